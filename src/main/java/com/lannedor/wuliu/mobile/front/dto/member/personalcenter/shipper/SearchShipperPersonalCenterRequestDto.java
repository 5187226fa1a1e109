/*
 * Request for the shipper's personal-center data; the body class has no fields, so only
 * RequestBaseDto's content is sent.
 */
package com.lannedor.wuliu.mobile.front.dto.member.personalcenter.shipper;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 
 * @Description 货主个人中心 请求
 */
public class SearchShipperPersonalCenterRequestDto extends RequestBaseDto{
	private static final long serialVersionUID = 4190053057851799501L;
	/** 请求体 */
	private SearchMyRoleInfoRequestBodyDto bodyDto;
		
	
	public class SearchMyRoleInfoRequestBodyDto{
		
	}


	public SearchMyRoleInfoRequestBodyDto getBodyDto() {
		return bodyDto;
	}


	/**
	 * The body is a non-static inner class, so it is built as req.new
	 * SearchMyRoleInfoRequestBodyDto() before being set here.
	 */
	public void setBodyDto(SearchMyRoleInfoRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
}
