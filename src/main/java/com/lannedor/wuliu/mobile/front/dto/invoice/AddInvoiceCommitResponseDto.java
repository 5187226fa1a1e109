/*
 * Response to an invoice submission: the base response plus a returned body with the invoice id,
 * its display number and the amount as a String. The body is a non-static inner class, so it is
 * created through an enclosing response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 填写发票信息并提交
 */
public class AddInvoiceCommitResponseDto extends ResponseBase {

	private static final long serialVersionUID = 1L;
	//返回body
	private ResponseAddInvoiceCommitDto retBodyDto;



	public class ResponseAddInvoiceCommitDto implements Serializable{
		private static final long serialVersionUID = 1L;
		// 发票标识
		private Long irId;
		// 发票编号(irViewId)
		private String invoiceViewNo;
		// 发票金额
		private String payMoney;
		
		
		public String getInvoiceViewNo() {
			return invoiceViewNo;
		}
		public Long getIrId() {
			return irId;
		}
		/**
		 * The amount comes back as text, so parse it before any arithmetic; it is null when it was
		 * never set.
		 */
		public String getPayMoney() {
			return payMoney;
		}
		public void setInvoiceViewNo(String invoiceViewNo) {
			this.invoiceViewNo = invoiceViewNo;
		}
		public void setIrId(Long irId) {
			this.irId = irId;
		}
		public void setPayMoney(String payMoney) {
			this.payMoney = payMoney;
		}
		
		
	}
	


	public ResponseAddInvoiceCommitDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseAddInvoiceCommitDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	

}
