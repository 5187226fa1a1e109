/*
 * Holds the SMS login request body, an SMS verification code and a username, as a serializable
 * bean whose getters and setters store and return the values unchanged.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.sms;

import java.io.Serializable;

public class SmsLoginBodyDto implements Serializable {

	/**
	 * 短信验证码
	 */
	private String	smsCode;

	/**
	 * 用户名 手机号码
	 */
	private String	username;

	public String getSmsCode() {
		return smsCode;
	}

	public String getUsername() {
		return username;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
