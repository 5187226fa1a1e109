package com.lannedor.wuliu.crypto;

/**
 * Stand-alone Base64 encoder and decoder.
 */
public class Base64 {
	/**
	 * The line separator.
	 */
	private static final String LINE_SEPARATOR = System
			.getProperty("line.separator");

	/**
	 * The base64 alphabet.
	 */
	private static char[] ALPHABET = new char[64];

	static {
		int pos = 0;

		for (char c = 'A'; c <= 'Z'; c++) {
			ALPHABET[pos++] = c;
		}
		for (char c = 'a'; c <= 'z'; c++) {
			ALPHABET[pos++] = c;
		}
		for (char c = '0'; c <= '9'; c++) {
			ALPHABET[pos++] = c;
		}
		ALPHABET[pos++] = '+';
		ALPHABET[pos++] = '/';
	}

	/**
	 * The decode table.
	 */
	private static byte[] DECODE_TABLE = new byte[128];

	static {
		for (int i = 0; i < DECODE_TABLE.length; i++) {
			DECODE_TABLE[i] = -1;
		}
		for (int i = 0; i < 64; i++) {
			DECODE_TABLE[ALPHABET[i]] = (byte) i;
		}
	}

	// /////////////////////////////////////////////////////////////
	// Decoding //
	// /////////////////////////////////////////////////////////////

	/**
	 * Decodes a byte array from Base64 format.
	 * 
	 * @param base64
	 *            The Base64 data to decode.
	 * @return The decoded data.
	 * @throws IllegalArgumentException
	 *             If any illegal arguments were found.
	 */
	public static byte[] decode(String base64) {
		return decode(base64.toCharArray());
	}

	/**
	 * Decodes a byte array from Base64 format.
	 * 
	 * @param base64
	 *            The Base64 data to decode.
	 * @return The decoded data.
	 * @throws IllegalArgumentException
	 *             If any illegal arguments were found.
	 */
	public static byte[] decode(char[] base64) {
		return decode(base64, 0, base64.length);
	}

	/**
	 * Decodes a byte array from Base64 format.
	 * 
	 * @param base64
	 *            The Base64 data to decode.
	 * @param off
	 *            The offset into the Base64 data.
	 * @param len
	 *            The length of the Base64 data.
	 * @return The decoded data.
	 * @throws IllegalArgumentException
	 *             If any illegal arguments were found.
	 */
	public static byte[] decode(char[] base64, int off, int len) {

		// Check length.
		if (len % 4 != 0) {
			throw new IllegalArgumentException(
					"Length of Base64 encoded input string is not a multiple of 4.");
		}

		while (len > 0 && base64[off + len - 1] == '=') {
			len--;
		}

		int oLen = (len * 3) / 4;
		byte[] out = new byte[oLen];

		int ip = off;
		int iEnd = off + len;
		int op = 0;

		while (ip < iEnd) {
			int i0 = base64[ip++];
			int i1 = base64[ip++];
			int i2 = ip < iEnd ? base64[ip++] : 'A';
			int i3 = ip < iEnd ? base64[ip++] : 'A';
			if (i0 > 127 || i1 > 127 || i2 > 127 || i3 > 127) {
				throw new IllegalArgumentException(
						"Illegal character in Base64 encoded data.");
			}
			int b0 = DECODE_TABLE[i0];
			int b1 = DECODE_TABLE[i1];
			int b2 = DECODE_TABLE[i2];
			int b3 = DECODE_TABLE[i3];
			if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
				throw new IllegalArgumentException(
						"Illegal character in Base64 encoded data.");
			}
			int o0 = (b0 << 2) | (b1 >>> 4);
			int o1 = ((b1 & 0xf) << 4) | (b2 >>> 2);
			int o2 = ((b2 & 3) << 6) | b3;
			out[op++] = (byte) o0;
			if (op < oLen) {
				out[op++] = (byte) o1;
			}
			if (op < oLen) {
				out[op++] = (byte) o2;
			}
		}
		return out;
	}

	// /////////////////////////////////////////////////////////////
	// Encoding //
	// /////////////////////////////////////////////////////////////

	/**
	 * Encodes a byte array into Base64 format.
	 * 
	 * @param data
	 *            The data to encode.
	 * @return The Base64 data as a char array.
	 */
	public static char[] encode(byte[] data) {
		return encode(data, 0, data.length);
	}

	/**
	 * Encodes a byte array into Base64 format.
	 * 
	 * @param data
	 *            The data to encode.
	 * @param off
	 *            The offset into the data.
	 * @param len
	 *            The length of the data to encode.
	 * @return The Base64 data as a char array.
	 */
	public static char[] encode(byte[] data, int off, int len) {
		int oDataLen = (len * 4 + 2) / 3;
		int oLen = ((len + 2) / 3) * 4;
		char[] out = new char[oLen];

		int ip = off;
		int iEnd = off + len;
		int op = 0;

		while (ip < iEnd) {
			int i0 = data[ip++] & 0xff;
			int i1 = ip < iEnd ? data[ip++] & 0xff : 0;
			int i2 = ip < iEnd ? data[ip++] & 0xff : 0;
			int o0 = i0 >>> 2;
			int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
			int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
			int o3 = i2 & 0x3f;
			out[op++] = ALPHABET[o0];
			out[op++] = ALPHABET[o1];
			out[op] = op < oDataLen ? ALPHABET[o2] : '=';
			op++;
			out[op] = op < oDataLen ? ALPHABET[o3] : '=';
			op++;
		}
		return out;
	}

}
