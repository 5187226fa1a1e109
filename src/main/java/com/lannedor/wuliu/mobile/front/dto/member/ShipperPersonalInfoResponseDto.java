/*
 * Shipper profile response whose payload is a ShipperPersonalInfoDto in retBodyDto, alongside the
 * inherited ResponseBase status fields.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 货主个人信息应答
 */
public class ShipperPersonalInfoResponseDto extends ResponseBase {

    private static final long serialVersionUID = 3575303250552496439L;
    private ShipperPersonalInfoDto retBodyDto;

    public ShipperPersonalInfoDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ShipperPersonalInfoDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }
}
