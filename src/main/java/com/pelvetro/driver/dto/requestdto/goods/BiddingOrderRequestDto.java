/*
 * Carries a bidding-order request: the outer DTO wraps one body holding a user code, the dtiId and
 * cargoId identifiers and an offered cargo price. The body is a non-static inner class, so it must
 * be created through an outer instance (outer.new BiddingOrderRequestBodyDto()) and then attached
 * with setBodyDto. The two toString methods nest, so the outer text includes the body's text.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**
 * Desc:  预约出价请求实体类
 * @see com.pelvetro.driver.dto.requestdto.RequestDto;
 */
public class BiddingOrderRequestDto extends RequestDto{

	private static final long serialVersionUID = -4292284810701836772L;
	
	private BiddingOrderRequestBodyDto bodyDto;

	public BiddingOrderRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(BiddingOrderRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class BiddingOrderRequestBodyDto implements Serializable {

		private static final long serialVersionUID = 6998501156749170967L;
		
		private String userCode;
		private Long dtiId;
		private Long cargoId;
		/**
		 * The price is a boxed Double, so an unset price stays null rather than 0. toString prints
		 * it with Double formatting, so a price of 1500 appears as 1500.0.
		 */
		private Double cargoPrice;
		
		public String getUserCode() {
			return userCode;
		}
		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}
		public Long getDtiId() {
			return dtiId;
		}
		public void setDtiId(Long dtiId) {
			this.dtiId = dtiId;
		}
		public Long getCargoId() {
			return cargoId;
		}
		public void setCargoId(Long cargoId) {
			this.cargoId = cargoId;
		}
		public Double getCargoPrice() {
			return cargoPrice;
		}
		public void setCargoPrice(Double cargoPrice) {
			this.cargoPrice = cargoPrice;
		}
		@Override
		public String toString() {
			return "BiddingOrderRequestBodyDto [userCode=" + userCode
					+ ", dtiId=" + dtiId + ", cargoId=" + cargoId
					+ ", cargoPrice=" + cargoPrice + "]";
		}

	}

	@Override
	public String toString() {
		return "BiddingOrderRequestDto [bodyDto=" + bodyDto + "]";
	}

}
