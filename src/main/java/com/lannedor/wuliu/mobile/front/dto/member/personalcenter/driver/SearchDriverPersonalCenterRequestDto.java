/*
 * Request for the driver's personal-center data; its body type holds no fields, so the request
 * adds nothing beyond RequestBaseDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 
 * @Description 我的 -- 司机个人中心  请求信息
 */
public class SearchDriverPersonalCenterRequestDto extends RequestBaseDto{
	private static final long serialVersionUID = -5892721289631163450L;
	/** 请求体 */
	private SearchRoleInfoRequestBodyDto bodyDto;

	
	public class SearchRoleInfoRequestBodyDto implements Serializable{
		private static final long serialVersionUID = -3484312778959464534L;
	}


	public SearchRoleInfoRequestBodyDto getBodyDto() {
		return bodyDto;
	}


	/**
	 * The body is a non-static inner class, so it is built as req.new
	 * SearchRoleInfoRequestBodyDto() before being set here.
	 */
	public void setBodyDto(SearchRoleInfoRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
