// Stand-in for the Baidu navigation SDK's BNaviSettingManager: guidance settings (road-condition bar,
// voice mode, live traffic). There is no engine here to apply them to, so they change nothing.
package com.baidu.navisdk.adapter;

public class BNaviSettingManager {

    private BNaviSettingManager() {
    }

    public static void setShowTotalRoadConditionBar(int mode) {
    }

    public static void setVoiceMode(int mode) {
    }

    public static void setRealRoadCondition(int mode) {
    }
}
