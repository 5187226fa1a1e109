/*
 * Request for inserting a cargo contact phone. On top of the RequestBaseDto fields, its body pairs
 * a verification code with the phone number.
 */
package com.lannedor.wuliu.mobile.front.dto.personal;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class InsertCargoPhoneRequestDto extends RequestBaseDto {
	private RequestInsertCargoPhoneBodyDto bodyDto;

	public RequestInsertCargoPhoneBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestInsertCargoPhoneBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * A non-static inner class, so each body is tied to an enclosing InsertCargoPhoneRequestDto;
	 * it does not implement Serializable.
	 */
	public class RequestInsertCargoPhoneBodyDto {
		private String code; // 验证码
		private String msmPhone; // 发件人联系电话

		public String getCode() {
			return code;
		}

		public String getMsmPhone() {
			return msmPhone;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setMsmPhone(String msmPhone) {
			this.msmPhone = msmPhone;
		}

	}
}
