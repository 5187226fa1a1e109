package com.lannedor.wuliu.common.enumtype.member;

/**
 * 支付相关枚举
 */
public class PayEnum {

	/**
	 * 支付内容
	 */
	public enum PayContentEnum {
		ORDERFEE,	// 运费
		DEPOSIT		// 保证金
	}
}
