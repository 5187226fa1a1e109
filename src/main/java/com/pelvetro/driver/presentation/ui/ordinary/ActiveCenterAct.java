/*
 * Displays HTML for the activity center inside a WebView. initView finds the WebView and sets the
 * title from the launch extra "title". initData turns on JavaScript, keeps link clicks in the same
 * view and asks ActivityCenterPresenter to load. The HTML comes back through showMessage. initData
 * touches webView, so it depends on initView having run first. The title bar's left button and the
 * back key both go through goBackOrFinish, and onDestroy tears the WebView down.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter.ActivityCenterPresenter;
import com.pelvetro.driver.view.StringCallback;

public class ActiveCenterAct extends PresenterActivity<ActivityCenterPresenter>
        implements StringCallback {

    private WebView webView;
    private Bundle extras;
    int historySize;

    /**
     * With history present, this returns to the first history entry in a single jump. For a list
     * of 3 entries the offset is -3+1 = -2, which moves from the third entry to the first. With no
     * history, the activity closes.
     */
    void goBackOrFinish(){
        if(webView.canGoBack()){
            historySize = webView.copyBackForwardList().getSize();
            webView.goBackOrForward((-1)*historySize+1);
        }else{
            finish();
        }
    }

    @Override
    public void showMessage(String result) {
        // The string is rendered as UTF-8 HTML, with a null base URL and a null history URL.
        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview;
    }

    @Override
    protected Class<ActivityCenterPresenter> getPresenterClass() {
        return ActivityCenterPresenter.class;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("GBK");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each clicked link loads in this same WebView, and returning true tells the
                // WebView the click was handled here.
                view.loadUrl(url);
                return true;
            }
        });

        presenter.loadActivityCenter();
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.webView);

        extras = getIntent().getExtras();

        // The launch intent has to carry extras with a "title" string, because extras is
        // dereferenced without a check.
        setTitleBar(txtTitle, extras.getString("title"), null);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });
    }

    // 监听回退键
    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
