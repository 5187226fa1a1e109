/*
 * Carries a request for the details of one exchange order. RequestBaseDto supplies the shared
 * fields, and the nested body holds only the exchange id. The body is a non-static inner class,
 * built as request.new QueryExchangeInfoReqBodyDto() and attached with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * @ClassName: QueryExchangeInfoRequestDto
 * @Description:商品兑换单详情
 */
public class QueryExchangeInfoRequestDto extends RequestBaseDto {
    private static final long serialVersionUID = 4201558685211171606L;
    /**
     * Stays null until setBodyDto is called, so the request has no lookup key before then.
     */
    private QueryExchangeInfoReqBodyDto bodyDto;

    public QueryExchangeInfoReqBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(QueryExchangeInfoReqBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @ClassName: QueryExchangeInfoReqBodyDto
     * @Description：查询商品兑换单详情
     */
    public class QueryExchangeInfoReqBodyDto implements Serializable {
        private static final long serialVersionUID = -5776825181781724934L;
        private Long sieId;// 商品兑换id

        public Long getSieId() {
            return sieId;
        }

        public void setSieId(Long sieId) {
            this.sieId = sieId;
        }
    }
}
