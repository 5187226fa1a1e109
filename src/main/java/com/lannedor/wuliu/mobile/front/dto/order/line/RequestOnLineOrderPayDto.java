/*
 * Request wrapper like the line-order pay request, but its body also carries who pays: an identity
 * name and a numeric identity type next to the omId.
 */
package com.lannedor.wuliu.mobile.front.dto.order.line;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class RequestOnLineOrderPayDto extends RequestBaseDto{
	
	private static final long serialVersionUID = 6147196218906767304L;
	
	private RequestOnLineOrderPayBodyDto bodyDto;

	public RequestOnLineOrderPayBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestOnLineOrderPayBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	/**
	 * Non-static inner class: build it as outer.new RequestOnLineOrderPayBodyDto(), and it keeps a
	 * reference to that outer request.
	 */
	public class RequestOnLineOrderPayBodyDto implements Serializable{
		

		private static final long serialVersionUID = 1263342882109398022L;
		
		private Long omId;
		
		// 用户标识名称
		private String identityName;
		// 付款人标识类型
		private int identityType;

		public String getIdentityName() {
			return identityName;
		}

		/**
		 * Primitive int, so an unset type reads back as 0 rather than null.
		 */
		public int getIdentityType() {
			return identityType;
		}

		public Long getOmId() {
			return omId;
		}

		public void setIdentityName(String identityName) {
			this.identityName = identityName;
		}

		public void setIdentityType(int identityType) {
			this.identityType = identityType;
		}

		public void setOmId(Long omId) {
			this.omId = omId;
		}
		
		
	}
}
