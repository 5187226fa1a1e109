/*
 * Shows a web page in a WebView whose page and title depend on the "Tag" extra. Three known tag
 * strings each load the address that BaseApp.getUrl returns for that same string resource. Any
 * other tag, including a missing one, loads a fixed external page under the illegal-query title. A
 * loading dialog is shown until a page finishes loading, and followed links keep loading inside
 * this WebView.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;

public class IllegalQueryAct extends BaseActivity {

    private WebView webView;
    int titleResId;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        tag = getIntent().getStringExtra("Tag");
        webView = (WebView) findViewById(R.id.webView);
        // Hides the view with id "view" from the shared webview layout.
        findViewById(R.id.view).setVisibility(View.GONE);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // GBK is used only for pages that do not declare their own encoding.
        settings.setDefaultTextEncodingName("GBK");
        // The null check comes first so that a missing extra falls through to the default page.
        if (tag != null && tag.equals(getString(R.string.guarantee))) {
            titleResId = R.string.text_guarantee_fee;
            webView.loadUrl(BaseApp.getUrl(getString(R.string.guarantee)));
        } else if (tag != null && tag.equals(getString(R.string.guarantees))) {
            titleResId = R.string.text_information_fee;
            webView.loadUrl(BaseApp.getUrl(getString(R.string.guarantees)));
        } else if (tag != null && tag.equals(getString(R.string.freight))) {
            titleResId = R.string.txt_freight;
            webView.loadUrl(BaseApp.getUrl(getString(R.string.freight)));
        } else {
            titleResId = R.string.text_illegal_query;
            webView.loadUrl("http://m.cheshouye.com/");
        }
        setTitleBar(txtTitle, titleResId, null);
        // The dialog is shown before the client is set, and it is dismissed in onPageFinished,
        // which runs again for each page loaded after a link is followed.
        showLoadingDialog();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of handing them to another app.
                view.loadUrl(url);

                return true;
            }
        });

    }


}
