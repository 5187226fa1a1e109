/*
 * Vehicle-listing detail request: the body carries only the Integer rdiId of the listing to fetch.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.detail;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 车源详情请求
 */
public class SearchDockingResourceRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 2249050817068192818L;
    private RequestSearchDockingResourceBodyDto bodyDto;

    public RequestSearchDockingResourceBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSearchDockingResourceBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner class tied to an enclosing request instance; an unset rdiId stays null and reaches the
     * handler as is.
     */
    public class RequestSearchDockingResourceBodyDto implements Serializable {

        private static final long serialVersionUID = 71909823271867158L;
        private Integer rdiId;

        public Integer getRdiId() {
            return rdiId;
        }

        public void setRdiId(Integer rdiId) {
            this.rdiId = rdiId;
        }
    }
}
