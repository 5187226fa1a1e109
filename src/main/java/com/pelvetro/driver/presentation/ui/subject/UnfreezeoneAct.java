/*
 * Collects a phone number and password to request unfreezing an account, then opens FrozenTwoAcT
 * when the server returns a code. Both input fields share this activity's TextWatcher, which
 * enables the submit button only for a valid mobile number and a password of 6 to 16 characters. A
 * click runs checkInput again before presenter.requestThaw is called. The presenter answers
 * through showThawFirst, which forwards the phone number and the returned code. The eye icon
 * toggles the password field between masked and visible input.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountFirstResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.AccountThawPresenter;
import com.pelvetro.driver.util.CharWhitelistFilter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.ThawAccountCallback;
import com.pelvetro.driver.widget.view.CleanableEditText;

/**
 * 业务
 * 解冻账号 第一步
 */
public class UnfreezeoneAct extends PresenterActivity<AccountThawPresenter> implements TextWatcher,ThawAccountCallback {
    private CleanableEditText phoneEdit;
    private CleanableEditText passwordEdit;
    private Button loginButton;
    private ImageView passwordEyes;
    /**
     * Starts true; each eye tap flips it, and a tap while it is true reveals the password.
     */
    private boolean passwordVisible = true;



    @Override
    public int getLayoutId() {
        return R.layout.activity_unfreezeone;
    }

    @Override
    protected Class<AccountThawPresenter> getPresenterClass() {
        return AccountThawPresenter.class;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, "解冻账号", null);
        phoneEdit = (CleanableEditText) findViewById(R.id.login_et_phone);
        passwordEdit = (CleanableEditText) findViewById(R.id.login_et_password);
        loginButton = (Button) findViewById(R.id.btn_login);
        passwordEyes = (ImageView) findViewById(R.id.login_eyes_password);
        //设置监听
        loginButton.setOnClickListener(this);
        passwordEyes.setOnClickListener(this);
        passwordEdit.addTextChangedListener(this);
        // setFilters replaces any filters already on the field, so only this filter, built from
        // the register_name_digits string, applies to the password.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CharWhitelistFilter(getResources().getString(R.string.register_name_digits));
        passwordEdit.setFilters(filters);
        // Registering the same watcher on both fields makes afterTextChanged re-check the button
        // whenever either text changes.
        phoneEdit.addTextChangedListener(this);
    }

    /**
     * Returns false on the first failing check. The phone must pass isMobile, then the password
     * must pass isValidPassword.
     */
    public boolean checkInput(){
        String phone = phoneEdit.getText().toString();
        boolean result = false;
        // A bad phone number only shakes the field, while a bad password also shows a toast.
        if(!CommonUtils.isMobile(phone)) {
            phoneEdit.shake();
            return result;
        }else if(!CommonUtils.isValidPassword(passwordEdit.getText().toString())){
            ToastUtils.showLongToastRes(this, R.string.password_format_error);
            passwordEdit.shake();
            return result;
        }else{
            result = true;
            return result;
        }
    }

    @Override
    public void showThawEmpty() {

    }

    @Override
    public void showThawFirst(ThawAccountFirstResponseDto thawAccountFirstResponseDto) {
        // Only a response whose body carries a non-null code moves to the next step; any other
        // response leaves the user on this screen.
        if (thawAccountFirstResponseDto != null && thawAccountFirstResponseDto.getRetBodyDto().getCode() != null) {
            Intent intent = new Intent(UnfreezeoneAct.this, FrozenTwoAcT.class);
            // The account is sent as a Long parsed from the phone text, so the next screen
            // receives a number rather than a string.
            intent.putExtra("Account",Long.valueOf(phoneEdit.getText().toString()));
            intent.putExtra("code", thawAccountFirstResponseDto.getRetBodyDto().getCode());
            intent.putExtra("TAG",2);
            startActivityForResult(intent,200);
        }

    }

    @Override
    public void showThawList(ThawListResponseDto thawListResponseDto) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_eyes_password:
                if(passwordVisible) {
                    passwordVisible = false;
                    passwordEyes.setImageResource(R.drawable.login_eyes_pressed);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordVisible = true;
                    passwordEyes.setImageResource(R.drawable.login_eyes_normal);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // The clear icon shows only while the field has focus, and in that case the cursor
                // is moved back to the end of the text after the input type change.
                if (passwordEdit.isFocused()) {
                    passwordEdit.setClearDrawableVisible(true);
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    passwordEdit.setClearDrawableVisible(false);
                }
                break;
            case R.id.btn_login:
                // The button is already gated by afterTextChanged, but checkInput applies
                // isValidPassword, a rule separate from the 6 to 16 length check there.
                if (checkInput()) {
                    //请求解冻账号1
                    presenter.requestThaw(phoneEdit.getText().toString(),passwordEdit.getText().toString());

                }
                break;

            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty phone disables the button before isMobile is tried.
        if ("".equals(phoneEdit.getText().toString())) {
            loginButton.setEnabled(false);
            return;
        }
        if(!CommonUtils.isMobile(phoneEdit.getText().toString())) {
            loginButton.setEnabled(false);
            return;
        }
        // The length bounds are inclusive: 6 or 16 characters pass, while 5 or 17 keep the button
        // disabled.
        if("".equals(passwordEdit.getText()) || passwordEdit.getText().length() < 6 || passwordEdit.getText().length() > 16) {
            loginButton.setEnabled(false);
            return;
        }
        loginButton.setEnabled(true);
    }


}
