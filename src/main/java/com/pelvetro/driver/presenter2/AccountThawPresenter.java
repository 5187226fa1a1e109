/*
 * Drives the account-thaw screen by posting three kinds of JSON request and handing each parsed
 * reply to the ThawAccountCallback view. loadThawList and requestThaw each build a fresh request
 * DTO into the fields, carrying the device's ANDROID_ID and a header from buildReqHeader.
 * queryFrozenStatus sends only a header. Every request is tagged with the activity, and replies
 * arrive through a DialogCallback that is given the activity. No method depends on another having
 * run first, and the fields hold only the latest request of each kind.
 */
package com.pelvetro.driver.presenter2;

import android.provider.Settings;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountFirstRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountFirstResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.ThawAccountCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class AccountThawPresenter extends BasePresenter<ThawAccountCallback> {
    private ThawListRequestDto thawListRequest;
    private ThawListRequestDto.ThawListRequestBodyDto thawListBody;

    private ThawAccountFirstRequestDto thawFirstRequest;
    private ThawAccountFirstRequestDto.ThawAccountFirstRequestBodyDto thawFirstBody;
    private RequestBaseDto baseRequest;

    /**
     * Builds a new request and body on every call, so nothing from an earlier thaw attempt carries
     * over. Long.valueOf parses the account as a decimal number, so "12345" becomes 12345L. A
     * non-numeric or empty account throws NumberFormatException before any request is sent.
     */
    private void fillThawFirstRequest(String account, String password) {
        thawFirstRequest = new ThawAccountFirstRequestDto();
        thawFirstBody = thawFirstRequest.new ThawAccountFirstRequestBodyDto();
        thawFirstBody.setAccount(Long.valueOf(account));
        thawFirstBody.setPassword(password);
        // The device is identified by the Settings.Secure ANDROID_ID, read through the activity's
        // content resolver. fillThawListRequest sends the same value.
        thawFirstBody.setDevice(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        thawFirstRequest.setBodyDto(thawFirstBody);
        thawFirstRequest.setReqHeader(buildReqHeader());
    }

    private void fillThawListRequest() {
        thawListRequest = new ThawListRequestDto();
        thawListBody = thawListRequest.new ThawListRequestBodyDto();
        thawListBody.setDevice(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        thawListRequest.setBodyDto(thawListBody);
        thawListRequest.setReqHeader(buildReqHeader());
    }

    public void loadThawList() {
        fillThawListRequest();
        OkHttpUtils.post(getUrl(R.string.thawlist))
                .tag(this.activity)
                .upJson(thawListRequest)
                .execute(new DialogCallback<ThawListResponseDto>(activity, ThawListResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, ThawListResponseDto dto, Request request, @Nullable Response response) {
                        // The parsed list goes to the view without a null check.
                        view.showThawList(dto);
                    }
                });
    }

    public void requestThaw(String account, String password) {
        fillThawFirstRequest(account, password);
        OkHttpUtils.post(getUrl(R.string.requerthaw1))
                .tag(this.activity)
                .upJson(thawFirstRequest)
                .execute(new DialogCallback<ThawAccountFirstResponseDto>(activity, ThawAccountFirstResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, ThawAccountFirstResponseDto dto, Request request, @Nullable Response response) {
                        view.showThawFirst(dto);
                    }
                });
    }

    public void queryFrozenStatus() {
        baseRequest = new RequestBaseDto();
        baseRequest.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.querfrozen1))
                .tag(this.activity)
                .upJson(baseRequest)
                .execute(new DialogCallback<ResponseBase>(activity, ResponseBase.class) {
                    @Override
                    public void onResponse(boolean b, ResponseBase base, Request request, @Nullable Response response) {
                        // Only a reply whose state code is exactly 200 updates the view. Any other
                        // code leaves the screen as it was.
                        if (base.getStateCode() == 200)
                            view.showThawEmpty();
                    }
                });
    }
}
