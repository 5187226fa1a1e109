/*
 * Request to complete a member's profile: RequestBaseDto fields plus a nested body of mpId,
 * mpRealHeader and mpEmail, which, unlike the body in AddMemberProfileRequestDto, names the
 * profile by mpId.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/***
 * 完善用户个人信息
 */
public class MemberProfileRequestDto extends RequestBaseDto implements Serializable {

	/**
	 * Same value as in AddMemberProfileRequestDto; Java matches the class name before the UID, so
	 * the two never clash.
	 */
	private static final long serialVersionUID = -358997865794702656L;

	private RequestMemberProfileBodyDto bodyDto;

	public RequestMemberProfileBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(RequestMemberProfileBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class RequestMemberProfileBodyDto implements Serializable {

		private static final long serialVersionUID = 2519020231257779181L;

		private Long mpId;

		private String mpRealHeader;
		
		private String mpEmail;

		public String getMpEmail() {
			return mpEmail;
		}

		public Long getMpId() {
			return mpId;
		}

		public String getMpRealHeader() {
			return mpRealHeader;
		}

		public void setMpEmail(String mpEmail) {
			this.mpEmail = mpEmail;
		}

		public void setMpId(Long mpId) {
			this.mpId = mpId;
		}

		public void setMpRealHeader(String mpRealHeader) {
			this.mpRealHeader = mpRealHeader;
		}
	}
}
