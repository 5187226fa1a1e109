/*
 * Returns a member's profile inside the ResponseBase envelope: authentication status, email,
 * member id and avatar path. A caller sets the body with setRetBodyDto and reads it with
 * getRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchMemberProfileResDto extends ResponseBase implements Serializable{

	private static final long serialVersionUID = 7208122769383543019L;

	/**
	 * The accessors here are named retBodyDto, unlike the bodyDto accessors in the driver response
	 * classes, so bean-style mapping exposes this property under a different name.
	 */
	private ResMemberProfileBodyDto retBodyDto;



	/**
	 * This is a non-static inner class, so it can only be built through an outer instance.
	 */
	public class ResMemberProfileBodyDto implements Serializable{


		private static final long serialVersionUID = -8017567751654917938L;

		/**
		 * Held as an Integer, so null is allowed and nothing here enforces the listed codes.
		 */
		private Integer mpAuthStatus;//认证状态 0未认证1待审核2已认证3驳回
		private String mpEmail;//邮箱
		private Long mpId;//会员id
		private String mpRealHeader;//头像路径

		public Integer getMpAuthStatus() {
			return mpAuthStatus;
		}
		public String getMpEmail() {
			return mpEmail;
		}
		public Long getMpId() {
			return mpId;
		}
		public String getMpRealHeader() {
			return mpRealHeader;
		}
		public void setMpAuthStatus(Integer mpAuthStatus) {
			this.mpAuthStatus = mpAuthStatus;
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



	public ResMemberProfileBodyDto getRetBodyDto() {
		return retBodyDto;
	}



	public void setRetBodyDto(ResMemberProfileBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
