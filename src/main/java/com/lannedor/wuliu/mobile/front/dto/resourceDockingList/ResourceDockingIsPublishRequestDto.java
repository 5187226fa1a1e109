/*
 * Request to publish a resource, carrying the same route and capacity fields as the change and
 * back-fill bodies plus three cargo fields: a cargo name, an Integer cargo type and a Long price.
 * The outer class holds a single body, set and read through setBodyDto and getBodyDto, on top of
 * what RequestBaseDto carries. The body is an inner class, so it can only be created from an
 * existing request instance. Every field is a String or a boxed number, so any of them may be null
 * when a client leaves it out.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 发布资源请求
 *
 *
 */
public class ResourceDockingIsPublishRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = 1L;

	private ResourceDockingIsPublishRequestBodyDto bodyDto;

	/**
	 * Static accessor that returns the class's serialization version constant, 1L; it reads no
	 * instance state and has no effect on how serialization behaves.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ResourceDockingIsPublishRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ResourceDockingIsPublishRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Non-static inner class holding fifteen fields, so building one takes request.new
	 * ResourceDockingIsPublishRequestBodyDto().
	 */
	public class ResourceDockingIsPublishRequestBodyDto{

		private String rciNeedCargoName;

		/**
		 * Cargo type is carried as a boxed Integer code and is stored as given, with no check on
		 * which values are allowed.
		 */
		private Integer rciNeedCargoType;

		/**
		 * Price is a whole-number Long, so a fractional amount can only be carried after it has
		 * been scaled into integer units before it is set.
		 */
		private Long  rciPrice;

		private String rdiDepartArea;

		private String rdiDepartCity;

		private String rdiDepartProvince;

		private String rdiDesc;

		private String rdiDestinationPlaceOne;

		private String rdiDestinationPlaceThree;

		private String rdiDestinationPlaceTwo;

		private String rdiDriverPhone;

		private Float rdiMaxTotalCubage;

		private Float rdiMaxTotalWeight;

		/**
		 * The current totals sit beside the rdiMax pair as separate Floats, and nothing here keeps
		 * a total at or below its maximum: a body with a total of 12.5 and a maximum of 10.0 is
		 * stored exactly as given.
		 */
		private Float rdiTotalCubage;

		private Float rdiTotalWeight;

	    

		public String getRciNeedCargoName() {
			return rciNeedCargoName;
		}

		public Integer getRciNeedCargoType() {
			return rciNeedCargoType;
		}

		public Long getRciPrice() {
			return rciPrice;
		}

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

		public void setRciNeedCargoName(String rciNeedCargoName) {
			this.rciNeedCargoName = rciNeedCargoName;
		}

		public void setRciNeedCargoType(Integer rciNeedCargoType) {
			this.rciNeedCargoType = rciNeedCargoType;
		}

		public void setRciPrice(Long rciPrice) {
			this.rciPrice = rciPrice;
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
