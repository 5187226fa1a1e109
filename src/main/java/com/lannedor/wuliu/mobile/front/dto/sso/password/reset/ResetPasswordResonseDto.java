/*
 * Login password reset response; no fields beyond those inherited from ResponseBase.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.password.reset;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

/**
 * 重置登录密码应答
 */
public class ResetPasswordResonseDto extends ResponseBase {

    private static final long serialVersionUID = 2539172097713325907L;
}
