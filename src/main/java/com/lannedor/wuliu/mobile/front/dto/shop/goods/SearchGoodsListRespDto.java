/*
 * Returns a goods listing for the shop: a total count, a list of summary rows, and the user's
 * available points. ResponseBase supplies the shared response fields. The classes nest three deep:
 * a row is built as body.new GoodsListDto(), and the body is built as response.new
 * SearchGoodsListRespBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.shop.goods;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: SearchGoodsListRespDto
 * @Description:查询商品列表详情
 */
public class SearchGoodsListRespDto extends ResponseBase {
    private static final long serialVersionUID = -4572341724042096143L;
    /**
     * Null until setRetBodyDto is called.
     */
    private SearchGoodsListRespBodyDto retBodyDto;

    public SearchGoodsListRespBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(SearchGoodsListRespBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }


    public class SearchGoodsListRespBodyDto implements Serializable {
        private static final long serialVersionUID = -1467357594328903853L;
        /**
         * Set apart from goodsList and never checked against it. For example, it can hold 40 while
         * the list carries only one page of rows.
         */
        private Integer count;//商品总记录数
        /**
         * The stored list reference is shared with the caller.
         */
        private List<GoodsListDto> goodsList;//商品对象列表
        /**
         * Held as a Long, while each row's sgScore is an Integer, so comparing the two widens the
         * Integer to long.
         */
        private Long integral;//获取用户可用积分

        public Integer getCount() {
            return count;
        }

        public List<GoodsListDto> getGoodsList() {
            return goodsList;
        }

        public Long getIntegral() {
            return integral;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setGoodsList(List<GoodsListDto> goodsList) {
            this.goodsList = goodsList;
        }

        public void setIntegral(Long integral) {
            this.integral = integral;
        }

        /**
         * Declares no serialVersionUID, so Java serialization computes one from the class's
         * fields, and changing those fields changes it.
         */
        public class GoodsListDto implements Serializable {
            /**
             * The id that QueryGoodsDetailReqBodyDto takes to fetch this item's full details.
             */
            private Long sgId;//商品id
            private String sgImg;//商品logo图片
            private String sgName;//商品名称
            /**
             * Points cost per item. It is null until set.
             */
            private Integer sgScore;//商品兑换积分
            /**
             * Boxed Double money price. It is null until set.
             */
            private Double sgPrice;//商品原价

            public Long getSgId() {
                return sgId;
            }

            public String getSgImg() {
                return sgImg;
            }

            public String getSgName() {
                return sgName;
            }

            public Double getSgPrice() {
                return sgPrice;
            }

            public Integer getSgScore() {
                return sgScore;
            }

            public void setSgId(Long sgId) {
                this.sgId = sgId;
            }

            public void setSgImg(String sgImg) {
                this.sgImg = sgImg;
            }

            public void setSgName(String sgName) {
                this.sgName = sgName;
            }

            public void setSgPrice(Double sgPrice) {
                this.sgPrice = sgPrice;
            }

            public void setSgScore(Integer sgScore) {
                this.sgScore = sgScore;
            }
        }
    }

}
