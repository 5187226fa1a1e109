/*
 * Request body for a paged balance-log query: page number and size as nullable Integers, and a
 * date range as raw Strings that this class neither parses nor checks for order.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import java.io.Serializable;

public class QueryBalanceLogRequestBodyDto implements Serializable {
    /**
     * Integer, so an absent page number is null rather than 0; callers must handle null before
     * doing arithmetic with it.
     */
    private Integer currentPage;
    private String  enddate;
    private Integer pageSize;
    private String  startdate;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String getEnddate() {
        return enddate;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

}
