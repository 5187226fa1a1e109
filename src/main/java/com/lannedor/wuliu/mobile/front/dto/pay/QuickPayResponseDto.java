/*
 * Quick-pay response wrapper whose nested body returns a request address and its parameters, both
 * as plain Strings, so a caller gets the parameters already flattened into one string rather than
 * a map.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class QuickPayResponseDto extends ResponseBase{
	
	private static final long serialVersionUID = 1L;
	
	private ResponseQuickPayBodyDto retBodyDto;
	

	public ResponseQuickPayBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseQuickPayBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}



	/**
	 * Non-static inner class, so each body is built from an outer response and holds a reference
	 * to it.
	 */
	public class ResponseQuickPayBodyDto implements Serializable{
		
		private static final long serialVersionUID = 1L;
		
		/**	请求地址	*/
		private String requestUrl;
		
		/**	请求参数	*/
		private String requestParams;

		public String getRequestUrl() {
			return requestUrl;
		}

		public String getRequestParams() {
			return requestParams;
		}

		public void setRequestUrl(String requestUrl) {
			this.requestUrl = requestUrl;
		}

		public void setRequestParams(String requestParams) {
			this.requestParams = requestParams;
		}
		
	}
}
