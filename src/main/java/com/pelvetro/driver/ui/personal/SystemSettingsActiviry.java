/*
 * System settings screen: it shows the app version, opens change-password, user agreement and
 * about screens, starts a version check, and holds a per-phone push switch. The push choice lives
 * in the local "message" table as rows of phone and isPush "0" or "1"; initView reads it to set
 * the checkbox before the listener is attached, and the listener then rewrites the row and adds or
 * removes push tags. ServiceManager.versionUpdate answers through update, which shows a dialog
 * linking to the download URL.
 */
package com.pelvetro.driver.ui.personal;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.db.Dao;
import com.pelvetro.driver.dto.responsedto.personal.VersionUpdateResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.PushUtils;
import com.baidu.android.pushservice.PushManager;

import java.util.List;
import com.pelvetro.driver.presentation.ui.ordinary.AboutAct;

/**
 * 系统设置主界面
 */
public class SystemSettingsActiviry extends BaseActivity implements View.OnClickListener {
	/** 标题 */
	private TextView txtTitle;
	/** 修改密码 */
	private TextView txtUpdatePass;
	/** 用户协议 */
	private TextView txtUserProtocol;
	/** 关于我们 */
	private TextView txtAboutUs;
	/** 版本信息 */
	private TextView txtVersion;
	/** 版本信息 */
	private TextView txtCurrentVersion;
	/** 版本更新 */
	private RelativeLayout relativeVersionDetection;
	/** 点击每个view对应的标识 */
	private int id;
	/**
	 * Update dialog, assigned in update before it is shown so its buttons can dismiss it.
	 */
	private AlertDialog dialog;
	/**
	 * Push notification switch for the current phone.
	 */
	private CheckBox checkIsVehicle;
	private Dao dao;
	/**
	 * Reused for each query of the message table and closed after each read.
	 */
	private Cursor cursor;
	/**
	 * Whether the message table already has a row for phoneCode; decides update versus insert.
	 */
	private boolean isExist;
	private String phoneCode;

	@Override
	protected void initView() {
		ActivityDownUtil.getInstance();
		// Registers this screen in the ActivityDownUtil activity list.
		ActivityDownUtil.managerActivity.add(SystemSettingsActiviry.this);
		setContentView(R.layout.activity_system_settings);
		// 添加Activity堆栈
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		txtUpdatePass = (TextView) findViewById(R.id.txt_update_pass);
		txtUserProtocol = (TextView) findViewById(R.id.txt_user_protocol);
		txtAboutUs = (TextView) findViewById(R.id.txt_about_us);
		txtCurrentVersion = (TextView) findViewById(R.id.txt_current_version);
		checkIsVehicle = (CheckBox) findViewById(R.id.check_isVehicle);
		relativeVersionDetection = (RelativeLayout) findViewById(R.id.relative_version_detection);
		txtTitle.setText("系统设置");
		phoneCode = UserInfor.getPhone(SystemSettingsActiviry.this);
		dao = new Dao(context);
		PackageManager manager = context.getPackageManager();
		PackageInfo info;
		try {
			info = manager.getPackageInfo(context.getPackageName(), 0);
			String appVersionName = info.versionName; // 版本名
			txtCurrentVersion.setText("当前版本" + appVersionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the version label keeps its layout text.
			e.printStackTrace();
		}
		cursor = dao.selectValue("message", null, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				// Column 1 is read as the phone and column 2 as isPush, by position.
				String phone = cursor.getString(1);
				// Requires a non-null phoneCode. Other phones' rows set the switch on, so the
				// default is on; the first row for this phone decides: "0" turns it off, "1" on,
				// any other value keeps the current state, and the loop stops. Example: rows
				// (other, 0), (me, 0) give on, then off.
				if (phoneCode.equals(phone)) {
					String isPush = cursor.getString(2);
					if ("0".equals(isPush)) {
						checkIsVehicle.setChecked(false);
						break;
					} else if ("1".equals(isPush)) {
						checkIsVehicle.setChecked(true);
					}
					break;
				} else {
					checkIsVehicle.setChecked(true);
				}
			}
		} else {
			checkIsVehicle.setChecked(true);
		}
		if (cursor != null) {
			cursor.close();
		}
		txtUpdatePass.setOnClickListener(this);
		txtUserProtocol.setOnClickListener(this);
		txtAboutUs.setOnClickListener(this);
		relativeVersionDetection.setOnClickListener(this);
		// Attached after the initial setChecked calls, so loading the saved state does not write
		// tags or rows.
		checkIsVehicle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Re-scans the table on each change to decide whether a row for this phone exists.
				cursor = dao.selectValue("message", null, null, null, null);
				if (cursor != null && cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						String phone = cursor.getString(1);
						if (phoneCode.equals(phone)) {
							isExist = true;
							break;
						} else {
							isExist = false;
						}
					}
				} else {
					isExist = false;
				}
				if (cursor != null) {
					cursor.close();
				}
				ContentValues values = new ContentValues();
				values.put("phone", phoneCode);
				if (isChecked) {
					// Push tags are derived from the phone number; checking registers them,
					// unchecking removes them.
					List<String> tags = PushUtils.getTagsList(UserInfor.getPhone(SystemSettingsActiviry.this));
					PushManager.setTags(getApplicationContext(), tags);
					values.put("isPush", "1");
					Log.e("TAG", "isPush==============================1");
				} else {
					List<String> tags = PushUtils.getTagsList(UserInfor.getPhone(SystemSettingsActiviry.this));
					PushManager.delTags(getApplicationContext(), tags);
					values.put("isPush", "0");
					Log.e("TAG", "isPush==============================0");
				}
				// Updates the existing row for this phone, otherwise inserts a new one.
				if (isExist) {
					dao.updataValue("message", values, "phone=?", new String[] { phoneCode });
				} else {
					dao.insertValue("message", values);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		id = v.getId();
		if (R.id.txt_update_pass == id) {
			// 跳转至修改密码
			Intent intent = new Intent(context, UpdatePassActivity.class);
			startActivity(intent);
		} else if (R.id.txt_user_protocol == id) {
			// 跳转用户协议界面
			Intent intent = new Intent(context, UserProtocolActivity.class);
			startActivity(intent);
		} else if (R.id.txt_about_us == id) {
			// 跳转至关于我们界面
			Intent intent = new Intent(context, AboutAct.class);
			startActivity(intent);
		} else if (R.id.relative_version_detection == id) {
			// The version check reports back through update on this activity.
			ServiceManager.getInstance().versionUpdate(null, SystemSettingsActiviry.this);
		}
	}
	
	public static void main(String args) {
		
	}

	/**
	 * Builds and shows the version dialog from the server's version response.
	 */
	public void update(final VersionUpdateResponseDto.VersionUpdateResponseBodyDto bodyDto) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final View myView = LayoutInflater.from(this).inflate(R.layout.dialog_version_update, null, false);
		txtVersion = (TextView) myView.findViewById(R.id.txt_current_version);
		Button btnLaterOn = (Button) myView.findViewById(R.id.btn_dismiss);
		Button btnImmediateUpdates = (Button) myView.findViewById(R.id.btn_immediate_update);
		// Version name and size are shown only when both are present; otherwise the layout text
		// remains.
		if (bodyDto.getEditionName() != null && bodyDto.getApkSize() != null) {
			txtVersion.setText("最新版本:" + bodyDto.getEditionName() + "\n更新版本大小" + bodyDto.getApkSize());
		}
		btnLaterOn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btnImmediateUpdates.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				// With no download URL the dialog just closes and nothing is opened.
				if (bodyDto.getCarUrl() != null) {
					Uri content_url = Uri.parse(bodyDto.getCarUrl());
					intent.setData(content_url);
					startActivity(intent);
				}
			}
		});
		builder.setView(myView);
		// Stored in the field so both button listeners can dismiss it.
		dialog = builder.create();
		dialog.show();
	}
}
