/*
 * Password change request envelope: the inherited RequestBaseDto fields plus a ChgPasswordBodyDto
 * with the old and new passwords, null until setBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.password.find;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 修改登录密码请求
 */
public class ChgPasswordRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 8782963874831318579L;
    private ChgPasswordBodyDto bodyDto;

    public ChgPasswordBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(ChgPasswordBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
