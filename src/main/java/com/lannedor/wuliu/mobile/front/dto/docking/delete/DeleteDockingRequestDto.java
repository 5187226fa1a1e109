/*
 * Vehicle-listing delete request: inherited header plus a body whose single Integer rdiId selects
 * the listing.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.delete;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 删除车源请求
 */
public class DeleteDockingRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 7208238038640009238L;
    private RequestDeleteDockingBodyDto bodyDto;

    public RequestDeleteDockingBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestDeleteDockingBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * rdiId is a boxed Integer, so an unset value stays null rather than 0; instances need an
     * enclosing request object.
     */
    public class RequestDeleteDockingBodyDto implements Serializable {

        private static final long serialVersionUID = 6103376377410722209L;
        private Integer rdiId;

        public Integer getRdiId() {
            return rdiId;
        }

        public void setRdiId(Integer rdiId) {
            this.rdiId = rdiId;
        }
    }
}
