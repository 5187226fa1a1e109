package com.pelvetro.driver.ui.personalcenter;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The object the help guide's pages call as "Native": a link to a further page passes its title
 * and its path under the app's page base.
 */
public class NativeBridge {

    private final Context context;
    private final HelpGuideActivity activity;

    public NativeBridge(Context context, HelpGuideActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @JavascriptInterface
    public void gotoNextPageTitleUlrText(String title, String url) {
        activity.pageTitle = title;
        activity.baseUrl = url;
        activity.handler.sendEmptyMessage(0);
    }
}
