/*
 * Payment-password setup response adding no fields, so callers read only the inherited
 * ResponseBase values.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 设置支付密码应答
 */
public class AddAuthPassResponseDto extends ResponseBase {

    private static final long serialVersionUID = 3844388261234323053L;
}
