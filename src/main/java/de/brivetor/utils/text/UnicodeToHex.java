package de.brivetor.utils.text;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Encodes a string as "YYYY" followed by the hex digits of its UTF-8 bytes,
 * so that it passes through URLs regardless of the client's character
 * encoding.
 */
public class UnicodeToHex
{
  public static final String PREFIX = "YYYY";

  private UnicodeToHex()
  {
  }

  /**
   * @return "YYYY" + hex digits of the UTF-8 bytes of s; null for null
   */
  public static String encode(String s)
  {
    if (s == null) {
      return null;
    }
    byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
    StringBuilder sb = new StringBuilder(PREFIX.length() + bytes.length * 2);
    sb.append(PREFIX);
    for (byte b : bytes) {
      // Two uppercase hex digits per byte, so "ä" gives "YYYYC3A4". Locale.ENGLISH keeps the
      // digits ASCII.
      sb.append(String.format(Locale.ENGLISH, "%02X", b & 0xFF));
    }
    return sb.toString();
  }

  /**
   * @return the string encoded by {@link #encode(String)}; a string without
   * the "YYYY" prefix (or null) is returned unchanged
   * @throws IllegalArgumentException if the hex digits are invalid
   */
  public static String decode(String s)
  {
    // Any plain string that starts with "YYYY" is decoded too, and can throw.
    if (s == null || !s.startsWith(PREFIX)) {
      return s;
    }
    String hex = s.substring(PREFIX.length());
    if (hex.length() % 2 != 0) {
      throw new IllegalArgumentException("Invalid hex string: " + s);
    }
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      // Invalid digits throw NumberFormatException, which is an IllegalArgumentException.
      bytes[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    // Bytes that are not valid UTF-8 become replacement characters.
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
