/*
 * Shows a cancel/confirm prompt from dialog_prompt, with title and message from string resource
 * ids, and returns the dialog for the caller to dismiss. Both buttons share the given listener, so
 * a caller that needs to know which one was pressed checks the clicked view's id. Back and outside
 * taps keep the default cancellable behaviour.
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
 * 取消/确定提示对话框
 */
public class PromptDialog {

	private AlertDialog.Builder builder;
	private Button btnCancel, btnCertain;
	private TextView txtTipContent, txtprompt;
	private AlertDialog dialog;
	private static PromptDialog promptDialog;

	/**
	 * 每次调用都创建新实例
	 * 
	 * @return
	 */
	public static PromptDialog getInstance() {
		promptDialog = new PromptDialog();
		return promptDialog;
	}

	/**
	 * 提示对话框
	 * 
	 * @param activity
	 * @param itemsOnClick
	 * @param prompt
	 * @param res
	 * @return
	 */
	public AlertDialog getAlertDialog(Activity activity,
			View.OnClickListener itemsOnClick, int prompt, int res) {
		builder = new AlertDialog.Builder(activity);
		View myView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_prompt, null, false);
		txtprompt = (TextView) myView.findViewById(R.id.txt_prompt);
		txtTipContent = (TextView) myView.findViewById(R.id.txt_tip_content);
		btnCancel = (Button) myView.findViewById(R.id.btn_cancel);
		btnCertain = (Button) myView.findViewById(R.id.btn_certain);
		btnCancel.setOnClickListener(itemsOnClick);
		btnCertain.setOnClickListener(itemsOnClick);
		builder.setView(myView);
		// prompt and res must be valid string resource ids, because setText(int) resolves them as
		// resources and throws if the lookup fails.
		txtprompt.setText(prompt);
		txtTipContent.setText(res);
		dialog = builder.create();
		dialog.show();
		return dialog;
	}

}
