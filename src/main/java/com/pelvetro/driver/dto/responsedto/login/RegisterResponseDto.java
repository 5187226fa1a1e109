/*
 * Exposes the registration reply's body with its user and role objects; nothing here can set them.
 */
package com.pelvetro.driver.dto.responsedto.login;

import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.dto.responsedto.common.RoleInfo;
import com.pelvetro.driver.dto.responsedto.common.UserInfo;
import java.io.Serializable;

/** Registration reply: the new user and the role. */
public class RegisterResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Null if the reply has no body, so a caller checks it before reading the new user's details.
	 */
	private RegisterResponseBodyDto retBodyDto;

	public RegisterResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * Inner class of this reply; it has the same fields as the log-in body but is a separate type.
	 */
	public class RegisterResponseBodyDto implements Serializable {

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
