/*
 * Exposes the log-in reply's body, which holds the user and role objects; the class has getters
 * only.
 */
package com.pelvetro.driver.dto.responsedto.login;

import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.dto.responsedto.common.RoleInfo;
import com.pelvetro.driver.dto.responsedto.common.UserInfo;
import java.io.Serializable;

/** Log-in reply: the user and the role. */
public class LoginResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the reply carries no body, so check it before reading the user or role.
	 */
	private LoginResponseBodyDto retBodyDto;

	public LoginResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * An inner class of the reply, so each one belongs to a LoginResponseDto.
	 */
	public class LoginResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private UserInfo userInfo;
		private RoleInfo roleInfo;

		public UserInfo getUserInfo() {
			return userInfo;
		}

		public RoleInfo getRoleInfo() {
			return roleInfo;
		}
	}
}
