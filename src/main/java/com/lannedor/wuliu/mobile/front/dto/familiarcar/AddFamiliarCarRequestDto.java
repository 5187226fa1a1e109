/*
 * Request for adding a familiar car source: the shared base request plus one body holding the
 * driver id, car source id and familiar-source id. The body is a non-static inner class, so it is
 * built through an existing request, as in request.new RequestAddFamiliarCarBodyDto(), and keeps a
 * hidden reference to that request. The body stays null until setBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.familiarcar;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 熟悉车源添加(AddFamiliarCarRequestDto、AddFamiliarCarResponseDto)
 */
public class AddFamiliarCarRequestDto extends RequestBaseDto {
    private static final long serialVersionUID = 1026442189570879259L;
    private RequestAddFamiliarCarBodyDto bodyDto;
    public RequestAddFamiliarCarBodyDto getBodyDto() {
        return bodyDto;
    }
    public void setBodyDto(RequestAddFamiliarCarBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
    public class RequestAddFamiliarCarBodyDto{
        /* driverId	Long	司机id
        	msId	Long	车源id
        	rdiId	Integer	熟悉车源id */
        private Long driverId;
        private Long msId;
        /**
         * Typed Integer here, while the list and query response record types carry rdiId as Long,
         * so values moved between them need an explicit conversion.
         */
        private Integer rdiId;
        public Long getDriverId() {
            return driverId;
        }
        public Long getMsId() {
            return msId;
        }
        public Integer getRdiId() {
            return rdiId;
        }
        public void setDriverId(Long driverId) {
            this.driverId = driverId;
        }
        public void setMsId(Long msId) {
            this.msId = msId;
        }
        public void setRdiId(Integer rdiId) {
            this.rdiId = rdiId;
        }
    }
}
