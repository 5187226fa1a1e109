/*
 * Withdrawal response whose inner body reports the resulting balance as the String afterFee.
 */
package com.lannedor.wuliu.mobile.front.dto.member.bank;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 提现应答: 提现后余额
 */
public class WithdrawCashResponseDto extends ResponseBase {

    private static final long serialVersionUID = -3076694016862820575L;
    private WithdrawCashResponseBodyDto retBodyDto;

    public WithdrawCashResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(WithdrawCashResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Inner class; instantiate via resp.new WithdrawCashResponseBodyDto().
     */
    public class WithdrawCashResponseBodyDto implements Serializable {

        private static final long serialVersionUID = -2935417323668374050L;
        /**
         * Text, so the value keeps whatever precision and format the server wrote, e.g. "80.00",
         * with no rounding here.
         */
        private String afterFee;

        public String getAfterFee() {
            return afterFee;
        }

        public void setAfterFee(String afterFee) {
            this.afterFee = afterFee;
        }
    }
}
