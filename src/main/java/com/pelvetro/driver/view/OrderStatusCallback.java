/*
 * Merges ReloadCallback, PairCallback and BaseView, so implementers provide reload, showEmpty and
 * dismissProgress plus the status list display.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;

/**
 * 显示订单状态
 */
public interface OrderStatusCallback extends ReloadCallback, PairCallback, BaseView {

    void showOrderStatusList(SearchOrderStatusListResponseDto responseDto);

}
