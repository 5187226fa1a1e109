/*
 * Shows the spendable balance passed in by MyWalletActivity and starts a withdrawal or card
 * binding from it. A withdrawal that returns 200 with a new balance updates the display and sets
 * balanceChanged. Leaving by back or the title's left button then reports 200 with that balance to
 * the caller. The withdraw button opens BankCardActivity instead when the card flag is "0", and
 * the cash-rule text opens a web page.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.util.CommonUtils;

public class BlanceActivity extends BaseActivity implements View.OnClickListener {
    private TextView moneyText;
    private TextView cashRuleText;
    private Button withdrawButton;
    /**
     * Card flag from the "isHaveBankCard" extra. It is null when absent, which is treated like
     * having a card.
     */
    private String haveBankCard;
    private int clickedViewId;
    private Bundle extras;
    private String balance;//余额
    private boolean balanceChanged;//余额是否已经变动

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, or one without a balance string, leaves the shown amount unchanged.
        if (resultCode == 200 && data != null && data.getStringExtra("balance") != null) {
            balanceChanged = true;
            balance = data.getStringExtra("balance");
            moneyText.setText(CommonUtils.formatNumberString(balance, "0.00"));
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed finishes the activity, or the new balance
        // is not delivered. The flag is cleared once it is used.
        if (balanceChanged) {
            balanceChanged = false;
            //说明修提现接口已经调用成功并且返回提现成功需要更新余额到WalletAct界面
            Intent intent = new Intent();
            intent.putExtra("balance", balance);
            BlanceActivity.this.setResult(200, intent);
        }
        super.onBackPressed();
        ActivityStack.getInstance().finishActivity(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        clickedViewId = view.getId();
        if (R.id.btn_withdrawCash == clickedViewId) {
            CommonUtils.disableViewFor(withdrawButton, 10000L);
            // Only an explicit "0" sends the user to bind a card; "1" or a missing flag goes to
            // withdrawal.
            if (haveBankCard != null && haveBankCard.equals("0")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNoBindCard", true);
                // Started without a result, so a bind from here reaches MyWalletActivity through
                // AppState rather than through this screen.
                startActivity(BankCardActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("balance", balance);
                //跳转提现页面
                startActivityForResult(WithdrawalsActivity.class, bundle, 1);
            }
        } else if (R.id.txt_cash_rule == clickedViewId) {
            Bundle bundle=new Bundle();
            bundle.putString("title",getString(R.string.text_cash_rule));
            // The page address is BaseApp.getUrl applied to the cashRule string.
            bundle.putString("url",BaseApp.getUrl(getString(R.string.cashRule)));
            startActivity(WebViewAct.class,bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blance);
        setTitleBar(txtTitle, R.string.title_balance, null);
        moneyText = (TextView) findViewById(R.id.txt_money);
        cashRuleText = (TextView) findViewById(R.id.txt_cash_rule);
        withdrawButton = (Button) findViewById(R.id.btn_withdrawCash);
        cashRuleText.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);

        extras = getIntent().getExtras();
        // Requires extras from the caller.
        balance = extras.getString("balance");
        // Null or exactly "0" shows "0.00". Any other string goes through formatNumberString with
        // the pattern "0.00".
        if (balance != null && !"0".equals(balance)) {
            moneyText.setText(CommonUtils.formatNumberString(balance, "0.00"));
        } else {
            moneyText.setText("0.00");
        }
        haveBankCard = extras.getString("isHaveBankCard");
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (balanceChanged) {
                    balanceChanged = false;
                    //说明修提现接口已经调用成功并且返回提现成功需要更新余额到WalletAct界面
                    Intent intent = new Intent();
                    intent.putExtra("balance", balance);
                    BlanceActivity.this.setResult(200, intent);
                }
                ActivityStack.getInstance().finishActivity(BlanceActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag and value are read here but not reset, so MyWalletActivity can still take them
        // when it restarts. This path does not set balanceChanged, so the value is not returned on
        // exit.
        if (AppState.isVoiceOn) {
            balance = AppState.currentCity;
            moneyText.setText(CommonUtils.formatNumberString(balance, "0.00"));
        }
    }
}
