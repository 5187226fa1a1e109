/*
 * An outer list request whose body type declares no fields, so attaching a body sends no
 * parameters. The body is a non-static inner class built through an outer instance, and neither
 * class declares a toString.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

/**
 * 货主查询货源请求参数
 *
 */
public class ShipperQueryBusinessRelationshipListRequestDto extends RequestDto
{
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -5237158668445476366L;
	
	/**
	 * body内容
	 */
	private ShipperQueryBusinessRelationshipListRequest bodyDto;

	public ShipperQueryBusinessRelationshipListRequest getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ShipperQueryBusinessRelationshipListRequest bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	/**
	 * 货主查询货源列表的请求参数
	 *
	 */
	public class ShipperQueryBusinessRelationshipListRequest
	{
		
	}
}
