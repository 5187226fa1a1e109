/*
 * Carries the reply to a cargo order list query. The outer object extends ResponseBase and holds
 * one body, the body holds a list of rows, and each row is a flat record of one order's money,
 * place, driver, size and status values. Data goes in only through setters and comes out through
 * getters, and none of them check, convert or copy what they are given. Both nested classes are
 * non-static inner classes, so a body is created through a response, as in response.new
 * SearchCargoOrderListBodyDto(), and a row is created through a body, as in body.new
 * ResourceCargoOrderList().
 */
package com.lannedor.wuliu.mobile.front.dto.order.cargo;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SearchCargoOrderListResponseDto extends ResponseBase {

	/**
	 * Fixed serialization version id for the outer reply; if it changes, streams written with the
	 * old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -8542241506595105530L;
	
	/**
	 * Single body of the reply; it stays null until setRetBodyDto is called, and the getter
	 * returns it as is, so callers must handle null.
	 */
	private SearchCargoOrderListBodyDto retBodyDto;

	public SearchCargoOrderListBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * Stores the given reference itself, so later changes made to that body object are seen
	 * through this response.
	 */
	public void setRetBodyDto(SearchCargoOrderListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Wraps one list of order rows; as a non-static inner class it also keeps a hidden reference
	 * to the enclosing response object.
	 */
	public class SearchCargoOrderListBodyDto implements Serializable {
		private static final long serialVersionUID = -4201276355122014146L;

		/**
		 * Rows of the result; null until set, and an empty list is stored just as given, so
		 * readers must check for both null and empty.
		 */
		private List<ResourceCargoOrderList> resourceCargoOrderList;

		public List<ResourceCargoOrderList> getResourceCargoOrderList() {
			return resourceCargoOrderList;
		}

		/**
		 * Keeps the caller's list object rather than a copy, so adding or removing rows on that
		 * list later also changes this body.
		 */
		public void setResourceCargoOrderList(List<ResourceCargoOrderList> resourceCargoOrderList) {
			this.resourceCargoOrderList = resourceCargoOrderList;
		}

		/**
		 * One order row per instance; the annotation only silences the compiler's "hiding" warning
		 * for this class and has no effect at run time.
		 */
		@SuppressWarnings("hiding")
		public class ResourceCargoOrderList implements Serializable {
			private static final long serialVersionUID = 6116087542209188188L;

			/**
			 * Nullable Integer; the class gives its values no meaning and passes them through
			 * unchanged.
			 */
			private Integer evaluate;
			/**
			 * Money amounts (this one, omGuaranteeFee and omInformationFee) are BigDecimal so
			 * decimal fractions stay exact, e.g. 0.1 plus 0.2 gives exactly 0.3 rather than a
			 * binary rounding error.
			 */
			private BigDecimal ffee;// 运费
			/**
			 * Times such as this one and omOrderDatetime are plain Strings: nothing here parses
			 * them or checks their format, so they hold whatever text the producer set.
			 */
			private String fsPayDatetime;// 付款时间
			/**
			 * Status codes like this one, invoice, omStatus, omOne, omTwo and omType are Integers
			 * that accept any value or null; the meanings in the comments are not enforced here.
			 */
			private Integer fstatus;// 付款类型
			private Integer invoice;// 是否有发票
			private String omCargoName;// 货物名称
			private String omCargoType;// 货物类型
			private String omConsigneeArea;// 收货人地区
			private String omConsigneeCity;// 收货人城市
			private String omConsigneeProvince;// 收货人省份
			private String omDirverHeader;// 司机头像
			private String omDriverName;// 司机姓名
			private String omDriverPhone;// 司机电话
			private String omDtiCode;// 运单编号
			private BigDecimal omGuaranteeFee;// 保价钱
			private Long omId;// Id
			private BigDecimal omInformationFee;// 信息压车费
			/**
			 * Maximum size values are wrapper Doubles and may be null, unlike omTotalCubage and
			 * omTotalWeight further down.
			 */
			private Double omMaxTotalCubage;// 最大体积
			private Double omMaxTotalWeight;// 最大重量
			/**
			 * Vehicle length appears twice, here as a Float and below as the String
			 * omVehicleLength; they are set separately and nothing keeps them in step, e.g. this
			 * one may be 9.6 while the other is still null.
			 */
			private Float omNeedVehicleLength;// 车长
			private Integer omOne;// 0 表示非企业 1表示企业
			private String omOrderDatetime;// 预约时间
			private String omReserveFive;// 发更协议
			private String omReserveSeven;// 送货单
			private String omReserveThree;// 卸货单
			private String omReserveTwo;// 装货单
			private String omShipperArea;// 发货人地区
			private String omShipperCity;// 发货人城市
			private String omShipperProvince;// 发货人省份
			private Integer omStatus;// 订单状态
			/**
			 * Primitive double, so it defaults to 0.0 and can never be null; an unset value cannot
			 * be told apart from a real zero volume.
			 */
			private double omTotalCubage;// 体积
			/**
			 * Same as omTotalCubage: primitive, so an unset weight reads as 0.0 rather than null.
			 */
			private double omTotalWeight;// 重量
			private Integer omTwo;// 订单类型 0表示市内 1表示干线
			private Integer omType;// 表示订单用户类型 0 表示货主 1 表示司机
			private String omVehicleLength;// 车长
			private String omVehicleType;// 车辆类型
			private String omViewId;// 订单编号

			public Integer getEvaluate() {
				return evaluate;
			}

			public BigDecimal getFfee() {
				return ffee;
			}

			public String getFsPayDatetime() {
				return fsPayDatetime;
			}

			public Integer getFstatus() {
				return fstatus;
			}

			public Integer getInvoice() {
				return invoice;
			}

			public String getOmCargoName() {
				return omCargoName;
			}

			public String getOmCargoType() {
				return omCargoType;
			}

			public String getOmConsigneeArea() {
				return omConsigneeArea;
			}

			public String getOmConsigneeCity() {
				return omConsigneeCity;
			}

			public String getOmConsigneeProvince() {
				return omConsigneeProvince;
			}

			public String getOmDirverHeader() {
				return omDirverHeader;
			}

			public String getOmDriverName() {
				return omDriverName;
			}

			public String getOmDriverPhone() {
				return omDriverPhone;
			}

			public String getOmDtiCode() {
				return omDtiCode;
			}

			public BigDecimal getOmGuaranteeFee() {
				return omGuaranteeFee;
			}

			public Long getOmId() {
				return omId;
			}

			public BigDecimal getOmInformationFee() {
				return omInformationFee;
			}

			/**
			 * May return null; assigning the result straight to a primitive double unboxes it and
			 * throws a NullPointerException when it is null.
			 */
			public Double getOmMaxTotalCubage() {
				return omMaxTotalCubage;
			}

			public Double getOmMaxTotalWeight() {
				return omMaxTotalWeight;
			}

			public Float getOmNeedVehicleLength() {
				return omNeedVehicleLength;
			}

			public Integer getOmOne() {
				return omOne;
			}

			public String getOmOrderDatetime() {
				return omOrderDatetime;
			}

			public String getOmReserveFive() {
				return omReserveFive;
			}

			public String getOmReserveSeven() {
				return omReserveSeven;
			}

			public String getOmReserveThree() {
				return omReserveThree;
			}

			public String getOmReserveTwo() {
				return omReserveTwo;
			}

			public String getOmShipperArea() {
				return omShipperArea;
			}

			public String getOmShipperCity() {
				return omShipperCity;
			}

			public String getOmShipperProvince() {
				return omShipperProvince;
			}

			public Integer getOmStatus() {
				return omStatus;
			}

			/**
			 * Returns a primitive, so no null check is needed here, unlike getOmMaxTotalCubage.
			 */
			public double getOmTotalCubage() {
				return omTotalCubage;
			}

			public double getOmTotalWeight() {
				return omTotalWeight;
			}

			public Integer getOmTwo() {
				return omTwo;
			}

			public Integer getOmType() {
				return omType;
			}

			public String getOmVehicleLength() {
				return omVehicleLength;
			}

			public String getOmVehicleType() {
				return omVehicleType;
			}

			public String getOmViewId() {
				return omViewId;
			}

			/**
			 * Setters only assign; none of them validates, trims or copies, so null and
			 * out-of-range codes are stored as given.
			 */
			public void setEvaluate(Integer evaluate) {
				this.evaluate = evaluate;
			}

			public void setFfee(BigDecimal ffee) {
				this.ffee = ffee;
			}

			public void setFsPayDatetime(String fsPayDatetime) {
				this.fsPayDatetime = fsPayDatetime;
			}

			public void setFstatus(Integer fstatus) {
				this.fstatus = fstatus;
			}

			public void setInvoice(Integer invoice) {
				this.invoice = invoice;
			}

			public void setOmCargoName(String omCargoName) {
				this.omCargoName = omCargoName;
			}

			public void setOmCargoType(String omCargoType) {
				this.omCargoType = omCargoType;
			}

			public void setOmConsigneeArea(String omConsigneeArea) {
				this.omConsigneeArea = omConsigneeArea;
			}

			public void setOmConsigneeCity(String omConsigneeCity) {
				this.omConsigneeCity = omConsigneeCity;
			}

			public void setOmConsigneeProvince(String omConsigneeProvince) {
				this.omConsigneeProvince = omConsigneeProvince;
			}

			public void setOmDirverHeader(String omDirverHeader) {
				this.omDirverHeader = omDirverHeader;
			}

			public void setOmDriverName(String omDriverName) {
				this.omDriverName = omDriverName;
			}

			public void setOmDriverPhone(String omDriverPhone) {
				this.omDriverPhone = omDriverPhone;
			}

			public void setOmDtiCode(String omDtiCode) {
				this.omDtiCode = omDtiCode;
			}

			public void setOmGuaranteeFee(BigDecimal omGuaranteeFee) {
				this.omGuaranteeFee = omGuaranteeFee;
			}

			public void setOmId(Long omId) {
				this.omId = omId;
			}

			public void setOmInformationFee(BigDecimal omInformationFee) {
				this.omInformationFee = omInformationFee;
			}

			public void setOmMaxTotalCubage(Double omMaxTotalCubage) {
				this.omMaxTotalCubage = omMaxTotalCubage;
			}

			public void setOmMaxTotalWeight(Double omMaxTotalWeight) {
				this.omMaxTotalWeight = omMaxTotalWeight;
			}

			public void setOmNeedVehicleLength(Float omNeedVehicleLength) {
				this.omNeedVehicleLength = omNeedVehicleLength;
			}

			public void setOmOne(Integer omOne) {
				this.omOne = omOne;
			}

			public void setOmOrderDatetime(String omOrderDatetime) {
				this.omOrderDatetime = omOrderDatetime;
			}

			public void setOmReserveFive(String omReserveFive) {
				this.omReserveFive = omReserveFive;
			}

			public void setOmReserveSeven(String omReserveSeven) {
				this.omReserveSeven = omReserveSeven;
			}

			public void setOmReserveThree(String omReserveThree) {
				this.omReserveThree = omReserveThree;
			}

			public void setOmReserveTwo(String omReserveTwo) {
				this.omReserveTwo = omReserveTwo;
			}

			public void setOmShipperArea(String omShipperArea) {
				this.omShipperArea = omShipperArea;
			}

			public void setOmShipperCity(String omShipperCity) {
				this.omShipperCity = omShipperCity;
			}

			public void setOmShipperProvince(String omShipperProvince) {
				this.omShipperProvince = omShipperProvince;
			}

			public void setOmStatus(Integer omStatus) {
				this.omStatus = omStatus;
			}

			/**
			 * Takes a primitive, so a caller holding a null Double must choose a value first, or
			 * the automatic unboxing throws a NullPointerException.
			 */
			public void setOmTotalCubage(double omTotalCubage) {
				this.omTotalCubage = omTotalCubage;
			}

			public void setOmTotalWeight(double omTotalWeight) {
				this.omTotalWeight = omTotalWeight;
			}

			public void setOmTwo(Integer omTwo) {
				this.omTwo = omTwo;
			}

			public void setOmType(Integer omType) {
				this.omType = omType;
			}

			public void setOmVehicleLength(String omVehicleLength) {
				this.omVehicleLength = omVehicleLength;
			}

			public void setOmVehicleType(String omVehicleType) {
				this.omVehicleType = omVehicleType;
			}

			public void setOmViewId(String omViewId) {
				this.omViewId = omViewId;
			}

		}
	}
}
