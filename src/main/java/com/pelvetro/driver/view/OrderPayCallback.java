package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;

/**
 * 订单支付
 */
public interface OrderPayCallback extends IntegerCallback {

    /**
     * showStatusUpdated and the whole OrderStatusCallback chain are inherited via IntegerCallback.
     */
    void showOrderPay(ResponseOrderPayDto responseDto);

}
