/*
 * BaseView contract pairing a driver-info display with a separate parameterless empty hook,
 * showDriverEmpty.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;

/**
 * 获取司机信息
 */
public interface DriverInfoCallback extends BaseView {

    void showDriverInfo(SearchDriverInfoResponseDto responseDto);

    void showDriverEmpty();

}
