/*
 * Returns the result of a shipper profile update inside the ResponseBase envelope; the body holds
 * a single member id.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ShipperMemberProfileResDto extends ResponseBase implements Serializable{

	private static final long serialVersionUID = -8363251168373996601L;
	
	private RespShipperProfileBodyDto retBodyDto;

	/**
	 * This is a non-static inner class, so it can only be created through an outer instance.
	 */
	public class RespShipperProfileBodyDto implements Serializable{
		
		private static final long serialVersionUID = 8142389145116570249L;
		
		/**
		 * A Long, so it is null until set.
		 */
		private Long mpId;//修改成功后的 个人中心Id

		public Long getMpId() {
			return mpId;
		}

		public void setMpId(Long mpId) {
			this.mpId = mpId;
		}
	}

	public RespShipperProfileBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(RespShipperProfileBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	
}
