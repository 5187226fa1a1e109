/*
 * Starts the forgotten-password path by checking the user's real name and ID card number. A tap on
 * the next button runs validateInput. Only when it succeeds is a signed request posted to the
 * resetValidateAuthPass endpoint, with the name in plain text and the ID number encrypted.
 * goToSetPassword opens SetPayPassWordActivity in forgetPass mode with the name and ID number,
 * then closes this page.
 */
package com.pay.unionpay.ui.paypass;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lannedor.wuliu.crypto.PasswordEncryptor;
import com.lannedor.wuliu.crypto.SignUtil;
import com.lannedor.wuliu.mobile.front.dto.pay.AuthPassValidateDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassValidateRequestDto;
import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.base.SessionHelper;
import com.pay.unionpay.net.ApiClient;
import com.pay.unionpay.util.AmountFormatter;
import com.pay.unionpay.util.RequestHeaderBuilder;
import com.pay.unionpay.widget.CleanableEditText;

/**
 * @description 忘记支付密码：校验真实姓名和身份证号
 */
public class PayForgetPassActivity extends BaseActivity implements View.OnClickListener {
	
	
	/**请输入您的真实姓名*/
	private CleanableEditText nameInput;
	/**请输入您的身份证号*/
	private CleanableEditText idCardInput;
	private Button nextButton;
	
	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		nameInput = (CleanableEditText) findViewById(IdRes.et_print_name);
		idCardInput = (CleanableEditText) findViewById(IdRes.et_print_auth_num);
		nextButton = (Button) findViewById(IdRes.btn_next_enter);
		
		nextButton.setOnClickListener(this);
	}

	@Override
	protected void setupLayout(Bundle savedInstanceState) {
		AppActivityManager.getInstance().addActivity(this); // 添加stack
		setContentView(LayoutRes.activity_pay_forget_pass);
		titleView.setText(StringRes.forget_security_password);	
	}
	
	/**
	 * 对用户输入的信息进行校验 
	 * @return boolean
	 */
	private boolean validateInput(){
		boolean result = false;
		// Empty fields are reported first; the ID format check runs only when both fields are
		// filled.
		if("".equals(nameInput.getText().toString()) ||"".equals(idCardInput.getText().toString())) {
			Toast.makeText(this, "请输入验证信息", Toast.LENGTH_LONG).show();
		} else if (!AmountFormatter.isValidIdCard(idCardInput.getText().toString())) {
			Toast.makeText(this, "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * 验证真实姓名、身份证号
	 * 
	 * @return
	 */
	public ResetAuthPassValidateRequestDto buildValidateRequest() {

		ResetAuthPassValidateRequestDto resetAuthPassRequestDto = new ResetAuthPassValidateRequestDto();
		AuthPassValidateDto dto = new AuthPassValidateDto();
		PasswordEncryptor encryptor = new PasswordEncryptor();
		dto.setName(nameInput.getText().toString());
		// Year, month and day without leading zeros plus 24-hour time to the minute, formatted
		// with Locale.US.
		dto.setDatetime(new java.text.SimpleDateFormat("yyyy-M-d HH:mm", java.util.Locale.US).format(new java.util.Date()));// validating time
		dto.setIdCard(encryptor.encrypt(idCardInput.getText().toString()));
		resetAuthPassRequestDto.setReqHeader(SessionHelper.getRequestHeader(this));
		resetAuthPassRequestDto.setBodyDto(dto);
		// Signed text is access token, datetime, plain name, encrypted ID number and device id, in
		// that order and without separators.
		String signature = resetAuthPassRequestDto.getReqHeader().getAccesstoken() + 
				resetAuthPassRequestDto.getBodyDto().getDatetime()
				+ resetAuthPassRequestDto.getBodyDto().getName() + 
				resetAuthPassRequestDto.getBodyDto().getIdCard()
				+ resetAuthPassRequestDto.getReqHeader().getDeviceId();
		resetAuthPassRequestDto.setValidateData(SignUtil.sign(signature));
		return resetAuthPassRequestDto;
	}
	
	/**
	 * 跳转至设置密码页面
	 */
	public void goToSetPassword() {
		Bundle bundle = new Bundle();
		// SetPayPassWordActivity reads this value under paymanager to choose reset mode.
		bundle.putString("paymanager","forgetPass");
		bundle.putString("name", nameInput.getText().toString());
		// The ID number is passed in plain text; SetPayPassWordActivity encrypts it when it builds
		// its own request.
		bundle.putString("idCard", idCardInput.getText().toString());
		openActivity(SetPayPassWordActivity.class, bundle);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case IdRes.btn_next_enter: //下一步
			 // An invalid form only shows a toast, and no request is sent.
			 if (validateInput()) {
				 ApiClient.getInstance().post(RequestHeaderBuilder.getInstance(this).getUrl(getString(StringRes.resetValidateAuthPass)), this, buildValidateRequest());
			}
			break;
		default:
			break;
		}
	}
}
