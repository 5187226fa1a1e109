/*
 * Request envelope for one cargo listing's details, pairing the inherited RequestBaseDto fields
 * with a bodyDto that carries only cargoId.
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 货源详情请求
 */
public class SearchCargoInfoRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -730355129121276671L;
    private SearchCargoInfoRequestBodyDto bodyDto;

    public SearchCargoInfoRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SearchCargoInfoRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class SearchCargoInfoRequestBodyDto implements Serializable {

        private static final long serialVersionUID = -7762396640614137311L;
        /**
         * Boxed Long, so a body whose id was never set holds null rather than 0.
         */
        private Long cargoId;

        public Long getCargoId() {
            return cargoId;
        }

        public void setCargoId(Long cargoId) {
            this.cargoId = cargoId;
        }
    }
}
