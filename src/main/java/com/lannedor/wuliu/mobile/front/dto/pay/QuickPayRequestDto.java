/*
 * Quick-pay request wrapper whose nested body holds one Long omId, attached through setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class QuickPayRequestDto extends RequestBaseDto{
	
	private static final long serialVersionUID = 1L;
	
	private RequestQuickPayBodyDto bodyDto;
	

	public RequestQuickPayBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestQuickPayBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Non-static inner class without Serializable; create it as outer.new
	 * RequestQuickPayBodyDto().
	 */
	public class RequestQuickPayBodyDto{
		/**	账单Id	*/
		private Long omId;

		public Long getOmId() {
			return omId;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}
		
	}
}
