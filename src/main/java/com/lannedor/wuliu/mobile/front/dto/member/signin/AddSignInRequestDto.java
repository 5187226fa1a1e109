/*
 * Defines the sign-in request. It keeps the usual outer-and-body shape, but the body type declares
 * no fields, so it adds no data beyond what the request base carries.
 */
package com.lannedor.wuliu.mobile.front.dto.member.signin;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 签到添加
 */
public class AddSignInRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = 430086253165253568L;
	
	/**
	 * Null until set. The body holds no values, so its presence adds nothing to the request.
	 */
	private AddSignInRequestBodyDto bodyDto;

	public AddSignInRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(AddSignInRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class AddSignInRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 4941370471365130031L;
		
	}
}
