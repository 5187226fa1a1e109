/*
 * BaseView contract with four hooks: a sign-in reply, a driver personal-center DTO, a boxed
 * sign-in count and a parameterless prompt.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.signin.AddSignInResponseDto;

/**
 * 签到
 */
public interface SignInCallback extends BaseView {

    void showSignInAdded(AddSignInResponseDto responseDto);

    void showDriverCenter(SearchDriverPersonalCenterResponseDto responseDto);

    /**
     * Boxed Integer, so implementations may receive null.
     */
    void showSignInCount(Integer signInCount);

    void promptSetPayPassword();

}
