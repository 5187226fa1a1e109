/*
 * Shows a balance passed in by MyWalletActivity and leads either to card binding or to withdrawal.
 * initData reads the "balance" and "isHaveBankCard" extras. The withdraw button sends users whose
 * flag is "0" to BankCardActivity and everyone else to WithdrawalsActivity for a result. A new
 * balance returned from there sets balanceChanged, and leaving through the back button or the back
 * key then hands it back with resultSuccess. onRestart also shows AppConstants.updatedBalance when
 * balanceUpdated is set, but leaves the flag for MyWalletActivity to clear.
 */
package com.pay.unionpay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.AppConstants;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.util.AmountFormatter;

/**
 * 描述：余额页面
 */
public class BlanceActivity extends BaseActivity implements View.OnClickListener {
    private int clickedId;
    private LinearLayout backLayout;
    private Bundle extras;
    private TextView balanceView;
    private Button withdrawButton;
    private boolean balanceChanged;
    private String balance;
    private String hasBankCard;

    @Override
    protected void initViews() {
        backLayout = findViewById(IdRes.btn_back);
        titleView.setText(StringRes.title_balance);
        balanceView = findViewById(IdRes.txt_money);
        withdrawButton = findViewById(IdRes.btn_withdrawCash);
        backLayout.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        AppActivityManager.getInstance().addActivity(this);
        setContentView(LayoutRes.activity_blance);
    }

    @Override
    protected void initData() {
        extras = getIntent().getExtras();
        balance = extras.getString("balance");
        // A null or exactly "0" balance is shown as "0.00"; any other value goes through
        // AmountFormatter.
        if (balance != null && !"0".equals(balance)) {
            balanceView.setText(AmountFormatter.format(balance, "#.00"));
        } else {
            balanceView.setText("0.00");
        }
        // 绑卡/提现控制
        hasBankCard = extras.getString("isHaveBankCard");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a balance extra are ignored.
        if (resultCode == AppConstants.resultSuccess && data != null) {
            String newBalance = data.getStringExtra("balance");
            if (newBalance != null) {
                balanceChanged = true;
                balance = newBalance;
                balanceView.setText(AmountFormatter.format(balance, "#.00"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        AppActivityManager.getInstance().removeActivity(this);
        // Without a change no result is set, so the caller receives RESULT_CANCELED.
        if (balanceChanged) {
            balanceChanged = false;
            Intent intent = new Intent();
            intent.putExtra("balance", balance);
            setResult(AppConstants.resultSuccess, intent);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Does not set balanceChanged, so this value is not handed back on exit.
        if (AppConstants.balanceUpdated) {
            balance = AppConstants.updatedBalance;
            balanceView.setText(AmountFormatter.format(balance, "#.00"));
        }
    }

    @Override
    public void onClick(View view) {
        clickedId = view.getId();
        if (IdRes.btn_back == clickedId) {
            AppActivityManager.getInstance().removeActivity(this);
            if (this.balanceChanged) {
                this.balanceChanged = false;
                Intent intent = new Intent();
                intent.putExtra("balance", balance);
                setResult(AppConstants.resultSuccess, intent);
            }
            finish();
        } else if (IdRes.btn_withdrawCash == clickedId) {
            // Only an exact "0" routes to binding; a null flag from a missing extra opens
            // withdrawal.
            if (hasBankCard != null && hasBankCard.equals("0")) {
                Bundle bundle = new Bundle();
                // BankCardActivity stores this as fromNoBindCard.
                bundle.putBoolean("isNoBindCard", true);
                openActivity(BankCardActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("balance", balance);
                openActivityForResult(WithdrawalsActivity.class, bundle, AppConstants.requestCode);
            }
        }
    }
}
