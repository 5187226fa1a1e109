/*
 * Request wrapper holding a body object with a single Long omId, attached to the shared request
 * base type through setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.order.line;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class RequestLineOrderPayDto extends RequestBaseDto{
	
	private static final long serialVersionUID = 6147196218906767304L;
	
	private RequestLineOrderPayBodyDto bodyDto;

	public RequestLineOrderPayBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestLineOrderPayBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	/**
	 * Non-static inner class, so each body instance is created through an outer instance and keeps
	 * a reference to it.
	 */
	public class RequestLineOrderPayBodyDto implements Serializable{
		

		private static final long serialVersionUID = 1263342882109398022L;
		
		private Long omId;

		public Long getOmId() {
			return omId;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}
	}
}
