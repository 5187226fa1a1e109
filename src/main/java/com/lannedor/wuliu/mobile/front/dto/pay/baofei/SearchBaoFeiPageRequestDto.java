/*
 * Request envelope for a BaoFei page lookup. The base request fields come from RequestBaseDto. The
 * inner body declares no fields of its own beyond its serial version id.
 */
package com.lannedor.wuliu.mobile.front.dto.pay.baofei;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchBaoFeiPageRequestDto extends RequestBaseDto{
	private static final long serialVersionUID = -2470808908399136605L;
	
	private SearchBaoFeiPageRequestBodyDto bodyDto;

	public SearchBaoFeiPageRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SearchBaoFeiPageRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Non-static inner class, so each body keeps a reference to an enclosing
	 * SearchBaoFeiPageRequestDto and is created through one, as outer.new
	 * SearchBaoFeiPageRequestBodyDto().
	 */
	public class SearchBaoFeiPageRequestBodyDto implements Serializable{

		private static final long serialVersionUID = -3626989810468013614L;
		
	}
}
