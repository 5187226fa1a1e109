/*
 * Builds this request's body from a user code and a cargo id; the values are only set, never read
 * back here.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import java.io.Serializable;

/** Request wrapper that lists the other bidders' vehicles for a cargo. */
public class OthersBiddingVehicleListRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private OthersBiddingVehicleListRequestBodyDto bodyDto;

	public void setBodyDto(OthersBiddingVehicleListRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Being an inner class, a body is made through a request instance: request.new
	 * OthersBiddingVehicleListRequestBodyDto().
	 */
	public class OthersBiddingVehicleListRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private String userCode;
		/**
		 * Primitive long, so an unset cargo id goes out as 0, not null.
		 */
		private long cargoId;

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public void setCargoId(long cargoId) {
			this.cargoId = cargoId;
		}
	}
}
