/*
 * Role-info query whose body class is empty; all request data comes from the inherited
 * RequestBaseDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 查询角色信息请求
 */
public class SearchRoleInfoRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 6220403868242261644L;
    private SearchRoleInfoRequestBodyDto bodyDto;

    public SearchRoleInfoRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SearchRoleInfoRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Declares only a serialVersionUID, so an instance serializes to an object with no fields.
     */
    public class SearchRoleInfoRequestBodyDto implements Serializable {

        private static final long serialVersionUID = 4492622961402760379L;
    }
}
