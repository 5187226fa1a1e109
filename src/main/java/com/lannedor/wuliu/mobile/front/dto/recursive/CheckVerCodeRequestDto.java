/*
 * Request for checking a verification code. On top of the RequestBaseDto fields, the inner body
 * pairs a phone number with the code sent to it.
 */
package com.lannedor.wuliu.mobile.front.dto.recursive;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class CheckVerCodeRequestDto extends RequestBaseDto implements Serializable {

	private static final long serialVersionUID = -3553863208402103574L;

	private CheckVerCodeRequestBodyDto bodyDto;

	public CheckVerCodeRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(CheckVerCodeRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Non-static inner class holding a reference to its enclosing CheckVerCodeRequestDto; both
	 * fields are plain strings with no format check and stay null until set.
	 */
	public class CheckVerCodeRequestBodyDto implements Serializable {

		private static final long serialVersionUID = -669844025497981924L;

		private String phone;
		private String verCode;

		public String getPhone() {
			return phone;
		}

		public String getVerCode() {
			return verCode;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setVerCode(String verCode) {
			this.verCode = verCode;
		}
	}
}
