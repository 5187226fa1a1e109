/*
 * Shows a fixed web page in a WebView with JavaScript on and GBK as the default text encoding,
 * with the title bar hidden. A loading dialog appears right after loading starts and is dismissed
 * when the page finishes; any link the page tries to follow closes the activity instead.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

public class MileageCalculationAct extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        findViewById(R.id.title_layout).setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("GBK");

        webView.loadUrl("http://test.example/index.php/Home/Lc/lc_info");
        showLoadingDialog();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                finish();
                // Returning true stops the WebView from loading the new URL, so any navigation
                // acts only as a close signal.
                return true;
            }
        });
    }
}
