/*
 * Requests a shipper's profile through the RequestBaseDto envelope; its body type has no fields.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchShipperProfileRequestDto extends RequestBaseDto implements Serializable{

	private static final long serialVersionUID = -70299491944538950L;
	
	private RequestShipperProfileBodyDto bodyDto;

	/**
	 * This is a non-static inner class that can only be created through an outer instance.
	 */
	public class RequestShipperProfileBodyDto implements Serializable{
		private static final long serialVersionUID = -7447694018744735117L;
		//无参数
	}


	public RequestShipperProfileBodyDto getBodyDto() {
		return bodyDto;
	}


	public void setBodyDto(RequestShipperProfileBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
}
