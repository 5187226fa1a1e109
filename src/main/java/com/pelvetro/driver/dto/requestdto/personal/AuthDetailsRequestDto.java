/*
 * Request that carries one user code string inside a nested body; both the envelope and the body
 * override toString.
 */
package com.pelvetro.driver.dto.requestdto.personal;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class AuthDetailsRequestDto extends RequestDto {

  private static final long serialVersionUID = -3875296353992886498L;

  private PersonalAuthDetailsRequestBodyDto bodyDto;


  public PersonalAuthDetailsRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(PersonalAuthDetailsRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // Embeds the body's toString, so userCode "u1" appears as "PersonalAuthDetailsRequestBodyDto
    // [userCode=u1]" inside the brackets, and a null body prints as null.
    return "PersonalAuthRequestDto [bodyDto=" + bodyDto + "]";
  }


  /**
   * Non-static inner class, so each body keeps a hidden reference to its enclosing request and
   * must be created through one.
   */
  public class PersonalAuthDetailsRequestBodyDto implements Serializable {
    private static final long serialVersionUID = -8151404741062202411L;
    /**
     * 用户编码
     */
    private String userCode;
    public String getUserCode() {
      return userCode;
    }
    public void setUserCode(String userCode) {
      this.userCode = userCode;
    }
    @Override
    public String toString() {
      return "PersonalAuthDetailsRequestBodyDto [userCode=" + userCode + "]";
    }
  
    
   
  }


}
