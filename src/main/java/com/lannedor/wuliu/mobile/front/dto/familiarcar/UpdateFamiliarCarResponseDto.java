/*
 * Response for updating a familiar car: ResponseBase plus a body type with no members, so the
 * outcome is carried only by the base response.
 */
package com.lannedor.wuliu.mobile.front.dto.familiarcar;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

public class UpdateFamiliarCarResponseDto extends ResponseBase {

    private static final long serialVersionUID = -2762537806069811756L;
    private ResponseUpdateFamiliarCarBodyDto bodyDto;
    public ResponseUpdateFamiliarCarBodyDto getBodyDto() {
        return bodyDto;
    }
    public void setBodyDto(ResponseUpdateFamiliarCarBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
    /**
     * Empty non-static inner class; an instance needs an enclosing response.
     */
    public class ResponseUpdateFamiliarCarBodyDto{
        
    }
}
