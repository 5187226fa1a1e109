/*
 * Carries an order-creation request. The inherited base request fields sit beside a body holding
 * the device IP, the device signature, omId and a version description. The body is a non-static
 * inner class, so each body is built from an outer request as request.new
 * CreateWXOrderRequestBodyDto() and keeps a reference to that request.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class CreateWXOrderRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = -2397345778437539096L;
	/**
	 * Null until setBodyDto is called, and getBodyDto returns whatever reference was last set.
	 */
	private CreateWXOrderRequestBodyDto bodyDto;
	
	
	public CreateWXOrderRequestBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(CreateWXOrderRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	/**
	 * 微信下单请求参数
	 */
	public class CreateWXOrderRequestBodyDto implements Serializable {
		private static final long serialVersionUID = 6604090600112337341L;
		private String mobileIP;//手机端ip
		private String mobileSign;//手机端签名
		/**
		 * Long wrapper, so a request sent without this id reads back as null rather than 0.
		 */
		private Long omId;//账单id
		private String osDesc;//版本描述
		
		public String getMobileIP() {
			return mobileIP;
		}
		public String getMobileSign() {
			return mobileSign;
		}
		public Long getOmId() {
			return omId;
		}
		public String getOsDesc() {
			return osDesc;
		}
		public void setMobileIP(String mobileIP) {
			this.mobileIP = mobileIP;
		}
		public void setMobileSign(String mobileSign) {
			this.mobileSign = mobileSign;
		}
		public void setOmId(Long omId) {
			this.omId = omId;
		}
		public void setOsDesc(String osDesc) {
			this.osDesc = osDesc;
		}
	}
}
