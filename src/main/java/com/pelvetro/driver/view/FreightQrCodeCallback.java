/*
 * BaseView contract with one display for a freight QR code DTO, the same type FreightFeeCallback
 * uses.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;

/**
 * 运费支付二维码
 */
public interface FreightQrCodeCallback extends BaseView {

    void showFreightQrCode(FreightQrCodeResponseDto responseDto);

}
