/*
 * Returns a replace-pay result whose body holds only an orderId. That is the same field
 * RequestFreightPayReplaceThirdDto carries beside the phone number. The body is a non-static inner
 * class, created from an outer response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResponseFreightPayReplaceSecondDto extends ResponseBase {
    private static final long serialVersionUID = 6039863488835598520L;
    private ResponseFreightPayReplaceSecondBodyDto retBodyDto;


    public ResponseFreightPayReplaceSecondBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseFreightPayReplaceSecondBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class ResponseFreightPayReplaceSecondBodyDto implements Serializable {

        private static final long serialVersionUID = 5956041940916721943L;

        /**
         * Null when no order id was set.
         */
        private Long orderId;

        public Long getOrderId() {
            return orderId;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }
    }

}
