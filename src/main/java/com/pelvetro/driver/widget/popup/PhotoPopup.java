/*
 * Provides a full-screen picker with three text options: take photo, my photo and exit. The layout
 * is chosen by a type code. The constructor only keeps the inflater and the activity, so
 * setupLayout must be called before the popup is shown. setWindowAlpha dims the hosting activity's
 * window rather than the popup.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class PhotoPopup extends PopupWindow {

	LayoutInflater inflater;

	public TextView takePhotoText;

	public TextView myPhotoText;

	public TextView exitPhotoText;

	public View contentView;

	public Activity activity;

	public PhotoPopup(Activity context) {
		super(context);
		inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.activity = context;
	}

	/**
	 * type must be 1 to 9. Any other value keeps the previous contentView, which is still null on
	 * a first call, so the findViewById calls below would fail. Every one of these layouts must
	 * contain txt_takephoto, txt_myphoto and txt_exitphoto.
	 */
	public void setupLayout(View.OnClickListener onClickListener, int type) {
		if (type == 1) {
			contentView = inflater.inflate(R.layout.popup_photo, null);
		} else if (type == 2) {
			contentView = inflater.inflate(R.layout.popup_portrait, null);
		} else if (type == 3) {
			contentView = inflater.inflate(R.layout.popop_special, null);
		} else if (type == 4) {
			contentView = inflater.inflate(R.layout.popup_comple_pic, null);
		} else if (type == 5) {
			contentView = inflater.inflate(R.layout.popup_comple_naiv_pic, null);
		} else if (type == 6) {
			contentView = inflater.inflate(R.layout.popup_vehicle_pic, null);
		} else if (type == 7) {
			contentView = inflater.inflate(R.layout.popup_driving, null);
		} else if (type == 8) {
			contentView = inflater.inflate(R.layout.popup_driving_vice, null);
		} else if (type == 9) {
			contentView = inflater.inflate(R.layout.popup_carded, null);
		}


		takePhotoText = (TextView) contentView.findViewById(R.id.txt_takephoto);
		myPhotoText = (TextView) contentView.findViewById(R.id.txt_myphoto);
		exitPhotoText = (TextView) contentView.findViewById(R.id.txt_exitphoto);
		// All three options share one listener, so the caller tells them apart.
		takePhotoText
				.setOnClickListener(onClickListener);
		myPhotoText.setOnClickListener(onClickListener);
		exitPhotoText.setOnClickListener(onClickListener);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
	}

	/**
	 * 设置PopupWindow背景上的透明度 alpha值0-1; 1为不透明,0为全透明
	 */
	public void setWindowAlpha(Float alpha) {
		// 得到Window的LayoutParams对象
		WindowManager.LayoutParams localLayoutParams = activity.getWindow()
				.getAttributes();
		// The alpha stays on the activity window and FLAG_DIM_BEHIND stays set until this method
		// is called again, for example with 1f.
		localLayoutParams.alpha = alpha;
		activity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// 重新设置Window的属性
		activity.getWindow().setAttributes(localLayoutParams);
	}
}
