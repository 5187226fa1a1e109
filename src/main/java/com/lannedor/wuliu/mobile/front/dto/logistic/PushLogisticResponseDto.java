/*
 * Response to a push request: ResponseBase supplies the shared response fields, and the body
 * carries the single long value llLd. The body is a non-static inner class, created through an
 * outer instance.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class PushLogisticResponseDto extends ResponseBase {

	private static final long serialVersionUID = -5124284057648050650L;

	private PushLogisticResponseBodyDto bodyDto;

	public PushLogisticResponseBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(PushLogisticResponseBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class PushLogisticResponseBodyDto implements Serializable {

		private static final long serialVersionUID = -5125407478400645194L;

		/**
		 * A primitive long, so an unset value reads as 0 rather than null.
		 */
		private long llLd;

		public long getLlLd() {
			return llLd;
		}

		public void setLlLd(long llLd) {
			this.llLd = llLd;
		}

	}

}
