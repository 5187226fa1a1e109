/*
 * Request envelope for back-filling a swap-order publish; the inherited RequestBaseDto fields hold
 * all of its data, because the inner body declares no fields.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 换单发布回填请求
 */
public class BackFillRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -6489974587549845238L;
    private BackFillRequestBodyDto bodyDto;

    public BackFillRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(BackFillRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Empty inner body: setting it adds no data beyond its presence.
     */
    public class BackFillRequestBodyDto implements Serializable {

        private static final long serialVersionUID = 6383145079681526829L;
    }
}
