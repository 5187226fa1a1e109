package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.signin.AddSignInResponseDto;

/**
 * 签到
 */
public interface SignInCallback extends BaseView {

    void showSignInAdded(AddSignInResponseDto responseDto);

    void showDriverCenter(SearchDriverPersonalCenterResponseDto responseDto);

    void showSignInCount(Integer signInCount);

    /**
     * Has the same signature as PairActionCallback.saveStateToArguments, though this interface
     * does not extend it.
     */
    void saveStateToArguments();

}
