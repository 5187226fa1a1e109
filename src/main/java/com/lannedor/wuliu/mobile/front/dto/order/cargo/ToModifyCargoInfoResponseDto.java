/*
 * Carries one cargo record together with related counts, wrapped as a response whose single body
 * field holds the data. The body mirrors the record through fields mostly prefixed rci, alongside
 * counts, a channel list, company and type names, a server time string and a distance string. All
 * members are plain getters and setters with no logic or validation, so whatever a caller sets is
 * what the next reader gets. The body is a non-static inner class and must be built through a
 * response instance, e.g. response.new ToModifyCargoInfoResponseBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>Description: [修改货源]</p>
 *
 */
public class ToModifyCargoInfoResponseDto extends ResponseBase{

	/**
	 * The serialization id is explicit, so earlier serialized responses stay readable after
	 * compatible changes to this class.
	 */
	private static final long serialVersionUID = 1904228638033864033L;

	/**
	 * Stays null unless setRetBodyDto is called; the getter returns that same object, not a copy.
	 */
	private ToModifyCargoInfoResponseBodyDto retBodyDto;
	
	
	
	public ToModifyCargoInfoResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}



	public void setRetBodyDto(ToModifyCargoInfoResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}



	/**
	 * Each instance holds a hidden reference to the response that created it. Java serialization
	 * therefore writes that enclosing response too, and fails if the response is not serializable.
	 */
	public class ToModifyCargoInfoResponseBodyDto implements Serializable{

		/**
		 * Because this id is fixed, fields added later, such as totalDistance, do not change it.
		 * When an older stream lacking such a field is read, the field is left null.
		 */
		private static final long serialVersionUID = -5053088040805343344L;
		
		/**
		 * Counts and numeric codes in this body are wrapper types, so each reads null when never
		 * set, and unboxing one into an int then throws NullPointerException.
		 */
		private Integer cargoCount;
		/**
		 * The list is kept and returned by reference, so changes a caller makes to it after
		 * setting it appear here. It is null, not empty, when unset.
		 */
		private List<String> cargoChannel;
		private Integer orderCount;
		private String customShipperPhone;
		/**
		 * The price is a string, as in the search result rows, so no numeric parsing or rounding
		 * happens here.
		 */
		private String price;
		private Integer rciAvalibleStatus;
		private String rciConsigneeArea;
		private String rciConsigneeCity;
		private String rciConsigneeProvince;
		private String rciDesc;
		/**
		 * Dates and date-times in this body are held as strings with no parsing or format check,
		 * while rciLoadingTime is an Integer.
		 */
		private String rciDgsDateTime;
		private Integer rciFrequency;
		private Long rciId;
		private String rciLoadingDate;
		private Integer rciLoadingTime;
		private Double rciMaxTotalCubage;
		private Double rciMaxTotalWeight;
		private String rciName;
		/**
		 * The vehicle length is a Float, while weights and cubages are Double, so moving values
		 * between them needs a conversion.
		 */
		private Float rciNeedVehicleLength;
		private String rciNeedVehicleName;
		private Integer rciNeedVehicleType;
		private String rciPhoto;
		private String rciPublishAddress;
		private String rciPublishDateTime;
		private Integer rciRepublishTime;
		private String rciShipperArea;
		private String rciShipperCity;
		private String rciShipperFixedPhone;
		private String rciShipperName;
		private String rciShipperPhone;
		private String rciShipperPhoto;
		private String rciShipperProvince;
		/**
		 * This numeric shipper type and the string shipperTypeName are separate fields; nothing
		 * here derives one from the other.
		 */
		private Integer rciShipperType;
		private String rciTab;
		private Double rciTotalCubage;
		private Double rciTotalWeight;
		/**
		 * rciTypeId and rciTypeName, like rciNeedVehicleType and rciNeedVehicleName, are
		 * independent fields. Nothing here keeps a code and its name in step, so whoever fills the
		 * body must set both.
		 */
		private Integer rciTypeId;
		private String rciTypeName;
		private Integer rciYn;
		private String shipperCompany;
		private String shipperTypeName;
		
		/**
		 * The server time is a string set on its own; nothing here compares it with
		 * rciPublishDateTime or any other time field.
		 */
		private String currentTime;
		
		
		public List<String> getCargoChannel() {
			return cargoChannel;
		}
		public Integer getCargoCount() {
			return cargoCount;
		}
		public String getCurrentTime() {
			return currentTime;
		}
		public String getCustomShipperPhone() {
			return customShipperPhone;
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
		public Integer getRciFrequency() {
			return rciFrequency;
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
		public Integer getRciRepublishTime() {
			return rciRepublishTime;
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
		public String getShipperCompany() {
			return shipperCompany;
		}
		public String getShipperTypeName() {
			return shipperTypeName;
		}
		/**
		 * Replaces the stored list reference with the one given; passing null clears it.
		 */
		public void setCargoChannel(List<String> cargoChannel) {
			this.cargoChannel = cargoChannel;
		}
		public void setCargoCount(Integer cargoCount) {
			this.cargoCount = cargoCount;
		}
		public void setCurrentTime(String currentTime) {
			this.currentTime = currentTime;
		}
		public void setCustomShipperPhone(String customShipperPhone) {
			this.customShipperPhone = customShipperPhone;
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
		public void setRciFrequency(Integer rciFrequency) {
			this.rciFrequency = rciFrequency;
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
		public void setRciRepublishTime(Integer rciRepublishTime) {
			this.rciRepublishTime = rciRepublishTime;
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
		public void setShipperCompany(String shipperCompany) {
			this.shipperCompany = shipperCompany;
		}
		public void setShipperTypeName(String shipperTypeName) {
			this.shipperTypeName = shipperTypeName;
		}
		
		/**
		 * Declared after the accessors, but field order in the source does not affect Java
		 * serialization. Like the other fields, it is null until set.
		 */
		private String totalDistance;

		public String getTotalDistance() {
			return totalDistance;
		}
		public void setTotalDistance(String totalDistance) {
			this.totalDistance = totalDistance;
		}
		
		
		
	}
	
}
