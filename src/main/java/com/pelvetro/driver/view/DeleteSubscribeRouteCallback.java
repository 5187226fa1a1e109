package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseDeleteSubscribeRouteDto;

/**
 * 删除语音播报的线路
 */
public interface DeleteSubscribeRouteCallback extends CargoListCallback {

    /**
     * Extends CargoListCallback, so implementers must also provide showCargoItems,
     * finishLoading and reload.
     */
    void showDeleteSubscribeRoute(ResponseDeleteSubscribeRouteDto responseDto);

}
