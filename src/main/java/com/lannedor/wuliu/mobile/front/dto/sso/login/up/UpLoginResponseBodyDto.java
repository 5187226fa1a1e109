/*
 * Holds the data returned by the username-and-password login: an invitation code, a role status
 * and a role type, added on top of the shared response base fields.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.up;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

public class UpLoginResponseBodyDto extends ResponseBase {

	/**
	 * 邀请码
	 */
	private String	invaCode;

	/**
	 * 角色状态 1：完全认证 2: 身份认证,3：物流商认证 5车牌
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
