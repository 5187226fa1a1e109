/*
 * Extends EmptyStateCallback; showExchangeInfo takes the nested body DTO rather than the whole
 * response, while showGoodsDetail takes a full response DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.QueryExchangeInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.shop.goods.QueryGoodsDetailRespDto;

/**
 * 显示兑换商品
 */
public interface ExchangeGoodsCallback extends EmptyStateCallback {

    void showExchangeInfo(QueryExchangeInfoResponseDto.QueryExchangeInfoRespBodyDto body);

    void showGoodsDetail(QueryGoodsDetailRespDto responseDto);

}
