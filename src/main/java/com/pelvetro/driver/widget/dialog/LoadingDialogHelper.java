package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 操作成功后的提示对话框：确定后关闭当前页面
 */
public class LoadingDialogHelper {

	private static LoadingDialogHelper helper;

	public static LoadingDialogHelper getInstance() {
		if (helper == null) {
			helper = new LoadingDialogHelper();
		}
		return helper;
	}

	/**
	 * Shows the message with one button; the button closes the dialog and the activity that
	 * finished its job.
	 */
	public AlertDialog showMessage(final Activity activity, String message) {
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						activity.finish();
					}
				})
				.create();
		dialog.show();
		return dialog;
	}
}
