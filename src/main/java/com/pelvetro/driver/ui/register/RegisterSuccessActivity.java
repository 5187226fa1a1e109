/*
 * Confirmation screen shown after registration, which appends the invitation code it receives as
 * the "invaCode" extra, if any. It offers two ways out: skip, which just closes it, or open
 * DriverInfoActivity to fill in details.
 */
package com.pelvetro.driver.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.ui.authentication.DriverInfoActivity;

/**
 * 注册成功界面
 */
public class RegisterSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText,inviteCodeText;
    private ImageView backImage;
    private Button skipButton,perfectInfoButton;
    private String inviteCode;

    @Override
    protected void initView() {
        titleText = (TextView) findViewById(R.id.txt_title);
        backImage = (ImageView) findViewById(R.id.img_back);
        skipButton = (Button) findViewById(R.id.btn_register_skip);
        perfectInfoButton = (Button) findViewById(R.id.btn_perfect_information);
        inviteCodeText = (TextView)findViewById(R.id.tv_invite_code);
        skipButton.setOnClickListener(this);
        perfectInfoButton.setOnClickListener(this);
        titleText.setText(R.string.register_success);
        // inviteCode is set in initLayout, so this relies on initLayout running before initView.
        if (inviteCode != null) {
            // append adds the code after whatever text the layout already gives this view. A null
            // code leaves that text unchanged.
            inviteCodeText.append(inviteCode);
        }
        // The back arrow is hidden, so the skip and information buttons are the on-screen ways
        // out.
        backImage.setVisibility(View.GONE);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // Registering with EventBusManager lets a later finishAll close this screen along with the
        // others.
        EventBusManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_register_success);
        // RegisterActivity puts "invaCode" in the bundle only when the response has a return body,
        // so the value here can be null.
        inviteCode=getIntent().getExtras().getString("invaCode");
    }

    @Override
    protected void initData() {
        //不用获取数据
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register_skip:
                finish();
                break;
            case R.id.btn_perfect_information:
                // The screen finishes after starting DriverInfoActivity, so going back from there
                // does not return here.
                startActivity(DriverInfoActivity.class);
                finish();
                break;
        }
    }
}
