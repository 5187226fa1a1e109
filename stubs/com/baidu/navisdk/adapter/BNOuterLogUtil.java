// Stand-in for the Baidu navigation SDK's BNOuterLogUtil: the switch of the SDK's own log. The stand-in
// navigator writes no log, so the switch only keeps its state.
package com.baidu.navisdk.adapter;

public class BNOuterLogUtil {
    private static boolean logOn;

    public static void setLogSwitcher(boolean on) {
        logOn = on;
    }
}
