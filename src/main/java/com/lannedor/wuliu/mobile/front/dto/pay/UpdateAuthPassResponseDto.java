/*
 * Response for changing the payment password; it declares nothing beyond ResponseBase.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 修改支付密码应答
 */
public class UpdateAuthPassResponseDto extends ResponseBase {

    private static final long serialVersionUID = 5527431608127697124L;
}
