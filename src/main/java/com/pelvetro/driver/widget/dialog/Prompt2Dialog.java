/*
 * Shows a one-button prompt from dialog_certain_prompt that the user cannot cancel. The title,
 * message and button label all come from string resource ids. The button gets the caller's
 * listener, and because back and outside taps do nothing, that listener must dismiss the returned
 * dialog for it to close.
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
 * 单按钮提示对话框
 */
public class Prompt2Dialog {

	private AlertDialog.Builder builder;
	private Button  btnCertain;
	private TextView  txtTipContent,txtPrompt;
	private AlertDialog dialog;
	private static Prompt2Dialog promptDialog;

	/**
	 * 每次调用都创建新实例
	 * 
	 * @return
	 */
	public static Prompt2Dialog getInstance() {
		promptDialog = new Prompt2Dialog();
		return promptDialog;
	}

	/**
	 * 不允许取消的对话框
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
		// setText(int) looks the value up as a string resource, so a number that is not a valid
		// resource id throws instead of being shown.
		txtPrompt.setText(prompt);
		txtTipContent.setText(res);
		btnCertain.setText(btn);
		builder.setView(myView);
		dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

}
