/*
 * Login-check request that adds only an empty body to the fields inherited from RequestBaseDto;
 * the body is a non-static inner class, built through an outer instance.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class IsLoginRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = -1102312311341727247L;

	private IsLoginRequestBodyDto bodyDto;

	public IsLoginRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(IsLoginRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Declares no fields, so an instance carries no data of its own.
	 */
	public class IsLoginRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 2484893134962185211L;

	}
}
