/*
 * Carries a request for a page of exchange data filtered by one goods id. RequestBaseDto supplies
 * the shared fields, and the nested body holds only that id. The body is a non-static inner class,
 * created as request.new SearchExchangePageReqBodyDto() and attached with setBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class SearchExchangePageRequestDto extends RequestBaseDto {
    private static final long serialVersionUID = -97732200206866119L;
    /**
     * Null until setBodyDto is called.
     */
    private SearchExchangePageReqBodyDto bodyDto;

    public SearchExchangePageReqBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SearchExchangePageReqBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * @ClassName: SearchExchangePageReqBodyDto
     * @Description:兑换分页数据
     */
    public class SearchExchangePageReqBodyDto implements Serializable {
        private static final long serialVersionUID = 935563846846632784L;
        /**
         * The only field in the body; it has no page number or page size fields.
         */
        private Long sgId;

        public Long getSgId() {
            return sgId;
        }

        public void setSgId(Long sgId) {
            this.sgId = sgId;
        }
    }
}
