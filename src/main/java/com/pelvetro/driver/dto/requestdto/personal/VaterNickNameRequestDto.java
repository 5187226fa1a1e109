/*
 * Request whose nested body holds three independent String fields, pin, mbiHeadAddress and
 * nickname, each with a plain getter and setter. Both the envelope and the body override toString,
 * and the envelope's output embeds the body's.
 */
package com.pelvetro.driver.dto.requestdto.personal;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class VaterNickNameRequestDto extends RequestDto {

  private static final long serialVersionUID = 8790558164509625408L;


  private VaterNickNameBodyRequestDto bodyDto;


  public VaterNickNameBodyRequestDto getBodyDto() {
    return bodyDto;
  }


  public void setBodyDto(VaterNickNameBodyRequestDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // The output embeds the body's toString; a null body prints as null.
    return "VaterRequestDto [bodyDto=" + bodyDto + "]";
  }


  /**
   * Non-static inner class; Java serialization of a body also writes its enclosing request through
   * the implicit outer reference.
   */
  public class VaterNickNameBodyRequestDto implements Serializable {
    private static final long serialVersionUID = -1489225730612412948L;
    /**
     * 用户账号
     */
    private String pin;
    /**
     * 用户头像
     */
    private String mbiHeadAddress;
    /**
     * 用户昵称
     */
    private String nickname;


    public String getPin() {
      return pin;
    }


    public void setPin(String pin) {
      this.pin = pin;
    }


    public String getMbiHeadAddress() {
      return mbiHeadAddress;
    }


    public void setMbiHeadAddress(String mbiHeadAddress) {
      this.mbiHeadAddress = mbiHeadAddress;
    }


    public String getNickname() {
      return nickname;
    }


    public void setNickname(String nickname) {
      this.nickname = nickname;
    }


    @Override
    public String toString() {
      // Prints all three fields as they are, so a pin of "p1" with no nickname set shows "pin=p1,
      // ..., nickname=null".
      return "VaterNickNameBodyRequestDto [pin=" + pin + ", mbiHeadAddress=" + mbiHeadAddress
          + ", nickname=" + nickname + "]";
    }

  }
}
