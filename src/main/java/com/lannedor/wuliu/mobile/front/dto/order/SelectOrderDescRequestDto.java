/*
 * Request envelope for one order's details: the inherited RequestBaseDto fields plus a bodyDto
 * carrying only the order id omId.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 运单详情请求
 */
public class SelectOrderDescRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -6616800930513586749L;
    private RequestOrderDescBodyDto bodyDto;

    public RequestOrderDescBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestOrderDescBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner, not static: a body instance keeps a hidden reference to its outer request and must be
     * created from one.
     */
    public class RequestOrderDescBodyDto implements Serializable {

        private static final long serialVersionUID = 6044404130755614003L;
        private Long omId;

        public Long getOmId() {
            return omId;
        }

        public void setOmId(Long omId) {
            this.omId = omId;
        }
    }
}
