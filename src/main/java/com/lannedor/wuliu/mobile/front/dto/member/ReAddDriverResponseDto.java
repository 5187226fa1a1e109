/*
 * Wraps the reply to a driver re-add request in the shared ResponseBase envelope, with a body type
 * that currently carries no fields.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

public class ReAddDriverResponseDto extends ResponseBase implements java.io.Serializable{


	private static final long serialVersionUID = 1595098780838635775L;
	
	private ResponseReAddDriverBodyDto retBodyDto;

	/**
	 * The accessor pair is named bodyDto although the field is retBodyDto, so bean-style tools see
	 * a property called bodyDto.
	 */
	public ResponseReAddDriverBodyDto getBodyDto() {
		return retBodyDto;
	}




	public void setBodyDto(ResponseReAddDriverBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}




	/**
	 * This is a non-static inner class with no fields, so it can only be created through an outer
	 * instance.
	 */
	public class ResponseReAddDriverBodyDto implements java.io.Serializable{

		private static final long serialVersionUID = 2611128807477231340L;
	}
}
