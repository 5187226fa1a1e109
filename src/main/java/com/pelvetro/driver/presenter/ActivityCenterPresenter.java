/*
 * Posts a request that carries only a header to the activity center endpoint and passes the raw
 * response text to the view's showMessage. The request object is created once and reused, and each
 * call gives it a fresh header from buildReqHeader. The call is tagged with the current activity.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.TextDialogCallback;
import com.pelvetro.driver.view.StringCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class ActivityCenterPresenter<T extends StringCallback> extends BasePresenter<T> {
    private RequestBaseDto request;

    public void loadActivityCenter() {
        if (null == request) {
            request = new RequestBaseDto();
        }
        request.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.ACTIVITYCENTER))
                .tag(activity)
                .upJson(request)
                .execute(new TextDialogCallback(activity) {
                    @Override
                    public void onResponse(boolean b, String s, Request request, @Nullable Response response) {
                        view.showMessage(s);
                    }
                });

    }

}
