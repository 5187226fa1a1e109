/*
 * Wallet hub that shows the available balance and opens the balance, card, transaction record and
 * password screens. The starting balance comes from a serialized QueryBalanceResponseDto extra
 * through showBalance. Later values arrive three ways. The first is a resultSuccess result
 * carrying "balance" from BlanceActivity. The second is the static AppConstants.balanceUpdated and
 * updatedBalance pair, read and cleared in onRestart. The third is the bound-card flag, taken from
 * BankCardActivity's result 205 or patched into the stored response when AppConstants.cardBound is
 * set. finish reports resultSuccess once when SessionHelper.pendingResult is raised.
 */
package com.pay.unionpay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceResponseInfoDto;
import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.AppConstants;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.base.SessionHelper;
import com.pay.unionpay.util.AmountFormatter;
import com.pay.unionpay.ui.paypass.PassSettingActivity;

/**
 * 描述：我的钱包页面
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {
    private int clickedId;
    private RelativeLayout balanceLayout;
    private TextView withdrawalsView;
    private TextView bankCardView;
    private TextView balanceView;
    private TextView transactionView;
    private TextView payManagerView;
    private String balance;
    /**
     * Kept so the server's isHaveBankCard value can be forwarded to BlanceActivity and patched
     * after binding.
     */
    private QueryBalanceResponseDto balanceResponse;
    private QueryBalanceResponseInfoDto balanceInfo;
    /**
     * Null until BankCardActivity returns; once set, it takes priority over the server's flag.
     */
    private String hasBankCardFlag = null;

    @Override
    protected void initViews() {
        balanceLayout = findViewById(IdRes.relative_account_balance);
        withdrawalsView = findViewById(IdRes.txt_withdrawals);
        bankCardView = findViewById(IdRes.txt_bank_card);
        balanceView = findViewById(IdRes.text_balance);
        transactionView = findViewById(IdRes.txt_transaction_record);
        payManagerView = findViewById(IdRes.txt_pay_manager);
        balanceLayout.setOnClickListener(this);
        bankCardView.setOnClickListener(this);
        withdrawalsView.setOnClickListener(this);
        transactionView.setOnClickListener(this);
        payManagerView.setOnClickListener(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        AppActivityManager.getInstance().addActivity(this);
        setContentView(LayoutRes.activity_my_wallet);
        titleView.setText(StringRes.title_my_wallet);
    }

    @Override
    protected void initData() {
        // With no extra, the balance stays null and the label keeps its layout text.
        balanceResponse = (QueryBalanceResponseDto) getIntent().getSerializableExtra("QueryBalanceResponseDto");
        if (balanceResponse != null) {
            showBalance(balanceResponse);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AppConstants.resultSuccess && data != null && data.getStringExtra("balance") != null) {
            balance = data.getStringExtra("balance");
            balanceView.setText(AmountFormatter.format(balance, "#.00"));
        } else if (resultCode == 205) {
            // Relies on data being present; BankCardActivity.onBackPressed always attaches an
            // intent with code 205.
            this.hasBankCardFlag = data.getStringExtra("isHaveBandCard");
        }
    }

    @Override
    public void onClick(View view) {
        clickedId = view.getId();
        // Both the balance row and the withdrawals entry open BlanceActivity with the same bundle.
        if (IdRes.relative_account_balance == clickedId || IdRes.txt_withdrawals == clickedId) {
            Bundle bundle = new Bundle();
            // Values longer than 10 characters lose their fraction, so "12345678.90" becomes
            // "12345678"; shorter values pass unchanged.
            if (balance != null && balance.length() > 10) {
                balance = balance.contains(".") ? balance.substring(0, balance.indexOf(".")) : balance;
            }
            bundle.putString("balance", balance);
            // If neither source has a flag, the extra is omitted and BlanceActivity then opens
            // withdrawal.
            if (hasBankCardFlag != null) {
                bundle.putString("isHaveBankCard", hasBankCardFlag);
            } else if (balanceResponse != null && balanceResponse.getRetBodyDto() != null && balanceResponse.getRetBodyDto().getIsHaveBankCard() != null) {
                bundle.putString("isHaveBankCard", balanceResponse.getRetBodyDto().getIsHaveBankCard());
            }
            openActivityForResult(BlanceActivity.class, bundle, AppConstants.requestCode);
        } else if (IdRes.txt_bank_card == clickedId) {
            // Opened without extras, so BankCardActivity's fromNoBindCard stays false.
            openActivityForResult(BankCardActivity.class, AppConstants.requestCode);
        } else if (IdRes.txt_transaction_record == clickedId) {
            openActivity(TradingRecordActivity.class);
        } else if (IdRes.txt_pay_manager == clickedId) {
            openActivity(PassSettingActivity.class);
        }
    }

    /**
     * Uses balanceUseable; a null body leaves the previous balance and label untouched.
     */
    public void showBalance(QueryBalanceResponseDto dto) {
        if (dto.getRetBodyDto() != null) {
            this.balance = dto.getRetBodyDto().getBalanceUseable(); // 可用余额
            if (balance != null && !"0".equals(balance)) {
                balanceView.setText(AmountFormatter.format(balance, "#.00"));
            } else {
                balanceView.setText("0.00");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The static flag is cleared before setResult, so it is reported only once.
        if (SessionHelper.pendingResult) {
            SessionHelper.pendingResult = false;
            setResult(AppConstants.resultSuccess);
        }
        super.finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Checked before cardBound; if both flags are set, cardBound waits for a later restart.
        if (AppConstants.balanceUpdated) {
            AppConstants.balanceUpdated = false;
            balance = AppConstants.updatedBalance;
            // Reset to an empty string so the same value is not applied again.
            AppConstants.updatedBalance = "";
            balanceView.setText(AmountFormatter.format(balance, "#.00"));
        } else if (AppConstants.cardBound) { // 绑卡后更新已绑卡标记
            AppConstants.cardBound = false;
            // The flag is updated in place, so the next balance click passes "1" unless
            // hasBankCardFlag is set.
            if (balanceResponse != null && balanceResponse.getRetBodyDto() != null) {
                balanceInfo = balanceResponse.getRetBodyDto();
                balanceInfo.setIsHaveBankCard("1");
                balanceResponse.setRetBodyDto(balanceInfo);
            }
        }
    }
}
