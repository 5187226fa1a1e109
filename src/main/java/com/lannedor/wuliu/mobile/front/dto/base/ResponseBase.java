/*
 * Shared response envelope with a header, a nullable Integer state code and a message;
 * ActivityResponseDto and SearchDockingDetailResponseDto extend it and add their own body.
 */
package com.lannedor.wuliu.mobile.front.dto.base;

import com.lannedor.wuliu.mobile.front.dto.header.ResponseHeaderDto;

import java.io.Serializable;

public class ResponseBase implements Serializable {

    private static final long    serialVersionUID = 2151433038404561010L;
    private String               message;
    private ResponseHeaderDto    retHeadDto;
    /**
     * Integer, so an unset code is null, not 0; compare it with equals, or unbox it only after a
     * null check.
     */
    private Integer              stateCode;

    public String getMessage() {
        return message;
    }

    public ResponseHeaderDto getRetHeadDto() {
        return retHeadDto;
    }

    public Integer getStateCode() {
        return stateCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetHeadDto(ResponseHeaderDto headDto) {
        this.retHeadDto = headDto;
    }

    public void setStateCode(Integer stateCode) {
        this.stateCode = stateCode;
    }

}
