/*
 * Response wrapper for line-order payment whose body type declares no fields, so the body adds no
 * data beyond its presence.
 */
package com.lannedor.wuliu.mobile.front.dto.order.line;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResponseLineOrderPayDto extends ResponseBase{
	
	private static final long serialVersionUID = -6319099707050639324L;
	
	private ResponseLineOrderPayBodyDto retBodyDto;

	public ResponseLineOrderPayBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseLineOrderPayBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	/**
	 * Non-static inner class with only a serialVersionUID; instances need an enclosing response.
	 */
	public class ResponseLineOrderPayBodyDto implements Serializable{
		
		private static final long serialVersionUID = -7314988553964338863L;
		

	}
	
	
}
