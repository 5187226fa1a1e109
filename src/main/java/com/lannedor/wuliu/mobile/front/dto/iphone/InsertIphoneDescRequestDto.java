/*
 * Wraps a body holding an action type and a cargo id inside the RequestBaseDto envelope, and only
 * stores the values set through its accessors.
 */
package com.lannedor.wuliu.mobile.front.dto.iphone;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class InsertIphoneDescRequestDto extends RequestBaseDto {
	private RequestInsertIphoneDescBodyDto bodyDto;
	
	public RequestInsertIphoneDescBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestInsertIphoneDescBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * This is a non-static inner class, so each body needs an enclosing request and is built as
	 * request.new RequestInsertIphoneDescBodyDto().
	 */
	public class RequestInsertIphoneDescBodyDto{
		private String actionType;
		private Long cargoId;
		public String getActionType() {
			return actionType;
		}
		public Long getCargoId() {
			return cargoId;
		}
		public void setActionType(String actionType) {
			this.actionType = actionType;
		}
		public void setCargoId(Long cargoId) {
			this.cargoId = cargoId;
		}
		
	}
}
