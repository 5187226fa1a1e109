/*
 * Empty serializable body with no fields; only its serial version is declared.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import java.io.Serializable;

/**
 * 修改支付密码之前的验证
 */
public class ValidateAuthPassDto implements Serializable {

    private static final long serialVersionUID = 7870904581840707460L;
}
