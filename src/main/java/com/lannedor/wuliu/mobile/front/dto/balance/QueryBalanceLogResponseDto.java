/*
 * Balance-log query response: the ResponseBase status plus retBodyDto, which carries the list body
 * and stays null until setRetBodyDto assigns it.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 查询余额明细应答
 */
public class QueryBalanceLogResponseDto extends ResponseBase {

    private static final long serialVersionUID = 403608081712683893L;
    private QueryBalanceLogResponseBodyListDto retBodyDto;

    public QueryBalanceLogResponseBodyListDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(QueryBalanceLogResponseBodyListDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }
}
