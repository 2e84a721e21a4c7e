package de.brivetor.utils.sec;

import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * The key information of an encryption set: 96 bytes, encrypted with
 * Twofish under the MD5 hash of the set's external password, written as 192
 * characters 'A'..'P' (low nibble first). In the plain bytes, bytes 36..67
 * hold the internal key as 32 upper case hex digits. This is the form that
 * {@link EloTwofish#setCryptKey(int, String, String)} reads.
 */
public class CryptKeyPair
{
  private static final int SIZE = 96;
  private static final int KEY_POS = 36;
  private static final int KEY_HEX_LEN = 32;
  private static final int TWOFISH_LEN = 16;

  private byte[] data;
  private byte[] internalKey;

  private CryptKeyPair(byte[] data)
  {
    this.data = data;
  }

  /**
   * @param keyInfo 192 characters 'A'..'P'
   */
  public static CryptKeyPair fromString(String keyInfo)
  {
    if (keyInfo == null || keyInfo.length() != 2 * SIZE) {
      throw new IllegalArgumentException("Key information must have " + (2 * SIZE) + " characters.");
    }
    byte[] data = new byte[SIZE];
    for (int i = 0; i < SIZE; i++) {
      // Two characters make one byte, low nibble first: "BA" gives 0x01 and "AB" gives 0x10. The
      // mask folds any character into 0..15 instead of rejecting it.
      int c1 = (keyInfo.charAt(2 * i) - 'A') & 0x0F;
      int c2 = (keyInfo.charAt(2 * i + 1) - 'A') & 0x0F;
      data[i] = (byte)(c1 | (c2 << 4));
    }
    return new CryptKeyPair(data);
  }

  /**
   * Creates a new random internal key, encrypted with the external password.
   */
  public static CryptKeyPair prepareNew(String pwd)
  {
    SecureRandom random = new SecureRandom();
    byte[] data = new byte[SIZE];
    // Only bytes 36..67 carry the key; the rest stays random.
    random.nextBytes(data);
    byte[] key = new byte[KEY_HEX_LEN / 2];
    random.nextBytes(key);
    // Upper case is required: decodeHex accepts only '0'..'9' and 'A'..'F', and so does
    // setCryptKey in EloTwofish. Locale.ENGLISH keeps the case mapping independent of the default
    // locale.
    byte[] hex = Md5Hash.convertByteArrayToHexString(key).toUpperCase(Locale.ENGLISH).getBytes();
    System.arraycopy(hex, 0, data, KEY_POS, KEY_HEX_LEN);
    CryptKeyPair yk = new CryptKeyPair(data);
    yk.internalKey = key;
    yk.cryptBlocks(Md5Hash.getMD5AsByteArray(pwd), true);
    return yk;
  }

  /**
   * Encrypts the plain key information with the external password, or
   * decrypts it.
   * @param pwdMd5 MD5 hash of the external password
   * @return false, if decryption shows that the password is wrong
   */
  public boolean crypt(byte[] pwdMd5, boolean encrNotDecr)
  {
    if (encrNotDecr) {
      cryptBlocks(pwdMd5, true);
      return true;
    }
    // Kept so that a failed decryption restores the encrypted bytes, and another password can be
    // tried.
    byte[] saved = data.clone();
    cryptBlocks(pwdMd5, false);
    // A wrong password garbles bytes 36..67. Any byte there that is not an upper case hex digit
    // makes this null, which counts as a wrong password.
    byte[] key = decodeHex(data);
    if (key == null) {
      data = saved;
      return false;
    }
    internalKey = key;
    return true;
  }

  /**
   * @return the internal key (16 bytes), known after prepareNew or a successful decryption
   */
  public byte[] getInternalKey()
  {
    return internalKey;
  }

  private void cryptBlocks(byte[] pwdMd5, boolean encrNotDecr)
  {
    try {
      data = EloTwofish.cryptBuf(data, 0, SIZE, pwdMd5, encrNotDecr);
    }
    catch (InvalidKeyException e) {
      throw new IllegalArgumentException(e.toString());
    }
  }

  private static byte[] decodeHex(byte[] data)
  {
    byte[] key = new byte[KEY_HEX_LEN / 2];
    for (int i = 0; i < KEY_HEX_LEN; i++) {
      int c = data[KEY_POS + i];
      int v = (c >= '0' && c <= '9') ? c - '0' : ((c >= 'A' && c <= 'F') ? c - 'A' + 10 : -1);
      if (v < 0) {
        return null;
      }
      // Even positions give the high nibble, so "A5" becomes 0xA5, and 32 characters give 16
      // bytes.
      key[i / 2] |= (i % 2 == 0) ? v << 4 : v;
    }
    return key;
  }

  /**
   * @return the key information as 192 characters 'A'..'P'
   */
  @Override
  public String toString()
  {
    StringBuilder sbuf = new StringBuilder(2 * SIZE);
    for (byte b : data) {
      sbuf.append((char)('A' + (b & 0x0F))).append((char)('A' + ((b >> 4) & 0x0F)));
    }
    return sbuf.toString();
  }
}
