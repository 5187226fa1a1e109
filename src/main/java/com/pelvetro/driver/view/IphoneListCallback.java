package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto;

/**
 * 展示手机号
 */
public interface IphoneListCallback extends PairActionCallback {

    /**
     * finishLoading and reload are inherited from PairActionCallback.
     */
    void showIphoneList(SelectIphoneListResponseDto responseDto);

}
