package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 设置支付密码请求dto
 */
public class AddAuthPassRequestDto extends RequestBaseDto {
    
    private AddPassAuthDto bodyDto;
    
    /**
     * validateData sits beside the body, not inside it, as a raw String. This class neither checks
     * nor parses it.
     */
    private String validateData;

    /**
     * @return the bodyDto
     */
    public AddPassAuthDto getBodyDto() {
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
    public void setBodyDto(AddPassAuthDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @param validateData the validateData to set
     */
    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }
    
    
    
}
