/*
 * Request envelope for the paged list of invitation records: the inherited RequestBaseDto fields
 * plus a bodyDto holding currentPage and pageSize.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.code;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 邀请记录列表请求
 */
public class SearchMSCRecordRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -4037216515529702855L;
    private SearchMSCRecordRequestBodyDto bodyDto;

    public SearchMSCRecordRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(SearchMSCRecordRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner rather than static, so a body is built as outer.new SearchMSCRecordRequestBodyDto()
     * and keeps that outer reference.
     */
    public class SearchMSCRecordRequestBodyDto implements Serializable {

        private static final long serialVersionUID = -655497523929943215L;
        /**
         * Both paging fields are boxed and stay null until set.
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
