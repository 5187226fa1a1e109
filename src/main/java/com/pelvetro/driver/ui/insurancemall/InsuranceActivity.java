package com.pelvetro.driver.ui.insurancemall;

import android.os.Bundle;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

/**
 * A fixed page. It only sets the title bar text, and initData does nothing.
 */
public class InsuranceActivity extends BaseActivity {
    private TextView titleView;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_insurance);
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText("保险商城");
    }

    @Override
    protected void initData() {
    }
}
