package com.pelvetro.driver.dto.responsedto;

import java.io.Serializable;

/**
 * Outer reply wrapper: {stateCode, success, stateMessage, retHeadDto} plus the subclass's body.
 * A reply succeeded when stateCode is "200" and success is "1".
 */
public class ResponseDto implements Serializable {

	private static final long serialVersionUID = -6317482050816371043L;

	private String stateCode;

	private String success;

	private String stateMessage;

	private ResponseHeaderDto retHeadDto;

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getStateMessage() {
		return stateMessage;
	}

	public void setStateMessage(String stateMessage) {
		this.stateMessage = stateMessage;
	}

	public ResponseHeaderDto getRetHeadDto() {
		return retHeadDto;
	}

	public void setRetHeadDto(ResponseHeaderDto retHeadDto) {
		this.retHeadDto = retHeadDto;
	}

	/**
	 * The reply's header; after log-in it carries the session's access token.
	 */
	public class ResponseHeaderDto implements Serializable {

		private static final long serialVersionUID = 2409857031264375105L;

		private String accessToken;

		public String getAccessToken() {
			return accessToken;
		}

		public void setAccessToken(String accessToken) {
			this.accessToken = accessToken;
		}
	}
}
