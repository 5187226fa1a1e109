/*
 * Request for one docking detail: the header from RequestBaseDto plus a body whose only field is
 * an Integer rdiId.
 */
package com.lannedor.wuliu.mobile.front.dto.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SearchDockingDetailRequestDto extends RequestBaseDto {
    private static final long serialVersionUID = -6305774452045816439L;
    private RequestSearchDockingDetailBodyDto bodyDto;


    /**
     * Non-static inner class, so instances need an enclosing request, e.g. request.new
     * RequestSearchDockingDetailBodyDto().
     */
    public class RequestSearchDockingDetailBodyDto implements java.io.Serializable {
        private Integer rdiId;

        public Integer getRdiId() {
            return rdiId;
        }

        public void setRdiId(Integer rdiId) {
            this.rdiId = rdiId;
        }

    }


    public RequestSearchDockingDetailBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSearchDockingDetailBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

}
