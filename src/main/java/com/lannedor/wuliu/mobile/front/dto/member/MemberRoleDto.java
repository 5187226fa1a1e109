/*
 * Serializable bean for one member-role record: type and status codes as Integers and name, phone,
 * header and idcard strings, each read and written directly with no validation.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

/***
 * 会员角色表信息
 */
public class MemberRoleDto implements Serializable {

	private static final long serialVersionUID = -7391795265382366538L;

	/** 会员角色类型 */
	private Integer mrType;

	/** 会员角色状态 */
	private Integer mrStatus;

	/** 会员真实姓名 */
	private String mrName;

	/** 手机号 */
	private String mrPhone;

	/** 头像 */
	private String mrHeader;

	/** 上传的身份证图片 */
	private String mrIdcard;

	/**
	 * mrType and mrStatus are boxed, so they can be null, and comparing two of them with == checks
	 * references, which fails outside the cached range of -128 to 127; equals is the reliable
	 * test.
	 */
	public Integer getMrType() {
		return mrType;
	}

	public Integer getMrStatus() {
		return mrStatus;
	}

	public String getMrName() {
		return mrName;
	}

	public String getMrPhone() {
		return mrPhone;
	}

	public String getMrHeader() {
		return mrHeader;
	}

	public String getMrIdcard() {
		return mrIdcard;
	}

	public void setMrType(Integer mrType) {
		this.mrType = mrType;
	}

	public void setMrStatus(Integer mrStatus) {
		this.mrStatus = mrStatus;
	}

	public void setMrName(String mrName) {
		this.mrName = mrName;
	}

	public void setMrPhone(String mrPhone) {
		this.mrPhone = mrPhone;
	}

	public void setMrHeader(String mrHeader) {
		this.mrHeader = mrHeader;
	}

	public void setMrIdcard(String mrIdcard) {
		this.mrIdcard = mrIdcard;
	}

}
