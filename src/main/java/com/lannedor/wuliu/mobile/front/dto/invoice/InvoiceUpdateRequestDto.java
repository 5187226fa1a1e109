/*
 * Carries a request naming one invoice by irId inside the RequestBaseDto envelope. The body is a
 * non-static inner class created as request.new RequestInvoiceUpdateBodyDto() and attached with
 * setBodyDto, and irId stays null unless set.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class InvoiceUpdateRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = 1L;
	private RequestInvoiceUpdateBodyDto bodyDto;

	public RequestInvoiceUpdateBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(RequestInvoiceUpdateBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class RequestInvoiceUpdateBodyDto implements Serializable {
		private static final long serialVersionUID = 1L;
		/** 发票信息主键id*/
		private Long irId;

		public Long getIrId() {
			return irId;
		}
		public void setIrId(Long irId) {
			this.irId = irId;
		}
		
	} 
}
