/*
 * Request that carries a car id inside a nested body object; both the envelope and the body
 * override toString, and the envelope's output embeds the body's.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class CarrierIntentOrderListRequestDto extends RequestDto {

  private static final long serialVersionUID = 8181176923279645487L;
  private CarrierIntentOrderListRequestBodyDto bodyDto;

  public CarrierIntentOrderListRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(CarrierIntentOrderListRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // String concatenation calls the body's own toString, so carId 7 prints as
    // "CarrierIntentOrderListRequestDto [bodyDto=CarrierIntentOrderListRequestBodyDto [carId=7]]",
    // and a missing body prints as bodyDto=null.
    return "CarrierIntentOrderListRequestDto [bodyDto=" + bodyDto + "]";
  }

  /**
   * Non-static inner class, so a body is built from an enclosing request, e.g. request.new
   * CarrierIntentOrderListRequestBodyDto().
   */
  public class CarrierIntentOrderListRequestBodyDto implements Serializable {
    private static final long serialVersionUID = 1765510631452916583L;
    /**
     * 车ID
     */
     private Long carId;

    public Long getCarId() {
      return carId;
    }

    public void setCarId(Long carId) {
      this.carId = carId;
    }

    @Override
    public String toString() {
      return "CarrierIntentOrderListRequestBodyDto [carId=" + carId + "]";
    }

  }



}
