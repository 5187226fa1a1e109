/*
 * Eleven common-phrase constants with codes 1 to 11, each pairing a code with its display text;
 * lookups go through CommonEnumTools over PhraseCommon.values().
 */
package com.lannedor.wuliu.common.enumtype.member;

import com.lannedor.wuliu.common.enumtype.common.CommonEnum;
import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;

/**
 * 常用词枚举
 */
public class PhraseOften {
	public enum PhraseCommon implements CommonEnum{
		JiZhuang("1","急装"),
		SuiZhuang("2","随装"),
		GaoPriceJIZou("3","高价急走"),
		BaoLaiHui("4","包来回"),
		ZhuangCarPay("5","装车付款"),
		LocalZhuangGoods("6","本地装货"),
		ZhuangXingNotLimit("7","车型不限"),
		HuiRoute("8","回程"),
		JinDingMingFa("9","今定明发"),
		MaShZhuangHuo("10","马上装货"),
		PriceTalk("11","运价好商量");
		
		private String code;
		private String message;
		private PhraseCommon(String code,String message) {
			this.code = code;
			this.message = message;
		}
		@Override
		public String getCode() {
			return this.code;
		}
		/**
		 * Setting a code here alters lookups for every caller.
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
			// Works the same from any constant: JiZhuang.getMessage("11") yields the text of
			// PriceTalk.
			return CommonEnumTools.getCodeToMessage(PhraseCommon.values(), code);
		}
		@Override
		public boolean exists(String message) {
			// The argument is compared with codes, so a phrase text such as 急装 gives false.
			return CommonEnumTools.isExists(PhraseCommon.values(), message);
		}
		
	}

}
