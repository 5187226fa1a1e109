/*
 * Extends EmptyStateCallback with a single display for the goods list response DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.shop.goods.SearchGoodsListRespDto;

/**
 * 显示商品列表
 */
public interface GoodsListCallback extends EmptyStateCallback {

    void showGoodsList(SearchGoodsListRespDto responseDto);

}
