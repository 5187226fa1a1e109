/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns 32 lowercase hex digits, or an empty
 * string if hashing throws.
 */
package com.pelvetro.driver.util;

import java.security.MessageDigest;

public class Md5Util {
	public static String md5(String string) {
		String result = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(string.getBytes("UTF-8"));
			byte[] messageDigest = digest.digest();

			StringBuilder hexString = new StringBuilder();
			for (byte b : messageDigest) {
				// "%02X" pads each byte to two digits.
				hexString.append(String.format("%02X", b));
			}
			result = hexString.toString().toLowerCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
