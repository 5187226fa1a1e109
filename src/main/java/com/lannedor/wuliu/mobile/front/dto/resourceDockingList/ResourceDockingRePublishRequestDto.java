/*
 * Request to republish an existing entry: one body with the same route, contact and capacity
 * fields as the add request plus an Integer rdiId naming the entry, wrapped on top of
 * RequestBaseDto. The body is a separate inner class that reuses the add body's simple name, so
 * references must go through the enclosing class to tell the two apart, for example
 * ResourceDockingRePublishRequestDto.ResourceDockingListRequestAddBodyDto. As an inner class it is
 * created through an existing request, as request.new ResourceDockingListRequestAddBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 重新发布车找货接口
 *
 *
 */
public class ResourceDockingRePublishRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = 1L;
	/**
	 * The field's type is this class's own inner body, not the one in
	 * ResourceDockingListRequestAddDto, even though both carry the same simple name.
	 */
	private ResourceDockingListRequestAddBodyDto bodyDto;

	/**
	 * Static accessor returning the version constant 1L.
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
	 * Thirteen fields: the twelve of the add body plus rdiId, which is the only member that sets
	 * the two types apart.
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
		 * 资源编号
		 */
		private Integer rdiId;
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
		/**
		 * Returns the id as a boxed Integer, null when unset; an id taken from the publish
		 * response's Long rdiId has to be narrowed, and narrowing changes any value above
		 * Integer.MAX_VALUE, 2147483647.
		 */
		public Integer getRdiId() {
			return rdiId;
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
		/**
		 * Stores the id unchanged; nothing here checks that it is positive or that it refers to an
		 * existing entry.
		 */
		public void setRdiId(Integer rdiId) {
			this.rdiId = rdiId;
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
