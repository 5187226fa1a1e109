/*
 * Request a client sends to add an entry, wrapping one body of departure, destination, contact and
 * capacity fields on top of RequestBaseDto. The body's field names and types match
 * RequestChangePublishBodyDto and BackFillResponeBodyDto exactly, so values read from a back-fill
 * body can be copied here field by field. Its getters and setters only store and return
 * references; none of them trims, parses or checks a value.
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 添加车找货
 * 前端传参
 *
 */
public class ResourceDockingListRequestAddDto extends RequestBaseDto {

	private static final long serialVersionUID = 1L;

	private ResourceDockingListRequestAddBodyDto bodyDto;

	/**
	 * Returns the serialization version constant 1L; because it is static, it can be called
	 * without a request instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ResourceDockingListRequestAddBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ResourceDockingListRequestAddBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Inner class that shares its simple name with the body in ResourceDockingRePublishRequestDto;
	 * the two are distinct types, and this one has no rdiId field.
	 */
	public class ResourceDockingListRequestAddBodyDto{
		/**
		 * 起运地
		 */
		private String rdiDepartArea;
		/**
		 * 起运地
		 */
		private String rdiDepartCity;
		/**
		 * 起运地
		 */
		private String rdiDepartProvince;
		/**
		 * 描述
		 */
		private String rdiDesc;
		/**
		 * 目的地一
		 */
		private String rdiDestinationPlaceOne;
		/**
		 * 目的地三
		 */
		private String rdiDestinationPlaceThree;
		/**
		 * 目的地二
		 */
		private String rdiDestinationPlaceTwo;
		/**
		 * 电话联系
		 */
		private String rdiDriverPhone;
		/**
		 * 最大承载量（方）
		 */
		private Float rdiMaxTotalCubage;
		/**
		 * 最大承载量（千克）
		 */
		private Float rdiMaxTotalWeight;
		/**
		 * 总体积
		 */
		private Float rdiTotalCubage;
		/**
		 * 总重量
		 */
		private Float rdiTotalWeight;
		/**
		 * Departure comes back in three parts, area, city and province, each a separate String
		 * that may be null on its own.
		 */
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
		/**
		 * Destinations sit in three numbered slots rather than a list, so an unused slot is just a
		 * null String; the slots are declared in the order One, Three, Two, not in numeric order.
		 */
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
		/**
		 * Boxed Float, so an unset capacity reads as null, and unboxing it, as in float f =
		 * dto.getRdiMaxTotalCubage(), throws NullPointerException.
		 */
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
