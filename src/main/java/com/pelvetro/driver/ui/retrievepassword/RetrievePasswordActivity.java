/*
 * A forgotten-password screen: the user enters a phone number, an SMS code and a new password. A
 * tap on the send-code text asks RequestManager for an SMS only when CommonUtils accepts the
 * number. Every edit in any of the three fields runs afterTextChanged, which enables the reset
 * button only when all input rules pass. A tap on reset runs validateInput and, if it passes,
 * sends a ResetPasswordRequestDto together with the trimmed phone number. The eye button switches
 * the password field between masked and plain text.
 */
package com.pelvetro.driver.ui.retrievepassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.smscode.SmsLoginCodeBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.smscode.SmsLoginCodeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.reset.ResetPasswordBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.reset.ResetPasswordRequestDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.CleanableEditText;

/**
 * 找回密码界面
 */
public class RetrievePasswordActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    /**
     * Reset-password screen. The reset button is enabled only for a phone number CommonUtils
     * accepts, a 4-character SMS code and a 6 to 16 character password.
     */
    private CleanableEditText phoneEdit, passwordEdit;
    /**
     * The SMS code is a plain EditText, so unlike the phone and password fields it has no clear
     * control to toggle.
     */
    private EditText smsCodeEdit;
    private TextView titleView, sendCodeView;
    private Button resetButton;
    private ImageView eyeButton;

    //是否显示/隐藏 输入的密码
    private boolean passwordVisible = true;

    /**
     * 获取验证码请求
     */
    private SmsLoginCodeRequestDto buildSmsCodeRequest() {
        // The SMS request body carries only the phone text, untrimmed.
        SmsLoginCodeRequestDto requstDto = new SmsLoginCodeRequestDto();
        SmsLoginCodeBodyDto smsLoginCodeBodyDto = new SmsLoginCodeBodyDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(mContext, "", "12",
                "12", "xiaomi");

        smsLoginCodeBodyDto.setPhone(phoneEdit.getText().toString());

        requstDto.setBodyDto(smsLoginCodeBodyDto);

        requstDto.setReqHeader(headerDto);

        return requstDto;
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.txt_title);
        sendCodeView = (TextView) findViewById(R.id.txt_verCode);
        phoneEdit = (CleanableEditText) findViewById(R.id.edit_account);
        smsCodeEdit = (EditText) findViewById(R.id.edit_verCode);
        passwordEdit = (CleanableEditText) findViewById(R.id.edit_pass);
        resetButton = (Button) findViewById(R.id.btn_reset_and_login);
        eyeButton = (ImageView) findViewById(R.id.img_eyes);

        eyeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        phoneEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        // All three fields share this watcher, so every field's rules are re-evaluated after a
        // change to any of them.
        smsCodeEdit.addTextChangedListener(this);

        titleView.setText(R.string.txt_retrieve_password);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_retrieve_password);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The branches are checked in order phone, code, password, and the first failing one greys out
     * the button. The tests that actually decide are isMobile, a code length of exactly 4, and a
     * password length of 6 to 16. For example, a valid phone with the code "123" stops at the
     * second branch.
     */
    @Override
    public void afterTextChanged(Editable s) {
        /**
         * 校验信息
         */
        if ("".equals(phoneEdit.getText()) ||
                !CommonUtils.isMobile(phoneEdit.getText().toString())) {
            resetButton.setEnabled(false);
            resetButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        } else if ("".equals(phoneEdit.getText()) ||
                "".equals(passwordEdit.getText()) ||
                "".equals(smsCodeEdit.getText().toString()) ||
                smsCodeEdit.getText().length() != 4) {
            // Any four characters pass the code length test; only the length is checked, not the
            // characters.
            resetButton.setEnabled(false);
            resetButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        } else if ("".equals(passwordEdit.getText()) ||
                (passwordEdit.getText().length() < 6 ||
                        passwordEdit.getText().length() > 16)) {
            // The bounds are inclusive: a password of 5 or 17 characters disables the button,
            // while 6 or 16 passes.
            resetButton.setEnabled(false);
            resetButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        } else {
            // Reached only when every earlier branch has passed.
            resetButton.setEnabled(true);
            resetButton.setBackgroundColor(getResources().getColor(R.color.color_blue));
        }
    }

    /**
     * 验证通过后 创建发送重置密码请求
     */
    public ResetPasswordRequestDto buildResetRequest() {

        ResetPasswordRequestDto requestDto = new ResetPasswordRequestDto();
        ResetPasswordBodyDto bodyDto = new ResetPasswordBodyDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(mContext, "", "12",
                "12", "xiaomi");

        // The username is the raw phone text, whereas the reset call also receives a trimmed copy
        // as a separate argument.
        bodyDto.setUsername(phoneEdit.getText().toString());
        bodyDto.setPassword(passwordEdit.getText().toString());
        bodyDto.setSmsCode(smsCodeEdit.getText().toString());

        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(headerDto);

        return requestDto;
    }

    /**
     * 输入信息的校验
     */
    public boolean validateInput() {
        // Stops at the first failing field and shows only that field's toast: phone first, then
        // code, then the password rule from CommonUtils.
        boolean valiFlag = false;
        // Only emptiness is checked for the phone and the code, and a phone of spaces alone is not
        // empty. The number format and the code length are enforced by the button state instead.
        if (phoneEdit.getText().toString().isEmpty()) {
            ToastUtils.showToastRes(RetrievePasswordActivity.this, R.string.validation_phone_y_or_n);
        } else if (smsCodeEdit.getText().toString().isEmpty()) {
            ToastUtils.showToastRes(RetrievePasswordActivity.this, R.string.et_code_y_or_n);
        } else if (!CommonUtils.isValidPassword(passwordEdit.getText().toString())) {
            ToastUtils.showToastRes(RetrievePasswordActivity.this, R.string.password_format_error);
        } else {
            valiFlag = true;
        }
        return valiFlag;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_verCode://发送验证码
                // A code is requested only for a number CommonUtils accepts. Otherwise an image
                // toast is shown and nothing is sent.
                if (CommonUtils.isMobile(phoneEdit.getText().toString())) {
                    // The send-code view is passed along with the request itself.
                    RequestManager.getInstance().sendSmsCode(
                            BaseApp.getUrl(getString(R.string.sendPasswordSms)),
                            this, sendCodeView, buildSmsCodeRequest());
                } else {
                    ToastUtils.showErrorHint(this, R.drawable.error_hint);
                }
                break;
            case R.id.img_eyes://显示、隐藏密码
                // As on the change-password screen, true means masked, so the first tap reveals
                // the text.
                if (passwordVisible) {
                    passwordVisible = false;
                    eyeButton.setImageResource(R.drawable.login_eyes_pressed);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordVisible = true;
                    eyeButton.setImageResource(R.drawable.login_eyes_normal);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // The clear control is shown only while the field is focused, and the cursor is
                // moved to the end after the input type changes.
                if (passwordEdit.isFocused()) {
                    passwordEdit.setClearDrawableVisible(true);
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    passwordEdit.setClearDrawableVisible(false);
                }
                break;
            case R.id.btn_reset_and_login://重置密码 并登陆到主界面
                if (validateInput()) {
                    // Validation runs again at tap time, even though the button state already
                    // reflects the rules from afterTextChanged.
                    RequestManager.getInstance().resetPassword(
                            BaseApp.getUrl(getString(R.string.reset)),
                            this, buildResetRequest(), phoneEdit.getText().toString()
                                    .trim());
                }
                break;
        }
    }
}
