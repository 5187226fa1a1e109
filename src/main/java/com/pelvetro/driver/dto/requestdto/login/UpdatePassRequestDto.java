/*
 * Both passwords go in one body object set on the request; this class stores them without reading
 * or checking them.
 */
package com.pelvetro.driver.dto.requestdto.login;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Changes the password: old and new. */
public class UpdatePassRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private UpdatePassRequestBodyDto bodyDto;

	public void setBodyDto(UpdatePassRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner class: create it as request.new UpdatePassRequestBodyDto() before calling setBodyDto.
	 */
	public class UpdatePassRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String oldPassword;
		private String newPassword;

		public void setOldPassword(String oldPassword) {
			this.oldPassword = oldPassword;
		}

		public void setNewPassword(String newPassword) {
			this.newPassword = newPassword;
		}
	}
}
