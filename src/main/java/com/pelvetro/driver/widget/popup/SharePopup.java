/*
 * Shows a full-screen, semi-transparent popup of share targets plus a cancel item. The caller's
 * single click listener receives clicks from all five views, the outer relative_shaer layout
 * included.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class SharePopup extends PopupWindow {

	private RelativeLayout shareLayout;
	private TextView qqText, wechatText, wechatCircleText, cancelText;
	/**
	 * Does not pass the context to the PopupWindow constructor; the context is used only to
	 * inflate the layout.
	 */
	public SharePopup(Context context, View.OnClickListener itemsOnClick) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View shareView = inflater.inflate(R.layout.share_popwindow, null,false);
		shareLayout = (RelativeLayout) shareView.findViewById(R.id.relative_shaer);
		qqText = (TextView) shareView.findViewById(R.id.teng_qq);
		wechatCircleText = (TextView) shareView.findViewById(R.id.wechat_circle);
		cancelText = (TextView) shareView.findViewById(R.id.txt_cancel);
		wechatText = (TextView) shareView.findViewById(R.id.txt_wechat);
		// The outer layout also gets the listener, so a tap on it outside the share items reaches
		// the caller too.
		shareLayout.setOnClickListener(itemsOnClick);
		qqText.setOnClickListener(itemsOnClick);
		wechatCircleText.setOnClickListener(itemsOnClick);
		cancelText.setOnClickListener(itemsOnClick);
		wechatText.setOnClickListener(itemsOnClick);
		// 设置弹出窗体的View
		this.setContentView(shareView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.mypopwindow_anim_style);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x7F000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
	}
}
