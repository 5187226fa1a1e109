/*
 * Message deletion request that can remove several messages at once via a list of Long ids in the
 * body.
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;
import java.util.List;

/**
 * 删除站内消息请求
 */
public class DeleteMessageRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 8224801627315498651L;
    private RequestDeleteMessageDto bodyDto;

    public RequestDeleteMessageDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestDeleteMessageDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RequestDeleteMessageDto implements Serializable {

        private static final long serialVersionUID = 2714516008391914212L;
        /**
         * Despite the singular name this is a List; it may be null, empty or hold duplicates, none
         * of which this class checks.
         */
        private List<Long> imId;

        public List<Long> getImId() {
            return imId;
        }

        public void setImId(List<Long> imId) {
            this.imId = imId;
        }
    }
}
