/*
 * Shows an update prompt from dialog_version_update with a later button and an update-now button,
 * both wired to the caller's listener. It returns the dialog so the caller can dismiss it. The
 * version name and file size arrive as ready-made strings and go into one text view.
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
 * 软件更新弹出对话框
 */
public class VersionUpdateDialog {

	private AlertDialog.Builder builder;
	private Button btnLaterOn, btnImmediateUpdates;
	private TextView txtVersion;
	private AlertDialog dialog;
	private static VersionUpdateDialog promptDialog;

	/**
	 * 每次调用都创建新实例
	 * 
	 * @return
	 */
	public static VersionUpdateDialog getInstance() {
		promptDialog = new VersionUpdateDialog();
		return promptDialog;
	}

	/**
	 * 更新对话框
	 * 
	 * @param activity
	 * @param itemsOnClick
	 * @param one
	 *            版本名称
	 * @param two
	 *            更新文件大小
	 * @return
	 */
	public AlertDialog getAlertDialog(Activity activity,
			View.OnClickListener itemsOnClick, String one, String two) {
		builder = new AlertDialog.Builder(activity);
		View myView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_version_update, null, false);
		txtVersion = (TextView) myView.findViewById(R.id.txt_version);
		btnLaterOn = (Button) myView.findViewById(R.id.btn_later_on);
		btnImmediateUpdates = (Button) myView
				.findViewById(R.id.btn_immediate_updates);
		btnLaterOn.setOnClickListener(itemsOnClick);
		btnImmediateUpdates.setOnClickListener(itemsOnClick);
		builder.setView(myView);
		// Each value goes on its own line after a fixed label; for one = "2.1" the first line ends
		// in 2.1. A null argument shows up as the word null, because string concatenation converts
		// null that way.
		txtVersion.setText("最新版本:" + one + "\n更新版本大小" + two);
		dialog = builder.create();
		dialog.show();
		return dialog;
	}

}
