/*
 * Request that carries a single rpoId inside a nested body object, which sits in bodyDto next to
 * the inherited RequestDto fields.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class CarrierIntentOrderDetailRequest extends RequestDto {


  private static final long serialVersionUID = -3016597376322960354L;
  
  
  /**
   * Stays null until setBodyDto is called, and getBodyDto returns it unchanged, so readers must
   * handle a request that has no body.
   */
  private DetailRequestBodyDto bodyDto;

  
  
  public DetailRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(DetailRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }



  
  
  /**
   * Non-static inner class: each instance keeps an implicit reference to the request that created
   * it.
   */
  public class DetailRequestBodyDto implements Serializable {
    private static final long serialVersionUID = -3259687553911659086L;

    /**
     * 实体类ID
     */
    private Long rpoId;

    
    
    /**
     * Boxed Long that stays null until set, so unboxing it without a check would throw.
     */
    public Long getRpoId() {
      return rpoId;
    }

    public void setRpoId(Long rpoId) {
      this.rpoId = rpoId;
    }
    

  }


}
