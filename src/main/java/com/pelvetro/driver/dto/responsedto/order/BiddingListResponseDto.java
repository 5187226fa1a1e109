/*
 * Gives the bidding-list response a typed body slot on top of ResponseDto. The body class declares
 * no fields, and as a non-static inner class it can only be created through an enclosing
 * BiddingListResponseDto instance.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class BiddingListResponseDto extends ResponseDto {

	private static final long serialVersionUID = -3371285070683110683L;
	
	private BiddingListResponseBodyDto retBodyDto;

	public BiddingListResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(BiddingListResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class BiddingListResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 324470125251470662L;
		
	}

}
