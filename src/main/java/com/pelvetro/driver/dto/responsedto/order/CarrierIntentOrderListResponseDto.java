/*
 * Holds a list of IntentOrderInfo entries inside a nested body under ResponseDto. The setter keeps
 * the caller's list reference, so later changes to that list show through getList. The body is a
 * non-static inner class and needs an outer instance to be created.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.List;

public class CarrierIntentOrderListResponseDto extends ResponseDto {
	private static final long serialVersionUID = -5769083434634624897L;
	private CarrierIntentOrderListResponseBodyDto retBodyDto;

	public CarrierIntentOrderListResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(CarrierIntentOrderListResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * The body class has no toString of its own, so this prints its default class-name-and-hash
	 * form rather than the list contents.
	 */
	@Override
	public String toString() {
		return "CarrierIntentOrderListResponse [retBodyDto=" + retBodyDto + "]";
	}

	public class CarrierIntentOrderListResponseBodyDto implements Serializable {
		private static final long serialVersionUID = -8995174646646171880L;
		
		private List<IntentOrderInfo> list;

		public List<IntentOrderInfo> getList() {
			return list;
		}

		public void setList(List<IntentOrderInfo> list) {
			this.list = list;
		}

	}
}
