/*
 * Collects a new six-digit payment password twice and submits it once both entries match. The mode
 * comes from the paymanager extra. forgetPass sends the name, ID number and password to the
 * resetAuthPass endpoint, and any other value sends only the password to setpaypassward. The first
 * entry is saved in firstPassword a second after it completes, and the confirmation is compared
 * with it. A match copies the entry into pendingPassword a second later, just before the chosen
 * request builder reads it.
 */
package com.pay.unionpay.ui.paypass;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.lannedor.wuliu.crypto.PasswordEncryptor;
import com.lannedor.wuliu.crypto.SignUtil;
import com.lannedor.wuliu.mobile.front.dto.pay.AddAuthPassRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.AddPassAuthDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetPassAuthDto;
import com.jungly.gridpasswordview.GridPasswordView;
import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.base.SessionHelper;
import com.pay.unionpay.net.ApiClient;
import com.pay.unionpay.util.RequestHeaderBuilder;

public class SetPayPassWordActivity extends BaseActivity implements GridPasswordView.OnPasswordChangedListener {

	GridPasswordView passwordView;
	TextView hintText;
	/**
	 * Read from the paymanager extra in setupLayout and compared with forgetPass in initView and
	 * onInputFinish.
	 */
	private String passMode;
	private Bundle extras;
	
	/**
	 * True until the first entry has been stored; after that, every complete entry is treated as
	 * the confirmation.
	 */
	boolean settingNew = true;
	/**
	 * Kept after a mismatch, so each later confirmation is compared with this same first entry.
	 */
	String firstPassword = null;
	/**
	 * Filled one second after a matching confirmation entry, with that confirmed entry.
	 */
	private String pendingPassword = "";
	private PasswordEncryptor encryptor;
	private String name;
	private String idCard;

	@Override
	protected void initData() {
		
	}
	
	@Override
	protected void initView() {
		passwordView = (GridPasswordView) findViewById(IdRes.gridview_password);
		passwordView.setOnPasswordChangedListener(this);
		hintText = (TextView) findViewById(IdRes.txt_hint);
		
		// passMode must already be non-null here, so the launching intent has to carry the
		// paymanager extra and setupLayout must have run.
		if(passMode.equals("forgetPass")) {
			titleView.setText("重置支付密码");	
			initConfirmDialog(StringRes.dialog_yes, StringRes.dialog_no,StringRes.dialog_content);
		} else {
			titleView.setText(StringRes.setting_security_pay_password);
		}
	}
	@Override
	protected void setupLayout(Bundle savedInstanceState) {
		AppActivityManager.getInstance().addActivity(this); //添加stack
		
		setContentView(LayoutRes.activity_set_pay_pass_word);
		// Extras from the launching intent are required; name and idCard are only used in
		// forgetPass mode.
		extras= getIntent().getExtras();
		passMode = extras.getString("paymanager");
		name = extras.getString("name");
		idCard = extras.getString("idCard");
		encryptor = new PasswordEncryptor();
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); //始终弹出软键盘
	}
	@Override
	public void onTextChanged(String psw) {
		// 密码不完整 is incomplete
	}

	@Override
	public void onInputFinish(String psw) {
		//密码完整 is complete
		if (psw.length() == 6 && settingNew) {
			final String newPass = psw; 
			
			// One second later the grid is cleared and the entry saved; until then settingNew
			// stays true.
			new Handler().postDelayed(new Runnable() {
			public void run() {
			passwordView.clearPassword();
			settingNew = false;
			firstPassword = newPass;
			}
			}, 1000);
		} else if (psw.length() == 6 && !settingNew) {
			// Example: a first entry of 123456 and a confirmation of 123456 lead to a request,
			// while a confirmation of 123465 only clears the grid a second later.
			if (psw.equals(firstPassword)) {
				if(passMode.equals("forgetPass")) {
					//重置支付密码 页面
					new Handler().postDelayed(new Runnable() {
						public void run() {
							// Stored here because buildValidateRequest takes the password from
							// pendingPassword rather than from the view.
							pendingPassword = psw;
							ApiClient.getInstance().post(RequestHeaderBuilder.getInstance(SetPayPassWordActivity.this).getUrl(getString(StringRes.resetAuthPass)), SetPayPassWordActivity.this, buildValidateRequest());
						}
						}, 1000);
				}
				else {
					//设置支付密码 页面
					new Handler().postDelayed(new Runnable() {

						// buildAddRequest sends the confirmed entry psw, not what the view holds
						// when the timer fires.
						public void run() {
							pendingPassword = psw;
							ApiClient.getInstance().post(RequestHeaderBuilder.getInstance(SetPayPassWordActivity.this).getUrl(getString(StringRes.setpaypassward)), SetPayPassWordActivity.this, buildAddRequest());
						}
					}, 1000);
				}
			} else {
				new Handler().postDelayed(new Runnable() {
				public void run() {
					passwordView.clearPassword();
				}
				}, 1000);
			}
		}
	}

	/**
	 * 验证真实姓名、身份证号并且校验支付密码
	 * 
	 * @return
	 */
	public ResetAuthPassRequestDto buildValidateRequest() {

		ResetAuthPassRequestDto resetAuthPassRequestDto = new ResetAuthPassRequestDto();
		ResetPassAuthDto dto = new ResetPassAuthDto();
		// This fixed datetime string is included in the signature like the other fields.
		dto.setDatetime("111");// validating time
		dto.setName(name);
		// The ID number and password share the encryptor created in setupLayout; the name is sent
		// and signed in plain text.
		dto.setIdCard(encryptor.encrypt(idCard));
		dto.setPassword(encryptor.encrypt(pendingPassword));
		resetAuthPassRequestDto.setReqHeader(SessionHelper.getRequestHeader(this));
		resetAuthPassRequestDto.setBodyDto(dto);
		// Signed text order is access token, datetime, name, encrypted ID number, encrypted
		// password and device id.
		String signature = resetAuthPassRequestDto.getReqHeader().getAccesstoken()
				+ resetAuthPassRequestDto.getBodyDto().getDatetime()
				+ resetAuthPassRequestDto.getBodyDto().getName()
				+ resetAuthPassRequestDto.getBodyDto().getIdCard()
				+ resetAuthPassRequestDto.getBodyDto().getPassword()
				+ resetAuthPassRequestDto.getReqHeader().getDeviceId();
		resetAuthPassRequestDto.setValidateData(SignUtil.sign(signature));
		return resetAuthPassRequestDto;
	}


	/**
	 * @description 添加支付安全密码
	 * @return AddAuthPassRequestDto
	 */
	public AddAuthPassRequestDto buildAddRequest() {
		
		AddAuthPassRequestDto addAuthPassRequestDto = new AddAuthPassRequestDto();
		AddPassAuthDto bodyDto = new AddPassAuthDto();
		// Reads pendingPassword, so this builder must run after the delayed task has stored the
		// confirmed entry.
		String passWord = pendingPassword;
		// Year, month and day without leading zeros plus 24-hour time to the minute, formatted
		// with Locale.US.
		bodyDto.setDatetime(new SimpleDateFormat("yyyy-M-d HH:mm", Locale.US).format(new Date()));
		PasswordEncryptor encryptor = new PasswordEncryptor();
		bodyDto.setPassword(encryptor.encrypt(passWord));
		addAuthPassRequestDto.setBodyDto(bodyDto);
		addAuthPassRequestDto.setReqHeader(SessionHelper.getRequestHeader(context));
		// Signed text is access token, datetime, encrypted password and device id, and the result
		// goes into validateData.
		String signature = addAuthPassRequestDto.getReqHeader().getAccesstoken()
				+bodyDto.getDatetime()
				+bodyDto.getPassword()
				+addAuthPassRequestDto.getReqHeader().getDeviceId();
		addAuthPassRequestDto.setValidateData(SignUtil.sign(signature));
		return addAuthPassRequestDto;
	}
}
