/*
 * Carries the details of one vehicle-related message as a ResponseDto subclass wrapping a single
 * body of plain fields: message identifiers, vehicle type and size, shipper and consignee places,
 * start time, price and service values, and publish, order and audit codes. The body is a
 * non-static inner class created as dto.new VehicleRelDetailsResponseBodyDto(), so it always
 * carries a hidden reference to its enclosing instance. Fields are boxed numbers or Strings that
 * start as null and are stored and returned without checks or conversion; beyond the accessors
 * there are only the two toString methods, the outer one embedding the inner one.
 */
package com.pelvetro.driver.dto.responsedto.vehicle;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class VehicleRelDetailsResponseDto extends ResponseDto {

	/**
	 * Same value as the outer class in VehicleDetailsResponseDto; serialization compares this
	 * identifier only against a class of the same name, so the repeat causes no clash, and
	 * changing one leaves the other as it is.
	 */
	private static final long serialVersionUID = -8845808720618221412L;

	/**
	 * Null until setRetBodyDto runs; toString then prints retBodyDto=null.
	 */
	private VehicleRelDetailsResponseBodyDto retBodyDto;
	
	
	public VehicleRelDetailsResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(VehicleRelDetailsResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	
	/**
	 * Delegates to the body's toString through concatenation, so the output nests the whole body
	 * listing inside retBodyDto=[...].
	 */
	@Override
	public String toString() {
		return "VehicleRelDetailsResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	

	public class VehicleRelDetailsResponseBodyDto implements Serializable{
            
                        /**
                         * The inner class has its own identifier, independent of the enclosing
                         * class's value.
                         */
                        private static final long serialVersionUID = 2906418512371301827L;
                        
                        private String userCode;
                        
                        /**
                         * Long here, whereas the body in RelVehicleResponseDto holds messageId as
                         * Integer; a value above 2147483647 fits here but not there.
                         */
                        private Long messageId;
                        
                        /**
                         * A String kept beside the numeric messageId; nothing here keeps the two
                         * in step.
                         */
                        private String messageCode;
                        
                        private Long dtiId;

                        private String plateNum;
                        
                        /**
                         * Both a text vehicleType and an Integer vehicleTypeId are kept, and each
                         * setter updates only its own field, so the pair can disagree unless both
                         * are filled together.
                         */
                        private String vehicleType;
                        
                        private Integer vehicleTypeId;
                        
                        /**
                         * Boxed payload: null means never set, and unboxing it into a double
                         * throws NullPointerException.
                         */
                        private Double payload;
                        
                        /**
                         * Depart place and destination are single Strings, while shipper and
                         * consignee are each split into three String parts; the class does not
                         * derive one form from the other.
                         */
                        private String rdiDepartPlace;
                        
                        private String rdiDestination;
                        
                        private String rdiShipperProvince;
                        
                        private String rdiShipperCity;
                        
                        private String rdiShipperArea;
                        
                        private String rdiConsigneeProvince;
                        
                        private String rdiConsigneeCity;
                        
                        private String rdiConsigneeArea;
                        
                        /**
                         * Start time as a String with no format check; String comparison orders
                         * values by character, so it follows time order only for a fixed-width,
                         * year-first format such as yyyy-MM-dd HH:mm:ss.
                         */
                        private String rdiBeginDatetime;
                   
                        /**
                         * Three Double dimensions with no unit fixed in this class; null is
                         * distinct from 0.0.
                         */
                        private Double carLength;
                        
                        private Double carHeight;
                        
                        private Double carWidth;
                        
                        /**
                         * deliveryType, rdsType, rdsReceiveService and rdsDeliveryService are
                         * Integer codes whose allowed values are not defined here, so any int or
                         * null is accepted.
                         */
                        private Integer deliveryType;
                        
                        /**
                         * A single Double; which of weight or volume it holds is not recorded in
                         * the field itself.
                         */
                        private Double weightOrVolume;
                        
                        private Integer rdsType;
                        
                        /**
                         * A price as a Double, so decimal amounts are binary approximations; for
                         * example 0.1 + 0.2 gives 0.30000000000000004, which shows up when amounts
                         * are summed.
                         */
                        private Double rdiWholePrice;
                        
                        private Integer rdsReceiveService;
                        
                        private Integer rdsDeliveryService;
                        
                        /**
                         * Free text that may be null or empty; toString prints null as the word
                         * null and an empty value as nothing after remarks=.
                         */
                        private String remarks;
                        
                        private String createDatetime;
                        
                        /**
                         * carType, messageType, published, ordered and auditStatus are further
                         * Integer codes stored without checks.
                         */
                        private Integer carType;
                        
                        private Integer messageType;
                        
                        private Integer published;
                        
                        private Integer ordered;
                        
                        private Integer auditStatus;
                        
						/**
						 * The accessors below share one pattern: each setter overwrites its field
						 * with any value, including null, and each getter returns the stored value
						 * unchanged.
						 */
						public String getUserCode() {
							return userCode;
						}

						public void setUserCode(String userCode) {
							this.userCode = userCode;
						}

						public Long getMessageId() {
							return messageId;
						}

						public void setMessageId(Long messageId) {
							this.messageId = messageId;
						}

						public String getMessageCode() {
							return messageCode;
						}

						public void setMessageCode(String messageCode) {
							this.messageCode = messageCode;
						}

						public Long getDtiId() {
							return dtiId;
						}

						public void setDtiId(Long dtiId) {
							this.dtiId = dtiId;
						}

						public String getPlateNum() {
							return plateNum;
						}

						public void setPlateNum(String plateNum) {
							this.plateNum = plateNum;
						}

						public String getVehicleType() {
							return vehicleType;
						}

						public void setVehicleType(String vehicleType) {
							this.vehicleType = vehicleType;
						}

						public Integer getVehicleTypeId() {
							return vehicleTypeId;
						}

						public void setVehicleTypeId(Integer vehicleTypeId) {
							this.vehicleTypeId = vehicleTypeId;
						}

						public Double getPayload() {
							return payload;
						}

						public void setPayload(Double payload) {
							this.payload = payload;
						}

						public String getRdiDepartPlace() {
							return rdiDepartPlace;
						}

						public void setRdiDepartPlace(String rdiDepartPlace) {
							this.rdiDepartPlace = rdiDepartPlace;
						}

						public String getRdiDestination() {
							return rdiDestination;
						}

						public void setRdiDestination(String rdiDestination) {
							this.rdiDestination = rdiDestination;
						}

						public String getRdiShipperProvince() {
							return rdiShipperProvince;
						}

						public void setRdiShipperProvince(String rdiShipperProvince) {
							this.rdiShipperProvince = rdiShipperProvince;
						}

						public String getRdiShipperCity() {
							return rdiShipperCity;
						}

						public void setRdiShipperCity(String rdiShipperCity) {
							this.rdiShipperCity = rdiShipperCity;
						}

						public String getRdiShipperArea() {
							return rdiShipperArea;
						}

						public void setRdiShipperArea(String rdiShipperArea) {
							this.rdiShipperArea = rdiShipperArea;
						}

						public String getRdiConsigneeProvince() {
							return rdiConsigneeProvince;
						}

						public void setRdiConsigneeProvince(String rdiConsigneeProvince) {
							this.rdiConsigneeProvince = rdiConsigneeProvince;
						}

						public String getRdiConsigneeCity() {
							return rdiConsigneeCity;
						}

						public void setRdiConsigneeCity(String rdiConsigneeCity) {
							this.rdiConsigneeCity = rdiConsigneeCity;
						}

						public String getRdiConsigneeArea() {
							return rdiConsigneeArea;
						}

						public void setRdiConsigneeArea(String rdiConsigneeArea) {
							this.rdiConsigneeArea = rdiConsigneeArea;
						}

						public String getRdiBeginDatetime() {
							return rdiBeginDatetime;
						}

						public void setRdiBeginDatetime(String rdiBeginDatetime) {
							this.rdiBeginDatetime = rdiBeginDatetime;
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

						public Integer getDeliveryType() {
							return deliveryType;
						}

						public void setDeliveryType(Integer deliveryType) {
							this.deliveryType = deliveryType;
						}

						public Double getWeightOrVolume() {
							return weightOrVolume;
						}

						public void setWeightOrVolume(Double weightOrVolume) {
							this.weightOrVolume = weightOrVolume;
						}

						public Integer getRdsType() {
							return rdsType;
						}

						public void setRdsType(Integer rdsType) {
							this.rdsType = rdsType;
						}

						public Double getRdiWholePrice() {
							return rdiWholePrice;
						}

						public void setRdiWholePrice(Double rdiWholePrice) {
							this.rdiWholePrice = rdiWholePrice;
						}

						public Integer getRdsReceiveService() {
							return rdsReceiveService;
						}

						public void setRdsReceiveService(Integer rdsReceiveService) {
							this.rdsReceiveService = rdsReceiveService;
						}

						public Integer getRdsDeliveryService() {
							return rdsDeliveryService;
						}

						public void setRdsDeliveryService(Integer rdsDeliveryService) {
							this.rdsDeliveryService = rdsDeliveryService;
						}

						public String getRemarks() {
							return remarks;
						}

						public void setRemarks(String remarks) {
							this.remarks = remarks;
						}

						public String getCreateDatetime() {
							return createDatetime;
						}

						public void setCreateDatetime(String createDatetime) {
							this.createDatetime = createDatetime;
						}

						public Integer getCarType() {
							return carType;
						}

						public void setCarType(Integer carType) {
							this.carType = carType;
						}

						public Integer getMessageType() {
							return messageType;
						}

						public void setMessageType(Integer messageType) {
							this.messageType = messageType;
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

						/**
						 * Lists all 33 fields in declaration order as name=value pairs, so a body
						 * with only plateNum set prints VehicleRelDetailsResponseBodyDto
						 * [userCode=null, messageId=null, messageCode=null, dtiId=null,
						 * plateNum=<value>, ...]; a new field shows up only if it is added to this
						 * concatenation.
						 */
						@Override
						public String toString() {
							return "VehicleRelDetailsResponseBodyDto [userCode="
									+ userCode + ", messageId=" + messageId
									+ ", messageCode=" + messageCode
									+ ", dtiId=" + dtiId + ", plateNum="
									+ plateNum + ", vehicleType=" + vehicleType
									+ ", vehicleTypeId=" + vehicleTypeId
									+ ", payload=" + payload
									+ ", rdiDepartPlace=" + rdiDepartPlace
									+ ", rdiDestination=" + rdiDestination
									+ ", rdiShipperProvince="
									+ rdiShipperProvince + ", rdiShipperCity="
									+ rdiShipperCity + ", rdiShipperArea="
									+ rdiShipperArea
									+ ", rdiConsigneeProvince="
									+ rdiConsigneeProvince
									+ ", rdiConsigneeCity=" + rdiConsigneeCity
									+ ", rdiConsigneeArea=" + rdiConsigneeArea
									+ ", rdiBeginDatetime=" + rdiBeginDatetime
									+ ", carLength=" + carLength
									+ ", carHeight=" + carHeight + ", carWidth="
									+ carWidth + ", deliveryType="
									+ deliveryType + ", weightOrVolume="
									+ weightOrVolume + ", rdsType=" + rdsType
									+ ", rdiWholePrice=" + rdiWholePrice
									+ ", rdsReceiveService="
									+ rdsReceiveService
									+ ", rdsDeliveryService="
									+ rdsDeliveryService + ", remarks="
									+ remarks + ", createDatetime="
									+ createDatetime + ", carType=" + carType
									+ ", messageType=" + messageType
									+ ", published=" + published + ", ordered="
									+ ordered + ", auditStatus=" + auditStatus
									+ "]";
						}
                        
    }
}
