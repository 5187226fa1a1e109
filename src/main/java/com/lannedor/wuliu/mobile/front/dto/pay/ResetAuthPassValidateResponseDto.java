/*
 * Identity check response when the payment password is forgotten; only inherited ResponseBase
 * fields.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 忘记支付密码身份验证应答
 */
public class ResetAuthPassValidateResponseDto extends ResponseBase {

    private static final long serialVersionUID = 8413752424375774298L;
}
