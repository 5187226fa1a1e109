/*
 * Shows the help guide page in an embedded WebView, with JavaScript enabled and a bridge object
 * exposed to pages as Native. initData also reads the host attribute from the config XML resource
 * and builds an app URL ending in /app/. Back presses jump the web history straight to its first
 * entry, not one page at a time. The WebView is destroyed together with the activity.
 */
package com.pelvetro.driver.ui.personalcenter;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HelpGuideActivity extends BaseActivity{

    /**
     * Size of the web history at the last back press, used to work out how far to jump.
     */
    int backStepCount;
    private LinearLayout backLayout;
    TextView titleView;
    WebView webView;
    Handler handler = new GuideHandler(this);
    String appUrl;
    String baseUrl;
    String pageTitle;

    @Override
    protected void initView() {
        backLayout = (LinearLayout) findViewById(R.id.btn_back);
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText(R.string.txt_personal_help_guide);
        webView = (WebView) findViewById(R.id.web_helpGuide);
        backLayout.setOnClickListener(new GuideBackListener(this));
    }

    @Override
    protected void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_help_guide);
    }

    @Override
    protected void initData() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setDefaultTextEncodingName("GBK");//设置文本编码
        webView.loadUrl(BaseApp.getUrl(getString(R.string.helpguide)));
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new GuideChromeClient(this));
        // Scripts in the loaded pages can call NativeBridge methods through the global object
        // Native.
        webView.addJavascriptInterface(new NativeBridge(this, this), "Native");
        XmlResourceParser xmlParser = getResources().getXml(R.xml.config);
        try {
            int event = xmlParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (xmlParser.getName().equals("host")) {
                            // Takes the tag's first attribute, whatever its name; a later host tag
                            // would overwrite an earlier one.
                            appUrl = xmlParser.getAttributeValue(0) + "/app/";
                        }
                        break;
                }
                // Advancing at the end of each pass lets the loop stop at END_DOCUMENT. A parse
                // error ends it early, and the finally block still closes the parser.
                event = xmlParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xmlParser.close();
        }
    }

    @Override
    public void onBackPressed() {
        // With a history of 4 pages, backStepCount is 4 and the jump is -3, which lands on the
        // first entry when the current page is the last one.
        if (webView.canGoBack()) {
            backStepCount = webView.copyBackForwardList().getSize();
            webView.goBackOrForward(-1 * backStepCount + 1);
            // Restores the guide title, since the first entry is the guide page itself.
            titleView.setText(R.string.txt_personal_help_guide);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed here so the WebView's resources are released with the activity.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
