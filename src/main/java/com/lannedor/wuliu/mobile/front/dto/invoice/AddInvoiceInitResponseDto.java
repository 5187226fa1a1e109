/*
 * Response that fills the invoice form for one order. It is the base response plus a body with the
 * order's view id and id, the freight amount, the tax percent and tax amount as text, a data
 * count, and a list of existing invoice records. Each record holds an invoice's id, number, type,
 * title and title type, taxpayer code, amount, order id, status code, tax amount and creation time
 * as text. The body is an inner class of the response, and the record is an inner class of the
 * body. A record therefore needs a body instance, as in body.new InvoiceRecord(), and a body needs
 * a response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * @类描述: 请消发票初始化 返回DTO
 */
public class AddInvoiceInitResponseDto extends ResponseBase {
	
	private static final long serialVersionUID = 1L;

	//返回body
	private ResponseAddInvoiceInitBodyDto retBodyDto;
	
	public class ResponseAddInvoiceInitBodyDto implements Serializable{
		
		private static final long serialVersionUID = 1L;

		/**
		 * Set on its own, apart from the record list; nothing keeps the two in step, so setting a
		 * list of three records leaves dataCount unchanged.
		 */
		private Integer dataCount;
		//运费订单
		private String omViewId;
		//物流订单标识
		private Long omId;
		//运费
		private double yunfee;
		//发票数据
		private List<InvoiceRecord> invoiceRecordList;
		
		//税点
		private String taxPercent;
		//税款
		private String taxMoney;
		
		/**
		 * 
		 * @类描述: 发票列表返回值记录结构体数据<br>
		 */
		public class InvoiceRecord implements Serializable{
			
			private static final long serialVersionUID = 1L;

			// 发票标识
			private Long irId;
			//发票编号
			private String invoiceViewNo;
			//发票类型
			private Integer invoiceType;
			//发票抬头
			private String titleName;
			// 纳税人识别码:增值发票的时候才有
			private String taxerCode;
			// 发票抬头类型:1.个人;2.单位;
			private Integer titleType;
			//发票金额
			private String invoiceMoney;
			// 订单标识
			private Long omId;
			// 状态 0:未知，1：申请已保存，2：申请已发送，9等待开票，10开票中，20开票完毕，30申请作废
			private Integer irPayStatus;
			// 税款
			private String taxMoney;
			// 时间
			private String createDateTime;
			
			public String getCreateDateTime() {
				return createDateTime;
			}
			public Integer getInvoiceType() {
				return invoiceType;
			}
			public Long getIrId() {
				return irId;
			}
			/**
			 * Returned as stored; the status codes in the field comment are not checked, so a
			 * value such as 15, or null, passes through.
			 */
			public Integer getIrPayStatus() {
				return irPayStatus;
			}
			public Long getOmId() {
				return omId;
			}
			public String getInvoiceViewNo() {
				return invoiceViewNo;
			}
			public String getTaxMoney() {
				return taxMoney;
			}
			public void setCreateDateTime(String createDateTime) {
				this.createDateTime = createDateTime;
			}
			public void setInvoiceType(Integer invoiceType) {
				this.invoiceType = invoiceType;
			}
			public void setIrId(Long irId) {
				this.irId = irId;
			}
			public void setIrPayStatus(Integer irPayStatus) {
				this.irPayStatus = irPayStatus;
			}
			public void setOmId(Long omId) {
				this.omId = omId;
			}
			public void setInvoiceViewNo(String invoiceViewNo) {
				this.invoiceViewNo = invoiceViewNo;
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
			public String getTitleName() {
				return titleName;
			}
			public void setTitleName(String titleName) {
				this.titleName = titleName;
			}
			public String getTaxerCode() {
				return taxerCode;
			}
			public void setTaxerCode(String taxerCode) {
				this.taxerCode = taxerCode;
			}
			public Integer getTitleType() {
				return titleType;
			}
			public void setTitleType(Integer titleType) {
				this.titleType = titleType;
			}
		}

		public Integer getDataCount() {
			return dataCount;
		}
		/**
		 * Returns the stored list itself, not a copy, so adding to or removing from the result
		 * changes this body; it is null until set.
		 */
		public List<InvoiceRecord> getInvoiceRecordList() {
			return invoiceRecordList;
		}
		public Long getOmId() {
			return omId;
		}
		public String getOmViewId() {
			return omViewId;
		}
		public String getTaxMoney() {
			return taxMoney;
		}
		public String getTaxPercent() {
			return taxPercent;
		}
		/**
		 * A primitive double, so it reads 0.0 when never set, and an unset freight cannot be told
		 * apart from a zero one.
		 */
		public double getYunfee() {
			return yunfee;
		}
		public void setDataCount(Integer dataCount) {
			this.dataCount = dataCount;
		}
		public void setInvoiceRecordList(List<InvoiceRecord> invoiceRecordList) {
			this.invoiceRecordList = invoiceRecordList;
		}
		public void setOmId(Long omId) {
			this.omId = omId;
		}
		public void setOmViewId(String omViewId) {
			this.omViewId = omViewId;
		}
		public void setTaxMoney(String taxMoney) {
			this.taxMoney = taxMoney;
		}
		public void setTaxPercent(String taxPercent) {
			this.taxPercent = taxPercent;
		}
		public void setYunfee(double yunfee) {
			this.yunfee = yunfee;
		}
	}

	/**
	 * Null until setRetBodyDto is called.
	 */
	public ResponseAddInvoiceInitBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseAddInvoiceInitBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
