/*
 * Version-check response: inherited status plus retBodyDto, an EditionResponseBodyDto that stays
 * null until setRetBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.edition;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 版本检查应答
 */
public class EditionResponseDto extends ResponseBase {

    private static final long serialVersionUID = 2298614553333919307L;
    private EditionResponseBodyDto retBodyDto;

    public EditionResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(EditionResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }
}
