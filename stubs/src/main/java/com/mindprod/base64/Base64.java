/*
 * Stand-in for com.mindprod.base64.Base64 (Roedy Green's Base64 encoder/decoder,
 * outside code that no registry serves). Only the members the program calls, written
 * from its callers: standard Base64 (RFC 4648 alphabet, '=' padding) from java.util.Base64, with
 * optional line breaks every lineLength characters (0 = one line).
 */
package com.mindprod.base64;

public class Base64
{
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
      java.util.Base64.Encoder encoder = lineLength > 0
         ? java.util.Base64.getMimeEncoder(lineLength, new byte[] {'\n'})
         : java.util.Base64.getEncoder();
      return encoder.encodeToString(b);
   }

   /**
    * Decodes Base64 text; characters outside the alphabet (line breaks, blanks) are skipped.
    */
   public byte[] decode(String s)
   {
      return java.util.Base64.getMimeDecoder().decode(s);
   }
}
