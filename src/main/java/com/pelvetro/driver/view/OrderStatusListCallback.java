/*
 * Extends OrderPayAmountCallback with the ReloadCallback and PairCallback methods; its status list
 * display takes the same DTO as OrderStatusCallback.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;

/**
 * 订单状态
 */
public interface OrderStatusListCallback extends OrderPayAmountCallback, ReloadCallback, PairCallback {

    void showOrderStatuses(SearchOrderStatusListResponseDto responseDto);

}
