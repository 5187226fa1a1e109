/*
 * Carries a paged query for a member's integral records. The outer request holds one body, and the
 * body holds an option code, a page number and a page size, each of which starts with a default
 * value. The body is a non-static inner class, so it is built from an existing request, as in
 * req.new SearchIntegralRecordReqBodyDto(), and then handed to setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member.integral;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * <p>积分列表请求报文</p>
 * 
 */
public class SearchIntegralRecordReqDto extends RequestBaseDto{
	private static final long serialVersionUID = 3114319599560451947L;
	/** 请求体 */
	private SearchIntegralRecordReqBodyDto bodyDto;
	
	// --------------------------- 请求体 ---------------------------------
	/**
	 * 请求体
	 */
	public class SearchIntegralRecordReqBodyDto implements Serializable {
		private static final long serialVersionUID = 524275472458561364L;
		/** 查询条件 */
		private Integer option = 0;
		/** 当前页 */
		private Integer currentPage = 1;
		/** 每页数量 */
		private Integer pageSize = 20;
		
		public Integer getCurrentPage() {
			return currentPage;
		}
		public Integer getOption() {
			return option;
		}
		public Integer getPageSize() {
			return pageSize;
		}
		/**
		 * No check is made here, so passing null or 0 replaces the default of 1.
		 */
		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}
		public void setOption(Integer option) {
			this.option = option;
		}
		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}
	}
	
	public SearchIntegralRecordReqBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(SearchIntegralRecordReqBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

}
