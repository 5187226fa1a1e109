/*
 * Base for the app's presenters: it holds the attached view and activity and builds the request
 * header that subclasses attach to every server call. The activity must be set, by the constructor
 * or by attachActivity, before getUrl, buildReqHeader, isLoggedIn or logout is used, because each
 * of them reads it. Login state is the object saved under the key "Dto" through IoUtils. Whether
 * that object holds a header decides how buildReqHeader fills the request header, and logout
 * overwrites it with null.
 */
package com.pelvetro.driver.presenter;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.header.ResponseHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.view.BaseView;

public class BasePresenter<T extends BaseView> {
    /**
     * Set through setView and cleared to null by detachView.
     */
    public T view;
    protected Activity activity;
    private PackageManager packageManager;
    private RequestHeaderDto reqHeader;
    private PackageInfo packageInfo;

    public BasePresenter() {

    }

    public BasePresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the channel_name meta-data entry from the application info; if the package name is not
     * found, the empty starting value is returned.
     */
    private String getChannelName(PackageManager packageManager) {
        String channelName = "";

        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            channelName = applicationInfo.metaData.getString("channel_name");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return channelName;
    }

    /**
     * 拼接url
     */
    protected String getUrl(int id) {
        // The id is a string resource resolved through the activity before BaseApp.getUrl builds
        // the address, so an activity must be attached.
        return BaseApp.getUrl(activity.getString(id));
    }

    /**
     * savedInstanceState is ignored, and only the activity reference is kept.
     */
    public void attachActivity(Bundle savedInstanceState, Activity activity) {
        this.activity = activity;
    }

    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle persistableBundle) {

    }

    public void setView(T view) {
        this.view = view;
    }

    public void onViewAttached(T t) {

    }


    public void onPause() {
    }


    public void detachView() {
        this.view = null;
    }

    /**
     * A new header object is built on every call and also kept in reqHeader; the package manager
     * is fetched once and then cached.
     */
    public RequestHeaderDto buildReqHeader() {
        if (null == packageManager) {
            packageManager = activity.getPackageManager();
        }
        reqHeader = new RequestHeaderDto();
        UpLoginResponseDto dto = (UpLoginResponseDto) IoUtils.readObject(activity, "Dto");
        ResponseHeaderDto retHeadDto = null;
        if (null != dto) {
            retHeadDto = dto.getRetHeadDto();
        }

        // With no saved login header, the fields are client type 1, an edition label followed by
        // versionName, a channel id set to that same versionName, and the channel name from the
        // meta-data.
        if (null == retHeadDto) {
            String version = "";
            try {
                packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            version = packageInfo.versionName;
            reqHeader.setClientType(1);
            reqHeader.setAppEdition("车主端" + version);
            reqHeader.setChannelId(version);
            reqHeader.setChannelName(getChannelName(packageManager));
            String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            reqHeader.setDeviceId(deviceId);
        } else {
            reqHeader.setAppKey(retHeadDto.getAppKey());
            reqHeader.setClientType(retHeadDto.getClientType());
            reqHeader.setAccesstoken(retHeadDto.getAccesstoken());
            reqHeader.setAppEdition(retHeadDto.getAppEdition());
            reqHeader.setChannelId(retHeadDto.getChannelId());
            reqHeader.setChannelName(retHeadDto.getChannelName());
            reqHeader.setAccount(retHeadDto.getAccount());
            // In both branches the device id is the Android ID, read again on every call.
            String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            reqHeader.setDeviceId(deviceId);
        }
        return reqHeader;
    }

    /**
     * 退出登录：只保留首页并清除本地登录信息
     */
    protected void logout() {
        // Does nothing if the home activity is not on the stack. Otherwise it finishes every other
        // activity, switches home to tab 1, clears the tag set and the id and count maps, sends
        // the cleared tags to JPush, and stores null under "Dto".
        if (ActivityStack.getInstance().getHomeActivity() != null) {
            Activity act = ActivityStack.getInstance().getHomeActivity();
            ActivityStack.getInstance().finishAllExcept(act.getClass());
            ((HomeAct) act).setTab(1);
            BaseApp.tagSet.clear();
            BaseApp.idMap.clear();
            BaseApp.countMap.clear();
            JPushInterface.setAliasAndTags(act, "", BaseApp.tagSet);
            IoUtils.writeObject(act, "Dto", null);
        }
    }

    public boolean isLoggedIn() {
        UpLoginResponseDto responseDto = (UpLoginResponseDto) IoUtils.readObject(activity, "Dto");
        // Logged in means a saved response with a non-null body, so a saved object without a body
        // counts as logged out.
        if (responseDto != null && responseDto.getRetBodyDto() != null) {
            return true;
        }
        return false;
    }

}
