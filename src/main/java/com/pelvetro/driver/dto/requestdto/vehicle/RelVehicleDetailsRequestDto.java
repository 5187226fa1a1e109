/*
 * Holds the lookup keys for querying a linked vehicle. The RequestDto holds a single body object
 * that carries a userCode string and two Long IDs, dtiId and rdiId. The body is a non-static inner
 * class, so it must be built from an outer instance with outer.new RelDetailsRequestBodyDto(), and
 * each body keeps a reference to that outer request.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * 查询关联车辆
 */
public class RelVehicleDetailsRequestDto extends RequestDto{

	private static final long serialVersionUID = -1269019057305594383L;
	/**
	 * Starts null until setBodyDto is called; toString then prints bodyDto=null.
	 */
	private RelDetailsRequestBodyDto bodyDto;

	public RelDetailsRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RelDetailsRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	@Override
	public String toString() {
		return "RelDetailsRequestDto [bodyDto=" + bodyDto + "]";
	}

	public class RelDetailsRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 2890016066841423273L;
		private String userCode;
		/**
		 * dtiId and rdiId are wrapper Longs, so an unset ID stays null instead of defaulting to 0.
		 */
		private Long dtiId;
		
		private Long rdiId;

		public String getUserCode() {
			return userCode;
		}

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}
		
		public Long getDtiId() {
			return dtiId;
		}

		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}

		public Long getRdiId() {
			return rdiId;
		}

		public void setRdiId(Long rdiId) {
			this.rdiId = rdiId;
		}
		@Override
		public String toString() {
			return "RelDetailsRequestBodyDto [userCode=" + userCode + ", dtiId=" + dtiId + ", rdiId=" + rdiId + "]";
		}

	}
}
