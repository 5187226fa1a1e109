/*
 * Reply to the driver-registration request: the inherited ResponseBase part plus a nested body
 * that holds no data of its own.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/***
 * 认证用户认证
 */
public class AddDriverResponseDto extends ResponseBase implements Serializable {

	private static final long serialVersionUID = 951393724644352872L;

	private ResponseAddDriverBodyDto retBodyDto;

	/**
	 * The accessor names differ from the field, so bean-style tools see a property named
	 * responseAddDriverBodyDto, not retBodyDto.
	 */
	public ResponseAddDriverBodyDto getResponseAddDriverBodyDto() {
		return retBodyDto;
	}

	public void setResponseAddDriverBodyDto(ResponseAddDriverBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseAddDriverBodyDto implements Serializable {

		private static final long serialVersionUID = -2569544078566557539L;

	}

}
