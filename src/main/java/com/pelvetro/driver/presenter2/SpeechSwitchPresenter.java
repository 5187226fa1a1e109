package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.route.RequestCloseOrOpenSpeechDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseCloseOrOpenSpeechDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.SubscribeRoutePresenter;
import com.pelvetro.driver.view.SpeechSubscribeRouteCallback;
import com.lzy.okhttputils.a_2;

public class SpeechSwitchPresenter extends SubscribeRoutePresenter<SpeechSubscribeRouteCallback> {

    RequestCloseOrOpenSpeechDto speechRequest;
    RequestCloseOrOpenSpeechDto.RequestCloseOrOpenSpeechBodyDto speechBody;

    public void changeSpeechSwitch(Long id, int status) {
        if (speechRequest == null) {
            speechRequest = new RequestCloseOrOpenSpeechDto();
            speechBody = speechRequest.new RequestCloseOrOpenSpeechBodyDto();
        }
        speechBody.setId(id);
        speechBody.setStatus(status);
        speechRequest.setReqHeader(buildReqHeader());
        speechRequest.setBodyDto(speechBody);
        a_2.a(getLocalizedString(R.string.changeSwitchStatus))
                .a(activity)
                .b(speechRequest)
                .a(new DialogCallback<ResponseCloseOrOpenSpeechDto>(activity, ResponseCloseOrOpenSpeechDto.class) {
                    @Override
                    public void onSuccess(boolean b, ResponseCloseOrOpenSpeechDto responseCloseOrOpenSpeechDto, okhttp3.w httpRequest, @Nullable okhttp3.y httpResponse) {
                        if (responseCloseOrOpenSpeechDto != null && responseCloseOrOpenSpeechDto.getRetBodyDto() != null) {
                            view.showSpeechToggle(responseCloseOrOpenSpeechDto);
                        }
                    }
                });
    }
}
