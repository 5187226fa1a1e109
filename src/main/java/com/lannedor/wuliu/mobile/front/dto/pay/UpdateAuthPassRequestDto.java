package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 修改用户支付密码dto
 */
public class UpdateAuthPassRequestDto extends RequestBaseDto {
    
    private UpdateAuthPassDto bodyDto;
    
    /**
     * validateData sits beside the UpdateAuthPassDto body as a plain String. This class passes it
     * through without checking, decoding or comparing it.
     */
    private String validateData;

    /**
     * @return the bodyDto
     */
    public UpdateAuthPassDto getBodyDto() {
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
    public void setBodyDto(UpdateAuthPassDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @param validateData the validateData to set
     */
    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }
    
    
    
}
