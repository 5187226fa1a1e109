/*
 * Paged vehicle-listing query: the body holds currentPage and pageSize, and no filter fields.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.list;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 车源列表请求
 */
public class SearchDockingResourceListRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = 771382992571306572L;
    private RequestSearchDockingResourceListBodyDto bodyDto;

    public RequestSearchDockingResourceListBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSearchDockingResourceListBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Both paging values are boxed Integers with no defaults or range checks here, so an omitted
     * value arrives as null and zero or negative numbers pass through unchanged.
     */
    public class RequestSearchDockingResourceListBodyDto implements Serializable {

        private static final long serialVersionUID = -5804929848678631462L;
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
