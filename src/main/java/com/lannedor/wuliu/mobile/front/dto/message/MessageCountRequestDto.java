/*
 * Adds to RequestBaseDto one public body field whose type has no members, so the request carries
 * only the base fields plus a body that is null unless set.
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class MessageCountRequestDto extends RequestBaseDto {


    /**
     * 序列化唯一ID
     */
    private static final long serialVersionUID = 9040857993470740970L;

    public ReadMessageRequestBodyDto bodyDto;

    public ReadMessageRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(ReadMessageRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * As a non-static inner class it can only be created from a request instance, e.g. req.new
     * ReadMessageRequestBodyDto().
     */
    public class ReadMessageRequestBodyDto{

    }
}
