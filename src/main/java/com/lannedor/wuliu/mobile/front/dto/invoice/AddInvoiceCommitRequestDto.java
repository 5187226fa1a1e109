/*
 * Carries an invoice submission. It is the base request plus a body with the invoice type, title
 * type, title and taxpayer code, the content type, the recipient's mailing details, the order
 * references, the amount, the attachment ids, and the tax percent and tax amount. The body is a
 * non-static inner class, so a body exists only alongside an enclosing request and is built as
 * request.new RequestAddInvoiceCommitBodyDto(). Every body field is a boxed type or a String that
 * starts null, and the setters store values without checks, so the code lists in the field
 * comments are not enforced here.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 填写发票信息并提交
 */
public class AddInvoiceCommitRequestDto extends RequestBaseDto{

	/**
	 * Fixed version id for serialization; changing it breaks reading instances serialized with the
	 * current value.
	 */
	private static final long serialVersionUID = 1L;
	//请求body
	private RequestAddInvoiceCommitBodyDto bodyDto;
	
	/**
	 * As a non-static inner class, the body holds a hidden reference to its enclosing request, so
	 * serializing a body also tries to serialize that request.
	 */
	public class RequestAddInvoiceCommitBodyDto implements Serializable{
		private static final long serialVersionUID = 1L;
		// 发票类型:1.普通发票;2.增值发票
		private Integer invoiceType;
		//发票抬头类型:1.个人;2.单位
		private Integer invoiceTitleType;
		//发票抬头:单位发票通用
		private String titleName;
		//纳税人识别码:单位发票专用
		private String taxerCode;
		//发票内容 1：代开运单发票；2：保险发票 ,3运费发票
		private Integer contentType;
		//邮寄地址
		private String takerLocation;
		//邮寄编码
		private String takerLocationCode;
		//详细地址
		private String takerDetAddress;
		//收货人
		private String takerName;
		//联系电话
		private String takerContact;

		//运费订单
		private String omViewId;
		//物流订单标识
		private Long omId;
		//发票金额
		private Double invoiceMoney;
		//运单附件id
		private Long iqId;
		//保险附件id
		private Long itiId;
		//税点
		private String taxPercent;
		//税额 可为null
		private String taxMoney;
		
		/**
		 * Returns whatever code was set; nothing limits it to the listed values, so 7 or null
		 * passes through unchanged.
		 */
		public Integer getContentType() {
			return contentType;
		}
		public Double getInvoiceMoney() {
			return invoiceMoney;
		}
		public Integer getInvoiceTitleType() {
			return invoiceTitleType;
		}
		public Integer getInvoiceType() {
			return invoiceType;
		}
		public Long getIqId() {
			return iqId;
		}
		public Long getItiId() {
			return itiId;
		}
		public Long getOmId() {
			return omId;
		}
		public String getOmViewId() {
			return omViewId;
		}
		public String getTakerContact() {
			return takerContact;
		}
		public String getTakerDetAddress() {
			return takerDetAddress;
		}
		public String getTakerLocation() {
			return takerLocation;
		}
		public String getTakerLocationCode() {
			return takerLocationCode;
		}
		public String getTakerName() {
			return takerName;
		}
		/**
		 * Tax figures are kept as text, so a caller must parse them before doing arithmetic and
		 * must allow for null.
		 */
		public String getTaxMoney() {
			return taxMoney;
		}
		public String getTaxPercent() {
			return taxPercent;
		}
		public String getTaxerCode() {
			return taxerCode;
		}
		public String getTitleName() {
			return titleName;
		}
		public void setContentType(Integer contentType) {
			this.contentType = contentType;
		}
		public void setInvoiceMoney(Double invoiceMoney) {
			this.invoiceMoney = invoiceMoney;
		}
		public void setInvoiceTitleType(Integer invoiceTitleType) {
			this.invoiceTitleType = invoiceTitleType;
		}
		public void setInvoiceType(Integer invoiceType) {
			this.invoiceType = invoiceType;
		}
		public void setIqId(Long iqId) {
			this.iqId = iqId;
		}
		public void setItiId(Long itiId) {
			this.itiId = itiId;
		}
		public void setOmId(Long omId) {
			this.omId = omId;
		}
		public void setOmViewId(String omViewId) {
			this.omViewId = omViewId;
		}
		public void setTakerContact(String takerContact) {
			this.takerContact = takerContact;
		}
		public void setTakerDetAddress(String takerDetAddress) {
			this.takerDetAddress = takerDetAddress;
		}
		public void setTakerLocation(String takerLocation) {
			this.takerLocation = takerLocation;
		}
		public void setTakerLocationCode(String takerLocationCode) {
			this.takerLocationCode = takerLocationCode;
		}
		public void setTakerName(String takerName) {
			this.takerName = takerName;
		}
		public void setTaxMoney(String taxMoney) {
			this.taxMoney = taxMoney;
		}
		public void setTaxPercent(String taxPercent) {
			this.taxPercent = taxPercent;
		}
		public void setTaxerCode(String taxerCode) {
			this.taxerCode = taxerCode;
		}
		public void setTitleName(String titleName) {
			this.titleName = titleName;
		}
		
		
	}

	/**
	 * Null until setBodyDto is called, so check it before reading body fields.
	 */
	public RequestAddInvoiceCommitBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestAddInvoiceCommitBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	

}
