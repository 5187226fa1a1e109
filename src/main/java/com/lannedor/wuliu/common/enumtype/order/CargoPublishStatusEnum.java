/*
 * Three cargo publish states, each pairing a code "1", "2" or "3" with a display message, with
 * code lookups handed to CommonEnumTools over the full set of constants.
 */
package com.lannedor.wuliu.common.enumtype.order;

import com.lannedor.wuliu.common.enumtype.common.CommonEnum;
import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;

public  class CargoPublishStatusEnum {

	/**
	 * 
	 * 发布/已生成运单/已关闭
	 */
	public enum CargoPublishStatus implements CommonEnum
	{
		/** 1 发布中 */
		PUBLISHING("1" , "发布中"),
		/** 2 已关闭 */
		UNPUBLISH("2","已关闭"),
		/** 3 已生成运单 */
		HASORDER("3", "已生成运单");

		private String code;
		private String message;
		
		CargoPublishStatus(String code , String meassage){
			this.code=code;
			this.message=meassage;
		}
		
		/**
		 * values() is static, so exists and getMessage(code) search all three constants no matter
		 * which constant they are called on.
		 */
		@Override
		public boolean exists(String code) {
			return CommonEnumTools.isExists( this.values(), code);
		}

		@Override
		public String getCode() {
			return code;
		}

		@Override
		public String getMessage() {
			return message;
		}

		@Override
		public String getMessage(String code) {
			return CommonEnumTools.getCodeToMessage(this.values(), code);
		}

		/**
		 * Changes the shared constant itself, so every later getCode() or code lookup anywhere in
		 * the JVM sees the new value.
		 */
		public void setCode(String code) {
			this.code = code;
		}

		public void setMessage(String message) {
			this.message = message;
		}

	}
}
