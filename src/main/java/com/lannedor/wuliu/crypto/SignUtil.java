/*
 * Signs request content by returning Md5Utils' MD5 digest of the given string.
 */
package com.lannedor.wuliu.crypto;

/**
 * 请求签名(validateData): 签名串的MD5
 */
public class SignUtil {

	public static String sign(String content) {
		return Md5Utils.md5(content);
	}
}
