/*
 * Holds the reply to the paged list request: the ResponseBase fields plus a body with a current
 * time string and a list of rows. The types nest three deep and each is a non-static inner class.
 * A row is therefore built from a body, which is built from a response: response.new
 * SelectIphoneListDto(), then body.new SelectIphoneList(). Nothing is computed, and every value
 * goes in and out through plain accessors.
 */
package com.lannedor.wuliu.mobile.front.dto.iphone;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SelectIphoneListResponseDto extends ResponseBase{

	private static final long serialVersionUID = -4960548890588935387L;
	private SelectIphoneListDto retBodyDto;

	public SelectIphoneListDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SelectIphoneListDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * This class is Serializable, but as an inner class its serialized form also includes the
	 * enclosing response instance. That enclosing object must be serializable too, or writing
	 * fails with NotSerializableException.
	 */
	public class SelectIphoneListDto implements Serializable{
		private static final long serialVersionUID = 7006791898647963855L;
		private String currentTime;
		/**
		 * This field is package-private, unlike the others, so classes in this package can read or
		 * replace it without the accessors. It is null until set.
		 */
		List<SelectIphoneList> selectIphoneListBodyDto;
		
		public String getCurrentTime() {
			return currentTime;
		}

		public List<SelectIphoneList> getSelectIphoneListBodyDto() {
			return selectIphoneListBodyDto;
		}

		public void setCurrentTime(String currentTime) {
			this.currentTime = currentTime;
		}

		public void setSelectIphoneListBodyDto(
				List<SelectIphoneList> selectIphoneListBodyDto) {
			this.selectIphoneListBodyDto = selectIphoneListBodyDto;
		}

		/**
		 * One row of the list. As an inner class of the body, it keeps a reference to that body,
		 * which in turn refers to the response.
		 */
		public class SelectIphoneList implements Serializable{
			private static final long serialVersionUID = 988106252960733580L;
			private String name;
			private String shipperName;
			private String shipperPhone;
			private String shipperProvice;
			private String shipperCity;
			private String shipperArea;
			private String consigneeProvince;
			private String consigneeCity;
			private String consigneeArea;
			/**
			 * The weights and volumes use BigDecimal, so decimal amounts keep their exact scale
			 * and stay null when unset.
			 */
			private BigDecimal maxTotalWeight;
			private BigDecimal maxTotalCubage;
			private BigDecimal totalWeight;
			private BigDecimal totalCubage;
			/**
			 * The int and long fields default to 0 when never set, so a row cannot tell a missing
			 * value from a real 0. The String and BigDecimal fields differ, because they stay
			 * null.
			 */
			private int type;
			private int needVehicleType;
			private int needVehicleLength;
			private String crActiontype;
			/**
			 * crCreateDatetime, publishDateTime and dgsDateTime are Strings, so their format is
			 * whatever the setter receives.
			 */
			private String crCreateDatetime;
			private long crCallerId;
			private String crCallerPhone;
			private long crId;
			private long cargoId;
			private String publishDateTime;
			private String dgsDateTime;
			private String shipperType;
			private String typeName;
			private String shipperPhoto;
			/**
			 * Getters for the fields up to cargoId come first, then their setters. Accessors for
			 * the later fields follow as get/set pairs.
			 */
			public String getName() {
				return name;
			}
			public String getShipperName() {
				return shipperName;
			}
			public String getShipperPhone() {
				return shipperPhone;
			}
			public String getShipperProvice() {
				return shipperProvice;
			}
			public String getShipperCity() {
				return shipperCity;
			}
			public String getShipperArea() {
				return shipperArea;
			}
			public String getConsigneeProvince() {
				return consigneeProvince;
			}
			public String getConsigneeCity() {
				return consigneeCity;
			}
			public String getConsigneeArea() {
				return consigneeArea;
			}
			public BigDecimal getMaxTotalWeight() {
				return maxTotalWeight;
			}
			public BigDecimal getMaxTotalCubage() {
				return maxTotalCubage;
			}
			public BigDecimal getTotalWeight() {
				return totalWeight;
			}
			public BigDecimal getTotalCubage() {
				return totalCubage;
			}
			public int getType() {
				return type;
			}
			public int getNeedVehicleType() {
				return needVehicleType;
			}
			public int getNeedVehicleLength() {
				return needVehicleLength;
			}
			public String getCrActiontype() {
				return crActiontype;
			}
			public String getCrCreateDatetime() {
				return crCreateDatetime;
			}
			public long getCrCallerId() {
				return crCallerId;
			}
			public String getCrCallerPhone() {
				return crCallerPhone;
			}
			public long getCrId() {
				return crId;
			}
			/**
			 * Returns a primitive long, so unlike the Long cargo id of the insert request it can
			 * never be null; an unset row reports 0.
			 */
			public long getCargoId() {
				return cargoId;
			}
			public void setName(String name) {
				this.name = name;
			}
			public void setShipperName(String shipperName) {
				this.shipperName = shipperName;
			}
			public void setShipperPhone(String shipperPhone) {
				this.shipperPhone = shipperPhone;
			}
			public void setShipperProvice(String shipperProvice) {
				this.shipperProvice = shipperProvice;
			}
			public void setShipperCity(String shipperCity) {
				this.shipperCity = shipperCity;
			}
			public void setShipperArea(String shipperArea) {
				this.shipperArea = shipperArea;
			}
			public void setConsigneeProvince(String consigneeProvince) {
				this.consigneeProvince = consigneeProvince;
			}
			public void setConsigneeCity(String consigneeCity) {
				this.consigneeCity = consigneeCity;
			}
			public void setConsigneeArea(String consigneeArea) {
				this.consigneeArea = consigneeArea;
			}
			public void setMaxTotalWeight(BigDecimal maxTotalWeight) {
				this.maxTotalWeight = maxTotalWeight;
			}
			public void setMaxTotalCubage(BigDecimal maxTotalCubage) {
				this.maxTotalCubage = maxTotalCubage;
			}
			public void setTotalWeight(BigDecimal totalWeight) {
				this.totalWeight = totalWeight;
			}
			public void setTotalCubage(BigDecimal totalCubage) {
				this.totalCubage = totalCubage;
			}
			/**
			 * Accepts any int; no range is checked for type or for the vehicle fields.
			 */
			public void setType(int type) {
				this.type = type;
			}
			public void setNeedVehicleType(int needVehicleType) {
				this.needVehicleType = needVehicleType;
			}
			public void setNeedVehicleLength(int needVehicleLength) {
				this.needVehicleLength = needVehicleLength;
			}
			public void setCrActiontype(String crActiontype) {
				this.crActiontype = crActiontype;
			}
			public void setCrCreateDatetime(String crCreateDatetime) {
				this.crCreateDatetime = crCreateDatetime;
			}
			public void setCrCallerId(long crCallerId) {
				this.crCallerId = crCallerId;
			}
			public void setCrCallerPhone(String crCallerPhone) {
				this.crCallerPhone = crCallerPhone;
			}
			public void setCrId(long crId) {
				this.crId = crId;
			}
			/**
			 * Takes a primitive long, so passing a null Long here throws NullPointerException on
			 * unboxing.
			 */
			public void setCargoId(long cargoId) {
				this.cargoId = cargoId;
			}
			public String getPublishDateTime() {
				return publishDateTime;
			}
			public void setPublishDateTime(String publishDateTime) {
				this.publishDateTime = publishDateTime;
			}
			public String getDgsDateTime() {
				return dgsDateTime;
			}
			public void setDgsDateTime(String dgsDateTime) {
				this.dgsDateTime = dgsDateTime;
			}
			public String getShipperType() {
				return shipperType;
			}
			public void setShipperType(String shipperType) {
				this.shipperType = shipperType;
			}
			/**
			 * typeName is kept apart from the int type, and nothing here keeps the two in step.
			 */
			public String getTypeName() {
				return typeName;
			}
			public void setTypeName(String typeName) {
				this.typeName = typeName;
			}
			public String getShipperPhoto() {
				return shipperPhoto;
			}
			public void setShipperPhoto(String shipperPhoto) {
				this.shipperPhoto = shipperPhoto;
			}
		}
	}
}
