/*
 * Complaint-cancel request whose body identifies the complaint by the Long ocId, a different field
 * from the omId in SelectRequestDto.
 */
package com.lannedor.wuliu.mobile.front.dto.complaint.cancel;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 撤销申诉请求
 */
public class UpdateComplainRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -1427997074916558762L;
    private RequestUpdateComplainBodyDto bodyDto;

    public RequestUpdateComplainBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestUpdateComplainBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Being a non-static inner class, each instance keeps a reference to its enclosing
     * UpdateComplainRequestDto.
     */
    public class RequestUpdateComplainBodyDto implements Serializable {

        private static final long serialVersionUID = -2206556861391360871L;
        private Long ocId;

        public Long getOcId() {
            return ocId;
        }

        public void setOcId(Long ocId) {
            this.ocId = ocId;
        }
    }
}
