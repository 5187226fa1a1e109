/*
 * Answers a docking status update with a body class that declares no fields, so the response
 * conveys only what ResponseBase holds and whether a body is set.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.cancel;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class UpdateDockingStatusResponseDto extends ResponseBase{

	private static final long serialVersionUID = -1179215842234413265L;
	
	private ResponseUpdateDockingStatusBodyDto retBodyDto;

	/**
	 * With a lower-case b in the accessor names, JavaBeans tools see the property as retbodyDto
	 * rather than the field name retBodyDto.
	 */
	public ResponseUpdateDockingStatusBodyDto getRetbodyDto() {
		return retBodyDto;
	}

	public void setRetbodyDto(ResponseUpdateDockingStatusBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseUpdateDockingStatusBodyDto implements Serializable {

		private static final long serialVersionUID = -8794186099199020586L;

	}

}
