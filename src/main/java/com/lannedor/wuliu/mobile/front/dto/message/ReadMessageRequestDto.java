/*
 * Adds to RequestBaseDto a public body field holding one message id, imId, and the field is null
 * until set. The body is a non-static inner class, so it is built from a request instance, e.g.
 * req.new ReadMessageBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class ReadMessageRequestDto extends RequestBaseDto {


    /**
     * 序列化唯一ID
     */
    private static final long serialVersionUID = 9040857993470740970L;

    public ReadMessageBodyDto bodyDto;

    public ReadMessageBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(ReadMessageBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class ReadMessageBodyDto{
        private Long imId;
        public Long getImId() {
            return imId;
        }

        public void setImId(Long imId) {
            this.imId = imId;
        }

    }

}
