/*
 * Encrypts a string with RSA under a static, replaceable public key and returns Base64 text.
 * encrypt loads the key fresh on each call, so a setPublicKey call affects every instance's next
 * encryption; every failure ends as null.
 */
package com.lannedor.wuliu.crypto;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class FieldEncryptor {
	
	private static String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCB8sZB1GA2s/QiLbNjFkOCMVhRUJ5OxWjoozkFm71oB4sPvslS9eduLbI+"
            + "Gv4zYUZ2ywk56BC9Cy0BE9x5SuY0FyPNvkyBX50fzvTvBQwFuI3Glt2JKshWQPy7iwW3Tb+amLEhYy9gfs6n4NMxGWbsvxpa"
            + "vQ/VYUTLobRgN+1PhQIDAQAB";

	/** The server's public key (X.509, Base64) as res/xml/config.xml gives it, in place of the default above. */
	public static void setPublicKey(String publicKey) {
		PUBLIC_KEY = publicKey;
	}

	/**
	 * Base64-decodes the key text into X.509 SubjectPublicKeyInfo bytes and builds an RSA key; a
	 * length not divisible by 4 makes Base64.decode throw.
	 */
	private PublicKey loadPublicKey(String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] decoded = Base64.decode(publicKey);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(decoded);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        return factory.generatePublic(spec);
    }

	public  String encrypt(String plainText) {
		String str = null;
		try {
			PublicKey pKey = loadPublicKey(PUBLIC_KEY);
    		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pKey);
    		// Uses the platform default charset; PKCS#1 v1.5 padding limits input to the modulus
    		// length in bytes minus 11, and longer text makes doFinal throw.
    		byte[] b = plainText.getBytes();
    		byte[] b1 = cipher.doFinal(b);
			str = new String(Base64.encode(b1));
			
		} catch (Exception e) {
			
			e.printStackTrace();
			str = null;
		}
		
		return str;
	}
}
