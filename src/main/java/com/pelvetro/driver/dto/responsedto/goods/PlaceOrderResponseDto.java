/*
 * Carries the reply to placing an order: the outer response holds one body, and the body holds the
 * new order's id as a Long.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

/**
 * @describe
 *		下单 返回信息
 */
public class PlaceOrderResponseDto extends ResponseDto {

	private static final long serialVersionUID = 3013669473480700657L;
	
	// 返回的业务数据
    private PlaceOrderResponseBodyDto retBodyDto;

    public PlaceOrderResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(PlaceOrderResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

	@Override
	public String toString() {
		return "PlaceOrderResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	/**
	 * Inner class, created only from an outer PlaceOrderResponseDto; orderId stays null, not 0,
	 * until set, and toString then prints orderId=null.
	 */
	public class PlaceOrderResponseBodyDto implements Serializable {
		
		private static final long serialVersionUID = 4113555989134241259L;
		
		// 返回的业务数据
		private Long orderId;
		
		
		public Long getOrderId() {
			return orderId;
		}

		public void setOrderId(Long orderId) {
			this.orderId = orderId;
		}

		@Override
		public String toString() {
			return "PlaceOrderResponseBodyDto [orderId=" + orderId + "]";
		}
		
	}
}
