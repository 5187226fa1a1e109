/*
 * Carries a response that holds one body object with a flat set of order, cargo, shipper, driver,
 * address, fee, rating and time values. Callers fill the body through its setters, attach it with
 * setRetBodyDto, and read it back through getRetBodyDto and the body getters. No method here
 * computes, validates, converts or defaults a value, so a consumer reads exactly what the producer
 * set. The body is a non-static inner class, so each body instance is bound to an outer response
 * instance that must exist before the body can be created. Both classes declare their own
 * serialVersionUID for Java serialization.
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Adds a single payload field to what ResponseBase supplies; everything else about the response
 * comes from the base class.
 */
public class SearchCargoDescResponseDto extends ResponseBase {
	/**
	 * Java serialization compares this value with the one stored in a serialized stream. Changing
	 * it makes earlier serialized responses fail to deserialize with InvalidClassException, while
	 * keeping it fixed lets fields be added compatibly.
	 */
	private static final long serialVersionUID = 3095303037327719275L;
	/**
	 * Starts as null, so a response without a body is possible and getRetBodyDto then returns
	 * null; readers must allow for that.
	 */
	private SearchCargoDescResponseBodyDto retBodyDto;
	public SearchCargoDescResponseBodyDto getRetBodyDto() { 
		return retBodyDto; 
	} 
	
	/**
	 * Stores the reference without copying, so later changes made to the same body object through
	 * its setters show up in this response.
	 */
	public void setRetBodyDto(SearchCargoDescResponseBodyDto retBodyDto) { 
		this.retBodyDto = retBodyDto; 
	} 
	
	/**
	 * Because this is a non-static inner class, a body can only be created through an enclosing
	 * response, as in response.new SearchCargoDescResponseBodyDto(), and it keeps a hidden
	 * reference to that response. Java serialization of a body therefore also writes that
	 * enclosing response. Nothing requires the enclosing response to be the one whose retBodyDto
	 * later points at this body.
	 */
	public class SearchCargoDescResponseBodyDto implements Serializable {
		/**
		 * Versioned separately from the outer class's value, so each class's serialized form is
		 * checked on its own.
		 */
		private static final long serialVersionUID = -5357023708721384434L;
	    /**
	     * Identifier fields such as this one, omId, rciId and msShipperId are boxed Longs, so null
	     * means not set, and unboxing an unset one into a long throws NullPointerException.
	     */
	    private java.lang.Long msDriverId;
	    private java.lang.String driverTypeName;
	    private java.lang.Integer payType;
	    
	    /**
	     * A primitive double, unlike the Double maxima declared further down, so it can never be
	     * null. An unset total reads as 0.0, which cannot be told apart from a real zero value.
	     */
	    private double omTotalCubage;
	    private java.lang.String omReserveTwo;
	    /**
	     * The amounts ffee, omGuaranteeFee and omInformationFee are BigDecimal, whose equals also
	     * compares scale: 5.0 and 5.00 are not equal under equals, but compareTo returns 0 for
	     * them.
	     */
	    private java.math.BigDecimal ffee;
	    private java.lang.Integer fstatus;
	    private double omTotalWeight;
	    /**
	     * Dates and times in this class are plain Strings with no parsing or format check.
	     * Comparing them as text orders them correctly only if every producer uses the same
	     * fixed-width layout.
	     */
	    private java.lang.String complainDatetime;	    
	    private java.lang.String omLoadingdate;
	    /**
	     * Unlike the String fields omLoadingdate and omLoadingDatetime, this value is an Integer.
	     * The three are stored independently, and nothing keeps them consistent with each other.
	     */
	    private java.lang.Integer omLoadingtime;
	    private java.math.BigDecimal omGuaranteeFee;
	    private java.lang.Integer orderCount;
	    private java.lang.Integer cargoCount;
	    private java.lang.String omCargoType;
	    private java.lang.String omCargoName;
	    private java.lang.String ofPayName;
	    private java.math.BigDecimal omInformationFee;
	    private java.lang.String omReserveFive;
	    private java.lang.String omReserveThree;
	    private java.lang.Long omId;
	    /**
	     * A String kept separately from the Long omId; setting one neither derives nor updates the
	     * other.
	     */
	    private java.lang.String omViewId;
	    private java.lang.String omReserveOne;
	    private java.lang.String fsPayDatetime;
	    /**
	     * Type and status values such as omType, omStatus, fstatus and payStatus are plain
	     * Integers with no range check or named constants here, so any int or null is accepted.
	     */
	    private java.lang.Integer omType;
	    private java.lang.String omEscDatetime;
	    private java.lang.String omOrderDatetime;
	    private java.lang.String omCloseReason;
	    private java.lang.Integer omStatus;
	    private java.lang.Long	rciId;
	    
	    private java.lang.String osDockingToolCode;
	    private java.lang.Integer osVehicleType;//货车类型
	    private java.lang.String osVehicleTypeName;//货车类型
		/**
		 * The three rating fields and totalScore are independent Integers. No code here sums or
		 * checks them, so totalScore holds whatever was set and may be null even when the parts
		 * are not.
		 */
		private java.lang.Integer freightSpeed;//运费速度
		private java.lang.Integer loadingSpeed;//装卸速度
		private java.lang.Integer serviceAttitude;//服务态度
		private java.lang.Integer evaluate;//司机评价
		private java.lang.Integer totalScore;//总分
		private java.lang.String omReserveSix;
		/**
		 * A distinct field from omReserveOne with its own getter and setter; setting one leaves
		 * the other untouched.
		 */
		private java.lang.String omReserveOne1;
		private java.lang.String omDriverPhone;
		private java.lang.Integer invoice;//发票
		/**
		 * Lengths are boxed Floats, so null means unset. A float keeps only about seven
		 * significant decimal digits in binary form, so most decimal lengths are stored as the
		 * nearest float rather than exactly.
		 */
		private java.lang.Float osDockingToolLength;
	    private java.lang.Float omNeedVehicleLength;
	    
	    private java.lang.String omReserveTen;
	    private java.lang.Integer payStatus;
	    private java.lang.Long msShipperId;
	    private java.lang.Integer osYn;
	    private java.lang.String publishAddress;
	    private java.lang.String osDriverName;
	    private java.lang.String omReserveSeven;
	    private java.lang.Integer driverJoinStatus;
	    private java.lang.String omConsigneeProvince;
	    private java.lang.String omConsigneeCity;
	    private java.lang.String omConsigneeArea;
	    private java.lang.String omShipperName;
	    private java.lang.String shipperPhone;
	    private java.lang.String remarks;
	    private java.lang.Integer driverType;
	    /**
	     * This is the cargoCount getter even though it sits among the field declarations. Java
	     * member order has no effect, so moving it changes nothing.
	     */
	    public Integer getCargoCount() {
			return cargoCount;
		}
	    private java.lang.String osDriverHeader;
	    /**
	     * Kept as a String, so distance arithmetic or sorting must parse it first; as text, "10"
	     * sorts before "9".
	     */
	    private java.lang.String osDistance;
	    private java.lang.String locationAddress;
	    private java.lang.Integer shipperJoinStatus;
	    private java.lang.String location;
	    private java.lang.String osCargoDesc;
	    private java.lang.String osCargoPublishDatetime;
	    private java.lang.String showAddress;
		public java.lang.String getOsDriverHeader() {
			return osDriverHeader;
		}
		public java.lang.String getOsDistance() {
			return osDistance;
		}
		public java.lang.String getLocationAddress() {
			return locationAddress;
		}
		public java.lang.String getOsDriverName() {
			return osDriverName;
		}
		public Integer getShipperJoinStatus() {
			return shipperJoinStatus;
		}
		public java.lang.String getLocation() {
			return location;
		}
		public java.lang.String getOsCargoPublishDatetime() {
			return osCargoPublishDatetime;
		}
		public java.lang.String getShowAddress() {
			return showAddress;
		}
		public java.lang.String getPublishAddress() {
			return publishAddress;
		}
		public java.lang.String getOmReserveTen() {
			return omReserveTen;
		}
		public java.lang.String getOmDriverPhone() {
			return omDriverPhone;
		}
	
	    /**
	     * Returns the stored list itself, not a copy. A caller that adds to or clears it changes
	     * this body's list and the list originally passed to setChannel. It returns null until
	     * setChannel is called.
	     */
	    public List<String> getChannel() {
			return channel;
		}
	
		public java.lang.Long getMsDriverId() {
			return msDriverId;
		}
	
		/**
		 * Returns 0.0 when the value was never set, because the field is primitive.
		 */
		public double getOmTotalCubage() {
			return omTotalCubage;
		}
	
		public java.lang.String getOmReserveTwo() {
			return omReserveTwo;
		}
	
		public java.math.BigDecimal getFfee() {
			return ffee;
		}
	
		public java.lang.Integer getFstatus() {
			return fstatus;
		}
	
		public double getOmTotalWeight() {
			return omTotalWeight;
		}
	
		public java.lang.String getComplainDatetime() {
			return complainDatetime;
		}
	
		public java.lang.String getOmLoadingdate() {
			return omLoadingdate;
		}
	
		public java.lang.Integer getOmLoadingtime() {
			return omLoadingtime;
		}
	
		public java.math.BigDecimal getOmGuaranteeFee() {
			return omGuaranteeFee;
		}
	
		public java.lang.Integer getOrderCount() {
			return orderCount;
		}
	
	
		public java.lang.String getOmCargoType() {
			return omCargoType;
		}
	
		public java.lang.String getOmCargoName() {
			return omCargoName;
		}
	
		public java.lang.String getOfPayName() {
			return ofPayName;
		}
	
		public java.math.BigDecimal getOmInformationFee() {
			return omInformationFee;
		}
	
		public java.lang.String getOmReserveFive() {
			return omReserveFive;
		}
	
	
		public java.lang.String getOmReserveThree() {
			return omReserveThree;
		}
	
	
		public java.lang.Long getOmId() {
			return omId;
		}
	
		public java.lang.String getOmViewId() {
			return omViewId;
		}
	
		public java.lang.String getOmReserveOne() {
			return omReserveOne;
		}
	
	
		public java.lang.String getFsPayDatetime() {
			return fsPayDatetime;
		}
	
	
		public java.lang.Integer getOmType() {
			return omType;
		}
	
		public java.lang.String getOmEscDatetime() {
			return omEscDatetime;
		}
	
	
		public java.lang.String getOmOrderDatetime() {
			return omOrderDatetime;
		}
	
		public java.lang.String getOmCloseReason() {
			return omCloseReason;
		}
	
		public java.lang.Integer getOmStatus() {
			return omStatus;
		}
	
		public java.lang.Long getRciId() {
			return rciId;
		}
	
		public java.lang.String getOsDockingToolCode() {
			return osDockingToolCode;
		}
	
		/**
		 * Returns the Integer field osVehicleType, which is separate from the String returned by
		 * getOmVehicleType.
		 */
		public Integer getOsVehicleType() {
			return osVehicleType;
		}
	
		public java.lang.String getOsVehicleTypeName() {
			return osVehicleTypeName;
		}
		public java.lang.Float getOsDockingToolLength() {
			return osDockingToolLength;
		}
	
		public java.lang.Float getOmNeedVehicleLength() {
			return omNeedVehicleLength;
		}
	
	
	
		public java.lang.String getOmReserveSeven() {
			return omReserveSeven;
		}
	
		public Integer getDriverJoinStatus() {
			return driverJoinStatus;
		}
	
		public java.lang.String getOmShipperName() {
			return omShipperName;
		}
	
		public java.lang.Long getMsShipperId() {
			return msShipperId;
		}
	
		public java.lang.Integer getOsYn() {
			return osYn;
		}
	
		public java.lang.Integer getPayStatus() {
			return payStatus;
		}
	
		public java.lang.String getShipperPhone() {
			return shipperPhone;
		}
	
		public java.lang.String getRemarks() {
			return remarks;
		}
	
		public java.lang.String getOmConsigneeCity() {
			return omConsigneeCity;
		}
	
		public java.lang.String getOmConsigneeProvince() {
			return omConsigneeProvince;
		}
	
		public java.lang.String getOmConsigneeArea() {
			return omConsigneeArea;
		}
		public java.lang.Integer getLoadingSpeed() {
			return loadingSpeed;
		}
		public java.lang.Integer getFreightSpeed() {
			return freightSpeed;
		}
		public java.lang.Integer getServiceAttitude() {
			return serviceAttitude;
		}
		public java.lang.Integer getEvaluate() {
			return evaluate;
		}
		public java.lang.Integer getTotalScore() {
			return totalScore;
		}
		public java.lang.String getOmReserveSix() {
			return omReserveSix;
		}
		public java.lang.String getOmReserveOne1() {
			return omReserveOne1;
		}
		public java.lang.Integer getInvoice() {
			return invoice;
		}
		public java.lang.String getDriverTypeName() {
			return driverTypeName;
		}
		public java.lang.Integer getDriverType() {
			return driverType;
		}
		/**
		 * This getter and the ones through getOmVehicleType read fields declared further down.
		 * Java resolves fields by name regardless of declaration order.
		 */
		public java.lang.String getNowDateTime() {
			return nowDateTime;
		}
		public java.lang.String getOmLoadingDatetime() {
			return omLoadingDatetime;
		}
		/**
		 * A boxed Double, so unlike getOmTotalCubage this returns null when unset. Unboxing it
		 * into a double without a null check throws NullPointerException.
		 */
		public java.lang.Double getOmMaxTotalCubage() {
			return omMaxTotalCubage;
		}
		public java.lang.Double getOmMaxTotalWeight() {
			return omMaxTotalWeight;
		}
		public java.lang.String getOmPayDatetime() {
			return omPayDatetime;
		}
		public java.lang.String getOmShipperArea() {
			return omShipperArea;
		}
		public java.lang.String getOmShipperCity() {
			return omShipperCity;
		}
		public java.lang.String getOmShipperProvince() {
			return omShipperProvince;
		}
		public java.lang.String getOmVehicleType() {
			return omVehicleType;
		}
		public java.lang.String getOsCargoDesc() {
			return osCargoDesc;
		}
		public java.lang.Integer getPayType() {
			return payType;
		}
	
		/**
		 * Like every setter here, this stores the argument as given, null included, with no check
		 * against other fields.
		 */
		public void setOmId(java.lang.Long omId) {
			this.omId = omId;
		}
	
		public void setOmShipperProvince(java.lang.String omShipperProvince) {
			this.omShipperProvince = omShipperProvince;
		}
	
	    /**
	     * These fields sit after several methods, but their position has no effect on
	     * initialization; each starts as null.
	     */
	    private java.lang.String omShipperProvince;
	    private java.lang.String omShipperCity;
	    private java.lang.String omShipperArea;
	    private java.lang.String omPayDatetime;
	    private java.lang.String omLoadingDatetime;
	    private java.lang.Double omMaxTotalCubage;
	    private java.lang.Double omMaxTotalWeight;
	    private java.lang.String omVehicleType;
	    private java.lang.String nowDateTime;
	    /**
	     * Holds whatever List was passed to setChannel, so its element order, duplicates and nulls
	     * are exactly those of that list.
	     */
	    private List<String> channel;
	    public void setOmReserveTen(java.lang.String omReserveTen) {
			this.omReserveTen = omReserveTen;
		}
		public void setOmDriverPhone(java.lang.String omDriverPhone) {
			this.omDriverPhone = omDriverPhone;
		}
		public void setOmViewId(String omViewId) {
			this.omViewId = omViewId;
		}
		public void setPayStatus(java.lang.Integer payStatus) {
			this.payStatus = payStatus;
		}
		
		public void setMsShipperId(java.lang.Long msShipperId) {
			this.msShipperId = msShipperId;
		}
	
	
		public void setDriverTypeName(java.lang.String driverTypeName) {
			this.driverTypeName = driverTypeName;
		}
		
		public void setOmReserveOne1(java.lang.String omReserveOne1) {
			this.omReserveOne1 = omReserveOne1;
		}
	
	
		public void setOmShipperName(java.lang.String omShipperName) {
			this.omShipperName = omShipperName;
		}
	
		public void setShipperPhone(java.lang.String shipperPhone) {
			this.shipperPhone = shipperPhone;
		}
	
		public void setOsYn(java.lang.Integer osYn) {
			this.osYn = osYn;
		}
	
		public void setRemarks(java.lang.String remarks) {
			this.remarks = remarks;
		}
	
		public void setOmShipperArea(java.lang.String omShipperArea) {
			this.omShipperArea = omShipperArea;
		}
	
	
		public void setDriverJoinStatus(Integer driverJoinStatus) {
			this.driverJoinStatus = driverJoinStatus;
		}
	
		public void setPublishAddress(java.lang.String publishAddress) {
			this.publishAddress = publishAddress;
		}
	
		public void setOmShipperCity(java.lang.String omShipperCity) {
			this.omShipperCity = omShipperCity;
		}
	
	
		public void setOmPayDatetime(java.lang.String omPayDatetime) {
			this.omPayDatetime = omPayDatetime;
		}
	
		public void setOsCargoDesc(java.lang.String osCargoDesc) {
			this.osCargoDesc = osCargoDesc;
		}
		public void setOmReserveSeven(java.lang.String omReserveSeven) {
			this.omReserveSeven = omReserveSeven;
		}
	
		public void setOmReserveOne(java.lang.String omReserveOne) {
			this.omReserveOne = omReserveOne;
		}
	
	
	
		public void setOmStatus(java.lang.Integer omStatus) {
			this.omStatus = omStatus;
		}
	
	
		public void setOmReserveThree(java.lang.String omReserveThree) {
			this.omReserveThree = omReserveThree;
		}
	
	
	
		public void setOmGuaranteeFee(java.math.BigDecimal omGuaranteeFee) {
			this.omGuaranteeFee = omGuaranteeFee;
		}
	
	
		public void setOmLoadingdate(java.lang.String omLoadingdate) {
			this.omLoadingdate = omLoadingdate;
		}
	
		public void setOmType(java.lang.Integer omType) {
			this.omType = omType;
		}
	
		public void setOmConsigneeProvince(java.lang.String omConsigneeProvince) {
			this.omConsigneeProvince = omConsigneeProvince;
		}
	
		public void setOmConsigneeCity(java.lang.String omConsigneeCity) {
			this.omConsigneeCity = omConsigneeCity;
		}
	
		public void setOmConsigneeArea(java.lang.String omConsigneeArea) {
			this.omConsigneeArea = omConsigneeArea;
		}
	
		public void setMsDriverId(java.lang.Long msDriverId) {
			this.msDriverId = msDriverId;
		}
	
		public void setOmOrderDatetime(java.lang.String omOrderDatetime) {
			this.omOrderDatetime = omOrderDatetime;
		}
		
		public void setOmCloseReason(java.lang.String omCloseReason) {
			this.omCloseReason = omCloseReason;
		}
		
		public void setRciId(java.lang.Long rciId) {
			this.rciId = rciId;
		}
	
		public void setOrderCount(Integer orderCount) {
			this.orderCount = orderCount;
		}
		public void setFsPayDatetime(java.lang.String fsPayDatetime) {
			this.fsPayDatetime = fsPayDatetime;
		}
	
		public void setOmEscDatetime(java.lang.String omEscDatetime) {
			this.omEscDatetime = omEscDatetime;
		}
		public void setOmReserveFive(java.lang.String omReserveFive) {
			this.omReserveFive = omReserveFive;
		}
	
		public void setComplainDatetime(java.lang.String complainDatetime) {
			this.complainDatetime = complainDatetime;
		}
	
		public void setOsDockingToolCode(java.lang.String osDockingToolCode) {
			this.osDockingToolCode = osDockingToolCode;
		}
	
		public void setOmCargoName(java.lang.String omCargoName) {
			this.omCargoName = omCargoName;
		}
	
		public void setOfPayName(java.lang.String ofPayName) {
			this.ofPayName = ofPayName;
		}
	
		public void setOmCargoType(java.lang.String omCargoType) {
			this.omCargoType = omCargoType;
		}
	
		public void setOmInformationFee(java.math.BigDecimal omInformationFee) {
			this.omInformationFee = omInformationFee;
		}
	
	
	
		public void setFstatus(java.lang.Integer fstatus) {
			this.fstatus = fstatus;
		}
	
		/**
		 * Stores the reference as given. BigDecimal is immutable, so a caller holding the same
		 * object cannot change this amount afterwards.
		 */
		public void setFfee(java.math.BigDecimal ffee) {
			this.ffee = ffee;
		}
	
		/**
		 * Takes a primitive double, so passing a null Double auto-unboxes and throws
		 * NullPointerException before this setter runs.
		 */
		public void setOmTotalWeight(double omTotalWeight) {
			this.omTotalWeight = omTotalWeight;
		}
	
		public void setOmTotalCubage(double omTotalCubage) {
			this.omTotalCubage = omTotalCubage;
		}
		public void setOsVehicleType(java.lang.Integer osVehicleType) {
			this.osVehicleType = osVehicleType;
		}
	
		public void setOsVehicleTypeName(java.lang.String osVehicleTypeName) {
			this.osVehicleTypeName = osVehicleTypeName;
		}
		/**
		 * Passing a literal such as 9.6f stores the nearest binary float, which widens to about
		 * 9.6000004 as a double, so exact equality checks on lengths can fail.
		 */
		public void setOsDockingToolLength(java.lang.Float osDockingToolLength) {
			this.osDockingToolLength = osDockingToolLength;
		}
	
		public void setOmNeedVehicleLength(java.lang.Float omNeedVehicleLength) {
			this.omNeedVehicleLength = omNeedVehicleLength;
		}
		public void setFreightSpeed(Integer freightSpeed) {
			this.freightSpeed = freightSpeed;
		}

		public void setLoadingSpeed(Integer loadingSpeed) {
			this.loadingSpeed = loadingSpeed;
		}
		public void setServiceAttitude(Integer serviceAttitude) {
			this.serviceAttitude = serviceAttitude;
		}
		public void setEvaluate(Integer evaluate) {
			this.evaluate = evaluate;
		}
		/**
		 * Sets only the total. It neither recomputes from nor updates loadingSpeed, freightSpeed,
		 * serviceAttitude or evaluate.
		 */
		public void setTotalScore(Integer totalScore) {
			this.totalScore = totalScore;
		}
		public void setOmReserveSix(java.lang.String omReserveSix) {
			this.omReserveSix = omReserveSix;
		}
		public void setInvoice(Integer invoice) {
			this.invoice = invoice;
		}
		public void setDriverType(Integer driverType) {
			this.driverType = driverType;
		}
		public void setOsCargoPublishDatetime(String osCargoPublishDatetime) {
			this.osCargoPublishDatetime = osCargoPublishDatetime;
		}
		public void setCargoCount(Integer cargoCount) {
			this.cargoCount = cargoCount;
		}
		/**
		 * Keeps the caller's list reference without copying, and accepts null. Later changes to
		 * that list are visible through getChannel.
		 */
		public void setChannel(List<String> channel) {
			this.channel = channel;
		}
		public void setLocation(java.lang.String location) {
			this.location = location;
		}
		public void setLocationAddress(java.lang.String locationAddress) {
			this.locationAddress = locationAddress;
		}
		public void setNowDateTime(java.lang.String nowDateTime) {
			this.nowDateTime = nowDateTime;
		}
		public void setOmLoadingDatetime(java.lang.String omLoadingDatetime) {
			this.omLoadingDatetime = omLoadingDatetime;
		}
		public void setOmLoadingtime(java.lang.Integer omLoadingtime) {
			this.omLoadingtime = omLoadingtime;
		}
		public void setOmMaxTotalCubage(java.lang.Double omMaxTotalCubage) {
			this.omMaxTotalCubage = omMaxTotalCubage;
		}
		public void setOmMaxTotalWeight(java.lang.Double omMaxTotalWeight) {
			this.omMaxTotalWeight = omMaxTotalWeight;
		}
		public void setOmReserveTwo(java.lang.String omReserveTwo) {
			this.omReserveTwo = omReserveTwo;
		}
		public void setOmVehicleType(java.lang.String omVehicleType) {
			this.omVehicleType = omVehicleType;
		}
		public void setOsDistance(java.lang.String osDistance) {
			this.osDistance = osDistance;
		}
		public void setOsDriverHeader(java.lang.String osDriverHeader) {
			this.osDriverHeader = osDriverHeader;
		}
		public void setOsDriverName(java.lang.String osDriverName) {
			this.osDriverName = osDriverName;
		}
		public void setPayType(java.lang.Integer payType) {
			this.payType = payType;
		}
		public void setShipperJoinStatus(java.lang.Integer shipperJoinStatus) {
			this.shipperJoinStatus = shipperJoinStatus;
		}
		/**
		 * This is the last setter of the body. Every body field has a matching getter and setter,
		 * and each passes its value through unchanged.
		 */
		public void setShowAddress(java.lang.String showAddress) {
			this.showAddress = showAddress;
		}
	
	
	}
}
