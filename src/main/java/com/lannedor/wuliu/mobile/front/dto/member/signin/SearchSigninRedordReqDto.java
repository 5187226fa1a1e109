/*
 * Defines a request for sign-in records. The outer request wraps one body, and the body's single
 * string field, params, names the month to query in the format given in its note.
 */
package com.lannedor.wuliu.mobile.front.dto.member.signin;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 签到记录查询
 */
public class SearchSigninRedordReqDto extends RequestBaseDto {

	private static final long serialVersionUID = 5501776101271085361L;
	
	/**
	 * Null until set. Readers must check it before taking params from it.
	 */
	private SigninRedordReqBodyDto bodyDto;

	public SigninRedordReqBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SigninRedordReqBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	public class SigninRedordReqBodyDto implements Serializable {

		private static final long serialVersionUID = -8050357489907786387L;

		/**年月。格式：yyyy-MM*/
		private String params;

		public String getParams() {
			return params;
		}

		/**
		 * The string is stored as given, and its year-month format is not checked here.
		 */
		public void setParams(String params) {
			this.params = params;
		}
	}	
}
