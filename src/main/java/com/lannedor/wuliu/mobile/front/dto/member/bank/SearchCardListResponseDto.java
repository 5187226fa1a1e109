/*
 * Bound-card list response: retBodyDto wraps a list of BindCardList entries, each describing one
 * card by id, bank name, bank type and mbcNumberShow.
 */
package com.lannedor.wuliu.mobile.front.dto.member.bank;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 已绑定银行卡列表应答
 */
public class SearchCardListResponseDto extends ResponseBase {

    private static final long serialVersionUID = 4256286478783191734L;
    private SearchCardListResponseBodyDto retBodyDto;

    public SearchCardListResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(SearchCardListResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class SearchCardListResponseBodyDto implements Serializable {

        private static final long serialVersionUID = 3969421048656686226L;
        /**
         * May be null when never set and may be empty; nothing here guarantees at least one card,
         * so check before iterating.
         */
        private List<BindCardList> list;

        public List<BindCardList> getList() {
            return list;
        }

        public void setList(List<BindCardList> list) {
            this.list = list;
        }

        /**
         * Non-static and nested two levels deep, so creating one needs a body, which needs a
         * response: body = resp.new SearchCardListResponseBodyDto(); card = body.new
         * BindCardList().
         */
        public class BindCardList implements Serializable {

            private static final long serialVersionUID = -2402414975162811521L;
            /**
             * The id RmBankCardRequestDto.mbcId expects when unbinding this card.
             */
            private Long mbcId;
            private String bankName;
            private String bankType;
            /**
             * String returned exactly as set; this class holds no other form of the card number.
             */
            private String mbcNumberShow;

            public Long getMbcId() {
                return mbcId;
            }

            public void setMbcId(Long mbcId) {
                this.mbcId = mbcId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankType() {
                return bankType;
            }

            public void setBankType(String bankType) {
                this.bankType = bankType;
            }

            public String getMbcNumberShow() {
                return mbcNumberShow;
            }

            public void setMbcNumberShow(String mbcNumberShow) {
                this.mbcNumberShow = mbcNumberShow;
            }
        }
    }
}
