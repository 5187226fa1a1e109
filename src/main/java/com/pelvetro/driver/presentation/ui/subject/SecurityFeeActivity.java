/*
 * Shows a web page in a WebView, using the "url" and "title" extras, and returns a guarantee
 * amount the page reports through a JavaScript bridge. The page calls Native.getGuaranteeAmount. A
 * value made only of single-byte characters is kept as moneys, and any other value is passed
 * through a main-thread Handler to become the title. Titles are kept in a stack that back() pops
 * in step with WebView history. The title bar's save action returns moneys to the caller with
 * result code 5.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.widget.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SecurityFeeActivity extends BaseActivity {

    private WebView webView;
    private Bundle bundle;
    /**
     * The current title bar text. It is replaced each time the page reports a multi-byte string
     * through the bridge.
     */
    private String title;//页面标题栏文字
    /**
     * Last amount the page reported. It stays null until the bridge delivers one, and is returned
     * as the "moneys" extra.
     */
    private String moneys;//保证金的值
    private String baseUrl;
    /**
     * Written on the UI thread in onPageStarted and read on the JavaScript bridge thread, hence
     * volatile.
     */
    private volatile String currentUrl;
    /**
     * Title stack parallel to WebView history. The first entry is the launch title, and back()
     * never removes it.
     */
    List<String> titleList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_fee);
        bundle = getIntent().getExtras();
        title = bundle.getString("title");
        txtTitle.setActionTextColor(getResources().getColor(android.R.color.white));
        // The save action returns moneys under result code 5, whatever the page has reported so
        // far, and then closes the activity.
        setTitleBar(txtTitle,title,new TitleBar.ActionItem("保存") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent();
                intent.putExtra("moneys",moneys);
                setResult(5,intent);
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.web_helpGuide);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        initWebView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }


    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages without a declared charset are decoded as GBK.
        webSettings.setDefaultTextEncodingName("GBK");
        baseUrl = bundle.getString("url");
        // Seeds the origin check so a bridge call made before the first onPageStarted is compared
        // against the launch URL.
        currentUrl = baseUrl;
        webView.loadUrl(baseUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with showLoadingDialog() at the end of initWebView, so the dialog closes
                // once any page finishes loading.
                dismiss();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing "tel:" opens the dialer instead of loading. Every other URL
                // is loaded in this same WebView, and returning true stops the WebView from
                // handling it itself.
                if (url.contains("tel:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // The page reaches JsBridge as the global "Native". Only methods marked
        // @JavascriptInterface are callable from it.
        webView.addJavascriptInterface(new JsBridge(this), "Native");

        titleList = new ArrayList<>();
        titleList.add(title);
        showLoadingDialog();
    }

    private boolean isSameOrigin(String url) {
        if (url == null || baseUrl == null) {
            return false;
        }
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(url);
        return TextUtils.equals(base.getScheme(), target.getScheme())
                && TextUtils.equals(base.getHost(), target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Methods called from page JavaScript run on the WebView's bridge thread, not the main thread,
     * which is why title changes go through handler.
     */
    public class JsBridge {
        Context mContext;

        JsBridge(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void getGuaranteeAmount(String result) {
            // Ignores null values and calls made while the current page has a different origin
            // from the launch URL.
            if (result == null || !isSameOrigin(currentUrl)) {
                return;
            }
            // With Android's default UTF-8 charset, equal char and byte counts mean every
            // character is ASCII. Such a value is treated as an amount, and anything else is
            // treated as a title.
            if(result.length() == result.getBytes().length){
                moneys = result;
            }else{
                handler.obtainMessage(0, result).sendToTarget();
            }
        }
    }

    /**
     * Created in a field initialiser on the main thread, so it runs on the main looper and may
     * touch the title bar.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {  //覆写这个方法，然后在这个方法中处理消息
            super.handleMessage(msg);
            // Each reported title is pushed onto titleList, so back() can restore the previous
            // one.
            title = (String) msg.obj;
            titleList.add(title);
            txtTitle.setTitle(title);
            txtTitle.updateTitle();
            txtTitle.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    };

    /**
     * When the WebView can go back, drops the top title, keeping at least one, and rebuilds the
     * title bar with the new top and the same save action. For example, [A, B] becomes [A] and
     * shows A. Otherwise the activity finishes.
     */
    void back() {
        if (webView.canGoBack()) {
            webView.goBack();
            if (titleList.size() > 1) {
                titleList.remove(titleList.size() - 1);
            }
            setTitleBar(txtTitle, titleList.get(titleList.size() - 1),new TitleBar.ActionItem("保存") {
                @Override
                public void performAction(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("moneys",moneys);
                    setResult(5,intent);
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Routes the system back key through the same history and title handling as the title bar's
     * left button.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
