/*
 * Builds and shows a loading dialog from dialog_loading that back and outside taps cannot close,
 * and keeps it so isShowing, show and dismiss can act on it later. getInstance returns a new
 * object on every call, so these three only reach a dialog made by getAlertDialog on that same
 * object.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvetro.driver.R;

/**
 * 加载中对话框
 */
public class LoadingDialog {

	private AlertDialog.Builder builder;
	private AlertDialog dialog;
	private static LoadingDialog loadingDialog;

	/**
	 * 每次调用都创建新实例
	 * 
	 * @return
	 */
	public static LoadingDialog getInstance() {
		loadingDialog = new LoadingDialog();
		return loadingDialog;
	}

	/**
	 * 显示不可取消的加载对话框
	 *
	 * @param activity
	 * @return
	 */
	public AlertDialog getAlertDialog(Activity activity) {
		builder = new AlertDialog.Builder(activity);
		View myView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_loading, null, false);
		builder.setView(myView);
		dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	/**
	 * Before getAlertDialog has run, dialog is null, so this returns false and show and dismiss do
	 * nothing.
	 */
	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
