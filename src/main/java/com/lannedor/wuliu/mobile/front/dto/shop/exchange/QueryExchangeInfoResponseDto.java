/*
 * Carries the details of one exchange order back to the caller. ResponseBase supplies the shared
 * response fields. The nested body holds the order number, the goods name, price and points, the
 * exchange status and two image lists. The body is a non-static inner class, created as
 * response.new QueryExchangeInfoRespBodyDto() and then passed to setRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class QueryExchangeInfoResponseDto extends ResponseBase {
    private static final long serialVersionUID = -5539319186940349909L;
    private QueryExchangeInfoRespBodyDto retBodyDto;

    public QueryExchangeInfoRespBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(QueryExchangeInfoRespBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class QueryExchangeInfoRespBodyDto implements Serializable {
        private static final long serialVersionUID = 5697919729915401076L;
        /**
         * A String order number, kept separate from the Long sieId that the request uses to find
         * this order.
         */
        private String sieOrderNo;//商品兑换编号
        private String sieGoodName;//商品名称
        /**
         * Boxed Double, so it stays null until set rather than defaulting to 0.0.
         */
        private Double sieGoodPrice;//商品价格
        /**
         * Points cost as a boxed Integer, kept next to the money price in sieGoodPrice. It is null
         * if never set.
         */
        private Integer sieScore;//积分
        /**
         * Status code as a plain Integer. No values are defined in this class, so the setter
         * accepts any number or null.
         */
        private Integer sieStatus;//兑换状态
        /**
         * The setter stores the given list reference and the getter returns that same reference,
         * so a caller that changes the list after setting it changes this object too.
         */
        private List<String> imgShowList;//商品展示图
        /**
         * Shares its reference with the caller in the same way as imgShowList. It is null, not
         * empty, when never set.
         */
        private List<String> imgIntroductList;//商品介绍图

        public List<String> getImgIntroductList() {
            return imgIntroductList;
        }

        public List<String> getImgShowList() {
            return imgShowList;
        }

        public String getSieGoodName() {
            return sieGoodName;
        }

        public Double getSieGoodPrice() {
            return sieGoodPrice;
        }

        public String getSieOrderNo() {
            return sieOrderNo;
        }

        public Integer getSieScore() {
            return sieScore;
        }

        public Integer getSieStatus() {
            return sieStatus;
        }

        public void setImgIntroductList(List<String> imgIntroductList) {
            this.imgIntroductList = imgIntroductList;
        }

        public void setImgShowList(List<String> imgShowList) {
            this.imgShowList = imgShowList;
        }

        public void setSieGoodName(String sieGoodName) {
            this.sieGoodName = sieGoodName;
        }

        public void setSieGoodPrice(Double sieGoodPrice) {
            this.sieGoodPrice = sieGoodPrice;
        }

        public void setSieOrderNo(String sieOrderNo) {
            this.sieOrderNo = sieOrderNo;
        }

        public void setSieScore(Integer sieScore) {
            this.sieScore = sieScore;
        }

        public void setSieStatus(Integer sieStatus) {
            this.sieStatus = sieStatus;
        }
    }
}
