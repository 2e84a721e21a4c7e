/*
 * Produces a one-time token by encrypting a timestamp-plus-random string with Triple DES in CBC
 * mode and Base64-encoding the ciphertext. The token is returned as a one-element String array
 * typed as Object.
 */
package de.brivetor.utils.net;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public abstract class IntrafindToken {

  public static Object getToken() throws NoSuchAlgorithmException,  NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    // The current epoch milliseconds come first, then random longs are appended until the text
    // reaches 20 characters; a 13-digit timestamp plus a long of seven or more characters is
    // enough.
    StringBuilder value = new StringBuilder();
    value.append(System.currentTimeMillis());
    SecureRandom random = new SecureRandom();
    while (value.length() < 20) {
      value.append(random.nextLong());
    }
    byte[] clearText = value.toString().getBytes();
    KeyGenerator instance = KeyGenerator.getInstance("DESede");
    instance.init(168);

    // hex-encoded DESede key
    String mykey = "REPLACE_WITH_DESEDE_KEY_HEX";

    // BigInteger parses the hex text as a positive number, and toByteArray returns its minimal
    // two's-complement bytes, so the key length follows from that value.
    byte[] my = new BigInteger(mykey, 16).toByteArray();

    SecretKey key2 = new SecretKeySpec(my, 0, my.length, "DESede");

    byte[] initVector = { (byte) 0x10, (byte) 0x15, (byte) 0x8c, (byte) 0x64,
        (byte) 0x07, (byte) 0x31, (byte) 0x71, (byte) 0xFE };

    AlgorithmParameterSpec algParamSpec = new IvParameterSpec(initVector);

    // ISO10126 padding fills the last block with random bytes, so the same clear text can encrypt
    // differently.
    Cipher m_encrypter = Cipher.getInstance("DESede/CBC/ISO10126Padding");
    m_encrypter.init(Cipher.ENCRYPT_MODE, key2, algParamSpec);
    byte[] encryptedText = m_encrypter.doFinal(clearText);

    // The Base64 bytes become a String using the platform default charset.
    byte[] base64 = Base64.encodeBase64(encryptedText);

    return new String[] { new String(base64) };
  }
}
