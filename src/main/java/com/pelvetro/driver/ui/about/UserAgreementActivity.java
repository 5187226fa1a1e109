/*
 * Shows the user agreement as a web page loaded from the server, with a spinner dialog opened
 * while it loads. initData turns on JavaScript, sets GBK as the fallback text encoding and removes
 * a named JavaScript interface before calling loadUrl. It then builds the dialog and installs an
 * AgreementWebViewClient that receives this activity. onDestroy destroys the WebView once the
 * activity goes away.
 */
package com.pelvetro.driver.ui.about;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;

/**
 * 用户使用协议
 */
public class UserAgreementActivity  extends BaseActivity {

    private WebView webView;
    ProgressDialog loadingDialog;
    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.user_agreenment_webview);
    }

    @Override
    protected void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_user_agreement);
        // textTitle is inherited from BaseActivity and is set here, right after the layout is
        // inflated.
        textTitle.setText(R.string.title_user_agreement);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // GBK is the encoding the WebView falls back to when the page does not declare its own.
        webSetting.setDefaultTextEncodingName("GBK");
        // Removes the interface named "searchBoxJavaBridge_" so that scripts on the loaded page
        // cannot call it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.loadUrl(BaseApp.getUrl(getString(R.string.userAgreement)));
        loadingDialog = new ProgressDialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not close it, so it stays up until code dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
        // The client is built with this activity, which also holds the loadingDialog field.
        webView.setWebViewClient(new AgreementWebViewClient(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's native resources after the activity is torn down.
        webView.destroy();
    }
}
