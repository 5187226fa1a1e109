/*
 * Asks for the six-digit payment password and, depending on the launching extras, either validates
 * it or uses it to delete a bank card. initData reads isNoBindCard and a card id stored under the
 * deleteBankCard string key. A positive id selects the delete title and, in onInputFinish, the
 * deleteBankCard request; otherwise the signed validateAuthPass request is sent. goToBindCard
 * forwards the no-card flag and the encrypted password to BindCardActivity and closes this page.
 */
package com.pay.unionpay.ui.paypass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.lannedor.wuliu.crypto.PasswordEncryptor;
import com.lannedor.wuliu.crypto.SignUtil;
import com.lannedor.wuliu.mobile.front.dto.member.bank.RmBankCardRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetPassAuthDto;
import com.jungly.gridpasswordview.GridPasswordView;
import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.AppConstants;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.base.SessionHelper;
import com.pay.unionpay.net.ApiClient;
import com.pay.unionpay.util.RequestHeaderBuilder;
import com.pay.unionpay.ui.BindCardActivity;
import com.pay.unionpay.widget.PasswordDialogHelper;

public class CheckPassWordActivity extends BaseActivity implements GridPasswordView.OnPasswordChangedListener {
	GridPasswordView passwordView;
	private PasswordDialogHelper dialogHelper;
	AlertDialog dialog;
	private boolean noBindCard;
	private Long mbcId;
	private PasswordEncryptor encryptor;
	private String payPassword;

	@Override
	protected void initData() {

		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				// getBoolean yields false when the key is absent.
				noBindCard = bundle.getBoolean("isNoBindCard"); // 查验是否绑定过银行卡

				// getLong yields 0 when the key is absent, so without a card id mbcId becomes 0;
				// it stays null only when there are no extras at all.
				mbcId = bundle.getLong(getString(StringRes.deleteBankCard)); // 删除银行卡
			}
		}
		
		// Example: mbcId 0 or null gives the add-card title, while any positive id such as 5 gives
		// the delete title.
		if (mbcId != null&&mbcId > 0) {
			titleView.setText(StringRes.title_delete_bandcard_print_payPass);
		} else {
			titleView.setText(StringRes.title_add_bank_card);
		}

	}

	@Override
	protected void initView() {
		passwordView = (GridPasswordView) findViewById(IdRes.gridview_password);
		passwordView.setOnPasswordChangedListener(this);
		encryptor = new PasswordEncryptor();
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); // 始终弹出软键盘
	}

	@Override
	protected void setupLayout(Bundle savedInstanceState) {
		// Registers this page in the app's activity stack, as PayForgetPassActivity and
		// SetPayPassWordActivity also do.
		AppActivityManager.getInstance().addActivity(this);
		setContentView(LayoutRes.activity_check_pass_word);
	}

	@Override
	public void onTextChanged(String psw) {
	}

	@Override
	public void onInputFinish(String psw) {
		// 密码完整 is complete
		if (psw.length() == 6) {
			// Kept in plain form for buildDeleteRequest and goToBindCard, which each encrypt it
			// themselves.
			payPassword = psw;
			// The three checks together reduce to mbcId greater than zero, matching the title
			// choice in initData.
			if (mbcId != null && mbcId >= 0 && mbcId != 0) {
				// delete
				ApiClient.getInstance()
						.post(RequestHeaderBuilder.getInstance(this)
								.getUrl(getString(StringRes.deleteBankCard)),
								this,
								buildDeleteRequest());
			} else {
				// validate
				ApiClient
						.getInstance()
						.post(RequestHeaderBuilder.getInstance(this).getUrl(
								getString(StringRes.validateAuthPass)),
								this,
								buildValidateRequest(psw)); // 校验支付密码
			}

		}
	}

	/**
	 * 校验支付密码
	 * 
	 * @return
	 */
	public ResetAuthPassRequestDto buildValidateRequest(String psw) {

		ResetAuthPassRequestDto resetAuthPassRequestDto = new ResetAuthPassRequestDto();
		ResetPassAuthDto dto = new ResetPassAuthDto();
		// This fixed datetime string is part of the signed text below.
		dto.setDatetime("111");// validating time
		dto.setPassword(encryptor.encrypt(psw));
		resetAuthPassRequestDto.setReqHeader(SessionHelper.getRequestHeader(this));
		resetAuthPassRequestDto.setBodyDto(dto);
		// Signature input is access token, datetime, encrypted password and device id, joined
		// without separators and signed into validateData.
		String signature = resetAuthPassRequestDto.getReqHeader()
				.getAccesstoken()
				+ resetAuthPassRequestDto.getBodyDto().getDatetime()
				+ resetAuthPassRequestDto.getBodyDto().getPassword()
				+ resetAuthPassRequestDto.getReqHeader().getDeviceId();
		resetAuthPassRequestDto.setValidateData(SignUtil.sign(signature));
		return resetAuthPassRequestDto;
	}

	/**
	 * 检验完成后跳转到 bindCardActivity
	 */
	public void goToBindCard() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isNoBindCard", noBindCard);
		// Only the encrypted form of the password is handed to BindCardActivity.
		bundle.putString("gridviewPassword", encryptor.encrypt(payPassword));
		// BindCardActivity is opened for a result with AppConstants.REQUEST_CODE, and then this
		// page finishes.
		openActivity(BindCardActivity.class, bundle, AppConstants.REQUEST_CODE);
		finish();
	}

	/**
	 * 展示提示框
	 * 
	 * @param msg
	 */
	public void showDialog(String msg) {
		// The dialog is built on first use; afterwards only its message changes.
		if (dialogHelper == null) {
			dialogHelper = new PasswordDialogHelper();
			dialog = dialogHelper.createDialog(this, clickListener, msg);
		} else
			dialogHelper.updateMessage(msg);
	}

	/**
	 * 提示框按钮点击
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Both buttons close this page; they differ only in whether the dialog is dismissed
			// before or after finish.
			case StringRes.dialog_yes:
				dialog.dismiss();
				finish();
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

	/**
	 * @description 删除银行卡
	 * @return
	 */
	@NonNull
	private RmBankCardRequestDto buildDeleteRequest() {
		// 支付密码字段不加入签名范围
		PasswordEncryptor authPassWord = new PasswordEncryptor();
		RmBankCardRequestDto dto = new RmBankCardRequestDto();
		// The body is an inner class, so it is created through the outer dto instance.
		RmBankCardRequestDto.RmBankCardRequestBodyDto bodyDto = dto.new RmBankCardRequestBodyDto();
		bodyDto.setMbcId(mbcId);
		bodyDto.setPayPassword(authPassWord.encrypt(payPassword));

		// Unlike the other request builders, this one sets no validateData signature.
		dto.setReqHeader(SessionHelper.getRequestHeader(context));
		dto.setBodyDto(bodyDto);
		return dto;
	}
}
