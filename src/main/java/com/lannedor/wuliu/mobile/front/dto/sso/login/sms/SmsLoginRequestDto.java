/*
 * SMS-code login request envelope: the inherited RequestBaseDto fields plus a SmsLoginBodyDto from
 * the same package, null until setBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.sms;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 短信验证码登录请求
 */
public class SmsLoginRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 7265245383445374990L;
    private SmsLoginBodyDto bodyDto;

    public SmsLoginBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SmsLoginBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
