/*
 * Role-info response; unlike the other response DTOs shown, its payload property is bodyDto, not
 * retBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 角色信息应答: mrStatus 0 未认证, 1 认证中, 2 认证成功, 3 认证失败
 */
public class SearchRoleInfoResponseDto extends ResponseBase {

    private static final long serialVersionUID = -1937100138823450551L;
    private SearchRoleInfoResponseBodyDto bodyDto;

    public SearchRoleInfoResponseBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SearchRoleInfoResponseBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner class requiring an enclosing response instance.
     */
    public class SearchRoleInfoResponseBodyDto implements Serializable {

        private static final long serialVersionUID = -8510287247194704541L;
        /**
         * Boxed Integer, so null means no status was set, distinct from 0.
         */
        private Integer mrStatus;
        private String mrName;
        /**
         * Primitive boolean: defaults to false when never set, and its getter is isMrDeposit, so
         * bean tools expose it as mrDeposit.
         */
        private boolean mrDeposit;

        public Integer getMrStatus() {
            return mrStatus;
        }

        public void setMrStatus(Integer mrStatus) {
            this.mrStatus = mrStatus;
        }

        public String getMrName() {
            return mrName;
        }

        public void setMrName(String mrName) {
            this.mrName = mrName;
        }

        public boolean isMrDeposit() {
            return mrDeposit;
        }

        public void setMrDeposit(boolean mrDeposit) {
            this.mrDeposit = mrDeposit;
        }
    }
}
