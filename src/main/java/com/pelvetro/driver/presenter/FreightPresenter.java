/*
 * Handles two freight calls for an order: submitting a freight amount and loading a freight QR
 * code response. Each call refills a request object that is created once and reused, attaches a
 * freshly built header and posts it tagged with the activity. The FreightFeeCallback view is
 * updated only when the response state code is 200. Because it extends OrderStatusListPresenter,
 * the same instance also carries that presenter's calls.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.RequestFillFreightDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseFillFreightDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.FreightFeeCallback;
import com.lzy.okhttputils.OkHttpUtils;

import java.math.BigDecimal;

import okhttp3.Request;
import okhttp3.Response;

public class FreightPresenter extends OrderStatusListPresenter<FreightFeeCallback> {
    private RequestFillFreightDto fillFreightRequest;
    private RequestFillFreightDto.RequestFillFreightBodyDto fillFreightBody;
    private FreightQrCodeRequestDto qrCodeRequest;
    private FreightQrCodeRequestDto.FreightQrCodeRequestBodyDto qrCodeBody;

    /**
     * freight is final so that the callback can show the amount that was sent.
     */
    public void fillFreight(final Integer freight, final Long orderId) {
        buildFillFreightRequest(freight, orderId);
        OkHttpUtils.post(getUrl(R.string.getfreightpay))
                .tag(activity)
                .upJson(fillFreightRequest)
                .execute(new DialogCallback<ResponseFillFreightDto>(activity, ResponseFillFreightDto.class) {
                    @Override
                    public void onResponse(boolean b, ResponseFillFreightDto responseFillFreightDto, Request request, @Nullable Response response) {
                        // Shows the submitted freight converted to BigDecimal, so 150 becomes 150,
                        // and only when the state code is 200.
                        if (200 == responseFillFreightDto.getStateCode()) {
                            view.showFeeAmount(BigDecimal.valueOf(freight));
                        }
                    }
                });
    }

    public void loadQrCode(Long orderId) {
        buildQrCodeRequest(orderId);
        OkHttpUtils.post(getUrl(R.string.QRcode_ali))
                .tag(activity)
                .upJson(qrCodeRequest)
                .execute(new DialogCallback<FreightQrCodeResponseDto>(activity, FreightQrCodeResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, FreightQrCodeResponseDto responseDto, Request request, @Nullable Response response) {
                        // A response with any other state code shows the server's message as a
                        // toast instead of updating the view.
                        if (200 == responseDto.getStateCode()) {
                            view.showFreightFee(responseDto);
                        } else {
                            ToastUtils.showToast(activity, responseDto.getMessage());
                        }
                    }
                });
    }

    /**
     * Creates the request and its inner body once, then overwrites the freight and order id on
     * every call.
     */
    void buildFillFreightRequest(Integer freight, Long orderId) {
        if (null == fillFreightRequest) {
            fillFreightRequest = new RequestFillFreightDto();
            fillFreightBody = fillFreightRequest.new RequestFillFreightBodyDto();
        }
        fillFreightBody.setFreight(freight);
        fillFreightBody.setOmId(orderId);
        // The header is rebuilt on each call, so it follows the current saved login state.
        fillFreightRequest.setReqHeader(buildReqHeader());
        fillFreightRequest.setBodyDto(fillFreightBody);
    }

    /**
     * Same reuse pattern as the freight request: the pair is created once, and the order id and
     * header are refreshed on each call.
     */
    void buildQrCodeRequest(Long orderId) {
        if (null == qrCodeRequest) {
            qrCodeRequest = new FreightQrCodeRequestDto();
            qrCodeBody = qrCodeRequest.new FreightQrCodeRequestBodyDto();
        }
        qrCodeBody.setOmId(orderId);
        qrCodeRequest.setReqHeader(buildReqHeader());
        qrCodeRequest.setBodyDto(qrCodeBody);
    }
}
