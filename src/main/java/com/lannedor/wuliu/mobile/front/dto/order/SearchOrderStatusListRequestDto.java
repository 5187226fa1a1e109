/*
 * Request envelope for a paged list of orders filtered by status: the inherited RequestBaseDto
 * fields plus a bodyDto with omStatus, currentPage and pageSize. The body is a non-static inner
 * class, so it is created through an existing outer instance.
 */
package com.lannedor.wuliu.mobile.front.dto.order;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 按状态查询运单列表请求
 */
public class SearchOrderStatusListRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -6466036345444441355L;
    private RequestSearchOrderStatusListBodyDto bodyDto;

    public RequestSearchOrderStatusListBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSearchOrderStatusListBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RequestSearchOrderStatusListBodyDto implements Serializable {

        private static final long serialVersionUID = 1062798488014433630L;
        /**
         * Boxed Integer, so an unset status stays null instead of defaulting to 0; its allowed
         * values are not defined here.
         */
        private Integer omStatus;
        private Integer currentPage;
        private Integer pageSize;

        public Integer getOmStatus() {
            return omStatus;
        }

        public void setOmStatus(Integer omStatus) {
            this.omStatus = omStatus;
        }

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
