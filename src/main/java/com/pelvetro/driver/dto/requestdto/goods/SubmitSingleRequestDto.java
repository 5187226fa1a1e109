/*
 * Wraps a use-vehicle request whose body pairs a dtiId with an rciId, the same pair of ids as the
 * order-placing body. The body is a non-static inner class created through an outer instance, and
 * neither class declares a toString.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

/**  
 * Desc: 我要用车
 * @see com.pelvetro.driver.dto.requestdto.RequestDto;
 */
public class SubmitSingleRequestDto extends RequestDto{
	
	private static final long serialVersionUID = 3452755534918072744L;

	private SubmitSingleRequest bodyDto;

	public SubmitSingleRequest getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SubmitSingleRequest bodyDto) {
		this.bodyDto = bodyDto;
	}


	public class SubmitSingleRequest {
		/**
		 * Both ids are boxed, so null marks an id that was never set.
		 */
		private Long dtiId;
		private Long rciId;
		public Long getDtiId() {
			return dtiId;
		}
		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}
		public Long getRciId() {
			return rciId;
		}
		public void setRciId(Long rciId) {
			this.rciId = rciId;
		}
		
	}
}
