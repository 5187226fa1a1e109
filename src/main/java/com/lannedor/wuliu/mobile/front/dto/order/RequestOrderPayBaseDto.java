/*
 * Request envelope for paying on one order: the inherited RequestBaseDto fields plus a bodyDto
 * whose only value is the order id omId.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 运单支付请求
 */
public class RequestOrderPayBaseDto extends RequestBaseDto {

    private static final long serialVersionUID = 6146521067138622281L;
    private RequestOrderPayBaseBodyDto bodyDto;

    public RequestOrderPayBaseBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestOrderPayBaseBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static inner class, so each body instance holds a reference to an enclosing
     * RequestOrderPayBaseDto and is created as outer.new RequestOrderPayBaseBodyDto().
     */
    public class RequestOrderPayBaseBodyDto implements Serializable {

        private static final long serialVersionUID = 3669412107000592840L;
        private Long omId;

        public Long getOmId() {
            return omId;
        }

        public void setOmId(Long omId) {
            this.omId = omId;
        }
    }
}
