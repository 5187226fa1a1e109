/*
 * BaseView contract with one display for the driver personal-center DTO; SignInCallback takes the
 * same DTO type.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;

/**
 * 司机中心
 */
public interface DriverPersonalCenterCallback extends BaseView {

    void showDriverPersonalCenter(SearchDriverPersonalCenterResponseDto responseDto);

}
