/*
 * Request for creating an order payment: the base request plus a body holding the shipper id, the
 * freight, information and guarantee fees as BigDecimal amounts, and an order description. The
 * body is a non-static inner class, so each body is tied to an enclosing request and is built as
 * request.new RequestOrderPayCreateOrderBodyDto(). Nothing here sums the fees or checks them;
 * every field stays null until set.
 */
package com.lannedor.wuliu.mobile.front.dto.homeroll;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.math.BigDecimal;

public class RequestOrderPayCreateOrderDto extends RequestBaseDto {


    private RequestOrderPayCreateOrderBodyDto bodyDto;

    public class RequestOrderPayCreateOrderBodyDto {


        /**
         *货主ID
         */
        private Long rciId;

        /**
         * 运费
         */
        private BigDecimal freightFee;

        /**
         * 信息费
         */
        private BigDecimal omInformationFee;

        /**
         * 保险费
         */
        private BigDecimal omGuaranteeFee;

        /**
         *订单描述
         */
        private String osDesc;

        /**
         * Fees are BigDecimal, so compare them with compareTo, not equals: new BigDecimal("1.0")
         * and new BigDecimal("1.00") give 0 from compareTo but false from equals, because equals
         * also compares scale.
         */
        public BigDecimal getFreightFee() {
            return freightFee;
        }

        public BigDecimal getOmGuaranteeFee() {
            return omGuaranteeFee;
        }

        public BigDecimal getOmInformationFee() {
            return omInformationFee;
        }

        public String getOsDesc() {
            return osDesc;
        }

        public Long getRciId() {
            return rciId;
        }

        public void setFreightFee(BigDecimal freightFee) {
            this.freightFee = freightFee;
        }

        public void setOmGuaranteeFee(BigDecimal omGuaranteeFee) {
            this.omGuaranteeFee = omGuaranteeFee;
        }

        public void setOmInformationFee(BigDecimal omInformationFee) {
            this.omInformationFee = omInformationFee;
        }

        public void setOsDesc(String osDesc) {
            this.osDesc = osDesc;
        }

        public void setRciId(Long rciId) {
            this.rciId = rciId;
        }
    }

    public RequestOrderPayCreateOrderBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestOrderPayCreateOrderBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
