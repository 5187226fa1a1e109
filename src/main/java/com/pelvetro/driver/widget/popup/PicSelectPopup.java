/*
 * Shows a full-screen transparent popup with take-photo, pick-photo and cancel items, all routed
 * to one click listener supplied by the caller. Touches that end above the pop_layout view close
 * it.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class PicSelectPopup extends PopupWindow {

	private View contentView;
	private TextView takePhotoText, pickPhotoText, cancelText;
	
	public PicSelectPopup(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		// Inflated with a null root, so the popup's own size settings below decide the layout
		// size.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_select_pic, null);
		takePhotoText = (TextView) contentView.findViewById(R.id.txt_takephoto);
		pickPhotoText = (TextView) contentView.findViewById(R.id.txt_myphoto);
		cancelText = (TextView) contentView.findViewById(R.id.txt_exitphoto);
		// 设置按钮监听
		takePhotoText.setOnClickListener(itemsOnClick);
		pickPhotoText.setOnClickListener(itemsOnClick);
		cancelText.setOnClickListener(itemsOnClick);
		// 设置弹出窗体的View
		this.setContentView(contentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// contentView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any ACTION_UP above pop_layout's top dismisses. For example, with a top of 800,
				// a tap at 799 closes it and one at 801 does not.
				int height = contentView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				// Only the release position counts, so a drag that starts inside pop_layout and
				// ends above it still dismisses.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true claims the gesture, so the ACTION_UP that follows a down event is
				// delivered to this listener.
				return true;
			}
		});
	}
}
