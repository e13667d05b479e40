/*
 * Converts hex text to bytes, two digits per byte; an odd trailing digit is dropped.
 */
package com.welrezo.util;

public class Util {

	// "00FF8000" -> bytes 00 FF 80 00
	public static byte[] fromHexString(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
