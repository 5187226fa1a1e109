/*
 * Carries the full details of one goods item back to the caller. ResponseBase supplies the shared
 * response fields. The nested body holds the id, number, name, spec, money price, points cost, a
 * logo image, a detail text, scName and two image lists. The body is a non-static inner class,
 * created as response.new QueryGoodsDetailRespBodyDto() and set with setRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.goods;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class QueryGoodsDetailRespDto extends ResponseBase {
    private static final long serialVersionUID = -3562568634917255901L;
    private QueryGoodsDetailRespBodyDto retBodyDto;

    public QueryGoodsDetailRespBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(QueryGoodsDetailRespBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class QueryGoodsDetailRespBodyDto implements Serializable {
        private static final long serialVersionUID = -2923717110206116050L;
        /**
         * The same id that QueryGoodsDetailReqBodyDto sends as its key and that
         * SearchGoodsListRespDto rows carry.
         */
        private Long sgId;//商品id
        /**
         * A String goods number, distinct from the numeric sgId.
         */
        private String sgNo;//商品编号
        private String sgName;//商品名称
        private String sgSpec;//商品规格
        /**
         * Money price as a boxed Double, held next to the Integer points cost in sgScore. Both are
         * null until set.
         */
        private Double sgPrice;//商品原价
        /**
         * Points needed for one item. AddShopExchangeReqBodyDto asks for goodsCount items of this
         * goods.
         */
        private Integer sgScore;//商品兑换积分
        /**
         * A single image string, separate from the imgShowList and imgIntroductList collections.
         */
        private String sgImg;//商品logo图片
        private String sgDetail;//商品详情
        /**
         * Plain String with no constraint.
         */
        private String scName;
        /**
         * The setter keeps the caller's list reference, and the getter hands that same reference
         * out.
         */
        private List<String> imgShowList;//商品展示图
        /**
         * Shared by reference like imgShowList, and null rather than empty when never set.
         */
        private List<String> imgIntroductList;//商品介绍图

        public List<String> getImgIntroductList() {
            return imgIntroductList;
        }

        public List<String> getImgShowList() {
            return imgShowList;
        }

        public String getScName() {
            return scName;
        }

        public String getSgDetail() {
            return sgDetail;
        }

        public Long getSgId() {
            return sgId;
        }

        public String getSgImg() {
            return sgImg;
        }

        public String getSgName() {
            return sgName;
        }

        public String getSgNo() {
            return sgNo;
        }

        public Double getSgPrice() {
            return sgPrice;
        }

        public Integer getSgScore() {
            return sgScore;
        }

        public String getSgSpec() {
            return sgSpec;
        }

        public void setImgIntroductList(List<String> imgIntroductList) {
            this.imgIntroductList = imgIntroductList;
        }

        public void setImgShowList(List<String> imgShowList) {
            this.imgShowList = imgShowList;
        }

        public void setScName(String scName) {
            this.scName = scName;
        }

        public void setSgDetail(String sgDetail) {
            this.sgDetail = sgDetail;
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

        public void setSgNo(String sgNo) {
            this.sgNo = sgNo;
        }

        public void setSgPrice(Double sgPrice) {
            this.sgPrice = sgPrice;
        }

        public void setSgScore(Integer sgScore) {
            this.sgScore = sgScore;
        }

        public void setSgSpec(String sgSpec) {
            this.sgSpec = sgSpec;
        }
    }
}
