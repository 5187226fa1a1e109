/*
 * Registration request envelope: the inherited RequestBaseDto fields plus a RegisterRequestBodyDto
 * from the same package, set through setBodyDto and null until then.
 */
package com.lannedor.wuliu.mobile.front.dto.register;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 注册请求
 */
public class RegisterRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 6884234014838165143L;
    private RegisterRequestBodyDto bodyDto;

    public RegisterRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RegisterRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
