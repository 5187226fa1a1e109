/*
 * Request for one pickup person's details: the shared request base plus a body that holds only the
 * pickup person's ID.
 */
package com.lannedor.wuliu.mobile.front.dto.taker;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 提货人信息接口请求参数
 */
public class TakerInfoRequestDto extends RequestBaseDto {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 请求内容体Bean.
	 */
	private RequestTakerInfoBodyDto bodyDto;
	
	/**
	 * 内部类 请求内容体.
	 */
	public class RequestTakerInfoBodyDto {
		/**
		 * 提货人ID
		 */
		private Long   itiId;

		public Long getItiId() {
			return itiId;
		}

		public void setItiId(Long itiId) {
			this.itiId = itiId;
		}
	}

	/**
	 * The body is a non-static inner class, so it can only be created with an enclosing instance,
	 * as in request.new RequestTakerInfoBodyDto().
	 */
	public RequestTakerInfoBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestTakerInfoBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
