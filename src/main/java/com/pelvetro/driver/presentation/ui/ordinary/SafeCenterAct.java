/*
 * Security center screen. Two rows open PasswordRetakeAct and FrozenAccountAct through this
 * activity's own onClick. The title bar gets a text action that dials the customer service number.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.presentation.ui.subject.FrozenAccountAct;
import com.pelvetro.driver.presentation.ui.subject.PasswordRetakeAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.TitleBar;

/**
 * Description：安全中心
 */

public class SafeCenterAct extends BaseActivity implements View.OnClickListener {
	private RelativeLayout modifyPassLayout;
	private RelativeLayout frozenAccountLayout;

	/**
	 * Dispatches on the clicked view's id, and ids other than the two rows do nothing.
	 * startActivity(Class) is the overload supplied by BaseActivity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.relative_modify_pass:
				startActivity(PasswordRetakeAct.class);
				break;
			case R.id.relative_frozen_account:
				startActivity(FrozenAccountAct.class);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_safe_center);
		modifyPassLayout = (RelativeLayout) findViewById(R.id.relative_modify_pass);
		frozenAccountLayout = (RelativeLayout) findViewById(R.id.relative_frozen_account);
		modifyPassLayout.setOnClickListener(SafeCenterAct.this);
		frozenAccountLayout.setOnClickListener(SafeCenterAct.this);
		// txtTitle comes from BaseActivity. The action supplies 0 as its drawable and the customer
		// service string as its text, and tapping it dials the service_number string through
		// CommonUtils.dialPhone.
		setTitleBar(txtTitle, R.string.text_safe_center, new TitleBar.Action() {
			@Override
			public int getDrawable() {
				return 0;
			}

			@Override
			public String getText() {
				return getString(R.string.text_customer_service);
			}

			@Override
			public void performAction(View view) {
				CommonUtils.dialPhone(SafeCenterAct.this, getString(R.string.service_number));
			}
		});
	}
}
