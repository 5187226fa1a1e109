/*
 * Request wrapper for the username-and-password login: it extends the shared request base, adds
 * one body object held through its getter and setter, and implements the behavior interface.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.up;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.behavior.BehaviorInter;

public class UpLoginRequestDto extends RequestBaseDto implements BehaviorInter {
	/**
	 * body信息
	 */
	private UpLoginBodyDto bodyDto;

	public UpLoginBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(UpLoginBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	@Override
	public RequestBaseDto toDto(String json) {
		return null;
	}

	@Override
	public String toLogger(RequestBaseDto dto) {
		return null;
	}

}
