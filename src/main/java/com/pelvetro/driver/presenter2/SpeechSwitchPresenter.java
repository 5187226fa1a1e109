/*
 * Posts an id and an integer status to the switch-status endpoint. A reply that has a body is
 * passed to the SpeechSubscribeRouteCallback view. The presenter extends SubscribeRoutePresenter
 * and reuses one lazily built request and body pair across calls, overwriting the id, status and
 * header each time.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.route.RequestCloseOrOpenSpeechDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseCloseOrOpenSpeechDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.SubscribeRoutePresenter;
import com.pelvetro.driver.view.SpeechSubscribeRouteCallback;
import com.lzy.okhttputils.OkHttpUtils;

public class SpeechSwitchPresenter extends SubscribeRoutePresenter<SpeechSubscribeRouteCallback> {

    /**
     * Created with speechBody on the first changeSpeechSwitch call and reused afterwards, so
     * overlapping calls share one object.
     */
    RequestCloseOrOpenSpeechDto speechRequest;
    RequestCloseOrOpenSpeechDto.RequestCloseOrOpenSpeechBodyDto speechBody;

    /**
     * status is sent as given, with no range check. The view is updated only when the reply and
     * its return body are both non-null.
     */
    public void changeSpeechSwitch(Long id, int status) {
        if (speechRequest == null) {
            speechRequest = new RequestCloseOrOpenSpeechDto();
            speechBody = speechRequest.new RequestCloseOrOpenSpeechBodyDto();
        }
        speechBody.setId(id);
        speechBody.setStatus(status);
        // A new header is built on every call, even though the request object is reused.
        speechRequest.setReqHeader(buildReqHeader());
        speechRequest.setBodyDto(speechBody);
        OkHttpUtils.post(getUrl(R.string.changeSwitchStatus))
                .tag(activity)
                .upJson(speechRequest)
                .execute(new DialogCallback<ResponseCloseOrOpenSpeechDto>(activity, ResponseCloseOrOpenSpeechDto.class) {
                    @Override
                    public void onResponse(boolean b, ResponseCloseOrOpenSpeechDto responseCloseOrOpenSpeechDto, okhttp3.Request httpRequest, @Nullable okhttp3.Response httpResponse) {
                        if (responseCloseOrOpenSpeechDto != null && responseCloseOrOpenSpeechDto.getRetBodyDto() != null) {
                            view.showSpeechToggle(responseCloseOrOpenSpeechDto);
                        }
                    }
                });
    }
}
