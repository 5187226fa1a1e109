/*
 * Carries a request for the details of one goods item, keyed by its id. RequestBaseDto supplies
 * the shared fields. The nested body is a non-static inner class, so it is built as request.new
 * QueryGoodsDetailReqBodyDto() and passed to setBodyDto before the request is used.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.goods;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * @ClassName: QueryGoodsDetailReqDto
 * @Description:查询商品详情
 */
public class QueryGoodsDetailReqDto extends RequestBaseDto {
    private static final long serialVersionUID = 578798937036480911L;
    /**
     * Null until setBodyDto is called, so the goods id is reachable only through this body.
     */
    private QueryGoodsDetailReqBodyDto bodyDto;

    public QueryGoodsDetailReqBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(QueryGoodsDetailReqBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @ClassName: QueryGoodsDetailReqBodyDto
     * @Description:查询商品详情的请求参数
     */
    public class QueryGoodsDetailReqBodyDto implements Serializable {
        private static final long serialVersionUID = 91166325558651462L;
        private Long sgId;// 商品id

        public Long getSgId() {
            return sgId;
        }

        public void setSgId(Long sgId) {
            this.sgId = sgId;
        }
    }

}
