/*
 * Carries invoice title data from the client: bodyDto holds an itId, a taxerCode and a titleName,
 * each boxed or a string, so any may be null. No field is checked or required here.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.title;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class InvoiceTitleInfoRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = 1L;

	private RequestInvoiceTitleInfoBodyDto bodyDto;

    /**
     * Non-static, so it is created as request.new RequestInvoiceTitleInfoBodyDto() and keeps a
     * reference to that request.
     */
    public class RequestInvoiceTitleInfoBodyDto implements Serializable{
		private static final long serialVersionUID = 1L;
		private Long itId;
        private String taxerCode;
        private String titleName;
		public Long getItId() {
			return itId;
		}
		public String getTaxerCode() {
			return taxerCode;
		}
		public String getTitleName() {
			return titleName;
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
    

	public RequestInvoiceTitleInfoBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestInvoiceTitleInfoBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
