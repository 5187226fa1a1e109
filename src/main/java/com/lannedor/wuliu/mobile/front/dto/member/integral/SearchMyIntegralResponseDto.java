/*
 * Reply to the own-integral query. Its one body holds the current integral, the integral earned
 * from real-name checks, posts and sign-ins, the post counts, the real-name state and whether
 * today's sign-in is done. Integral amounts are Long, while counts and status flags are Integer,
 * so every field stays null until it is set. The body is a non-static inner class and must be made
 * from a response instance before it is passed to setRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member.integral;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * <p>积分-我的积分-响应报文</p>
 * 
 */
public class SearchMyIntegralResponseDto extends ResponseBase {
	private static final long serialVersionUID = 6873560402546249079L;
	/** 响应体 */
	private SearchMyIntegralResBodyDto retBodyDto;
	
	// ----------------------------- RESPONSE Content ----------------------------------------------------------
	/** 响应体 */
	public class SearchMyIntegralResBodyDto implements Serializable {
		/**
		 * The fixed serial version lets Java serialization read bodies stored earlier as long as
		 * the fields stay compatible; change it only when the field layout no longer matches.
		 */
		private static final long serialVersionUID = -10519870357746000L;
		/** 当前积分 */
		private Long currIntegral;
		/** 实名积分 */
		private Long authIntegral;
		/** 发帖积分 */
		private Long pubIntegral;
		/** 签到积分 */
		private Long signinIntegral;
		/** 发帖总数 */
		private Integer pubCount;
		/** 发帖总数可获得积分的数量 */
		private Integer pubTotalCount;
		/** 实名认证状态 */
		private Integer authStatus;
		/** 当天是否签到 */
		private Integer signIn;
		
		public Long getAuthIntegral() {
			return authIntegral;
		}
		public Integer getAuthStatus() {
			return authStatus;
		}
		public Long getCurrIntegral() {
			return currIntegral;
		}
		public Integer getPubCount() {
			return pubCount;
		}
		public Long getPubIntegral() {
			return pubIntegral;
		}
		public Integer getPubTotalCount() {
			return pubTotalCount;
		}
		/**
		 * signIn is an Integer code rather than a boolean, and the values it takes are not fixed
		 * in this class.
		 */
		public Integer getSignIn() {
			return signIn;
		}
		public Long getSigninIntegral() {
			return signinIntegral;
		}
		public void setAuthIntegral(Long authIntegral) {
			this.authIntegral = authIntegral;
		}
		public void setAuthStatus(Integer authStatus) {
			this.authStatus = authStatus;
		}
		public void setCurrIntegral(Long currIntegral) {
			this.currIntegral = currIntegral;
		}
		public void setPubCount(Integer pubCount) {
			this.pubCount = pubCount;
		}
		public void setPubIntegral(Long pubIntegral) {
			this.pubIntegral = pubIntegral;
		}
		public void setPubTotalCount(Integer pubTotalCount) {
			this.pubTotalCount = pubTotalCount;
		}
		public void setSignIn(Integer signIn) {
			this.signIn = signIn;
		}
		public void setSigninIntegral(Long signinIntegral) {
			this.signinIntegral = signinIntegral;
		}
	}

	public SearchMyIntegralResBodyDto getRetBodyDto() {
		return retBodyDto;
	}
	public void setRetBodyDto(SearchMyIntegralResBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
