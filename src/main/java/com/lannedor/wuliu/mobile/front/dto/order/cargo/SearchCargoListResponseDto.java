/*
 * Carries the reply to a cargo list search: a response derived from ResponseBase holds one body,
 * and the body holds a time string and a list of cargo entries. Each level is a non-static inner
 * class. The body is built as response.new ResponseSearchCargoListBodyDto(), and an entry as
 * body.new ResourceCargoList(). Callers fill entries with setters, gather them in a list, pass the
 * list to setResourceCargoList and attach the body with setBodyDto. Nothing sorts, filters, copies
 * or validates along the way.
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SearchCargoListResponseDto extends ResponseBase {
	/**
	 * Fixed serial version. Each of the three serializable levels declares its own, and changing
	 * any one makes forms written with the old value unreadable.
	 */
	private static final long serialVersionUID = -778797604983739485L;

	/**
	 * This class is Serializable but not static. Writing it also writes the enclosing response
	 * through the hidden outer reference, and writing an entry writes its body and that response
	 * in turn.
	 */
	public class ResponseSearchCargoListBodyDto implements Serializable {

		/**
		 * One cargo entry. Its names do not match the single-cargo response: cargoId here is rciId
		 * there, and name here is rciName there. Only rciMaxTotalCubage and rciMaxTotalWeight
		 * appear in both, and no code here maps one type to the other.
		 */
		public class ResourceCargoList implements Serializable {
			private static final long serialVersionUID = -989449604484859540L;
			/**
			 * ada and deposit are primitives that read false when never set. Every other field is
			 * boxed or a String and reads null.
			 */
			private boolean ada;
			private Long cargoId;
			/**
			 * A single Integer code, whereas the single-cargo response carries cargoChannel as a
			 * list of strings.
			 */
			private Integer channelType;
			private String companyName;
			private String consigneeArea;
			private String consigneeCity;
			private String consigneeProvince;
			private String customShipperPhone;
			private boolean deposit;
			private String dgsDateTime;
			private String fixedShipperPhone;
			private Integer joinStatus;
			private String name;
			/**
			 * The length is a Float, while the list request sends vehicleLength as a String.
			 */
			private Float needVehicleLength;
			private String needVehicleName;
			private Integer needVehicleType;
			private String price;
			private String publishDateTime;
			private Double rciMaxTotalCubage;
			private Double rciMaxTotalWeight;
			private String shipperArea;
			private String shipperCity;
			private String shipperName;
			private String shipperPhone;
			private String shipperPhoto;
			/**
			 * shipperProvice is spelled the same way in its getter and setter, so bean-based
			 * mappers expose the property under exactly that name.
			 */
			private String shipperProvice;
			private String shipperTypeName;
			/**
			 * Totals and maximums are separate Doubles, with no check that a total stays within
			 * its maximum.
			 */
			private Double totalCubage;
			private Double totalWeight;
			private Integer type;
			private String typeName;

			public Long getCargoId() {
				return cargoId;
			}

			public Integer getChannelType() {
				return channelType;
			}

			public String getCompanyName() {
				return companyName;
			}

			public String getConsigneeArea() {
				return consigneeArea;
			}

			public String getConsigneeCity() {
				return consigneeCity;
			}

			public String getConsigneeProvince() {
				return consigneeProvince;
			}

			public String getCustomShipperPhone() {
				return customShipperPhone;
			}

			public String getDgsDateTime() {
				return dgsDateTime;
			}

			public String getFixedShipperPhone() {
				return fixedShipperPhone;
			}

			public Integer getJoinStatus() {
				return joinStatus;
			}

			public String getName() {
				return name;
			}

			public Float getNeedVehicleLength() {
				return needVehicleLength;
			}

			public String getNeedVehicleName() {
				return needVehicleName;
			}

			public Integer getNeedVehicleType() {
				return needVehicleType;
			}

			public String getPrice() {
				return price;
			}

			public String getPublishDateTime() {
				return publishDateTime;
			}

			public Double getRciMaxTotalCubage() {
				return rciMaxTotalCubage;
			}

			public Double getRciMaxTotalWeight() {
				return rciMaxTotalWeight;
			}

			public String getShipperArea() {
				return shipperArea;
			}

			public String getShipperCity() {
				return shipperCity;
			}

			public String getShipperName() {
				return shipperName;
			}

			public String getShipperPhone() {
				return shipperPhone;
			}

			public String getShipperPhoto() {
				return shipperPhoto;
			}

			public String getShipperProvice() {
				return shipperProvice;
			}

			public String getShipperTypeName() {
				return shipperTypeName;
			}

			public Double getTotalCubage() {
				return totalCubage;
			}

			public Double getTotalWeight() {
				return totalWeight;
			}

			public Integer getType() {
				return type;
			}

			public String getTypeName() {
				return typeName;
			}

			public boolean isAda() {
				return ada;
			}

			public boolean isDeposit() {
				return deposit;
			}

			public void setAda(boolean ada) {
				this.ada = ada;
			}

			public void setCargoId(Long cargoId) {
				this.cargoId = cargoId;
			}

			public void setChannelType(Integer channelType) {
				this.channelType = channelType;
			}

			public void setCompanyName(String companyName) {
				this.companyName = companyName;
			}

			public void setConsigneeArea(String consigneeArea) {
				this.consigneeArea = consigneeArea;
			}

			public void setConsigneeCity(String consigneeCity) {
				this.consigneeCity = consigneeCity;
			}

			public void setConsigneeProvince(String consigneeProvince) {
				this.consigneeProvince = consigneeProvince;
			}

			public void setCustomShipperPhone(String customShipperPhone) {
				this.customShipperPhone = customShipperPhone;
			}

			public void setDeposit(boolean deposit) {
				this.deposit = deposit;
			}

			public void setDgsDateTime(String dgsDateTime) {
				this.dgsDateTime = dgsDateTime;
			}

			public void setFixedShipperPhone(String fixedShipperPhone) {
				this.fixedShipperPhone = fixedShipperPhone;
			}

			public void setJoinStatus(Integer joinStatus) {
				this.joinStatus = joinStatus;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setNeedVehicleLength(Float needVehicleLength) {
				this.needVehicleLength = needVehicleLength;
			}

			public void setNeedVehicleName(String needVehicleName) {
				this.needVehicleName = needVehicleName;
			}

			public void setNeedVehicleType(Integer needVehicleType) {
				this.needVehicleType = needVehicleType;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public void setPublishDateTime(String publishDateTime) {
				this.publishDateTime = publishDateTime;
			}

			public void setRciMaxTotalCubage(Double rciMaxTotalCubage) {
				this.rciMaxTotalCubage = rciMaxTotalCubage;
			}

			public void setRciMaxTotalWeight(Double rciMaxTotalWeight) {
				this.rciMaxTotalWeight = rciMaxTotalWeight;
			}
			
			public void setShipperArea(String shipperArea) {
				this.shipperArea = shipperArea;
			}

			public void setShipperCity(String shipperCity) {
				this.shipperCity = shipperCity;
			}

			public void setShipperName(String shipperName) {
				this.shipperName = shipperName;
			}

			public void setShipperPhone(String shipperPhone) {
				this.shipperPhone = shipperPhone;
			}

			public void setShipperPhoto(String shipperPhoto) {
				this.shipperPhoto = shipperPhoto;
			}

			public void setShipperProvice(String shipperProvice) {
				this.shipperProvice = shipperProvice;
			}

			public void setShipperTypeName(String shipperTypeName) {
				this.shipperTypeName = shipperTypeName;
			}

			public void setTotalCubage(Double totalCubage) {
				this.totalCubage = totalCubage;
			}

			public void setTotalWeight(Double totalWeight) {
				this.totalWeight = totalWeight;
			}

			public void setType(Integer type) {
				this.type = type;
			}

			public void setTypeName(String typeName) {
				this.typeName = typeName;
			}
		}

		/**
		 * Declared after the nested class, but it belongs to ResponseSearchCargoListBodyDto itself
		 * and not to ResourceCargoList.
		 */
		private static final long serialVersionUID = 8029602896053172190L;
		/**
		 * A time string stored as the producer sends it; nothing here parses it.
		 */
		private String currentTime;
		/**
		 * Held by reference to the caller's list. Null means no list was set, which readers must
		 * tell apart from an empty list.
		 */
		private List<ResourceCargoList> resourceCargoList;

		public String getCurrentTime() {
			return currentTime;
		}

		/**
		 * Returns the same list, so adding or removing entries through it changes this body.
		 */
		public List<ResourceCargoList> getResourceCargoList() {
			return resourceCargoList;
		}

		public void setCurrentTime(String currentTime) {
			this.currentTime = currentTime;
		}

		public void setResourceCargoList(List<ResourceCargoList> resourceCargoList) {
			this.resourceCargoList = resourceCargoList;
		}
	}

	/**
	 * The field is named retBodyDto but its accessors are getBodyDto/setBodyDto. Bean-based
	 * mappers see bodyDto, while field-based ones see retBodyDto.
	 */
	private ResponseSearchCargoListBodyDto retBodyDto;

	/**
	 * Null until setBodyDto runs; the same body instance is returned.
	 */
	public ResponseSearchCargoListBodyDto getBodyDto() {
		return retBodyDto;
	}

	public void setBodyDto(ResponseSearchCargoListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
