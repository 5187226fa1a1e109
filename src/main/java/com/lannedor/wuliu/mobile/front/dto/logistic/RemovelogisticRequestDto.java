/*
 * Request for removing a logistics entry by its llId, which travels in a non-static inner body
 * class created through an outer instance; the common request fields come from RequestBaseDto.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class RemovelogisticRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = 6506733389706599542L;

	private RemovelogisticRequestBodyDto bodyDto;

	public RemovelogisticRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RemovelogisticRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class RemovelogisticRequestBodyDto implements Serializable {

		private static final long serialVersionUID = -8310683614901642170L;

		/**
		 * A primitive int, so a body whose id was never set carries 0.
		 */
		private int llId;

		public int getLlId() {
			return llId;
		}

		/**
		 * The parameter tlId is written into llId.
		 */
		public void setLlId(int tlId) {
			this.llId = tlId;
		}
	}
}
