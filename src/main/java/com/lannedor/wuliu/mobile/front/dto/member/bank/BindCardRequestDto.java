/*
 * Card-binding request: the body pairs a card number with the member's payment password, both as
 * plain String fields.
 */
package com.lannedor.wuliu.mobile.front.dto.member.bank;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 绑定银行卡请求: 卡号与支付密码均为密文
 */
public class BindCardRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 5880065198402324928L;
    private BindCardRequestBodyDto bodyDto;

    public BindCardRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(BindCardRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * No encryption or format checks happen in this class; values are stored as given, so callers
     * must encrypt them before calling the setters.
     */
    public class BindCardRequestBodyDto implements Serializable {

        private static final long serialVersionUID = -3609323325553014716L;
        private String bankCard;
        private String payPassword;

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }
    }
}
