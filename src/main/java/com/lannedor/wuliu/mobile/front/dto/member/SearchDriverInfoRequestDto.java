/*
 * Driver verification query: the body declares no fields, so everything the request carries comes
 * from the inherited RequestBaseDto header.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 查询司机认证信息请求
 */
public class SearchDriverInfoRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -8124236810842352728L;
    private RequestSearchDriverInfoBodyDto bodyDto;

    public RequestSearchDriverInfoBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSearchDriverInfoBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Empty body kept so the request still has a bodyDto object to hold.
     */
    public class RequestSearchDriverInfoBodyDto implements Serializable {

        private static final long serialVersionUID = 3563546847484848706L;
    }
}
