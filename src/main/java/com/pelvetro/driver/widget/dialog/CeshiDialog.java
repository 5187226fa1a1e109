/*
 * Builds and shows a two-button prompt from the dialog_ceshi layout, setting its text and wiring
 * both buttons to one caller-supplied listener, which can tell them apart by view id.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class CeshiDialog {

	private TextView txtTipContent;
	private Button btnCancel;
	
	private Button btnDial;
	private AlertDialog.Builder builder;
	private AlertDialog dialog;
	private static CeshiDialog promptDialog;

	public static CeshiDialog getInstance() {
		// Replaced on every call, so each caller gets a new object rather than a shared one.
		promptDialog = new CeshiDialog();
		return promptDialog;
	}
	
	public AlertDialog getAlertDialog(Activity activity, View.OnClickListener itemsOnClick, String content) {
		builder = new AlertDialog.Builder(activity);
		// 引入窗口配置
		View myView = LayoutInflater.from(activity).inflate(R.layout.dialog_ceshi,null,false);
		txtTipContent = (TextView) myView.findViewById(R.id.txt_tip_content);
		btnCancel = (Button) myView.findViewById(R.id.btn_cancel);
		btnDial = (Button) myView.findViewById(R.id.btn_dial);
		btnCancel.setOnClickListener(itemsOnClick);
		btnDial.setOnClickListener(itemsOnClick);
		
		builder.setView(myView);
		txtTipContent.setText(content);
		// Shown before returning, so the caller holds the live dialog to dismiss from its
		// listener.
		dialog = builder.create();
		dialog.show();
		
		return dialog;
	}
}
