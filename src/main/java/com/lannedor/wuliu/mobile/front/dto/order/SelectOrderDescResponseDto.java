/*
 * Carries the detail of one order back to a mobile client: the outer response adds a single
 * ResponseOrderDescBodyDto, held in retBodyDto, to what the inherited ResponseBase provides. The
 * body is a flat set of wrapper-typed fields with plain getters and setters, covering order route,
 * cargo quantities, driver and vehicle, fees, contract settlement, ratings and loading times. No
 * method here computes or validates anything, so whatever fills the body decides the formats, the
 * units and which fields stay null. Because the body is a non-static inner class, a body object
 * can only be created through an existing outer response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Nothing in this class fills retBodyDto, so it stays null until setRetBodyDto is called, and a
 * response sent without it carries no order detail at all.
 */
public class SelectOrderDescResponseDto extends ResponseBase {
	
	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException, so keep it when only adding
	 * fields.
	 */
	private static final long serialVersionUID = 4137872809216663515L;

	private ResponseOrderDescBodyDto retBodyDto;

	public ResponseOrderDescBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * Stores the given body by reference without copying, so later changes made through that body
	 * object show up in this response.
	 */
	public void setRetBodyDto(ResponseOrderDescBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Declared as a non-static inner class, so every instance keeps a hidden reference to its
	 * enclosing SelectOrderDescResponseDto and must be created as outer.new
	 * ResponseOrderDescBodyDto(). Java serialization of a body also writes that enclosing
	 * response, which must therefore be serializable too. Mappers that build objects through a
	 * no-argument constructor cannot create it without an enclosing instance.
	 */
	public class ResponseOrderDescBodyDto implements Serializable {


		private static final long serialVersionUID = 1406931822301077054L;

		private Long omId;
		/**
		 * omId and omId1 are independent Long fields with separate accessors; nothing here keeps
		 * one in step with the other.
		 */
		private Long omId1;
		private String omViewId;
		/**
		 * Every date and time in this body is a String, so its format is whatever the producer
		 * writes; nothing here parses, checks or compares these values.
		 */
		private String omOrderDatetime;
		/**
		 * Consignee and shipper places are each split into separate area, city and province
		 * strings, and no method joins them into one address.
		 */
		private String omConsigneeArea;
		private String omConsigneeCity;
		private String omConsigneeProvince;
		private String omShipperArea;
		private String omShipperCity;
		private String omShipperProvince;
		/**
		 * location, locationAddress and showAddress are unrelated String slots; none of them is
		 * derived from the province, city and area fields above, so whoever fills the body must
		 * set each one it needs.
		 */
		private String location;
		private String remarks;
		private String locationAddress;
		private String showAddress;
		private String currentTime;
		private String ofPayName;
		/**
		 * Codes such as omType, invoice and omStatus are nullable Integers with no allowed values
		 * enforced here; unboxing a null one into an int at the call site throws
		 * NullPointerException.
		 */
		private Integer omType;
		private Integer invoice;
		private String complainDatetime;
		private Integer omStatus;
		/**
		 * The vehicle length is a Float, while the weights and volumes below are Doubles; storing
		 * a Double here needs an explicit narrowing cast that can lose precision.
		 */
		private Float omNeedVehicleLength;
		private String omVehicleType;
		private Integer driverType;
		/**
		 * Code and name pairs (driverType with driverTypeName, osCargoType with osCargoTypeName,
		 * osVehicleType with osVehicleTypeName) are set independently, so nothing keeps a name
		 * matching its code.
		 */
		private String driverTypeName;
		private Integer orderCount;
		private Integer cargoCount;
		private String publishAddress;
		private Integer evaluate;
		private Integer serviceAttitude;
		private Integer freightSpeed;
		private Integer loadingSpeed;
		/**
		 * totalScore is stored as given and is not calculated here from serviceAttitude,
		 * freightSpeed and loadingSpeed.
		 */
		private Integer totalScore;
		private String osCargoDesc;
		private String createDatetime;
		private String modifyDatetime;
		private String omShipperName;
		private String omDrivePhone;
		private String osDgsDatetime;
		/**
		 * The totals and their max counterparts are separate Doubles with no check that a total
		 * stays within its maximum.
		 */
		private Double omTotalWeight;
		private Double omTotalCubage;
		private Double omMaxTotalWeight;
		private Double omMaxTotalCubage;
		private String osCargoName;
		private Integer osCargoType;
		private String osCargoTypeName;
		/**
		 * setChannel keeps the caller's List object and getChannel returns that same object, so
		 * changing the list afterwards changes this body.
		 */
		private List<String> channel;

		// 司机入场信息
		private Long osId;
		private String osDriverName;
		/**
		 * ID card numbers and phone numbers are stored and returned exactly as set, with no
		 * masking or format check applied in this class.
		 */
		private String osDriverIdcard;
		private String osDriverHeader;
		private String osShipperPhone;
		private String osShipperIdcard;
		private String osDockingToolPhoto;
		private String osDockingToolCode;
		private String osVehicleType;
		private String osVehicleTypeName;
		private Float osDockingToolLength;
		/**
		 * The distance is a String rather than a number, so any unit or rounding comes from the
		 * producer and callers must parse it before doing arithmetic.
		 */
		private String osDistance;
		private String osCargoPublishDatetime;
		/**
		 * 合计运费
		 */
		private Long osTransportPrice;

		/**
		 * These amounts use BigDecimal, but osTransportPrice above is a Long that holds whole
		 * numbers only; convert it with BigDecimal.valueOf(osTransportPrice) before adding it to
		 * any of these.
		 */
		private BigDecimal omActualPayment;
		
		private BigDecimal omInformationFee;
		
		private BigDecimal omGuaranteeFee;
		
		/**
		 * No fee here is derived from another: omActualPayment is not computed from
		 * omInformationFee, omGuaranteeFee and omDues, so a caller must set each amount it needs.
		 */
		private BigDecimal omDues;

		/**
		 * 货主入场确认标识(货物名称，发货地址，货物描述)
		 */
		private Integer shipperJoinStatus;
		
		/**
		 * 发货凭证
		 */
		private String osDesc;
		
		/**
		 * The related ids msShipperId, msDriverId and msDriverAccount are declared near the end of
		 * the class, after their accessors, which Java allows for fields.
		 */
		private Long msShipperAccount;

		public Long getMsShipperAccount() {
			return msShipperAccount;
		}

		public void setMsShipperAccount(Long msShipperAccount) {
			this.msShipperAccount = msShipperAccount;
		}

		/**
		 * 订单关闭的原因
		 */
		private String omCloseReason;
		/**
		 * 司机入场确认结果(接单以及上传发货图片"成功"or失败)
		 */
		private Integer driverJoinStatus;
		/**
		 * 对应货源id
		 */
		private Long rciId;
		/**
		 * 扩展字段根据order type的类型来
		 */
		private String omReserveOne;

		/**
		 * Each reserve slot is an independent String with its own accessor pair, and this class
		 * fixes no meaning or format for any of them.
		 */
		private String omReserveTwo;

		private String omReserveThree;

		private String omReserveFive;

		private String omReserveSix;

		private String omReserveSeven;

		private String omReserveTen;

		/**
		 * omReserveOne1 is a separate slot from omReserveOne; setting one does not touch the
		 * other.
		 */
		private String omReserveOne1;

		public String getOmReserveSix() {
			return omReserveSix;
		}

		public void setOmReserveSix(String omReserveSix) {
			this.omReserveSix = omReserveSix;
		}

		public String getOmReserveSeven() {
			return omReserveSeven;
		}

		public void setOmReserveSeven(String omReserveSeven) {
			this.omReserveSeven = omReserveSeven;
		}

		public String getOmReserveTen() {
			return omReserveTen;
		}

		public void setOmReserveTen(String omReserveTen) {
			this.omReserveTen = omReserveTen;
		}

		public String getOmReserveOne() {
			return omReserveOne;
		}

		public void setOmReserveOne(String omReserveOne) {
			this.omReserveOne = omReserveOne;
		}

		public String getOmReserveTwo() {
			return omReserveTwo;
		}

		public void setOmReserveTwo(String omReserveTwo) {
			this.omReserveTwo = omReserveTwo;
		}

		public String getOmReserveThree() {
			return omReserveThree;
		}

		public void setOmReserveThree(String omReserveThree) {
			this.omReserveThree = omReserveThree;
		}

		public String getOmReserveFive() {
			return omReserveFive;
		}

		public void setOmReserveFive(String omReserveFive) {
			this.omReserveFive = omReserveFive;
		}

		public String getOmReserveOne1() {
			return omReserveOne1;
		}

		public void setOmReserveOne1(String omReserveOne1) {
			this.omReserveOne1 = omReserveOne1;
		}

		public BigDecimal getOmInformationFee() {
			return omInformationFee;
		}

		public void setOmInformationFee(BigDecimal omInformationFee) {
			this.omInformationFee = omInformationFee;
		}

		public BigDecimal getOmDues() {
			return omDues;
		}

		public void setOmDues(BigDecimal omDues) {
			this.omDues = omDues;
		}

		public String getOmShipperProvince() {
			return omShipperProvince;
		}

		public void setOmShipperProvince(String omShipperProvince) {
			this.omShipperProvince = omShipperProvince;
		}

		public String getOmShipperCity() {
			return omShipperCity;
		}

		public void setOmShipperCity(String omShipperCity) {
			this.omShipperCity = omShipperCity;
		}

		public String getOmShipperArea() {
			return omShipperArea;
		}

		public void setOmShipperArea(String omShipperArea) {
			this.omShipperArea = omShipperArea;
		}

		public String getOmVehicleType() {
			return omVehicleType;
		}

		public void setOmVehicleType(String omVehicleType) {
			this.omVehicleType = omVehicleType;
		}

		public Float getOmNeedVehicleLength() {
			return omNeedVehicleLength;
		}

		public void setOmNeedVehicleLength(Float omNeedVehicleLength) {
			this.omNeedVehicleLength = omNeedVehicleLength;
		}

		public Integer getOmStatus() {
			return omStatus;
		}

		public void setOmStatus(Integer omStatus) {
			this.omStatus = omStatus;
		}

		public String getOmOrderDatetime() {
			return omOrderDatetime;
		}

		public void setOmOrderDatetime(String omOrderDatetime) {
			this.omOrderDatetime = omOrderDatetime;
		}

		public String getOmViewId() {
			return omViewId;
		}

		public void setOmViewId(String omViewId) {
			this.omViewId = omViewId;
		}

		public Long getOmId() {
			return omId;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}

		public Long getOmId1() {
			return omId1;
		}

		public void setOmId1(Long omId1) {
			this.omId1 = omId1;
		}

		public String getLocation() {
			return location;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public String getRemarks() {
			return remarks;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public String getLocationAddress() {
			return locationAddress;
		}

		public void setLocationAddress(String locationAddress) {
			this.locationAddress = locationAddress;
		}

		public String getShowAddress() {
			return showAddress;
		}

		public void setShowAddress(String showAddress) {
			this.showAddress = showAddress;
		}

		public String getCurrentTime() {
			return currentTime;
		}

		public void setCurrentTime(String currentTime) {
			this.currentTime = currentTime;
		}

		public String getOfPayName() {
			return ofPayName;
		}

		public void setOfPayName(String ofPayName) {
			this.ofPayName = ofPayName;
		}

		public Integer getOmType() {
			return omType;
		}

		public void setOmType(Integer omType) {
			this.omType = omType;
		}

		public Integer getInvoice() {
			return invoice;
		}

		public void setInvoice(Integer invoice) {
			this.invoice = invoice;
		}

		public String getComplainDatetime() {
			return complainDatetime;
		}

		public void setComplainDatetime(String complainDatetime) {
			this.complainDatetime = complainDatetime;
		}

		public Integer getDriverType() {
			return driverType;
		}

		public void setDriverType(Integer driverType) {
			this.driverType = driverType;
		}

		public String getDriverTypeName() {
			return driverTypeName;
		}

		public void setDriverTypeName(String driverTypeName) {
			this.driverTypeName = driverTypeName;
		}

		public Integer getOrderCount() {
			return orderCount;
		}

		public void setOrderCount(Integer orderCount) {
			this.orderCount = orderCount;
		}

		public Integer getCargoCount() {
			return cargoCount;
		}

		public void setCargoCount(Integer cargoCount) {
			this.cargoCount = cargoCount;
		}

		public String getPublishAddress() {
			return publishAddress;
		}

		public void setPublishAddress(String publishAddress) {
			this.publishAddress = publishAddress;
		}

		public Integer getEvaluate() {
			return evaluate;
		}

		public void setEvaluate(Integer evaluate) {
			this.evaluate = evaluate;
		}

		public Integer getServiceAttitude() {
			return serviceAttitude;
		}

		public void setServiceAttitude(Integer serviceAttitude) {
			this.serviceAttitude = serviceAttitude;
		}

		public Integer getFreightSpeed() {
			return freightSpeed;
		}

		public void setFreightSpeed(Integer freightSpeed) {
			this.freightSpeed = freightSpeed;
		}

		public Integer getLoadingSpeed() {
			return loadingSpeed;
		}

		public void setLoadingSpeed(Integer loadingSpeed) {
			this.loadingSpeed = loadingSpeed;
		}

		public Integer getTotalScore() {
			return totalScore;
		}

		public void setTotalScore(Integer totalScore) {
			this.totalScore = totalScore;
		}

		public String getOsCargoDesc() {
			return osCargoDesc;
		}

		public void setOsCargoDesc(String osCargoDesc) {
			this.osCargoDesc = osCargoDesc;
		}

		public String getCreateDatetime() {
			return createDatetime;
		}

		public void setCreateDatetime(String createDatetime) {
			this.createDatetime = createDatetime;
		}

		public String getModifyDatetime() {
			return modifyDatetime;
		}

		public void setModifyDatetime(String modifyDatetime) {
			this.modifyDatetime = modifyDatetime;
		}

		public String getOmShipperName() {
			return omShipperName;
		}

		public void setOmShipperName(String omShipperName) {
			this.omShipperName = omShipperName;
		}

		public String getOmDrivePhone() {
			return omDrivePhone;
		}

		public void setOmDrivePhone(String omDrivePhone) {
			this.omDrivePhone = omDrivePhone;
		}

		public String getOsDgsDatetime() {
			return osDgsDatetime;
		}

		public void setOsDgsDatetime(String osDgsDatetime) {
			this.osDgsDatetime = osDgsDatetime;
		}

		public Double getOmTotalWeight() {
			return omTotalWeight;
		}

		public void setOmTotalWeight(Double omTotalWeight) {
			this.omTotalWeight = omTotalWeight;
		}

		public Double getOmTotalCubage() {
			return omTotalCubage;
		}

		public void setOmTotalCubage(Double omTotalCubage) {
			this.omTotalCubage = omTotalCubage;
		}

		public Double getOmMaxTotalWeight() {
			return omMaxTotalWeight;
		}

		public void setOmMaxTotalWeight(Double omMaxTotalWeight) {
			this.omMaxTotalWeight = omMaxTotalWeight;
		}

		public Double getOmMaxTotalCubage() {
			return omMaxTotalCubage;
		}

		public void setOmMaxTotalCubage(Double omMaxTotalCubage) {
			this.omMaxTotalCubage = omMaxTotalCubage;
		}

		public String getOsCargoName() {
			return osCargoName;
		}

		public void setOsCargoName(String osCargoName) {
			this.osCargoName = osCargoName;
		}

		public Integer getOsCargoType() {
			return osCargoType;
		}

		public void setOsCargoType(Integer osCargoType) {
			this.osCargoType = osCargoType;
		}

		public String getOsCargoTypeName() {
			return osCargoTypeName;
		}

		public void setOsCargoTypeName(String osCargoTypeName) {
			this.osCargoTypeName = osCargoTypeName;
		}

		public String getOsDriverName() {
			return osDriverName;
		}

		public void setOsDriverName(String osDriverName) {
			this.osDriverName = osDriverName;
		}

		public String getOsDriverIdcard() {
			return osDriverIdcard;
		}

		public void setOsDriverIdcard(String osDriverIdcard) {
			this.osDriverIdcard = osDriverIdcard;
		}

		public String getOsDriverHeader() {
			return osDriverHeader;
		}

		public void setOsDriverHeader(String osDriverHeader) {
			this.osDriverHeader = osDriverHeader;
		}

		public Long getOsId() {
			return osId;
		}

		public void setOsId(Long osId) {
			this.osId = osId;
		}

		public String getOsShipperPhone() {
			return osShipperPhone;
		}

		public void setOsShipperPhone(String osShipperPhone) {
			this.osShipperPhone = osShipperPhone;
		}

		public String getOsShipperIdcard() {
			return osShipperIdcard;
		}

		public void setOsShipperIdcard(String osShipperIdcard) {
			this.osShipperIdcard = osShipperIdcard;
		}

		public String getOsDockingToolPhoto() {
			return osDockingToolPhoto;
		}

		public void setOsDockingToolPhoto(String osDockingToolPhoto) {
			this.osDockingToolPhoto = osDockingToolPhoto;
		}

		public String getOsDockingToolCode() {
			return osDockingToolCode;
		}

		public void setOsDockingToolCode(String osDockingToolCode) {
			this.osDockingToolCode = osDockingToolCode;
		}

		public String getOsVehicleType() {
			return osVehicleType;
		}

		public void setOsVehicleType(String osVehicleType) {
			this.osVehicleType = osVehicleType;
		}

		public String getOsVehicleTypeName() {
			return osVehicleTypeName;
		}

		public void setOsVehicleTypeName(String osVehicleTypeName) {
			this.osVehicleTypeName = osVehicleTypeName;
		}

		public Float getOsDockingToolLength() {
			return osDockingToolLength;
		}

		public void setOsDockingToolLength(Float osDockingToolLength) {
			this.osDockingToolLength = osDockingToolLength;
		}

		public String getOsDistance() {
			return osDistance;
		}

		public void setOsDistance(String osDistance) {
			this.osDistance = osDistance;
		}

		public String getOsCargoPublishDatetime() {
			return osCargoPublishDatetime;
		}

		public void setOsCargoPublishDatetime(String osCargoPublishDatetime) {
			this.osCargoPublishDatetime = osCargoPublishDatetime;
		}

		public Long getOsTransportPrice() {
			return osTransportPrice;
		}

		public void setOsTransportPrice(Long osTransportPrice) {
			this.osTransportPrice = osTransportPrice;
		}

		public BigDecimal getOmActualPayment() {
			return omActualPayment;
		}

		public void setOmActualPayment(BigDecimal omActualPayment) {
			this.omActualPayment = omActualPayment;
		}

		public Long getRciId() {
			return rciId;
		}

		public void setRciId(Long rciId) {
			this.rciId = rciId;
		}

		public Integer getDriverJoinStatus() {
			return driverJoinStatus;
		}

		public void setDriverJoinStatus(Integer driverJoinStatus) {
			this.driverJoinStatus = driverJoinStatus;
		}

		public BigDecimal getOmGuaranteeFee() {
			return omGuaranteeFee;
		}

		public void setOmGuaranteeFee(BigDecimal omGuaranteeFee) {
			this.omGuaranteeFee = omGuaranteeFee;
		}

		/**
		 * Reads omEndDatetime, which is declared further down with the loading fields; methods may
		 * use fields declared after them.
		 */
		public String getOmEndDatetime() {
			return omEndDatetime;
		}

		public void setOmEndDatetime(String omEndDatetime) {
			this.omEndDatetime = omEndDatetime;
		}

		public Integer getShipperJoinStatus() {
			return shipperJoinStatus;
		}

		public void setShipperJoinStatus(Integer shipperJoinStatus) {
			this.shipperJoinStatus = shipperJoinStatus;
		}

		public String getOsDesc() {
			return osDesc;
		}

		public void setOsDesc(String osDesc) {
			this.osDesc = osDesc;
		}

		public String getOmCloseReason() {
			return omCloseReason;
		}

		public void setOmCloseReason(String omCloseReason) {
			this.omCloseReason = omCloseReason;
		}

		public Long getMsShipperId() {
			return msShipperId;
		}

		public void setMsShipperId(Long msShipperId) {
			this.msShipperId = msShipperId;
		}
		public Long getMsDriverId() {
			return msDriverId;
		}

		public void setMsDriverId(Long msDriverId) {
			this.msDriverId = msDriverId;
		}
		public Long getMsDriverAccount() {
			return msDriverAccount;
		}

		public void setMsDriverAccount(Long msDriverAccount) {
			this.msDriverAccount = msDriverAccount;
	}

		private Long msShipperId;

		private Long msDriverId;

		private Long msDriverAccount;

		/**
		 * osYn is a nullable Integer whose values are not checked here.
		 */
		private Integer osYn;

		public Integer getOsYn() {
			return osYn;
		}

		public void setOsYn(Integer osYn) {
			this.osYn = osYn;
		}

		/**
		 * 司机接单时间
		 */
		private String omPayDatetime;

		public String getOmPayDatetime() {
			return omPayDatetime;
		}

		public void setOmPayDatetime(String omPayDatetime) {
			this.omPayDatetime = omPayDatetime;
		}

		/**
		 * 支付类型是货物前，货物后
		 */
		private Integer payType;

		public Integer getPayType() {
			return payType;
		}

		public void setPayType(Integer payType) {
			this.payType = payType;
		}

		/**
		 * Returns the stored list itself rather than a copy, or null if setChannel was never
		 * called.
		 */
		public List<String> getChannel() {
			return channel;
		}

		public void setChannel(List<String> channel) {
			this.channel = channel;
		}

		/**
		 * 司机进场时间
		 */
		private String omEscDatetime;

		public String getOmEscDatetime() {
			return omEscDatetime;
		}

		public void setOmEscDatetime(String omEscDatetime) {
			this.omEscDatetime = omEscDatetime;
		}

		// 合同支付状态
		private Integer fstatus;
		
		// 合同金额
		private BigDecimal ffee;
		
		// 合同到账时间
		private String fsPayDatetime;
		
		/**
		 * fstatus, ffee and fsPayDatetime are set independently, so nothing requires a payment
		 * time or amount once a status is set.
		 */
		public Integer getFstatus() {
			return fstatus;
		}

		public void setFstatus(Integer fstatus) {
			this.fstatus = fstatus;
		}

		public BigDecimal getFfee() {
			return ffee;
		}

		public void setFfee(BigDecimal ffee) {
			this.ffee = ffee;
		}

		public String getFsPayDatetime() {
			return fsPayDatetime;
		}

		public void setFsPayDatetime(String fsPayDatetime) {
			this.fsPayDatetime = fsPayDatetime;
		}
		// 装卸货信息
		private Integer omLoadingtime;
		
		/**
		 * omLoadingtime is an Integer, while omLoadingDatetime and omLoadingdate are Strings; the
		 * unit of the Integer is not fixed here.
		 */
		private String omLoadingDatetime;
		
		/**
		 * Backing field for getOmEndDatetime and setOmEndDatetime, which appear earlier in the
		 * class.
		 */
		private String omEndDatetime;
		
		private String omLoadingdate;

		
		public Integer getOmLoadingtime() {
			return omLoadingtime;
		}

		public void setOmLoadingtime(Integer omLoadingtime) {
			this.omLoadingtime = omLoadingtime;
		}

		public String getOmLoadingDatetime() {
			return omLoadingDatetime;
		}

		public void setOmLoadingDatetime(String omLoadingDatetime) {
			this.omLoadingDatetime = omLoadingDatetime;
		}

		public String getOmConsigneeProvince() {
			return omConsigneeProvince;
		}

		public void setOmConsigneeProvince(String omConsigneeProvince) {
			this.omConsigneeProvince = omConsigneeProvince;
		}

		public String getOmConsigneeCity() {
			return omConsigneeCity;
		}

		public void setOmConsigneeCity(String omConsigneeCity) {
			this.omConsigneeCity = omConsigneeCity;
		}

		public String getOmConsigneeArea() {
			return omConsigneeArea;
		}

		public void setOmConsigneeArea(String omConsigneeArea) {
			this.omConsigneeArea = omConsigneeArea;
		}

		/**
		 * omLoadingdate is a separate field from omLoadingDatetime and is set independently of it.
		 */
		public String getOmLoadingdate() {
			return omLoadingdate;
		}

		public void setOmLoadingdate(String omLoadingdate) {
			this.omLoadingdate = omLoadingdate;
		}
		

	}
}
