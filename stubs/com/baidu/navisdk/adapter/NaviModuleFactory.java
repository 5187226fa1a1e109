// Stand-in for the Baidu navigation SDK's NaviModuleFactory: hands out the guidance module
// (BaiduNaviCommonModule, a plain view; there is no navigation engine here).
package com.baidu.navisdk.adapter;

import android.app.Activity;

public class NaviModuleFactory {

    private static final NaviModuleFactory manager = new NaviModuleFactory();

    private NaviModuleFactory() {
    }

    public static NaviModuleFactory getNaviModuleManager() {
        return manager;
    }

    public BaiduNaviCommonModule getNaviCommonModule(int moduleType, Activity activity, int layoutMode,
                                                     BNRouteGuideManager.OnNavigationListener listener) {
        return new BaiduNaviCommonModule(activity, listener);
    }
}
