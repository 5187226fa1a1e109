/*
 * Extends EmptyStateCallback with two displays, one for an added exchange and one for an exchange
 * page; both receive nested body DTOs rather than the outer response objects.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.AddShopExchangeResponseDto;
import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangePageResponseDto;

/**
 * 显示兑换记录
 */
public interface ExchangePageCallback extends EmptyStateCallback {

    void showExchangeAdded(AddShopExchangeResponseDto.AddShopExchangeRespBodyDto body);

    void showExchangePage(SearchExchangePageResponseDto.SearchExchangePageRespBodyDto dto);

}
