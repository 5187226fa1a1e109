/*
 * Carries the detail reply for one cargo posting by a shipper. The outer object extends
 * ResponseBase and holds one body, and the body is a flat record of the posting's route, load,
 * vehicle need, publish data, shipper profile and counters. Values go in only through setters and
 * come out through getters, with no checks, conversions or copies. The body is a non-static inner
 * class, so it is created through an outer instance, as in response.new
 * SearchShipperCargoInfoResponseBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SearchShipperCargoInfoResponseDto extends ResponseBase {

	/**
	 * Fixed serialization id for the outer reply; changing it makes streams written with the old
	 * id fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1904228638033864033L;
	
	/**
	 * Null until setRetBodyDto runs; getRetBodyDto hands back this same object, so edits made
	 * through it change the reply.
	 */
	private SearchShipperCargoInfoResponseBodyDto retBodyDto;

	public SearchShipperCargoInfoResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SearchShipperCargoInfoResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Besides its own fields, it holds a hidden reference to the enclosing response, as every
	 * non-static inner class does.
	 */
	public class SearchShipperCargoInfoResponseBodyDto implements Serializable  {

		/**
		 * Version id for the body, kept separately from the outer one; each must stay fixed for
		 * its own class.
		 */
		private static final long serialVersionUID = -5053088040805343344L;
		
		/**
		 * The two flags ada and deposit are primitive booleans, so they default to false and
		 * cannot be null, and an unset flag reads as false.
		 */
		private boolean							ada;
		/**
		 * List of strings stored by reference; it is null until set.
		 */
		private List<String>					cargoChannel;
		/**
		 * Counters such as cargoCount and orderCount are nullable Integers and are not derived
		 * from other fields; they hold whatever the producer sets.
		 */
		private Integer							cargoCount;
		/**
		 * Every date and time value in this body, such as this one, currentTime, modifyDateTime
		 * and rciPublishDateTime, is a String with no parsing or format check.
		 */
		private String							createDateTime;
		private String							currentTime;
		private String							customShipperPhone;
		private boolean							deposit;
		private Integer							joinStatus;
		private String							modifyDateTime;
		private Long							msId;
		private Integer							orderCount;
		/**
		 * Price and totalDistance are text, not numbers, so any arithmetic needs the caller to
		 * parse them, and non-numeric text makes new BigDecimal(price) throw a
		 * NumberFormatException.
		 */
		private String							price;
		private Integer							rciAvalibleStatus;
		private String							rciConsigneeArea;
		private String							rciConsigneeCity;
		private String							rciConsigneeProvince;
		private String							rciDesc;
		private String							rciDgsDateTime;
		/**
		 * Nullable Long ids (this one and msId) read back as null when unset, and unboxing them to
		 * a primitive long then throws a NullPointerException.
		 */
		private Long							rciId;
		/**
		 * The loading day is text while rciLoadingTime is an Integer; they are independent fields
		 * and the class never combines them.
		 */
		private String							rciLoadingDate;
		private Integer							rciLoadingTime;
		/**
		 * Maximum and total size values are wrapper Doubles here, so unlike the order list row,
		 * unset totals read as null instead of 0.0.
		 */
		private Double							rciMaxTotalCubage;
		private Double							rciMaxTotalWeight;
		private String							rciName;
		/**
		 * The vehicle need is spread over a Float length, a String name and an Integer type code;
		 * nothing ties them together, so changing one leaves the others as they were.
		 */
		private Float							rciNeedVehicleLength;
		private String							rciNeedVehicleName;
		private Integer							rciNeedVehicleType;
		private String							rciPhoto;
		private String							rciPublishAddress;
		private String							rciPublishDateTime;
		private String							rciShipperArea;
		private String							rciShipperCity;
		/**
		 * There are three phone fields (this one, rciShipperPhone and customShipperPhone); each is
		 * set on its own and none falls back to another.
		 */
		private String							rciShipperFixedPhone;
		private String							rciShipperName;
		private String							rciShipperPhone;
		private String							rciShipperPhoto;
		private String							rciShipperProvince;
		/**
		 * Numeric shipper type code; shipperTypeName is a separate String field and is not derived
		 * from it.
		 */
		private Integer 						rciShipperType;
		private String							rciTab;
		private Double							rciTotalCubage;
		private Double							rciTotalWeight;
		/**
		 * rciTypeId and rciTypeName are likewise separate, so setting the id does not update the
		 * name.
		 */
		private Integer							rciTypeId;
		private String							rciTypeName;
		private Integer							rciYn;
		/**
		 * The registration date appears as the regDateTime text and as the regYear and regMonth
		 * numbers; nothing checks that they agree, e.g. regDateTime could name one year while
		 * regYear holds another.
		 */
		private String							regDateTime;
		private Integer							regMonth;
		private Integer 						regYear;
		private String							shipperCompany;
		private String							shipperTypeName;
		private String							totalDistance;
		
		/**
		 * Returns the stored list itself, so a caller that adds to it changes this body.
		 */
		public List<String> getCargoChannel() {
			return cargoChannel;
		}
		public Integer getCargoCount() {
			return cargoCount;
		}
		public String getCreateDateTime() {
			return createDateTime;
		}
		public String getCurrentTime() {
			return currentTime;
		}
		public String getCustomShipperPhone() {
			return customShipperPhone;
		}
		public Integer getJoinStatus() {
			return joinStatus;
		}
		public String getModifyDateTime() {
			return modifyDateTime;
		}
		public Long getMsId() {
			return msId;
		}
		public Integer getOrderCount() {
			return orderCount;
		}
		public String getPrice() {
			return price;
		}
		public Integer getRciAvalibleStatus() {
			return rciAvalibleStatus;
		}
		public String getRciConsigneeArea() {
			return rciConsigneeArea;
		}
		public String getRciConsigneeCity() {
			return rciConsigneeCity;
		}
		public String getRciConsigneeProvince() {
			return rciConsigneeProvince;
		}
		public String getRciDesc() {
			return rciDesc;
		}
		public String getRciDgsDateTime() {
			return rciDgsDateTime;
		}
		public Long getRciId() {
			return rciId;
		}
		public String getRciLoadingDate() {
			return rciLoadingDate;
		}
		public Integer getRciLoadingTime() {
			return rciLoadingTime;
		}
		public Double getRciMaxTotalCubage() {
			return rciMaxTotalCubage;
		}
		public Double getRciMaxTotalWeight() {
			return rciMaxTotalWeight;
		}
		public String getRciName() {
			return rciName;
		}
		public Float getRciNeedVehicleLength() {
			return rciNeedVehicleLength;
		}
		public String getRciNeedVehicleName() {
			return rciNeedVehicleName;
		}
		public Integer getRciNeedVehicleType() {
			return rciNeedVehicleType;
		}
		public String getRciPhoto() {
			return rciPhoto;
		}
		public String getRciPublishAddress() {
			return rciPublishAddress;
		}
		public String getRciPublishDateTime() {
			return rciPublishDateTime;
		}
		public String getRciShipperArea() {
			return rciShipperArea;
		}
		public String getRciShipperCity() {
			return rciShipperCity;
		}
		public String getRciShipperFixedPhone() {
			return rciShipperFixedPhone;
		}
		public String getRciShipperName() {
			return rciShipperName;
		}
		public String getRciShipperPhone() {
			return rciShipperPhone;
		}
		public String getRciShipperPhoto() {
			return rciShipperPhoto;
		}
		public String getRciShipperProvince() {
			return rciShipperProvince;
		}
		public Integer getRciShipperType() {
			return rciShipperType;
		}
		public String getRciTab() {
			return rciTab;
		}
		public Double getRciTotalCubage() {
			return rciTotalCubage;
		}
		public Double getRciTotalWeight() {
			return rciTotalWeight;
		}
		public Integer getRciTypeId() {
			return rciTypeId;
		}
		public String getRciTypeName() {
			return rciTypeName;
		}
		public Integer getRciYn() {
			return rciYn;
		}
		public String getRegDateTime() {
			return regDateTime;
		}
		public Integer getRegMonth() {
			return regMonth;
		}
		public Integer getRegYear() {
			return regYear;
		}
		public String getShipperCompany() {
			return shipperCompany;
		}
		public String getShipperTypeName() {
			return shipperTypeName;
		}
		public String getTotalDistance() {
			return totalDistance;
		}
		/**
		 * The boolean getters use the is prefix, which JavaBean-based tools map to the properties
		 * ada and deposit; a getAda method does not exist.
		 */
		public boolean isAda() {
			return ada;
		}
		public boolean isDeposit() {
			return deposit;
		}
		/**
		 * Setters only assign the given value, with no null, range or format check.
		 */
		public void setAda(boolean ada) {
			this.ada = ada;
		}
		/**
		 * Keeps the caller's list rather than a copy, so later changes to that list show through.
		 */
		public void setCargoChannel(List<String> cargoChannel) {
			this.cargoChannel = cargoChannel;
		}
		public void setCargoCount(Integer cargoCount) {
			this.cargoCount = cargoCount;
		}
		public void setCreateDateTime(String createDateTime) {
			this.createDateTime = createDateTime;
		}
		public void setCurrentTime(String currentTime) {
			this.currentTime = currentTime;
		}
		public void setCustomShipperPhone(String customShipperPhone) {
			this.customShipperPhone = customShipperPhone;
		}
		public void setDeposit(boolean deposit) {
			this.deposit = deposit;
		}
		public void setJoinStatus(Integer joinStatus) {
			this.joinStatus = joinStatus;
		}
		public void setModifyDateTime(String modifyDateTime) {
			this.modifyDateTime = modifyDateTime;
		}
		public void setMsId(Long msId) {
			this.msId = msId;
		}
		public void setOrderCount(Integer orderCount) {
			this.orderCount = orderCount;
		}
		public void setPrice(String price) {
			this.price = price;
		}
		public void setRciAvalibleStatus(Integer rciAvalibleStatus) {
			this.rciAvalibleStatus = rciAvalibleStatus;
		}
		public void setRciConsigneeArea(String rciConsigneeArea) {
			this.rciConsigneeArea = rciConsigneeArea;
		}
		public void setRciConsigneeCity(String rciConsigneeCity) {
			this.rciConsigneeCity = rciConsigneeCity;
		}
		public void setRciConsigneeProvince(String rciConsigneeProvince) {
			this.rciConsigneeProvince = rciConsigneeProvince;
		}
		public void setRciDesc(String rciDesc) {
			this.rciDesc = rciDesc;
		}
		public void setRciDgsDateTime(String rciDgsDateTime) {
			this.rciDgsDateTime = rciDgsDateTime;
		}
		public void setRciId(Long rciId) {
			this.rciId = rciId;
		}
		public void setRciLoadingDate(String rciLoadingDate) {
			this.rciLoadingDate = rciLoadingDate;
		}
		public void setRciLoadingTime(Integer rciLoadingTime) {
			this.rciLoadingTime = rciLoadingTime;
		}
		public void setRciMaxTotalCubage(Double rciMaxTotalCubage) {
			this.rciMaxTotalCubage = rciMaxTotalCubage;
		}
		public void setRciMaxTotalWeight(Double rciMaxTotalWeight) {
			this.rciMaxTotalWeight = rciMaxTotalWeight;
		}
		public void setRciName(String rciName) {
			this.rciName = rciName;
		}
		public void setRciNeedVehicleLength(Float rciNeedVehicleLength) {
			this.rciNeedVehicleLength = rciNeedVehicleLength;
		}
		public void setRciNeedVehicleName(String rciNeedVehicleName) {
			this.rciNeedVehicleName = rciNeedVehicleName;
		}
		public void setRciNeedVehicleType(Integer rciNeedVehicleType) {
			this.rciNeedVehicleType = rciNeedVehicleType;
		}
		public void setRciPhoto(String rciPhoto) {
			this.rciPhoto = rciPhoto;
		}
		public void setRciPublishAddress(String rciPublishAddress) {
			this.rciPublishAddress = rciPublishAddress;
		}
		public void setRciPublishDateTime(String rciPublishDateTime) {
			this.rciPublishDateTime = rciPublishDateTime;
		}
		public void setRciShipperArea(String rciShipperArea) {
			this.rciShipperArea = rciShipperArea;
		}
		public void setRciShipperCity(String rciShipperCity) {
			this.rciShipperCity = rciShipperCity;
		}
		public void setRciShipperFixedPhone(String rciShipperFixedPhone) {
			this.rciShipperFixedPhone = rciShipperFixedPhone;
		}
		public void setRciShipperName(String rciShipperName) {
			this.rciShipperName = rciShipperName;
		}
		public void setRciShipperPhone(String rciShipperPhone) {
			this.rciShipperPhone = rciShipperPhone;
		}
		public void setRciShipperPhoto(String rciShipperPhoto) {
			this.rciShipperPhoto = rciShipperPhoto;
		}
		public void setRciShipperProvince(String rciShipperProvince) {
			this.rciShipperProvince = rciShipperProvince;
		}
		public void setRciShipperType(Integer rciShipperType) {
			this.rciShipperType = rciShipperType;
		}
		public void setRciTab(String rciTab) {
			this.rciTab = rciTab;
		}
		public void setRciTotalCubage(Double rciTotalCubage) {
			this.rciTotalCubage = rciTotalCubage;
		}
		public void setRciTotalWeight(Double rciTotalWeight) {
			this.rciTotalWeight = rciTotalWeight;
		}
		public void setRciTypeId(Integer rciTypeId) {
			this.rciTypeId = rciTypeId;
		}
		public void setRciTypeName(String rciTypeName) {
			this.rciTypeName = rciTypeName;
		}
		public void setRciYn(Integer rciYn) {
			this.rciYn = rciYn;
		}
		public void setRegDateTime(String regDateTime) {
			this.regDateTime = regDateTime;
		}
		public void setRegMonth(Integer regMonth) {
			this.regMonth = regMonth;
		}
		public void setRegYear(Integer regYear) {
			this.regYear = regYear;
		}
		public void setShipperCompany(String shipperCompany) {
			this.shipperCompany = shipperCompany;
		}
		public void setShipperTypeName(String shipperTypeName) {
			this.shipperTypeName = shipperTypeName;
		}
		public void setTotalDistance(String totalDistance) {
			this.totalDistance = totalDistance;
		}
		

	}
}
