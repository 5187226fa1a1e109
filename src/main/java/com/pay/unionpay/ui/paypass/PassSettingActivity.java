/*
 * Payment-password settings menu: tapping the modify row opens ChangePayPassWordActivity, and
 * tapping the forget row opens PayForgetPassActivity.
 */
package com.pay.unionpay.ui.paypass;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.base.BaseActivity;

/**
 * @description 支付密码管理
  */
public class PassSettingActivity extends BaseActivity implements View.OnClickListener{

	private RelativeLayout modifyPassLayout;//修改支付密码
	private RelativeLayout forgetPassLayout;//忘记支付密码

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		modifyPassLayout = (RelativeLayout) findViewById(IdRes.relative_modify_pass);
		forgetPassLayout = (RelativeLayout) findViewById(IdRes.relative_forget_pass);
		// This activity is the click listener for both rows, and onClick tells them apart by view
		// id.
		modifyPassLayout.setOnClickListener(this);
		forgetPassLayout.setOnClickListener(this);

	}

	@Override
	protected void setupLayout(Bundle savedInstanceState) {
		setContentView(LayoutRes.activity_pass_setting);
		titleView.setText(StringRes.text_pay_manager);
	}
	
	/**
	 * 监听点击事件
	 */
	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		// Ids are compared with if/else; clicks from any other view do nothing.
		if (id == IdRes.relative_modify_pass) { // 修改支付密码
			openActivity(ChangePayPassWordActivity.class);
		} else if (id == IdRes.relative_forget_pass) { // 忘记支付密码
			openActivity(PayForgetPassActivity.class);
		} 
	}
}
