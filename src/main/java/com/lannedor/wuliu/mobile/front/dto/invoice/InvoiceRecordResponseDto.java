/*
 * Carries one page of invoice records back to the client. ResponseBase supplies the common
 * envelope, the body holds a total count and the page's list, and each list element is an
 * InvoiceRecord. The classes nest three deep as non-static inner classes, so a builder creates the
 * response, then body = response.new ResponseInvoiceRecordBodyDto(), then body.new InvoiceRecord()
 * for each row. No value is derived here: counts, amounts and dates pass through as set.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class InvoiceRecordResponseDto extends ResponseBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; a reply built without a body carries neither a count nor a list.
	 */
	private ResponseInvoiceRecordBodyDto retBodyDto;

	public ResponseInvoiceRecordBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseInvoiceRecordBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Non-static, so each body holds a hidden reference to its response, and Java serialization of
	 * the body brings the response along.
	 */
	public class ResponseInvoiceRecordBodyDto implements Serializable {
		private static final long serialVersionUID = 1L;
		
		/**
		 * dataCount is set separately from the list, so nothing here keeps it equal to the list's
		 * size.
		 */
		private Integer dataCount;
		private List<InvoiceRecord> invoiceRecordList;

		public Integer getDataCount() {
			return dataCount;
		}

		public List<InvoiceRecord> getInvoiceRecordList() {
			return invoiceRecordList;
		}

		public void setDataCount(Integer dataCount) {
			this.dataCount = dataCount;
		}

		/**
		 * Stores the caller's list itself rather than a copy, so later changes to that list show
		 * through getInvoiceRecordList.
		 */
		public void setInvoiceRecordList(List<InvoiceRecord> invoiceRecordList) {
			this.invoiceRecordList = invoiceRecordList;
		}

		/**
		 * Nested inside the body class, so a record can only be created from a body instance and
		 * keeps a reference to it.
		 */
		public class InvoiceRecord implements Serializable {
			private static final long serialVersionUID = 1L;

			/** 主键Id */
			private Long irId;
			/** 发票类型 */
			private Integer invoiceType;
			/** 发票编号 */
			private String invoiceViewNo;
			/** 抬头 */
			private String titleName;
			/** 抬头类型 */
			private Integer titleType;
			/** 税金 */
			private String taxMoney;
			/** 发票金额 */
			private String invoiceMoney;
			/** 创建时间 */
			private String createDateTime;
			/** 付款状态 */
			private Integer irPayStatus;
			/** 订单编号 */
			private Long omId;
			/** 纳税人识别号 */
			private String taxerCode;
			/** 最大压货重量 */
			private String maxTotalWeight;
			/** 需求车长 */
			private String needVehicleLength;
			/** 车辆类型 */
			private String needVehicleTypeName;
			/** 货品类型 */
			private String cargoTypeName;
			/** 最大压货体积 */
			private String maxTotalCubage;
			/** 货品名称 */
			private String cargoName;
			/** 货品报价 */
			private String quotedPrice;
			/** 起运站信息 */
			private String startPlace;
			/** 到达站信息 */
			private String endPlace;
			/** 实际总重 */
			private String totalWeight;
			/** 实际总体积 */
			private String totalCubage;
			/**
			 * Boxed ids and codes read as null when unset; irId and omId tie each row to its
			 * invoice and its order.
			 */
			public Long getIrId() {
				return irId;
			}
			public void setIrId(Long irId) {
				this.irId = irId;
			}
			public Integer getInvoiceType() {
				return invoiceType;
			}
			public void setInvoiceType(Integer invoiceType) {
				this.invoiceType = invoiceType;
			}
			public String getInvoiceViewNo() {
				return invoiceViewNo;
			}
			public void setInvoiceViewNo(String invoiceViewNo) {
				this.invoiceViewNo = invoiceViewNo;
			}
			public String getTitleName() {
				return titleName;
			}
			public void setTitleName(String titleName) {
				this.titleName = titleName;
			}
			public Integer getTitleType() {
				return titleType;
			}
			public void setTitleType(Integer titleType) {
				this.titleType = titleType;
			}
			public String getTaxMoney() {
				return taxMoney;
			}
			public void setTaxMoney(String taxMoney) {
				this.taxMoney = taxMoney;
			}
			public String getInvoiceMoney() {
				return invoiceMoney;
			}
			public void setInvoiceMoney(String invoiceMoney) {
				this.invoiceMoney = invoiceMoney;
			}
			/**
			 * Spelled createDateTime here but createDatetime in the detail body, so bean-style
			 * mappers expose the two under different property names.
			 */
			public String getCreateDateTime() {
				return createDateTime;
			}
			public void setCreateDateTime(String createDateTime) {
				this.createDateTime = createDateTime;
			}
			/**
			 * Named irPayStatus on rows but payStatus in the list request and the detail body, so
			 * mapping code must bridge the two names.
			 */
			public Integer getIrPayStatus() {
				return irPayStatus;
			}
			public void setIrPayStatus(Integer irPayStatus) {
				this.irPayStatus = irPayStatus;
			}
			public Long getOmId() {
				return omId;
			}
			public void setOmId(Long omId) {
				this.omId = omId;
			}
			public String getTaxerCode() {
				return taxerCode;
			}
			public void setTaxerCode(String taxerCode) {
				this.taxerCode = taxerCode;
			}
			/**
			 * The cargo and route fields below carry the same names and String types as in the
			 * detail body, with weights, volumes and prices left as text.
			 */
			public String getMaxTotalWeight() {
				return maxTotalWeight;
			}
			public void setMaxTotalWeight(String maxTotalWeight) {
				this.maxTotalWeight = maxTotalWeight;
			}
			public String getNeedVehicleLength() {
				return needVehicleLength;
			}
			public void setNeedVehicleLength(String needVehicleLength) {
				this.needVehicleLength = needVehicleLength;
			}
			public String getNeedVehicleTypeName() {
				return needVehicleTypeName;
			}
			public void setNeedVehicleTypeName(String needVehicleTypeName) {
				this.needVehicleTypeName = needVehicleTypeName;
			}
			public String getCargoTypeName() {
				return cargoTypeName;
			}
			public void setCargoTypeName(String cargoTypeName) {
				this.cargoTypeName = cargoTypeName;
			}
			public String getMaxTotalCubage() {
				return maxTotalCubage;
			}
			public void setMaxTotalCubage(String maxTotalCubage) {
				this.maxTotalCubage = maxTotalCubage;
			}
			public String getCargoName() {
				return cargoName;
			}
			public void setCargoName(String cargoName) {
				this.cargoName = cargoName;
			}
			public String getQuotedPrice() {
				return quotedPrice;
			}
			public void setQuotedPrice(String quotedPrice) {
				this.quotedPrice = quotedPrice;
			}
			public String getStartPlace() {
				return startPlace;
			}
			public void setStartPlace(String startPlace) {
				this.startPlace = startPlace;
			}
			public String getEndPlace() {
				return endPlace;
			}
			public void setEndPlace(String endPlace) {
				this.endPlace = endPlace;
			}
			public String getTotalWeight() {
				return totalWeight;
			}
			public void setTotalWeight(String totalWeight) {
				this.totalWeight = totalWeight;
			}
			public String getTotalCubage() {
				return totalCubage;
			}
			public void setTotalCubage(String totalCubage) {
				this.totalCubage = totalCubage;
			}
		}
	}
}
