// Stand-in for the older Baidu navigation SDK's manager (com.baidu.navisdk). The engine starts at once; the LBS
// key check has no key server here, so it always refuses. A launched navigation hands its route's start as the
// "routePlanNode" the navigator screen reads (the navisdk.adapter stand-in draws the route as a straight line).
package com.baidu.navisdk;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.lbsapi.auth.LBSAuthManagerListener;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

public class BaiduNaviManager {
    private static final BaiduNaviManager instance = new BaiduNaviManager();

    public interface OnStartNavigationListener {
        void onJumpToNavigator(Bundle configParams);

        void onJumpToDownloader();
    }

    public static BaiduNaviManager getInstance() {
        return instance;
    }

    public void initEngine(Activity activity, String sdcardPath, BNaviEngineManager.NaviEngineInitListener listener,
                           LBSAuthManagerListener authListener) {
        listener.engineInitStart();
        listener.engineInitSuccess();
        if (authListener != null) {
            authListener.onAuthResult(-1, "no key server");
        }
    }

    public void launchNavigator(Activity activity, double startLat, double startLon, String startName,
                                double endLat, double endLon, String endName, int preference, boolean realGps,
                                int strategy, OnStartNavigationListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("routePlanNode", new BNRoutePlanNode(startLon, startLat, startName, endName,
                BNRoutePlanNode.CoordinateType.GCJ02));
        listener.onJumpToNavigator(bundle);
    }

    public void launchNavigator(Activity activity, BNaviPoint start, BNaviPoint end, int preference, boolean realGps,
                                int strategy, OnStartNavigationListener listener) {
        launchNavigator(activity, start.latitude, start.longitude, start.name, end.latitude, end.longitude, end.name,
                preference, realGps, strategy, listener);
    }
}
