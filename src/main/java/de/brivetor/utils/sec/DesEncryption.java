package de.brivetor.utils.sec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts short texts such as passwords in configuration
 * files with DES and the program's fixed key. An encrypted text is the
 * Base64 form of the cipher text preceded by ENCRYPTED_PRAEFIX.
 */
public class DesEncryption {
	public static final String ENCRYPTED_PRAEFIX = "##DES##";
	private static final String ALGORITHM = "DES/ECB/PKCS5Padding";
	private static final byte[] PROGRAM_KEY = { 0x06, 0x07, 0x43, 0x73, 0x4F, 0x2A, 0x20, 0x03 };

	private final SecretKeySpec m_skeySpec;

	public DesEncryption() {
		// Every instance uses the same key, so text encrypted by one instance decrypts with any
		// other.
		m_skeySpec = new SecretKeySpec(PROGRAM_KEY, "DES");
	}

	/**
	 * @return true, if the text starts with ENCRYPTED_PRAEFIX
	 */
	public static boolean isEncrypted(String s) {
		return s != null && s.startsWith(ENCRYPTED_PRAEFIX);
	}

	/**
	 * @return ENCRYPTED_PRAEFIX followed by the encrypted text
	 */
	public String encrypt(String plainText) throws IllegalStateException {
		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, m_skeySpec);
			// UTF-8 on both sides lets non-ASCII text round-trip. PKCS5 padding fills up to 8-byte
			// blocks: 5 bytes of text give 8 cipher bytes, which are 12 Base64 characters after
			// the prefix.
			byte[] encr = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			return ENCRYPTED_PRAEFIX + Base64.getEncoder().encodeToString(encr);
		}
		catch (Exception ex) {
			// Any failure, including a null plainText, is rethrown as IllegalStateException.
			throw new IllegalStateException(ex.toString());
		}
	}

	/**
	 * @param encrText text returned by encrypt
	 * @return the plain text
	 */
	public String decrypt(String encrText) throws IllegalStateException {
		if (!isEncrypted(encrText)) {
			throw new IllegalStateException("Text is not encrypted.");
		}
		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, m_skeySpec);
			// The prefix is removed before Base64 decoding. Bad Base64 or bad padding surfaces as
			// IllegalStateException.
			byte[] encr = Base64.getDecoder().decode(encrText.substring(ENCRYPTED_PRAEFIX.length()));
			return new String(cipher.doFinal(encr), StandardCharsets.UTF_8);
		}
		catch (Exception ex) {
			throw new IllegalStateException(ex.toString());
		}
	}

	/**
	 * @return the plain text of an encrypted text, any other text unchanged
	 */
	public String decryptIfEncrypted(String s) throws IllegalStateException {
		return isEncrypted(s) ? decrypt(s) : s;
	}
}
