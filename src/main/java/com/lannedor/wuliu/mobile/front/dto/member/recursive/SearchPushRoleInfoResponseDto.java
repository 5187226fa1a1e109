package com.lannedor.wuliu.mobile.front.dto.member.recursive;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 接收成员登录角色信息返回DTO
 */
public class SearchPushRoleInfoResponseDto extends ResponseBase implements Serializable {

	/**
	 * Kept constant so data serialized earlier still deserializes; change it only when breaking
	 * the serialized layout is intended.
	 */
	private static final long serialVersionUID = 6724801234950203741L;

	// 返回体
	private SearchPushRoleInfoResponseBodyDto bodyDto;

	/**
	 * 获取返回体
	 * 
	 * @return 返回体
	 */
	public SearchPushRoleInfoResponseBodyDto getBodyDto() {
		// The getter and setter names define the bean property "bodyDto"; renaming them renames
		// the field that bean-based serializers read and write.
		return bodyDto;
	}

	/**
	 * 设置返回体
	 * 
	 * @param bodyDto
	 *            返回体
	 */
	public void setBodyDto(SearchPushRoleInfoResponseBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * 接收成员登录角色信息返回体部分
	 */
	public class SearchPushRoleInfoResponseBodyDto implements Serializable {
		
		/**
		 * Non-static inner class: create it as response.new SearchPushRoleInfoResponseBodyDto().
		 * Java serialization of a body also writes its enclosing response.
		 */
		private static final long serialVersionUID = -5119856344643332945L;
		
		// 交易成员号code
		private String code;
		// 头像信息header
		private String header;
		// 客户信息msAccount
		private String msAccount;
		// 交易成员名称name
		private String name;
		// 当前角色userPosition
		private int userPosition;

		/**
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * @return the header
		 */
		public String getHeader() {
			return header;
		}

		/**
		 * @return the msAccount
		 */
		public String getMsAccount() {
			return msAccount;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @return the userPosition
		 */
		public int getUserPosition() {
			// An int, so an unset role reads as 0 and cannot be told apart from a role whose value
			// is 0.
			return userPosition;
		}

		/**
		 * @param code
		 *            the code to set
		 */
		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * @param header
		 *            the header to set
		 */
		public void setHeader(String header) {
			this.header = header;
		}

		/**
		 * @param msAccount
		 *            the msAccount to set
		 */
		public void setMsAccount(String msAccount) {
			this.msAccount = msAccount;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @param userPosition
		 *            the userPosition to set
		 */
		public void setUserPosition(int userPosition) {
			this.userPosition = userPosition;
		}
	}
}
