package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 修改用户支付密码之前的验证
 */
public class ValidateAuthPassRequestDto extends RequestBaseDto {
    
    private ValidateAuthPassDto bodyDto;
    
    /**
     * Same shape as the other password requests: a body object plus a raw validateData String,
     * which this class stores without any checking.
     */
    private String validateData;

    /**
     * @return the bodyDto
     */
    public ValidateAuthPassDto getBodyDto() {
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
    public void setBodyDto(ValidateAuthPassDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @param validateData the validateData to set
     */
    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }

    
    
    
}
