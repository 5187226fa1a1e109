/*
 * Carries the filters of a vehicle list request: the outer request holds one body with an owner
 * pin and three Integer filter values. The body is a non-static inner class, so each body is bound
 * to an enclosing VehicleListRequestDto. A caller creates the outer object first, builds a body
 * through it (outer.new VehicleListRequestBodyDto()), fills the body, then passes it to
 * setBodyDto.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class VehicleListRequestDto extends RequestDto{

	private static final long serialVersionUID = -1191136126227812553L;
	private VehicleListRequestBodyDto bodyDto;
	
	public VehicleListRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(VehicleListRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	/**
	 * Because this class is not static, serializing a body also writes its hidden reference to the
	 * enclosing request object.
	 */
	public class VehicleListRequestBodyDto implements Serializable{
		private static final long serialVersionUID = -7542607210731735556L;
		private String ownerPin;
		private Integer published;
		private Integer ordered;
		private Integer auditStatus;		
		public String getOwnerPin() {
			return ownerPin;
		}
		public void setOwnerPin(String ownerPin) {
			this.ownerPin = ownerPin;
		}
		public Integer getPublished() {
			return published;
		}
		public void setPublished(Integer published) {
			this.published = published;
		}
		public Integer getOrdered() {
			return ordered;
		}
		public void setOrdered(Integer ordered) {
			this.ordered = ordered;
		}
		public Integer getAuditStatus() {
			return auditStatus;
		}
		public void setAuditStatus(Integer auditStatus) {
			this.auditStatus = auditStatus;
		}	
		@Override
		public String toString() {
			return "VehicleListRequestBodyDto [ownerPin=" + ownerPin
					+ ", published=" + published + ", ordered=" + ordered
					+ ", auditStatus=" + auditStatus + "]";
		}	
	}

	@Override
	public String toString() {
		return "VehicleListRequestDto [bodyDto=" + bodyDto + "]";
	}
	
}
