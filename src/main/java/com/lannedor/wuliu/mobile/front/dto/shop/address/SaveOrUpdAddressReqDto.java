/*
 * Carries the data for saving or updating a shop address as a RequestBaseDto subclass. Its nested
 * body holds the receiver's province, city, area, detailed address, name and phone, all as
 * strings. The body has no id field, so nothing in this class itself tells a save from an update.
 * The caller fills the body through setters and attaches it with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SaveOrUpdAddressReqDto extends RequestBaseDto {

	private static final long serialVersionUID = 9142246975183277105L;

	private SaveOrUpdAddressReqBodyDto bodyDto;
	
	/**
	 * Non-static inner class, so build it as request.new SaveOrUpdAddressReqBodyDto() from an
	 * existing request before attaching it.
	 */
	public class SaveOrUpdAddressReqBodyDto implements Serializable{
		
		private static final long serialVersionUID = -5633413532632842803L;

		/** 收件人省份 */
		private String receiverProvince;
		
		/** 收件人城市 */
		private String receiverCity;
		
		/** 收件人区域 */
		private String receiverArea;

		/** 收件人地址 */
		private String receiverAddress;
		
		/** 收件人姓名 */
		private String receiverName;
		
		/** 收件人手机号 */
		private String receiverPhone;

		public String getReceiverAddress() {
			return receiverAddress;
		}

		public String getReceiverArea() {
			return receiverArea;
		}

		public String getReceiverCity() {
			return receiverCity;
		}

		public String getReceiverName() {
			return receiverName;
		}

		public String getReceiverPhone() {
			return receiverPhone;
		}

		public String getReceiverProvince() {
			return receiverProvince;
		}

		public void setReceiverAddress(String receiverAddress) {
			this.receiverAddress = receiverAddress;
		}

		public void setReceiverArea(String receiverArea) {
			this.receiverArea = receiverArea;
		}

		public void setReceiverCity(String receiverCity) {
			this.receiverCity = receiverCity;
		}

		public void setReceiverName(String receiverName) {
			this.receiverName = receiverName;
		}

		/**
		 * Stores the phone as a String with no format check, so text such as a leading zero or a
		 * plus sign is kept exactly as given.
		 */
		public void setReceiverPhone(String receiverPhone) {
			this.receiverPhone = receiverPhone;
		}

		public void setReceiverProvince(String receiverProvince) {
			this.receiverProvince = receiverProvince;
		}
	}

	public SaveOrUpdAddressReqBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SaveOrUpdAddressReqBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
