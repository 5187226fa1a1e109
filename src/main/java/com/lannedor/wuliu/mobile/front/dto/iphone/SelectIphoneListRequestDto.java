/*
 * Carries a paged list request: the RequestBaseDto fields plus a body with an action type, a
 * current page and a page size, all stored without checks.
 */
package com.lannedor.wuliu.mobile.front.dto.iphone;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SelectIphoneListRequestDto extends RequestBaseDto{

	private static final long serialVersionUID = 1L;

	private RequestSelectIphoneListDto bodyDto;

	public RequestSelectIphoneListDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(
			RequestSelectIphoneListDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	/**
	 * As a non-static inner class, each body holds a reference to its enclosing request and can
	 * only be created through one. Its Integer fields stay null, not zero, until they are set.
	 */
	public class RequestSelectIphoneListDto{
		private String actionType;
		private Integer currentPage;
		private Integer pageSize;
		public String getActionType() {
			return actionType;
		}
		public Integer getCurrentPage() {
			return currentPage;
		}
		public Integer getPageSize() {
			return pageSize;
		}
		public void setActionType(String actionType) {
			this.actionType = actionType;
		}
		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}
		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}
		
	}
}
