package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 重置用户支付密码请求dto
 */
public class ResetAuthPassRequestDto extends RequestBaseDto {
    
    private ResetPassAuthDto bodyDto;
    
    /**
     * As in the other password requests, validateData is a separate raw String next to the body.
     * Nothing here checks or decodes it.
     */
    private String validateData;

    /**
     * @return the bodyDto
     */
    public ResetPassAuthDto getBodyDto() {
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
    public void setBodyDto(ResetPassAuthDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @param validateData the validateData to set
     */
    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }
    
    
    
}
