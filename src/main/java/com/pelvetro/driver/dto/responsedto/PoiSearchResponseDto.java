package com.pelvetro.driver.dto.responsedto;

/** Reply of a place search. */
public class PoiSearchResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

}
