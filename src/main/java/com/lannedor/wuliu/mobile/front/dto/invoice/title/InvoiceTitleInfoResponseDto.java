/*
 * Returns one invoice title to the client: retBodyDto holds itId, taxerCode, titleName and a
 * createDate string. Fields come in through setters only; nothing formats the date or checks the
 * tax code.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.title;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class InvoiceTitleInfoResponseDto extends ResponseBase{
	private static final long serialVersionUID = 1L;
	private ResponseInvoiceTitleInfoBodyDto retBodyDto;

	public ResponseInvoiceTitleInfoBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseInvoiceTitleInfoBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}


	/**
	 * Inner and non-static, so build it with response.new ResponseInvoiceTitleInfoBodyDto(). It
	 * keeps a reference to that response, which Java serialization also writes.
	 */
	public class ResponseInvoiceTitleInfoBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;
		/**
		 * A plain string rather than a date type, so its format is whatever the setter received.
		 */
		private String createDate;
        private Long itId;
        private String taxerCode;
        private String titleName;
		public String getCreateDate() {
			return createDate;
		}
		public Long getItId() {
			return itId;
		}
		public String getTaxerCode() {
			return taxerCode;
		}
		public String getTitleName() {
			return titleName;
		}
		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}
		public void setItId(Long itId) {
			this.itId = itId;
		}
		public void setTaxerCode(String taxerCode) {
			this.taxerCode = taxerCode;
		}
		public void setTitleName(String titleName) {
			this.titleName = titleName;
		}
        
        
    }
	
}
