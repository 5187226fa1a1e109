/*
 * Loads an order's payment base data by order id and passes it to an OrderPayCallback view when
 * the state code is 200; any other code produces no view call and no message. It extends
 * OrderStatusPresenter, so the same presenter can also update the order status. The request and
 * body are created on first use and refilled on each call.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayBaseDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.view.OrderPayCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class OrderPayPresenter extends OrderStatusPresenter<OrderPayCallback> {
    private RequestOrderPayBaseDto orderBaseRequest;
    private RequestOrderPayBaseDto.RequestOrderPayBaseBodyDto orderBaseBody;

    public void loadOrderBase(Long orderId) {
        buildOrderBaseRequest(orderId);
        OkHttpUtils.post(getUrl(R.string.getOrderBase))
                .tag(activity)
                .upJson(orderBaseRequest)
                .execute(new DialogCallback<ResponseOrderPayDto>(activity, ResponseOrderPayDto.class) {
                    @Override
                    public void onResponse(boolean b, ResponseOrderPayDto responseOrderPayDto, Request request, @Nullable Response response) {
                        if (200 == responseOrderPayDto.getStateCode()) {
                            view.showOrderPay(responseOrderPayDto);
                        }
                    }
                });
    }


    /**
     * Sets the order id and a freshly built header, and attaches the body again each time.
     */
    void buildOrderBaseRequest(Long orderId) {
        if (null == orderBaseRequest) {
            orderBaseRequest = new RequestOrderPayBaseDto();
            orderBaseBody = orderBaseRequest.new RequestOrderPayBaseBodyDto();
        }
        orderBaseBody.setOmId(orderId);
        orderBaseRequest.setReqHeader(buildReqHeader());
        orderBaseRequest.setBodyDto(orderBaseBody);
    }
}
