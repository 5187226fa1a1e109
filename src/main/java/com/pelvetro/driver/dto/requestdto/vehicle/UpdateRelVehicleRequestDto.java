/*
 * Carries the fields for editing shipment information. The RequestDto holds one body whose fields
 * cover identifiers, the route, timing, delivery settings, load, price and a remark. The route is
 * given both as free text and as shipper and consignee province, city and area. Every field is a
 * wrapper or a String, so anything the caller leaves out reads back as null, and this class
 * checks, converts and defaults nothing. The body is a non-static inner class, so it is created
 * through an outer instance with outer.new UpdateRelVehicleRequestBodyDto().
 */
package com.pelvetro.driver.dto.requestdto.vehicle;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * UpdateRelVehicleRequestDto
 * 修改发货信息
 */
public class UpdateRelVehicleRequestDto extends RequestDto{

	private static final long serialVersionUID = -3924993972919003229L;
	private UpdateRelVehicleRequestBodyDto bodyDto;

	public UpdateRelVehicleRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(UpdateRelVehicleRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	@Override
	public String toString() {
		// The body overrides no toString, so a set body prints as its class name and hash code
		// from Object, and none of its field values show up here.
		return "UpdateRelVehicleRequestDto [bodyDto=" + bodyDto + "]";
	}

	public class UpdateRelVehicleRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 1587844947754384011L;
		private String userCode;
		private Long dtiId;
		private Long rdiId;
		private Long messageId;
		private String rdiDepartPlace;
		private String rdiDestination;
		/**
		 * Kept as a String: this class neither parses nor validates the date-time text, and it is
		 * passed on exactly as set.
		 */
		private String rdiBeginDatetime;
		/**
		 * deliveryType, rdsType, rdsReceiveService and rdsDeliveryService are plain Integer codes
		 * with no range check here; null means none was sent.
		 */
		private Integer deliveryType;
		/**
		 * These Double values keep whatever the caller sent, including negative numbers, NaN or
		 * null, since no setter bounds them.
		 */
		private Double weightOrVolume;
		private Double rdiWholePrice;
		private Integer rdsType;
		private Integer rdsReceiveService;
		private Integer rdsDeliveryService;
		/**
		 * The field name starts with a capital R, so bean-style accessors expose it as remarks
		 * while the field itself is named Remarks; keep both in mind when mapping by field name
		 * versus by accessor.
		 */
		private String Remarks;
		/**
		 * These structured location fields sit alongside rdiDepartPlace and rdiDestination.
		 * Nothing here keeps the two forms in agreement, so a caller can set one without the
		 * other.
		 */
		private String rdiShipperProvince;
		private String rdiShipperCity;
		private String rdiShipperArea;
		private String rdiConsigneeProvince;
		private String rdiConsigneeCity;
		private String rdiConsigneeArea;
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
		public String getUserCode() {
			return userCode;
		}
		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}
		public Long getDtiId() {
			return dtiId;
		}
		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}
		public Long getRdiId() {
			return rdiId;
		}
		public void setRdiId(Long rdiId) {
			this.rdiId = rdiId;
		}
		public Long getMessageId() {
			return messageId;
		}
		public void setMessageId(Long messageId) {
			this.messageId = messageId;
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
		public String getRdiBeginDatetime() {
			return rdiBeginDatetime;
		}
		public void setRdiBeginDatetime(String rdiBeginDatetime) {
			this.rdiBeginDatetime = rdiBeginDatetime;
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
		public Double getRdiWholePrice() {
			return rdiWholePrice;
		}
		public void setRdiWholePrice(Double rdiWholePrice) {
			this.rdiWholePrice = rdiWholePrice;
		}
		public Integer getRdsType() {
			return rdsType;
		}
		public void setRdsType(Integer rdsType) {
			this.rdsType = rdsType;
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
			return Remarks;
		}
		public void setRemarks(String remarks) {
			// No this. is needed because the field Remarks and the parameter remarks differ in
			// case, so the plain name refers to the field.
			Remarks = remarks;
		}

	}
}
