/*
 * Balance-log query request: the inherited RequestBaseDto header plus one body object, held by
 * reference and null until setBodyDto is called.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 查询余额明细请求
 */
public class QueryBalanceLogRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -2453409991495306559L;
    private QueryBalanceLogRequestBodyDto bodyDto;

    public QueryBalanceLogRequestBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(QueryBalanceLogRequestBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }
}
