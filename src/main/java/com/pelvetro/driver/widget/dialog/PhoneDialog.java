/*
 * Shows a two-button dialog from dialog_ceshi that displays the given text, and returns it so the
 * caller can dismiss it. The cancel and dial buttons share one click listener, so the caller tells
 * them apart by the clicked view's id. The dialog keeps the default cancellable behaviour.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 拨打电话对话框
 */
public class PhoneDialog {

	private AlertDialog.Builder builder;
	private Button btnCancel, btnDial;
	private TextView txtTipContent;
	private AlertDialog dialog;
	private static PhoneDialog promptDialog;

	/**
	 * 每次调用都创建新实例
	 * 
	 * @return
	 */
	public static PhoneDialog getInstance() {
		promptDialog = new PhoneDialog();
		return promptDialog;
	}

	/**
	 * 拨打电话
	 * 
	 * @param context
	 * @param itemsOnClick
	 * @param res
	 * @return
	 */
	public AlertDialog getAlertDialog(Context context,
			View.OnClickListener itemsOnClick, String res) {
		builder = new AlertDialog.Builder(context);
		View myView = LayoutInflater.from(context).inflate(
				R.layout.dialog_ceshi, null, false);
		txtTipContent = (TextView) myView.findViewById(R.id.txt_tip_content);
		btnCancel = (Button) myView.findViewById(R.id.btn_cancel);
		btnDial = (Button) myView.findViewById(R.id.btn_dial);
		btnCancel.setOnClickListener(itemsOnClick);
		btnDial.setOnClickListener(itemsOnClick);
		builder.setView(myView);
		// res is a plain String here, whereas the other prompt dialogs take string resource ids.
		txtTipContent.setText(res);
		dialog = builder.create();
		dialog.show();
		return dialog;
	}

}
