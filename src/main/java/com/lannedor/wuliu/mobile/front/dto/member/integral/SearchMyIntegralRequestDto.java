/*
 * Request for a member's own integral summary; its body class declares no fields, so only what
 * RequestBaseDto carries goes with it.
 */
package com.lannedor.wuliu.mobile.front.dto.member.integral;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * <p>积分-我的积分-请求报文</p>
 * 
 */
public class SearchMyIntegralRequestDto extends RequestBaseDto {
	private static final long serialVersionUID = 5058198683004162539L;
	/**
	 * Stays null unless setBodyDto is called; an empty body is made with req.new
	 * SearchMyIntegralReqBodyDto().
	 */
	private SearchMyIntegralReqBodyDto bodyDto;
	
	// --------------------------- REQUEST Content ---------------------------------
	/** 请求内容 */
	public class SearchMyIntegralReqBodyDto implements Serializable {
		private static final long serialVersionUID = 5580861223221545147L;
	}
	
	public SearchMyIntegralReqBodyDto getBodyDto() {
		return bodyDto;
	}
	public void setBodyDto(SearchMyIntegralReqBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
