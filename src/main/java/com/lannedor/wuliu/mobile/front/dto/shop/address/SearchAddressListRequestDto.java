/*
 * Request for the list of shop addresses, extending RequestBaseDto. Its nested body declares no
 * fields, so this class carries no filter or paging values of its own.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchAddressListRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = -2014364808565817526L;
	
	private SearchAddressListReqBodyDto bodyDto;

	public SearchAddressListReqBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SearchAddressListReqBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class SearchAddressListReqBodyDto implements Serializable{
		private static final long serialVersionUID = -7436504324577672218L;
	}
}
