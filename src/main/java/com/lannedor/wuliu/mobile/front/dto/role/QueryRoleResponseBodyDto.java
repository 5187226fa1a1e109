/*
 * Holds three nullable Integer values, an authentication status, a result code and a role type, as
 * a plain serializable bean. Nothing is checked or defaulted, so each getter returns null until
 * its setter has been called.
 */
package com.lannedor.wuliu.mobile.front.dto.role;

import java.io.Serializable;

public class QueryRoleResponseBodyDto implements Serializable {

	private static final long serialVersionUID = 6090892841189688308L;

	/** 认证状态 */
	private Integer authStatus;
	
	/** 返回码 */ 
	private Integer result;
	
	/** 角色类型 */
	private Integer roleType;
	
	public Integer getAuthStatus() {
		return authStatus;
	}
	
	public Integer getResult() {
		return result;
	}
	
	public Integer getRoleType() {
		return roleType;
	}

	public void setAuthStatus(Integer authStatus) {
		this.authStatus = authStatus;
	}
	
	public void setResult(Integer result) {
		this.result = result;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}
}
