/*
 * Registration screen where the user enters a phone number, an SMS code, a password and an
 * optional invitation code, and ticks an agreement box. afterTextChanged is the one place that
 * enables or greys the register button. It runs on edits to three fields and, through
 * AgreementCheckChangeListener, when the box changes. onClick dispatches four actions: request an
 * SMS code, toggle password visibility, submit the registration, and open the agreement page.
 * Submitting stores the phone in the phone field before the request goes out, and
 * onRegisterResponse later reads it back. That method saves the response, caches the account,
 * closes the screens registered with EventBusManager and opens RegisterSuccessActivity.
 */
package com.pelvetro.driver.ui.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.register.RegisterRequestBodyDto;
import com.lannedor.wuliu.mobile.front.dto.register.RegisterRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.smscode.SmsLoginCodeBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.smscode.SmsLoginCodeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.widget.view.CleanableEditText;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private TextView titleText;
    CleanableEditText accountEdit;
    EditText verCodeEdit;
    CleanableEditText passwordEdit;
    private  CleanableEditText invitationCodeEdit;
    Button registerButton;
    private TextView getCodeText;
    private TextView agreementText;
    CheckBox agreementCheckBox;
    private ImageButton eyesButton;
    //是否隐藏密码
    private boolean passwordHidden = true;
    //注册请求成功后用于缓存账号到SP
    private String phone;

    @Override
    protected void initView() {
        titleText = (TextView) findViewById(R.id.txt_title);
        accountEdit = (CleanableEditText) findViewById(R.id.edit_account);
        verCodeEdit = (EditText) findViewById(R.id.edit_verCode);
        passwordEdit = (CleanableEditText) findViewById(R.id.edit_pass);
        invitationCodeEdit=(CleanableEditText)findViewById(R.id.edit_invitation_code);
        registerButton = (Button) findViewById(R.id.btn_register);
        getCodeText = (TextView) findViewById(R.id.txt_verCode);
        agreementText = (TextView) findViewById(R.id.txt_registration_agreement);
        agreementCheckBox = (CheckBox) findViewById(R.id.check_agreement);
        eyesButton = (ImageButton) findViewById(R.id.img_eyes);
        // The activity itself is the click listener for all four views and the watcher for three
        // fields. The invitation field has no watcher, so it never changes the button state.
        eyesButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
        accountEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        verCodeEdit.addTextChangedListener(this);
        agreementCheckBox.setOnCheckedChangeListener(new AgreementCheckChangeListener(this));
        titleText.setText(R.string.Register_click);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // Registering here lets finishAll in onRegisterResponse close this screen together with
        // the other registered ones.
        EventBusManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The argument s is ignored, and every field is re-read on each call. The button turns
        // blue and enabled only when the phone is non-blank and accepted by CommonUtils.isMobile,
        // the code has exactly 4 characters, the password has 6 to 16 characters and the box is
        // ticked. For example, a valid phone, code "1234" and a 5-character password all fall
        // through to the final else and stay grey.
        if ("".equals(accountEdit.getText().toString().trim())
                || !CommonUtils.isMobile(accountEdit.getText().toString())) {
            registerButton.setEnabled(false);
            registerButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        } else if (verCodeEdit.getText().toString().length() != 4) {
            registerButton.setEnabled(false);
            registerButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        } else if (!"".equals(verCodeEdit.getText())
                && !"".equals(accountEdit.getText())
                && passwordEdit.getText().length() >= 6
                && passwordEdit.getText().length() <= 16) {
            // This branch is only entered for passwords of 6 to 16 characters, so for those the
            // agreement box decides the outcome.
            if ("".equals(passwordEdit.getText())
                    || passwordEdit.getText().length() < 6
                    || passwordEdit.getText().length() > 20) {
                registerButton.setEnabled(false);
                registerButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
            } else if (!agreementCheckBox.isChecked()) {
                registerButton.setEnabled(false);
                registerButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
            } else {
                registerButton.setEnabled(true);
                registerButton.setBackgroundColor(getResources().getColor(R.color.color_blue));
            }
        } else {
            // Reached for passwords shorter than 6 or longer than 16 characters, for example one
            // of 17 characters.
            registerButton.setEnabled(false);
            registerButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        }
    }

    //组建注册请求数据
    private RegisterRequestDto buildRegisterRequest() {
        RegisterRequestDto dto = new RegisterRequestDto();
        RegisterRequestBodyDto bodyDto = new RegisterRequestBodyDto();
        RequestHeaderDto reqHeader = RequestHeaderFactory.create(this, null,
                "12", "12", "xiaomi");
        bodyDto.setSmsCode(verCodeEdit.getText().toString());
        // Long.valueOf throws NumberFormatException for text that is not a plain number. The
        // button that leads here is enabled only once CommonUtils.isMobile has accepted this text.
        bodyDto.setMsPhone(Long.valueOf(accountEdit.getText().toString()));
        bodyDto.setMsPassword(passwordEdit.getText().toString());
        // An empty invitation field is sent as an empty string, not left unset.
        bodyDto.setMsInvitationCode(invitationCodeEdit.getText().toString());
        dto.setBodyDto(bodyDto);
        dto.setReqHeader(reqHeader);
        return dto;
    }

    //监听注册回调
    public void onRegisterResponse(UpLoginResponseDto upLoginResponseDto) {
        // The server message is shown first, and the whole response is then written under the key
        // "Dto" through IoUtils.
        ToastUtils.showToast(mContext,
                upLoginResponseDto.getMessage());
        IoUtils.writeObject(mContext, "Dto", upLoginResponseDto);
        // phone was set in onClick just before the register request, so it holds the number that
        // was submitted.
        BaseApp.editor.putString("account", phone).commit();
        if (ActivityStack.getInstance().getHomeActivity() != null) ActivityStack.getInstance().getHomeActivity().reload();
        Bundle bundle = new Bundle();
        // With no return body the bundle stays empty, and RegisterSuccessActivity then finds no
        // "invaCode" value and shows no code.
        if (upLoginResponseDto.getRetBodyDto() != null) {
            String invaCode =
                    upLoginResponseDto.getRetBodyDto().getInvaCode();
            bundle.putString("invaCode", invaCode);
        }
        // finishAll closes every activity added to EventBusManager, this one included, before the
        // success screen is started.
        EventBusManager.getInstance().finishAll();
        startActivity(RegisterSuccessActivity.class, bundle);
    }

    //验证等输入框输入内容是否合乎逻辑
    private boolean validateInput() {
        // The checks run in screen order and return at the first failure, so the user sees one
        // problem at a time.
        if (!CommonUtils.checkNotEmpty(mContext, accountEdit,
                R.string.validation_phone_y_or_n)) {
            accountEdit.shake();
            return false;
        }
        // No shake here, because the code field is a plain EditText rather than a
        // CleanableEditText.
        if (!CommonUtils.checkNotEmpty(mContext, verCodeEdit,
                R.string.et_code_y_or_n)) {
            return false;
        }
        // CommonUtils.isValidPassword is checked on top of the 6-to-16 length rule that enabled
        // the button.
        if (!CommonUtils.isValidPassword(passwordEdit.getText().toString())) {
            passwordEdit.shake();
            ToastUtils.showLongToastRes(mContext ,
                    R.string.password_format);
            return false;
        }
        if (!agreementCheckBox.isChecked()) {
            ToastUtils.showToastRes(mContext, R.string.toast_registration_agreement);
            return false;
        }
        return true;
    }

    //获取验证码接口所需请求参数
    public SmsLoginCodeRequestDto buildSmsLoginCodeRequest() {
        SmsLoginCodeRequestDto requestDto = new SmsLoginCodeRequestDto();
        SmsLoginCodeBodyDto bodyDto = new SmsLoginCodeBodyDto();
        RequestHeaderDto reqHeader = RequestHeaderFactory.create(this, "",
                "12", "12", "xiaomi");
        // The phone goes into this request as text, while the register body parses it to a Long.
        bodyDto.setPhone(accountEdit.getText().toString());
        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(reqHeader);
        return requestDto;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_verCode://获取验证码
                // The code request is sent only for a number that CommonUtils.isMobile accepts.
                // Otherwise the user gets a toast and the field shakes.
                if (CommonUtils.isMobile(accountEdit.getText().toString())) {
                    RequestManager.getInstance().
                            sendSmsCode(BaseApp.getUrl(getString(R.string.sendRegisterSms)),
                                    this, getCodeText, buildSmsLoginCodeRequest());
                } else {
                    ToastUtils.showLongToastRes(mContext, R.string.isphone);
                    accountEdit.shake();
                }
                break;
            case R.id.img_eyes:
                //点击显示，不显示密码
                if (passwordHidden) {
                    passwordHidden = false;
                    eyesButton.setImageResource(R.drawable.login_eyes_pressed);
                    // Switching the input type flips the field between visible and masked text,
                    // and passwordHidden tracks which mode is active.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordHidden = true;
                    eyesButton.setImageResource(R.drawable.login_eyes_normal);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // setSelection puts the caret back at the end after the input type change. The
                // clear icon is shown only while the field has focus.
                if (passwordEdit.isFocused()) {
                    passwordEdit.setClearDrawableVisible(true);
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    passwordEdit.setClearDrawableVisible(false);
                }
                break;
            case R.id.btn_register://注册并登陆
                if (validateInput()) {
                    // The number is kept so onRegisterResponse can cache it under "account" once
                    // the server answers.
                    phone = accountEdit.getText().toString();
                    RequestManager.getInstance().
                            register(BaseApp.getUrl(getString(R.string.register)),
                                    this, buildRegisterRequest(), phone);
                }
                break;
            case R.id.txt_registration_agreement:
                /**
                 * 用户协议
                 */
                Bundle bundle = new Bundle();
                // WebViewAct receives the page title and the user-agreement URL resolved through
                // BaseApp.getUrl.
                bundle.putString("title", getString(R.string.title_user_agreement));
                bundle.putString("url", BaseApp.getUrl(getString(R.string.userAgreement)));
                startActivity(WebViewAct.class, bundle);
                break;
        }
    }

    /** Ticking the agreement can enable the register button, as an edit of the fields does. */
    static class AgreementCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        private final RegisterActivity activity;

        AgreementCheckChangeListener(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The text passed here is never used, because afterTextChanged re-reads every field
            // and the box itself.
            activity.afterTextChanged(activity.accountEdit.getText());
        }
    }
}
