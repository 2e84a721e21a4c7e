package de.brivetor.utils.sec;

import java.io.UnsupportedEncodingException;

/**
 * XOR coding of texts with a key.
 */
public class Xor
{
  private Xor()
  {
  }

  /**
   * @return the bytes of s in the charset, each XORed with the byte of the key
   * (in the same charset) at the same position, the key repeated as needed
   */
  public static byte[] encodeString(String s, String key, String charset) throws UnsupportedEncodingException
  {
    byte[] b = s.getBytes(charset);
    byte[] k = key.getBytes(charset);
    byte[] r = new byte[b.length];
    for (int i = 0; i < b.length; i++) {
      // The key repeats over the text, so with a 3-byte key, byte 4 uses key byte 1. An empty key
      // leaves the bytes unchanged.
      r[i] = (byte)(b[i] ^ (k.length != 0 ? k[i % k.length] : 0));
    }
    return r;
  }
}
