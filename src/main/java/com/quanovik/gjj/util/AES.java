/*
 * Decrypts Base64 text with AES/ECB/PKCS5Padding under the fixed KEY and returns the plaintext
 * read as UTF-8.
 */
package com.quanovik.gjj.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {

	/**
	 * Must stay 16, 24 or 32 UTF-8 bytes; any other length makes init throw, so every decrypt
	 * returns "".
	 */
	public static final String KEY = "gjj.quanovik.key";

	// "" when data is empty or can't be decrypted
	public String decrypt(String data) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
			// Malformed Base64 and a bad block length or padding all throw and end in the catch.
			return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
