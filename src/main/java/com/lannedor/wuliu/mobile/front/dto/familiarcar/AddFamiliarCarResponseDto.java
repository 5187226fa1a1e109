/*
 * Response for adding a familiar car source: the base response plus a body whose type declares no
 * fields, so the result reaches the caller only through what ResponseBaseDto carries.
 */
package com.lannedor.wuliu.mobile.front.dto.familiarcar;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBaseDto;

import java.io.Serializable;

public class AddFamiliarCarResponseDto extends ResponseBaseDto {

    private static final long serialVersionUID = 9078797027348943639L;
    private ResponseAddFamiliarCarDto bodyDto;
    public ResponseAddFamiliarCarDto getBodyDto() {
        return bodyDto;
    }
    public void setBodyDto(ResponseAddFamiliarCarDto bodyDto) {
        this.bodyDto = bodyDto;
    }
    /**
     * Non-static inner class, so an instance needs an enclosing response, as in response.new
     * ResponseAddFamiliarCarDto().
     */
    public class ResponseAddFamiliarCarDto implements Serializable{
        private static final long serialVersionUID = -1336429872630190107L;
        
    }

}
