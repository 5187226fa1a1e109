/*
 * Carries an account name, a password, the SMS code and the log-in type in the request body; the
 * values are only set here.
 */
package com.pelvetro.driver.dto.requestdto.login;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Resets a forgotten password with an SMS code. */
public class ResetPassRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private ResetPassRequestBodyDto bodyDto;

	public void setBodyDto(ResetPassRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner, so built through a request: request.new ResetPassRequestBodyDto().
	 */
	public class ResetPassRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Named userName here, where the other log-in bodies use userCode or phone.
		 */
		private String userName;
		private String password;
		private String code;
		private Integer loginType;

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setLoginType(Integer loginType) {
			this.loginType = loginType;
		}
	}
}
