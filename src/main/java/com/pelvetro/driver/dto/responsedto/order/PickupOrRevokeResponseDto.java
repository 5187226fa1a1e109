/*
 * Returns the outcome of a pickup or revoke call: the order id and the pickup time, both as text,
 * inside a nested body under ResponseDto. The body is a non-static inner class, so it is created
 * through an enclosing PickupOrRevokeResponseDto instance.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class PickupOrRevokeResponseDto extends ResponseDto {
	private static final long serialVersionUID = -8533367811648251860L;
	private PickupOrRevokeResponseBodyDto retBodyDto;

	public PickupOrRevokeResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(PickupOrRevokeResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	@Override
	public String toString() {
		return "PickupOrRevokeResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	public class PickupOrRevokeResponseBodyDto implements Serializable {
		private static final long serialVersionUID = 2818802440931306021L;

		private String orderId; // 寄件单id

		private String carrierPickupCargoTime;// 提货时间

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public String getCarrierPickupCargoTime() {
			return carrierPickupCargoTime;
		}

		public void setCarrierPickupCargoTime(String carrierPickupCargoTime) {
			this.carrierPickupCargoTime = carrierPickupCargoTime;
		}

		/**
		 * Prints both fields, and an unset one appears as the text null, so a fresh body gives
		 * [orderId=null, carrierPickupCargoTime=null].
		 */
		@Override
		public String toString() {
			return "PickupOrRevokeResponseBodyDto [orderId=" + orderId + ", carrierPickupCargoTime="
					+ carrierPickupCargoTime + "]";
		}
		
	}
}
