/*
 * Lists the driver's settings: password change, about, feedback, version check, a push switch and
 * logout. initView wires the rows to onClick, sets the push switch from a saved flag and shows the
 * installed version name. A version check sends an edition request, and handleEditionResult passes
 * the result to the update dialog. Logout goes through a confirmation dialog whose listener calls
 * logout. PushSwitchListener keeps the shared tag set, the push alias and the saved flag in step
 * with the switch.
 */
package com.pelvetro.driver.ui.personalcenter;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.edition.EditionResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.ReAddDriverRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.loginout.LoginOutRequestDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.VersionUpdateDialog;
import com.pelvetro.driver.ui.about.AboutActivity;
import com.pelvetro.driver.ui.about.SuggestionFeedBackActivity;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.ui.retrievepassword.PasswordRetakeActivity;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.view.SwitchButton;
import com.pay.unionpay.network.NetWorkUtil;

public class MySettingActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatButton exitButton;
    private RelativeLayout modifyPassLayout;
    private RelativeLayout versionLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout feedBackLayout;
    private TextView titleView;
    private TextView versionView;
    PackageInfo info;
    int lastClickedId;
    String deviceAlias;
    /**
     * Mirrors the switch state; set in initView and again on every toggle.
     */
    boolean pushEnabled;
    SwitchButton pushSwitch;
    private AlertDialog versionDialog;
    AlertDialog exitDialog;
    /**
     * Created in initView; handleEditionResult uses it to show the update prompt.
     */
    VersionUpdateDialog updateChecker;
    private int clickedId;


    View.OnClickListener exitListener = new ExitDialogListener(this);


    /**
     * Runs once the user confirms. It sends the logout request, reloads the home activity when
     * ActivityStack holds one, and returns RESULT_LOGOUT to the caller. finish only schedules the
     * close, so the push cleanup after it still runs in this call.
     */
    final void logout() {
        LoginOutRequestDto dto = new LoginOutRequestDto();
        dto.setReqHeader(RequestHeaderFactory.create(mContext, null, null, "fffff", "fffff"));
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.loginOut)), MySettingActivity.this, dto);
        if (ActivityStack.getInstance().getHomeActivity() != null) {
           ActivityStack.getInstance().getHomeActivity().reload();
        }
        setResult(AppConstants.RESULT_LOGOUT);
        finish();
        // Push cleanup needs a connection. Online, the shared tag set is emptied and an empty
        // alias is sent. Offline, nothing is sent and at most a flag is committed under
        // isJPushUpdate.
        if (NetWorkUtil.isAnyNetworkConnected(mContext)) {
            BaseApp.tagSet.clear();
            JPushInterface.setAliasAndTags(BaseApp.appContext, "", BaseApp.tagSet);
        } else {
            if (lastClickedId == AppConstants.STATE_DEFAULT) {
                //若没网络
                BaseApp.editor.putInt("isJPushUpdate", AppConstants.JPUSH_UPDATED_FLAG).commit();
            }
        }
    }

    /**
     * 请求版本更新
     */
    private void checkVersion() {
        RequestBaseDto dto = new RequestBaseDto();
        dto.setReqHeader(RequestHeaderFactory.create(this, "", "12", "12", "xiaomi"));
        // Uses the four-argument sendRequest with null in second place, unlike the three-argument
        // call in logout.
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.edition)), null ,this, dto);
    }

    @Override
    protected void initView() {

        titleView = (TextView) findViewById(R.id.txt_title);
        modifyPassLayout = (RelativeLayout) findViewById(R.id.relative_modify_pass);
        aboutLayout = (RelativeLayout) findViewById(R.id.relative_about);
        versionLayout = (RelativeLayout) findViewById(R.id.relative_version_number);
        feedBackLayout = (RelativeLayout) findViewById(R.id.relative_feed_back);
        versionView = (TextView) findViewById(R.id.txt_version_number);
        pushSwitch = (SwitchButton) findViewById(R.id.switchButton);
        exitButton = (AppCompatButton) findViewById(R.id.btn_exit_login);

        modifyPassLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        feedBackLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);

        //有推送就是true，没有就是false
        if (BaseApp.preferences.getBoolean(deviceAlias, true)) {
            pushSwitch.setChecked(true);
            pushEnabled = true;
        } else {
            pushSwitch.setChecked(false);
            pushEnabled = false;
        }
        pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));

        updateChecker = new VersionUpdateDialog(this);
        try {
            // Fills the version label from the installed package. If the lookup fails, the label
            // keeps its layout text and info stays null.
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            //版本号
            versionView.setText("当前版本"+"   " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        titleView.setText(R.string.text_my_setting);
        deviceAlias = BaseApp.getAccount();
    }

    @Override
    protected void initLayout(Bundle bundle) {
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_my_setting);
    }

    public void handleEditionResult(EditionResponseDto dto) {
        // Every edition response goes straight to the update dialog, together with the constant 1.
        updateChecker.showUpdateDialog(dto, 1);
    }


    @Override
    protected void initData() {

    }

    /**
     * 按钮的点击事件监听
     *
     * @param view 点击的View
     */
    @Override
    public void onClick(View view) {

        clickedId = view.getId();
        // 退出登录
        if (R.id.btn_exit_login == clickedId) {
            // The confirmation dialog is built once and reused; later taps show it again only when
            // it is not already on screen.
            if (exitDialog == null) {
                exitDialog = DialogFactory.getInstance().showConfirmDialog(this, exitListener, R.string.text_exit_login, R.string.txt_dialog_content, R.string.text_commit, R.string.text_telphone_cancel);
            } else {
                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                }
            }

        }
        // 修改密码
        else if (R.id.relative_modify_pass == clickedId) {
            startActivity(PasswordRetakeActivity.class);
        }
        // 关于我们
        else if (R.id.relative_about == clickedId) {
            startActivity(AboutActivity.class);
        }
        // 意见反馈
        else if (R.id.relative_feed_back == clickedId) {
            startActivity(SuggestionFeedBackActivity.class);
        }
        // 检查更新
        else if (R.id.relative_version_number == clickedId) {
            if (versionDialog != null && versionDialog.isShowing()) {
                versionDialog.show();
            } else {
                checkVersion();
            }
        }
    }



    /** The logout confirmation: confirm logs out, either button closes it. */
    static class ExitDialogListener implements View.OnClickListener {
        private final MySettingActivity activity;

        ExitDialogListener(MySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.exitDialog.dismiss();
            if (v.getId() == R.id.btn_certain) {
                activity.logout();
            }
        }
    }

    /**
     * Push on: this device's id is a push tag and alias; push off: neither. The choice is kept
     * for the account.
     */
    static class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
        private final MySettingActivity activity;

        PushSwitchListener(MySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            activity.pushEnabled = isChecked;
            // Read fresh from saved preferences on each toggle, and used as both the tag and the
            // alias.
            String deviceId = BaseApp.preferences.getString("deviceId", "");
            if (isChecked) {
                // tagSet is shared through BaseApp, so this add and logout's clear act on the same
                // set.
                BaseApp.tagSet.add(deviceId);
                JPushInterface.setAliasAndTags(activity, deviceId, BaseApp.tagSet);
            } else {
                BaseApp.tagSet.remove(deviceId);
                JPushInterface.setAliasAndTags(activity, "", BaseApp.tagSet);
            }
            // Keyed by deviceAlias, which initView sets to the account name; commit writes it
            // before returning.
            BaseApp.editor.putBoolean(activity.deviceAlias, isChecked).commit();
        }
    }
}
