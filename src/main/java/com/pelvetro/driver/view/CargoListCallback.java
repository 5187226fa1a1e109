package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;

/**
 * 货源列表
 */
public interface CargoListCallback extends PairActionCallback {

    /**
     * DeleteSubscribeRouteCallback and ActivityCallback extend this interface, so both must
     * implement this method.
     */
    void showCargoItems(SearchCargoListResponseDto responseDto);

    /** Ends the refresh and load-more indicators; every reply of a cargo search calls it. */
    void hideLoading();

}
