package com.pelvetro.driver.dto.responsedto.personal;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

/** Reply of the is-this-phone-registered check. */
public class IsUserResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

}
