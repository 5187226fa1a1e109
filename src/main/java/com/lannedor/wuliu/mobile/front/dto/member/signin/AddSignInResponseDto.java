/*
 * Defines the sign-in reply. The outer response extends the response base and wraps one body, and
 * that body's only value is integral, a boxed Long.
 */
package com.lannedor.wuliu.mobile.front.dto.member.signin;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 签到添加response
 */
public class AddSignInResponseDto extends ResponseBase {

	private static final long serialVersionUID = -1224857775556164712L;
	
	/**
	 * Null until set, so a client must check it before reading integral.
	 */
	private AddSignInResponseBodyDto retBodyDto;

	public AddSignInResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(AddSignInResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}


	public class AddSignInResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 5358531657154910594L;

		/**
		 * integral is a boxed Long, so it is null until set. Unbox it only after a null check.
		 */
		private Long integral;

		public Long getIntegral() {
			return integral;
		}

		public void setIntegral(Long integral) {
			this.integral = integral;
		}
	}
}
