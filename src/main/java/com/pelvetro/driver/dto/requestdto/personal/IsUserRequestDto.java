/*
 * Request that carries a phone number string inside a nested body, with toString overridden on
 * both the envelope and the body.
 */
package com.pelvetro.driver.dto.requestdto.personal;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class IsUserRequestDto extends RequestDto {

  private static final long serialVersionUID = -4187025559165922212L;


  private IsUserRequestBodyDto bodyDto;


  public IsUserRequestBodyDto getBodyDto() {
    return bodyDto;
  }


  public void setBodyDto(IsUserRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }


  @Override
  public String toString() {
    // Prints the body through its own toString, e.g. "IsUserRequestBodyDto [phone=...]" inside the
    // brackets; a null body prints as null.
    return "IsUserRequestDto [retBodyDto=" + bodyDto + "]";
  }

  
  public class IsUserRequestBodyDto implements Serializable {
    private static final long serialVersionUID = -439719262029864240L;
    /**
     * c端用户电话
     */
    private String phone;


    public String getPhone() {
      return phone;
    }


    /**
     * Stores the string as given, with no format or length check here.
     */
    public void setPhone(String phone) {
      this.phone = phone;
    }


    @Override
    public String toString() {
      return "IsUserRequestBodyDto [phone=" + phone + "]";
    }
 
  }


}
