/*
 * Extends EmptyStateCallback with cargo-info and BaoFei page displays, plus its own hideLoading
 * rather than one inherited from CargoListCallback.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.pay.baofei.SearchBaoFeiPageResponseDto;

/**
 * 货源详情
 */
public interface CargoInfoCallback extends EmptyStateCallback {

    void showCargoInfo(SearchCargoInfoResponseDto responseDto);

    void showBaoFeiPage(SearchBaoFeiPageResponseDto responseDto);

    void hideLoading();

}
