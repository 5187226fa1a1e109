/*
 * Carries the request to create an exchange order. RequestBaseDto supplies the shared request
 * fields, and a nested body holds the goods id and the quantity. The body is a non-static inner
 * class, so it must be built from an existing request, as request.new AddShopExchangeReqBodyDto(),
 * and then attached with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class AddShopExchangeRequestDto extends RequestBaseDto {
    private static final long serialVersionUID = -5717503427387145667L;
    /**
     * Stays null until setBodyDto is called, because the outer request holds no goods fields of
     * its own.
     */
    private AddShopExchangeReqBodyDto bodyDto;

    public AddShopExchangeReqBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(AddShopExchangeReqBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @ClassName: AddShopExchangeReqBodyDto
     * @Description:添加兑换单
     */
    public class AddShopExchangeReqBodyDto implements Serializable {
        private static final long serialVersionUID = 2283138074549782664L;
        private Long sgId;// 商品id
        /**
         * Starts at 1, so a body whose setter is never called asks for one item. Calling
         * setGoodsCount(null) removes that default.
         */
        private Integer goodsCount = 1;// 商品数量

        public Integer getGoodsCount() {
            return goodsCount;
        }

        public Long getSgId() {
            return sgId;
        }

        public void setGoodsCount(Integer goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setSgId(Long sgId) {
            this.sgId = sgId;
        }
    }
}
