/*
 * Request for a single shop address, extending RequestBaseDto. Its nested body declares no fields,
 * so this class itself carries no id or other selector for the address.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchAddressRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = 9048695824462601919L;

	private SearchAddressRequestBodyDto bodyDto;

	public class SearchAddressRequestBodyDto implements Serializable{

		private static final long serialVersionUID = -3958758810213022434L;
	}

	public SearchAddressRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SearchAddressRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
}
