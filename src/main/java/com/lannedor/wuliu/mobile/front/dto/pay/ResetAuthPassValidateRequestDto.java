package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 重置用户的支付密码校验
 */
public class ResetAuthPassValidateRequestDto extends RequestBaseDto {
    
    /**
     * The body reuses AuthPassValidateDto, so this request carries datetime, idCard and name.
     * validateData travels alongside as an unchecked String.
     */
    private AuthPassValidateDto bodyDto;
    
    private String validateData;

    /**
     * @return the bodyDto
     */
    public AuthPassValidateDto getBodyDto() {
        return bodyDto;
    }

    /**
     * @return the validateData
     */
    public String getValidateData() {
        return validateData;
    }

    /**
     * @param bodyDto the bodyDto to set
     */
    public void setBodyDto(AuthPassValidateDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @param validateData the validateData to set
     */
    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }
    
    
    
}
