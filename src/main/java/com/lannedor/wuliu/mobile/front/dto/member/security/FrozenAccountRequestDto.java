package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 冻结账户请求DTO
 * 
 */
public class FrozenAccountRequestDto extends RequestBaseDto implements Serializable{

    /**
     * Kept constant so data serialized earlier still deserializes.
     */
    private static final long serialVersionUID = -3547853723812300761L;
    
 // 请求体
    private FrozenAccountRequestBodyDto bodyDto;
    
	/**
	 * @return the bodyDto
	 */
	public FrozenAccountRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	/**
	 * @param bodyDto the bodyDto to set
	 */
	public void setBodyDto(FrozenAccountRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	/**
	 * 冻结账户请求body实体
	 */
	public class FrozenAccountRequestBodyDto implements Serializable {

		/**
		 * Non-static inner class: create it as request.new FrozenAccountRequestBodyDto().
		 * Serializing the body also serializes the enclosing request.
		 */
		private static final long serialVersionUID = 3355899970082307150L;

		/**
		 * A Long, so a missing account stays null instead of turning into 0; unboxing it to long
		 * while null throws NullPointerException.
		 */
		private Long account;

		private String device;
		
		private String idCard;
		
		private String realName;
		

		/**
		 * @return the account
		 */
		public Long getAccount() {
			return account;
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
		 * @param account
		 *            the account to set
		 */
		public void setAccount(Long account) {
			this.account = account;
		}

		/**
		 * @param device
		 *            the device to set
		 */
		public void setDevice(String device) {
			this.device = device;
		}

		/**
		 * @param idCard
		 *            the idCard to set
		 */
		public void setIdCard(String idCard) {
			this.idCard = idCard;
		}

		/**
		 * @param realName
		 *            the realName to set
		 */
		public void setRealName(String realName) {
			this.realName = realName;
		}

	}
}
