/*
 * Carries one shop address back from a search. The ResponseBase subclass holds a nested body with
 * the receiver's province, city, area, detailed address, name and phone, all as strings. Unlike
 * the entries in SearchAddressListResponseDto, the body has no miaId field, so the reply itself
 * does not say which stored address it describes.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchAddressResponseDto extends ResponseBase {

	private static final long serialVersionUID = -4090051644795449363L;

	private SearchAddressResponseBodyDto retBodyDto;

	/**
	 * Inner class, so build it as response.new SearchAddressResponseBodyDto() from an existing
	 * response before passing it to setRetBodyDto.
	 */
	public class SearchAddressResponseBodyDto implements Serializable{
		
		private static final long serialVersionUID = -8247212939317322954L;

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

		/**
		 * Returns the phone as a String, the same type SaveOrUpdAddressReqDto uses, so a value
		 * read here can be passed to that request's setter unchanged.
		 */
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

		public void setReceiverPhone(String receiverPhone) {
			this.receiverPhone = receiverPhone;
		}

		public void setReceiverProvince(String receiverProvince) {
			this.receiverProvince = receiverProvince;
		}
	}

	public SearchAddressResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SearchAddressResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
