/*
 * Takes a six-digit payment password twice through a GridPasswordView and, when both entries
 * match, passes it to PayPasswordPresenter. The "paymanager" extra picks the mode: "forgetPass"
 * sends the password to resetAuthPass together with the name and ID card received from
 * PayForgetPassAct, and any other value calls setPayPassword. firstInput and firstPassword carry
 * state between the two rounds of onTextChanged. Each step runs one second after the sixth digit,
 * through a Handler.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.PayPasswordPresenter;
import com.pelvetro.driver.view.TextCallback;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 设置安全密码
 */
public class SetPayPassWordActivity extends PresenterActivity<PayPasswordPresenter> implements TextCallback, GridPasswordView.OnPasswordChangedListener {

    private GridPasswordView passwordGridView; //网格显示图
    private Bundle extras;
    private String payManager; //进入设置、重置支付密码界面标记，“forgetPass” 为重置，其他为设置
    private TextView hintText; //提示信息
    private boolean firstInput = true; //是否是第一次输入密码
    private String firstPassword = null; //第一次输入的密码
    private String userName;
    private String idCard;
    private String passwordSeed = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pass_word;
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
        // The intent must carry extras with a non-null "paymanager" string, because
        // payManager.equals is called below; name and idCard are used only in reset mode.
        extras = getIntent().getExtras();
        payManager = extras.getString("paymanager");
        userName = extras.getString("name");
        idCard = extras.getString("idCard");

        // Keeps the soft keyboard showing so the grid can be typed into straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        passwordGridView = (GridPasswordView) this.findViewById(R.id.gridview_password);
        passwordGridView.setOnPasswordChangedListener(this);
        hintText = (TextView) this.findViewById(R.id.txt_hint);
        if (payManager.equals("forgetPass")) { // forget pass
            setTitleBar(txtTitle, R.string.txt_title_reset_pay_pass, R.string.dialog_yes, R.string.dialog_no, R.string.dialog_content);
        } else {
            setTitleBar(txtTitle, R.string.setting_security_pay_password, null);
        }
    }

    @Override
    public void onTextChanged(final String password) {
        // Only a full six-character entry triggers anything; shorter lengths, reported while
        // digits are typed or deleted, match neither branch.
        if (password.length() == 6 && firstInput) {
            // firstInput stays true until the delayed task runs, so the grid is cleared and the
            // prompt changes one second after the sixth digit.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    passwordGridView.clearPassword();
                    firstInput = false;
                    firstPassword = password;
                    hintText.setText("请再次输入密码");
                }
            }, 1000);

        } else if (password.length() == 6 && !firstInput) {
            if (password.equals(firstPassword)) { // two times input is same , setting pay pass or reset pay pass.
                if (payManager.equals("forgetPass")) { // reset pay pass words
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The confirmed password captured from the argument is sent when the
                            // delay ends.
                            presenter.resetAuthPass(userName, idCard, password);
                        }
                    }, 1000);
                } else { // setting pay pass words
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setPayPassword(password);
                        }
                    }, 1000);
                }
            } else {
                // On a mismatch the state returns to the first round: firstInput becomes true and
                // the next six digits replace firstPassword.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SetPayPassWordActivity.this, "两次密码输入不一致，请重新输入!", Toast.LENGTH_LONG).show();
                        passwordGridView.clearPassword();
                        firstInput = true;
                        hintText.setText(R.string.setting_pass_txt);
                    }
                }, 1000);
            }
        }
    }

    /**
     * Completion is detected by length in onTextChanged, so this callback does nothing.
     */
    @Override
    public void onInputFinish(String password) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showText(String txt) {

    }

    @Override
    public void showHint(String hint) {

    }
}
