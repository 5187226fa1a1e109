/*
 * Request envelope for the paged history of points exchanges, combining the inherited
 * RequestBaseDto fields with a bodyDto of currentPage and pageSize.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 兑换记录列表请求
 */
public class SearchExchangeListRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -3571438236151355230L;
    private SearchExchangeListReqBodyDto bodyDto;

    public SearchExchangeListReqBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SearchExchangeListReqBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static inner class: a body holds a reference to its enclosing request and is created as
     * outer.new SearchExchangeListReqBodyDto().
     */
    public class SearchExchangeListReqBodyDto implements Serializable {

        private static final long serialVersionUID = 9102581688736388571L;
        /**
         * Null until set; no range check is made here.
         */
        private Integer currentPage;
        private Integer pageSize;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }
}
