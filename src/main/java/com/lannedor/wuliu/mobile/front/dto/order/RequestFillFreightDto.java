/*
 * Carries a freight-entry request: the inherited base request fields plus a body that pairs an
 * omId with a freight amount. The body is a non-static inner class, created through an outer
 * instance as request.new RequestFillFreightBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 运费填写
 */
public class RequestFillFreightDto extends RequestBaseDto {

    private static final long serialVersionUID = -5245145476517837183L;
    private RequestFillFreightBodyDto bodyDto;

    public RequestFillFreightBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestFillFreightBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RequestFillFreightBodyDto {
        private Long omId;
        /**
         * Freight is a whole-number Integer, unlike the BigDecimal fees in other classes here, and
         * it stays null when no amount is set.
         */
        private Integer freight;

        public Integer getFreight() {
            return freight;
        }

        public Long getOmId() {
            return omId;
        }

        public void setFreight(Integer freight) {
            this.freight = freight;
        }

        public void setOmId(Long omId) {
            this.omId = omId;
        }
    }

}
