package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 解冻账户请求Dto
 * 
 */
public class ThawAccountSecondRequestDto extends RequestBaseDto implements Serializable{

    private static final long serialVersionUID = -5426504541750389916L;
 // 请求体
    private ThawAccountRequestBodyDto bodyDto;


	/**
	 * @return the bodyDto
	 */
	public ThawAccountRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	/**
	 * @param bodyDto the bodyDto to set
	 */
	public void setBodyDto(ThawAccountRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	/**
	 * 解冻账户请求Body实体
	 */
	public class ThawAccountRequestBodyDto implements Serializable {

		/**
		 * The inner class is named ThawAccountRequestBodyDto, not ThawAccountSecond...; create it
		 * as request.new ThawAccountRequestBodyDto().
		 */
		private static final long serialVersionUID = -2504291465594595004L;
		// 账户
		private Long account;
		// 验证码
		private String code;
		// 设备号
		private String device;
		
		private String idCard;
		
		private String realName;
		
		/**
		 * @return the account
		 */
		public Long getAccount() {
			// A Long, so a missing account stays null; unboxing a null value throws
			// NullPointerException.
			return account;
		}

		/**
		 * @return the code
		 */
		public String getCode() {
			// The verification code for this step. It arrives together with idCard and realName
			// instead of the password used in the first step.
			return code;
		}

		/**
		 * @return the device
		 */
		public String getDevice() {
			return device;
		}

		/**
		 * @return the idCard
		 */
		public String getIdCard() {
			return idCard;
		}

		/**
		 * @return the realName
		 */
		public String getRealName() {
			return realName;
		}

		/**
		 * @param account the account to set
		 */
		public void setAccount(Long account) {
			this.account = account;
		}

		/**
		 * @param code the code to set
		 */
		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * @param device the device to set
		 */
		public void setDevice(String device) {
			this.device = device;
		}

		/**
		 * @param idCard the idCard to set
		 */
		public void setIdCard(String idCard) {
			this.idCard = idCard;
		}

		/**
		 * @param realName the realName to set
		 */
		public void setRealName(String realName) {
			this.realName = realName;
		}


	}
}
