/*
 * Request that carries one rpdtId inside a nested body; neither class in this file overrides
 * toString.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class WaitingMeOrderListRequestDto extends RequestDto {
  private static final long serialVersionUID = 3708299227753187780L;

  private WaitingMeOrderListRequestBodyDto bodyDto;

  public WaitingMeOrderListRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(WaitingMeOrderListRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }



  /**
   * Non-static inner class, so each body is created through an enclosing request instance.
   */
  public class WaitingMeOrderListRequestBodyDto implements Serializable {
    private static final long serialVersionUID = 6063013162168510715L;

    /**
     * 路途配置ID
     */
    private Long rpdtId;


    /**
     * Boxed Long that stays null until set, so callers must check it before unboxing.
     */
    public Long getRpdtId() {
      return rpdtId;
    }

    public void setRpdtId(Long rpdtId) {
      this.rpdtId = rpdtId;
    }


  }
}
