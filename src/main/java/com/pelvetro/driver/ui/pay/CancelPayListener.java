package com.pelvetro.driver.ui.pay;

import android.view.View;

import com.pelvetro.driver.R;

/**
 * The cashier's leave-payment dialog: either button closes it, and confirming also leaves the
 * cashier.
 */
public class CancelPayListener implements View.OnClickListener {

    private final CashierActivity activity;

    public CancelPayListener(CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        if (v.getId() == R.id.btn_certain) {
            activity.finish();
        }
    }
}
