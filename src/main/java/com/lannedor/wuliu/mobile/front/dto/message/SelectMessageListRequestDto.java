/*
 * Adds to RequestBaseDto a private body carrying ssoRpin plus the paging values currentPage and
 * pageSize. All three stay null until set, with no defaults and no range checks. Zero, negative or
 * missing page values therefore reach whoever reads them unchanged.
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public class SelectMessageListRequestDto extends RequestBaseDto {


    /**
     * 序列化唯一ID
     */
    private static final long serialVersionUID = -3335979424565098198L;


    private RequestSelectMessageListDto bodyDto ;


    public RequestSelectMessageListDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestSelectMessageListDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Non-static inner class: create it from a request instance, e.g. req.new
     * RequestSelectMessageListDto(), before passing it to setBodyDto.
     */
    public class RequestSelectMessageListDto{
        private String ssoRpin;
        /** 当前页数 */
        private Integer currentPage;
        /** 每页条数 */
        private Integer pageSize;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getSsoRpin() {
            return ssoRpin;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setSsoRpin(String ssoRpin) {
            this.ssoRpin = ssoRpin;
        }
    }

}
