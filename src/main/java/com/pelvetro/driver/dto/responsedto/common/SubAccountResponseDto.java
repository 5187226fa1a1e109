/*
 * Wraps a reply whose body carries a single driverAccount string. The body is a non-static inner
 * class, so it must be created through a SubAccountResponseDto instance. The outer toString embeds
 * the body's own string, or "null" when no body is set.
 */
package com.pelvetro.driver.dto.responsedto.common;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class SubAccountResponseDto extends ResponseDto {

	private static final long serialVersionUID = 382683441458696561L;
	private SubAccountResponseBodyDto retBodyDto;

	public SubAccountResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SubAccountResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class SubAccountResponseBodyDto implements Serializable {

		private static final long serialVersionUID = -6295281100890574034L;
		private  String driverAccount;

		public String getDriverAccount() {
			return driverAccount;
		}

		public void setDriverAccount(String driverAccount) {
			this.driverAccount = driverAccount;
		}

		@Override
		public String toString() {
			return "SubAccountResponseBodyDto [driverAccount=" + driverAccount
					+ "]";
		}

		

	}

	@Override
	public String toString() {
		return "SubAccountResponseDto [retBodyDto=" + retBodyDto + "]";
	}
}
