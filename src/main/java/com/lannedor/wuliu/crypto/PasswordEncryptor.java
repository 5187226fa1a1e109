package com.lannedor.wuliu.crypto;

/**
 * 支付密码、身份证号加密: 与 FieldEncryptor 相同的公钥加密
 */
public class PasswordEncryptor extends FieldEncryptor {
}
