/*
 * Wraps an account-status query in the request envelope inherited from RequestBaseDto; the nested
 * body declares no fields.
 */
package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 账户状态查询请求Dto
 * 
 */
public class SearchAccountRequestDto extends RequestBaseDto implements Serializable{

    private static final long serialVersionUID = -5426504541750389916L;
    
    // 请求体
    private SearchAccountRequestBodyDto bodyDto;



	/**
	 * @return the bodyDto
	 */
	public SearchAccountRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	/**
	 * @param bodyDto the bodyDto to set
	 */
	public void setBodyDto(SearchAccountRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	/**
	 * 账户状态查询请求Body实体
	 */
	public class SearchAccountRequestBodyDto implements Serializable {

		/**
		 * A non-static inner class, so it can only be built from an enclosing request, e.g.
		 * request.new SearchAccountRequestBodyDto().
		 */
		private static final long serialVersionUID = 7046516254100144555L;

	}

}
