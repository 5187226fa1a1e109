/*
 * Withdrawal request: the body carries a Long id, the amount as text and the payment password,
 * with no checks in this class.
 */
package com.lannedor.wuliu.mobile.front.dto.member.bank;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 提现请求
 */
public class WithdrawCashRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -6140923539541959315L;
    private WithdrawCashRequestBodyDto bodyDto;

    public WithdrawCashRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(WithdrawCashRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class WithdrawCashRequestBodyDto implements Serializable {

        private static final long serialVersionUID = 3861317882697793785L;
        /**
         * Boxed Long; null when the client omits it.
         */
        private Long id;
        /**
         * String, not a number, so text like "100.50" passes through untouched; negative, zero or
         * malformed values are not rejected here.
         */
        private String amount;
        private String payPassword;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }
    }
}
