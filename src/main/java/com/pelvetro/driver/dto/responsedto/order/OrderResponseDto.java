package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;
import java.io.Serializable;

/** Reply of accepting or refusing an order waiting for the driver: the order's new state. */
public class OrderResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

	private OrderResponseBodyDto retBodyDto;

	public OrderResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public class OrderResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String rpdtState;

		public String getRpdtState() {
			return rpdtState;
		}
	}
}
