/*
 * Carries the identifiers for a vehicle delete request. The outer RequestDto holds one body
 * object, and that body's three Long fields are set and read through plain accessors. The body is
 * a non-static inner class, so it can only be created through an existing outer instance, as in
 * request.new DeleteVehicleRequestBodyDto().
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class DeleteVehicleRequestDto extends RequestDto{

	private static final long serialVersionUID = -5618206287886470245L;
	/**
	 * Starts null, and nothing here checks that it was set before getBodyDto is read.
	 */
	private DeleteVehicleRequestBodyDto bodyDto;

	public DeleteVehicleRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(DeleteVehicleRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class DeleteVehicleRequestBodyDto implements Serializable{

		private static final long serialVersionUID = -3894954517853928081L;
		/**
		 * All three IDs are wrapper Longs, so an ID that was never set reads back as null rather
		 * than 0, and it prints as null in toString.
		 */
		private Long mrId;
		private Long carId;
		private Long auditId;
		public Long getMrId() {
			return mrId;
		}
		public void setMrId(Long mrId) {
			this.mrId = mrId;
		}
		public Long getCarId() {
			return carId;
		}
		public void setCarId(Long carId) {
			this.carId = carId;
		}
		public Long getAuditId() {
			return auditId;
		}
		public void setAuditId(Long auditId) {
			this.auditId = auditId;
		}
		@Override
		public String toString() {
			return "DeleteVehicleRequestBodyDto [mrId=" + mrId + ", carId=" + carId + ", auditId=" + auditId + "]";
		}
	}
}
