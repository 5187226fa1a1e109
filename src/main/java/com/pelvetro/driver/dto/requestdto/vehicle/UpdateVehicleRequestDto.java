/*
 * Carries a vehicle update. The RequestDto holds one body that combines carId, auditId and four
 * other Long IDs, a modifyType string, the plate and driver login details, size and payload
 * figures, publish and order flags, and five image strings. All fields are wrappers or Strings, so
 * unset values stay null, and the class checks none of them. The body's toString prints every
 * field but hides the driver password. The body is a non-static inner class that must be created
 * through an outer instance.
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class UpdateVehicleRequestDto extends RequestDto{

	private static final long serialVersionUID = -6665034577166146073L;
	private UpdateVehicleRequestBodyDto bodyDto;

	public UpdateVehicleRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(UpdateVehicleRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	@Override
	public String toString() {
		// Embeds the body's own toString, so the password masking there also covers this output;
		// an unset body prints null.
		return "UpdateVehicleRequestDto [bodyDto=" + bodyDto + "]";
	}

	public class UpdateVehicleRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 7699467244958013566L;
		private String plateNum;
		private String driverAccount;
		/**
		 * Held as plain text in memory: getDriverPwd returns it unchanged, and only toString hides
		 * it.
		 */
		private String driverPwd;
		private String driverName;
		private String driverPhoneNum;
		
		/**
		 * natureId, mpiId, licenseMqpId and drivingMqpId are stored and returned as given, with no
		 * lookup or check in this class.
		 */
		private Long natureId;
		private Long mpiId;
		private Long licenseMqpId;
		private Long drivingMqpId;
		
		/**
		 * The same carId and auditId pair also appears in the delete request body.
		 */
		private Long carId;
		private Long auditId;
		
		
		/**
		 * A free-form String; this class accepts any value for it, including null or empty.
		 */
		private String modifyType;
		private Integer vehicleType;
		private Double carLength;
		private Double carHeight;
		private Double carWidth;
		/**
		 * canPublish and canOrder are Integer flags, so they can also be null, and no range is
		 * enforced on them.
		 */
		private Integer canPublish;
		private Integer canOrder;
		/**
		 * The image fields hold strings as sent; this class checks neither their format nor that
		 * the One and Two fields are both set.
		 */
		private String drlImgOne;
		private String drlImgTwo;
		private String carImg;
		private String dilImgOne;
		private String dilImgTwo;
		private Double payload;
		public Long getNatureId() {
			return natureId;
		}
		public void setNatureId(Long natureId) {
			this.natureId = natureId;
		}
		public Long getMpiId() {
			return mpiId;
		}
		public void setMpiId(Long mpiId) {
			this.mpiId = mpiId;
		}
		public Long getLicenseMqpId() {
			return licenseMqpId;
		}
		public void setLicenseMqpId(Long licenseMqpId) {
			this.licenseMqpId = licenseMqpId;
		}
		public Long getDrivingMqpId() {
			return drivingMqpId;
		}
		public void setDrivingMqpId(Long drivingMqpId) {
			this.drivingMqpId = drivingMqpId;
		}
		public Long getCarId() {
			return carId;
		}
		public void setCarId(Long carId) {
			this.carId = carId;
		}
		public Long getAuditId() {
			return auditId;
		}
		public void setAuditId(Long auditId) {
			this.auditId = auditId;
		}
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
		public String getModifyType() {
			return modifyType;
		}
		public void setModifyType(String modifyType) {
			this.modifyType = modifyType;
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
			// Fields print in a different order from their declaration, starting with the IDs. The
			// password shows as ****** whenever it is non-null, whatever its length: driverPwd
			// "abc123" prints driverPwd=******, while a null password prints driverPwd=null.
			return "UpdateVehicleRequestBodyDto [natureId=" + natureId + ", mpiId=" + mpiId + ", licenseMqpId="
					+ licenseMqpId + ", drivingMqpId=" + drivingMqpId + ", carId=" + carId + ", auditId=" + auditId
					+ ", plateNum=" + plateNum + ", driverAccount=" + driverAccount + ", driverPwd=" + (driverPwd == null ? null : "******")
					+ ", driverName=" + driverName + ", driverPhoneNum=" + driverPhoneNum + ", modifyType=" + modifyType
					+ ", vehicleType=" + vehicleType + ", carLength=" + carLength + ", carHeight=" + carHeight
					+ ", carWidth=" + carWidth + ", canPublish=" + canPublish + ", canOrder=" + canOrder
					+ ", drlImgOne=" + drlImgOne + ", drlImgTwo=" + drlImgTwo + ", carImg=" + carImg + ", dilImgOne="
					+ dilImgOne + ", dilImgTwo=" + dilImgTwo + ", payload=" + payload + "]";
		}
		
		
	}
}
