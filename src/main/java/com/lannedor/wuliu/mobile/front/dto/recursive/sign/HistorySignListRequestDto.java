/*
 * Request for one page of sign-in history. On top of the RequestBaseDto fields, the body holds a
 * date string plus the page number and page size.
 */
package com.lannedor.wuliu.mobile.front.dto.recursive.sign;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class HistorySignListRequestDto extends RequestBaseDto implements Serializable{

	private static final long serialVersionUID = -3553863208402103574L;
	
	private HistorySignListRequestBodyDto bodyDto;
	

	public HistorySignListRequestBodyDto getBodyDto() {
		return bodyDto;
	}


	public void setBodyDto(HistorySignListRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	/**
	 * Non-static inner class, so each body is tied to an enclosing HistorySignListRequestDto.
	 */
	public class HistorySignListRequestBodyDto  implements Serializable{
		
		private static final long serialVersionUID = -669844025497981924L;
		/**
		 * The date is kept as text, and its format is not checked here.
		 */
		private String date; // 日期
		/**
		 * Primitive ints, so unset paging values read as 0 rather than null, and any default must
		 * be applied by whoever reads them.
		 */
		private int currentPage;// 当前页
		private int pageSize;// 页面大小；
		public String getDate() {
			return date;
		}
		public int getCurrentPage() {
			return currentPage;
		}
		public int getPageSize() {
			return pageSize;
		}
		public void setDate(String date) {
			this.date = date;
		}
		public void setCurrentPage(int currentPage) {
			this.currentPage = currentPage;
		}
		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}
		
	
	}
}
