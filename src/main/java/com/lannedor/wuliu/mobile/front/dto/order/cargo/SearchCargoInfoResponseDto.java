/*
 * Holds the reply for one cargo record: a response derived from ResponseBase carries one body
 * object with the cargo's locations, vehicle needs, loads, counts, shipper details and time
 * strings. The body is a non-static inner class, so it can only be created through an existing
 * response, as in response.new SearchCargoInfoResponseBodyDto(), and it keeps a hidden reference
 * to that response. Callers fill the body through its setters, attach it with setBodyDto and read
 * it back with getBodyDto. No method here validates, converts, copies or combines any value.
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SearchCargoInfoResponseDto extends ResponseBase {

	/**
	 * Fixed serial version, so serialized responses stay readable after compatible edits. Changing
	 * it makes forms written with the old value fail with InvalidClassException on reading.
	 */
	private static final long serialVersionUID = -4286194924985119606L;

	/**
	 * This class is Serializable but not static. Writing a body therefore also writes its
	 * enclosing response through the hidden outer reference, so that response must be serializable
	 * too. Any tool that builds the body by reflection must pass an outer instance to its
	 * constructor.
	 */
	public class SearchCargoInfoResponseBodyDto implements Serializable {

		private static final long serialVersionUID = -5974022565352254202L;
		/**
		 * Primitive flag: it defaults to false and can never be absent, so an unset value and an
		 * explicit false read the same. The boxed fields below differ, since they read null until
		 * set.
		 */
		private boolean ada;
		/**
		 * Kept as the exact list reference the caller passed, and null is kept as null. Later
		 * changes to that list show through getCargoChannel.
		 */
		private List<String> cargoChannel;
		/**
		 * Boxed counts stay null until set, so readers must check for null before unboxing to int,
		 * or a NullPointerException follows.
		 */
		private Integer cargoCount;
		private Integer contactCount;
		/**
		 * Time values are plain strings whose format is whatever the producer writes; nothing in
		 * this class parses or compares them.
		 */
		private String createDateTime;
		private String currentTime;
		private String customShipperPhone;
		/**
		 * Like ada, a primitive that reads false when never set.
		 */
		private boolean deposit;
		private Integer joinStatus;
		private String modifyDateTime;
		private Long msId;
		private Integer orderCount;
		/**
		 * The price is text, not a number, so this class does no rounding, scaling or currency
		 * handling.
		 */
		private String price;
		/**
		 * Integer codes such as rciAvalibleStatus, joinStatus and the type fields have no range or
		 * set of values defined here; any integer or null is accepted.
		 */
		private Integer rciAvalibleStatus;

		/**
		 * The consignee location is split into province, city and area strings, matching the
		 * shipper location fields further down.
		 */
		private String rciConsigneeArea;
		private String rciConsigneeCity;
		private String rciConsigneeProvince;
		private String rciDesc;
		private String rciDgsDateTime;
		private Long rciId;
		private String rciLoadingDate;
		/**
		 * rciLoadingTime is an Integer while rciLoadingDate beside it is a String; the two are
		 * stored separately and never joined here.
		 */
		private Integer rciLoadingTime;
		/**
		 * Maximum and actual cubage and weight are separate boxed Doubles. No check ties a total
		 * to its maximum, so a total above its maximum is stored as given.
		 */
		private Double rciMaxTotalCubage;
		private Double rciMaxTotalWeight;
		private String rciName;

		/**
		 * The needed vehicle length is a Float here, while the list request carries vehicleLength
		 * as a String; this class does no conversion between them.
		 */
		private Float rciNeedVehicleLength;
		private String rciNeedVehicleName;
		private Integer rciNeedVehicleType;
		private String rciPhoto;
		private String rciPublishAddress;
		private String rciPublishDateTime;
		/**
		 * The shipper location has the same province, city and area split as the consignee fields.
		 */
		private String rciShipperArea;
		private String rciShipperCity;
		/**
		 * The fixed phone, the mobile phone and customShipperPhone are three independent strings;
		 * none is filled in from another.
		 */
		private String rciShipperFixedPhone;
		private String rciShipperName;
		private String rciShipperPhone;
		private String rciShipperPhoto;
		private String rciShipperProvince;
		private Integer rciShipperRealType;
		private Integer rciShipperType;
		private String rciTab;
		private Double rciTotalCubage;
		private Double rciTotalWeight;
		private Integer rciTypeId;
		private String rciTypeName;
		private Integer rciYn;
		private String regDateTime;
		private Integer regMonth;
		private Integer regYear;

		/**
		 * Stored exactly as given; nothing here builds or checks the link.
		 */
		private String shareUrl;

		private String shipperCompany;
		private String shipperTypeName;
		/**
		 * The distance is text, so nothing here turns it into a number.
		 */
		private String totalDistance;

		/**
		 * Getters return the fields directly, so any value never set reads as null, or false for
		 * the two primitive flags.
		 */
		public List<String> getCargoChannel() {
			return cargoChannel;
		}

		public Integer getCargoCount() {
			return cargoCount;
		}

		public Integer getContactCount() {
			return contactCount;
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

		public Integer getRciShipperRealType() {
			return rciShipperRealType;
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

		public String getShareUrl() {
			return shareUrl;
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
		 * The is prefix on the primitive boolean accessors gives bean-based tools the property
		 * names ada and deposit.
		 */
		public boolean isAda() {
			return ada;
		}

		public boolean isDeposit() {
			return deposit;
		}

		/**
		 * Setters store their argument unchanged and accept null for every reference-typed field.
		 */
		public void setAda(boolean ada) {
			this.ada = ada;
		}

		public void setCargoChannel(List<String> cargoChannel) {
			this.cargoChannel = cargoChannel;
		}

		public void setCargoCount(Integer cargoCount) {
			this.cargoCount = cargoCount;
		}

		public void setContactCount(Integer contactCount) {
			this.contactCount = contactCount;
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

		public void setRciShipperRealType(Integer rciShipperRealType) {
			this.rciShipperRealType = rciShipperRealType;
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

		public void setShareUrl(String shareUrl) {
			this.shareUrl = shareUrl;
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

	/**
	 * The field is named retBodyDto but its accessors are getBodyDto/setBodyDto. Bean-based
	 * mappers therefore see a property called bodyDto, while field-based ones see retBodyDto.
	 */
	private SearchCargoInfoResponseBodyDto retBodyDto;

	/**
	 * Returns null until setBodyDto has run. It returns the same body instance, so edits made
	 * through it change this response.
	 */
	public SearchCargoInfoResponseBodyDto getBodyDto() {
		return retBodyDto;
	}

	/**
	 * The body passed in is bound to whichever response created it, which need not be this one.
	 * Its hidden outer reference keeps pointing to that creating response.
	 */
	public void setBodyDto(SearchCargoInfoResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

}
