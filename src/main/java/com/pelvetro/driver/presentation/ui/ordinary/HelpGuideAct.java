/*
 * Shows help pages in a WebView and keeps the title bar in step with page navigation. The first
 * page comes from the "url" and "title" extras, and the base address for later pages is read from
 * the host entry in R.xml.config. Page scripts call Native.gotoNextPageTitleUlrText, which stores
 * the title and path and sends a message. The handler then pushes the title onto titleHistory and
 * loads the base plus the path. Back, from the device or the title bar, steps back in the WebView
 * and pops titleHistory, and closes the screen once there is no history.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *
 * 帮助引导页面
 */
public class HelpGuideAct extends BaseActivity{

    private Bundle arguments;
    private WebView webView;
    String baseUrl;
    String currentUrl;
    String currentTitle;

    /**
     * Parallel to the WebView back stack. The first entry is the starting title and the last is
     * the one shown.
     */
    List<String> titleHistory;


     /**
      * Created on the main thread, so handleMessage runs there. JavascriptInterface calls arrive
      * on a WebView background thread and cannot touch views directly.
      */
     Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            titleHistory.add(currentTitle);
            txtTitle.setTitle(currentTitle);
            webView.loadUrl(baseUrl + currentUrl);
        }
    };

    /**
     * After goBack the current title is popped and the one before it shown. For example, [Help,
     * FAQ] becomes [Help] with Help as the title.
     */
    void goBackOrFinish(){
        if (webView.canGoBack()){
            webView.goBack();
            titleHistory.remove(titleHistory.size()-1);
            txtTitle.setTitle(titleHistory.get(titleHistory.size()-1));
        }else {
            finish();
        }
    }


    @Override
    public void onBackPressed()  {
        goBackOrFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        findViewById(R.id.view).setVisibility(View.GONE);
        arguments = getIntent().getExtras();
        currentTitle = arguments.getString("title");
        setTitleBar(txtTitle, currentTitle, null);
        webView = (WebView) findViewById(R.id.webView);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });

        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);
        // Pages that declare no charset are decoded as GBK.
        set.setDefaultTextEncodingName("GBK");// 设置字符编码
        webView.loadUrl(arguments.getString("url"));
        webView.setWebViewClient(new WebViewClient() {
            // Returning true for every URL stops the WebView from following any link itself, so
            // pages change only through loadUrl. A URL containing "tel:" is passed to ACTION_DIAL,
            // which opens the dialer with the number filled in rather than placing the call.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if(url.contains("tel:")){
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent); //调用系统的拨号服务实现电话拨打功能
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Exposes JsBridge to page scripts under the JavaScript name Native.
        webView.addJavascriptInterface(new JsBridge(this), "Native");

        XmlResourceParser xmlResourceParser = getResources().getXml(R.xml.config);
        try {
            // Every host start tag sets baseUrl to its first attribute plus "/app/", and a later
            // host tag overwrites an earlier one. For example, an attribute value H gives H/app/.
            // Other tags and text are ignored.
            for (int type = xmlResourceParser.getEventType(); type != XmlResourceParser.END_DOCUMENT; type = xmlResourceParser
                    .next()) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        if (xmlResourceParser.getName().equals("host")) {
                            baseUrl = xmlResourceParser.getAttributeValue(0)+"/app/";
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xmlResourceParser.close();
        }

        // Seeded with the starting title so goBackOrFinish always leaves at least that one entry.
        titleHistory = new ArrayList<>();
        titleHistory.add(currentTitle);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView!=null){
            // Child views are removed before destroy() to release the WebView on teardown.
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public class JsBridge{

        Context mContext;

        JsBridge(Context context){
            mContext = context;;
        }
        @JavascriptInterface
        public void gotoNextPageTitleUlrText(String title,String url) {
            currentTitle = title;
            currentUrl = url;
            handler.sendEmptyMessage(0);
        }
    }


}
