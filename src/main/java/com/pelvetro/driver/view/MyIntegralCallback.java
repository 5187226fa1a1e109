/*
 * BaseView contract with a single display for the my-integral search response DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchMyIntegralResponseDto;

/**
 * 我的积分
 */
public interface MyIntegralCallback extends BaseView {

    void showMyIntegral(SearchMyIntegralResponseDto responseDto);

}
