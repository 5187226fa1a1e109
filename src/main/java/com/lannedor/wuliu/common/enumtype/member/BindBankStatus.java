/*
 * Three bind-card statuses with codes 1 to 3; getMessage(String) and exists scan
 * BindBankStatusEnum.values() through CommonEnumTools.
 */
package com.lannedor.wuliu.common.enumtype.member;

import com.lannedor.wuliu.common.enumtype.common.CommonEnum;
import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;

/**
 * 绑定银行卡状态枚举
 */
public class BindBankStatus{

	public enum BindBankStatusEnum implements CommonEnum{
		HASACCEPTED("1","已受理"),
		BINDSUCCESS("2","绑定成功"),
		BINDFAILED("3","绑定失败");
		private String code;
		private String message;
		private BindBankStatusEnum(String code,String message) {
			this.code = code;
			this.message = message;
		}
		@Override
		public String getCode() {
			return this.code;
		}
		/**
		 * Mutates the shared constant; later lookups use the new value.
		 */
		public void setCode(String code) {
			this.code = code;
		}
		@Override
		public String getMessage() {
			return this.message;
		}
		public void setMessage(String message) {
			this.message = message;
		}
		@Override
		public String getMessage(String code) {
			// An unknown code such as "4" is returned as given rather than null.
			return CommonEnumTools.getCodeToMessage(BindBankStatusEnum.values(), code);
		}
		@Override
		public boolean exists(String message) {
			// Matches the argument against codes, not messages: exists("2") is true.
			return CommonEnumTools.isExists(BindBankStatusEnum.values(), message);
		}
	}
}
