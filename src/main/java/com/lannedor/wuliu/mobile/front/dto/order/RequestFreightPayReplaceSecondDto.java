/*
 * Carries a replace-pay request whose body holds a description, the paying phone number and the
 * fee due, under the inherited base request fields. The body is a non-static inner class, created
 * from an outer request instance as request.new RequestFreightPayReplaceSecondBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.math.BigDecimal;

public class RequestFreightPayReplaceSecondDto extends RequestBaseDto {

    private static final long serialVersionUID = -6393103658399770272L;
    private RequestFreightPayReplaceSecondBodyDto bodyDto;

    public RequestFreightPayReplaceSecondBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestFreightPayReplaceSecondBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RequestFreightPayReplaceSecondBodyDto {

        //描述
        private String desc;
        //支付手机号
        private String phone;
        //应付价格
        private BigDecimal fee;

        public String getDesc() {
            return desc;
        }

        /**
         * Returns the stored BigDecimal or null. Compare amounts with compareTo, since equals
         * treats 10.0 and 10.00 as different.
         */
        public BigDecimal getFee() {
            return fee;
        }

        public String getPhone() {
            return phone;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFee(BigDecimal fee) {
            this.fee = fee;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }

}
