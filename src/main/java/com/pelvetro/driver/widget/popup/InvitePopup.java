/*
 * Inflates a full-screen invite dialog over a half-transparent black backdrop. Clicks on the
 * close, weixin, qq and msg images, and on the whole relative_invite layout, all go to the one
 * listener passed in. That listener decides what each click does, including dismissing the popup.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;

public class InvitePopup extends PopupWindow {
	private final RelativeLayout inviteLayout;
	private ImageView qqImage, weixinImage, msgImage, closeImage;


	public InvitePopup(Context context, View.OnClickListener onClickListener) {
		super();
		View view = LayoutInflater.from(context).inflate(R.layout.invite_dialog, null, false);
		inviteLayout = (RelativeLayout) view.findViewById(R.id.relative_invite);
		qqImage = (ImageView) view.findViewById(R.id.img_qq);
		weixinImage = (ImageView) view.findViewById(R.id.img_weixin);
		msgImage = (ImageView) view.findViewById(R.id.img_msg);
		closeImage = (ImageView) view.findViewById(R.id.image_close);
		closeImage.setOnClickListener(onClickListener);
		weixinImage.setOnClickListener(onClickListener);
		qqImage.setOnClickListener(onClickListener);
		msgImage.setOnClickListener(onClickListener);
		// Because the outer layout also reports to the listener, taps on the backdrop area do not
		// close the popup unless the caller closes it.
		inviteLayout.setOnClickListener(onClickListener);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setAnimationStyle(R.style.mypopwindow_anim_style);
		// An alpha of 0x7f is about half opacity, applied over black.
		ColorDrawable dw = new ColorDrawable(0x7f000000);
		setBackgroundDrawable(dw);
	}


}
