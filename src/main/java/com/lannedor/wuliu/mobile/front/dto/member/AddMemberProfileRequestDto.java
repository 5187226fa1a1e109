/*
 * Request to add member profile data: RequestBaseDto fields plus a nested body with two strings,
 * mpRealHeader and mpEmail, attached with setReqBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class AddMemberProfileRequestDto extends RequestBaseDto implements Serializable{
	
	private static final long serialVersionUID = -358997865794702656L;

	private RequestMemberProfileBodyDto reqBodyDto;

	public RequestMemberProfileBodyDto getReqBodyDto() {
		return reqBodyDto;
	}



	public void setReqBodyDto(RequestMemberProfileBodyDto reqBodyDto) {
		this.reqBodyDto = reqBodyDto;
	}



	/**
	 * Inner, not static, so it is created as outer.new RequestMemberProfileBodyDto(); neither
	 * string is checked, so any email text is kept as given.
	 */
	public class RequestMemberProfileBodyDto implements Serializable {
			
		private static final long serialVersionUID = 2519020231257779181L;

		private String mpRealHeader;
		
		private String mpEmail;

		public String getMpEmail() {
			return mpEmail;
		}

		public String getMpRealHeader() {
			return mpRealHeader;
		}


		public void setMpEmail(String mpEmail) {
			this.mpEmail = mpEmail;
		}

		public void setMpRealHeader(String mpRealHeader) {
			this.mpRealHeader = mpRealHeader;
		}
	}
}
