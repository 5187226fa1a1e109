package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 解冻账户返回Dto
 * 
 */
public class ThawAccountSecondResponseDto extends ResponseBase implements Serializable{

    private static final long serialVersionUID = 351529580479080495L;

    // 返回体
    private ThawAccountResponseBodyDto retBodyDto;

	/**
	 * @return the retBodyDto
	 */
	public ThawAccountResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * @param retBodyDto the retBodyDto to set
	 */
	public void setRetBodyDto(ThawAccountResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * 解冻返回体实体
	 */
	public class ThawAccountResponseBodyDto implements Serializable {

		/**
		 * Non-static inner class: create it as response.new ThawAccountResponseBodyDto().
		 */
		private static final long serialVersionUID = 4799377608991970161L;
		
		// 成功标识
		private boolean success;

		/**
		 * @return the success
		 */
		public boolean isSuccess() {
			// Defaults to false until set, so an unfilled body reads as a failed unfreeze.
			return success;
		}

		/**
		 * @param success the success to set
		 */
		public void setSuccess(boolean success) {
			this.success = success;
		}

	}

}
