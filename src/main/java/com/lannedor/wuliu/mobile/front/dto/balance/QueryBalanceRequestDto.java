/*
 * Declares no fields of its own; every value it carries comes from RequestBaseDto.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

/**
 * 查询余额请求(只有报文头)
 */
public class QueryBalanceRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -8855785135362531731L;
}
