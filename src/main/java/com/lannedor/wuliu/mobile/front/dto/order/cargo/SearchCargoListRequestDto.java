/*
 * Carries a cargo list search: a request derived from RequestBaseDto whose body holds optional
 * shipper and consignee locations, vehicle filters and paging values. The body is a non-static
 * inner class, so it is created as request.new RequestSearchCargoListBodyDto() and then attached
 * with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SearchCargoListRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = 5108625157484862608L;

	/**
	 * Every field is a reference type and stays null until set, so a caller can leave out any
	 * filter by not setting it.
	 */
	public class RequestSearchCargoListBodyDto {
		private String consigneeArea;
		private String consigneeCity;
		private String consigneeProvince;
		/**
		 * Paging values are boxed Integers with no default and no range check here; null, zero or
		 * negative values pass through unchanged.
		 */
		private Integer currentPage;
		private Integer pageSize;
		private String shipperArea;
		private String shipperCity;
		private String shipperProvince;
		/**
		 * vehicleLength is a String here, unlike the Float length in the cargo responses, so no
		 * numeric check is made on it.
		 */
		private String vehicleLength;
		private String vehicleTypeName;

		public String getConsigneeArea() {
			return consigneeArea;
		}

		public String getConsigneeCity() {
			return consigneeCity;
		}

		public String getConsigneeProvince() {
			return consigneeProvince;
		}

		public Integer getCurrentPage() {
			return currentPage;
		}

		public Integer getPageSize() {
			return pageSize;
		}

		public String getShipperArea() {
			return shipperArea;
		}

		public String getShipperCity() {
			return shipperCity;
		}

		public String getShipperProvince() {
			return shipperProvince;
		}

		public String getVehicleLength() {
			return vehicleLength;
		}

		public String getVehicleTypeName() {
			return vehicleTypeName;
		}

		public void setConsigneeArea(String consigneeArea) {
			this.consigneeArea = consigneeArea;
		}

		public void setConsigneeCity(String consigneeCity) {
			this.consigneeCity = consigneeCity;
		}

		public void setConsigneeProvince(String consigneeProvince) {
			this.consigneeProvince = consigneeProvince;
		}

		public void setCurrentPage(Integer currentPage) {
			this.currentPage = currentPage;
		}

		public void setPageSize(Integer pageSize) {
			this.pageSize = pageSize;
		}

		public void setShipperArea(String shipperArea) {
			this.shipperArea = shipperArea;
		}

		public void setShipperCity(String shipperCity) {
			this.shipperCity = shipperCity;
		}

		public void setShipperProvince(String shipperProvince) {
			this.shipperProvince = shipperProvince;
		}

		public void setVehicleLength(String vehicleLength) {
			this.vehicleLength = vehicleLength;
		}

		public void setVehicleTypeName(String vehicleTypeName) {
			this.vehicleTypeName = vehicleTypeName;
		}
	}

	/**
	 * Null until setBodyDto is called; getBodyDto returns this same instance.
	 */
	private RequestSearchCargoListBodyDto bodyDto;

	public RequestSearchCargoListBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestSearchCargoListBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
