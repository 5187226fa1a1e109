/*
 * One page of balance-log results: a list of QueryBalanceLogResponseBodyDto entries plus an
 * Integer totalIndex, both stored by reference exactly as given.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import java.io.Serializable;
import java.util.List;

public class QueryBalanceLogResponseBodyListDto implements Serializable {
    private static final long                        serialVersionUID = 8651975145759799632L;
    private List<QueryBalanceLogResponseBodyDto>     list;
    /**
     * Set separately from list, so nothing here keeps it consistent with list.size().
     */
    private Integer                                  totalIndex;

    public List<QueryBalanceLogResponseBodyDto> getList() {
        return list;
    }

    public Integer getTotalIndex() {
        return totalIndex;
    }

    public void setList(List<QueryBalanceLogResponseBodyDto> list) {
        this.list = list;
    }

    public void setTotalIndex(Integer totalIndex) {
        this.totalIndex = totalIndex;
    }

}
