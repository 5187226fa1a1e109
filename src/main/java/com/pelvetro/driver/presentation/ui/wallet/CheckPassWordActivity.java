/*
 * Asks for the six-digit payment password before a card is added or deleted. initData reads a card
 * id. With a positive id, a full entry calls deleteBankCard; otherwise it calls validateAuthPass,
 * and success in showHint opens BindCardActivity with the password. Results from BindCardActivity
 * are passed back: 200 is forwarded so the card screens reload, and 302 closes this screen without
 * a result.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.PayPasswordPresenter;
import com.pelvetro.driver.view.TextCallback;
import com.pelvetro.driver.widget.dialog.ErrorDialog;
import com.jungly.gridpasswordview.GridPasswordView;

public class CheckPassWordActivity extends PresenterActivity<PayPasswordPresenter> implements TextCallback, GridPasswordView.OnPasswordChangedListener {
    /**
     * Last six-digit entry, sent to the presenter.
     */
    private String password;
    private boolean noBindCard;
    /**
     * Stays null without extras. getLong gives 0 when the delete key is missing, so the add flow
     * also falls into the non-positive case.
     */
    private Long cardId;
    private int titleRes;
    private ErrorDialog dialog;
    private AlertDialog alertDialog;
    private GridPasswordView passwordView;
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            int id = v.getId();
            if (R.id.btn_retry == id) {

            } else if (R.id.btn_forget_pass == id) {
                CheckPassWordActivity.this.startActivity(PayForgetPassAct.class);//跳转到忘记密码页面
            }
            // Every button, including retry, clears the grid for a new entry.
            passwordView.clearPassword();
        }
    };

    @Override
    public void showText(String text) {
        // Created once and reused; later errors only update its text.
        if (dialog == null) {
            dialog = new ErrorDialog();
            alertDialog = dialog.show(this, dialogClickListener, text);
        } else {
            dialog.update(text);
        }
    }

    @Override
    public void showHint(String password) {
        //这里验证成功
        Bundle bundle=new Bundle();
        bundle.putBoolean("isNoBindCard",noBindCard);
        // Uses the password passed to this callback, not the field.
        bundle.putString("gridviewPassword",password);
        // Request code 1 is not checked; onActivityResult acts on result codes only.
        startActivityForResult(BindCardActivity.class,bundle,1);
    }

    @Override
    public void onInputFinish(String password) {

    }

    @Override
    public void onTextChanged(String password) {
        // A request goes out each time the text reaches six digits; fewer digits do nothing.
        if (password.length() == 6) {
            this.password=password;
            if(cardId!=null&&cardId>0){
                presenter.deleteBankCard(this.password,cardId); //开始删除银行卡
            }else {
                presenter.validateAuthPass(this.password);//进行密码验证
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
        if (getIntent() != null) {
            Bundle bundle=getIntent().getExtras();
            if(bundle!=null){
                noBindCard=bundle.getBoolean("isNoBindCard");
                cardId=bundle.getLong(getString(R.string.deleteBankCard));
            }
        }
        // The title follows the same positive-id rule as the action in onTextChanged.
        if(cardId!=null&&cardId>0){
            titleRes=R.string.title_delete_bandcard_print_payPass;
        }else {
            titleRes=R.string.title_add_bank_card;
        }
        setTitleBar(txtTitle, titleRes, null);
    }

    @Override
    public void initView() {
        passwordView = (GridPasswordView) findViewById(R.id.gridview_password);
        passwordView.setOnPasswordChangedListener(this);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 from BindCardActivity is forwarded so BankCardActivity or BankCardDetailActivity can
        // react. 302 means the bind was cancelled.
        if(resultCode==200){
            setResult(200);
            finish();
        }else if(resultCode==302){
            // No result is set, so the caller sees a cancel and does not reload.
            finish();
        }
    }

    @Override
    public void onClick(View view) {

    }
}
