package com.lannedor.wuliu.mobile.front.dto.base;

/**
 * 通用应答: 与 ResponseBase 相同(stateCode, message, retHeadDto)
 */
public class ResponseBaseDto extends ResponseBase {

    private static final long serialVersionUID = 4419137286425736741L;

}
