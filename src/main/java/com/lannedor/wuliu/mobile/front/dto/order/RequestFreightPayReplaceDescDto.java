/*
 * Carries a request that names one replace-pay record by its pblId and ofrId. The ids sit in a
 * body object under the inherited base request fields. The body is a non-static inner class, so it
 * is created from an outer request instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class RequestFreightPayReplaceDescDto extends RequestBaseDto {

    private static final long serialVersionUID = -6393103658399770272L;
    private RequestFreightPayReplaceDescBodyDto bodyDto;

    public RequestFreightPayReplaceDescBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestFreightPayReplaceDescBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RequestFreightPayReplaceDescBodyDto {

        /**
         * Both ids are Long wrappers, so either may be null when the client leaves it out.
         */
        private Long pblId;
        private Long ofrId;

        public Long getOfrId() {
            return ofrId;
        }

        public Long getPblId() {
            return pblId;
        }

        public void setOfrId(Long ofrId) {
            this.ofrId = ofrId;
        }

        public void setPblId(Long pblId) {
            this.pblId = pblId;
        }

    }

}
