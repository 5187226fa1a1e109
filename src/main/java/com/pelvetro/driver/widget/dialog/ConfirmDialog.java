/*
 * init inflates the prompt layout once, keeps its title and content views, and creates and shows
 * the dialog. setContent, show and dismiss work on those same objects, so init must come first;
 * later calls can change the texts and show the dialog again without rebuilding it.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 确定/取消提示框，可重复显示
 */
public class ConfirmDialog {

	private AlertDialog dialog;
	private TextView titleText, contentText;

	/**
	 * Builds and shows the dialog. The clicks of btn_certain and btn_cancel go to the listener,
	 * which dismisses it.
	 */
	public void init(Activity activity, String title, String content, View.OnClickListener listener) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_prompt, null, false);
		titleText = (TextView) view.findViewById(R.id.txt_prompt);
		contentText = (TextView) view.findViewById(R.id.txt_tip_content);
		view.findViewById(R.id.btn_certain).setOnClickListener(listener);
		view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
		// The texts are in place before the dialog is shown, so it never opens with the layout's
		// own text.
		setContent(title, content);
		dialog = new AlertDialog.Builder(activity).setView(view).create();
		dialog.show();
	}

	public void setContent(String title, String content) {
		titleText.setText(title);
		contentText.setText(content);
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
