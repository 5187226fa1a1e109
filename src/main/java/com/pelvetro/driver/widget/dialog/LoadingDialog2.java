/*
 * show(Activity) builds a new dialog on every call and drops the old reference. show() shows the
 * last one again after it was cancelled, and does nothing before the first.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 可取消的加载对话框：返回键或点击外部即可关闭（LoadingDialog 不可取消）
 */
public class LoadingDialog2 {

	private ProgressDialog dialog;

	public void show(Activity activity) {
		dialog = new ProgressDialog(activity);
		dialog.setMessage("加载中...");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	public void show() {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}
}
