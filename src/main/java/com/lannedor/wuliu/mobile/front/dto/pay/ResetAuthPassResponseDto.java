/*
 * Response for resetting or checking the payment password; adds no fields beyond ResponseBase.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 重置/验证支付密码应答
 */
public class ResetAuthPassResponseDto extends ResponseBase {

    private static final long serialVersionUID = 6550577893729856697L;
}
