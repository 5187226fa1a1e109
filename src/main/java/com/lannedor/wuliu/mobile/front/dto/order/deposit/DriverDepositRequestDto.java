/*
 * Request message for a driver applying for a deposit in the driver payment subsystem. The
 * RequestBaseDto part holds the common request data, and bodyDto carries the amount together with
 * the client's IP, sign text and OS description, all as Strings that this class neither checks nor
 * converts.
 */
package com.lannedor.wuliu.mobile.front.dto.order.deposit;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 司机付款子系统[申请保证金]接口
 *
 */
public class DriverDepositRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = -2397345778437539096L;
	
	private DriverDepositRequestBodyDto bodyDto;

	public DriverDepositRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(DriverDepositRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	public class DriverDepositRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 6604090600112337341L;
		
		/**
		 * amount is text, so callers must parse it and handle null or non-numeric input
		 * themselves.
		 */
		private String amount;
		private String mobileIP;
	    private String mobileSign;
	    private String osDesc;
		
	    public String getAmount() {
			return amount;
		}
		public String getMobileIP() {
			return mobileIP;
		}
		public String getMobileSign() {
			return mobileSign;
		}
		public String getOsDesc() {
			return osDesc;
		}
		public void setAmount(String amount) {
			this.amount = amount;
		}
		public void setMobileIP(String mobileIP) {
			this.mobileIP = mobileIP;
		}
		public void setMobileSign(String mobileSign) {
			this.mobileSign = mobileSign;
		}
		public void setOsDesc(String osDesc) {
			this.osDesc = osDesc;
		}
	}
	
}
