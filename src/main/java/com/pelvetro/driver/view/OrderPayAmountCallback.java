package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;

import java.math.BigDecimal;

/**
 * 支付费用
 */
public interface OrderPayAmountCallback extends BaseView {

    void showPayResult(ResponseOrderPayDto responseDto);

    void showPayQrCode(FreightQrCodeResponseDto responseDto);

    /**
     * showOrderStatusChanged and showPayAmount take boxed types, so implementations may receive null.
     */
    void showOrderStatusChanged(Integer status);

    void showPayAmount(BigDecimal amount);

}
