/*
 * Holds one cargo listing as a serializable bean: pickup coordinates, cargo identity and measures,
 * price and quote, origin and destination split into province, city and area, times, publisher
 * status, truck requirements and a nested set of optional-service flags. Every instance field is a
 * boxed or String type, so each one starts as null, and a null means the value was never set. No
 * getter or setter checks, converts or copies anything; values go in and come out unchanged. The
 * nested BidCargoOptionalService is an inner class, so it is made through an existing Cargo, as
 * cargo.new BidCargoOptionalService(), and then attached with setBidCargoOptionalService. toString
 * walks every instance field in declaration order and ends with the nested object's own text.
 */
package com.pelvetro.driver.dto.requestdto.common;

import java.io.Serializable;

/**
 * @Description 货物
 */
public class Cargo implements Serializable{

	/**
	 * Fixed serialization id: while it stays the same, a stream written before fields were added
	 * or removed still reads, with unknown fields skipped and missing ones left null; changing it
	 * makes such streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1408694650111551018L;

	// 出发地区经度
	private Double longitude;
	// 出发地区纬度
	private Double latitude;
	// 货源ID
	private Long cargoId;
	// 货物名称
	private String cargoName;
	// 货重
	private Double cargoWeight;
	// 货物尺寸
	private Double cargoCubage;
	// 货物类型代码
	private String cargoType;
	// 货物类型名称
	private String cargoTypeName;
	// 货物单位:1、吨。2、立方。3、件。4、公斤
	private Integer cargoUnit;
	// 车船类型：1、整车。 2、零担
	private Integer cargoHeavy;
	// 货物价格
	private Double cargoPrice;
	// 报价
	private Double shippingQuote;
	// 出发地点
	private String outPlace;
	// 收货地点
	private String collectDestination;
	// 出发地址
	private String outPlaceInfo;
	// 收货地址
	private String collectDestinationInfo;
	// 发货人所在省:
	private String rciShipperProvince;
	// 发货人所在城市
	private String rciShipperCity;
	// 发货人所在县区
	private String rciShipperArea;
	// 收货人所在省
	private String rciConsigneeProvince;
	// 收货人所在城市
	private String rciConsigneeCity;
	// 收货人所在县区
	private String rciConsigneeArea;
	// 发货时间
	private String outDatetime;
	// 收货时间
	private String collectDatetime;
	// 货物备注
	private String remark;
	// 货物的照片url
	private String cargoUrl;
	// 货源发布者状态：1、 审核通过。2、 审核中。3、待审核。4、 被退回
	private Integer issueUserState;
	// 发布者名称
	private String ownerName;
	// 物流方式： 1去仓库 2 送上门 3其他
	private Integer cargoCollectionType;
	// 投标数
	private Integer bidNumber;
	// 确认提货时间
	private String issueDatetime;

	//车型
	private Integer truckType;
	//车型名称
	private String  truckTypeName;
	// 车长
	private Double vehicleLength;
	// 车高
	private Double vehicleHeight;
	// 车宽
	private Double vehicleWidth;
    //增值服务
	private BidCargoOptionalService bidCargoOptionalService;

    //true  是 false 否
	private String isMulti;




	/**
	 * Returns the boxed Double as stored; a caller that unboxes it into a primitive double gets a
	 * NullPointerException when no longitude was set, and the same holds for every numeric getter
	 * in this class.
	 */
	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Long getCargoId() {
		return cargoId;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public Double getCargoWeight() {
		return cargoWeight;
	}

	public void setCargoWeight(Double cargoWeight) {
		this.cargoWeight = cargoWeight;
	}

	public Double getCargoCubage() {
		return cargoCubage;
	}

	public void setCargoCubage(Double cargoCubage) {
		this.cargoCubage = cargoCubage;
	}

	public String getCargoType() {
		return cargoType;
	}

	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}

	public String getCargoTypeName() {
		return cargoTypeName;
	}

	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	public Integer getCargoUnit() {
		return cargoUnit;
	}

	/**
	 * Stores any Integer without checking it against the listed unit codes, so setCargoUnit(5) or
	 * a null is kept as given.
	 */
	public void setCargoUnit(Integer cargoUnit) {
		this.cargoUnit = cargoUnit;
	}

	public Integer getCargoHeavy() {
		return cargoHeavy;
	}

	/**
	 * No range check here either: only the field comment ties 1 and 2 to their meanings, and any
	 * other value is stored unchanged.
	 */
	public void setCargoHeavy(Integer cargoHeavy) {
		this.cargoHeavy = cargoHeavy;
	}

	public Double getCargoPrice() {
		return cargoPrice;
	}

	public void setCargoPrice(Double cargoPrice) {
		this.cargoPrice = cargoPrice;
	}

	public Double getShippingQuote() {
		return shippingQuote;
	}

	/**
	 * The quote is held apart from cargoPrice; setting one never updates or checks the other.
	 */
	public void setShippingQuote(Double shippingQuote) {
		this.shippingQuote = shippingQuote;
	}

	public String getOutPlace() {
		return outPlace;
	}

	public void setOutPlace(String outPlace) {
		this.outPlace = outPlace;
	}

	public String getCollectDestination() {
		return collectDestination;
	}

	public void setCollectDestination(String collectDestination) {
		this.collectDestination = collectDestination;
	}

	public String getOutPlaceInfo() {
		return outPlaceInfo;
	}

	public void setOutPlaceInfo(String outPlaceInfo) {
		this.outPlaceInfo = outPlaceInfo;
	}

	public String getCollectDestinationInfo() {
		return collectDestinationInfo;
	}

	public void setCollectDestinationInfo(String collectDestinationInfo) {
		this.collectDestinationInfo = collectDestinationInfo;
	}

	public String getRciShipperProvince() {
		return rciShipperProvince;
	}

	public void setRciShipperProvince(String rciShipperProvince) {
		this.rciShipperProvince = rciShipperProvince;
	}

	public String getRciShipperCity() {
		return rciShipperCity;
	}

	public void setRciShipperCity(String rciShipperCity) {
		this.rciShipperCity = rciShipperCity;
	}

	public String getRciShipperArea() {
		return rciShipperArea;
	}

	public void setRciShipperArea(String rciShipperArea) {
		this.rciShipperArea = rciShipperArea;
	}

	public String getRciConsigneeProvince() {
		return rciConsigneeProvince;
	}

	public void setRciConsigneeProvince(String rciConsigneeProvince) {
		this.rciConsigneeProvince = rciConsigneeProvince;
	}

	public String getRciConsigneeCity() {
		return rciConsigneeCity;
	}

	public void setRciConsigneeCity(String rciConsigneeCity) {
		this.rciConsigneeCity = rciConsigneeCity;
	}

	public String getRciConsigneeArea() {
		return rciConsigneeArea;
	}

	public void setRciConsigneeArea(String rciConsigneeArea) {
		this.rciConsigneeArea = rciConsigneeArea;
	}

	public String getOutDatetime() {
		return outDatetime;
	}

	/**
	 * Date-times are kept as plain text and never parsed, so the string format is whatever the
	 * caller supplies, and the same applies to collectDatetime and issueDatetime.
	 */
	public void setOutDatetime(String outDatetime) {
		this.outDatetime = outDatetime;
	}

	public String getCollectDatetime() {
		return collectDatetime;
	}

	public void setCollectDatetime(String collectDatetime) {
		this.collectDatetime = collectDatetime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCargoUrl() {
		return cargoUrl;
	}

	public void setCargoUrl(String cargoUrl) {
		this.cargoUrl = cargoUrl;
	}

	public Integer getIssueUserState() {
		return issueUserState;
	}

	/**
	 * The status codes in the field comment are not enforced; this just stores the Integer.
	 */
	public void setIssueUserState(Integer issueUserState) {
		this.issueUserState = issueUserState;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public Integer getCargoCollectionType() {
		return cargoCollectionType;
	}

	public void setCargoCollectionType(Integer cargoCollectionType) {
		this.cargoCollectionType = cargoCollectionType;
	}

	public Integer getBidNumber() {
		return bidNumber;
	}

	/**
	 * The bid count is stored as given; nothing in this class counts bids or changes it.
	 */
	public void setBidNumber(Integer bidNumber) {
		this.bidNumber = bidNumber;
	}

	public String getIssueDatetime() {
		return issueDatetime;
	}

	public void setIssueDatetime(String issueDatetime) {
		this.issueDatetime = issueDatetime;
	}

	public Integer getTruckType() {
		return truckType;
	}

	public void setTruckType(Integer truckType) {
		this.truckType = truckType;
	}

	public String getTruckTypeName() {
		return truckTypeName;
	}

	public void setTruckTypeName(String truckTypeName) {
		this.truckTypeName = truckTypeName;
	}

	public Double getVehicleLength() {
		return vehicleLength;
	}

	public void setVehicleLength(Double vehicleLength) {
		this.vehicleLength = vehicleLength;
	}

	public Double getVehicleHeight() {
		return vehicleHeight;
	}

	public void setVehicleHeight(Double vehicleHeight) {
		this.vehicleHeight = vehicleHeight;
	}

	public Double getVehicleWidth() {
		return vehicleWidth;
	}

	public void setVehicleWidth(Double vehicleWidth) {
		this.vehicleWidth = vehicleWidth;
	}

	/**
	 * Hands back the same nested instance this Cargo holds, so flags changed through the returned
	 * object show up here and in toString.
	 */
	public BidCargoOptionalService getBidCargoOptionalService() {
		return bidCargoOptionalService;
	}

	/**
	 * Keeps the reference it is given; passing null is allowed and later prints as
	 * bidCargoOptionalService=null.
	 */
	public void setBidCargoOptionalService(BidCargoOptionalService bidCargoOptionalService) {
		this.bidCargoOptionalService = bidCargoOptionalService;
	}

	public String getIsMulti() {
		return isMulti;
	}

	/**
	 * The flag is text, not a boolean, so it is never parsed; a value such as "TRUE" or "yes" is
	 * stored exactly as passed.
	 */
	public void setIsMulti(String isMulti) {
		this.isMulti = isMulti;
	}

	@Override
	public String toString() {
		// Builds the text by string concatenation, so null fields print as "null" and Doubles use
		// their usual form; for example a new Cargo with only cargoId 7 and cargoWeight 12 set
		// starts "Cargo [longitude=null, latitude=null, cargoId=7, cargoName=null,
		// cargoWeight=12.0, ...". The nested object prints through its own toString.
		return "Cargo [longitude=" + longitude + ", latitude=" + latitude + ", cargoId=" + cargoId + ", cargoName=" + cargoName + ", cargoWeight=" + cargoWeight + ", cargoCubage=" + cargoCubage + ", cargoType=" + cargoType + ", cargoTypeName=" + cargoTypeName + ", cargoUnit=" + cargoUnit + ", cargoHeavy=" + cargoHeavy
				+ ", cargoPrice=" + cargoPrice + ", shippingQuote=" + shippingQuote + ", outPlace=" + outPlace + ", collectDestination=" + collectDestination + ", outPlaceInfo=" + outPlaceInfo + ", collectDestinationInfo=" + collectDestinationInfo + ", rciShipperProvince=" + rciShipperProvince + ", rciShipperCity="
				+ rciShipperCity + ", rciShipperArea=" + rciShipperArea + ", rciConsigneeProvince=" + rciConsigneeProvince + ", rciConsigneeCity=" + rciConsigneeCity + ", rciConsigneeArea=" + rciConsigneeArea + ", outDatetime=" + outDatetime + ", collectDatetime=" + collectDatetime + ", remark=" + remark
				+ ", cargoUrl=" + cargoUrl + ", issueUserState=" + issueUserState + ", ownerName=" + ownerName + ", cargoCollectionType=" + cargoCollectionType + ", bidNumber=" + bidNumber + ", issueDatetime=" + issueDatetime + ", truckType=" + truckType + ", truckTypeName=" + truckTypeName + ", vehicleLength="
				+ vehicleLength + ", vehicleHeight=" + vehicleHeight + ", vehicleWidth=" + vehicleWidth + ", bidCargoOptionalService=" + bidCargoOptionalService + ", isMulti=" + isMulti +"]";
	}

	/**
	 * As a non-static inner class, each instance keeps a hidden reference to the Cargo that
	 * created it, so it cannot be built without one, and serializing it also writes that enclosing
	 * Cargo.
	 */
	public class BidCargoOptionalService implements Serializable{

		/**
		 * Separate serialization id for the nested flags, with the same compatibility rule as the
		 * outer id.
		 */
		private static final long serialVersionUID = -4465001205005175575L;
		//包装服务
		private Integer packService;
		//签单返回服务
		private Integer receiveService;
		//回单返回服务
		private Integer deliveryService;
		//防碰撞
		private Integer noticeAnticollision;
		//防倾斜
		private Integer noticeAntitilt;
		//易碎品
		private Integer noticeBreakable;
		//禁止叠放
		private Integer noticeDonotstack;
		//无需拆分
		private Integer noticeSplit;
		//禁止倾倒
		private Integer noticeReversed;

		/**
		 * All nine service and handling flags are unchecked Integers; this class gives no codes
		 * for them, and each stays null until set.
		 */
		public Integer getPackService() {
			return packService;
		}

		public void setPackService(Integer packService) {
			this.packService = packService;
		}

		public Integer getReceiveService() {
			return receiveService;
		}

		public void setReceiveService(Integer receiveService) {
			this.receiveService = receiveService;
		}

		public Integer getDeliveryService() {
			return deliveryService;
		}

		public void setDeliveryService(Integer deliveryService) {
			this.deliveryService = deliveryService;
		}

		public Integer getNoticeAnticollision() {
			return noticeAnticollision;
		}

		public void setNoticeAnticollision(Integer noticeAnticollision) {
			this.noticeAnticollision = noticeAnticollision;
		}

		public Integer getNoticeAntitilt() {
			return noticeAntitilt;
		}

		public void setNoticeAntitilt(Integer noticeAntitilt) {
			this.noticeAntitilt = noticeAntitilt;
		}

		public Integer getNoticeBreakable() {
			return noticeBreakable;
		}

		/**
		 * The parameter name differs, but the value goes to noticeBreakable.
		 */
		public void setNoticeBreakable(Integer noticest) {
			this.noticeBreakable = noticest;
		}

		public Integer getNoticeDonotstack() {
			return noticeDonotstack;
		}

		public void setNoticeDonotstack(Integer noticeDonotstack) {
			this.noticeDonotstack = noticeDonotstack;
		}

		public Integer getNoticeSplit() {
			return noticeSplit;
		}

		public void setNoticeSplit(Integer noticeSplit) {
			this.noticeSplit = noticeSplit;
		}

		public Integer getNoticeReversed() {
			return noticeReversed;
		}

		public void setNoticeReversed(Integer noticeReversed) {
			this.noticeReversed = noticeReversed;
		}

		@Override
		public String toString() {
			// Prints the nine flags in declaration order; Cargo.toString embeds this text.
			return "BidCargoOptionalService [packService=" + packService + ", receiveService=" + receiveService + ", deliveryService=" + deliveryService + ", noticeAnticollision=" + noticeAnticollision + ", noticeAntitilt=" + noticeAntitilt + ", noticeBreakable=" + noticeBreakable + ", noticeDonotstack="
					+ noticeDonotstack + ", noticeSplit=" + noticeSplit + ", noticeReversed=" + noticeReversed + "]";
		}
	}

	}
