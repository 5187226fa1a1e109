/*
 * Shipper profile request: inherited header plus a ShipperPersonalInfoRequestBodyDto body, stored
 * by reference and null until setBodyDto assigns it.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 货主个人信息请求
 */
public class ShipperPersonalInfoRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -3301578967645533741L;
    private ShipperPersonalInfoRequestBodyDto bodyDto;

    public ShipperPersonalInfoRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(ShipperPersonalInfoRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
