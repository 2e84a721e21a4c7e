/*
 * Stand-in for com.mindprod.base64.Base64 (Roedy Green's Base64 encoder/decoder,
 * outside code that no registry serves). Only the members the program calls, written
 * from its callers: standard Base64 (RFC 4648 alphabet, '=' padding), with optional
 * line breaks every lineLength characters (0 = one line).
 */
package com.mindprod.base64;

public class Base64
{
   private static final char[] ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

   private int lineLength = 72;

   public Base64()
   {
   }

   /**
    * @param length characters per line of encoded output; 0 for no line breaks
    */
   public void setLineLength(int length)
   {
      this.lineLength = length;
   }

   public String encode(byte[] b)
   {
      StringBuilder sb = new StringBuilder((b.length + 2) / 3 * 4);
      int col = 0;
      for (int i = 0; i < b.length; i += 3) {
         int n = (b[i] & 0xFF) << 16;
         if (i + 1 < b.length) {
            n |= (b[i + 1] & 0xFF) << 8;
         }
         if (i + 2 < b.length) {
            n |= b[i + 2] & 0xFF;
         }
         char[] quad = {
            ALPHABET[(n >> 18) & 63], ALPHABET[(n >> 12) & 63],
            i + 1 < b.length ? ALPHABET[(n >> 6) & 63] : '=',
            i + 2 < b.length ? ALPHABET[n & 63] : '=' };
         for (char c : quad) {
            if (lineLength > 0 && col == lineLength) {
               sb.append('\n');
               col = 0;
            }
            sb.append(c);
            col++;
         }
      }
      return sb.toString();
   }

   /**
    * Decodes Base64 text; characters outside the alphabet (line breaks, blanks) are skipped.
    */
   public byte[] decode(String s)
   {
      byte[] out = new byte[s.length() * 3 / 4 + 3];
      int len = 0, bits = 0, n = 0;
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         int v;
         if (c >= 'A' && c <= 'Z') v = c - 'A';
         else if (c >= 'a' && c <= 'z') v = c - 'a' + 26;
         else if (c >= '0' && c <= '9') v = c - '0' + 52;
         else if (c == '+') v = 62;
         else if (c == '/') v = 63;
         else if (c == '=') break;
         else continue;
         n = (n << 6) | v;
         bits += 6;
         if (bits >= 8) {
            bits -= 8;
            out[len++] = (byte)(n >> bits);
         }
      }
      byte[] result = new byte[len];
      System.arraycopy(out, 0, result, 0, len);
      return result;
   }
}
