/*
 * BaseView also comes through PairActionCallback, so listing it twice adds no methods;
 * implementers still add finishLoading and reload.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.ShipperPersonalInfoResponseDto;

/**
 * 显示货主信息
 */
public interface ShipperInfoCallback extends BaseView, PairActionCallback {

    void showShipperInfo(ShipperPersonalInfoResponseDto responseDto);

}
