/*
 * Hex MD5 digests of strings, one prefixed with the static SALT and one unsalted; both render
 * through toHex as 32 lowercase characters.
 */
package com.lannedor.wuliu.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5处理工具类（带盐）
 */
public class Md5Utils {
	public static String SALT = "YOUR_MD5_SALT";

	public static String md5Hash(String orig) {
		String hs = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Salt bytes go in before the input, so the digest is MD5 of SALT followed by orig,
			// with both encoded in the default charset.
			md.update(SALT.getBytes());
			md.update(orig.getBytes());
			byte[] bs = md.digest();
			hs = toHex(bs);

		} catch (NoSuchAlgorithmException nsae) {
		}
		return hs;
	}

	/**
	 * 不带盐的MD5, 返回小写十六进制
	 */
	public static String md5(String orig) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return toHex(md.digest(orig.getBytes("UTF-8")));
		} catch (Exception e) {
			return null;
		}
	}

	private static String toHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			// Character.forDigit gives lowercase, and splitting each byte into two nibbles keeps
			// leading zeros: 0x0a becomes "0a".
			sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
			// xxxxxxxx & 11110000 -> 0000xxxx | (右移动4位,十六进制形式的第一位)
			sb.append(Character.forDigit(bytes[i] & 0x0f, 16));
			// xxxxxxxx & 00001111 -> 0000xxxx | (十六进制形式的第二位)
		}
		return sb.toString();
	}
}
