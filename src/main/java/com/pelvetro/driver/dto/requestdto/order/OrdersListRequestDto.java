/*
 * Carries pin, a vehicle number and a query type in the request body; the values are only set
 * here.
 */
package com.pelvetro.driver.dto.requestdto.order;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Lists the current or history orders of a driver, optionally of one vehicle. */
public class OrdersListRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private OrdersListRequestBodyDto bodyDto;

	public void setBodyDto(OrdersListRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner class, made as request.new OrdersListRequestBodyDto().
	 */
	public class OrdersListRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String pin;
		/**
		 * Stays null when setVehicleNum isn't called.
		 */
		private String vehicleNum;
		/**
		 * Primitive int, so it is 0 when never set.
		 */
		private int queryType;

		public void setPin(String pin) {
			this.pin = pin;
		}

		public void setVehicleNum(String vehicleNum) {
			this.vehicleNum = vehicleNum;
		}

		public void setQueryType(int queryType) {
			this.queryType = queryType;
		}
	}
}
