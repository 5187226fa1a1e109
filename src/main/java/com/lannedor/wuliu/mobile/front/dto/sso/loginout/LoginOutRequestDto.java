/*
 * Logout request with no body; everything sent comes from the inherited RequestBaseDto fields.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.loginout;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 退出登录请求(只有报文头)
 */
public class LoginOutRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 8824482007454220496L;
}
