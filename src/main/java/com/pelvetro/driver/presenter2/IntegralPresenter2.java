/*
 * Fetches the member's points total and hands it to the MyIntegralCallback view. A single request
 * DTO is kept and reused across calls, and only its header is replaced each time.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchMyIntegralRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchMyIntegralResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.MyIntegralCallback;
import com.lzy.okhttputils.OkHttpUtils;
import okhttp3.Request;
import okhttp3.Response;

public class IntegralPresenter2 extends BasePresenter<MyIntegralCallback> {

    /**
     * Created lazily on the first loadIntegral call and reused after that. It carries no body,
     * only the header.
     */
    SearchMyIntegralRequestDto  integralRequest;
    
    public void loadIntegral() {
        if(integralRequest==null)
            integralRequest=new SearchMyIntegralRequestDto ();
        // The header is rebuilt on every call, so each request gets buildReqHeader's current
        // result rather than the header from the first call.
        integralRequest.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.myIntergral)).tag(activity)
                .upJson(integralRequest)
                .execute(new DialogCallback<SearchMyIntegralResponseDto>(activity,SearchMyIntegralResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache,
                                        final SearchMyIntegralResponseDto model,
                                        Request request, @Nullable Response response) {
                        // StateCode 200 sends the model to showMyIntegral. Any other code shows
                        // the server's message as a toast instead.
                        if (200 == model.getStateCode())
                            view.showMyIntegral(model);
                        else
                            ToastUtils.showToast(activity, model.getMessage());
                    }
                });
    }
}
