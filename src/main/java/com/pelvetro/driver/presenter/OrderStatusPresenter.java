/*
 * Updates an order's status on the server and, on success, reports to the view the status that was
 * sent. It is generic in its view type so that subclasses such as OrderPayPresenter can narrow the
 * view while keeping updateStatus. The request pair is reused across calls, with a fresh header
 * each time.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderStatusDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderStatusDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.view.IntegerCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class OrderStatusPresenter<T extends IntegerCallback> extends OrderStatusListPresenter<T> {
    private RequestOrderStatusDto statusRequest;
    private RequestOrderStatusDto.RequestOrderStatusBodyDto statusBody;

    /**
     * status is final so the callback reports the value that was sent; only the response state
     * code is read, and a result other than 200 makes no view call.
     */
    public void updateStatus(Long orderId, final Integer status) {
        buildStatusRequest(orderId, status);
        OkHttpUtils.post(getUrl(R.string.updateOrderStatus))
                .tag(activity)
                .upJson(statusRequest)
                .execute(new DialogCallback<ResponseOrderStatusDto>(activity, ResponseOrderStatusDto.class) {
                    @Override
                    public void onResponse(boolean b, ResponseOrderStatusDto responseOrderStatusDto, Request request, @Nullable Response response) {
                        if (200 == responseOrderStatusDto.getStateCode()) {
                            view.showStatusUpdated(status);
                        }
                    }
                });
    }

    /**
     * The body is an inner-class instance, built from statusRequest once; after that, both its
     * fields and the header are overwritten on every call.
     */
    void buildStatusRequest(Long orderId, Integer status) {
        if (null == statusRequest) {
            statusRequest = new RequestOrderStatusDto();
            statusBody = statusRequest.new RequestOrderStatusBodyDto();
        }
        statusBody.setChangeStatus(status);
        statusBody.setOmId(orderId);
        statusRequest.setReqHeader(buildReqHeader());
        statusRequest.setBodyDto(statusBody);
    }
}
