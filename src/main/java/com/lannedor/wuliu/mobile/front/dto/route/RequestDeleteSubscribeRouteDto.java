/*
 * Carries a request to delete one route subscription, identified by the Long id inside a nested
 * body. The caller creates that body from a request instance and attaches it with setBodyDto; the
 * outer class adds nothing else to RequestBaseDto.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class RequestDeleteSubscribeRouteDto extends RequestBaseDto{

	private static final long serialVersionUID = -6071506492717699640L;
	
	private RequestDeleteSubscribeRouteBodyDto bodyDto;

	public class RequestDeleteSubscribeRouteBodyDto implements Serializable {

		private static final long serialVersionUID = 535009077196823191L;
		
		/** 订阅id */
		private Long id;

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}
	}

	public RequestDeleteSubscribeRouteBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestDeleteSubscribeRouteBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
