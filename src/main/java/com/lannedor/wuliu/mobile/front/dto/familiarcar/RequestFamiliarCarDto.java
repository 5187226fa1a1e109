/*
 * Query request for familiar car sources: the base request plus a body of optional filters (brand
 * code, car type name and car length) and paging values. The body is a non-static inner class
 * created through an existing request with request.new RequestFamiliarCarBodyDto(). It stays null
 * until setBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.familiarcar;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class RequestFamiliarCarDto extends RequestBaseDto {

	private static final long serialVersionUID = 1L;
	private RequestFamiliarCarBodyDto bodyDto;

	public class RequestFamiliarCarBodyDto {
		/*carBrandCode	String	品牌代码
			pageIndex	Integer	分页参数，默认 1
			pageSize	Integer	分页参数，默认 10
			carTypeName	String	车型
			carLength	Float	车长*/
		private String carBrandCode;
		/**
		 * Paging defaults to page 1 of size 10 when the setters are not called. Setting null
		 * replaces a default with null, because the setters do not check their argument.
		 */
		private Integer pageIndex = 1;
		private Integer pageSize = 10;
		private String carTypeName;
		private Float carLength;
		public String getCarBrandCode() {
			return carBrandCode;
		}
		public Integer getPageIndex() {
			return pageIndex;
		}
		public Integer getPageSize() {
			return pageSize;
		}
		public String getCarTypeName() {
			return carTypeName;
		}
		public Float getCarLength() {
			return carLength;
		}
		public void setCarBrandCode(String carBrandCode) {
			this.carBrandCode = carBrandCode;
		}
		public void setPageIndex(Integer pageIndex) {
			this.pageIndex = pageIndex;
		}
		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}
		public void setCarTypeName(String carTypeName) {
			this.carTypeName = carTypeName;
		}
		public void setCarLength(Float carLength) {
			this.carLength = carLength;
		}

	}

	public RequestFamiliarCarBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestFamiliarCarBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	
}
