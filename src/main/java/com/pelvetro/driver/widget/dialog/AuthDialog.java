/*
 * init inflates the prompt layout, keeps the message view and the confirm button, and creates and
 * shows the dialog. setTexts, show and dismiss reuse those objects and need init to have run
 * first.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 认证提示框：提示未认证或认证失败，btn_certain 写着去认证的按钮文字。两个按钮的点击交给 listener，由它关闭。
 */
public class AuthDialog {

	private AlertDialog dialog;
	private TextView messageText;
	private Button certainButton;

	public void init(Activity activity, String buttonText, String message, View.OnClickListener listener) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_prompt, null, false);
		messageText = (TextView) view.findViewById(R.id.txt_tip_content);
		certainButton = (Button) view.findViewById(R.id.btn_certain);
		certainButton.setOnClickListener(listener);
		// Cancel shares the listener with confirm, so the listener tells them apart by view id.
		view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
		// The texts are set before the dialog is created.
		setTexts(buttonText, message);
		dialog = new AlertDialog.Builder(activity).setView(view).create();
		dialog.show();
	}

	public void setTexts(String buttonText, String message) {
		certainButton.setText(buttonText);
		messageText.setText(message);
	}

	public boolean isShowing() {
		// Null-checked, so it answers false before init.
		return dialog != null && dialog.isShowing();
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
