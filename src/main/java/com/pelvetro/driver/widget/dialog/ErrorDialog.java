package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 支付密码的出错/确认对话框：提示文字，btn_retry 与 btn_forget_pass 两个按钮
 */
public class ErrorDialog {

	private AlertDialog dialog;
	private TextView messageText;
	private Button retryButton, forgetButton;

	/**
	 * Shows the dialog with the two button texts and the message as string resources.
	 */
	public AlertDialog create(Activity activity, View.OnClickListener listener, int retryText,
			int forgetText, int message) {
		build(activity, listener);
		retryButton.setText(retryText);
		forgetButton.setText(forgetText);
		messageText.setText(message);
		dialog.show();
		return dialog;
	}

	/**
	 * Shows the dialog with the layout's button texts and the given message.
	 */
	public AlertDialog show(Activity activity, View.OnClickListener listener, String message) {
		build(activity, listener);
		messageText.setText(message);
		dialog.show();
		return dialog;
	}

	/**
	 * Shows the dialog again with a new message.
	 */
	public void update(String message) {
		messageText.setText(message);
		dialog.show();
	}

	private void build(Activity activity, View.OnClickListener listener) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_error, null, false);
		messageText = (TextView) view.findViewById(R.id.txt_tip_content);
		retryButton = (Button) view.findViewById(R.id.btn_retry);
		forgetButton = (Button) view.findViewById(R.id.btn_forget_pass);
		// Both clicks go to the listener, which dismisses the dialog.
		retryButton.setOnClickListener(listener);
		forgetButton.setOnClickListener(listener);
		dialog = new AlertDialog.Builder(activity).setView(view).create();
	}
}
