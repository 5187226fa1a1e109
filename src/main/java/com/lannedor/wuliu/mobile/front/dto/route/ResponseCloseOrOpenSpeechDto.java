/*
 * Reply for switching speech off or on, extending ResponseBase. Its nested body declares no
 * fields, so the body carries no data of its own, and retBodyDto holds either an empty body object
 * or null.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResponseCloseOrOpenSpeechDto extends ResponseBase {

	private static final long serialVersionUID = -908817736542984330L;

	private ResponseCloseOrOpenSpeechBodyDto retBodyDto;

	public ResponseCloseOrOpenSpeechBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseCloseOrOpenSpeechBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseCloseOrOpenSpeechBodyDto implements Serializable {

		private static final long serialVersionUID = -5148577746484210652L;
		
	}
}
