/*
 * Shows the payment password menu and sends each tap to its own screen: one row opens
 * ChangePayPassWordActivity and the other opens PayForgetPassAct for the forgotten-password flow.
 * onCreate inflates the layout, finds both rows and registers this activity as their click
 * listener, so onClick only ever receives those two ids.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

/**
 * 设置安全密码的界面
 */
public class PassSettingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout modifyPassLayout; //修改(重置支付密码)
    private RelativeLayout forgetPassLayout; //忘记支付密码

    @Override
    public void onClick(View view) {
        // The view id picks the target screen; any other id reaches default and does nothing.
        switch (view.getId()) {
            case R.id.relative_modify_pass:
                startActivity(ChangePayPassWordActivity.class);
                break;
            case R.id.relative_forget_pass:
                startActivity(PayForgetPassAct.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pass_setting);

        setTitleBar(txtTitle, R.string.text_pay_manager, null);

        modifyPassLayout = (RelativeLayout) findViewById(R.id.relative_modify_pass);
        forgetPassLayout = (RelativeLayout) findViewById(R.id.relative_forget_pass);

        modifyPassLayout.setOnClickListener(this);
        forgetPassLayout.setOnClickListener(this);
    }
}
