/*
 * Changes the six-digit payment password in three entries on one grid view. The presenter checks
 * the old password, then the new one is typed twice and must match. firstInput and confirmPassword
 * track the step: firstInput true means the old password is expected; otherwise a null
 * confirmPassword means the first new entry, and a set one means the confirmation. The presenter's
 * callbacks drive the steps: showHint moves on after a correct old password, and showText resets
 * to the start and shows an error dialog.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.PayPasswordPresenter;
import com.pelvetro.driver.view.TextCallback;
import com.pelvetro.driver.widget.dialog.ErrorDialog;
import com.jungly.gridpasswordview.GridPasswordView;

public class ChangePayPassWordActivity extends PresenterActivity<PayPasswordPresenter> implements TextCallback, GridPasswordView.OnPasswordChangedListener {
    private GridPasswordView passwordView;
    private TextView hintText;
    private boolean firstInput = true;//当前输入次数
    private String confirmPassword = null;//第一次输入支付密码
    /**
     * Old password, kept for the final changePayPassword call.
     */
    private String firstPassword;
    /**
     * Created once; later errors update the same dialog.
     */
    private ErrorDialog dialog;
    private AlertDialog alertDialog;
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            int id = v.getId();
            if (R.id.btn_retry == id) {
                alertDialog.dismiss();
                // Retry clears the grid so the old password can be typed again. Forgot password
                // opens PayForgetPassAct without clearing the grid.
                passwordView.clearPassword();
            } else if (R.id.btn_forget_pass == id) {
                ChangePayPassWordActivity.this.startActivity(PayForgetPassAct.class);//跳转到忘记密码页面
            }
        }
    };

    @Override
    public void showText(String text) {
        firstInput = true;//密码错误情况下，激活第一次输入状态
        confirmPassword = null;
        if (dialog == null) {
            dialog = new ErrorDialog();
            alertDialog = dialog.show(this, dialogClickListener, text);
        } else {
            dialog.update(text);
        }
    }

    @Override
    public void showHint(String password) {
        hintText.setText("请输入新密码");
        passwordView.clearPassword();
        firstInput = false;//激活下次输入状态
    }

    @Override
    public void onInputFinish(String password) {

    }

    @Override
    public void onTextChanged(final String password) {
        // Only a full six-digit entry does anything; shorter text is ignored.
        if (password.length() == 6 && firstInput == true) {//第一次输入老密码
            firstPassword = password;
            presenter.validateAuthPass(passwordView.getPassWord());//进行密码验证
        } else if (password.length() == 6 && firstInput == false) {//第二次输入新密码
            if (confirmPassword == null) {
                // confirmPassword stays null until this runs one second later, so another full
                // entry within that second takes this branch again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        confirmPassword = password;
                        passwordView.clearPassword();
                        hintText.setText("请再次确认新密码");
                    }
                }, 1000);
            } else {
                // For example, new 123456 then 123456 submits the change. 123456 then 654321
                // restarts from the old password after one second.
                if (confirmPassword.equals(password)) {
                    presenter.changePayPassword(firstPassword, password);//修改支付密码
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            confirmPassword = null;//两次输入不一致的情况下清空原来密码
                            firstInput = true;//恢复到第一次输入状态
                            hintText.setText("请重新输入旧密码");
                            passwordView.clearPassword();
                            Toast.makeText(ChangePayPassWordActivity.this, "两次密码输入不一致，请重新输入！", Toast.LENGTH_SHORT).show();
                        }
                    }, 1000);
                }
            }

        }
    }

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
        setTitleBar(txtTitle, R.string.modify_security_password, R.string.dialog_yes, R.string.dialog_no, R.string.dialog_content_change);
        passwordView = (GridPasswordView) findViewById(R.id.gridview_password);
        passwordView.setOnPasswordChangedListener(this);
        hintText = (TextView) findViewById(R.id.txt_hint);
        // Keeps the soft keyboard shown for grid input.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        hintText.setText(R.string.txt_hint_print_old_pass);
    }

    @Override
    public void onClick(View view) {

    }
}
