/*
 * Holds one cargo listing as a serializable data holder: location, goods details, origin and
 * destination addresses, timing, owner, truck requirements and an optional nested set of bid
 * service values. Every field is a wrapper type or a String, so a value that was never supplied
 * stays null instead of defaulting to zero, and callers must null-check before unboxing. No method
 * validates, converts or derives anything; each getter returns the stored reference and each
 * setter replaces it. LbsSearchResponseDto carries lists of these objects in its response body,
 * and the nested BidCargoOptionalService can only be created through an existing Cargo instance.
 */
package com.lannedor.wuliu.mobile.front.dto.map;

import java.io.Serializable;

public class Cargo implements Serializable {
	/**
	 * Fixed version stamp for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1408694650111551018L;

	/**
	 * Coordinates are Double here, while the search request and LbsGroupMsg carry them as Strings,
	 * so callers moving values between them must convert.
	 */
	private Double longitude;// 经度
	private Double latitude;// 纬度
	private Long cargoId;// 货源Id
	/**
	 * bidNumber and biddingCount are separate fields with independent setters; nothing here keeps
	 * them in step, and only bidNumber appears in toString.
	 */
	private Integer bidNumber;//投标数量
	private Integer biddingCount;
	private String cargoName;// 货物名称
	private Double cargoWeight;// 货物重量
	private Double cargoCubage;// 货物体积
	private String cargoType;// 货物类型
	private String cargoTypeName;// 货物名字
	/**
	 * cargoUnit and cargoHeavy are Integer codes whose values this class does not interpret or
	 * restrict.
	 */
	private Integer cargoUnit;// 货物单位
	private Integer cargoHeavy;// 货物尺寸
	/**
	 * Price and quote are plain Double values with no rounding or currency handling applied here.
	 */
	private Double cargoPrice;// 货物价值
	private Double shippingQuote;// 报价
	private String outPlace;// 出发地
	private String collectDestination;// 目的地
	private String outPlaceInfo;// 装货信息
	private String collectDestinationInfo;// 卸货信息

	/**
	 * The origin is split into province, city and area strings, while outPlace is a separate
	 * field; nothing here derives one from the other, so both must be set if both are read.
	 */
	private String rciShipperProvince;// 始发地省
	private String rciShipperCity;// 始发地市
	private String rciShipperArea;// 始发地区

	private String rciConsigneeProvince;// 目的地省
	private String rciConsigneeCity;// 目的地市
	private String rciConsigneeArea; // 目的地区

	/**
	 * Dates are plain Strings with no parsing or format check, so any comparison of them as
	 * Strings is only lexical.
	 */
	private String outDatetime;// 出发日期
	private String collectDatetime;// 目的时期

	private String remark;// 备注
	private String cargoUrl;// 货源照片
	private String ownerName;//货主名
	/**
	 * Both are Integer codes that are stored as given and not interpreted here.
	 */
	private Integer issueUserState;// 货主审核状态
	private Integer cargoCollectionType;//提货方式
	private String issueDatetime;//发布日期
	private String modifyDatetime;//修改日期
	/**
	 * Stored as given; no format check is applied to the phone value.
	 */
	private String rciShipperConsigner;
	private String rciShipperPhone;
	/**
	 * The ID and its display name are set independently, so changing one does not update the
	 * other.
	 */
	private Integer truckType;//车型ID
	private String truckTypeName;//车型名称
	/**
	 * The dimensions are stored without any unit conversion or range check.
	 */
	private Double vehicleLength;//车辆长度
	private Double vehicleHeight;//车辆高度
	private Double vehicleWidth;//车辆宽度
	/**
	 * Stays null unless setBidCargoOptionalService is called; toString then prints the text null
	 * for it.
	 */
	private BidCargoOptionalService bidCargoOptionalService;//投标可选服务

	/**
	 * Static accessor for the serialization constant; it returns the same value for every Cargo
	 * and is not tied to any instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Returns the nested object itself, so changes made through the returned reference show up in
	 * this Cargo.
	 */
	public BidCargoOptionalService getBidCargoOptionalService() {
		return bidCargoOptionalService;
	}

	public Integer getBidNumber() {
		return bidNumber;
	}

	public Integer getBiddingCount() {
		return biddingCount;
	}

	public Integer getCargoCollectionType() {
		return cargoCollectionType;
	}

	public Double getCargoCubage() {
		return cargoCubage;
	}

	public Integer getCargoHeavy() {
		return cargoHeavy;
	}

	public Long getCargoId() {
		return cargoId;
	}

	public String getCargoName() {
		return cargoName;
	}

	public Double getCargoPrice() {
		return cargoPrice;
	}

	public String getCargoType() {
		return cargoType;
	}

	public String getCargoTypeName() {
		return cargoTypeName;
	}

	public Integer getCargoUnit() {
		return cargoUnit;
	}

	public String getCargoUrl() {
		return cargoUrl;
	}

	public Double getCargoWeight() {
		return cargoWeight;
	}

	public String getCollectDatetime() {
		return collectDatetime;
	}

	public String getCollectDestination() {
		return collectDestination;
	}

	public String getCollectDestinationInfo() {
		return collectDestinationInfo;
	}

	public String getIssueDatetime() {
		return issueDatetime;
	}

	public Integer getIssueUserState() {
		return issueUserState;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getModifyDatetime() {
		return modifyDatetime;
	}

	public String getOutDatetime() {
		return outDatetime;
	}

	public String getOutPlace() {
		return outPlace;
	}

	public String getOutPlaceInfo() {
		return outPlaceInfo;
	}

	public String getOwnerName() {
		return ownerName;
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

	public String getRciShipperArea() {
		return rciShipperArea;
	}

	public String getRciShipperCity() {
		return rciShipperCity;
	}

	public String getRciShipperConsigner() {
		return rciShipperConsigner;
	}

	public String getRciShipperPhone() {
		return rciShipperPhone;
	}

	public String getRciShipperProvince() {
		return rciShipperProvince;
	}

	public String getRemark() {
		return remark;
	}

	public Double getShippingQuote() {
		return shippingQuote;
	}

	public Integer getTruckType() {
		return truckType;
	}

	public String getTruckTypeName() {
		return truckTypeName;
	}

	public Double getVehicleHeight() {
		return vehicleHeight;
	}

	public Double getVehicleLength() {
		return vehicleLength;
	}

	public Double getVehicleWidth() {
		return vehicleWidth;
	}

	/**
	 * Stores the reference as given; the argument must have been created as someCargo.new
	 * BidCargoOptionalService(), and that enclosing Cargo need not be this one.
	 */
	public void setBidCargoOptionalService(BidCargoOptionalService bidCargoOptionalService) {
		this.bidCargoOptionalService = bidCargoOptionalService;
	}

	/**
	 * Accepts null or any Integer, including negative values; no range check is made.
	 */
	public void setBidNumber(Integer bidNumber) {
		this.bidNumber = bidNumber;
	}

	public void setBiddingCount(Integer biddingCount) {
		this.biddingCount = biddingCount;
	}

	public void setCargoCollectionType(Integer cargoCollectionType) {
		this.cargoCollectionType = cargoCollectionType;
	}

	public void setCargoCubage(Double cargoCubage) {
		this.cargoCubage = cargoCubage;
	}

	public void setCargoHeavy(Integer cargoHeavy) {
		this.cargoHeavy = cargoHeavy;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public void setCargoPrice(Double cargoPrice) {
		this.cargoPrice = cargoPrice;
	}

	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}

	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	public void setCargoUnit(Integer cargoUnit) {
		this.cargoUnit = cargoUnit;
	}

	public void setCargoUrl(String cargoUrl) {
		this.cargoUrl = cargoUrl;
	}

	public void setCargoWeight(Double cargoWeight) {
		this.cargoWeight = cargoWeight;
	}

	public void setCollectDatetime(String collectDatetime) {
		this.collectDatetime = collectDatetime;
	}

	public void setCollectDestination(String collectDestination) {
		this.collectDestination = collectDestination;
	}

	public void setCollectDestinationInfo(String collectDestinationInfo) {
		this.collectDestinationInfo = collectDestinationInfo;
	}

	public void setIssueDatetime(String issueDatetime) {
		this.issueDatetime = issueDatetime;
	}

	public void setIssueUserState(Integer issueUserState) {
		this.issueUserState = issueUserState;
	}

	/**
	 * No range check is made, so out-of-range or null latitudes are stored unchanged.
	 */
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setModifyDatetime(String modifyDatetime) {
		this.modifyDatetime = modifyDatetime;
	}

	public void setOutDatetime(String outDatetime) {
		this.outDatetime = outDatetime;
	}

	public void setOutPlace(String outPlace) {
		this.outPlace = outPlace;
	}

	public void setOutPlaceInfo(String outPlaceInfo) {
		this.outPlaceInfo = outPlaceInfo;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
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

	public void setRciShipperArea(String rciShipperArea) {
		this.rciShipperArea = rciShipperArea;
	}

	public void setRciShipperCity(String rciShipperCity) {
		this.rciShipperCity = rciShipperCity;
	}

	public void setRciShipperConsigner(String rciShipperConsigner) {
		this.rciShipperConsigner = rciShipperConsigner;
	}

	public void setRciShipperPhone(String rciShipperPhone) {
		this.rciShipperPhone = rciShipperPhone;
	}

	public void setRciShipperProvince(String rciShipperProvince) {
		this.rciShipperProvince = rciShipperProvince;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setShippingQuote(Double shippingQuote) {
		this.shippingQuote = shippingQuote;
	}

	public void setTruckType(Integer truckType) {
		this.truckType = truckType;
	}

	public void setTruckTypeName(String truckTypeName) {
		this.truckTypeName = truckTypeName;
	}

	public void setVehicleHeight(Double vehicleHeight) {
		this.vehicleHeight = vehicleHeight;
	}

	public void setVehicleLength(Double vehicleLength) {
		this.vehicleLength = vehicleLength;
	}

	public void setVehicleWidth(Double vehicleWidth) {
		this.vehicleWidth = vehicleWidth;
	}

	/**
	 * Builds a one-line summary by string concatenation, so null fields appear as the text null;
	 * it covers every instance field except biddingCount and embeds the nested service object's
	 * own toString output.
	 */
	@Override
	public String toString() {
		return "Cargo [longitude=" + longitude + ", latitude=" + latitude + ", cargoId=" + cargoId + ", cargoName="
				+ cargoName + ", cargoWeight=" + cargoWeight + ", cargoCubage=" + cargoCubage + ", cargoType="
				+ cargoType + ", cargoTypeName=" + cargoTypeName + ", cargoUnit=" + cargoUnit + ", cargoHeavy="
				+ cargoHeavy + ", cargoPrice=" + cargoPrice + ", shippingQuote=" + shippingQuote + ", outPlace="
				+ outPlace + ", collectDestination=" + collectDestination + ", outPlaceInfo=" + outPlaceInfo
				+ ", collectDestinationInfo=" + collectDestinationInfo + ", rciShipperProvince=" + rciShipperProvince
				+ ", rciShipperCity=" + rciShipperCity + ", rciShipperArea=" + rciShipperArea
				+ ", rciConsigneeProvince=" + rciConsigneeProvince + ", rciConsigneeCity=" + rciConsigneeCity
				+ ", rciConsigneeArea=" + rciConsigneeArea + ", outDatetime=" + outDatetime + ", collectDatetime="
				+ collectDatetime + ", remark=" + remark + ", cargoUrl=" + cargoUrl + ", issueUserState="
				+ issueUserState + ", ownerName=" + ownerName + ", cargoCollectionType=" + cargoCollectionType
				+ ", bidNumber=" + bidNumber + ", issueDatetime=" + issueDatetime + ", modifyDatetime=" + modifyDatetime
				+ ", rciShipperConsigner=" + rciShipperConsigner + ", rciShipperPhone=" + rciShipperPhone
				+ ", truckType=" + truckType + ", truckTypeName=" + truckTypeName + ", vehicleLength=" + vehicleLength
				+ ", vehicleHeight=" + vehicleHeight + ", vehicleWidth=" + vehicleWidth + ", bidCargoOptionalService="
				+ bidCargoOptionalService + "]";
	}

	/**
	 * Groups the optional bid services and handling notices as Integer values. As a non-static
	 * inner class, each instance holds a hidden reference to an enclosing Cargo, must be created
	 * as cargo.new BidCargoOptionalService(), and Java serialization writes that enclosing Cargo
	 * along with it.
	 */
	public class BidCargoOptionalService implements Serializable{
		/**
		 * Separate serialization stamp from Cargo's; changing either one breaks reading of streams
		 * written with the old value.
		 */
		private static final long serialVersionUID = -4465001205005175575L;
		
		/**
		 * Each value is an Integer, so null means not supplied; nothing here restricts the values
		 * to particular codes.
		 */
		private Integer packService;//打包服务
		
		private Integer receiveService;//接货服务
		
		private Integer deliveryService;//配送服务
		
		private Integer noticeAnticollision;//防撞提醒
		
		private Integer noticeAntitilt;//防倾斜提醒
		
		private Integer noticeBreakable;//易碎提醒
		
		private Integer noticeDonotstack;//禁止跺起提醒
		
		private Integer noticeSplit;//拆分提醒
		
		private Integer noticeReversed;//不倒置提醒

		public Integer getDeliveryService() {
			return deliveryService;
		}

		public Integer getNoticeAnticollision() {
			return noticeAnticollision;
		}

		public Integer getNoticeAntitilt() {
			return noticeAntitilt;
		}

		public Integer getNoticeBreakable() {
			return noticeBreakable;
		}

		public Integer getNoticeDonotstack() {
			return noticeDonotstack;
		}

		public Integer getNoticeReversed() {
			return noticeReversed;
		}

		public Integer getNoticeSplit() {
			return noticeSplit;
		}

		public Integer getPackService() {
			return packService;
		}

		public Integer getReceiveService() {
			return receiveService;
		}

		/**
		 * Setters accept any Integer including null, and no check ties the three service fields or
		 * the six notice fields to each other.
		 */
		public void setDeliveryService(Integer deliveryService) {
			this.deliveryService = deliveryService;
		}

		public void setNoticeAnticollision(Integer noticeAnticollision) {
			this.noticeAnticollision = noticeAnticollision;
		}

		public void setNoticeAntitilt(Integer noticeAntitilt) {
			this.noticeAntitilt = noticeAntitilt;
		}

		public void setNoticeBreakable(Integer noticeBreakable) {
			this.noticeBreakable = noticeBreakable;
		}

		public void setNoticeDonotstack(Integer noticeDonotstack) {
			this.noticeDonotstack = noticeDonotstack;
		}

		public void setNoticeReversed(Integer noticeReversed) {
			this.noticeReversed = noticeReversed;
		}

		public void setNoticeSplit(Integer noticeSplit) {
			this.noticeSplit = noticeSplit;
		}

		public void setPackService(Integer packService) {
			this.packService = packService;
		}

		public void setReceiveService(Integer receiveService) {
			this.receiveService = receiveService;
		}
		
		/**
		 * Lists all nine fields in declaration order and leaves out the enclosing Cargo, so
		 * printing a Cargo does not loop back into itself.
		 */
		@Override
		public String toString() {
			return "BidCargoOptionalService [packService=" + packService + ", receiveService=" + receiveService
					+ ", deliveryService=" + deliveryService + ", noticeAnticollision=" + noticeAnticollision
					+ ", noticeAntitilt=" + noticeAntitilt + ", noticeBreakable=" + noticeBreakable
					+ ", noticeDonotstack=" + noticeDonotstack + ", noticeSplit=" + noticeSplit + ", noticeReversed="
					+ noticeReversed + "]";
		}
		
	}
	

}
