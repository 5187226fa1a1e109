/*
 * Sends two account-security requests for a FrozenAccountCallback view: a freeze query and a
 * second-step thaw that carries a verification code. Each public method first rebuilds its request
 * through its fill method. That method stamps the body with the device's
 * Settings.Secure.ANDROID_ID and the request with a header from buildReqHeader. The request is
 * then posted as JSON to a URL resolved by getUrl from a string resource, tagged with the
 * activity. DialogCallback parses the reply into the response class, and onResponse hands it to
 * the view unchanged. Each fill call builds fresh request and body objects rather than reusing
 * earlier ones.
 */
package com.pelvetro.driver.presenter2;

import android.provider.Settings;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.security.FrozenAccountRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.FrozenAccountResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountSecondRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountSecondResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.FrozenAccountCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class AccountFreezePresenter extends BasePresenter<FrozenAccountCallback> {

    /**
     * Holds the request built by the latest fillFrozenRequest call; the body beside it is the
     * inner-class instance attached to that request.
     */
    private FrozenAccountRequestDto frozenAccountRequest;
    private FrozenAccountRequestDto.FrozenAccountRequestBodyDto frozenAccountBody;

    private ThawAccountSecondRequestDto thawAccountRequest;
    private ThawAccountSecondRequestDto.ThawAccountRequestBodyDto thawAccountBody;

    /**
     * The caller supplies account, real name and ID card; the device ID and header are added
     * during the fill, so activity must already be set.
     */
    public void loadFrozenAccount(Long account, String realName, String idCard) {
        fillFrozenRequest(account, realName, idCard);

        OkHttpUtils.post(getUrl(R.string.querfrozen))
                .tag(activity).upJson(frozenAccountRequest)
                .execute(new DialogCallback<FrozenAccountResponseDto>(activity, FrozenAccountResponseDto.class) {
                    @Override
                    public void onResponse(boolean isOnCache, FrozenAccountResponseDto frozenAccountResponseDto, Request response, @Nullable Response cacheResponse) {
                        // Sets the global AppState.isDebug flag to true each time a freeze query
                        // reply arrives, before the view receives the reply.
                        AppState.isDebug = true;
                        view.showFrozenAccount(frozenAccountResponseDto);
                    }

                });
    }

    /**
     * Same flow as loadFrozenAccount, but the body also carries the verification code, and the
     * reply goes to view.showThawSecond.
     */
    public void requestThawAccount(Long account, String realName, String idCard, String verifyCode) {
        fillThawRequest(account, realName, idCard, verifyCode);
        OkHttpUtils.post(getUrl(R.string.requerthaw2))
                .tag(activity).upJson(thawAccountRequest)
                .execute(new DialogCallback<ThawAccountSecondResponseDto>(activity, ThawAccountSecondResponseDto.class) {
                    @Override
                    public void onResponse(boolean isOnCache, ThawAccountSecondResponseDto thawAccountSecondResponseDto, Request response, @Nullable Response cacheResponse) {
                        view.showThawSecond(thawAccountSecondResponseDto);
                    }
                });
    }

    public void fillFrozenRequest(Long account, String realName, String idCard) {
        frozenAccountRequest = new FrozenAccountRequestDto();
        // The body type is an inner class of the request, so it has to be created through the
        // request instance with qualified new.
        frozenAccountBody = frozenAccountRequest.new FrozenAccountRequestBodyDto();

        frozenAccountBody.setAccount(account);
        // ANDROID_ID is read through the activity's content resolver at fill time, so the body
        // names the device that sends it.
        frozenAccountBody.setDevice(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        frozenAccountBody.setIdCard(idCard);
        frozenAccountBody.setRealName(realName);

        frozenAccountRequest.setBodyDto(frozenAccountBody);
        frozenAccountRequest.setReqHeader(buildReqHeader());
    }

    public void fillThawRequest(Long account, String realName, String idCard, String verifyCode) {
        thawAccountRequest = new ThawAccountSecondRequestDto();
        thawAccountBody = thawAccountRequest.new ThawAccountRequestBodyDto();

        thawAccountBody.setAccount(account);
        thawAccountBody.setIdCard(idCard);
        thawAccountBody.setRealName(realName);
        thawAccountBody.setCode(verifyCode);
        thawAccountBody.setDevice(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));

        thawAccountRequest.setBodyDto(thawAccountBody);
        thawAccountRequest.setReqHeader(buildReqHeader());
    }
}
