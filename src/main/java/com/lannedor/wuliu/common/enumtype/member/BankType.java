/*
 * Lists ten bank choices as code/message pairs and routes every lookup through CommonEnumTools
 * over BankTypeEnum.values(), so results depend only on the argument, not on which constant the
 * method is called on.
 */
package com.lannedor.wuliu.common.enumtype.member;

import com.lannedor.wuliu.common.enumtype.common.CommonEnum;
import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;

/**
 * Function:开户行类型 
 */
public class BankType{
	
	public enum BankTypeEnum implements CommonEnum{
		AGRICULTURALBANK("1","农业银行"),
		COMMERCIALBANK("2","工商银行"),
		TRAFFICBANK("3","交通银行"),
		BUILDBANK("4","建设银行"),
		EVERBRIGHTBANK("5","光大银行"),
		ATTRACTBANK("6","招商银行"),
		CITICBANK("7","中信银行"),
		PUDONGBANK("8","浦发银行"),
		LIVELIHOODBANK("9","民生银行"),
		GFBANK("10","广发银行");
		
		private String code;
		private String message;
		private BankTypeEnum(String code,String message) {
			this.code = code;
			this.message = message;
		}
		@Override
		public String getCode() {
			return this.code;
		}
		/**
		 * Changes the shared constant for the whole JVM; later lookups see the new code.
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
			return CommonEnumTools.getCodeToMessage(BankTypeEnum.values(), code);
		}
		
		public String getCode(String message) {
			return CommonEnumTools.getCodeByMessage(BankTypeEnum.values(), message);
		}
		@Override
		public boolean exists(String message) {
			// isExists matches the argument against codes, so this returns true for "3" but false
			// for any bank name.
			return CommonEnumTools.isExists(BankTypeEnum.values(), message);
		}
	}
	
}
