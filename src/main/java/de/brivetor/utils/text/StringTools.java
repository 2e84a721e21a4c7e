package de.brivetor.utils.text;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * String helpers: file name extensions, truncation and padding.
 */
public class StringTools
{
  private StringTools()
  {
  }

  /**
   * Returns the extension of a file name including the dot, or "" if the
   * name has none.
   */
  public static String getExtension(String fileName)
  {
    int p = fileName.lastIndexOf('.');
    // A dot before the last separator belongs to a directory, so "a.b/c" gives "". A leading dot
    // counts, so ".bashrc" gives ".bashrc".
    int s = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
    return (p > s) ? fileName.substring(p) : "";
  }

  /**
   * Replaces the extension of a file name.
   * @param fileName file name or path
   * @param newExt new extension including the dot
   */
  public static String changeExtension(String fileName, String newExt)
  {
    String ext = getExtension(fileName);
    // A name without an extension just gets newExt appended, so "readme" becomes "readme.txt".
    return fileName.substring(0, fileName.length() - ext.length()) + newExt;
  }

  /**
   * Cuts s to at most max characters.
   */
  public static String truncate(String s, int max)
  {
    // null is returned as null.
    if (s != null && s.length() > max) {
      s = s.substring(0, max);
    }
    return s;
  }

  /**
   * Cuts s so that its UTF-8 form has at most maxBytes bytes. No character is split.
   */
  public static String truncateUtf8(String s, int maxBytes)
  {
    if (s == null || s.getBytes(StandardCharsets.UTF_8).length <= maxBytes) {
      return s;
    }
    int bytes = 0;
    int i = 0;
    while (i < s.length()) {
      int cp = s.codePointAt(i);
      // Number of UTF-8 bytes for the code point. Example: "aä€" with maxBytes 4 counts 1 + 2 = 3,
      // then "€" needs 3 more bytes, giving "aä".
      int n = cp < 0x80 ? 1 : (cp < 0x800 ? 2 : (cp < 0x10000 ? 3 : 4));
      if (bytes + n > maxBytes) {
        break;
      }
      bytes += n;
      // charCount steps over both chars of a surrogate pair, so a pair is never split.
      i += Character.charCount(cp);
    }
    return s.substring(0, i);
  }

  /**
   * Pads s with blanks on the right up to len characters.
   */
  public static String padRight(String s, int len)
  {
    // A string that is already len or longer is returned unchanged.
    StringBuilder sbuf = new StringBuilder(s);
    while (sbuf.length() < len) {
      sbuf.append(' ');
    }
    return sbuf.toString();
  }

  /**
   * Splits a line into pieces of at most maxLength characters. An empty line
   * gives one empty piece.
   */
  public static ArrayList<String> cutLine(String line, int maxLength)
  {
    ArrayList<String> list = new ArrayList<String>();
    // maxLength <= 0 returns the whole line as one piece. Example: "abcdefg" with 3 gives "abc",
    // "def", "g".
    if (maxLength <= 0 || line.length() <= maxLength) {
      list.add(line);
      return list;
    }
    for (int p = 0; p < line.length(); p += maxLength) {
      list.add(line.substring(p, Math.min(line.length(), p + maxLength)));
    }
    return list;
  }
}
