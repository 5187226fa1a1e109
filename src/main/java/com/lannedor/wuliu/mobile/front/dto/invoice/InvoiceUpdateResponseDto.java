/*
 * Returns an invoice irId inside the ResponseBase envelope. The single-field body is a non-static
 * inner class created as response.new ResponseInvoiceUpdateBodyDto(), and a reply sent without
 * setRetBodyDto has a null body.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class InvoiceUpdateResponseDto extends ResponseBase {
	private static final long serialVersionUID = 1L;

	private ResponseInvoiceUpdateBodyDto retBodyDto;

	public ResponseInvoiceUpdateBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseInvoiceUpdateBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseInvoiceUpdateBodyDto implements Serializable {
		private static final long serialVersionUID = 1L;

		private Long irId;

		public Long getIrId() {
			return irId;
		}

		public void setIrId(Long irId) {
			this.irId = irId;
		}

	}

}
