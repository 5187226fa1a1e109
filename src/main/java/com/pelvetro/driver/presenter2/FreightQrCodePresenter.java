/*
 * Requests a QR code for one freight order and either shows it or shows the server's message as a
 * toast. buildQrCodeRequest makes a new request and body on each call and stores them in fields.
 * loadQrCode then posts the stored field rather than the returned value.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.FreightQrCodeCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class FreightQrCodePresenter extends BasePresenter<FreightQrCodeCallback> {

    FreightQrCodeRequestDto qrCodeRequest;
    FreightQrCodeRequestDto.FreightQrCodeRequestBodyDto qrCodeBody;

    /**
     * Nothing carries over between calls here: omId and the header are the only values set on a
     * freshly created body.
     */
    private FreightQrCodeRequestDto buildQrCodeRequest(Long omId) {

        qrCodeRequest = new FreightQrCodeRequestDto();
        qrCodeBody = qrCodeRequest.new FreightQrCodeRequestBodyDto();

        // 设置二维码参数
        qrCodeBody.setOmId(omId);

        qrCodeRequest.setReqHeader(buildReqHeader());
        qrCodeRequest.setBodyDto(qrCodeBody);

        return qrCodeRequest;
    }

    public void loadQrCode(Long omId) {
        buildQrCodeRequest(omId);

        OkHttpUtils.post(getUrl(R.string.QRcode_ali)).tag(activity).upJson(qrCodeRequest)
                .execute(new DialogCallback<FreightQrCodeResponseDto>(activity, FreightQrCodeResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, FreightQrCodeResponseDto data, Request request, @Nullable Response response) {
                        // Only a state code of 200 leads to showFreightQrCode; any other code
                        // shows the reply's message text as a toast instead.
                        if (200 == data.getStateCode()) {
                            view.showFreightQrCode(data);
                        } else {
                            ToastUtils.showToast(activity, data.getMessage());
                        }
                    }
                });
    }
}
