/*
 * Shows the amount due for an order and lets the driver pick a payment method. The payment
 * response arrives as a serializable intent extra. initData fills both amount labels from it and
 * keeps the order id, and selectedPayment records the checked radio button. Pressing back shows a
 * confirmation dialog instead of closing at once.
 */
package com.pelvetro.driver.ui.pay;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.widget.dialog.DialogFactory;

public class CashierActivity extends BaseActivity {

    private LinearLayout backLayout;
    private TextView titleView;
    private TextView amountView;
    private TextView paymentView;
    RadioGroup paymentGroup;
    private ResponseOrderPayDto payDto;
    Long orderId;
    AlertDialog dialog;
    /**
     * Holds the checked radio button's view id, not an index, and stays 0 until the user picks a
     * method.
     */
    int selectedPayment;

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.txt_title);
        amountView = (TextView) findViewById(R.id.txt_payment_amount);
        paymentView = (TextView) findViewById(R.id.txt_payment);
        paymentGroup = (RadioGroup) findViewById(R.id.radioGroup);

        titleView.setText(R.string.txt_title_cashier);
        backLayout = (LinearLayout) findViewById(R.id.btn_back);

    }

    @Override
    protected void initLayout(Bundle bundle) {
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_cashier);

    }

    @Override
    protected void initData() {
        // The listeners are attached here rather than in initView, so they only exist once
        // initData has run.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        paymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedPayment = checkedId;

            }
        });

        // Null when the caller passed no extra under this key. In that case the labels keep their
        // layout text and orderId stays null.
        payDto = (ResponseOrderPayDto) getIntent().getSerializableExtra("ResponseOrderPayDto");
        if (payDto != null && !"".equals(payDto)) {
            if (payDto.getRetBodyDto() != null && !"".equals(payDto.getRetBodyDto())) {
                if (payDto.getRetBodyDto().getOmDues() != null) {
                    // Both labels show the same amount due, prefixed with the yuan sign.
                    amountView.setText("¥ " + payDto.getRetBodyDto().getOmDues().toString());
                    paymentView.setText("¥ " + payDto.getRetBodyDto().getOmDues().toString());
                }
                if (payDto.getRetBodyDto().getOmId() != null) {
                    orderId = payDto.getRetBodyDto().getOmId();
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not finish here. It only shows a confirmation dialog wired to cancelListener
        // and keeps that dialog in the dialog field.
        dialog = DialogFactory.getInstance().showConfirmDialog(this, cancelListener, R.string.cancle_pay, R.string.txt_cancle_pay, R.string.text_commit, R.string.text_telphone_cancel);

    }

    View.OnClickListener cancelListener = new CancelPayListener(this);

    public void pay(View view) {
    }
}
