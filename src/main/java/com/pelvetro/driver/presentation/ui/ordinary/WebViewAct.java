/*
 * Shows the page named by the "url" extra under the "title" extra. A loading dialog is displayed
 * while each page loads, and links open inside this WebView. Back, from the key or the title bar,
 * jumps to the first history entry or closes the screen.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

public class WebViewAct extends BaseActivity {
	private WebView webView;
	private Bundle extras;
	int backSteps;

	void goBackOrFinish() {
		if (webView.canGoBack()) {
			// With 4 history entries, goBackOrForward(-3) returns to the first page rather than
			// stepping back once.
			backSteps = webView.copyBackForwardList().getSize(); //获取历史记录条数
			webView.goBackOrForward(-(backSteps - 1));// 回到历史记录的第一页
		} else finish();
	}

	@Override
	public void onBackPressed() {
		goBackOrFinish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		webView = (WebView) findViewById(R.id.webView);
		findViewById(R.id.view).setVisibility(View.GONE);
		extras = getIntent().getExtras();
		setTitleBar(txtTitle, extras.getString("title"), null);
		txtTitle.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBackOrFinish();
			}
		});
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// GBK is used only for pages that declare no encoding of their own.
		webSettings.setDefaultTextEncodingName("GBK");
		webView.loadUrl(extras.getString("url"));
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				dismiss();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				showLoadingDialog();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the url here and returning true keeps navigation inside this WebView
				// instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});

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
