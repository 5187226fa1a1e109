/*
 * Binds a new card: the user types a number, and the complete button sends it encrypted together
 * with the pay password the caller handed over. initData takes fromWallet from the "isNoBindCard"
 * extra and the password from "gridviewPassword". It also shows the name from the cached
 * "roleInfoDto" object when present. returnToCaller ends the flow in one of two ways. It either
 * goes back to MyWalletActivity and raises AppConstants.cardBound, which
 * MyWalletActivity.onRestart consumes, or returns resultSuccess, on which BankCardActivity reloads
 * its list.
 */
package com.pay.unionpay.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.crypto.CardEncrypter;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.BindCardRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.BindCardRequestDto.BindCardRequestBodyDto;
import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.api.ApiClient;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.AppConstants;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.base.SessionHelper;
import com.pay.unionpay.util.PreferenceHelper;
import com.pay.unionpay.util.RequestHeaderBuilder;
import com.pay.unionpay.widget.CardEditText;


/**
 * 描述：绑定银行卡
 */
public class BindCardActivity extends BaseActivity implements View.OnClickListener {
    private int clickedId;
    private TextView userNameView;
    private CardEditText cardNumberEdit;
    private TextView supportBankView;
    Button completeButton;
    private boolean fromWallet;
    /**
     * Null when the caller passed no extras, and sent as is in the request body.
     */
    private String payPassword; // 支付密码

    @Override
    protected void initViews() {
        userNameView = findViewById(IdRes.txt_user_name);
        cardNumberEdit = findViewById(IdRes.edit_card);
        supportBankView = findViewById(IdRes.txt_support_bank_card);
        completeButton = findViewById(IdRes.btn_complete);
        titleView.setText(StringRes.title_add_bank_card);
        supportBankView.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        cardNumberEdit.addTextChangedListener(new CardNumberWatcher(this));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        AppActivityManager.getInstance().addActivity(this);
        setContentView(LayoutRes.activity_bind_card);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.fromWallet = extras.getBoolean("isNoBindCard");
                this.payPassword = extras.getString("gridviewPassword");
            }
        }
        // Without a cached object or name, the label keeps its layout text.
        SearchRoleInfoResponseDto dto = (SearchRoleInfoResponseDto) PreferenceHelper.readObject(context, "roleInfoDto");
        if (dto != null && dto.getBodyDto() != null && dto.getBodyDto().getMrName() != null) {
            this.userNameView.setText(dto.getBodyDto().getMrName());
        }
    }

    public void returnToCaller() {
        if (fromWallet) {
            AppActivityManager.getInstance().backToActivity(MyWalletActivity.class);
            AppConstants.cardBound = true;
        } else {
            setResult(AppConstants.resultSuccess);
            finish();
        }
    }

    @NonNull
    private BindCardRequestDto buildBindRequest() {
        CardEncrypter encrypter = new CardEncrypter();
        BindCardRequestDto dto = new BindCardRequestDto();
        BindCardRequestDto.BindCardRequestBodyDto bodyDto = dto.new BindCardRequestBodyDto();
        // Spaces are removed before encryption, so a field showing "6222 1234" is encrypted as
        // "62221234".
        bodyDto.setBankCard(encrypter.encrypt(cardNumberEdit.getText().toString().replace(" ", "")));
        bodyDto.setPayPassword(payPassword);
        dto.setReqHeader(SessionHelper.createReqHeader(context));
        dto.setBodyDto(bodyDto);
        return dto;
    }

    @Override
    public void onClick(View view) {
        clickedId = view.getId();
        if (IdRes.txt_support_bank_card == clickedId) {
            openActivity(SupportBankCardActivity.class);
        } else if (IdRes.btn_complete == clickedId) {
            // Only emptiness is checked; an empty field sends nothing and shows no feedback.
            if (!TextUtils.isEmpty(cardNumberEdit.getText().toString())) {
                BindCardRequestDto bindRequest = buildBindRequest();
                ApiClient.getInstance().request((RequestHeaderBuilder.with(context)).buildUrl(getString(StringRes.bindCard)), this, bindRequest);
            }
        }

    }
}
