/*
 * Holds the reply to a form submission, and its body type declares no members, so the body carries
 * no business data.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

/**
 * @describe
 *		填写 返回信息
 */
public class SubmitSingleResponseDto extends ResponseDto {

	private static final long serialVersionUID = -1092301702880448493L;
	
	// 返回的业务数据
    private SubmitSingleResponse bodyDto;

    /**
     * These accessors use the name bodyDto, not retBodyDto as the sibling responses do, so
     * property-based mapping sees a different key.
     */
    public SubmitSingleResponse getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SubmitSingleResponse bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class SubmitSingleResponse {
    	
    }
}
