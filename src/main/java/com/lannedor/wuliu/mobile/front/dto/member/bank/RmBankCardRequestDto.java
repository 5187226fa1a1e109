/*
 * Card-unbinding request: the body names the card by mbcId and carries the payment password.
 */
package com.lannedor.wuliu.mobile.front.dto.member.bank;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 解绑银行卡请求
 */
public class RmBankCardRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -2912779597779515718L;
    private RmBankCardRequestBodyDto bodyDto;

    public RmBankCardRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RmBankCardRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RmBankCardRequestBodyDto implements Serializable {

        private static final long serialVersionUID = -4475339781820810707L;
        /**
         * Same identifier as BindCardList.mbcId in SearchCardListResponseDto, so a client can pass
         * back an id taken from the card list.
         */
        private Long mbcId;
        /**
         * Plain String, stored exactly as the caller supplies it.
         */
        private String payPassword;

        public Long getMbcId() {
            return mbcId;
        }

        public void setMbcId(Long mbcId) {
            this.mbcId = mbcId;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }
    }
}
