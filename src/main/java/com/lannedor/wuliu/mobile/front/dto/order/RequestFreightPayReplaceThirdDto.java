/*
 * Carries a replace-pay request whose body pairs the paying phone number with an orderId, under
 * the inherited base request fields. The body is a non-static inner class, created from an outer
 * request instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class RequestFreightPayReplaceThirdDto extends RequestBaseDto {

    private static final long serialVersionUID = -6393103658399770272L;
    private RequestFreightPayReplaceThirdBodyDto bodyDto;

    public RequestFreightPayReplaceThirdBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestFreightPayReplaceThirdBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RequestFreightPayReplaceThirdBodyDto {

        //支付手机号
        private String phone;

        /**
         * Long wrapper, so a request without an order id yields null here rather than 0.
         */
        private Long orderId;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Long getOrderId() {
            return orderId;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

    }

}
