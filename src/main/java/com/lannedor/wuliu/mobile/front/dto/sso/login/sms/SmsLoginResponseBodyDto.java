/*
 * Holds the data returned by SMS login: an invitation code plus the user's role status and role
 * type, all kept exactly as set.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.sms;

import java.io.Serializable;

public class SmsLoginResponseBodyDto implements Serializable {

	/**
	 * 邀请码
	 */
	private String	invaCode;

	/**
	 * 角色状态 1：完全认证 2：身份认证,3：物流商认证,4：财务认证,5:车牌认证
	 */
	private Integer	roleStatus;

	/**
	 * 角色身份
	 */
	private Integer	roleType;

	public String getInvaCode() {
		return invaCode;
	}

	/**
	 * The value is a boxed Integer that stays null until set, so unboxing it unchecked throws a
	 * NullPointerException.
	 */
	public Integer getRoleStatus() {
		return roleStatus;
	}

	public Integer getRoleType() {
		return roleType;
	}

	public void setInvaCode(String invaCode) {
		this.invaCode = invaCode;
	}

	public void setRoleStatus(Integer roleStatus) {
		this.roleStatus = roleStatus;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}
}
