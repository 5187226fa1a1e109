/*
 * Request envelope for an SMS login code, wrapping the inherited RequestBaseDto fields around a
 * SmsLoginCodeBodyDto that carries the phone number.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.smscode;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 获取短信验证码请求
 */
public class SmsLoginCodeRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 2098975433724684791L;
    private SmsLoginCodeBodyDto bodyDto;

    public SmsLoginCodeBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SmsLoginCodeBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
