/*
 * Wraps the reply to a bidding order: the response holds one body with a bid code, a code named
 * dtiCode and a cargo price. All three are kept exactly as set, with no format or range checks,
 * and null stands for a value that was never supplied. The body is a non-static inner class
 * created through a BiddingOrderResponseDto instance. The outer toString embeds the body's string,
 * or "null" when no body is set.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class BiddingOrderResponseDto extends ResponseDto{

	private static final long serialVersionUID = 2041962489961000156L;

	private BiddingOrderResponseBodyDto retBodyDto;

	public BiddingOrderResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(BiddingOrderResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class BiddingOrderResponseBodyDto implements Serializable{
		private static final long serialVersionUID = -5613754969233837126L;
		private String bidCode;
		private String dtiCode;
		private Double cargoPrice;
		public String getBidCode() {
			return bidCode;
		}
		public void setBidCode(String bidCode) {
			this.bidCode = bidCode;
		}
		public String getDtiCode() {
			return dtiCode;
		}
		public void setDtiCode(String dtiCode) {
			this.dtiCode = dtiCode;
		}
		public Double getCargoPrice() {
			return cargoPrice;
		}
		public void setCargoPrice(Double cargoPrice) {
			this.cargoPrice = cargoPrice;
		}
		@Override
		public String toString() {
			return "BiddingOrderResponseBodyDto [bidCode=" + bidCode
					+ ", dtiCode=" + dtiCode + ", cargoPrice=" + cargoPrice
					+ "]";
		}
	}

	@Override
	public String toString() {
		return "BiddingOrderResponseDto [retBodyDto=" + retBodyDto + "]";
	}
	
}
