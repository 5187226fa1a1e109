/*
 * Holds the data returned after a password change in the find-password flow, adding the user's
 * role status and role type as boxed integers to the shared response base.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.password.find;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

public class ChgPasswordResonseBodyDto extends ResponseBase {
	/**
	 * 角色状态 1：完全认证 2：身份认证,3：物流商认证,4：财务认证,5:车牌认证
	 */
	private Integer	roleStatus;

	/**
	 * 角色身份
	 */
	private Integer	roleType;

	public Integer getRoleStatus() {
		return roleStatus;
	}

	public Integer getRoleType() {
		return roleType;
	}

	public void setRoleStatus(Integer roleStatus) {
		this.roleStatus = roleStatus;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

}
