/*
 * Shows a small menu screen whose unfreeze row opens UnfreezeAccountAct and whose title-bar action
 * dials the customer service number kept in resources.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.TitleBar;

/**
 * 更多信息
 *
 */
public class LoginmoreAct extends BaseActivity {

	private RelativeLayout unfreezeLayout;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acivity_loginmore); // 设置布局文件

		unfreezeLayout = (RelativeLayout) findViewById(R.id.Unfreeze_relate);


		unfreezeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Started without a request code, so no result comes back to this screen.
				startActivity(UnfreezeAccountAct.class);

			}

		});

		//service
		setTitleBar(txtTitle, R.string.txt_search_More, new TitleBar.ActionItem(getString(R.string.text_customer_service)) {
			@Override
			public void performAction(View view) {
				CommonUtils.dialPhone(LoginmoreAct.this,getString(R.string.service_number));
			}
		});

	}
}
