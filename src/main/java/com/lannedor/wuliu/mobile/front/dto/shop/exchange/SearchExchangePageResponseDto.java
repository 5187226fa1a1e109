/*
 * Response for the exchange page: the inherited ResponseBase fields plus retBodyDto, which joins
 * one goods item's picture, name, points cost and price with the receiver's name, phone and
 * address. The address is split into province, city, area and a street line, each a separate
 * string. The body is a non-static inner class, so it is created through an existing response
 * instance.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 兑换页应答: 商品与收货地址
 */
public class SearchExchangePageResponseDto extends ResponseBase {

    private static final long serialVersionUID = 2154724290126629773L;
    private SearchExchangePageRespBodyDto retBodyDto;

    public SearchExchangePageRespBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(SearchExchangePageRespBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class SearchExchangePageRespBodyDto implements Serializable {

        private static final long serialVersionUID = 6562511222598454899L;
        /**
         * The image reference is plain text and is not checked here.
         */
        private String goodsImg;
        private String goodsName;
        /**
         * Points needed for the goods; boxed, so null when absent.
         */
        private Integer goodsScore;
        /**
         * Binary floating point: a decimal price such as 0.1 is not held exactly, so sums or
         * comparisons can show rounding.
         */
        private Double goodsPrice;
        /**
         * Receiver fields are set independently of the goods fields, so any of them may be null
         * while the goods data is present.
         */
        private String receiverName;
        private String receiverPhone;
        /**
         * Address parts are kept apart rather than joined; a display must put province, city, area
         * and receiverAddress together itself.
         */
        private String receiverProvince;
        private String receiverCity;
        private String receiverArea;
        private String receiverAddress;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Integer getGoodsScore() {
            return goodsScore;
        }

        public void setGoodsScore(Integer goodsScore) {
            this.goodsScore = goodsScore;
        }

        public Double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public void setReceiverProvince(String receiverProvince) {
            this.receiverProvince = receiverProvince;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }

        public String getReceiverArea() {
            return receiverArea;
        }

        public void setReceiverArea(String receiverArea) {
            this.receiverArea = receiverArea;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }
    }
}
