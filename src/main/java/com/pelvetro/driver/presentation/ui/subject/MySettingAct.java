/*
 * Settings screen offering a push-notification switch, the current app version, a version check,
 * release notes, safety center, about, feedback and logout. The push switch's state is stored in
 * shared preferences under a key that is itself the stored "acount" value, so each account keeps
 * its own setting. Toggling the switch saves 1 (on) or 2 (off) under that key and updates the
 * JPush alias and tags. Row taps arrive in onClick, which records the id in clickedViewId and
 * opens the matching screen, while logout goes through a confirmation dialog handled by
 * dialogClickListener.
 */
package com.pelvetro.driver.presentation.ui.subject;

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

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.util.VersionUpdateDialog;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.presentation.ui.ordinary.AboutAct;
import com.pelvetro.driver.presentation.ui.ordinary.SafeCenterAct;
import com.pelvetro.driver.presentation.ui.ordinary.SuggestionFeedBackAct;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.widget.view.SwitchButton;

/**
 * 类描述：导航页面下的设置页面
 */
public class MySettingAct extends PresenterActivity<SettingsPresenter> {
    /**
     * 推送消息开关按钮
     */
    SwitchButton pushSwitch;
    /**
     * 版本更新检查器
     */
    VersionUpdateDialog updateChecker;

    /**
     * Filled in by initData with this app's own package info; it stays null if the lookup fails.
     */
    PackageInfo packageInfo;
    /**
     * 退出登录按钮
     */
    private AppCompatButton exitLoginButton;
    /**
     * 版本号布局
     */
    private RelativeLayout versionNumberLayout;
    /**
     * 关于布局
     */
    private RelativeLayout aboutLayout;
    /**
     * 意见反馈布局
     */
    private RelativeLayout feedBackLayout;
    /**
     * 版本更新说明布局
     */
    private RelativeLayout versionIntroductionLayout;
    /**
     * 安全中心布局
     */
    private RelativeLayout safeCenterLayout;
    /**
     * 显示当前的版本信息
     */
    private TextView versionNumberText;
    /**
     * 当前被点击的view的id
     */
    private int clickedViewId;
    /**
     * 退出登录对话框
     */
    private AlertDialog exitDialog;
    /**
     * Any button of the logout dialog closes it, and only btn_certain calls presenter.logout2();
     * the other buttons just dismiss it.
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            exitDialog.dismiss();
            clickedViewId = v.getId();
            switch (clickedViewId) {
                case R.id.btn_certain:         // 确定
                    presenter.logout2();
                    break;
            }
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected Class<SettingsPresenter> getPresenterClass() {
        return SettingsPresenter.class;
    }

    @Override
    public void initData() {
        // A stored 0 (the default when the account has never toggled the switch) or 1 shows the
        // switch on. A stored 2, or any other value, shows it off.
        if (BaseApp.preferences.getInt(BaseApp.preferences.getString("acount", ""), 0) == 0 || BaseApp.preferences.getInt(BaseApp.preferences.getString("acount", ""), 0) == 1) {        // 处于初始化状态以及打开推送的时候：开关默认为"开"的状态
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }

        updateChecker = new VersionUpdateDialog(this);

        // If the package lookup throws, the version text keeps its layout default.
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionNumberText.setText("当前版本   " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        setTitleBar(txtTitle, R.string.text_my_setting, null);
    }

    @Override
    public void initView() {
        aboutLayout = (RelativeLayout) findViewById(R.id.relative_about);
        versionNumberLayout = (RelativeLayout) findViewById(R.id.relative_version_number);
        versionIntroductionLayout = (RelativeLayout) findViewById(R.id.relative_version_introduction);
        safeCenterLayout = (RelativeLayout) findViewById(R.id.relative_safe_center);
        feedBackLayout = (RelativeLayout) findViewById(R.id.relative_feed_back);
        versionNumberText = (TextView) findViewById(R.id.txt_version_number);
        pushSwitch = (SwitchButton) findViewById(R.id.switchButton);
        exitLoginButton = (AppCompatButton) findViewById(R.id.btn_exit_login);
        versionNumberLayout.setOnClickListener(this);
        versionIntroductionLayout.setOnClickListener(this);
        safeCenterLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        feedBackLayout.setOnClickListener(this);
        exitLoginButton.setOnClickListener(this);
        // Each change saves the new state for the current account with commit(), which writes
        // synchronously, so initData reads the saved state the next time it runs.
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {       // 开启推送功能
                    // Turning push on adds the device id to the shared tag set and uses the same
                    // id as the JPush alias.
                    BaseApp.tagSet.add(BaseApp.preferences.getString("deviceId", ""));      // 设置标签
                    JPushInterface.setAliasAndTags(mContext, BaseApp.preferences.getString("deviceId", ""), BaseApp.tagSet);
                    BaseApp.editor.putInt(BaseApp.preferences.getString("acount", ""), 1).commit();
                } else {     // 关闭推送功能
                    // Turning push off removes that tag and sends an empty alias.
                    BaseApp.tagSet.remove(BaseApp.preferences.getString("deviceId", ""));       // 删除标签
                    JPushInterface.setAliasAndTags(mContext, "", BaseApp.tagSet);
                    BaseApp.editor.putInt(BaseApp.preferences.getString("acount", ""), 2).commit();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        if (R.id.btn_exit_login == clickedViewId) {    // 退出登录
            // The dialog is created on the first tap and reused afterwards. A later tap shows it
            // only if it is not already showing, so repeated taps never stack dialogs.
            if (exitDialog == null) {
                exitDialog = DialogFactory.getInstance().showConfirmDialog(this, dialogClickListener, R.string.text_exit_login, R.string.txt_dialog_content, R.string.txt_confirm, R.string.txt_dialog_cancle);
            } else if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
        } else if (R.id.relative_about == clickedViewId) {    //关于
            startActivity(AboutAct.class);
        } else if (R.id.relative_feed_back == clickedViewId) {      // 意见反馈
            startActivity(SuggestionFeedBackAct.class);
        } else if (R.id.relative_version_number == clickedViewId) {  // 版本号
            // The version check is passed to the presenter with the argument 1.
            presenter.checkEdition(1);
        } else if (R.id.relative_version_introduction == clickedViewId) {   // 版本更新
            // Release notes open in WebViewAct, titled from a string resource and pointed at the
            // address that BaseApp.getUrl builds.
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.text_version_update_introduce));
            bundle.putString("url", BaseApp.getUrl(getString(R.string.editionInfor)));
            startActivity(WebViewAct.class, bundle);
        } else if (R.id.relative_safe_center == clickedViewId) {      // 安全中心
            startActivity(SafeCenterAct.class);
        }
    }
}
