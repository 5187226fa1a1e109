/*
 * Packs a request that links a vehicle for a user. The RequestDto holds one body, and the body
 * pairs a userCode and dtiId with a DockingToolPublish and a DockingToolNoticePublish object,
 * which the accessors store and return as given. The body is a non-static inner class, so it is
 * created through an outer instance and holds a reference back to it.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.DockingToolNoticePublish;
import com.pelvetro.driver.dto.requestdto.common.DockingToolPublish;

import java.io.Serializable;

public class RelVehicleRequestDto extends RequestDto{

	private static final long serialVersionUID = 7301876648668494307L;
	private RelVehicleRequestBodyDto bodyDto;

	public RelVehicleRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RelVehicleRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	@Override
	public String toString() {
		// Delegates to the body's toString, which in turn embeds the toString of both publish
		// objects, so what appears for them depends on those classes.
		return "RelVehicleRequestDto [bodyDto=" + bodyDto + "]";
	}

	public class RelVehicleRequestBodyDto implements Serializable{

		private static final long serialVersionUID = -3809259873029776219L;
		private String userCode;
		private Long dtiId;
		/**
		 * Stored by reference with no copy or null check, so changes made to the passed object
		 * after setDockingToolPublish are visible through this body.
		 */
		private DockingToolPublish dockingToolPublish;
		private DockingToolNoticePublish dockingToolNoticePublish;
		
		public String getUserCode() {
			return userCode;
		}
		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}
		public Long getDtiId() {
			return dtiId;
		}
		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}
		public DockingToolPublish getDockingToolPublish() {
			return dockingToolPublish;
		}
		public void setDockingToolPublish(DockingToolPublish dockingToolPublish) {
			this.dockingToolPublish = dockingToolPublish;
		}
		public DockingToolNoticePublish getDockingToolNoticePublish() {
			return dockingToolNoticePublish;
		}
		public void setDockingToolNoticePublish(DockingToolNoticePublish dockingToolNoticePublish) {
			this.dockingToolNoticePublish = dockingToolNoticePublish;
		}
		
		@Override
		public String toString() {
			// Builds one line of the form RelVehicleRequestBodyDto [userCode=..., dtiId=...,
			// dockingToolPublish=..., dockingToolNoticePublish=...], printing null for any unset
			// field.
			return "RelVehicleRequestBodyDto [userCode=" + userCode + ", dtiId=" + dtiId + ", dockingToolPublish="
					+ dockingToolPublish + ", dockingToolNoticePublish=" + dockingToolNoticePublish + "]";
		}
	}
}
