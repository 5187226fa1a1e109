/*
 * Carries a request for one page of invoice records, which the body's omId and payStatus can
 * narrow, inside the RequestBaseDto envelope. The body is an inner class created with outer.new
 * RequestInvoiceRecordBodyDto() and attached with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class InvoiceRecordRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = 1L;
	
	private RequestInvoiceRecordBodyDto bodyDto;

	public RequestInvoiceRecordBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(RequestInvoiceRecordBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	public class RequestInvoiceRecordBodyDto implements Serializable {
		private static final long serialVersionUID = 1L;

		/** 当前页 */
		private Integer currentPage;

		/** 页大小 */
		private Integer pageSize;
		
		private Long omId;
		
		/** 付款状态 */
		private Integer payStatus;
		
		/**
		 * Paging values are stored as sent. Nothing here supplies defaults or rejects a zero,
		 * negative or null page, so the code that reads this body has to.
		 */
		public Integer getCurrentPage() {
			return currentPage;
		}

		public Long getOmId() {
			return omId;
		}
		
		public Integer getPageSize() {
			return pageSize;
		}
		
		public Integer getPayStatus() {
			return payStatus;
		}

		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}
		
		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}

		public void setPayStatus(Integer payStatus) {
			this.payStatus = payStatus;
		}
	}
}
