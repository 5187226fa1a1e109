// Stand-in for the Baidu navigation SDK's common guidance module: hosts the guidance screen of
// BNRouteGuideManager (a plain view, no navigation engine here) in the host activity's lifecycle.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public class BaiduNaviCommonModule {

    private final Activity activity;
    private final BNRouteGuideManager.OnNavigationListener listener;
    private View view;

    BaiduNaviCommonModule(Activity activity, BNRouteGuideManager.OnNavigationListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onCreate() {
        view = BNRouteGuideManager.getInstance().onCreate(activity, listener);
    }

    public View getView() {
        return view;
    }

    public void onStart() {
        BNRouteGuideManager.getInstance().onStart();
    }

    public void onResume() {
        BNRouteGuideManager.getInstance().onResume();
    }

    public void onPause() {
        BNRouteGuideManager.getInstance().onPause();
    }

    public void onStop() {
        BNRouteGuideManager.getInstance().onStop();
    }

    public void onDestroy() {
        BNRouteGuideManager.getInstance().onDestroy();
    }

    public void onBackPressed(boolean isLandscape) {
        BNRouteGuideManager.getInstance().onBackPressed(isLandscape);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        BNRouteGuideManager.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Passes host events (such as a key press) in; the module handles none, so it answers
     * "module.ret" = false and the host handles them itself.
     */
    public void setModuleParams(int method, Bundle params) {
        if (params != null) {
            params.putBoolean("module.ret", false);
        }
    }
}
