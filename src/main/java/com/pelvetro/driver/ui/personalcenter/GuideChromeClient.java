package com.pelvetro.driver.ui.personalcenter;

import android.webkit.WebChromeClient;

/**
 * The help guide's chrome client: with one set, the pages' script dialogs (alert, confirm) show.
 */
public class GuideChromeClient extends WebChromeClient {

    private final HelpGuideActivity activity;

    public GuideChromeClient(HelpGuideActivity activity) {
        this.activity = activity;
    }
}
