/*
 * Request wrapper whose nested body carries a single Long irId.
 */
package com.lannedor.wuliu.mobile.front.dto.order.tax;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class RequestTaxPointPayDto extends RequestBaseDto{
	

	private static final long serialVersionUID = -4821915702959644375L;
	
	private RequestTaxPointPayBodyDto bodyDto;

	public RequestTaxPointPayBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestTaxPointPayBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	/**
	 * Non-static inner class that does not implement Serializable; irId stays null until setIrId
	 * is called.
	 */
	public class RequestTaxPointPayBodyDto{
		
		private Long irId;

		public Long getIrId() {
			return irId;
		}

		public void setIrId(Long irId) {
			this.irId = irId;
		}
		
	}
}
