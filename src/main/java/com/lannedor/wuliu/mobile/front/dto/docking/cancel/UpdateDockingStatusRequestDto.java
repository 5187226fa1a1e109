/*
 * Cancels a published vehicle listing; the body names it by the Integer rdiId, the same identifier
 * the delete, detail and pin-to-top requests carry.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.cancel;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 取消车源发布请求
 */
public class UpdateDockingStatusRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 6869749452914615461L;
    private RequestUpdateDockingStatusBodyoDto bodyDto;

    public RequestUpdateDockingStatusBodyoDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestUpdateDockingStatusBodyoDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner, not static, so create it via request.new RequestUpdateDockingStatusBodyoDto(); rdiId
     * is null until set.
     */
    public class RequestUpdateDockingStatusBodyoDto implements Serializable {

        private static final long serialVersionUID = -6547470137751885239L;
        private Integer rdiId;

        public Integer getRdiId() {
            return rdiId;
        }

        public void setRdiId(Integer rdiId) {
            this.rdiId = rdiId;
        }
    }
}
