package de.brivetor.utils;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Creates globally unique identifiers in the form
 * (XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX), upper case hex digits in parentheses.
 */
public class GUID
{
  private static final SecureRandom c_random = new SecureRandom();

  private GUID()
  {
  }

  /**
   * @return a new GUID as string
   */
  public static String create()
  {
    return format(createAsByteArray());
  }

  /**
   * @return a new GUID as 16 bytes (random, version 4 layout)
   */
  public static byte[] createAsByteArray()
  {
    byte[] guid = new byte[16];
    c_random.nextBytes(guid);
    // Keeps the low nibble of byte 6 under version 4, and sets the top two bits of byte 8 to
    // binary 10 for the variant.
    guid[6] = (byte)((guid[6] & 0x0F) | 0x40);
    guid[8] = (byte)((guid[8] & 0x3F) | 0x80);
    return guid;
  }

  /**
   * Formats 16 bytes as GUID string.
   * @param guid 16 bytes
   * @return (XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX)
   */
  public static String format(byte[] guid)
  {
    StringBuilder sbuf = new StringBuilder(38);
    sbuf.append('(');
    for (int i = 0; i < 16; i++) {
      if (i == 4 || i == 6 || i == 8 || i == 10) {
        sbuf.append('-');
      }
      // The 0xFF mask keeps negative bytes to two digits instead of eight.
      sbuf.append(String.format(Locale.ENGLISH, "%02X", guid[i] & 0xFF));
    }
    sbuf.append(')');
    return sbuf.toString();
  }
}
