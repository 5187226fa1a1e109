/*
 * Extends SpeechSubscribeRouteCallback, so implementers also handle speech toggle, route list,
 * finishLoading and reload.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;

/**
 * 登录界面
 */
public interface LoginCallback extends SpeechSubscribeRouteCallback {

    void showLoginResult(UpLoginResponseDto responseDto);

}
