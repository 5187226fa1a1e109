/*
 * Complaint lookup request: the shared header plus a body naming the order by its Long omId.
 */
package com.lannedor.wuliu.mobile.front.dto.complaint.add;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 查询运单申诉信息请求
 */
public class SelectRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 6110690118406634924L;
    private RequestSelectBodyDto bodyDto;

    public RequestSelectBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSelectBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static inner class: code outside this class must build it from an existing request, as
     * in req.new RequestSelectBodyDto().
     */
    public class RequestSelectBodyDto implements Serializable {

        private static final long serialVersionUID = 4184716938537656753L;
        private Long omId;

        public Long getOmId() {
            return omId;
        }

        public void setOmId(Long omId) {
            this.omId = omId;
        }
    }
}
