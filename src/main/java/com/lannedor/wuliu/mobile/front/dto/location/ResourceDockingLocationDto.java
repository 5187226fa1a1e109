/*
 * Carries a location request: RequestBaseDto supplies the shared request fields, and the address
 * data sits in a nested body object held in bodyDto. The body is a non-static inner class, so it
 * has to be created through an outer instance, as in dto.new ResourceDockingLocationBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.location;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class ResourceDockingLocationDto extends RequestBaseDto {

	private static final long serialVersionUID = -4665529940983734446L;

	private ResourceDockingLocationBodyDto bodyDto;

	/**
	 * Returns null until setBodyDto has been called, so callers must handle a missing body.
	 */
	public ResourceDockingLocationBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ResourceDockingLocationBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * No serialVersionUID is declared here, so Java serialization derives one from the class
	 * shape, and any change to its members changes that id.
	 */
	public class ResourceDockingLocationBodyDto implements java.io.Serializable {

		private String detailAddress;
		private String location;
		private String showAddress;

		public String getDetailAddress() {
			return detailAddress;
		}

		public String getLocation() {
			return location;
		}

		public String getShowAddress() {
			return showAddress;
		}

		public void setDetailAddress(String detailAddress) {
			this.detailAddress = detailAddress;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public void setShowAddress(String showAddress) {
			this.showAddress = showAddress;
		}

	}

}
