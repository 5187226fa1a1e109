/*
 * Reply to a delete-address request, extending ResponseBase. Its nested body declares no fields,
 * so retBodyDto holds either an empty body object or null.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class DelShopAddressResponseDto extends ResponseBase {

	private static final long serialVersionUID = 7455431370288928340L;

	private DelShopAddressRespBodyDto retBodyDto;
	
	public class DelShopAddressRespBodyDto implements Serializable{
		private static final long serialVersionUID = -6009909974131896600L;
	}

	public DelShopAddressRespBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(DelShopAddressRespBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
