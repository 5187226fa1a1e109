/*
 * Shows the parts-mall screen: initLayout sets the activity_accessory layout, initView sets the
 * title text in it, and initData does nothing.
 */
package com.pelvetro.driver.ui.automa;

import android.os.Bundle;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

/**  
 * @Description: 汽配商城Activity  
 */
public class AccessoryActivity extends BaseActivity {
	
	private TextView titleView;

	@Override
	protected void initView() {
		titleView = (TextView) findViewById(R.id.txt_title);
		titleView.setText("汽配商城");
	}

	@Override
	protected void initLayout(Bundle bundle) {
		setContentView(R.layout.activity_accessory);
	}

	@Override
	protected void initData() {
		
	}

}
