/*
 * Request envelope for the user's paged list of complaints: the inherited RequestBaseDto fields
 * plus a bodyDto with a single pageIndex.
 */
package com.lannedor.wuliu.mobile.front.dto.order.complain;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 我的申诉列表请求
 */
public class RequestOrderComplainDto extends RequestBaseDto {

    private static final long serialVersionUID = -2560735113615990538L;
    private RequestOrderComplainBodyDto bodyDto;

    public RequestOrderComplainBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestOrderComplainBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    public class RequestOrderComplainBodyDto implements Serializable {

        private static final long serialVersionUID = 2178144475577743000L;
        /**
         * Only the page number is sent; unlike the other list requests in this package tree, no
         * pageSize field exists, so this request does not choose the page length.
         */
        private Integer pageIndex;

        public Integer getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(Integer pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
