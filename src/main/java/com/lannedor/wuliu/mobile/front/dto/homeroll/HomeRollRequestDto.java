/*
 * Adds a body slot to the base request, but the body type declares no fields, so the body carries
 * no request data.
 */
package com.lannedor.wuliu.mobile.front.dto.homeroll;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 货主-滚动资讯
 */
public class HomeRollRequestDto extends RequestBaseDto {
    private HomeRollBodyRequestDto bodyDto;

    public class HomeRollBodyRequestDto {
    }

    public HomeRollBodyRequestDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(HomeRollBodyRequestDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
