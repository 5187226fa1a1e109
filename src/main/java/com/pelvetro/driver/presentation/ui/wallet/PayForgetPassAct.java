/*
 * Collects a name and an ID card number for the forgotten payment password flow, checks them on
 * the device, and asks PayPasswordPresenter to verify the identity. A tap on the next button runs
 * checkInput and calls checkResetIdentity only if it passes. When showHint is later called, the
 * same two field values go to SetPayPassWordActivity in reset mode and this screen closes.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.PayPasswordPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.TextCallback;
import com.pelvetro.driver.widget.view.CleanableEditText;

/**
 * 忘记安全密码界面
 */
public class PayForgetPassAct extends PresenterActivity<PayPasswordPresenter> implements TextCallback {
    private CleanableEditText nameEditText; //姓名
    private CleanableEditText idCardEditText; //身份证号码
    private Button nextButton; //进入下一步按钮

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_forget_pass;
    }

    @Override
    protected Class<PayPasswordPresenter> getPresenterClass() {
        return PayPasswordPresenter.class;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.forget_security_password, null);
        nameEditText = (CleanableEditText) findViewById(R.id.et_print_name);
        idCardEditText = (CleanableEditText) findViewById(R.id.et_print_auth_num);

        nextButton = (Button) findViewById(R.id.btn_next_enter);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void showText(String txt) {

    }

    @Override
    public void showHint(String hint) {
        // The text is read from the fields again at callback time, so what is forwarded is
        // whatever the fields hold now. The "forgetPass" marker makes SetPayPassWordActivity reset
        // the password rather than set it.
        Bundle bundle = new Bundle();
        bundle.putString("paymanager", "forgetPass");
        bundle.putString("name", nameEditText.getText().toString());
        bundle.putString("idCard", idCardEditText.getText().toString());
        startActivity(SetPayPassWordActivity.class, bundle);
        finish();
    }

    /**
     * 检验输入数据
     */
    private boolean checkInput() {
        // If either field is empty the generic prompt is shown. The ID format is checked with
        // CommonUtils.isIdCard only when both fields are filled, so a blank name with a malformed
        // ID still gets the generic prompt.
        if (!"".equals(nameEditText.getText().toString()) && !"".equals(idCardEditText.getText().toString())) {
            if (!CommonUtils.isIdCard(idCardEditText.getText().toString())) {
                Toast.makeText(this, "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
                return false;
            }
        } else {
            Toast.makeText(this, "请输入验证信息", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next_enter) {
            if (checkInput()) {
                presenter.checkResetIdentity(nameEditText.getText().toString(), idCardEditText.getText().toString());
            }
        }
    }
}
