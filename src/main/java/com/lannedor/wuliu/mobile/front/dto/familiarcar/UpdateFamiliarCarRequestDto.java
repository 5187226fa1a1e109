/*
 * Request for updating a familiar car: the base request plus a body that holds only two
 * identifiers, the car id afcId and the driver id driverId, with no field for new values. The body
 * is a non-static inner class built with request.new RequestUpdateFamiliarCarBodyDto() and stays
 * null until setBodyDto runs.
 */
package com.lannedor.wuliu.mobile.front.dto.familiarcar;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class UpdateFamiliarCarRequestDto extends RequestBaseDto{

    private static final long serialVersionUID = 7844521553548382626L;
    private RequestUpdateFamiliarCarBodyDto bodyDto;
    public RequestUpdateFamiliarCarBodyDto getBodyDto() {
        return bodyDto;
    }
    public void setBodyDto(RequestUpdateFamiliarCarBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
    public class RequestUpdateFamiliarCarBodyDto{
        /* afcId	Long	车辆Id
            driverId	Long	司机id */
        private Long afcId;
        /**
         * Boxed Long, so an omitted driver id arrives as null rather than 0.
         */
        private Long driverId;
        public Long getAfcId() {
            return afcId;
        }
        public Long getDriverId() {
            return driverId;
        }
        public void setAfcId(Long afcId) {
            this.afcId = afcId;
        }
        public void setDriverId(Long driverId) {
            this.driverId = driverId;
        }
        
    }
}
