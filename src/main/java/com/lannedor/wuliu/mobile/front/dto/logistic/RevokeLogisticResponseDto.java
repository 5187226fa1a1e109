/*
 * Response to a revoke request: besides the ResponseBase fields, the body holds a single int
 * statusCode. The body is a non-static inner class, created through an outer instance.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class RevokeLogisticResponseDto extends ResponseBase {

    private static final long serialVersionUID = -7725958522671644705L;

    private RevokeLogisticResponseBodyDto bodyDto;

    public RevokeLogisticResponseBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RevokeLogisticResponseBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RevokeLogisticResponseBodyDto implements Serializable {

        private static final long serialVersionUID = -1629789719622082235L;

        /**
         * A primitive int, so it reads 0 when never set; the meaning of each code is not defined
         * in this class.
         */
        private int statusCode;

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }

}
