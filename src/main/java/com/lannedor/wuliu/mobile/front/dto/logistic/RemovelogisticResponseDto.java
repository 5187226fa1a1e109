/*
 * Response to a remove request. Its body declares no fields, so any result data comes only from
 * what ResponseBase provides; the body is a non-static inner class built through an outer
 * instance.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class RemovelogisticResponseDto extends ResponseBase {

	private static final long serialVersionUID = 5290665111007961826L;

	private RemovelogisticResponseBodyDto bodyDto;

	public RemovelogisticResponseBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RemovelogisticResponseBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class RemovelogisticResponseBodyDto implements Serializable {

		private static final long serialVersionUID = -9128776854461180002L;

	}
}
