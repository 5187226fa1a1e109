/*
 * Six withdrawal status codes, 1 to 6, each paired with its display text; the nested enum does the
 * work and its lookups delegate to CommonEnumTools over WithdrawalsStatus.values(). The outer
 * class only holds the enum.
 */
package com.lannedor.wuliu.common.enumtype.member;

import com.lannedor.wuliu.common.enumtype.common.CommonEnum;
import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;

/**
 * 提现状态
 *
 */
public class WithdrawalsStatusEnum {
	public enum WithdrawalsStatus implements CommonEnum{
		APPLICATIONSUBMITTED("1","已经提交申请"),
		AUDITPASS("2", "审核通过"),
	    	AUDITFAILURE("3","审核失败"),          
	    	SUBMITTEDTOTHECUP("4","已经提交至银联"),
	    	CUPSUCCESS("5","银联打款成功"),
   		CUPFAILED("6","银联打款失败");
        ;
        private String code;
        private String message;
        /**
         * Constants are built in declaration order, so values() and convertEnumsToSortedMap list
         * them 1 to 6.
         */
        private WithdrawalsStatus(String code,String message) {
            this.code = code;
            this.message = message;
        }
        @Override
        public String getCode() {
            return this.code;
        }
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
            // Unknown codes are returned unchanged: getMessage("7") gives "7".
            return CommonEnumTools.getCodeToMessage(WithdrawalsStatus.values(), code);
        }
        @Override
        public boolean exists(String message) {
            // Compares against codes, so exists("5") is true.
            return CommonEnumTools.isExists(WithdrawalsStatus.values(), message);
        }
    };
    
}
