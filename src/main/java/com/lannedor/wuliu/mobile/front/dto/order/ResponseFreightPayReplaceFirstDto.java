/*
 * Returns replace-pay payer data: a body carrying a real name and a phone number under the
 * inherited base response fields. The body is a non-static inner class, created from an outer
 * response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResponseFreightPayReplaceFirstDto extends ResponseBase {
    private static final long serialVersionUID = 6039863488835598520L;
    private ResponseFreightPayReplaceFirstBodyDto retBodyDto;


    public ResponseFreightPayReplaceFirstBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseFreightPayReplaceFirstBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class ResponseFreightPayReplaceFirstBodyDto implements Serializable {

        private static final long serialVersionUID = 5956041940916721943L;

        /**
         * Both fields are plain Strings with no format check, and the phone is kept as text, so a
         * leading zero or plus sign survives.
         */
        private String realName;

        private String phone;

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

    }

}
