/*
 * Holds five role values of a reply; only status has a setter, the other four have getters only.
 */
package com.pelvetro.driver.dto.responsedto.common;

import java.io.Serializable;

/** The role part of a log-in reply: authentication status, role and account type. */
public class RoleInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The numeric fields are Integer and may be null, so a caller comparing them needs a null
	 * check to avoid an unboxing error.
	 */
	private Integer status;
	private Integer mrStatus;
	private Integer roleType;
	private String roleName;
	private Integer accountType;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getMrStatus() {
		return mrStatus;
	}

	public Integer getRoleType() {
		return roleType;
	}

	public String getRoleName() {
		return roleName;
	}

	public Integer getAccountType() {
		return accountType;
	}
}
