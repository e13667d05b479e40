/*
 * Two static helpers over the JDK crypto API. DeCrypt rebuilds an RSA public key from Base64 X.509
 * text, decrypts the data in modulus-sized chunks and joins the results as UTF-8; any failure is
 * logged and turned into "". encrypt derives an AES key from a passphrase and returns Base64
 * ciphertext, passing exceptions to the caller.
 */
package com.welrezo.util;

import com.welrezo.program.WelreZo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypt {

	// licence text from data encrypted with the product's private key; "" when it is not one
	public static String DeCrypt(byte[] data, String publicKey) {
		try {
			byte[] key = Base64.getDecoder().decode(publicKey);
			PublicKey pk = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, pk);
			// Chunk size is the modulus length in bytes, so a 2048-bit key gives (2048 + 7) / 8 =
			// 256; each chunk is decrypted on its own and the plaintexts are concatenated.
			int block = (((RSAPublicKey) pk).getModulus().bitLength() + 7) / 8;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int i = 0; i < data.length; i += block) {
				out.write(cipher.doFinal(Arrays.copyOfRange(data, i, Math.min(i + block, data.length))));
			}
			return out.toString(StandardCharsets.UTF_8);
		} catch (Exception e) {
			WelreZo.logger.info("License not accepted: " + e);
			return "";
		}
	}

	// deterministic AES encryption of text keyed by passkey, Base64 encoded
	public static String encrypt(String text, String passkey) throws Exception {
		// The key is the first 16 bytes of the SHA-256 digest, so this is AES-128 and equal
		// passkeys always give equal keys.
		byte[] key = MessageDigest.getInstance("SHA-256").digest(passkey.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}
}
