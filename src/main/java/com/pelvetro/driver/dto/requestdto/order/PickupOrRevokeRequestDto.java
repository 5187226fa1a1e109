/*
 * Puts an order id and a status code in the request body; the values are only set here.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Marks an order's cargo picked up (status 1) or revokes the order (status 2). */
public class PickupOrRevokeRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private PickupOrRevokeRequestBodyDto bodyDto;

	public void setBodyDto(PickupOrRevokeRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner class: create it through a request instance before calling setBodyDto.
	 */
	public class PickupOrRevokeRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String orderId;
		/**
		 * Boxed, so an unset status stays null rather than 0.
		 */
		private Integer status;

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public void setStatus(Integer status) {
			this.status = status;
		}
	}
}
