/*
 * Carries a request for a paged cargo order list, derived from RequestBaseDto. Its inner body
 * holds a page number, a page size and an omStatus filter, and it must be created as request.new
 * RequestSearchCargoOrderListBodyDto() and attached with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SearchCargoOrderListRequestDto extends RequestBaseDto {

	public class RequestSearchCargoOrderListBodyDto {

		private Integer currentPage;
		/**
		 * Like the paging fields, a boxed Integer that stays null when unset and has no range
		 * check.
		 */
		private Integer omStatus;
		private Integer pageSize;

		public Integer getCurrentPage() {
			return currentPage;
		}

		public Integer getOmStatus() {
			return omStatus;
		}

		public Integer getPageSize() {
			return pageSize;
		}

		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}

		public void setOmStatus(Integer omStatus) {
			this.omStatus = omStatus;
		}

		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}
	}

	private RequestSearchCargoOrderListBodyDto bodyDto;

	public RequestSearchCargoOrderListBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestSearchCargoOrderListBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
