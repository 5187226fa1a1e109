/*
 * Reply to MemberProfileRequestDto: ResponseBase fields plus a nested body carrying only mpId,
 * which stays null until a body made through the outer object is set with setRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/***
 * 完善用户信息返回实体
 */
public class MemberProfileResponseDto extends ResponseBase implements Serializable {

	private static final long serialVersionUID = 4764982463497237438L;

	private ResponseMemberProfileBodyDto retBodyDto;

	public ResponseMemberProfileBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseMemberProfileBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseMemberProfileBodyDto implements Serializable {

		private static final long serialVersionUID = -774726149912448880L;

		/**
		 * Boxed Long; null means no id was returned.
		 */
		private Long mpId;

		public Long getMpId() {
			return mpId;
		}

		public void setMpId(Long mpId) {
			this.mpId = mpId;
		}
	}
}
