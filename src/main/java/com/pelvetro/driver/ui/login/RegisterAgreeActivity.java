/*
 * Shows the registration agreement page: it sets the title, turns on JavaScript with a GBK default
 * text encoding, and loads userknow.htm from BASE_URL. A loading dialog is obtained after the load
 * starts, and the WebViewClient closes it when the page finishes. Links clicked inside the page
 * open in the same WebView.
 */
package com.pelvetro.driver.ui.login;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.model.service.UrlConstants;
import com.pelvetro.driver.widget.dialog.LoadingDialog;

public class RegisterAgreeActivity extends BaseActivity {

    private TextView txtTitle;
    private WebView webView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_webview);
        ActivityBack.getInstance(this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        webView = (WebView) findViewById(R.id.webView);
        txtTitle.setText(AppString.getInstance().registerAgree);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);//启用JavaScript
        setting.setDefaultTextEncodingName("GBK");//设置网页编码
        // Removes the named JavaScript bridge before any page loads, so the loaded page cannot
        // reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");

        webView.loadUrl(UrlConstants.BASE_URL + "mobilehtml/userknow.htm");
        alertDialog = LoadingDialog.getInstance().getAlertDialog(this);
        //页面加载完成后关闭加载框
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true tells WebView the
                // URL has been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page is done loading, so the loading dialog obtained in initView is closed
                // here.
                alertDialog.dismiss();
            }
        });
    }
}
