/*
 * Carries vehicle data that has no record IDs. The RequestDto holds one body with the plate,
 * driver login and contact details, vehicle type, size and payload figures, publish and order
 * flags, and five image strings. The update body has these same seventeen fields plus six Long IDs
 * and modifyType, so changes to a shared field may need to be made in both classes. The body is a
 * non-static inner class created through an outer instance, and its toString masks the password.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class ValueVehicleRequestDto extends RequestDto{

	private static final long serialVersionUID = 6892185858940417960L;
	private ValueVehicleRequestBodyDto bodyDto;

	public ValueVehicleRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ValueVehicleRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	@Override
	public String toString() {
		// Delegates to the body's toString, so the password stays masked here too; an unset body
		// prints bodyDto=null.
		return "ValueVehicleRequestDto [bodyDto=" + bodyDto + "]";
	}

	public class ValueVehicleRequestBodyDto implements Serializable{

		private static final long serialVersionUID = -3507013953897012851L;
		private String plateNum;
		private String driverAccount;
		/**
		 * Kept as plain text: getDriverPwd returns it as set, and only toString replaces it with
		 * ******.
		 */
		private String driverPwd;
		private String driverName;
		private String driverPhoneNum;
		
		private Integer vehicleType;
		/**
		 * carLength, carHeight, carWidth and payload are Doubles with no unit or bound in this
		 * class, so zero, negative and null values are all accepted.
		 */
		private Double carLength;
		private Double carHeight;
		private Double carWidth;
		/**
		 * Integer flags that may be null; no setter limits them to particular values.
		 */
		private Integer canPublish;
		private Integer canOrder;
		/**
		 * Image references are stored as strings, with no format or presence check.
		 */
		private String drlImgOne;
		private String drlImgTwo;
		private String carImg;
		private String dilImgOne;
		private String dilImgTwo;
		private Double payload;
		
		public String getPlateNum() {
			return plateNum;
		}
		public void setPlateNum(String plateNum) {
			this.plateNum = plateNum;
		}
		public String getDriverAccount() {
			return driverAccount;
		}
		public void setDriverAccount(String driverAccount) {
			this.driverAccount = driverAccount;
		}
		public String getDriverPwd() {
			return driverPwd;
		}
		public void setDriverPwd(String driverPwd) {
			this.driverPwd = driverPwd;
		}
		public String getDriverName() {
			return driverName;
		}
		public void setDriverName(String driverName) {
			this.driverName = driverName;
		}
		public String getDriverPhoneNum() {
			return driverPhoneNum;
		}
		public void setDriverPhoneNum(String driverPhoneNum) {
			this.driverPhoneNum = driverPhoneNum;
		}
		public Integer getVehicleType() {
			return vehicleType;
		}
		public void setVehicleType(Integer vehicleType) {
			this.vehicleType = vehicleType;
		}
		public Double getCarLength() {
			return carLength;
		}
		public void setCarLength(Double carLength) {
			this.carLength = carLength;
		}
		public Double getCarHeight() {
			return carHeight;
		}
		public void setCarHeight(Double carHeight) {
			this.carHeight = carHeight;
		}
		public Double getCarWidth() {
			return carWidth;
		}
		public void setCarWidth(Double carWidth) {
			this.carWidth = carWidth;
		}
		public Integer getCanPublish() {
			return canPublish;
		}
		public void setCanPublish(Integer canPublish) {
			this.canPublish = canPublish;
		}
		public Integer getCanOrder() {
			return canOrder;
		}
		public void setCanOrder(Integer canOrder) {
			this.canOrder = canOrder;
		}
		public String getDrlImgOne() {
			return drlImgOne;
		}
		public void setDrlImgOne(String drlImgOne) {
			this.drlImgOne = drlImgOne;
		}
		public String getDrlImgTwo() {
			return drlImgTwo;
		}
		public void setDrlImgTwo(String drlImgTwo) {
			this.drlImgTwo = drlImgTwo;
		}
		public String getCarImg() {
			return carImg;
		}
		public void setCarImg(String carImg) {
			this.carImg = carImg;
		}
		public String getDilImgOne() {
			return dilImgOne;
		}
		public void setDilImgOne(String dilImgOne) {
			this.dilImgOne = dilImgOne;
		}
		public String getDilImgTwo() {
			return dilImgTwo;
		}
		public void setDilImgTwo(String dilImgTwo) {
			this.dilImgTwo = dilImgTwo;
		}
		public Double getPayload() {
			return payload;
		}
		public void setPayload(Double payload) {
			this.payload = payload;
		}
		
		@Override
		public String toString() {
			// Prints every field in declaration order, with the password masked. Unset fields appear as null.
			return "ValueVehicleRequestBodyDto [plateNum=" + plateNum + ", driverAccount=" + driverAccount
					+ ", driverPwd=" + (driverPwd == null ? null : "******") + ", driverName=" + driverName + ", driverPhoneNum=" + driverPhoneNum
					+ ", vehicleType=" + vehicleType + ", carLength=" + carLength + ", carHeight=" + carHeight
					+ ", carWidth=" + carWidth + ", canPublish=" + canPublish + ", canOrder=" + canOrder
					+ ", drlImgOne=" + drlImgOne + ", drlImgTwo=" + drlImgTwo + ", carImg=" + carImg + ", dilImgOne="
					+ dilImgOne + ", dilImgTwo=" + dilImgTwo + ", payload=" + payload + "]";
		}
		
	}
}
