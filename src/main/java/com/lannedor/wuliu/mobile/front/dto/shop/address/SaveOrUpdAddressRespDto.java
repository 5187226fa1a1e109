/*
 * Reply to a save-or-update address request, extending ResponseBase. Its nested body holds the
 * miaId of the stored address, which the producer sets and then attaches through setRetBodyDto;
 * both stay null until then.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.address;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SaveOrUpdAddressRespDto extends ResponseBase {
	
	private static final long serialVersionUID = -8665902671667233502L;

	private SaveOrUpdAddressRespBodyDto retBodyDto;
	
	public class SaveOrUpdAddressRespBodyDto implements Serializable{
		
		private static final long serialVersionUID = -2928102008121462650L;

		/** 用户地址主键 */
		private Long miaId;

		public Long getMiaId() {
			return miaId;
		}

		public void setMiaId(Long miaId) {
			this.miaId = miaId;
		}
	}

	public SaveOrUpdAddressRespBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(SaveOrUpdAddressRespBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
}
