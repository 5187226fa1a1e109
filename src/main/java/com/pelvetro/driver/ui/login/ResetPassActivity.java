/*
 * Drives a password-reset screen where the user enters a phone number, a new password and an SMS
 * verification code. initView wires three text watchers that re-run the same validation chain on
 * every edit, so the reset button is enabled only when the phone passes Utils.isPhone, the
 * password has at least six characters and the code at least five. onClick serves the code-request
 * label and the reset button: it re-checks the phone and connectivity, then builds a request DTO
 * and hands it to ServiceManager along with views it may update. errorPrompt and dismiss are
 * public hooks for showing an error popup or closing the loading dialog opened by a reset request.
 */
package com.pelvetro.driver.ui.login;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.login.MobileRequestDto;
import com.pelvetro.driver.dto.requestdto.login.ResetPassRequestDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.global.BaseFragmentActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.Utils;
import com.pelvetro.driver.widget.dialog.LoadingDialog;
import com.pelvetro.driver.widget.popup.PopupWindowError;

/**
 * 重置密码
 */
public class ResetPassActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	private TextView txtTitle, txtVerCode;
	private EditText editAccount, editPass, editVerCode;
	private Button btnResetAndLogin;
	/**
	 * Holds the view id of the most recent click; it is overwritten on each onClick call and read
	 * only there.
	 */
	private int id;
	private PopupWindowError errorWindow;
	/**
	 * Assigned only when a reset request is actually sent; dismiss() reads it.
	 */
	private AlertDialog alertDialog;

	@Override
	protected void initView() {
		ActivityDownUtil.getInstance().loginActivity.add(this);
		setContentView(R.layout.activity_reset_pass);

		ActivityBack.getInstance(this);

		txtTitle = (TextView) findViewById(R.id.txt_title_state);

		editAccount = (EditText) findViewById(R.id.edit_account);
		editPass = (EditText) findViewById(R.id.edit_pass);
		editVerCode = (EditText) findViewById(R.id.edit_verCode);
		txtVerCode = (TextView) findViewById(R.id.txt_verCode);
		btnResetAndLogin = (Button) findViewById(R.id.btn_reset_and_login);

		txtVerCode.setOnClickListener(this);
		btnResetAndLogin.setOnClickListener(this);

		txtTitle.setText(AppString.getInstance().retrievePass);
		// One shared popup serves every validation error; each use re-anchors it to editAccount
		// and replaces its text.
		errorWindow = new PopupWindowError(context);

		editAccount.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only the account watcher toggles the code field: any non-phone value disables it
				// and greys its text.
				if (!Utils.isPhone(editAccount.getText().toString().trim())) {
					editVerCode.setEnabled(false);
					editVerCode.setTextColor(getResources().getColor(
							R.color.gray));
				} else {
					editVerCode.setEnabled(true);
				}

				// Each watcher checks in a fixed order: account present, phone valid, password,
				// then code, and the first failure disables the button and resets its background
				// to color_normal.
				if ("".equals(editAccount.getText())
						|| "".equals(editAccount.getText().toString().trim())) {
					btnResetAndLogin.setEnabled(false);
					btnResetAndLogin.setBackgroundResource(R.color.color_normal);

				} else {
					if (!Utils.isPhone(editAccount.getText().toString().trim())) {
						btnResetAndLogin.setEnabled(false);
						btnResetAndLogin
								.setBackgroundResource(R.color.color_normal);
					} else {
						// The code-request label turns yellow as soon as the phone is valid, even
						// if the button stays disabled.
						txtVerCode.setTextColor(getResources().getColor(
								R.color.text_yellow));
						// length() counts the untrimmed text, so "abc   " (6 chars) passes: its
						// trimmed form is non-empty and its raw length is 6.
						if ("".equals(editPass.getText()) || "".equals(editPass.getText().toString().trim())
								|| editPass.length() < 6) {
							btnResetAndLogin.setEnabled(false);
							btnResetAndLogin
									.setBackgroundResource(R.color.color_normal);
						} else {
							if ("".equals(editVerCode.getText()) 
									|| "".equals(editVerCode.getText().toString().trim())
									|| editVerCode.length() < 5) {
								btnResetAndLogin.setEnabled(false);
								btnResetAndLogin
										.setBackgroundResource(R.color.color_normal);
							} else {
								// The enabled look uses the drawable background, while every
								// disabled path uses the plain color.
								btnResetAndLogin.setBackgroundResource(R.drawable.drawable_btn_participate);
								btnResetAndLogin.setEnabled(true);
							}
						}
					}
				}

			}
		});

		// Repeats the account watcher's button logic without touching the code field, so editing
		// the password re-evaluates the button against the current account and code values.
		editPass.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if ("".equals(editAccount.getText())
						|| "".equals(editAccount.getText().toString().trim())) {
					btnResetAndLogin.setEnabled(false);
					btnResetAndLogin.setBackgroundResource(R.color.color_normal);
				} else {
					if (!Utils.isPhone(editAccount.getText().toString().trim())) {
						btnResetAndLogin.setEnabled(false);
						btnResetAndLogin
								.setBackgroundResource(R.color.color_normal);
					} else {
						if ("".equals(editPass.getText()) || "".equals(editPass.getText().toString().trim())
								|| editPass.length() < 6) {
							btnResetAndLogin.setEnabled(false);
							btnResetAndLogin
									.setBackgroundResource(R.color.color_normal);
						} else {
							if ("".equals(editVerCode.getText())
									|| "".equals(editVerCode.getText().toString().trim())
									|| editVerCode.length() < 5) {
								btnResetAndLogin.setEnabled(false);
								btnResetAndLogin
										.setBackgroundResource(R.color.color_normal);
							} else {
								btnResetAndLogin.setBackgroundResource(R.drawable.drawable_btn_participate);
								btnResetAndLogin.setEnabled(true);
							}
						}
					}
				}

			}

		});

		// Same chain again, so that the last edit in any of the three fields settles the button
		// state.
		editVerCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if ("".equals(editAccount.getText())
						|| "".equals(editAccount.getText().toString().trim())) {
					btnResetAndLogin.setEnabled(false);
					btnResetAndLogin.setBackgroundResource(R.color.color_normal);
				} else {
					if (!Utils.isPhone(editAccount.getText().toString().trim())) {
						btnResetAndLogin.setEnabled(false);
						btnResetAndLogin
								.setBackgroundResource(R.color.color_normal);
					} else {
						if ("".equals(editPass.getText()) || "".equals(editPass.getText().toString().trim())
								|| editPass.length() < 6) {
							btnResetAndLogin.setEnabled(false);
							btnResetAndLogin
									.setBackgroundResource(R.color.color_normal);
						} else {
							if ("".equals(editVerCode.getText()) 
									|| "".equals(editVerCode.getText().toString().trim())
									|| editVerCode.length() < 5) {
								btnResetAndLogin.setEnabled(false);
								btnResetAndLogin
										.setBackgroundResource(R.color.color_normal);
							} else {
								btnResetAndLogin.setBackgroundResource(R.drawable.drawable_btn_participate);
								btnResetAndLogin.setEnabled(true);
							}
						}
					}
				}

			}
		});
	}

	@Override
	public void onClick(View v) {
		id = v.getId();
		if (R.id.txt_verCode == id) {
			// Requesting a code validates only the account; password and code play no part here.
			if (editAccount != null) {
				// 获取验证码
				if ("".equals(editAccount.getText())
						|| "".equals(editAccount.getText().toString().trim())) {
					errorWindow.showAtLocation(editAccount, 0, 0);
					errorWindow.txtError.setText(R.string.text_no_input_account);
				} else if (!Utils.isPhone(editAccount.getText().toString()
						.trim())) {
					errorWindow.showAtLocation(editAccount, 0, 0);
					errorWindow.txtError.setText(R.string.text_error_account);
				} else {
					if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
						MyToast.shortToast(getApplicationContext(),
								AppString.getInstance().NETWORKSTATE);
					} else {
						MobileRequestDto mobileRequestDto = getMobileRequestDto();
						// The code field and label are passed along with the request so
						// ServiceManager can act on them once it answers.
						ServiceManager.getInstance().getResetCaptcha(
								mobileRequestDto, this, editVerCode,
								txtVerCode);
					}
				}
			}

		} else if (R.id.btn_reset_and_login == id) {
			// 重置密码并登录
			if ("".equals(editAccount.getText())
					|| "".equals(editAccount.getText().toString().trim())) {
				// The reset path re-checks only the account; password and code lengths are
				// enforced solely by the watchers that enable the button.
				errorWindow.showAtLocation(editAccount, 0, 0);
				errorWindow.txtError.setText(R.string.text_no_input_account);
			} else if (!Utils.isPhone(editAccount.getText().toString().trim())) {
				errorWindow.showAtLocation(editAccount, 0, 0);
				errorWindow.txtError.setText(R.string.text_error_account);
			}else {
				
			if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
				// When offline, no request is made: a background thread waits 3000 ms and then
				// posts empty message 0 to the inherited handler.
				new Thread() {
					@Override
					public void run() {
						try {
							Thread.sleep(3000);
							handler.sendEmptyMessage(0);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}.start();
			} else {
				// The loading dialog is kept in a field so a later dismiss() can close it.
				alertDialog = LoadingDialog.getInstance().getAlertDialog(
						this);
				/**
				 * 重置密码
				 */
				ResetPassRequestDto resetPassRequestDto = getResetPassRequestDto();
				// The empty string is passed as the first argument; errorWindow and editPass go
				// along for ServiceManager to use.
				ServiceManager.getInstance().resetPass("", this,
						resetPassRequestDto, errorWindow, editPass);
			
			}
			}
		}
	}

	/**
	 * Builds the code-request DTO from a UserInfor.setHeader header carrying the trimmed phone,
	 * with nulls in the other optional slots, and a body holding the same phone and login type
	 * AppConstants.one.
	 */
	private MobileRequestDto getMobileRequestDto() {
		MobileRequestDto mobileRequestDto = new MobileRequestDto();
		RequestDto.RequestHeaderDto requestHeaderDto = UserInfor.setHeader(context, null,
				"登录", editAccount.getText().toString().trim(), null, "获取验证码",
				null);
		MobileRequestDto.MobileRequestBodyDto mobileRequestBodyDto = mobileRequestDto.new MobileRequestBodyDto();
		mobileRequestBodyDto.setPhone(editAccount.getText().toString().trim());
		mobileRequestBodyDto.setLoginType(AppConstants.one);
		mobileRequestDto.setHeadDto(requestHeaderDto);
		mobileRequestDto.setBodyDto(mobileRequestBodyDto);
		return mobileRequestDto;
	}

	/**
	 * Builds the reset DTO: the header gets fixed literal arguments plus the trimmed phone, and
	 * the body sends the trimmed phone as user name with the trimmed password, trimmed code and
	 * login type AppConstants.one.
	 */
	private ResetPassRequestDto getResetPassRequestDto() {
		ResetPassRequestDto resetPassRequestDto = new ResetPassRequestDto();
		RequestDto.RequestHeaderDto requestHeaderDto = UserInfor.setHeader(context,
				"11111111", "登录", editAccount.getText().toString().trim(),
				1234L, "重置密码", "1111111");
		ResetPassRequestDto.ResetPassRequestBodyDto resetPassRequestBodyDto = resetPassRequestDto.new ResetPassRequestBodyDto();
		resetPassRequestBodyDto
				.setUserName(editAccount.getText().toString().trim());
		resetPassRequestBodyDto.setPassword(editPass.getText().toString()
				.trim());
		resetPassRequestBodyDto.setCode(editVerCode.getText().toString().trim());
		resetPassRequestBodyDto.setLoginType(AppConstants.one);
		resetPassRequestDto.setHeadDto(requestHeaderDto);
		resetPassRequestDto.setBodyDto(resetPassRequestBodyDto);

		return resetPassRequestDto;
	}
	
	
	/**
	 * Public entry that shows a given message in the shared error popup anchored to editAccount,
	 * the same way the local validation errors are shown.
	 */
	public void errorPrompt(String error) {
		errorWindow.showAtLocation(editAccount, 0, 0);
		errorWindow.txtError.setText(error);
	}
	
	/**
	 * Relies on alertDialog having been set by the reset branch of onClick; before any reset
	 * request the field is null.
	 */
	@Override
	public void dismiss() {
		alertDialog.dismiss();
	}

}
