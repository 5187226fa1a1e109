/*
 * Request envelope for one complaint's details, joining the inherited RequestBaseDto fields with a
 * bodyDto that holds only the complaint id ocId.
 */
package com.lannedor.wuliu.mobile.front.dto.order.complain.detail;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 申诉详情请求
 */
public class RequestOrderComplainDetailDto extends RequestBaseDto {

    private static final long serialVersionUID = 2202992906409951901L;
    private RequestOrederComplainDetailBodyDto bodyDto;

    public RequestOrederComplainDetailBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestOrederComplainDetailBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static inner class: each body carries an implicit reference to its enclosing request and
     * is created as outer.new RequestOrederComplainDetailBodyDto().
     */
    public class RequestOrederComplainDetailBodyDto implements Serializable {

        private static final long serialVersionUID = 5321439539619690673L;
        private Long ocId;

        public Long getOcId() {
            return ocId;
        }

        public void setOcId(Long ocId) {
            this.ocId = ocId;
        }
    }
}
