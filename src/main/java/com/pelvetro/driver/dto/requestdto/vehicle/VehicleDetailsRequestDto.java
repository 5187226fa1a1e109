/*
 * Carries the keys for a vehicle details lookup: the RequestDto holds one body with carId, auditId
 * and an ownerPin string. Unlike the other vehicle bodies, the two IDs are primitive longs, so an
 * unset ID reads as 0 rather than null.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * 车辆详情实体
 */
public class VehicleDetailsRequestDto extends RequestDto{

	private static final long serialVersionUID = -2510463161512586752L;
	private VehicleDetailsRequestBodyDto bodyDto;

	public VehicleDetailsRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(VehicleDetailsRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	@Override
	public String toString() {
		return "VehicleDetailsRequestDto [bodyDto=" + bodyDto + "]";
	}

	public class VehicleDetailsRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 6792461682417840607L;
		private long carId;
		private long auditId;
		private String ownerPin;
		public long getCarId() {
			return carId;
		}
		/**
		 * Takes a primitive, so a caller passing a null Long gets a NullPointerException from
		 * unboxing before this method runs.
		 */
		public void setCarId(long carId) {
			this.carId = carId;
		}
		public long getAuditId() {
			return auditId;
		}
		public void setAuditId(long auditId) {
			this.auditId = auditId;
		}
		public String getOwnerPin() {
			return ownerPin;
		}
		public void setOwnerPin(String ownerPin) {
			this.ownerPin = ownerPin;
		}
		
		@Override
		public String toString() {
			// Prints ownerPin as stored and prints 0 for any ID never set; a fresh body gives
			// carId=0, auditId=0, ownerPin=null.
			return "VehicleDetailsRequestBodyDto [carId=" + carId + ", auditId=" + auditId + ", ownerPin=" + ownerPin
					+ "]";
		}
	}

}
