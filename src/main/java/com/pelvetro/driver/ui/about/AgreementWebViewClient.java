/*
 * Dismisses the owning UserAgreementActivity's loadingDialog when a page finishes loading, if that
 * dialog exists and is still showing.
 */
package com.pelvetro.driver.ui.about;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Closes the agreement screen's loading spinner once the page has loaded.
 */
public class AgreementWebViewClient extends WebViewClient {

    private final UserAgreementActivity activity;

    public AgreementWebViewClient(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Checking isShowing lets later page loads finish without a second dismiss.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
