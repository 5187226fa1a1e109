/*
 * Prepares turn-by-turn navigation and hands route plans to the navigation SDK through a lazily
 * created singleton. init2 finds external storage, makes a "Drive2.0" folder there and starts the
 * SDK once. Only the SDK's success callback sets the static isNaviReady flag and applies the
 * display and voice settings. planRoute builds a start node, optional waypoint nodes and an end
 * node, then launches the navigator. Its NaviRouteListener opens BNavigatorAct with the start
 * node, or shows a toast when planning fails. The Handler passed to the SDK ignores every message.
 */
package com.pelvetro.driver.global;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvetro.driver.presentation.ui.subject.BNavigatorAct;
import com.pelvetro.driver.util.AddressUtil;
import com.pelvetro.driver.util.ToastUtils;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: NaviHelper
 * @Description: 百度地图导航帮助类
 */
public class NaviHelper {

    static private NaviHelper instance;

    /**
     * Creates the single instance on the first call. The check and the assignment have no locking,
     * so callers are expected to stay on one thread.
     */
    static public NaviHelper getInstance() {
        if (instance == null) {
            instance = new NaviHelper();
        }
        return instance;
    }

    /**
     * Static and shared by every caller. Only initSuccess sets it to true, and nothing in this
     * class resets it, which makes init2 a one-time setup. It is separate from the field with the
     * same name in AppState, which this class does not touch.
     */
    static public boolean isNaviReady = false;

    /**
     * Root of external storage as found by createDataDir. It is null when storage is not mounted
     * and is passed unchanged to the SDK's init.
     */
    static private String dataDir;

    private BNOuterTTSPlayerCallback ttsCallback = new BNOuterTTSPlayerCallback() {

        @Override
        public void stopTTS() {
            Log.e("test_TTS", "stopTTS");
        }

        @Override
        public void resumeTTS() {
            Log.e("test_TTS", "resumeTTS");
        }

        @Override
        public void releaseTTSPlayer() {
            Log.e("test_TTS", "releaseTTSPlayer");
        }

        @Override
        public int playTTSText(String speech, int bPreempt) {
            Log.e("test_TTS", "playTTSText" + "_" + speech + "_" + bPreempt);

            return 1;
        }

        @Override
        public void phoneHangUp() {
            Log.e("test_TTS", "phoneHangUp");

        }

        @Override
        public void phoneCalling() {
            Log.e("test_TTS", "phoneCalling");

        }

        @Override
        public void pauseTTS() {
            Log.e("test_TTS", "pauseTTS");

        }

        @Override
        public void initTTSPlayer() {
            Log.e("test_TTS", "initTTSPlayer");
        }

        @Override
        public int getTTSState() {
            Log.e("test_TTS", "getTTSState");
            return 1;
        }
    };

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            default:
                break;
            }
        }
    };

    private BaiduNaviManager.TTSPlayStateListener ttsStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };

    /**
     * Returns false only when storage is not mounted. Otherwise it returns true once the
     * "Drive2.0" folder exists or a mkdir has been tried. init2 ignores the result but depends on
     * the dataDir this method sets.
     */
    private boolean createDataDir() {
        boolean result = false;
        dataDir = getSdcardPath();
        if (dataDir != null) {
            File f = new File(dataDir, "Drive2.0");
            if (!f.exists()) {
                try {
                    f.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
            }
            result = true;
        }

        return result;
    }

    /**
     * Returns null unless the storage state matches MEDIA_MOUNTED, ignoring case. A read-only
     * mount has a different state string, so it also gives null.
     */
    private String getSdcardPath() {
        String path = null;
        String status = Environment.getExternalStorageState();
        if (status.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString();
        }
        return path;
    }

    /**
     * Runs only from initSuccess, after the SDK reports it is ready. Each setting is passed the
     * value 1.
     */
    private void applySettings() {
        // 主界面显示整体路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);

        // 语音播报模式
        BNaviSettingManager.setVoiceMode(1);

        // 导航过程中显示实时路况
        BNaviSettingManager.setRealRoadCondition(1);
    }

    /**
     * Does nothing once isNaviReady is true. createDataDir must run first because the init call
     * reads dataDir. If init fails, the flag stays false, so a later call tries again.
     */
    public void init2(Activity activity){
        if (!isNaviReady) {
            createDataDir();
            BaiduNaviManager.getInstance().init(activity, dataDir, "Drive2.0", new BaiduNaviManager.NaviInitListener() {

                @Override
                public void onAuthResult(int status, String msg) {
                }

                @Override
                public void initSuccess() {
                    isNaviReady = true;
                    applySettings();

                }

                @Override
                public void initStart() {
                }

                @Override
                public void initFailed() {
                }
            }, null, handler, ttsStateListener);

        }
    }

    /**
     * 发起算路并启动导航，途经点地址会先转换成坐标
     */
    public void planRoute(Activity activity , double lat1,double lng1, double lat2, double lng2,
                          String address1, String address2,
                          BNRoutePlanNode.CoordinateType coordinateType, ArrayList<String> listPoints) {
        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;

        sNode = new BNRoutePlanNode(lat1, lng1, address1, null, coordinateType);
        eNode = new BNRoutePlanNode(lat2, lng2, address2, null, coordinateType);

        if (sNode != null && eNode != null) {
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            // Waypoints go between the start and end nodes in list order. Each entry has its '-'
            // characters removed and is turned into a comma-separated string by
            // AddressUtil.getCoordinates, which is then split. s[0] fills the same slot as lat1
            // and s[1] the same slot as lng1. For example, "A-B" becomes both the lookup text and
            // the node name "AB".
            if(!(listPoints==null || listPoints.isEmpty())){
                for (String mListPoint : listPoints) {
                    String s1=mListPoint.replace("-","");
                    String tempGPS= AddressUtil.getCoordinates(s1);
                    String[] s=tempGPS.split(",");
                    BNRoutePlanNode mWayPoint = new BNRoutePlanNode(Double.valueOf(s[0]),Double.valueOf(s[1]),mListPoint.replace("-",""), null, coordinateType);
                    list.add(mWayPoint);
                }
            }
            list.add(eNode);

            // The node list runs start, waypoints, end. The values 1 and true are passed to the
            // SDK unchanged. The listener keeps only the start node, for the navigation screen.
            BaiduNaviManager.getInstance().launchNavigator(activity, list,
                    1,
                    true, new NaviRouteListener(sNode, activity));
        }
    }

    /**
     * This is an inner class, so each instance also holds a reference to its NaviHelper.
     */
    public class NaviRouteListener implements BaiduNaviManager.RoutePlanListener{
        private BNRoutePlanNode mBNRoutePlanNode;
        Activity activity;

        public NaviRouteListener(BNRoutePlanNode mBNRoutePlanNode, Activity activity) {
            this.mBNRoutePlanNode = mBNRoutePlanNode;
            this.activity = activity;
        }

        @Override
        public void onJumpToNavigator() {
            // The start node goes in as a Serializable under the key "routePlanNode".
            // BNavigatorAct has to read that same key.
            Intent intent = new Intent(activity,BNavigatorAct.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

        @Override
        public void onRoutePlanFailed() {
            ToastUtils.showToast(activity,"导航失败");
        }
    }

}
