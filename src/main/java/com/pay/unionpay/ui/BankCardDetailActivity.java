/*
 * Shows one bound card's details and attaches DeleteCardClickListener to the delete button.
 * initData reads the card id from the "MbcId" extra, so the launching intent must carry extras; a
 * missing key gives 0 through Bundle.getLong.
 */
package com.pay.unionpay.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;

import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.BaseActivity;

/**
 * 描述：银行卡详情
 */
public class BankCardDetailActivity extends BaseActivity {
    AppCompatButton deleteButton;
    Long mbcId;

    @Override
    protected void initViews() {
        deleteButton = findViewById(IdRes.btn_delete);
        titleView.setText(StringRes.title_bank_card_detail);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        AppActivityManager.getInstance().addActivity(this);
        setContentView(LayoutRes.activity_bank_card_detail);
    }

    @Override
    protected void initData() {
        mbcId = getIntent().getExtras().getLong("MbcId");
        deleteButton.setOnClickListener(new DeleteCardClickListener(this));
    }
}
