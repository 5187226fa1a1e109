/*
 * Combines the pay-amount displays with ReloadCallback's reload, adding two parameterless hooks,
 * refreshOrderDesc and finishOrderDesc.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescResponseDto;

/**
 * 显示备注内容
 */
public interface OrderDescCallback extends OrderPayAmountCallback, ReloadCallback {

    void showOrderDesc(SelectOrderDescResponseDto responseDto);

    void refreshOrderDesc();

    void finishOrderDesc();

}
