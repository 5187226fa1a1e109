/*
 * Shows a full-screen prompt over a dark translucent backdrop with two choices, wait and place
 * order. Both choices report to the caller's listener, and the popup does not dismiss itself on
 * either of them.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class PromptPopup extends PopupWindow {
	private final View contentView;
	private final PopupWindow popupWindow;
	TextView waitText, placeOrderText;

	public PromptPopup(Context context, View.OnClickListener onClickListener) {
		super(context);
		contentView = LayoutInflater.from(context).inflate(R.layout.popup_prompt, null);
		waitText = (TextView) contentView.findViewById(R.id.txt_wait);
		placeOrderText = (TextView) contentView.findViewById(R.id.txt_place_order);
		waitText.setOnClickListener(onClickListener);
		placeOrderText.setOnClickListener(onClickListener);
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		setContentView(contentView);
		setFocusable(true);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// An alpha of 0xb0 over black darkens the screen behind the prompt.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);
	}
}
