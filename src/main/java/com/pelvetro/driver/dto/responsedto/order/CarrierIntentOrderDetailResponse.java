/*
 * Attaches one IntentOrderDetail as the response body of a ResponseDto subclass, stored and
 * returned as given by a plain getter and setter.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

public class CarrierIntentOrderDetailResponse  extends ResponseDto{
	private static final long serialVersionUID = -5769083434634624897L;
	
	private IntentOrderDetail retBodyDto;

	public IntentOrderDetail getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(IntentOrderDetail retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

}
