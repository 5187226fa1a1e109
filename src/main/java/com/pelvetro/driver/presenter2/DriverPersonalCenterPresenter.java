/*
 * Loads the driver's personal center data and passes it to the view. The request object is created
 * once and reused; only its header is refreshed on each call, and no body is set on it.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.NetworkUtil;
import com.pelvetro.driver.view.DriverPersonalCenterCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class DriverPersonalCenterPresenter extends BasePresenter<DriverPersonalCenterCallback> {

    SearchDriverPersonalCenterRequestDto roleInfoRequest;

    public void loadRoleInfo() {
        if (roleInfoRequest == null) {
            roleInfoRequest = new SearchDriverPersonalCenterRequestDto();
        }

        roleInfoRequest.setReqHeader(buildReqHeader());
        // Whether the network is up is read once per call and passed as the flag to
        // executeWithCache before the request goes out.
        boolean cache = NetworkUtil.isNetworkAvailable(activity);
        OkHttpUtils.post(getUrl(R.string.roleInfo)).tag(activity).upJson(roleInfoRequest)
                .executeWithCache(new DialogCallback<SearchDriverPersonalCenterResponseDto>(activity,
                        SearchDriverPersonalCenterResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, SearchDriverPersonalCenterResponseDto data, Request request, @Nullable Response response) {
                        // The reply is forwarded without checking for null or for a return body,
                        // so the view receives whatever the callback delivers.
                        view.showDriverPersonalCenter(data);
                    }
                }, cache);
    }
}
