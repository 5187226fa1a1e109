/*
 * Response that returns an order's payment status as one nullable Integer inside a body held by
 * the inherited ResponseBase envelope.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SelectOrderPayStatusResponseDto extends ResponseBase {

	private static final long serialVersionUID = -6063088126953711583L;

	private SelectOrderPayStatusResponseBodyDto retBodyDto;

	public SelectOrderPayStatusResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SelectOrderPayStatusResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Non-static inner class: create it through an existing response, and serializing it also
	 * writes that enclosing response.
	 */
	public class SelectOrderPayStatusResponseBodyDto implements Serializable {

		private static final long serialVersionUID = -8860050941794861795L;

		/**
		 * This class defines no status values; null means none was set.
		 */
		private Integer payStatus;

		public Integer getPayStatus() {
			return payStatus;
		}

		public void setPayStatus(Integer payStatus) {
			this.payStatus = payStatus;
		}

	}
}
