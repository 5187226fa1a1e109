/*
 * Password change response that adds nothing to the inherited ResponseBase fields.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.password.find;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 修改登录密码应答
 */
public class ChgPasswordResonseDto extends ResponseBase {

    private static final long serialVersionUID = 2794547830957319500L;
}
