/*
 * Request envelope that adds one bodyDto to the inherited RequestDto fields; the body type
 * declares no fields of its own, so a body instance carries no extra data.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class BiddingListRequestDto extends RequestDto {
  private static final long serialVersionUID = -8440238405488317639L;
  private BiddingListRequestBodyDto bodyDto;

  public BiddingListRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(BiddingListRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }


  /**
   * Non-static inner class, so each body must be created through an enclosing request, e.g.
   * request.new BiddingListRequestBodyDto().
   */
  public class BiddingListRequestBodyDto implements Serializable {

    private static final long serialVersionUID = 4305534046712473387L;

  }


}
