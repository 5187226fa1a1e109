package com.pelvetro.driver.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 确定/取消对话框工厂
 */
public class DialogFactory {

	private static DialogFactory dialogFactory;

	public static DialogFactory getInstance() {
		if (dialogFactory == null) {
			dialogFactory = new DialogFactory();
		}
		return dialogFactory;
	}

	/**
	 * Builds and shows a dialog with a title, a message and the two buttons btn_certain and
	 * btn_cancel, whose clicks both go to the listener; neither click dismisses it by itself.
	 * All texts are string resource ids.
	 */
	public AlertDialog showConfirmDialog(Context context, View.OnClickListener listener, int title,
			int message, int confirmText, int cancelText) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null, false);
		((TextView) view.findViewById(R.id.txt_prompt)).setText(title);
		((TextView) view.findViewById(R.id.txt_tip_content)).setText(message);
		Button certain = (Button) view.findViewById(R.id.btn_certain);
		Button cancel = (Button) view.findViewById(R.id.btn_cancel);
		certain.setText(confirmText);
		cancel.setText(cancelText);
		certain.setOnClickListener(listener);
		cancel.setOnClickListener(listener);
		AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
		dialog.show();
		return dialog;
	}
}
