/*
 * Request that carries one order id inside a nested body; both the envelope and the body override
 * toString, and the outer output embeds the inner one.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class OrderDetailsRequestDto extends RequestDto {

  private static final long serialVersionUID = -4713974819435416356L;
  private OrderDetailsRequestBodyDto bodyDto;

  public OrderDetailsRequestBodyDto getBodyDto() {
    return bodyDto;
  }

  public void setBodyDto(OrderDetailsRequestBodyDto bodyDto) {
    this.bodyDto = bodyDto;
  }

  @Override
  public String toString() {
    // Concatenation calls the body's toString, so orderId 42 gives "OrderDetailsRequestDto
    // [bodyDto=OrderDetailsRequestBodyDto [orderId=42]]", and a null body prints as null.
    return "OrderDetailsRequestDto [bodyDto=" + bodyDto + "]";
  }


  public class OrderDetailsRequestBodyDto implements Serializable {

    private static final long serialVersionUID = 8437251069180002072L;

    /**
     * 实体类ID
     */
    private Long orderId;


    /**
     * Returns the boxed Long, which stays null until setOrderId is called, so unboxing it without
     * a check would throw.
     */
    public Long getOrderId() {
      return orderId;
    }


    public void setOrderId(Long orderId) {
      this.orderId = orderId;
    }


    @Override
    public String toString() {
      return "OrderDetailsRequestBodyDto [orderId=" + orderId + "]";
    }


  }
}
