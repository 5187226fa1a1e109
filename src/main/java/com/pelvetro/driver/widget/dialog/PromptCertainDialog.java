/*
 * Shows the single-button dialog_certain_prompt layout, with title, message and button text from
 * string resource ids. Instead of making the dialog non-cancellable, it swallows key input. The
 * caller's listener on the button is the intended way out and has to dismiss the returned dialog.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 单按钮提示对话框，屏蔽所有按键
 */
public class PromptCertainDialog {

	private AlertDialog.Builder builder;
	private Button  btnCertain;
	private TextView  txtTipContent,txtPrompt;
	private AlertDialog dialog;
	private static PromptCertainDialog promptDialog;

	/**
	 * 每次调用都创建新实例
	 * 
	 * @return
	 */
	public static PromptCertainDialog getInstance() {
		promptDialog = new PromptCertainDialog();
		return promptDialog;
	}

	/**
	 * 确定不能够取消的对话框
	 * 
	 * @param activity
	 * @param itemsOnClick
	 * @param prompt
	 * @param res
	 * @param btn
	 * @return
	 */
	public AlertDialog getAlertDialog(Activity activity,
			View.OnClickListener itemsOnClick, int prompt , int res , int btn) {
		builder = new AlertDialog.Builder(activity);
		View myView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_certain_prompt, null, false);
		txtPrompt = (TextView) myView.findViewById(R.id.txt_prompt);
		txtTipContent = (TextView) myView.findViewById(R.id.txt_tip_content);
		btnCertain = (Button) myView.findViewById(R.id.btn_certain);
		btnCertain.setOnClickListener(itemsOnClick);
		txtPrompt.setText(prompt);
		txtTipContent.setText(res);
		btnCertain.setText(btn);
		builder.setView(myView);
		dialog = builder.create();
		// Returning true consumes every key event the dialog gets, so back never reaches the
		// default handling that would cancel it. setCancelable keeps its default, so this listener
		// only stops key input and does not block other ways of cancelling.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// true为屏蔽按键(back)
				return true;
			}
		});
		dialog.show();
		return dialog;
	}

}
