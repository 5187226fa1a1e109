/*
 * Exposes the password-reset reply's body, holding the user and role; there are getters only.
 */
package com.pelvetro.driver.dto.responsedto.login;

import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.dto.responsedto.common.RoleInfo;
import com.pelvetro.driver.dto.responsedto.common.UserInfo;
import java.io.Serializable;

/** Password-reset reply: the user, logged in, and the role. */
public class ResetPassResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the reply carries no body, so check it before using the user or role.
	 */
	private ResetPassResponseBodyDto retBodyDto;

	public ResetPassResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * Inner class of this reply, shaped like the log-in and registration bodies but not
	 * interchangeable with them.
	 */
	public class ResetPassResponseBodyDto implements Serializable {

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
