/*
 * Wraps an order-placing request whose body pairs a dtiId with an rciId. The body is a non-static
 * inner class built through an outer instance and attached with setBodyDto. Both toString methods
 * nest, so printing the outer DTO shows both ids, or bodyDto=null if no body was attached.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**  
 * Desc: 下单请求接口
 * @see com.pelvetro.driver.dto.requestdto.RequestDto;
 */
public class PlaceOrderRequestDto extends RequestDto{

	private static final long serialVersionUID = -1636909497121403442L;
	
	private PlaceOrderRequestBodyDto bodyDto;

	public PlaceOrderRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(PlaceOrderRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}



	public class PlaceOrderRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 7078572519431335250L;
		
		/**
		 * Both ids are boxed, so either may be null when unset.
		 */
		private Long dtiId;
		private Long rciId;

		public Long getDtiId() {
			return dtiId;
		}

		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}

		public Long getRciId() {
			return rciId;
		}

		public void setRciId(Long rciId) {
			this.rciId = rciId;
		}

		@Override
		public String toString() {
			return "PlaceOrderRequestBodyDto [dtiId=" + dtiId + ", rciId="
					+ rciId + "]";
		}

	}


	@Override
	public String toString() {
		return "PlaceOrderRequestDto [bodyDto=" + bodyDto + "]";
	}

}
