/*
 * Carries the full detail of one shipment order: the order record, the cargo with its shipper and
 * consignee, and the assigned vehicle and its owner. Data sits three levels deep, going from the
 * response to its body to OrderDescVo. Each nested class is a non-static inner class, so an
 * OrderDescVo can only be built as outer.new OrderDetailsResponseBodyDto() and then body.new
 * OrderDescVo(). Values pass through plain setters and getters with no checks, and toString on the
 * outermost object prints the whole chain down to every order field.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class OrderDetailsResponseDto extends ResponseDto {

	private static final long serialVersionUID = -3318013066390851347L;
	
	private OrderDetailsResponseBodyDto retBodyDto;

	public OrderDetailsResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(OrderDetailsResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Relies on the body's toString, which in turn prints OrderDescVo, so one call renders the
	 * whole nested order.
	 */
	@Override
	public String toString() {
		return "OrderDetailsResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	public class OrderDetailsResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 8696003627594223755L;
		
		/**
		 * The only content of the body, and the setter stores the given OrderDescVo reference
		 * without copying.
		 */
		private OrderDescVo data;

		public OrderDescVo getData() {
			return data;
		}

		public void setData(OrderDescVo data) {
			this.data = data;
		}

		/**
		 * Prints the nested OrderDescVo through its own toString, or data=null when setData was
		 * never called.
		 */
		@Override
		public String toString() {
			return "OrderDetailsResponseBodyDto [data=" + data + "]";
		}

		/**
		 * Flat value holder for one order; every field is a wrapper type or String, so any of them
		 * can be null when the sender leaves it out.
		 */
		public class OrderDescVo implements Serializable{
			/**
			 * Fixed at 1, so adding or removing fields does not change the id, and Java
			 * serialization fills fields missing from the stream with defaults instead of
			 * rejecting it.
			 */
			private static final long serialVersionUID = 1L;
			
			/**
			 * Held as a String, while the vehicle and vehicle-info ids below are Long.
			 */
			private String orderId;		//订单id 寄件单id
			private Long vehicleResourceId;	//车源id
			private Long dtiId; //车辆信息id
			/**
			 * Times here and below are plain strings, so no parsing or time-zone handling happens
			 * in this class; their format is whatever the sender wrote.
			 */
			private String rpdtOrderDatetime;// 下单时间
			private String rdiToolCard;// 车牌号
			private String rucName;// 货物名称
			private String photo;// 车辆照片
			private String rdiOrderState;// 订单状态
			
			private String orderType;// 货源类型
			
			
			private String ruciType;// 货物类型
			/**
			 * Boxed so that a missing weight or volume stays null rather than reading as 0.0.
			 */
			private Double rucTotalWeight;// 货物重量
			private Double rucTotalCubage;// 货物体积
			private String rucShipperConsigner;// 发货人
			private String rucShipperArea;// 发货地
			private String rucDgsDatetime;// 发货时间
			private String rucConsignee;// 收货人
			private String rucConsigneeArea;// 收货地
			private String rucTdDatetime;// 收货时间
			/**
			 * The price is text, not a number, so any arithmetic on it needs parsing by the caller
			 * first.
			 */
			private String rucForecastPrice;// 预估价格
			private String ruosNotice;// 特殊说明
			private String ruosService;// 服务需求
			
			private String  rucRemark; 	//备注
			
			/**
			 * Integer rather than int, so an unset status stays null and is not confused with 0.
			 */
			private Integer publishStatus;	//发布状态
			
			/**
			 * These vehicle size fields are strings, unlike the numeric truckLen, truckHigh and
			 * truckWidth further down, so the two sets are filled and read separately.
			 */
			private String  dtiEntityTonnage;// 车辆吨位
			private String dtiAuditStatus;// 车辆审核状态
			private String rdiToolType;// 车辆类型
			
			private String dtiEntityLength;// 车辆长度
			private String dtiEntityWidth;// 车辆宽
			private String dtiEntityHeight;// 车辆高
			private String mpiName;// 车老板姓名
			/**
			 * No format check is done, and the value is kept exactly as set.
			 */
			private String mpiCellPhoneNumber;
			private String okTime;// 确认时间
			private String carrierPickupCargoTime;//提货时间
			
			
			/**
			 * Free-form string, and no set of allowed values is enforced here.
			 */
			private String carrierType; 
			
			private String  consignerPhone;//发货人电话
			private String  consigneePhone;//收货人电话
			/**
			 * A second, numeric set of vehicle type and size fields; nothing here keeps them in
			 * step with rdiToolType or the dtiEntity strings.
			 */
			private String  truckTpe;  //车辆类型
			private Double  truckLen;  //长
			private Double  truckHigh;   //高
			private Double  truckWidth;  //宽
			
			/**
			 * Boxed Integer, so it can be null as well as any number; this class gives no meaning
			 * to particular values.
			 */
			private Integer isTimeOut;
			
			/**
			 * Each accessor below reads or writes one field directly, with no validation, trimming
			 * or defensive copying, so a null passed in is returned as null.
			 */
			public String getOrderId() {
				return orderId;
			}
			public void setOrderId(String orderId) {
				this.orderId = orderId;
			}
			public Long getVehicleResourceId() {
				return vehicleResourceId;
			}
			public void setVehicleResourceId(Long vehicleResourceId) {
				this.vehicleResourceId = vehicleResourceId;
			}
			public Long getDtiId() {
				return dtiId;
			}
			public void setDtiId(Long dtiId) {
				this.dtiId = dtiId;
			}
			public String getRpdtOrderDatetime() {
				return rpdtOrderDatetime;
			}
			public void setRpdtOrderDatetime(String rpdtOrderDatetime) {
				this.rpdtOrderDatetime = rpdtOrderDatetime;
			}
			public String getRdiToolCard() {
				return rdiToolCard;
			}
			public void setRdiToolCard(String rdiToolCard) {
				this.rdiToolCard = rdiToolCard;
			}
			public String getRucName() {
				return rucName;
			}
			public void setRucName(String rucName) {
				this.rucName = rucName;
			}
			public String getPhoto() {
				return photo;
			}
			public void setPhoto(String photo) {
				this.photo = photo;
			}
			public String getRdiOrderState() {
				return rdiOrderState;
			}
			public void setRdiOrderState(String rdiOrderState) {
				this.rdiOrderState = rdiOrderState;
			}
			public String getRuciType() {
				return ruciType;
			}
			public void setRuciType(String ruciType) {
				this.ruciType = ruciType;
			}
			/**
			 * Returns the boxed value, so unboxing it to double when no weight was set throws a
			 * NullPointerException.
			 */
			public Double getRucTotalWeight() {
				return rucTotalWeight;
			}
			public void setRucTotalWeight(Double rucTotalWeight) {
				this.rucTotalWeight = rucTotalWeight;
			}
			public Double getRucTotalCubage() {
				return rucTotalCubage;
			}
			public void setRucTotalCubage(Double rucTotalCubage) {
				this.rucTotalCubage = rucTotalCubage;
			}
			public String getRucShipperConsigner() {
				return rucShipperConsigner;
			}
			public void setRucShipperConsigner(String rucShipperConsigner) {
				this.rucShipperConsigner = rucShipperConsigner;
			}
			public String getRucShipperArea() {
				return rucShipperArea;
			}
			public void setRucShipperArea(String rucShipperArea) {
				this.rucShipperArea = rucShipperArea;
			}
			public String getRucDgsDatetime() {
				return rucDgsDatetime;
			}
			public void setRucDgsDatetime(String rucDgsDatetime) {
				this.rucDgsDatetime = rucDgsDatetime;
			}
			public String getRucConsignee() {
				return rucConsignee;
			}
			public void setRucConsignee(String rucConsignee) {
				this.rucConsignee = rucConsignee;
			}
			public String getRucConsigneeArea() {
				return rucConsigneeArea;
			}
			public void setRucConsigneeArea(String rucConsigneeArea) {
				this.rucConsigneeArea = rucConsigneeArea;
			}
			public String getRucTdDatetime() {
				return rucTdDatetime;
			}
			public void setRucTdDatetime(String rucTdDatetime) {
				this.rucTdDatetime = rucTdDatetime;
			}
			public String getRucForecastPrice() {
				return rucForecastPrice;
			}
			public void setRucForecastPrice(String rucForecastPrice) {
				this.rucForecastPrice = rucForecastPrice;
			}
			public String getRuosNotice() {
				return ruosNotice;
			}
			public void setRuosNotice(String ruosNotice) {
				this.ruosNotice = ruosNotice;
			}
			public String getRuosService() {
				return ruosService;
			}
			public void setRuosService(String ruosService) {
				this.ruosService = ruosService;
			}
			public String getRucRemark() {
				return rucRemark;
			}
			public void setRucRemark(String rucRemark) {
				this.rucRemark = rucRemark;
			}
			/**
			 * The same unboxing caution applies: comparing with an int or assigning to an int
			 * throws when the status is null.
			 */
			public Integer getPublishStatus() {
				return publishStatus;
			}
			public void setPublishStatus(Integer publishStatus) {
				this.publishStatus = publishStatus;
			}
			public String getDtiEntityTonnage() {
				return dtiEntityTonnage;
			}
			public void setDtiEntityTonnage(String dtiEntityTonnage) {
				this.dtiEntityTonnage = dtiEntityTonnage;
			}
			public String getDtiAuditStatus() {
				return dtiAuditStatus;
			}
			public void setDtiAuditStatus(String dtiAuditStatus) {
				this.dtiAuditStatus = dtiAuditStatus;
			}
			public String getRdiToolType() {
				return rdiToolType;
			}
			public void setRdiToolType(String rdiToolType) {
				this.rdiToolType = rdiToolType;
			}
			public String getDtiEntityLength() {
				return dtiEntityLength;
			}
			public void setDtiEntityLength(String dtiEntityLength) {
				this.dtiEntityLength = dtiEntityLength;
			}
			public String getDtiEntityWidth() {
				return dtiEntityWidth;
			}
			public void setDtiEntityWidth(String dtiEntityWidth) {
				this.dtiEntityWidth = dtiEntityWidth;
			}
			public String getDtiEntityHeight() {
				return dtiEntityHeight;
			}
			public void setDtiEntityHeight(String dtiEntityHeight) {
				this.dtiEntityHeight = dtiEntityHeight;
			}
			public String getMpiName() {
				return mpiName;
			}
			public void setMpiName(String mpiName) {
				this.mpiName = mpiName;
			}
			public String getMpiCellPhoneNumber() {
				return mpiCellPhoneNumber;
			}
			public void setMpiCellPhoneNumber(String mpiCellPhoneNumber) {
				this.mpiCellPhoneNumber = mpiCellPhoneNumber;
			}
			public String getOrderType() {
				return orderType;
			}
			public void setOrderType(String orderType) {
				this.orderType = orderType;
			}
			public String getOkTime() {
				return okTime;
			}
			public void setOkTime(String okTime) {
				this.okTime = okTime;
			}
			public String getCarrierPickupCargoTime() {
				return carrierPickupCargoTime;
			}
			public void setCarrierPickupCargoTime(String carrierPickupCargoTime) {
				this.carrierPickupCargoTime = carrierPickupCargoTime;
			}
			
			public Integer getIsTimeOut() {
				return isTimeOut;
			}
			public void setIsTimeOut(Integer isTimeOut) {
				this.isTimeOut = isTimeOut;
			}
			public String getCarrierType() {
				return carrierType;
			}
			public void setCarrierType(String carrierType) {
				this.carrierType = carrierType;
			}
			public String getConsignerPhone() {
				return consignerPhone;
			}
			public void setConsignerPhone(String consignerPhone) {
				this.consignerPhone = consignerPhone;
			}
			public String getConsigneePhone() {
				return consigneePhone;
			}
			public void setConsigneePhone(String consigneePhone) {
				this.consigneePhone = consigneePhone;
			}
			public String getTruckTpe() {
				return truckTpe;
			}
			public void setTruckTpe(String truckTpe) {
				this.truckTpe = truckTpe;
			}
			public Double getTruckLen() {
				return truckLen;
			}
			public void setTruckLen(Double truckLen) {
				this.truckLen = truckLen;
			}
			public Double getTruckHigh() {
				return truckHigh;
			}
			public void setTruckHigh(Double truckHigh) {
				this.truckHigh = truckHigh;
			}
			public Double getTruckWidth() {
				return truckWidth;
			}
			public void setTruckWidth(Double truckWidth) {
				this.truckWidth = truckWidth;
			}
			/**
			 * Lists all forty-one fields, with isTimeOut moved ahead of carrierType. A field added
			 * to the class must be added here by hand to show up. The output includes names and
			 * phone numbers of both shipping parties and the vehicle owner, so anything that logs
			 * this object writes them out too.
			 */
			@Override
			public String toString() {
				return "OrderDescVo [orderId=" + orderId + ", vehicleResourceId=" + vehicleResourceId + ", dtiId="
						+ dtiId + ", rpdtOrderDatetime=" + rpdtOrderDatetime + ", rdiToolCard=" + rdiToolCard
						+ ", rucName=" + rucName + ", photo=" + photo + ", rdiOrderState=" + rdiOrderState
						+ ", orderType=" + orderType + ", ruciType=" + ruciType + ", rucTotalWeight=" + rucTotalWeight
						+ ", rucTotalCubage=" + rucTotalCubage + ", rucShipperConsigner=" + rucShipperConsigner
						+ ", rucShipperArea=" + rucShipperArea + ", rucDgsDatetime=" + rucDgsDatetime
						+ ", rucConsignee=" + rucConsignee + ", rucConsigneeArea=" + rucConsigneeArea
						+ ", rucTdDatetime=" + rucTdDatetime + ", rucForecastPrice=" + rucForecastPrice
						+ ", ruosNotice=" + ruosNotice + ", ruosService=" + ruosService + ", rucRemark=" + rucRemark
						+ ", publishStatus=" + publishStatus + ", dtiEntityTonnage=" + dtiEntityTonnage
						+ ", dtiAuditStatus=" + dtiAuditStatus + ", rdiToolType=" + rdiToolType + ", dtiEntityLength="
						+ dtiEntityLength + ", dtiEntityWidth=" + dtiEntityWidth + ", dtiEntityHeight="
						+ dtiEntityHeight + ", mpiName=" + mpiName + ", mpiCellPhoneNumber=" + mpiCellPhoneNumber
						+ ", okTime=" + okTime + ", carrierPickupCargoTime=" + carrierPickupCargoTime + ", isTimeOut="
						+ isTimeOut + ", carrierType=" + carrierType + ", consignerPhone=" + consignerPhone
						+ ", consigneePhone=" + consigneePhone + ", truckTpe=" + truckTpe + ", truckLen=" + truckLen
						+ ", truckHigh=" + truckHigh + ", truckWidth=" + truckWidth + "]";
			}
			
		}
	}

}
