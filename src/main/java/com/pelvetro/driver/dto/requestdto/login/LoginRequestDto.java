/*
 * Holds the log-in values in a body object set on the request; the fields have setters only.
 */
package com.pelvetro.driver.dto.requestdto.login;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Log-in request: account, password and log-in type. */
public class LoginRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private LoginRequestBodyDto bodyDto;

	public void setBodyDto(LoginRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner, not static: created from a request, as request.new LoginRequestBodyDto().
	 */
	public class LoginRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String userCode;
		private String password;
		/**
		 * Boxed, so it stays null unless setLoginType is called.
		 */
		private Integer loginType;

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public void setLoginType(Integer loginType) {
			this.loginType = loginType;
		}
	}
}
