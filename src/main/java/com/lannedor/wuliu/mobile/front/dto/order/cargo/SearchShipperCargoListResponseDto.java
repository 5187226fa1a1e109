/*
 * Carries a shipper's cargo search result as a three-level object tree: the response, with
 * whatever fields ResponseBase supplies, holds one body, and that body holds a server time string
 * plus a list of cargo rows. Every class here only holds values, with no logic or checks, so what
 * a setter receives is exactly what the matching getter returns. Both nested classes are
 * non-static inner classes, so a body must be created through an existing response and a row
 * through an existing body, e.g. response.new SearchShipperCargoListResponseBodyDto() and then
 * body.new ShipperResourceCargoList().
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>Description: [搜索结果货源列表Dto(货主)]</p>
 *
 */
public class SearchShipperCargoListResponseDto extends ResponseBase{

	/**
	 * The serialization id is fixed, so serialized responses stay readable after compatible
	 * changes to this class.
	 */
	private static final long serialVersionUID = -778797604983739485L;
	
	/**
	 * Stays null until setRetBodyDto is called; the getter then hands back that same body object,
	 * so later edits to the body show through the response.
	 */
	private SearchShipperCargoListResponseBodyDto	retBodyDto;
	
	public SearchShipperCargoListResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SearchShipperCargoListResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * As a non-static inner class, each body keeps a hidden reference to the response that created
	 * it. Java serialization of a body therefore also writes that enclosing response, and the
	 * write fails if the response is not serializable.
	 */
	public class SearchShipperCargoListResponseBodyDto  implements Serializable{
		private static final long serialVersionUID = -1267868489901432325L;
		/**
		 * Held as a preformatted string; nothing here parses it or checks its format.
		 */
		private String currentTime;
		/**
		 * Stored and returned by reference, without copying, so rows a caller adds after
		 * setResourceCargoList appear in this body too. It is null, not an empty list, if it was
		 * never set.
		 */
		private List<ShipperResourceCargoList> resourceCargoList;
		
		public String getCurrentTime() {
			return currentTime;
		}
		public List<ShipperResourceCargoList> getResourceCargoList() {
			return resourceCargoList;
		}
		public void setCurrentTime(String currentTime) {
			this.currentTime = currentTime;
		}
		public void setResourceCargoList(List<ShipperResourceCargoList> resourceCargoList) {
			this.resourceCargoList = resourceCargoList;
		}
		/**
		 * One search hit. It implements Serializable but declares no serialVersionUID, so the
		 * runtime derives the id from the class shape. Adding, removing or retyping a field
		 * changes that id and stops earlier serialized rows from being read. Like the body, it is
		 * an inner class and holds a reference to its enclosing body.
		 */
		public class ShipperResourceCargoList implements Serializable{
			private Long cargoId;
			private Integer joinStatus;//参加竞标状态，0：未参与，1：已参与
			private Integer channelType;
			private String companyName;
			/**
			 * This field and ada are primitive booleans, so an unset row reports false for them.
			 * The wrapper fields, such as joinStatus or cargoId, report null when unset.
			 */
			private boolean deposit;//是否缴纳 ：0：否，1：是;
			private boolean ada;//是否平台用户：0：否，1：是;
			private String customShipperPhone;
			private String fixedShipperPhone;
			private String consigneeArea;
			private String consigneeCity;
			private String consigneeProvince;
			private String name;
			/**
			 * This field is a Float, while the weight and cubage fields below are Double, so
			 * copying values between them needs a conversion.
			 */
			private Float  needVehicleLength;
			private String needVehicleName;
			private Integer needVehicleType;
			/**
			 * The price travels as a string, so no numeric parsing, rounding or validation happens
			 * here.
			 */
			private String price;
			private String publishDateTime;
			private Double rciMaxTotalCubage;
			private Double rciMaxTotalWeight;
			private String shipperArea;
			private String shipperCity;
			private String shipperName;
			private String shipperPhone;
			private String shipperPhoto;
			private String shipperProvice;
			private String shipperTypeName;
			private Double totalCubage;
			private Double totalWeight;
			private String dgsDateTime;
			/**
			 * The type code and typeName are set independently; nothing here keeps a code and its
			 * name in step.
			 */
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
			/**
			 * The boolean getters use the is prefix, so tools that follow the JavaBeans convention
			 * expose them as the properties ada and deposit.
			 */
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
	}

	
}
