/*
 * An outer list request whose body type declares no fields, so attaching a body adds no
 * parameters. The body is a non-static inner class and must be built through an outer instance.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

/**
 * 运输查询货源请求参数
 *
 */
public class CarrierQueryBusinessRelationshipListRequestDto extends RequestDto
{
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -6490933704647776453L;
	
	/**
	 * body内容
	 */
	private CarrierQueryBusinessRelationshipListRequest bodyDto;

	public CarrierQueryBusinessRelationshipListRequest getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(CarrierQueryBusinessRelationshipListRequest bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * 运输查询货源列表的请求参数
	 *
	 */
	public class CarrierQueryBusinessRelationshipListRequest
	{
		
	}
}
