package com.lannedor.wuliu.crypto;

/**
 * 银行卡号加密: 与 FieldEncryptor 相同的公钥加密
 */
public class CardEncrypter extends FieldEncryptor {
}
