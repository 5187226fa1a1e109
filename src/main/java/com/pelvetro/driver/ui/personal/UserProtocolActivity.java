/*
 * Shows the registration agreement page in a WebView inside the app. initView enables JavaScript,
 * sets the text encoding, loads the page from the server base address and shows a loading dialog.
 * The WebViewClient keeps every link in this view and dismisses the dialog when a page finishes.
 */
package com.pelvetro.driver.ui.personal;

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

/**
 * 用户协议
 */
public class UserProtocolActivity extends BaseActivity {

	private TextView txtTitle;
	private WebView webView;
	
	@Override
	protected void initView() {
		setContentView(R.layout.activity_webview);
		ActivityBack.getInstance(this);	
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		txtTitle.setText("用户协议");
		webView = (WebView) findViewById(R.id.webView);	
		// Overwrites the title set just above with the text from AppString.
		txtTitle.setText(AppString.getInstance().registerAgree);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// 设置文字编码格式
		settings.setDefaultTextEncodingName("GBK");
		// 移除系统默认注入的searchBoxJavaBridge_接口
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		
		// 加载网络资源
		webView.loadUrl(UrlConstants.BASE_URL + "mobilehtml/userknow.htm");
		// The dialog is obtained after loadUrl, but onPageFinished runs later on the UI thread, so
		// alertDialog is already set when it is dismissed.
		alertDialog = LoadingDialog.getInstance().getAlertDialog(this);
		webView.setWebViewClient(new WebViewClient() {
			
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 在当前webView中打开新网页, 而不跳转到外部浏览器
				view.loadUrl(url);
				return true;// 返回true, 表示已自行处理该url
			}
			
			// 页面加载结束时调用
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Closes the loading dialog once the page has loaded.
				alertDialog.dismiss();
			}
			
		}
		);
	}

}
