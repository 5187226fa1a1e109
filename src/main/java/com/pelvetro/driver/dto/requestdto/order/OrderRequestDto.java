/*
 * Request that carries one rpdtId inside a nested body, with toString overridden on both the
 * envelope and the body.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class OrderRequestDto extends RequestDto {

  private static final long serialVersionUID = 5017003475432115942L;


  private OrderRequestBodyDto bodyDto;


  public OrderRequestBodyDto getBodyDto() {
    return bodyDto;
  }


  public void setBodyDto(OrderRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // The bodyDto part comes from the body's own toString; a request without a body prints
    // bodyDto=null.
    return "RefuseOrderRequestDto [bodyDto=" + bodyDto + "]";
  }


  /**
   * Non-static inner class; creating one needs an enclosing OrderRequestDto, e.g. request.new
   * OrderRequestBodyDto().
   */
  public class OrderRequestBodyDto implements Serializable {
    private static final long serialVersionUID = -7956141454209587399L;

    /**
     * 实体ID
     */
    private Long rpdtId;


    /**
     * Boxed Long that stays null until set, so callers should check it before unboxing.
     */
    public Long getRpdtId() {
      return rpdtId;
    }


    public void setRpdtId(Long rpdtId) {
      this.rpdtId = rpdtId;
    }


    @Override
    public String toString() {
      return "OrderRequestBodyDto [rpdtId=" + rpdtId + "]";
    }

  }



}
