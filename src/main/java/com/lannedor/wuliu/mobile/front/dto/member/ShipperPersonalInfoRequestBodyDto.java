/*
 * Serializable request body carrying a shipper id and the paging parameters pageSize and
 * currentPage for a profile query. All three fields are boxed and stay null until set, so code
 * reading them must handle the case where a caller left one out.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

public class ShipperPersonalInfoRequestBodyDto implements Serializable{

    /**
     * 货主Id
     */
    private Long               msId;

    /**
     *  每页显示的条数
     */
    private Integer            pageSize;
    /**
     * 当前页码
     */
    private Integer            currentPage;

    public Long getMsId() {
        return msId;
    }

    public void setMsId(Long msId) {
        this.msId = msId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }
}
