/*
 * Extends EmptyStateCallback; the list display takes the nested response body DTO, not the outer
 * response.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangeListResponseDto;

/**
 * 显示兑换列表
 */
public interface ExchangeListCallback extends EmptyStateCallback {

    void showExchangeList(SearchExchangeListResponseDto.SearchExchangeListRespBodyDto dto);

}
