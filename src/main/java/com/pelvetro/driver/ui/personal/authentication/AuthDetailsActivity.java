/*
 * Shows the read-only authentication details for the signed-in account. It registers itself on the
 * shared auth-activity list and sets the title. It then reads the cached "userinfo" object and
 * puts either the personal or the enterprise details fragment into one container, chosen by
 * account type.
 */
package com.pelvetro.driver.ui.personal.authentication;

import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.global.BaseFragmentActivity;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.FileUtils;

/**------认证详情页面
 */
public class AuthDetailsActivity extends BaseFragmentActivity {
	private UserinfoResponseDto responseDto;
	private TextView txtTitle;
	private int colorTitle;
	@Override
	protected void initView() {
		//添加Activity到堆栈
		ActivityDownUtil.getInstance().authActivity.add(this);
		setContentView(R.layout.activity_auth_details);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		txtTitle.setText(AppString.getInstance().authDetails);
		setData();
	}

	public void setData() {
		// Nothing is shown if the cached object is missing or the account type matches neither
		// value. Both branches use relative_auth_identity, so only one fragment ever fills it.
		responseDto = (UserinfoResponseDto) FileUtils.getObject(this,"userinfo");
		if(responseDto!=null && !"".equals(responseDto)){
			/** 账户类型 ,个人用户 :100001,公司用户：100002*/
			int type = responseDto.getRetBodyDto().getRoleInfo().getAccountType();
			if(type==100001){//个人
				switchFragment(R.id.relative_auth_identity, new PersonalAuthDetailsFragment());
			}else if(type==100002){//公司
				switchFragment(R.id.relative_auth_identity, new EnterpriseAuthDetailsFragment());
			}
		}
	}


}
