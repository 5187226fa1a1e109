/*
 * Request that opens the invoice form for one order: the base request plus a body with the order's
 * view id and id, a payment-status flag, and the freight amount.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 请消发票初始化请求DTO
 */
public class AddInvoiceInitRequestDto extends RequestBaseDto{

	private static final long serialVersionUID = 1L;
	//请求body
	private RequestAddInvoiceInitBodyDto bodyDto;
	
	public class RequestAddInvoiceInitBodyDto implements Serializable{
	
		private static final long serialVersionUID = 1L;
		//运费订单
		private String omViewId;
		//物流订单标识
		private Long omId;
		//0:交易的状态未回调(未付全款)1:交易回调成功(已付全款)
		private Integer payStatus;
		//运费
		private double yunfee;
		
		public Long getOmId() {
			return omId;
		}
		public String getOmViewId() {
			return omViewId;
		}
		public Integer getPayStatus() {
			return payStatus;
		}
		/**
		 * Unlike the other body fields, the fee is a primitive double, so it reads 0.0 rather than
		 * null when never set and cannot tell an unset fee from a zero fee.
		 */
		public double getYunfee() {
			return yunfee;
		}
		public void setOmId(Long omId) {
			this.omId = omId;
		}
		public void setOmViewId(String omViewId) {
			this.omViewId = omViewId;
		}
		public void setPayStatus(Integer payStatus) {
			this.payStatus = payStatus;
		}
		public void setYunfee(double yunfee) {
			this.yunfee = yunfee;
		}
		
		
	}

	public RequestAddInvoiceInitBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestAddInvoiceInitBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

}
