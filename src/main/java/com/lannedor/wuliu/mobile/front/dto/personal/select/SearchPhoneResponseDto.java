/*
 * Response carrying a user's two contact numbers. ResponseBase supplies the shared response
 * fields, and the inner body holds msmPhone and msmTelephone as plain strings, with no format
 * check in either setter.
 */
package com.lannedor.wuliu.mobile.front.dto.personal.select;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchPhoneResponseDto extends ResponseBase {

	private static final long serialVersionUID = 750695010921273269L;
	/**
	 * Null until setRetBodyDto runs, so a response with no phone data has no body at all rather
	 * than an empty one.
	 */
	private ResponseSearchPhoneBodyDto retBodyDto;

	public ResponseSearchPhoneBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseSearchPhoneBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseSearchPhoneBodyDto implements Serializable {

		private static final long serialVersionUID = 7564915290220745775L;

		private String msmPhone;
		private String msmTelephone;

		public String getMsmPhone() {
			return msmPhone;
		}

		public String getMsmTelephone() {
			return msmTelephone;
		}

		public void setMsmPhone(String msmPhone) {
			this.msmPhone = msmPhone;
		}

		public void setMsmTelephone(String msmTelephone) {
			this.msmTelephone = msmTelephone;
		}

	}
}
