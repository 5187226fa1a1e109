/*
 * Carries a remark for an order: a body holding an omId and the remark text, under the inherited
 * base request fields. The body is kept in reqBodyDto rather than the bodyDto name the other
 * requests use. It is a non-static inner class, created from an outer request instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 订单备注 请求
 */
public class RequestOrderRemarksDto extends RequestBaseDto implements Serializable {
	private static final long serialVersionUID = 8173644005044577131L;
	private RequestRemarksBodyDto reqBodyDto;

	public RequestRemarksBodyDto getReqBodyDto() {
		return reqBodyDto;
	}

	public void setReqBodyDto(RequestRemarksBodyDto reqBodyDto) {
		this.reqBodyDto = reqBodyDto;
	}

	public class RequestRemarksBodyDto implements Serializable{
		private static final long serialVersionUID = 2190311458925646560L;
		private Long omId;//求租车订单 ID
		private String marks;//备注
		public String getMarks() {
			return marks;
		}
		public Long getOmId() {
			return omId;
		}
		public void setMarks(String marks) {
			this.marks = marks;
		}
		public void setOmId(Long omId) {
			this.omId = omId;
		}
		
	}
}
