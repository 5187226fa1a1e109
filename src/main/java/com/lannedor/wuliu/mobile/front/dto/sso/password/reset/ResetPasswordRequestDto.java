/*
 * Reset request envelope: the inherited RequestBaseDto fields plus a ResetPasswordBodyDto with the
 * username, new password and SMS code, null until setBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.password.reset;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 重置登录密码请求
 */
public class ResetPasswordRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 712954580977827798L;
    private ResetPasswordBodyDto bodyDto;

    public ResetPasswordBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(ResetPasswordBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
