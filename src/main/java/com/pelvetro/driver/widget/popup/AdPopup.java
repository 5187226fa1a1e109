/*
 * Shows a full-screen ad image over a translucent black backdrop. The image is fetched with
 * Picasso from the image base URL plus imageUrl, with a placeholder shown while it loads. Tapping
 * the close icon dismisses the popup. Tapping the image opens WebViewAct with "title" and "url"
 * extras and then dismisses, but only when type is 1; for any other type an image tap does
 * nothing.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.squareup.picasso.Picasso;

public class AdPopup extends PopupWindow implements View.OnClickListener {
	private Context context;
	private ImageView closeView, photoView;
	private String url, imageUrl;
	private Integer type;

	public AdPopup(Context context, String url, String imageUrl, Integer type) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity, null);
		this.url = url;
		this.type = type;
		this.imageUrl = imageUrl;
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setAnimationStyle(R.style.mypopwindow_anim_style);
		ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.color_transparent_black));
		setBackgroundDrawable(dw);
		// context must be set before bindViews runs, because bindViews passes it to Picasso and
		// reads the image base string through it.
		this.context = context;
		bindViews(view);
	}

	private void bindViews(View view) {
		photoView = (ImageView) view.findViewById(R.id.iv_photo);
		closeView = (ImageView) view.findViewById(R.id.iv_close);

		// The base URL and imageUrl are joined with no separator, so imageUrl must already be the
		// path in the form that base expects.
		Picasso.with(context).load(BaseApp.getUrl(context.getString(R.string.dlImage)) + imageUrl).placeholder(R.drawable.img_picloading).into(photoView);

		photoView.setOnClickListener(this);
		closeView.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.iv_photo:
				// type is an Integer that is unboxed here, so it must not be null by the time the
				// image is tapped.
				if (type == 1) {
					Intent intent = new Intent(context, WebViewAct.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", "活动");
					bundle.putString("url", url);
					intent.putExtras(bundle);
					context.startActivity(intent);
					dismiss();
				}
				break;
		}
	}
}
