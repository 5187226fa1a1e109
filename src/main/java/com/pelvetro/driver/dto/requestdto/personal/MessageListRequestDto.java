/*
 * Request whose nested body wraps a single InstationMessage object; both the envelope and the body
 * override toString, and the outer output embeds the inner one.
 */
package com.pelvetro.driver.dto.requestdto.personal;

import com.pelvetro.driver.dto.common.InstationMessage;
import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * 站内消息
 */

public class MessageListRequestDto extends RequestDto {

  private static final long serialVersionUID = -2781118424953041195L;


  private MessageListRequestBodyDto bodyDto;

  public MessageListRequestBodyDto getBodyDto() {
    return bodyDto;
  }


  public void setBodyDto(MessageListRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }


  @Override
  public String toString() {
    return "MessageListRequestDto [bodyDto=" + bodyDto + "]";
  }


  /**
   * Non-static inner class that is built through an enclosing request, e.g. request.new
   * MessageListRequestBodyDto().
   */
  public class MessageListRequestBodyDto implements Serializable {
    private static final long serialVersionUID = -3045963626878794381L;
    /**
     * 消息
     */
    private InstationMessage instationMessage;


    /**
     * Returns the stored reference without copying, so if InstationMessage is mutable, a caller
     * that changes it also changes this body's message.
     */
    public InstationMessage getInstationMessage() {
      return instationMessage;
    }


    public void setInstationMessage(InstationMessage instationMessage) {
      this.instationMessage = instationMessage;
    }


    @Override
    public String toString() {
      // The message part uses InstationMessage's own toString, whose format is defined in that
      // class; a null message prints as null.
      return "MessageListRequestBodyDto [instationMessage=" + instationMessage + "]";
    }

  }

}
