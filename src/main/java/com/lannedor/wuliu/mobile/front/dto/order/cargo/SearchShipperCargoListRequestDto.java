/*
 * Carries a shipper cargo list query. The outer request extends RequestBaseDto and holds one body
 * whose fields are route filters by province, city and area at both ends, vehicle filters and
 * paging values. The body is a non-static inner class, so it is made through a request instance,
 * as in request.new SearchShipperCargoListRequestBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SearchShipperCargoListRequestDto extends RequestBaseDto {

	/**
	 * Fixed serialization id for the outer request; changing it breaks the reading of streams
	 * written with the old value.
	 */
	private static final long serialVersionUID = 5108625157484862608L;
	
	
	/**
	 * Null until setBodyDto is called; the getter returns the stored object itself, not a copy.
	 */
	private SearchShipperCargoListRequestBodyDto bodyDto;
	public SearchShipperCargoListRequestBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(SearchShipperCargoListRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Declares no serialVersionUID, so Java serialization computes one from the class structure,
	 * and adding or renaming a field changes that id.
	 */
	public class SearchShipperCargoListRequestBodyDto implements java.io.Serializable {
			private String consigneeArea;
			private String consigneeCity;
			private String consigneeProvince;
			/**
			 * Paging values are nullable Integers with no default or range check here, e.g. an
			 * unset currentPage reads back as null, not as 1 or 0.
			 */
			private Integer currentPage;
			private Integer pageSize;
			private String shipperArea;
			private String shipperCity;
			private String shipperProvince;
			/**
			 * Vehicle length is a String in this request, while the order list row carries it as
			 * both a Float and a String.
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
	
	
	
	
}
