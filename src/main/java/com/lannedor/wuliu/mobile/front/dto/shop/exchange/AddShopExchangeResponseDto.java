/*
 * Carries the reply to an exchange-order creation. ResponseBase supplies the shared response
 * fields, and the nested body returns the id of the new exchange record. The body is a non-static
 * inner class, so it is created through a response instance, as response.new
 * AddShopExchangeRespBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class AddShopExchangeResponseDto extends ResponseBase {
    private static final long serialVersionUID = -569662668405601932L;
    private AddShopExchangeRespBodyDto retBodyDto;

    public AddShopExchangeRespBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(AddShopExchangeRespBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * @ClassName: AddShopExchangeRespBodyDto
     * @Description:订单兑换
     */
    public class AddShopExchangeRespBodyDto implements Serializable {
        private static final long serialVersionUID = -1835474077180187122L;
        /**
         * Returned id of the exchange record. QueryExchangeInfoReqBodyDto uses the same field
         * name, sieId, as its lookup key.
         */
        private Long sieId;

        public Long getSieId() {
            return sieId;
        }

        public void setSieId(Long sieId) {
            this.sieId = sieId;
        }
    }
}
