/*
 * Form that freezes or unfreezes an account once the user confirms a real name and ID number. The
 * "TAG" extra selects the mode: 1 means freeze and 2 means unfreeze. The account comes from the
 * "Account" extra, and unfreeze also sends the "code" extra. After every edit, checkInput decides
 * whether the submit button is enabled. The click goes to AccountFreezePresenter, which answers
 * through showFrozenAccount or showThawSecond. A successful freeze wipes the push tags, alias and
 * saved "Dto" object, then sends the user to login.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.mobile.front.dto.member.security.FrozenAccountResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountSecondResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.AccountFreezePresenter;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.FrozenAccountCallback;
import com.pelvetro.driver.widget.view.CleanableEditText;

public class FrozenTwoAcT extends PresenterActivity<AccountFreezePresenter> implements TextWatcher, FrozenAccountCallback {
    private CleanableEditText realAccount, realName, realId;
    private TextView promptText;
    private Button submitButton;
    /**
     * -1 when the "TAG" extra is missing; in that case no title or prompt is set and the submit
     * click sends nothing.
     */
    private int tag;
    private String realNameText, idNumber;
    /**
     * -1L when no "Account" extra was passed; the account field is locked and filled only when a
     * real value arrived.
     */
    private Long account;
    private String code;
    private SettingsPresenter settingsPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frozens;
    }

    @Override
    protected Class<AccountFreezePresenter> getPresenterClass() {
        return AccountFreezePresenter.class;
    }


    @Override
    public void initData() {
        settingsPresenter = new SettingsPresenter();
    }

    @Override
    public void initView() {
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        realAccount = (CleanableEditText) findViewById(R.id.real_account);
        realName = (CleanableEditText) findViewById(R.id.real_name);
        realId = (CleanableEditText) findViewById(R.id.real_ID);
        promptText = (TextView) findViewById(R.id.froeon_prompt);
        submitButton = (Button) findViewById(R.id.btn_frozen);
        tag = getIntent().getIntExtra("TAG", -1);
        code = getIntent().getStringExtra("code");
        account = getIntent().getLongExtra("Account", -1L);

        // account is a boxed Long, but comparing it with the long literal unboxes it, so this
        // compares values rather than references.
        if (account != -1L) {
            realAccount.setEnabled(false);
            realAccount.setText(String.valueOf(account));
        }
        // Only the texts differ between the two modes; the request itself is chosen in onClick by
        // the same tag.
        if (tag == 1) {
            setTitleBar(txtTitle, R.string.txt_frozen, null);
            promptText.setText("如果所填信息一致，您的账号将被冻结");
            submitButton.setText("开始冻结");
        } else if (tag == 2) {
            setTitleBar(txtTitle, R.string.txt_unfreeze, null);
            promptText.setText("如果所填信息一致,您的账号将被解冻");
            submitButton.setText("立即解冻");
        }
        submitButton.setOnClickListener(this);
        realAccount.addTextChangedListener(this);
        realName.addTextChangedListener(this);
        realId.addTextChangedListener(this);


    }

    /**
     * 验证冻结是否成功
     * @param response
     */
    @Override
    public void showFrozenAccount(FrozenAccountResponseDto response) {
        ToastUtils.showToast(mContext, "冻结成功");
        // Empties the shared tag set, then sends it with an empty alias to JPush, replacing what
        // was registered for this account.
        BaseApp.tagSet.clear();
        JPushInterface.setAliasAndTags(mContext, "", BaseApp.tagSet);
        // Overwrites the object saved under "Dto" with null.
        IoUtils.writeObject(this, "Dto", null);
        startActivity(LoginAct.class);
        // After starting the login screen, this finishes every stacked activity except HomeAct.
        ActivityStack.getInstance().finishAllExcept(HomeAct.class);
    }

    /**
     * 验证解冻是否成功
     * @param response
     */
    @Override
    public void showThawSecond(ThawAccountSecondResponseDto response) {

        ToastUtils.showToast(mContext, "解冻成功");

        startActivity(LoginAct.class);
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_frozen:
                // The account sent comes from the intent extra, not from the text in the account
                // field.
                idNumber = realId.getText().toString();
                realNameText = realName.getText().toString();
                if (tag == 1) {
                    presenter.loadFrozenAccount(account, realNameText, idNumber);

                } else if (tag == 2) {
                    // Unfreeze also sends code, which is null when the intent carried no "code"
                    // extra.
                    presenter.requestThawAccount(account, realNameText, idNumber, code);

                }
                break;
        }
    }




    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }




    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This only turns the button on; the false paths inside checkInput already turn it off and
        // grey it.
        if (checkInput()) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_driver_bg));
        }

    }
    //判断输入的真实身份证
    private boolean checkInput() {
        // An empty name always disables the button. An ID containing eight asterisks in a row is
        // accepted as a masked value without running isIdCard. Any other ID must pass
        // CommonUtils.isIdCard. The account field is not checked. For example, a filled name with
        // the ID "1234********5678" enables the button directly.
        if ("".equals(realName.getText().toString())) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
            return false;
        } else if (realId.getText().toString().contains("********")) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_driver_bg));
            return true;
        } else if (CommonUtils.isIdCard(realId.getText().toString())) {
            return true;
        }
        submitButton.setEnabled(false);
        submitButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        return false;
    }
}
