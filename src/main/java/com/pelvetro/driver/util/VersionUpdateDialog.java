/*
 * Compares the server's edition number with the installed versionCode. It then shows either an
 * update prompt, whose confirm button starts DownloadService with the url and apk name, or, on a
 * manual check, a no-update notice. Build it with a Context that can show dialogs and call
 * showUpdateDialog with each server response. The response is kept so that onClick can read it
 * later.
 */
package com.pelvetro.driver.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.edition.EditionResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.service.DownloadService;

/**
 * One dialog per instance. Whichever dialog is built first (update or no-update) is reused and
 * only re-shown by later calls, except that a no-update dialog is replaced once a newer edition appears.
 */
public class VersionUpdateDialog implements View.OnClickListener {

	Context context;
	PackageInfo packageInfo;
	EditionResponseDto response;
	AlertDialog.Builder dialogBuilder;
	AlertDialog dialog;
	View dialogView;
	TextView versionText;
	int currentVersionCode;
	int clickedId;

	/**
	 * If the package lookup fails, currentVersionCode stays 0, so any positive edition counts as
	 * newer.
	 */
	public VersionUpdateDialog(Context ctx) {
		this.context = ctx;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			currentVersionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	/**
	 * The response is stored before the null check, so a later click still reads the latest
	 * response. Mode 1 is a manual check that shows the no-update notice; any other mode stays
	 * silent when no update exists.
	 */
	public void showUpdateDialog(EditionResponseDto response, int mode) {
		this.response = response;
		if (response.getRetBodyDto() == null) {
			return;
		}
		if (response.getRetBodyDto().getEdition() > currentVersionCode) {
			// Only the update layout sets versionText, so an existing dialog with no versionText
			// is the no-update notice. It is dismissed and replaced. A reused update dialog keeps
			// the version text it was first built with.
			if (dialog == null || versionText == null) {
				if (dialog != null) {
					dialog.dismiss();
				}
				if (dialogBuilder == null) {
					dialogBuilder = new AlertDialog.Builder(context);
				}

				dialogView = LayoutInflater.from(context).inflate(
						R.layout.dialog_version_update, null, false);
				versionText = (TextView) dialogView
						.findViewById(R.id.txt_current_version);
				Button btnDismiss = (Button) dialogView
						.findViewById(R.id.btn_dismiss);
				Button btnImmediateUpdate = (Button) dialogView
						.findViewById(R.id.btn_immediate_update);

				// 显示最新版本号
				if (response.getRetBodyDto().getEditionname() != null) {
					versionText.setText("最新版本号:"
							+ response.getRetBodyDto().getEditionname());
				}

				btnDismiss.setOnClickListener(this);
				btnImmediateUpdate.setOnClickListener(this);

				dialogBuilder.setView(dialogView);
				dialog = dialogBuilder.create();
				dialog.show();
			} else {
				if (!dialog.isShowing()) {
					dialog.show();
				}
			}
		} else {
			// 手动检查
			if (mode == 1) {
				// If an update dialog was built earlier, it is the one re-shown here.
				if (dialog == null) {
					if (dialogBuilder == null) {
						dialogBuilder = new AlertDialog.Builder(context);
					}
					dialogView = LayoutInflater.from(context).inflate(
							R.layout.dialog_no_version_update, null, false);
					Button btnKnow = (Button) dialogView
							.findViewById(R.id.btn_know);
					btnKnow.setOnClickListener(this);
					dialogBuilder.setView(dialogView);
					dialog = dialogBuilder.create();
					dialog.show();

				} else {
					if (!dialog.isShowing()) {
						dialog.show();
					}
				}
			} else {
				// 自动检查
			}
		}
	}

	@Override
	public void onClick(View v) {
		clickedId = v.getId();
		// Every button dismisses the dialog first. Only the update button does more, and only when
		// both url and name are non-null.
		dialog.dismiss();
		
		switch (clickedId) {
		case R.id.btn_immediate_update:
			if (response.getRetBodyDto().getUrl() != null
					&& response.getRetBodyDto().getName() != null) {
				// 打开DownloadService执行下载
				Intent intent = new Intent(context, DownloadService.class);
				intent.putExtra("url", response.getRetBodyDto().getUrl());
				intent.putExtra("apkName", response.getRetBodyDto().getName());
				context.startService(intent);
			}
			break;
		case R.id.btn_know:
			break;
		case R.id.btn_dismiss:
			break;
		default:
			break;
		}
	}

}
