/*
 * Call-record delete request: one record per call, named by the Long crId in the body.
 */
package com.lannedor.wuliu.mobile.front.dto.iphone;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 删除通话记录请求
 */
public class RemoveCallRecordRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -791790259930337509L;
    private RemoveCallRecordRequestBodyDto bodyDto;

    public RemoveCallRecordRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RemoveCallRecordRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static, so each body keeps a link to its enclosing request; crId stays null when the
     * client omits it.
     */
    public class RemoveCallRecordRequestBodyDto implements Serializable {

        private static final long serialVersionUID = 6971239025080879351L;
        private Long crId;

        public Long getCrId() {
            return crId;
        }

        public void setCrId(Long crId) {
            this.crId = crId;
        }
    }
}
