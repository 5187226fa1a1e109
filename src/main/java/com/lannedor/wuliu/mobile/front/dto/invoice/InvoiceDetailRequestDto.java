/*
 * Request for one invoice's details: the base request plus a body holding the invoice id and a
 * query-type code.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 发票详情
 */
public class InvoiceDetailRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = 1L;
	//请求body
	private RequestInvoiceDetailBodyDto bodyDto;
	
	public class RequestInvoiceDetailBodyDto implements Serializable{
		
		private static final long serialVersionUID = 1L;
		//队列标识 1:开票发票队列
		private Integer queryType = 1;
		// 查询发票标识
		private Long irId;
		public Long getIrId() {
			return irId;
		}
		/**
		 * The field starts at 1 for each new body, so this returns 1 unless setQueryType changed
		 * it; after setQueryType(null) it returns null.
		 */
		public Integer getQueryType() {
			return queryType;
		}
		public void setIrId(Long irId) {
			this.irId = irId;
		}
		public void setQueryType(Integer queryType) {
			this.queryType = queryType;
		}
	}

	public RequestInvoiceDetailBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestInvoiceDetailBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

}
