// Stand-in for the Baidu navigation SDK's BaiduNaviManager. There is no navigation engine here: init
// answers success at once, and route planning takes the straight line through the given nodes and hands
// it to the navigator screen (see BNRouteGuideManager, which shows it in a plain view).
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManager {

    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    public interface TTSPlayStateListener {
        void playEnd();

        void playStart();
    }

    private static BaiduNaviManager instance;
    private static boolean inited;

    private BaiduNaviManager() {
    }

    public static synchronized BaiduNaviManager getInstance() {
        if (instance == null) {
            instance = new BaiduNaviManager();
        }
        return instance;
    }

    public static boolean isNaviInited() {
        return inited;
    }

    public void init(Activity activity, String sdcardRootPath, String appFolderName, NaviInitListener listener,
                     BNOuterTTSPlayerCallback ttsCallback, Handler ttsHandler, TTSPlayStateListener ttsStateListener) {
        listener.initStart();
        inited = true;
        listener.onAuthResult(0, "");
        listener.initSuccess();
    }

    /**
     * Plans the route start, way points..., end as straight legs between the nodes. It fails when
     * navigation was not initialised, fewer than two nodes are given or a node lies off the globe.
     */
    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference,
                                   boolean realGuide, RoutePlanListener listener) {
        boolean planned = inited && nodes != null && nodes.size() >= 2;
        for (int i = 0; planned && i < nodes.size(); i++) {
            BNRoutePlanNode node = nodes.get(i);
            planned = node != null && Math.abs(node.getLatitude()) <= 90 && Math.abs(node.getLongitude()) <= 180;
        }
        if (!planned) {
            listener.onRoutePlanFailed();
            return false;
        }
        BNRouteGuideManager.getInstance().setRoute(new ArrayList<BNRoutePlanNode>(nodes));
        listener.onJumpToNavigator();
        return true;
    }
}
