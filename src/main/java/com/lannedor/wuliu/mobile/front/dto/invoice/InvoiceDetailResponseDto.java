/*
 * Carries the reply for one invoice's detail view. It holds the ResponseBase envelope plus one
 * nested body with the invoice's own fields, the order taker and driver, and the cargo and route
 * of the linked waybill. A caller builds the outer object, creates the body through it, fills the
 * body by its setters and attaches it with setRetBodyDto. Nothing here computes, converts or
 * checks a value: every field passes through as set, and an unset field stays null.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class InvoiceDetailResponseDto extends ResponseBase {
	/**
	 * Fixed at 1 so Java serialization treats later field additions as the same version; a stream
	 * that lacks a field leaves it null when read.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setRetBodyDto is called, so readers must allow for a reply with no body.
	 */
	private ResponseInvoiceDetailBodyDto retBodyDto;

	public ResponseInvoiceDetailBodyDto getRetBodyDto() {
		return retBodyDto;
	}
	public void setRetBodyDto(ResponseInvoiceDetailBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Non-static inner class, so every instance keeps a hidden reference to its enclosing
	 * InvoiceDetailResponseDto and must be created as outer.new ResponseInvoiceDetailBodyDto().
	 * Serializing a body on its own therefore also takes in that enclosing object.
	 */
	public class ResponseInvoiceDetailBodyDto implements Serializable {
		private static final long serialVersionUID = 1L;
		
		/** 主键Id*/
		private Long irId;
		/** 发票类型 */
		private Integer invoiceType;
		/** 发票编号 */
		private String invoiceViewNo;
		/** 抬头 */
		private String titleName;
		/** 抬头类型 */
		private Integer titleType;
		/** 税点 */
		private String taxdian;
		/** 税金 */
		private String taxMoney;
		/** 发票金额 */
		private String invoiceMoney;
		/** 收件信息 */
		private String contactAddress;
		/** 开票内容 */
		private Integer contentType;
		/** 是否支付 */
		private Integer payStatus;
		/** 开票时间 */
		private String invoiceDatetime;
		/** 纳税人识别号 */
		private String taxerCode;
		/** 取消时间 */
		private String cancelDatetime;
		/** 创建时间 */
		private String createDatetime;
		/** 邮寄时间 */
		private String mailDatetime;
		/** 支付时间 */
		private String paidDatetime;

		/** 接单人电话 */
		private String takerContact;
		/** 接单人名称 */
		private String takerName;
		/** 司机头像 */
		private String driverHeaderPic;
		/** 司机名称 */
		private String driverName;
		/** 司机类型*/
		private String driverRoleType;
		/** 车牌号码 */
		private String plateCode;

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
		/** 车长范围*/
		private String toolLength;
		/** 车辆类型范围*/
		private String toolTypeName;
		/** 运单编号*/
		private String omViewId;
		/**
		 * Ids and coded values are boxed (Long, Integer), so an unset one reads as null, not 0;
		 * callers that unbox them need a null check first.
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
		/**
		 * Rate, tax and invoice amounts are carried as text, so the producer's number format
		 * reaches the client unchanged; no arithmetic or rounding happens in this class.
		 */
		public String getTaxdian() {
			return taxdian;
		}
		public void setTaxdian(String taxdian) {
			this.taxdian = taxdian;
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
		public String getContactAddress() {
			return contactAddress;
		}
		public void setContactAddress(String contactAddress) {
			this.contactAddress = contactAddress;
		}
		public Integer getContentType() {
			return contentType;
		}
		public void setContentType(Integer contentType) {
			this.contentType = contentType;
		}
		public Integer getPayStatus() {
			return payStatus;
		}
		public void setPayStatus(Integer payStatus) {
			this.payStatus = payStatus;
		}
		/**
		 * All five timestamps (invoice, cancel, create, mail, paid) are plain strings, so their
		 * format and time zone come from whoever fills them, and each may be null independently.
		 */
		public String getInvoiceDatetime() {
			return invoiceDatetime;
		}
		public void setInvoiceDatetime(String invoiceDatetime) {
			this.invoiceDatetime = invoiceDatetime;
		}
		public String getTaxerCode() {
			return taxerCode;
		}
		public void setTaxerCode(String taxerCode) {
			this.taxerCode = taxerCode;
		}
		public String getCancelDatetime() {
			return cancelDatetime;
		}
		public void setCancelDatetime(String cancelDatetime) {
			this.cancelDatetime = cancelDatetime;
		}
		public String getCreateDatetime() {
			return createDatetime;
		}
		public void setCreateDatetime(String createDatetime) {
			this.createDatetime = createDatetime;
		}
		public String getMailDatetime() {
			return mailDatetime;
		}
		public void setMailDatetime(String mailDatetime) {
			this.mailDatetime = mailDatetime;
		}
		public String getPaidDatetime() {
			return paidDatetime;
		}
		public void setPaidDatetime(String paidDatetime) {
			this.paidDatetime = paidDatetime;
		}
		/**
		 * The taker and driver fields are filled separately from the invoice fields and may all be
		 * null while the invoice fields are set.
		 */
		public String getTakerContact() {
			return takerContact;
		}
		public void setTakerContact(String takerContact) {
			this.takerContact = takerContact;
		}
		public String getTakerName() {
			return takerName;
		}
		public void setTakerName(String takerName) {
			this.takerName = takerName;
		}
		public String getDriverHeaderPic() {
			return driverHeaderPic;
		}
		public void setDriverHeaderPic(String driverHeaderPic) {
			this.driverHeaderPic = driverHeaderPic;
		}
		public String getDriverName() {
			return driverName;
		}
		public void setDriverName(String driverName) {
			this.driverName = driverName;
		}
		public String getPlateCode() {
			return plateCode;
		}
		public void setPlateCode(String plateCode) {
			this.plateCode = plateCode;
		}
		/**
		 * The cargo and vehicle fields from here on share names and String types with
		 * InvoiceRecord in InvoiceRecordResponseDto, so one mapping can fill both.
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
		/**
		 * Actual totals sit beside the maximum weight and cubage above; the class keeps both pairs
		 * as given and never compares them.
		 */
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
		/**
		 * toolLength and toolTypeName hold ranges as text, apart from the single needVehicleLength
		 * and needVehicleTypeName values.
		 */
		public String getToolLength() {
			return toolLength;
		}
		public void setToolLength(String toolLength) {
			this.toolLength = toolLength;
		}
		public String getToolTypeName() {
			return toolTypeName;
		}
		public void setToolTypeName(String toolTypeName) {
			this.toolTypeName = toolTypeName;
		}
		/**
		 * The waybill number here is a String, unlike the Long omId used by InvoiceRecord and the
		 * list request.
		 */
		public String getOmViewId() {
			return omViewId;
		}
		public void setOmViewId(String omViewId) {
			this.omViewId = omViewId;
		}
		/**
		 * driverRoleType is a String, while other coded fields such as titleType and payStatus are
		 * Integer, so producers must supply it as text.
		 */
		public String getDriverRoleType() {
			return driverRoleType;
		}
		public void setDriverRoleType(String driverRoleType) {
			this.driverRoleType = driverRoleType;
		}
	}
}
