/*
 * Request holding the order id whose payment status is queried, placed in a body inside the
 * inherited RequestBaseDto envelope.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SelectOrderPayStatusRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = -5658003254821060802L;
	
	private SelectOrderPayStatusRequestBodyDto bodyDto;

	public SelectOrderPayStatusRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SelectOrderPayStatusRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Non-static inner class, so a body is created as request.new
	 * SelectOrderPayStatusRequestBodyDto(); it does not implement Serializable.
	 */
	public class SelectOrderPayStatusRequestBodyDto {
		
		private Long omId;

		public Long getOmId() {
			return omId;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}
		
	}
}
