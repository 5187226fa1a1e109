/*
 * Balance query response: inherited ResponseBase status plus a QueryBalanceResponseInfoDto payload
 * in retBodyDto, left null until setRetBodyDto is called, so readers should check it before use.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 查询余额应答
 */
public class QueryBalanceResponseDto extends ResponseBase {

    private static final long serialVersionUID = -6296704895344566762L;
    private QueryBalanceResponseInfoDto retBodyDto;

    public QueryBalanceResponseInfoDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(QueryBalanceResponseInfoDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }
}
