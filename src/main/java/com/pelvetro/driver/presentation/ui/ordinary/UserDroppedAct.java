/*
 * Popup-style screen for a dropped user. On creation it clears the push tag set and alias and
 * deletes the stored driver login data. Confirming closes every other activity except HomeAct and
 * opens LoginAct.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;
import com.pelvetro.driver.presentation.ui.subject.LoginAct;

/**
 * Description：用户掉线弹出框界面
 */

public class UserDroppedAct extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_user_dropped);
		TextView txtConfirm = (TextView) findViewById(R.id.txt_confirm);
		txtConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// HomeAct is kept on the stack, so LoginAct opens above it once all other screens
				// are closed.
				ActivityStack.getInstance().finishAllExcept(HomeAct.class);
				Intent intent = new Intent(UserDroppedAct.this, LoginAct.class);
				startActivity(intent);
				finish();
			}
		});
		BaseApp.tagSet.clear();
		JPushInterface.setAliasAndTags(this, "", BaseApp.tagSet);
		IoUtils.writeObject(this, "Dto", null);//删除司机端登录用户数据

	}

	/**
	 * Left empty so the back key cannot dismiss the screen; only the confirm text leaves it.
	 */
	@Override
	public void onBackPressed() {
	}
}
