package com.pelvetro.driver.dto.responsedto.common;

import java.io.Serializable;

/** The user part of a log-in reply. */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userCode;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
}
