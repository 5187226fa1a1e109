/*
 * Carries the driver-side goods search: an outer DTO wraps one body holding filters, a sort key
 * and paging numbers. The filters are user code, cargo id, loading and destination places,
 * departure and arrival times, a quotation range, cargo type and vehicle location. Every value is
 * a string or a boxed number, so null means unset, and nothing here parses or validates them. The
 * body is a non-static inner class created through an outer instance, and its toString is nested
 * inside the outer one.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * Desc:  司机端查询货源请求参数
 * @see com.pelvetro.driver.dto.requestdto.RequestDto;
 */
public class GoodsListRequestDto extends RequestDto{

	private static final long serialVersionUID = -8680182720151873611L;
	
	private GoodsListRequestBodyDto bodyDto;


	public GoodsListRequestBodyDto getBodyDto() {
		return bodyDto;
	}


	public void setBodyDto(GoodsListRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	
	public class GoodsListRequestBodyDto implements Serializable{
		
		private static final long serialVersionUID = 7297352647081740398L;
		
		private String userCode;
         /**
         * 货物id
         */
		private Long cargoId;
		/**
		 * 货源装货信息（地址）
		 */
		private String outPlace;
		/**
		 * The destination is free text like outPlace, with no format check.
		 */
		private String collectDestination;
		
		/**
		 * 出发时间
		 */
		private String outDatetime;
		
		/**
		 * 到达时间
		 */
		private String collectDatetime;
		
		/**
		 * 报价最小值
		 */
		private String quotationMin;
		
		/**
		 * 报价最大值
		 */
		private String quotationMax;
        /**货源类型*/
		private Integer cargoType;
         /**
         * 车辆定位信息
         */
        private String vehicleLocation;

        /**货源列表排序，也可通过 orderType 存取*/
        private Integer sort;

		/**
		 * The paging inputs are boxed, so a request can leave them null. No default or range check
		 * is applied here.
		 */
		private Integer pageSize;
		private Integer pageNumber;

		public String getUserCode() {
			return userCode;
		}
		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}
		public Long getCargoId() {
			return cargoId;
		}
		public void setCargoId(Long cargoId) {
			this.cargoId = cargoId;
		}
		/**
		 * This is a second name for the sort field. getOrderType and getSort return the same
		 * value, and a later setOrderType or setSort call overwrites what the other set. For
		 * example, setSort(1) followed by setOrderType(2) leaves getSort() at 2.
		 */
		public Integer getOrderType() {
			return sort;
		}
		public void setOrderType(Integer sort) {
			this.sort = sort;
		}
		public String getOutPlace() {
			return outPlace;
		}
		public void setOutPlace(String outPlace) {
			this.outPlace = outPlace;
		}
		public String getCollectDestination() {
			return collectDestination;
		}
		public void setCollectDestination(String collectDestination) {
			this.collectDestination = collectDestination;
		}
		public String getOutDatetime() {
			return outDatetime;
		}
		public void setOutDatetime(String outDatetime) {
			this.outDatetime = outDatetime;
		}
		public String getCollectDatetime() {
			return collectDatetime;
		}
		public void setCollectDatetime(String collectDatetime) {
			this.collectDatetime = collectDatetime;
		}
		public Integer getSort() {
			return sort;
		}
		public void setSort(Integer sort) {
			this.sort = sort;
		}
		/**
		 * The quotation bounds are held as strings, so any numeric comparison is left to whoever
		 * reads them.
		 */
		public String getQuotationMin() {
			return quotationMin;
		}
		public void setQuotationMin(String quotationMin) {
			this.quotationMin = quotationMin;
		}
		public String getQuotationMax() {
			return quotationMax;
		}
		public void setQuotationMax(String quotationMax) {
			this.quotationMax = quotationMax;
		}
		public Integer getCargoType() {
			return cargoType;
		}
		public void setCargoType(Integer cargoType) {
			this.cargoType = cargoType;
		}
		public String getVehicleLocation() {
			return vehicleLocation;
		}
		public void setVehicleLocation(String vehicleLocation) {
			this.vehicleLocation = vehicleLocation;
		}
		public Integer getPageSize() {
			return pageSize;
		}
		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}
		public Integer getPageNumber() {
			return pageNumber;
		}
		public void setPageNumber(Integer pageNumber) {
			this.pageNumber = pageNumber;
		}

		/**
		 * Lists sort right after cargoId rather than in field order. It prints the value under the
		 * name sort even when it was set through setOrderType.
		 */
		@Override
		public String toString() {
			return "GoodsListRequestBodyDto [userCode=" + userCode
					+ ", cargoId=" + cargoId + ", sort=" + sort + ", outPlace="
					+ outPlace + ", collectDestination=" + collectDestination
					+ ", outDatetime=" + outDatetime + ", collectDatetime="
					+ collectDatetime + ", quotationMin=" + quotationMin
					+ ", quotationMax=" + quotationMax + ", cargoType="
					+ cargoType + ", vehicleLocation=" + vehicleLocation
					+ ", pageSize=" + pageSize + ", pageNumber=" + pageNumber
					+ "]";
		}

	}


	@Override
	public String toString() {
		return "GoodsListRequestDto [bodyDto=" + bodyDto + "]";
	}

}
