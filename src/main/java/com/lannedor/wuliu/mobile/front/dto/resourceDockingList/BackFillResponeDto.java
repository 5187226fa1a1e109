/*
 * Response that returns one resource record's route, contact and capacity values. The outer class
 * adds a single inner body object to what ResponseBase supplies, stored and read through
 * setRetBodyDto and getRetBodyDto. The body holds the departure province, city and area, up to
 * three destination strings, a description, a driver phone and four Float quantities for maximum
 * and current cubage and weight. The body type is an inner class, so an instance has to be built
 * from an enclosing response, for example response.new BackFillResponeBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.resourceDockingList;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class BackFillResponeDto extends ResponseBase{
	/**
	 * Serialization version for the outer response only; the inner body declares its own separate
	 * value, so changing one leaves the other untouched.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setRetBodyDto is called; the getter returns whatever reference was last stored.
	 */
	private BackFillResponeBodyDto retBodyDto;

	public BackFillResponeBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(BackFillResponeBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Declared as an inner class rather than a static nested one, so every body keeps a hidden
	 * reference to the BackFillResponeDto it was created from and cannot exist without one.
	 */
	public class BackFillResponeBodyDto implements Serializable {
		private static final long serialVersionUID = 7257052412893379992L;

		private String rdiDepartArea;

		private String rdiDepartCity;

		private String rdiDepartProvince;

		private String rdiDesc;

		private String rdiDestinationPlaceOne;

		private String rdiDestinationPlaceThree;

		private String rdiDestinationPlaceTwo;

		private String rdiDriverPhone;

		/**
		 * The four capacity values are boxed Floats, so an absent value reads back as null, and
		 * auto-unboxing that null into a float throws NullPointerException.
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
