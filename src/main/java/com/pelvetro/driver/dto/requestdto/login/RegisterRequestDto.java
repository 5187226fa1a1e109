/*
 * Carries the sign-up fields in one body object: account, password and its confirmation, an SMS
 * code and an invitation code. The values are only set here, and this class does not compare
 * password with confirmPasswd.
 */
package com.pelvetro.driver.dto.requestdto.login;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Registration request. */
public class RegisterRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private RegisterRequestBodyDto bodyDto;

	public void setBodyDto(RegisterRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner class, so a body is created as request.new RegisterRequestBodyDto().
	 */
	public class RegisterRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String userCode;
		private String password;
		private String confirmPasswd;
		private String code;
		/**
		 * Stays null if setInvitationCode is never called.
		 */
		private String invitationCode;

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public void setConfirmPasswd(String confirmPasswd) {
			this.confirmPasswd = confirmPasswd;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setInvitationCode(String invitationCode) {
			this.invitationCode = invitationCode;
		}
	}
}
