/*
 * Carries a phone number and a log-in type in the request body; nothing here reads them back.
 */
package com.pelvetro.driver.dto.requestdto.login;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Asks for an SMS code sent to a phone. */
public class MobileRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private MobileRequestBodyDto bodyDto;

	public void setBodyDto(MobileRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Made through a request instance, as request.new MobileRequestBodyDto(), since it is an inner
	 * class.
	 */
	public class MobileRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String phone;
		private Integer loginType;

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setLoginType(Integer loginType) {
			this.loginType = loginType;
		}
	}
}
