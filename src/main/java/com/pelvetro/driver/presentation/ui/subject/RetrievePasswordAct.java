/*
 * Resets a forgotten password from a phone number, an SMS code and a new password. Text watchers
 * enable the reset button and colour it blue when valid or grey when not. A click runs
 * validateForm and then presenter.resetPassword with trimmed values, while the eye icon toggles
 * password visibility.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.LoginPresenter;
import com.pelvetro.driver.util.CharWhitelistFilter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.CleanableEditText;

public class RetrievePasswordAct extends PresenterActivity<LoginPresenter> implements TextWatcher {
	private boolean passwordHidden = true;
	private TextView sendCodeText;
	private CleanableEditText accountInput;
	private EditText verCodeInput;
	private CleanableEditText passwordInput;
	private Button resetButton;
	private ImageView eyesImage;

	/**
	 * Shows a toast for the first failing check: empty phone, empty code, then a password rejected
	 * by isValidPassword. Returns true only if none fail.
	 */
	public boolean validateForm() {
		if (accountInput.getText().toString().isEmpty()) {
			ToastUtils.showLongToastRes(mContext, R.string.validation_phone_y_or_n);
		} else if (verCodeInput.getText().toString().isEmpty()) {
			ToastUtils.showLongToastRes(mContext, R.string.et_code_y_or_n);
		} else if (!CommonUtils.isValidPassword(passwordInput.getText().toString())) {
			ToastUtils.showLongToastRes(mContext, R.string.password_format_error);
		} else {
			return true;
		}
		return false;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		// The button is enabled only when the phone passes isMobile, the code is exactly 4
		// characters and the password is 6 to 16 characters. A 17-character password, for example,
		// leaves it grey.
		if("".equals(accountInput.getText()) ||
				!CommonUtils.isMobile(accountInput.getText().toString())) {
			resetButton.setEnabled(false);
			resetButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
		} else if("".equals(accountInput.getText()) || "".equals(passwordInput.getText())||
				"".equals(verCodeInput.getText().toString()) || verCodeInput.getText().length()!=4)  {
			resetButton.setEnabled(false);
			resetButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
		}else if("".equals(passwordInput.getText()) || passwordInput.getText().length() < 6
				|| passwordInput.getText().length() > 16)  {
			resetButton.setEnabled(false);
			resetButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
		}else{
			resetButton.setEnabled(true);
			resetButton.setBackgroundColor(getResources().getColor(R.color.color_blue));
		}

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
								  int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_retrieve_password;
	}

	@Override
	protected Class getPresenterClass() {
		return LoginPresenter.class;
	}

	@Override
	public void initData() {}

	@Override
	public void initView() {
		sendCodeText = (TextView) findViewById(R.id.txt_verCode);
		accountInput = (CleanableEditText) findViewById(R.id.edit_account);
		verCodeInput = (EditText) findViewById(R.id.edit_verCode);
		passwordInput = (CleanableEditText) findViewById(R.id.edit_pass);
		resetButton = (Button) findViewById(R.id.btn_reset_pass);
		eyesImage = (ImageView) findViewById(R.id.img_eyes);
		sendCodeText.setOnClickListener(this);
		accountInput.addTextChangedListener(this);
		passwordInput.addTextChangedListener(this);
		// Same character whitelist as the registration password field.
		InputFilter[] filters = {new CharWhitelistFilter(getResources().getString(R.string.register_name_digits))};
		passwordInput.setFilters(filters);
		verCodeInput.addTextChangedListener(this);
		eyesImage.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		setTitleBar(txtTitle, R.string.txt_retrieve_password, null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.txt_verCode:
				// An invalid number shows the error hint image instead of requesting a code. A
				// valid one is trimmed before it is sent.
				if (CommonUtils.isMobile(accountInput.getText().toString()))
					presenter.sendSmsCode(R.string.sendPasswordSms,
							accountInput.getText().toString().trim(), sendCodeText);
				else
					ToastUtils.showErrorHint(mContext, R.drawable.error_hint);
				break;
			case R.id.img_eyes:
				if (passwordHidden) {
					passwordHidden = false;
					eyesImage.setImageResource(R.drawable.login_eyes_pressed);
					passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				} else {
					passwordHidden = true;
					eyesImage.setImageResource(R.drawable.login_eyes_normal);
					passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}

				if(passwordInput.isFocused()){
					passwordInput.setClearDrawableVisible(true);
					passwordInput.setSelection(passwordInput.getText().length());
				}
				else{
					passwordInput.setClearDrawableVisible(false);
				}
				break;
			case R.id.btn_reset_pass:
				if (!validateForm())
					return;
				else {
					// All three values are trimmed before sending, while validateForm checked the
					// untrimmed text.
					String doubtPhone = accountInput.getText().toString().trim();
					String doubtPassword = passwordInput.getText().toString().trim();
					String doubtVerCode = verCodeInput.getText().toString().trim();
					presenter.resetPassword(doubtPhone, doubtPassword, doubtVerCode);
				}
				break;
		}
	}

}
