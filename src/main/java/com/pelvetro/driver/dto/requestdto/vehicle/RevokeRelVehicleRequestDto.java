/*
 * Carries a user code and two ids, dtiId and rdiId, in the request body; nothing here reads them
 * back.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Takes a published vehicle off the list. */
public class RevokeRelVehicleRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private RevokeRelVehicleRequestBodyDto bodyDto;

	public void setBodyDto(RevokeRelVehicleRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner class, created as request.new RevokeRelVehicleRequestBodyDto().
	 */
	public class RevokeRelVehicleRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String userCode;
		/**
		 * Both ids are boxed Longs and stay null unless set.
		 */
		private Long dtiId;
		private Long rdiId;

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}

		public void setRdiId(Long rdiId) {
			this.rdiId = rdiId;
		}
	}
}
