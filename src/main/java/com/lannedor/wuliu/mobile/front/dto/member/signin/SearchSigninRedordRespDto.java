/*
 * Returns a month's sign-in records to the client. The body holds the list of records and three
 * day counters: the longest run, the total, and the current run. All four fields are object types
 * and stay null until the server sets them. Getters return the stored references directly,
 * including the list itself.
 */
package com.lannedor.wuliu.mobile.front.dto.member.signin;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 签到详情response
 */
public class SearchSigninRedordRespDto extends ResponseBase {

	private static final long serialVersionUID = -8208769495140394354L;

	/**
	 * The reply payload. It is null until set.
	 */
	private SigninRedordRespBodyDto retBodyDto;

	public SigninRedordRespBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SigninRedordRespBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class SigninRedordRespBodyDto implements Serializable {

		private static final long serialVersionUID = 8240795683768736593L;

		/**签到记录*/
		private List<String> list;
		
		/**最大连续签到天数*/
		private Integer maxSeries;
		
		/**累计签到天数*/
		private Integer amassDays;
		
		/**当前连续签到天数*/
		private Integer currDays;

		/**
		 * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
		 * this object.
		 */
		public List<String> getList() {
			return list;
		}

		/**
		 * The counters are boxed Integers and may be null, so unbox them only after a null check.
		 */
		public Integer getMaxSeries() {
			return maxSeries;
		}

		public Integer getAmassDays() {
			return amassDays;
		}

		public Integer getCurrDays() {
			return currDays;
		}

		/**
		 * Keeps the caller's list reference, so later changes to that list show up in this
		 * response.
		 */
		public void setList(List<String> list) {
			this.list = list;
		}

		public void setMaxSeries(Integer maxSeries) {
			this.maxSeries = maxSeries;
		}

		public void setAmassDays(Integer amassDays) {
			this.amassDays = amassDays;
		}

		public void setCurrDays(Integer currDays) {
			this.currDays = currDays;
		}
	}
}
