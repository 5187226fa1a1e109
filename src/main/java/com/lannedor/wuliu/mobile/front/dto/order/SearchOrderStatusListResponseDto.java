/*
 * Carries a list of order summary rows grouped under one body, on top of whatever it inherits from
 * ResponseBase. The nesting runs from response to body to a list of rows. Both inner levels are
 * non-static, so a body is created as response.new SearchOrderStatusListBodyDto() and a row as
 * body.new ResponseSearchOrderStatusList(). A producer builds the response, builds a body from it,
 * creates rows from that body, sets the list on the body and then sets the body on the response.
 * Every accessor just reads or writes one field; nothing filters, sorts or validates the rows.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * ClassName: SearchOrderStatusListResponseDto
 * Function: 查询不同状态货单集合返回参数 Reason: 查询不同状态货单集合返回参数
 */
public class SearchOrderStatusListResponseDto extends ResponseBase {

	/**
	 * Versions the outer response's serialized form; the body and row classes each declare their
	 * own value.
	 */
	private static final long serialVersionUID = 4850779087727491603L;

	/**
	 * Null until setRetBodyDto is called. A response with no body and one whose body holds an
	 * empty list are different states that a reader must handle.
	 */
	private SearchOrderStatusListBodyDto retBodyDto;

	/**
	 * Non-static, so each body keeps a hidden reference to the response that created it. It
	 * implements Serializable itself, and Java serialization also tries to write that enclosing
	 * response.
	 */
	public class SearchOrderStatusListBodyDto implements Serializable {
		private static final long serialVersionUID = 2319909643184286967L;

		/**
		 * Package-private rather than private, so classes in this package can read or replace the
		 * list directly, bypassing the accessors. It is null until set.
		 */
		List<ResponseSearchOrderStatusList> searchOrderListBodyDto;

		/**
		 * Returns the stored list itself, so adding or removing rows through it changes this body.
		 */
		public List<ResponseSearchOrderStatusList> getSearchOrderListBodyDto() {
			return searchOrderListBodyDto;
		}

		/**
		 * Keeps the caller's list without copying, so later changes the caller makes to that list
		 * show up here. Null is accepted.
		 */
		public void setSearchOrderListBodyDto(List<ResponseSearchOrderStatusList> searchOrderListBodyDto) {
			this.searchOrderListBodyDto = searchOrderListBodyDto;
		}

		/**
		 * Each row is one order summary. Because it is an inner class of the body, rows must be
		 * created from a body instance even though they are only read through the list.
		 */
		public class ResponseSearchOrderStatusList implements Serializable {

			private static final long serialVersionUID = -4183997560590289964L;
			private String omVievId;
			private Long omId;
			private Integer omStatus;
			private Integer omOne;
			private String omVehicleType;
			private String omPayDatetime;
			private String omOrderDatetime;
			private String omShipperArea;
			private String omShipperCity;
			private String omShipperProvince;
			private String omShipperName;
			private String omConsigneeArea;
			private String omConsigneeCity;
			private String omConsigneeProvince;
			private Integer omType;
			private Long msDriverId;
			private Long msDriverAccount;
			private Long msShipperId;
			private Long msShipperAccount;
			/**
			 * Held as a String here, while omDues and omInformationFee are BigDecimal, so any sum
			 * involving it has to parse the text first.
			 */
			private String omGuaranteeFee;
			private BigDecimal omDues;
			/**
			 * These primitive totals read as 0.0 when unset, while the boxed maximum totals below
			 * read as null. A reader cannot tell an unset total from zero, but can tell an unset
			 * maximum.
			 */
			private double omTotalWeight;
			private double omTotalCubage;
			private Double omMaxTotalCubage;
			private Double omMaxTotalWeight;
			private String omReserveOne;
			private String omReserveTwo;
			private String omReserveThree;
			/**
			 * Plain text. This class never fills it with the current time itself; it holds
			 * whatever the producer set.
			 */
			private String nowDateTime;
			private Integer omTwo;
			private String omReserveFive;
			private String omReserveSeven;
			private Long rciId;
			private String omDirverName;
			private String omDirverHeader;
			/**
			 * ffee is a BigDecimal and keeps exact decimals. The Integer fields around it, such as
			 * invoice, fstatus and evaluate, are null when unset, so unboxing them into int throws
			 * NullPointerException.
			 */
			private BigDecimal ffee;
			private Integer invoice;

			private Integer fstatus;
			private String fsPayDatetime;
			/**
			 * There are two length fields of different types: omVehicleLength is text and
			 * omNeedVehicleLength is a boxed Float, and nothing here converts between them.
			 */
			private String omVehicleLength;
			private Float omNeedVehicleLength;
			private String omCargoName;
			private Integer evaluate;
			private BigDecimal omInformationFee;
			private String omCargoType;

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

			public Long getMsDriverAccount() {
				return msDriverAccount;
			}

			public Long getMsDriverId() {
				return msDriverId;
			}

			public Long getMsShipperAccount() {
				return msShipperAccount;
			}

			public Long getMsShipperId() {
				return msShipperId;
			}

			public String getNowDateTime() {
				return nowDateTime;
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

			public String getOmDirverName() {
				return omDirverName;
			}

			public BigDecimal getOmDues() {
				return omDues;
			}

			public String getOmGuaranteeFee() {
				return omGuaranteeFee;
			}

			public Long getOmId() {
				return omId;
			}

			public BigDecimal getOmInformationFee() {
				return omInformationFee;
			}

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

			public String getOmPayDatetime() {
				return omPayDatetime;
			}

			public String getOmReserveFive() {
				return omReserveFive;
			}

			public String getOmReserveOne() {
				return omReserveOne;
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

			public String getOmShipperName() {
				return omShipperName;
			}

			public String getOmShipperProvince() {
				return omShipperProvince;
			}

			public Integer getOmStatus() {
				return omStatus;
			}

			/**
			 * Returns 0.0 for a row whose cubage was never set.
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

			public String getOmVievId() {
				return omVievId;
			}

			public Long getRciId() {
				return rciId;
			}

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

			public void setMsDriverAccount(Long msDriverAccount) {
				this.msDriverAccount = msDriverAccount;
			}

			public void setMsDriverId(Long msDriverId) {
				this.msDriverId = msDriverId;
			}

			public void setMsShipperAccount(Long msShipperAccount) {
				this.msShipperAccount = msShipperAccount;
			}

			public void setMsShipperId(Long msShipperId) {
				this.msShipperId = msShipperId;
			}

			public void setNowDateTime(String nowDateTime) {
				this.nowDateTime = nowDateTime;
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

			public void setOmDirverName(String omDirverName) {
				this.omDirverName = omDirverName;
			}

			public void setOmDues(BigDecimal omDues) {
				this.omDues = omDues;
			}

			/**
			 * Accepts any string, including null, with no numeric check.
			 */
			public void setOmGuaranteeFee(String omGuaranteeFee) {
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

			public void setOmPayDatetime(String omPayDatetime) {
				this.omPayDatetime = omPayDatetime;
			}

			public void setOmReserveFive(String omReserveFive) {
				this.omReserveFive = omReserveFive;
			}

			public void setOmReserveOne(String omReserveOne) {
				this.omReserveOne = omReserveOne;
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

			public void setOmShipperName(String omShipperName) {
				this.omShipperName = omShipperName;
			}

			public void setOmShipperProvince(String omShipperProvince) {
				this.omShipperProvince = omShipperProvince;
			}

			public void setOmStatus(Integer omStatus) {
				this.omStatus = omStatus;
			}

			/**
			 * A null Double passed from a boxed source fails with NullPointerException while
			 * unboxing, before this setter runs.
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

			public void setOmVievId(String omVievId) {
				this.omVievId = omVievId;
			}

			/**
			 * Final row setter; nothing else in the row reads rciId.
			 */
			public void setRciId(Long rciId) {
				this.rciId = rciId;
			}

		}
	}

	/**
	 * Returns the stored body or null, so callers must null-check before reading the row list.
	 */
	public SearchOrderStatusListBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * Stores the body as given. A body created from another response instance is accepted but
	 * still refers to that other response.
	 */
	public void setRetBodyDto(SearchOrderStatusListBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

}
