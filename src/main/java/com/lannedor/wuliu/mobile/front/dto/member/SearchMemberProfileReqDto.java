/*
 * Requests a member's profile through the RequestBaseDto envelope; its body type declares no
 * fields, so any identifying data must come from the base envelope.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchMemberProfileReqDto extends RequestBaseDto implements Serializable{

	private static final long serialVersionUID = -9036011638502142870L;
	
	private ReqMemberProfileBodyDto bodyDto;
	
	/**
	 * This is a non-static inner class with no fields, and it can only be created through an outer
	 * instance.
	 */
	public class ReqMemberProfileBodyDto implements Serializable{

		private static final long serialVersionUID = 8699727141440422999L;
		
		

	}

	public ReqMemberProfileBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ReqMemberProfileBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	
	
}
