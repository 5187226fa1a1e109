/*
 * Shown after registration with the stored invite code. It offers to complete the driver profile
 * or to skip, and every click closes the page; the profile button first opens DriverInfoAct with
 * registerSuccess set. Back goes to HomeAct instead of the registration form.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;

public class RegisterSuccessAct extends BaseActivity implements View.OnClickListener{
	private Button skipButton;
	private Button perfectButton;
	private TextView inviteCodeText;

	@Override
	public void onBackPressed() {
		//不能通过返回键回到注册页面
		startActivity(HomeAct.class);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_perfect_information:
				Bundle bundle = new Bundle();
				bundle.putBoolean("registerSuccess", true);
				startActivity(DriverInfoAct.class, bundle);
				break;
			default:
				break;
		}
		// Reached on every click, so the skip button just closes this page.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_success);
		skipButton = (Button) findViewById(R.id.btn_register_skip);
		perfectButton = (Button) findViewById(R.id.btn_perfect_information);
		inviteCodeText = (TextView) findViewById(R.id.tv_invite_code);

		setTitleBar(txtTitle, R.string.register_success, null);

		skipButton.setOnClickListener(this);
		perfectButton.setOnClickListener(this);
		// Appends the code stored under "invaCode" to the label's existing text, or nothing when
		// no code is stored.
		inviteCodeText.append(BaseApp.preferences.getString("invaCode", ""));
	}

}
