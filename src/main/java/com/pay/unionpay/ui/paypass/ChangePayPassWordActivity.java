/*
 * Walks the user through changing the six-digit payment password in two phases selected by
 * validatingOld. While it is true, a complete entry is kept as oldPassword and sent, encrypted and
 * signed, to the validateAuthPass endpoint. resetPasswordInput clears the grid and switches to the
 * new-password phase. There the first complete entry becomes newPassword, and the second must
 * equal it before buildUpdatePassRequest sends old and new passwords together. A mismatch shows a
 * dialog: yes returns to the new-password phase and no closes the page.
 */
package com.pay.unionpay.ui.paypass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannedor.wuliu.crypto.PasswordEncryptor;
import com.lannedor.wuliu.crypto.SignUtil;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetPassAuthDto;
import com.lannedor.wuliu.mobile.front.dto.pay.UpdateAuthPassDto;
import com.lannedor.wuliu.mobile.front.dto.pay.UpdateAuthPassRequestDto;
import com.jungly.gridpasswordview.GridPasswordView;
import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.base.SessionHelper;
import com.pay.unionpay.net.ApiClient;
import com.pay.unionpay.util.RequestHeaderBuilder;
import com.pay.unionpay.widget.PasswordDialogHelper;

/**
 * @description 修改支付密码
 * 个人密码设置页面；
 */
public class ChangePayPassWordActivity extends BaseActivity implements GridPasswordView.OnPasswordChangedListener {

	GridPasswordView passwordView;
	TextView hintText;
	
	/**
	 * True while a complete entry is treated as the current password; resetPasswordInput clears it
	 * and showDialog sets it again.
	 */
	boolean validatingOld = true;
	/**
	 * First new-password entry; it is null until the delayed task stores it and is never cleared
	 * afterwards, so after a mismatch the next entry is compared with the same first entry.
	 */
	String newPassword = null;
	private PasswordDialogHelper dialogHelper;
	AlertDialog dialog;
	private PasswordEncryptor encryptor;
	/**
	 * Plain current password from the first phase, kept so buildUpdatePassRequest can send it
	 * alongside the new one.
	 */
	private String oldPassword;

	@Override
	protected void initData() {
	}
	
	@Override
	protected void initView() {
		initConfirmDialog(StringRes.dialog_yes, StringRes.dialog_no,StringRes.dialog_content_change);
		passwordView = (GridPasswordView) findViewById(IdRes.gridview_password);
		passwordView.setOnPasswordChangedListener(this);
		hintText = (TextView) findViewById(IdRes.txt_hint);
		encryptor = new PasswordEncryptor();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); //始终弹出软键盘
		hintText.setText(StringRes.txt_hint_print_old_pass);
	}
	@Override
	protected void setupLayout(Bundle savedInstanceState) {
		setContentView(LayoutRes.activity_set_pay_pass_word);
		titleView.setText(StringRes.modify_security_password);
	}
	@Override
	public void onTextChanged(String psw) {
		// 密码不完整 is incomplete
	}

	@Override
	public void onInputFinish(String psw) {
		// 密码完整 is complete
		if (psw.length() == 6 && validatingOld) {
			oldPassword = psw;
			// buildValidateRequest reads the grid's current text, which at this point is the entry
			// just stored in oldPassword.
			ApiClient.getInstance().post(RequestHeaderBuilder.getInstance(this).getUrl(getString(StringRes.validateAuthPass)), null, this, buildValidateRequest()); // 校验原支付密码
		} else if (psw.length() == 6 && !validatingOld) {
			if (newPassword == null) {
				final String newPass = psw; 
				// The first new entry is stored and the grid cleared one second later, so the
				// typed digits stay visible briefly before the confirmation round starts.
				new Handler().postDelayed(new Runnable() {
					public void run() {
					resetPasswordInput();
					newPassword = newPass;
					}
				}, 1000);
			} else {
				
				if (newPassword.equals(psw)) {	// 更改密码
					// Sent only when both new entries match; the request carries the old and the
					// new password together.
					ApiClient.getInstance().post(RequestHeaderBuilder.getInstance(this).getUrl(getString(StringRes.changepaypassword)), this, buildUpdatePassRequest(psw));
				} else {
					// A mismatch opens the dialog after the same one-second pause.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							showDialog("密码重复不一致,请重新输入");
						}
					}, 1000);
				}				
			}
		}
	}

	/**
	 * 校验支付密码
	 * @return
	 */
	public ResetAuthPassRequestDto buildValidateRequest() {
		
		ResetAuthPassRequestDto resetAuthPassRequestDto = new ResetAuthPassRequestDto();
		ResetPassAuthDto dto = new ResetPassAuthDto();
		// This fixed datetime string still takes part in the signature built below.
		dto.setDatetime("111");//validating time
		dto.setPassword(encryptor.encrypt(passwordView.getPassWord()));
		resetAuthPassRequestDto.setReqHeader(SessionHelper.getRequestHeader(this));
		resetAuthPassRequestDto.setBodyDto(dto);
		// Signature input is access token, datetime, encrypted password and device id joined in
		// this order with no separator; SignUtil.sign of it becomes validateData.
		String signature = resetAuthPassRequestDto.getReqHeader().getAccesstoken()+
				resetAuthPassRequestDto.getBodyDto().getDatetime()+
				resetAuthPassRequestDto.getBodyDto().getPassword()+
				resetAuthPassRequestDto.getReqHeader().getDeviceId();
		resetAuthPassRequestDto.setValidateData(SignUtil.sign(signature));
		return resetAuthPassRequestDto;
	}
	
/**
 * @description 修改支付密码
 */	public UpdateAuthPassRequestDto buildUpdatePassRequest(String psw) {
		
		UpdateAuthPassRequestDto requestDto = new UpdateAuthPassRequestDto();
		UpdateAuthPassDto dto = new UpdateAuthPassDto();
		// Current time as year, month and day without leading zeros plus 24-hour hours and
		// minutes, formatted with Locale.US.
		dto.setDatetime(new java.text.SimpleDateFormat("yyyy-M-d HH:mm", java.util.Locale.US).format(new java.util.Date()));
		PasswordEncryptor encryptor2 = new PasswordEncryptor();
		dto.setOldPassword(encryptor2.encrypt(oldPassword));
		dto.setNewPassword(encryptor2.encrypt(psw));
		requestDto.setBodyDto(dto);
		requestDto.setReqHeader(SessionHelper.getRequestHeader(context));
		// Signed fields in order are token, datetime, encrypted new password, encrypted old
		// password and device id; reordering them changes the signature.
		String signature = requestDto.getReqHeader().getAccesstoken() + 
					requestDto.getBodyDto().getDatetime() + 
					requestDto.getBodyDto().getNewPassword() + 
					requestDto.getBodyDto().getOldPassword() + 
					requestDto.getReqHeader().getDeviceId();
		
		requestDto.setValidateData(SignUtil.sign(signature));
		return requestDto;
	}
	
	public void resetPasswordInput() {
		hintText.setText("请输入新密码");
		passwordView.clearPassword();
		// Moves onInputFinish to the new-password branch; newPassword keeps any value it already
		// holds.
		validatingOld = false;
	}
	
	/**
	 * 展示提示框
	 * @param msg
	 */
	public void showDialog(String msg) {
		// Puts the page back into the current-password phase while the dialog is up; the yes
		// button switches it back through resetPasswordInput.
		validatingOld = true;
		// The dialog is built once; later calls only update the message through the same helper.
		if (dialogHelper == null) {
			dialogHelper = new PasswordDialogHelper();
			dialog = dialogHelper.createDialog(this, clickListener, msg);
		} else
			dialogHelper.updateMessage(msg);
	}
	
	
//	提示框按钮点击
	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Button view ids are matched against StringRes.dialog_yes and dialog_no, the same
			// values passed to initConfirmDialog in initView.
			switch (v.getId()) {
			case StringRes.dialog_yes:
				resetPasswordInput();
				dialog.dismiss();
				break;

			case StringRes.dialog_no:
				finish();
				dialog.dismiss();
				break;

			default:
				break;
			}

		}
	};
}
