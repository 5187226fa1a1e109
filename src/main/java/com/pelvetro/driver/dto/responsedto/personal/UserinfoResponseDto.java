/*
 * Wraps the user and role records in a reply body. Unlike the order replies, both the reply and
 * its body have setters, so code can build the body or swap either record itself instead of only
 * reading a parsed reply.
 */
package com.pelvetro.driver.dto.responsedto.personal;

import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.dto.responsedto.common.RoleInfo;
import com.pelvetro.driver.dto.responsedto.common.UserInfo;
import java.io.Serializable;

/** The user and role, as the server sends them and as the app keeps them under "userinfo". */
public class UserinfoResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

	private UserinfoResponseBodyDto retBodyDto;

	public UserinfoResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(UserinfoResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class UserinfoResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Either record stays null unless it was parsed from the reply or set. The getters return
		 * whatever is there without checking.
		 */
		private UserInfo userInfo;
		private RoleInfo roleInfo;

		public UserInfo getUserInfo() {
			return userInfo;
		}

		public void setUserInfo(UserInfo userInfo) {
			this.userInfo = userInfo;
		}

		public RoleInfo getRoleInfo() {
			return roleInfo;
		}

		public void setRoleInfo(RoleInfo roleInfo) {
			this.roleInfo = roleInfo;
		}
	}
}
