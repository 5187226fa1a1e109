/*
 * Describes one vehicle together with its driver, size figures, image values, publish and order
 * flags and audit state, as a body object held under a ResponseDto subclass. The outer class only
 * stores and prints that body. The body is a non-static inner class, so it can only be built from
 * an existing outer instance, as dto.new VehicleDetailsResponseBodyDto(), and it keeps a hidden
 * reference to that instance. Every field is a boxed number or a String that starts as null and is
 * stored and returned unchanged, so no field is derived from another.
 */
package com.pelvetro.driver.dto.responsedto.vehicle;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class VehicleDetailsResponseDto extends ResponseDto {

	private static final long serialVersionUID = -8845808720618221412L;

	/**
	 * Null until set; toString then prints retBodyDto=null instead of throwing.
	 */
	private VehicleDetailsResponseBodyDto retBodyDto;
	
	
	public VehicleDetailsResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(VehicleDetailsResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	
	/**
	 * Concatenation calls the body's own toString, so the result nests the full body listing, e.g.
	 * VehicleDetailsResponseDto [retBodyDto=VehicleDetailsResponseBodyDto [natureId=null, ...]].
	 */
	@Override
	public String toString() {
		return "VehicleDetailsResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	

	public class VehicleDetailsResponseBodyDto implements Serializable{
            
                        /**
                         * Serialization identifier of the inner class, separate from the outer
                         * one; the same number appears on the body in
                         * VehicleRelDetailsResponseDto, which causes no clash because the
                         * identifier is only compared for the same class name.
                         */
                        private static final long serialVersionUID = 2906418512371301827L;

                        /**
                         * The Long identifiers that follow read back as null when never set, and
                         * assigning such a null to a primitive long throws NullPointerException on
                         * unboxing.
                         */
                        private Long natureId;
                
                        private Long mpiId;

                        private Long licenseMqpId;
                        
                        private Long drivingMqpId;

                        private Long mrId;

                        private Long carId;
                        
                        private Long auditId;
                        
                        /**
                         * Plate number as free text; no format or length is enforced here.
                         */
                        private String plateNum;
                        
                        private String driverAccount;
                        
                        private String driverPass;
                        
                        private String driverName;
                        
                        private String driverPhoneNum;
                        
                        /**
                         * Only a text vehicleType is kept here, whereas
                         * VehicleRelDetailsResponseDto carries both a text vehicleType and an
                         * Integer vehicleTypeId.
                         */
                        private String vehicleType;
                        
                        /**
                         * The four Double measurements have no unit fixed in this class; null
                         * means never set, which is not the same as 0.0.
                         */
                        private Double carTonnage;
                        
                        private Double carLength;
                        
                        private Double carHeight;
                        
                        private Double carWidth;
                        
                        /**
                         * canPublish and canOrder are Integers while carPublishRight and
                         * carOrderedRight are Strings; each setter touches only its own field, so
                         * nothing here ties the Integer and String values to each other.
                         */
                        private Integer canPublish;
                        
                        private String carPublishRight;
                        
                        private String carOrderedRight;
                        
                        private Integer canOrder;
                        
                        /**
                         * The five image fields are plain Strings; this class neither loads nor
                         * checks anything they name.
                         */
                        private String drlImgOne;
                        
                        private String drlImgTwo;
                        
                        private String carImg;
                        
                        private String dilImgOne;
                        
                        private String dilImgTwo;
                        
                        /**
                         * published, ordered and auditStatus are Integers whose allowed codes are
                         * not defined in this class, so any int or null is accepted.
                         */
                        private Integer published;
                        
                        private Integer ordered;
                        
                        private Integer auditStatus;
                        
                        private String ownerPin;
                        
                        /**
                         * createTime, modifyTime and carPublishDate are Strings with no format
                         * check; String comparison orders them by character, which matches time
                         * order only for a fixed-width, year-first format.
                         */
                        private String createTime;
                        
                        private String modifyTime;
                        
                        /**
                         * Kept beside auditStatus with no check that the two agree.
                         */
                        private String auditDesc;
                        
                        private String carPublishDate;
                        
                        private Integer yn;

						/**
						 * The accessors below all follow one pattern: each setter overwrites its
						 * field with any value, including null, and each getter returns the stored
						 * value as is.
						 */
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

						public String getCarPublishRight() {
							return carPublishRight;
						}

						public void setCarPublishRight(String carPublishRight) {
							this.carPublishRight = carPublishRight;
						}

						public String getCarOrderedRight() {
							return carOrderedRight;
						}

						public void setCarOrderedRight(String carOrderedRight) {
							this.carOrderedRight = carOrderedRight;
						}

						public Long getMrId() {
							return mrId;
						}

						public void setMrId(Long mrId) {
							this.mrId = mrId;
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

						public String getDriverPass() {
							return driverPass;
						}

						public void setDriverPass(String driverPass) {
							this.driverPass = driverPass;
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

						public String getVehicleType() {
							return vehicleType;
						}

						public void setVehicleType(String vehicleType) {
							this.vehicleType = vehicleType;
						}

						/**
						 * Returns the boxed value, so arithmetic such as getCarTonnage() * 2
						 * throws NullPointerException when the field was never set.
						 */
						public Double getCarTonnage() {
							return carTonnage;
						}

						public void setCarTonnage(Double carTonnage) {
							this.carTonnage = carTonnage;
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

						public Integer getPublished() {
							return published;
						}

						public void setPublished(Integer published) {
							this.published = published;
						}

						public Integer getOrdered() {
							return ordered;
						}

						public void setOrdered(Integer ordered) {
							this.ordered = ordered;
						}

						public Integer getAuditStatus() {
							return auditStatus;
						}

						public void setAuditStatus(Integer auditStatus) {
							this.auditStatus = auditStatus;
						}

						public String getOwnerPin() {
							return ownerPin;
						}

						public void setOwnerPin(String ownerPin) {
							this.ownerPin = ownerPin;
						}

						public String getCreateTime() {
							return createTime;
						}

						public void setCreateTime(String createTime) {
							this.createTime = createTime;
						}

						public String getModifyTime() {
							return modifyTime;
						}

						public void setModifyTime(String modifyTime) {
							this.modifyTime = modifyTime;
						}

						public String getAuditDesc() {
							return auditDesc;
						}

						public void setAuditDesc(String auditDesc) {
							this.auditDesc = auditDesc;
						}

						public String getCarPublishDate() {
							return carPublishDate;
						}

						public void setCarPublishDate(String carPublishDate) {
							this.carPublishDate = carPublishDate;
						}

						public Integer getYn() {
							return yn;
						}

						public void setYn(Integer yn) {
							this.yn = yn;
						}

						/**
						 * Emits all 35 fields in declaration order as name=value pairs, with unset
						 * fields printed as the word null; a body with only plateNum set prints
						 * VehicleDetailsResponseBodyDto [natureId=null, mpiId=null, ...
						 * plateNum=<value>, ...]. A new field shows up here only if it is added to
						 * this concatenation.
						 */
						@Override
						public String toString() {
							return "VehicleDetailsResponseBodyDto [natureId="+natureId+", mpiId=" + mpiId
									+ ", licenseMqpId=" + licenseMqpId
									+ ", drivingMqpId=" + drivingMqpId + ", mrId="
									+ mrId + ", carId=" + carId + ", auditId="
									+ auditId + ", plateNum=" + plateNum
									+ ", driverAccount=" + driverAccount
									+ ", driverPass=" + driverPass
									+ ", driverName=" + driverName
									+ ", driverPhoneNum=" + driverPhoneNum
									+ ", vehicleType=" + vehicleType
									+ ", carTonnage=" + carTonnage
									+ ", carLength=" + carLength
									+ ", carHeight=" + carHeight + ", carWidth="
									+ carWidth + ", canPublish=" + canPublish
									+ ", carPublishRight=" + carPublishRight
									+ ", carOrderedRight=" + carOrderedRight
									+ ", canOrder=" + canOrder + ", drlImgOne="
									+ drlImgOne + ", drlImgTwo=" + drlImgTwo
									+ ", carImg=" + carImg + ", dilImgOne="
									+ dilImgOne + ", dilImgTwo=" + dilImgTwo
									+ ", published=" + published + ", ordered="
									+ ordered + ", auditStatus=" + auditStatus
									+ ", ownerPin=" + ownerPin + ", createTime="
									+ createTime + ", modifyTime=" + modifyTime
									+ ", auditDesc=" + auditDesc
									+ ", carPublishDate=" + carPublishDate
									+ ", yn=" + yn + "]";
						}
                        
                        
    }
}
