/*
 * Runs the login screen: two tabs toggle between a LoginFragment and a QuickLoginFragment stacked
 * in one container, and their calls reach the presenter through login, loginWithCode and
 * sendLoginSms. A successful login only requests page 1 from the presenter, and
 * showSubscribeRouteList then registers push tags from the returned routes, sets result 200 and
 * closes. Saved state carries a flag so that, after recreation, initView reuses the fragments the
 * fragment manager restores instead of adding new ones. Leaving by the title bar's left button or
 * the back key sets AppState.isDebug before finishing.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseCloseOrOpenSpeechDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter2.LoginPresenter;
import com.pelvetro.driver.view.LoginCallback;
import com.pelvetro.driver.widget.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LoginAct extends PresenterActivity<LoginPresenter>implements LoginCallback {

	TabLayout tabLayout;
	LoginFragment accountFragment;
	QuickLoginFragment smsFragment;
	FrameLayout fragmentContainer;

	/**
	 * Filled afresh on each showSubscribeRouteList call and read only there.
	 */
	private List<ResponseSearchSubscribeRouteListDto.ResponseSearchSubscribeRouteListBodyDto.SubscribeRouteDto> subscribeRoutes;

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected Class<LoginPresenter> getPresenterClass() {
		return LoginPresenter.class;
	}

	@Override
	public void initData() {
		subscribeRoutes = new ArrayList<>();
	}

	/**
	 * Set by onCreateViews from the saved bundle and read by initView; true only when the activity
	 * is rebuilt from state written by onSaveInstanceState.
	 */
	boolean restoredFlag;

	@Override
	public void initView() {
		fragmentContainer = (FrameLayout) findViewById(R.id.Login_fragment);
		tabLayout = (TabLayout) findViewById(R.id.tab_layout_login);
		tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_user));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_phone_shortcut));
		setTitleBar(txtTitle, R.string.Login_click, new TitleBar.ActionItem(getString(R.string.Register_click)) {
			@Override
			public void performAction(View view) {
				// Request code 1 is matched in onActivityResult, where RESULT_OK from registration
				// also closes this screen.
				startActivityForResult(RegisterAct.class,1);
			}
		});
		txtTitle.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppState.isDebug = true;
				LoginAct.this.finish();
			}
		});

		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Positions follow the addTab order above: 0 is the first tab, 1 the second.
				if (tab.getPosition() == 0) {
					showAccountTab();
				} else if (tab.getPosition() == 1) {
					showSmsTab();
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// The fragment manager brings back the fragments after a restore, so only their
		// references are looked up, to avoid adding a second pair.
		if(restoredFlag) {
			FragmentManager frgMgr=getSupportFragmentManager();
			accountFragment = (LoginFragment) frgMgr.findFragmentByTag("account");
			smsFragment = (QuickLoginFragment) frgMgr.findFragmentByTag("sms");
		} else {
			setupFragments();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {
					this.finish();
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// 通过根据标识判断来实现主页是否显示登录
		AppState.isDebug = true;
		finish();
	}

	@Override
	public void onCreateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateViews(inflater, container, savedInstanceState);

		if(savedInstanceState!=null) {
			// A missing key reads as false, so a bundle without the flag still leads to fresh
			// fragments.
			restoredFlag = savedInstanceState.getBoolean("flag");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if(outState!=null) {
			// Marks that the fragments now live in the fragment manager, so the recreated activity
			// looks them up by tag instead of creating them.
			outState.putBoolean("flag", true);
		}
	}

	public void setupFragments() {
		accountFragment = new LoginFragment();
		smsFragment = new QuickLoginFragment();

		FragmentManager frgMgr=getSupportFragmentManager();
		FragmentTransaction ft=frgMgr.beginTransaction();
		// Both fragments stay attached and only their visibility changes, so switching tabs keeps
		// each one's state; the tags "account" and "sms" are the ones initView looks up after a
		// restore.
		ft.add(R.id.Login_fragment, accountFragment, "account").add(R.id.Login_fragment, smsFragment, "sms").hide(smsFragment).show(accountFragment);
		ft.commit();
	}

	public void showAccountTab() {
		FragmentManager frgMgr=getSupportFragmentManager();
		FragmentTransaction ft=frgMgr.beginTransaction();
		ft.show(accountFragment).hide(smsFragment);
		ft.commit();
	}

	public void showSmsTab() {
		FragmentManager frgMgr=getSupportFragmentManager();
		FragmentTransaction ft=frgMgr.beginTransaction();
		ft.show(smsFragment).hide(accountFragment);
		ft.commit();
	}

	@Override
	public void onClick(View v) {

	}

	public void login(String phone,String sms){
		// Phone plus SMS code go to smsLogin; loginWithCode below sends user name and password to
		// upLogin.
		presenter.smsLogin(phone,sms);
	}

	public void loginWithCode(String userName,String pswd){
		presenter.upLogin(userName,pswd);
	}

	public void sendLoginSms(String phone,TextView tv){
		// Passes the string resource and the TextView through unchanged to the presenter's
		// sendSmsCode.
		presenter.sendSmsCode(R.string.sendLoginSms,phone,tv);
	}

	@Override
	public void showLoginResult(UpLoginResponseDto result) {
		// Login success does not close the screen; only showSubscribeRouteList finishes it with
		// result 200.
		presenter.loadPage(1);
	}

	@Override
	public void showSubscribeRouteList(ResponseSearchSubscribeRouteListDto result) {

		subscribeRoutes.clear();

		// A null or empty list adds no route tags; only the device id step below can still add
		// one.
		if (result.getRetBodyDto().getList() != null && !result.getRetBodyDto().getList().isEmpty()) {
			subscribeRoutes.addAll(result.getRetBodyDto().getList());

			for(int i=0;i<subscribeRoutes.size();i++){
				// Each route adds its code as a push tag and records its listen value under that
				// code; with routes coded A and B, tagSet gains A and B. tagSet is never cleared
				// here, so tags from earlier calls stay.
				BaseApp.tagSet.add(subscribeRoutes.get(i).getCode());
				BaseApp.countMap.put(subscribeRoutes.get(i).getCode(), subscribeRoutes.get(i).getListen());
			}
		}

		// The preference key is itself the stored "acount" string; the int under it defaults to 0,
		// so a missing entry, 0 or 1 adds the device id as an extra tag, and any other value skips
		// it.
		if(BaseApp.preferences.getInt(BaseApp.preferences.getString("acount", ""), 0)==0 ||
				BaseApp.preferences.getInt(BaseApp.preferences.getString("acount", ""), 0)==1) {
			BaseApp.tagSet.add(result.getRetHeadDto().getDeviceId());
		}

		// The device id becomes the push alias, and the whole shared tagSet is sent as tags.
		JPushInterface.setAliasAndTags(this,result.getRetHeadDto().getDeviceId(),BaseApp.tagSet);
		setResult(200);
		finish();
	}

	@Override
	public void finishLoading() {

	}
	@Override
	public void reload() {

	}
	@Override
	public void showSpeechToggle(ResponseCloseOrOpenSpeechDto mResult) {

	}
}
