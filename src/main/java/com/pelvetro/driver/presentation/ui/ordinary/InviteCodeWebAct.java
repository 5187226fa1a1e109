/*
 * Shows the invite-friends web page in a WebView and lets that page drive native sharing. initView
 * finds the views, builds a default share URL from the saved invite code and creates the share
 * popup. initData configures the WebView, asks the presenter to refresh, loads the invite page
 * with a json query parameter and registers a JavaScript bridge named Native. The page calls
 * inviteFriend to replace the shared URL and open the popup, or openQRcode to open OrcodeAct.
 * Popup clicks share the current url through the presenter by QQ, WeChat or SMS.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.tencent.qq.QQ;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.SharePresenter;
import com.pelvetro.driver.view.CodeRecordCallback;
import com.pelvetro.driver.widget.popup.InvitePopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.google.gson.Gson;

import java.net.URLEncoder;

public class InviteCodeWebAct extends PresenterActivity<SharePresenter> implements CodeRecordCallback {
    private String encode, url;
    private View view;
    private WebView webView;
    private InvitePopup invitePop;
    private int id;
    private StatusBarHelper popupHelper;

    @Override
    protected Class<SharePresenter> getPresenterClass() {
        return SharePresenter.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview;
    }

    @Override
    public void initData() {

        // Requires initView to have assigned webView first. GBK is the charset the WebView falls
        // back to for pages that declare none.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("GBK");
        webView.setVerticalScrollBarEnabled(false);
        presenter.refresh();
        // The json parameter carries encode, the URL-encoded JSON that updateUI builds from a
        // presenter DTO.
        webView.loadUrl(BaseApp.getUrl(getString(R.string.invitelist)) + "?json=" + encode);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every link the page follows stops the WebView's own
                // navigation. Invite-host links are loaded explicitly; all others go to whatever
                // app handles ACTION_VIEW, and if none exists the exception is logged and the link
                // dropped.
                if (isInvitePageHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog stays up from each page start until onPageFinished dismisses
                // it.
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismiss();
            }
        });
        // Exposes JsInterface to page scripts as window.Native; only its @JavascriptInterface
        // methods are callable from the page.
        webView.addJavascriptInterface(new JsInterface(this), "Native");
    }

    /**
     * Matches when the target's host equals the invite page's host, ignoring case. A null target,
     * or a URL without a host on either side, does not match.
     */
    private boolean isInvitePageHost(String target) {
        String home = Uri.parse(BaseApp.getUrl(getString(R.string.invitelist))).getHost();
        String host = target == null ? null : Uri.parse(target).getHost();
        return home != null && home.equalsIgnoreCase(host);
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.webView);
        view = findViewById(R.id.view);
        view.setVisibility(View.GONE);
        setTitleBar(txtTitle, R.string.txt_invite_friends, null);
        // Falls back to "000000" when no invite code is saved. url starts as the share text
        // followed by that code and is what the popup shares until the page calls inviteFriend.
        String shareCode = BaseApp.preferences.getString("invaCode", "000000");
        url = getString(R.string.txt_share) + shareCode;
        invitePop = new InvitePopup(this, onclick);
        popupHelper = new StatusBarHelper(this);

    }

    public class JsInterface {
        private Context context;

        public JsInterface(Context mcontext) {
            this.context = mcontext;
        }

        @JavascriptInterface
        public void inviteFriend(String mURL, int type) {
            // Overwrites the url that the popup buttons share; type is not used.
            url = mURL;
            // The page calls in on the WebView's bridge thread; the popup is shown on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popupHelper.setPopupWindow(invitePop);
                    popupHelper.showAtBottom();
                }
            });
        }

        @JavascriptInterface
        public void openQRcode(String mURL, int type) {
            // Both arguments are ignored; the QR screen builds its own content from the saved
            // invite code.
            startActivity(OrcodeAct.class);

        }
    }

    @Override
    public void onClick(View v) {

    }


    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any id other than the three share icons dismisses the popup if it is showing.
            id = v.getId();
            if (id == R.id.img_qq) {
                presenter.shareByOneKey(QQ.NAME, url);
            } else if (id == R.id.img_weixin) {
                presenter.shareByWechat(url);
            } else if (id == R.id.img_msg) {
                presenter.shareBySms(url);
            } else {
                if (invitePop.isShowing()) {
                    invitePop.dismiss();
                }
            }


        }
    };

    @Override
    public void updateUI(RequestBaseDto object) {
        Gson gson = new Gson();
        // Single-argument URLEncoder.encode uses the platform default charset; the result becomes
        // the json query value in initData.
        encode = URLEncoder.encode(gson.toJson(object));
    }


    @Override
    public void updataUI(SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        webView.removeAllViews();
    }
}
