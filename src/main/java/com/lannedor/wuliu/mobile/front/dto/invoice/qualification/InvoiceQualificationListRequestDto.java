/*
 * Carries a paged list query for invoice qualifications: the inherited RequestBaseDto fields plus
 * a bodyDto with an audit-status filter, a page number and a page size. All three are boxed, so a
 * caller may leave any of them null; nothing here supplies defaults or rejects a zero or negative
 * pageSize.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.qualification;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class InvoiceQualificationListRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = 1L;
	
	private RequestQualificationListBodyDto bodyDto;

    /**
     * Being non-static, an instance exists only through an enclosing request, created as
     * request.new RequestQualificationListBodyDto(), and it holds a reference to that request.
     */
    public class RequestQualificationListBodyDto implements Serializable{
		private static final long serialVersionUID = 1L;
		private Integer auditStatus;
        private Integer currentPage;
        private Integer pageSize;
		public Integer getAuditStatus() {
			return auditStatus;
		}
		public Integer getCurrentPage() {
			return currentPage;
		}
		public Integer getPageSize() {
			return pageSize;
		}
		public void setAuditStatus(Integer auditStatus) {
			this.auditStatus = auditStatus;
		}
		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}
		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}
        
        
    }


	public RequestQualificationListBodyDto getBodyDto() {
		return bodyDto;
	}


	public void setBodyDto(RequestQualificationListBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
