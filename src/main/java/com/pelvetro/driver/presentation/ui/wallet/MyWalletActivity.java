/*
 * Wallet home screen. It shows the spendable balance from the QueryBalanceResponseDto extra and
 * links to balance, bank cards, trade records and payment settings. It takes the card flag from
 * one of two sources: the last 205 result from BankCardActivity, or else the response's
 * isHaveBankCard. It passes that flag with the balance to BlanceActivity. Balance updates arrive
 * as 200 results from BlanceActivity, or through AppState flags read in onRestart, where a first
 * bind also marks the response as having a card.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceResponseInfoDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter2.BankCardPresenter;
import com.pelvetro.driver.util.CommonUtils;

/**
 * @ 我的钱包 用户资金结算账户信息
 */
public class MyWalletActivity extends PresenterActivity<BankCardPresenter> {

    private TextView balanceText;
    private TextView withdrawalsText;
    private TextView recordText;
    private TextView payManagerText;
    private TextView bankCardText;
    private RelativeLayout balanceLayout;
    private String balance;//余额
    /**
     * Null until BankCardActivity returns. Once set, it overrides the flag in balanceResponse.
     */
    private String haveBankCard = null;
    /**
     * Kept so onRestart can change its card flag after a first bind.
     */
    private QueryBalanceResponseDto balanceResponse;
    private QueryBalanceResponseInfoDto balanceInfo;

    @Override
    protected Class<BankCardPresenter> getPresenterClass() {
        return BankCardPresenter.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData() {
        // Null when the extra is missing, which leaves balance null and the text unchanged.
        balanceResponse = (QueryBalanceResponseDto) getIntent().getSerializableExtra("QueryBalanceResponseDto");
        if (balanceResponse != null && balanceResponse.getRetBodyDto() != null) {
            balance = balanceResponse.getRetBodyDto().getBalanceUseable();
            //获取余额
            balanceText.setText(CommonUtils.formatNumberString(balance,"0.00"));
        }
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.title_my_wallet, null);
        balanceLayout = (RelativeLayout) findViewById(R.id.relative_account_balance);//账户余额
        withdrawalsText = (TextView) findViewById(R.id.txt_withdrawals);//提现
        bankCardText = (TextView) findViewById(R.id.txt_bank_card);//银行卡
        balanceText = (TextView) findViewById(R.id.text_balance);//余额
        recordText = (TextView) findViewById(R.id.txt_transaction_record);//交易记录
        payManagerText = (TextView) findViewById(R.id.txt_pay_manager);//支付管理
        balanceLayout.setOnClickListener(this);
        bankCardText.setOnClickListener(this);
        withdrawalsText.setOnClickListener(this);
        recordText.setOnClickListener(this);
        payManagerText.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 200 with a balance comes from BlanceActivity. 205 is what BankCardActivity returns on
        // both of its exits, always with an intent.
        if (resultCode == 200 && data != null && data.getStringExtra("balance") != null) {//查看余额成功
            balance = data.getStringExtra("balance");
            balanceText.setText(CommonUtils.formatNumberString(balance,"0.00"));
        } else if (resultCode == 205) {//查看银行卡成功
            haveBankCard = data.getStringExtra("isHaveBandCard");
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.relative_account_balance == viewId || R.id.txt_withdrawals == viewId) {//账户余额，提现
            Bundle bundle = new Bundle();
            // Long strings lose their fraction: "12345678.90" has 11 characters and becomes
            // "12345678", while "1234.56" is kept. This also changes the stored balance.
            if (balance != null && balance.length() > 10) {
                balance = balance.contains(".") ? balance.substring(0, balance.indexOf(".")) : balance;
            }
            bundle.putString("balance", balance);//账户余额
            // The 205 result is newer than the initial response, so it takes priority.
            if (haveBankCard != null) {
                bundle.putString("isHaveBankCard", haveBankCard);//是否有银行卡
            } else {
                if (balanceResponse != null && balanceResponse.getRetBodyDto() != null
                        && balanceResponse.getRetBodyDto().getIsHaveBankCard() != null) {
                    bundle.putString("isHaveBankCard", balanceResponse.getRetBodyDto().getIsHaveBankCard());//第一次进入时走这里
                }
            }
            // Request code 1 is shared with the bank card screen; results are told apart by result
            // code only.
            startActivityForResult(BlanceActivity.class, bundle, 1);

        } else if (R.id.txt_bank_card == viewId) {//银行卡
            startActivityForResult(BankCardActivity.class, 1);
        } else if (R.id.txt_transaction_record == viewId) {//交易记录
            startActivity(TradingRecordActivity.class);
        } else if (R.id.txt_pay_manager == viewId) {//支付管理
            startActivity(PassSettingActivity.class);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A balance published through AppState is taken once: the flag and value are reset so
        // later restarts do not reuse them.
        if (AppState.isVoiceOn) {
            AppState.isVoiceOn = false;
            balance = AppState.currentCity;
            AppState.currentCity = "";
            balanceText.setText(CommonUtils.formatNumberString(balance,"0.00"));
        } else if (AppState.isFirstLaunch) {//首次绑卡完成更新界面显示
            AppState.isFirstLaunch = false;
            // Marks the response as having a card, so the next balance click goes to withdrawal
            // even while haveBankCard is still null.
            if (balanceResponse != null && balanceResponse.getRetBodyDto() != null) {
                balanceInfo = balanceResponse.getRetBodyDto();
                balanceInfo.setIsHaveBankCard("1");
                balanceResponse.setRetBodyDto(balanceInfo);
            }
        }
    }
}
