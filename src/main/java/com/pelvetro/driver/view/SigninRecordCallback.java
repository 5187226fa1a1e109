/*
 * BaseView contract with a single display for the sign-in record response DTO.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.signin.SearchSigninRedordRespDto;

/**
 * 签到记录
 */
public interface SigninRecordCallback extends BaseView {

    void showSigninRecords(SearchSigninRedordRespDto responseDto);

}
