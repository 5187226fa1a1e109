/*
 * Registers a driver from a phone number, an SMS code, a password, an optional invitation code and
 * an agreement checkbox. Text watchers and the checkbox listener enable or disable the register
 * button, and a click runs validateForm before presenter.register. When showLoginResult is called,
 * a second presenter loads page 1 of subscribed routes. showSubscribeRouteList then registers push
 * tags, opens the success page and finishes with RESULT_OK.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseCloseOrOpenSpeechDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter.SubscribeRoutePresenter;
import com.pelvetro.driver.presenter2.LoginPresenter;
import com.pelvetro.driver.util.CharWhitelistFilter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.LoginCallback;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.widget.view.CleanableEditText;

import java.util.ArrayList;
import java.util.List;

public class RegisterAct extends PresenterActivity<LoginPresenter> implements
		TextWatcher, LoginCallback{
	/**
	 * Toggled by the eye button to switch the password between hidden and visible input types.
	 */
	private boolean passwordHidden = true;
	private CleanableEditText phoneInput;
	private EditText verCodeInput;
	private CleanableEditText passwordInput;
	private CleanableEditText invitationInput;
	private Button registerButton;
	private TextView sendCodeText;
	private TextView agreementText;
	private CheckBox agreementCheck;
	private ImageButton eyesButton;
	/**
	 * Id of the last view clicked, stored at the start of onClick.
	 */
	int clickedViewId;
	SubscribeRoutePresenter subscribeRoutePresenter;
	/**
	 * Created in initData and refilled from scratch on each route list response.
	 */
	private List<ResponseSearchSubscribeRouteListDto.ResponseSearchSubscribeRouteListBodyDto.SubscribeRouteDto> subscribeRoutes;

	/**
	 * Returns true only when every check passes, in this order: phone non-empty, code non-empty,
	 * password accepted by isValidPassword, agreement checked. The first failing check ends with
	 * false.
	 */
	private boolean validateForm() {
		if (!CommonUtils.checkNotEmpty(mContext, phoneInput, R.string.validation_phone_y_or_n)) {

			phoneInput.shake();

		} else if (!CommonUtils.checkNotEmpty(mContext, verCodeInput, R.string.et_code_y_or_n)) {

		} else if(!CommonUtils.isValidPassword(passwordInput.getText().toString()))  {

			passwordInput.shake();
			ToastUtils.showLongToastRes(mContext, R.string.password_format);

		} else {

			if (!agreementCheck.isChecked()) {

				ToastUtils.showToastRes(mContext, R.string.toast_registration_agreement);
			} else {
				return true;
			}
		}
		return false;
	}

	@Override
	public void showSpeechToggle(ResponseCloseOrOpenSpeechDto responseCloseOrOpenSpeechDto) {

	}

	@Override
	public void showSubscribeRouteList(ResponseSearchSubscribeRouteListDto response) {
		// Push is resumed if it was stopped, before the new tags are set.
		if (JPushInterface.isPushStopped(mContext)) {
			JPushInterface.resumePush(mContext);
		}
		subscribeRoutes.clear();
		if (response.getRetBodyDto().getList() != null && !response.getRetBodyDto().getList().isEmpty()) {
			subscribeRoutes.addAll(response.getRetBodyDto().getList());
		}
		for (int i = 0; i < subscribeRoutes.size(); i++) {
			// Only routes with listen equal to 1 add their code to tagSet. The device id is added
			// as a tag as well and is also used as the alias.
			if (subscribeRoutes.get(i).getListen() == 1) {
				BaseApp.tagSet.add(subscribeRoutes.get(i).getCode());
			}
		}
		BaseApp.tagSet.add(response.getRetHeadDto().getDeviceId());
		JPushInterface.setAliasAndTags(this, response.getRetHeadDto().getDeviceId(), BaseApp.tagSet);
		// Opens the success page and finishes, so back does not return to this form.
		startActivity(RegisterSuccessAct.class);
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void showLoginResult(UpLoginResponseDto result) {
		// The login that follows registration chains into loading subscribed routes, and
		// showSubscribeRouteList then closes this page.
		subscribeRoutePresenter.loadPage(1);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The button is enabled only when the phone is non-blank and passes isMobile, the code is
		// exactly 4 characters, the password is 6 to 16 characters and the agreement is checked. A
		// 5-character password, for example, leaves it disabled.
		if ("".equals(phoneInput.getText().toString().trim())
				|| !CommonUtils.isMobile(phoneInput.getText().toString())) {
			registerButton.setEnabled(false);
		} else if (verCodeInput.getText().toString().length() != 4) {
			registerButton.setEnabled(false);
		}else if("".equals(verCodeInput.getText()) || "".equals(phoneInput.getText())||
				passwordInput.getText().length() < 6 || passwordInput.getText().length() > 16)  {
			registerButton.setEnabled(false);
		}else if ("".equals(passwordInput.getText()) || passwordInput.getText().length() < 6
				|| passwordInput.getText().length() > 20) {
			registerButton.setEnabled(false);
		} else if (!agreementCheck.isChecked()) {
			registerButton.setEnabled(false);
		} else {
			registerButton.setEnabled(true);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void finishLoading() {

	}

	@Override
	public void reload() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_register;
	}

	@Override
	protected Class<LoginPresenter> getPresenterClass() {
		return LoginPresenter.class;
	}


	@SuppressWarnings("unchecked")
	@Override
	public void initData() {
		// Second presenter with this activity as callback. Its page-1 load leads to
		// showSubscribeRouteList.
		subscribeRoutePresenter = new SubscribeRoutePresenter<>(mContext, this);
		subscribeRoutes = new ArrayList<>();
	}

	@Override
	public void initView() {
		phoneInput = (CleanableEditText) findViewById(R.id.edit_acount);
		verCodeInput = (EditText) findViewById(R.id.edit_verCode);
		passwordInput = (CleanableEditText) findViewById(R.id.edit_pass);
		invitationInput = (CleanableEditText) findViewById(R.id.edit_invitation_code);
		registerButton = (Button) findViewById(R.id.btn_register);
		sendCodeText = (TextView) findViewById(R.id.txt_verCode);
		agreementText = (TextView) findViewById(R.id.txt_registration_agreement);
		agreementCheck = (CheckBox) findViewById(R.id.check_agreement);
		eyesButton = (ImageButton) findViewById(R.id.img_eyes);

		setTitleBar(txtTitle, R.string.Register_click, null);

		eyesButton.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		sendCodeText.setOnClickListener(this);
		phoneInput.addTextChangedListener(this);
		passwordInput.addTextChangedListener(this);
		// Restricts password input to the characters in the register_name_digits string.
		InputFilter[] filters = {new CharWhitelistFilter(getResources().
				getString(R.string.register_name_digits))};
		passwordInput.setFilters(filters);
		verCodeInput.addTextChangedListener(this);
		agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				// On a checkbox change the button state depends only on the box and on phone, code
				// and password being non-empty.
				if (agreementCheck.isChecked() && !TextUtils.isEmpty(phoneInput.getText()) &&
						!TextUtils.isEmpty(verCodeInput.getText()) && !TextUtils.isEmpty(passwordInput.getText())) {
					registerButton.setEnabled(true);
				} else {
					registerButton.setEnabled(false);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		clickedViewId = v.getId();

		switch (clickedViewId) {

			case R.id.txt_verCode:

				if (!CommonUtils.isMobile(phoneInput.getText().toString())) {
					ToastUtils.showLongToastRes(mContext, R.string.isphone);

					phoneInput.shake();
				} else {

					// The SMS request goes out only for a number that passes isMobile.
					// sendCodeText is handed to the presenter along with it.
					presenter.sendSmsCode(R.string.sendRegisterSms, phoneInput.getText().toString(), sendCodeText);
				}
				break;

			case R.id.img_eyes:
				if (passwordHidden) {
					passwordHidden = false;

					eyesButton.setImageResource(R.drawable.login_eyes_pressed);

					// Switches between visible-password and password input. When the field has
					// focus, the clear icon is shown and the cursor is put back at the end of the
					// text.
					passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

				} else {
					passwordHidden = true;
					eyesButton.setImageResource(R.drawable.login_eyes_normal);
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

			case R.id.btn_register:

				if (!validateForm()) {
					return;
				} else {
					// Sends the raw field texts. The invitation code may be empty.
					presenter.register(phoneInput.getText().toString(),
							passwordInput.getText().toString(),
							verCodeInput.getText().toString(),
							invitationInput.getText().toString());
				}
				break;
			case R.id.txt_registration_agreement:

				Bundle bundle = new Bundle();
				bundle.putString("title", getString(R.string.title_user_agreement));
				// The agreement page's address is built by BaseApp.getUrl from the userAgreement
				// string.
				bundle.putString("url", BaseApp.getUrl(getString(R.string.userAgreement)));
				startActivity(WebViewAct.class, bundle);
				break;

			default:
				break;
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
