/*
 * show(Activity, String) calls init with a listener that dismisses this same dialog, while init
 * can take a caller's listener instead. Every init builds a new dialog; setMessage, show() and
 * dismiss() act on the latest one and need init first.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 只有“知道了”按钮的提示框，可重复显示
 */
public class TipDialog {

	private AlertDialog dialog;
	private TextView messageText;

	public static TipDialog getInstance() {
		// A new object per call, so each caller holds its own dialog.
		return new TipDialog();
	}

	/**
	 * Shows the message; text_know closes it.
	 */
	public void show(Activity activity, String message) {
		init(activity, message, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Builds and shows the dialog. The click of text_know goes to the listener, which dismisses it.
	 */
	public void init(Activity activity, String message, View.OnClickListener listener) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null, false);
		messageText = (TextView) view.findViewById(R.id.txt_tip_content);
		view.findViewById(R.id.text_know).setOnClickListener(listener);
		setMessage(message);
		dialog = new AlertDialog.Builder(activity).setView(view).create();
		dialog.show();
	}

	public void setMessage(String message) {
		messageText.setText(message);
	}

	public boolean isShowing() {
		// Null-checked, so it can be asked before init and answers false then.
		return dialog != null && dialog.isShowing();
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
