/*
 * Response to saving a pickup person: the shared response base plus a body type that declares no
 * fields, so the body carries no data beyond the base.
 */
package com.lannedor.wuliu.mobile.front.dto.taker;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 保存提货人信息接口返回参数
 */
public class TakerSaveResponseDto extends ResponseBase {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 应答内容体Bean.
	 */
	private ResponseTakerSaveBodyDto  bodyDto;
	
	
	public class ResponseTakerSaveBodyDto {
		//保存提货人信息接口 返回body中无参数
	}


	public ResponseTakerSaveBodyDto getBodyDto() {
		return bodyDto;
	}


	public void setBodyDto(ResponseTakerSaveBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
}
