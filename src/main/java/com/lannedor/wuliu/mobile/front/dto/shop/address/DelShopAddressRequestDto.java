/*
 * Carries a request to delete one shop address, named by the Long miaId in a nested body. The
 * caller creates the body from a request instance with request.new DelShopAddressReqBodyDto(),
 * sets miaId and attaches it with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class DelShopAddressRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = 593852900183957322L;
	
	private DelShopAddressReqBodyDto bodyDto;

	public DelShopAddressReqBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(DelShopAddressReqBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class DelShopAddressReqBodyDto implements Serializable{
		
		private static final long serialVersionUID = -1938837317151656793L;

		private Long miaId;

		public Long getMiaId() {
			return miaId;
		}

		public void setMiaId(Long miaId) {
			this.miaId = miaId;
		}
	}
}
