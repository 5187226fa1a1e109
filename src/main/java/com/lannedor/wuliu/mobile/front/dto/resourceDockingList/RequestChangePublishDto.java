/*
 * Request that sends a full set of route, contact and capacity values, the same twelve fields by
 * name and type that BackFillResponeBodyDto returns. The outer class adds one body object to what
 * RequestBaseDto carries, read and written through getBodyDto and setBodyDto. Inside the body,
 * departure is split into province, city and area strings, destinations go in three separate
 * string slots, and quantities are boxed Floats. Every setter stores its argument unchanged, so
 * any range or format check has to happen where the request is handled.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 变更用户资源接口
 *
 *
 */
public class RequestChangePublishDto extends RequestBaseDto {
	/**
	 * Version constant for the outer request; the inner body declares no version of its own and
	 * does not itself implement Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setBodyDto stores a body, which has to be built from an existing request as
	 * request.new RequestChangePublishBodyDto().
	 */
	private RequestChangePublishBodyDto bodyDto;

	public RequestChangePublishBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestChangePublishBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner, non-static class: each instance holds a reference to the enclosing request, so code
	 * that creates one needs a RequestChangePublishDto first.
	 */
	public class RequestChangePublishBodyDto{
		private String rdiDepartArea;

		private String rdiDepartCity;

		private String rdiDepartProvince;

		private String rdiDesc;

		private String rdiDestinationPlaceOne;

		private String rdiDestinationPlaceThree;

		private String rdiDestinationPlaceTwo;

		private String rdiDriverPhone;

		/**
		 * Limits and current totals are boxed Floats that default to null, so any arithmetic or
		 * comparison on them must check for null before unboxing.
		 */
		private Float rdiMaxTotalCubage;

		private Float rdiMaxTotalWeight;

		private Float rdiTotalCubage;

		private Float rdiTotalWeight;

		public String getRdiDepartArea() {
			return rdiDepartArea;
		}

		public String getRdiDepartCity() {
			return rdiDepartCity;
		}

		public String getRdiDepartProvince() {
			return rdiDepartProvince;
		}

		public String getRdiDesc() {
			return rdiDesc;
		}

		public String getRdiDestinationPlaceOne() {
			return rdiDestinationPlaceOne;
		}

		public String getRdiDestinationPlaceThree() {
			return rdiDestinationPlaceThree;
		}

		public String getRdiDestinationPlaceTwo() {
			return rdiDestinationPlaceTwo;
		}

		public String getRdiDriverPhone() {
			return rdiDriverPhone;
		}

		public Float getRdiMaxTotalCubage() {
			return rdiMaxTotalCubage;
		}

		public Float getRdiMaxTotalWeight() {
			return rdiMaxTotalWeight;
		}

		public Float getRdiTotalCubage() {
			return rdiTotalCubage;
		}

		public Float getRdiTotalWeight() {
			return rdiTotalWeight;
		}

		public void setRdiDepartArea(String rdiDepartArea) {
			this.rdiDepartArea = rdiDepartArea;
		}

		public void setRdiDepartCity(String rdiDepartCity) {
			this.rdiDepartCity = rdiDepartCity;
		}

		public void setRdiDepartProvince(String rdiDepartProvince) {
			this.rdiDepartProvince = rdiDepartProvince;
		}

		public void setRdiDesc(String rdiDesc) {
			this.rdiDesc = rdiDesc;
		}

		public void setRdiDestinationPlaceOne(String rdiDestinationPlaceOne) {
			this.rdiDestinationPlaceOne = rdiDestinationPlaceOne;
		}

		public void setRdiDestinationPlaceThree(String rdiDestinationPlaceThree) {
			this.rdiDestinationPlaceThree = rdiDestinationPlaceThree;
		}

		public void setRdiDestinationPlaceTwo(String rdiDestinationPlaceTwo) {
			this.rdiDestinationPlaceTwo = rdiDestinationPlaceTwo;
		}

		public void setRdiDriverPhone(String rdiDriverPhone) {
			this.rdiDriverPhone = rdiDriverPhone;
		}

		public void setRdiMaxTotalCubage(Float rdiMaxTotalCubage) {
			this.rdiMaxTotalCubage = rdiMaxTotalCubage;
		}

		public void setRdiMaxTotalWeight(Float rdiMaxTotalWeight) {
			this.rdiMaxTotalWeight = rdiMaxTotalWeight;
		}

		public void setRdiTotalCubage(Float rdiTotalCubage) {
			this.rdiTotalCubage = rdiTotalCubage;
		}

		public void setRdiTotalWeight(Float rdiTotalWeight) {
			this.rdiTotalWeight = rdiTotalWeight;
		}


	}
}
