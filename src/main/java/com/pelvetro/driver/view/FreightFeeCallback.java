/*
 * Extends OrderStatusCallback, so implementers also provide showOrderStatusList, reload, showEmpty
 * and dismissProgress; the fee amount arrives as a BigDecimal.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;

import java.math.BigDecimal;

/**
 * 运费
 */
public interface FreightFeeCallback extends OrderStatusCallback {

    void showFreightFee(FreightQrCodeResponseDto responseDto);

    void showFeeAmount(BigDecimal feeAmount);

}
