/*
 * Request for revoking a logistics entry, carrying the entry's llId in a non-static inner body
 * class built through an outer instance, alongside the shared fields from RequestBaseDto.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class RevokeLogisticRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 5777211886498519615L;

    private RevokeLogisticRequestBodyDto bodyDto;

    public RevokeLogisticRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RevokeLogisticRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }


    public class RevokeLogisticRequestBodyDto implements Serializable {

        private static final long serialVersionUID = 5788020975513618106L;

        /**
         * A primitive int defaults to 0, so an unset id cannot be told apart from an explicit id
         * of 0.
         */
        private int llId;

        public int getLlId() {
            return llId;
        }

        public void setLlId(int llId) {
            this.llId = llId;
        }

    }

}
