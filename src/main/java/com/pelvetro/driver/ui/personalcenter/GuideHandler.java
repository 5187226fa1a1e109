package com.pelvetro.driver.ui.personalcenter;

import android.os.Handler;
import android.os.Message;

/**
 * Opens the page the help guide's script asked for (NativeBridge) on the main thread: the title
 * becomes the page's title and the page is loaded from the app's page base.
 */
public class GuideHandler extends Handler {

    private final HelpGuideActivity activity;

    public GuideHandler(HelpGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.titleView.setText(activity.pageTitle);
        activity.webView.loadUrl(activity.appUrl + activity.baseUrl);
    }
}
