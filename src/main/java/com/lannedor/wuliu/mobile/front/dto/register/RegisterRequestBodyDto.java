/*
 * Holds what a client submits to register a personal user: an invitation code, a password, a phone
 * number and an SMS verification code. Each value has a plain getter and setter pair that stores
 * and returns it with no checks.
 */
package com.lannedor.wuliu.mobile.front.dto.register;

import java.io.Serializable;

/**
 * 个人用户请求body
 * 
 */
public class RegisterRequestBodyDto implements Serializable {
	/**
	 * 邀请码
	 */
	private String msInvitationCode;
	/**
	 * 用户密码
	 */
	private String msPassword;
	/**
	 * 用户电话
	 */
	private Long msPhone;
	/**
	 * 短信验证码
	 */
	private String smsCode;

	public String getMsInvitationCode() {
		return this.msInvitationCode;
	}

	public String getMsPassword() {
		return this.msPassword;
	}

	/**
	 * The phone is held as a boxed Long, so this returns null until a phone is set, and unboxing
	 * that null into a long throws NullPointerException.
	 */
	public Long getMsPhone() {
		return this.msPhone;
	}

	public String getSmsCode() {
		return this.smsCode;
	}

	public void setMsInvitationCode(String msInvitationCode) {
		this.msInvitationCode = msInvitationCode;
	}

	public void setMsPassword(String msPassword) {
		this.msPassword = msPassword;
	}

	public void setMsPhone(Long msPhone) {
		this.msPhone = msPhone;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}
}
