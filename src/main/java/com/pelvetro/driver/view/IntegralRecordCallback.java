package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordRespDto;

/**
 * 积分记录
 */
public interface IntegralRecordCallback extends ToggleCallback {

    /**
     * onLoadFailed, finishLoading and reload are inherited through ToggleCallback.
     */
    void showIntegralRecords(SearchIntegralRecordRespDto responseDto);

}
