/*
 * Request that carries a single user code inside a nested body; both the envelope and the body
 * override toString.
 */
package com.pelvetro.driver.dto.requestdto.personal;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class UserinfoRequestDto extends RequestDto {

  private static final long serialVersionUID = 1112670146299451026L;

  private UserinfoRequestBodyDto bodyDto;

  public UserinfoRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(UserinfoRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // Embeds the body's toString, so userCode "abc" gives "UserinfoRequestDto
    // [bodyDto=UserinfoRequestBodyDto [userCode=abc]]"; a null body prints as null.
    return "UserinfoRequestDto [bodyDto=" + bodyDto + "]";
  }


  /**
   * Non-static inner class, so a body is created through an enclosing request, e.g. request.new
   * UserinfoRequestBodyDto().
   */
  public class UserinfoRequestBodyDto implements Serializable {

    private static final long serialVersionUID = 462689303078376805L;
    /**
     * 用户编码
     */
    private String userCode;

    /**
     * Returns null until setUserCode has been called.
     */
    public String getUserCode() {
      return userCode;
    }

    public void setUserCode(String userCode) {
      this.userCode = userCode;
    }

    @Override
    public String toString() {
      return "UserinfoRequestBodyDto [userCode=" + userCode + "]";
    }


  }

}
