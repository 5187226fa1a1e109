/*
 * Sets the empty-state layout and puts the shared recommended-supply string from AppString into
 * the title bar, with no list or click handling.
 */
package com.pelvetro.driver.ui.recommendsupply;

import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;

public class EmptyGoodsActivity extends BaseActivity {
	private TextView txtTitle;

	protected void initView() {
		setContentView(R.layout.activity_empty_goods);
		ActivityBack.getInstance(EmptyGoodsActivity.this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		txtTitle.setText(AppString.getInstance().recommendedSupply);
	}
}
