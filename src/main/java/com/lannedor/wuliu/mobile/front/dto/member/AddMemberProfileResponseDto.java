/*
 * Reply to the add-profile request, whose nested body returns a single mpId; the body stays null
 * until setResBodyDto receives one made through the outer instance.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class AddMemberProfileResponseDto extends ResponseBase implements Serializable {
	private static final long serialVersionUID = 4764982463497237438L;

	private ResponseMemberProfileBodyDto resBodyDto;

	public ResponseMemberProfileBodyDto getResBodyDto() {
		return resBodyDto;
	}

	public void setResBodyDto(ResponseMemberProfileBodyDto resBodyDto) {
		this.resBodyDto = resBodyDto;
	}

	public class ResponseMemberProfileBodyDto implements Serializable {
		private static final long serialVersionUID = -774726149912448880L;

		/**
		 * Boxed Long, so null stands for no id returned.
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
