/*
 * Response body returned after registration, adding a role status and a role type to whatever
 * ResponseBase carries; both are boxed Integers that stay null until set.
 */
package com.lannedor.wuliu.mobile.front.dto.register;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class RegisterResponseBodyDto extends ResponseBase implements Serializable{
	/**
	 * 用户状态
	 */
	private Integer roleStatus;
	/**
	 * 用户角色
	 */
	private Integer roleType;

	public Integer getRoleStatus() {
		return this.roleStatus;
	}

	public Integer getRoleType() {
		return this.roleType;
	}

	public void setRoleStatus(Integer roleStatus) {
		this.roleStatus = roleStatus;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

}
