/*
 * Request envelope for the user's subscribed routes, one page at a time: the inherited
 * RequestBaseDto fields plus a bodyDto with currentPage and pageSize.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 订阅路线列表请求
 */
public class RequestSearchSubscribeRouteListDto extends RequestBaseDto {

    private static final long serialVersionUID = 41025857229996248L;
    private RequestSearchSubscribeRouteListBodyDto bodyDto;

    public RequestSearchSubscribeRouteListBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSearchSubscribeRouteListBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Inner, not static, so bodies are built from an outer request instance.
     */
    public class RequestSearchSubscribeRouteListBodyDto implements Serializable {

        private static final long serialVersionUID = 5709362280272301039L;
        /**
         * Both paging values are boxed, so either may be null; this class does not fix whether
         * pages count from 0 or 1.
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
