/*
 * BaseView contract with two displays, one for a created WX order reply and one for a driver
 * deposit reply DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.CreateWXOrderResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.deposit.DriverDepositResponseDto;

/**
 * 创建微信订单
 */
public interface PayCallback extends BaseView {

    void showWxOrder(CreateWXOrderResponseDto responseDto);

    void showDeposit(DriverDepositResponseDto responseDto);

}
