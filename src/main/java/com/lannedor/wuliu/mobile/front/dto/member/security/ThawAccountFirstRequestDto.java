package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 解冻账户第一次请求Dto
 * 
 */
public class ThawAccountFirstRequestDto extends RequestBaseDto implements Serializable{

    private static final long serialVersionUID = -5426504541750389916L;
    
    // 请求体
    private ThawAccountFirstRequestBodyDto bodyDto;



	/**
	 * @return the bodyDto
	 */
	public ThawAccountFirstRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	/**
	 * @param bodyDto the bodyDto to set
	 */
	public void setBodyDto(ThawAccountFirstRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


	/**
	 * 第一次解冻账户请求Body实体
	 */
	public class ThawAccountFirstRequestBodyDto implements Serializable {

		/**
		 * Non-static inner class: create it as request.new ThawAccountFirstRequestBodyDto().
		 */
		private static final long serialVersionUID = -2504291465594595004L;

		/**
		 * A Long, so a missing account stays null rather than 0.
		 */
		private Long account;

		private String device;
		
		/**
		 * The first unfreeze step sends account, device and password. The second step sends
		 * account and device again, plus a code, idCard and realName, and no password.
		 */
		private String password;
		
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
		 * @return the password
		 */
		public String getPassword() {
			return password;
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
		 * @param password
		 *            the password to set
		 */
		public void setPassword(String password) {
			this.password = password;
		}

	}
}
