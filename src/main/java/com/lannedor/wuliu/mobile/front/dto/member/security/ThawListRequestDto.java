package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 账户解冻列表查询请求Dto
 * 
 */
public class ThawListRequestDto extends RequestBaseDto implements Serializable{

    private static final long serialVersionUID = 9172461695033328965L;
 // 参数体
    private ThawListRequestBodyDto bodyDto;

    /**
     * @return the bodyDto
     */
    public ThawListRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    /**
     * @param bodyDto
     *            the bodyDto to set
     */
    public void setBodyDto(ThawListRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
    /**
     * 解冻列表查询Body
     */
public class ThawListRequestBodyDto implements Serializable{

 /**
  * Non-static inner class: create it as request.new ThawListRequestBodyDto().
  */
 private static final long serialVersionUID = 5925636881787906203L;

 /**
  * The only field in the body. No account is sent here.
  */
 private String device;

/**
 * @return the device
 */
public String getDevice() {
    return device;
}

/**
 * @param device
 *            the device to set
 */
public void setDevice(String device) {
    this.device = device;
}

}

  
}
