/*
 * Collects a card number for the user named in preferences and binds it through the presenter,
 * together with the payment password handed over by CheckPassWordActivity. The complete button is
 * enabled only while the number field has text. showEmpty either jumps back to MyWalletActivity
 * when this is the first card, or returns 200 so CheckPassWordActivity and BankCardActivity close
 * and reload. Backing out returns 302.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.WithdrawCashResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter2.BankCardPresenter;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.view.BankCardCallback;
import com.pelvetro.driver.widget.view.CardEditText;

public class BindCardActivity extends PresenterActivity<BankCardPresenter> implements BankCardCallback {

    private TextView userNameText;
    private CardEditText cardEdit;
    private Button completeButton;
    private TextView supportBankText;
    /**
     * Id of the last clicked view, used only by the branch in onClick.
     */
    private int clickedViewId;
    private boolean noBindCard;
    /**
     * Password entered in CheckPassWordActivity, sent along with the card number.
     */
    private String password;

    @Override
    protected Class<BankCardPresenter> getPresenterClass() {
        return BankCardPresenter.class;
    }

    @Override
    public void showEmpty() {
        // First-card case: returns to MyWalletActivity and sets AppState.isFirstLaunch so its
        // onRestart marks the wallet as having a card.
        if (noBindCard) {
            ActivityStack.getInstance().popUntil(MyWalletActivity.class);
            AppState.isFirstLaunch = true;
        } else {
            // CheckPassWordActivity passes this 200 on to BankCardActivity, which then reloads its
            // list.
            setResult(200);
            finish();
        }
    }

    @Override
    public void showCardList(SearchCardListResponseDto cardListResponse) {
    }

    @Override
    public void showWithdrawCash(WithdrawCashResponseDto withdrawCashResponseDto) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                noBindCard = bundle.getBoolean("isNoBindCard");
                // Null if the extra is missing.
                password = bundle.getString("gridviewPassword");
            }
        }
        // Empty when no name was ever stored.
        String name = BaseApp.preferences.getString("name", "");
        userNameText.setText(name);
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.title_add_bank_card, null);
        userNameText = (TextView) findViewById(R.id.txt_user_name);
        cardEdit = (CardEditText) findViewById(R.id.edit_card);
        supportBankText = (TextView) findViewById(R.id.txt_support_bank_card);
        completeButton = (Button) findViewById(R.id.btn_complete);
        supportBankText.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 302 makes CheckPassWordActivity finish too, without a result, so the user lands
                // back on the card list without a reload.
                setResult(302);
                finish();
            }
        });
        cardEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; the length and format of the number are not
                // checked.
                if (s.length() > 0) {
                    completeButton.setEnabled(true);
                    completeButton.setBackgroundColor(getResources().getColor(R.color.color_blue));
                } else {
                    completeButton.setEnabled(false);
                    completeButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(302);
        finish();
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        if (R.id.txt_support_bank_card == clickedViewId) {
            startActivity(SupportBankCardActivity.class);
        } else if (R.id.btn_complete == clickedViewId) {
            // Spaces are stripped before sending. For example, "6222 0000 1111" becomes
            // "622200001111".
            if (!TextUtils.isEmpty(cardEdit.getText().toString()))
                presenter.bindBankCard(cardEdit.getText().toString().replace(" ", ""), password);
        }
    }
}
