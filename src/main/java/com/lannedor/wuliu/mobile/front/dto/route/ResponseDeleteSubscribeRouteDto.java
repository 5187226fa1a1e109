/*
 * Reply to a delete-subscription request, extending ResponseBase, with a nested body that holds a
 * single string result code. The body and its code are set and read through the accessor pairs,
 * and both stay null until a producer fills them.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResponseDeleteSubscribeRouteDto extends ResponseBase {

	private static final long serialVersionUID = -3570100896703973782L;

	private ResponseDeleteSubscribeRouteBodyDto retBodyDto;

	public ResponseDeleteSubscribeRouteBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseDeleteSubscribeRouteBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseDeleteSubscribeRouteBodyDto implements Serializable {
		private static final long serialVersionUID = -4922172623684370984L;
		
		/** 返回码 */
		private String code;

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
	}
}
