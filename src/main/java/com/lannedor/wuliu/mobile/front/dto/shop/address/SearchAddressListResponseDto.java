/*
 * Carries shop addresses back from a list search. The ResponseBase subclass holds a body with the
 * address list and an Integer count. Each list entry holds the address's miaId plus the receiver's
 * province, city, area, detailed address, name and phone. Entries are inner classes of the body,
 * so a producer creates the response, then the body from it, then each entry from that body.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SearchAddressListResponseDto extends ResponseBase {

	private static final long serialVersionUID = -4160360256633778452L;
	
	private SearchAddressListRespBodyDto retBodyDto;

	public class SearchAddressListRespBodyDto implements Serializable{
		private static final long serialVersionUID = 6950174246419034470L;
		
		/** 用户地址集合 */
		private List<ShopAddressDto> addressList;
		
		/** 用户地址数量 */
		private Integer count;
		
		/**
		 * Non-static inner class of the body, so each entry is created as body.new
		 * ShopAddressDto() from an existing body instance.
		 */
		public class ShopAddressDto implements Serializable{
			/** 用户地址主键  */
			private Long miaId;
			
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
			private Long receiverPhone;

			public Long getMiaId() {
				return miaId;
			}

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
			 * Phone is held as a Long here, whereas SaveOrUpdAddressReqDto and
			 * SearchAddressResponseDto use a String, so a value moving between them must be
			 * converted.
			 */
			public Long getReceiverPhone() {
				return receiverPhone;
			}

			public String getReceiverProvince() {
				return receiverProvince;
			}

			public void setMiaId(Long miaId) {
				this.miaId = miaId;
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

			public void setReceiverPhone(Long receiverPhone) {
				this.receiverPhone = receiverPhone;
			}

			public void setReceiverProvince(String receiverProvince) {
				this.receiverProvince = receiverProvince;
			}
		}

		public List<ShopAddressDto> getAddressList() {
			return addressList;
		}

		public Integer getCount() {
			return count;
		}

		/**
		 * Stores the caller's list reference without copying, so later changes to that list show
		 * through getAddressList.
		 */
		public void setAddressList(List<ShopAddressDto> addressList) {
			this.addressList = addressList;
		}

		/**
		 * Set independently of addressList; nothing here keeps count equal to the list's size, and
		 * it stays null until set.
		 */
		public void setCount(Integer count) {
			this.count = count;
		}
	}

	public SearchAddressListRespBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SearchAddressListRespBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
