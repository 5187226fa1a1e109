/*
 * Request envelope for the paged list of points goods: the inherited RequestBaseDto fields plus a
 * bodyDto with currentPage and pageSize.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.goods;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 积分商品列表请求
 */
public class SearchGoodsListReqDto extends RequestBaseDto {

    private static final long serialVersionUID = 6527151658144212028L;
    private SearchGoodsListReqBodyDto bodyDto;

    public SearchGoodsListReqBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SearchGoodsListReqBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static inner class, so every body instance holds a reference to an enclosing request.
     */
    public class SearchGoodsListReqBodyDto implements Serializable {

        private static final long serialVersionUID = -8032640589409428336L;
        private Integer currentPage;
        /**
         * Boxed Integer: left unset, it is null, not 0.
         */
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
