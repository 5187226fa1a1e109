/*
 * Login response: the inherited ResponseBase fields plus retBodyDto, an UpLoginResponseBodyDto
 * from the same package that stays null until setRetBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.up;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 登录应答
 */
public class UpLoginResponseDto extends ResponseBase {

    private static final long serialVersionUID = 1669465340709002057L;
    private UpLoginResponseBodyDto retBodyDto;

    public UpLoginResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(UpLoginResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }
}
