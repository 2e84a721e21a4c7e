package de.brivetor.utils.sec;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hilfsmethoden für MD5-Hashes, u.a. für ELO-Hashes, die auch als Ints
 * zurückgegeben werden können.
 */
public class Md5Hash
{
   private Logger logger = LoggerFactory.getLogger(Md5Hash.class);
   
   private static final String EMPTY_TEXT_HASH = "7FA3B767C460B54A2BE4D49030B349C7";
   
   private Md5Hash()
   {
      // only static methods
   }
   
   /**
    * Berechnet MD5 Hash als vier Ints (little endian)
    */
   public static int[] getMD5Int(byte[] text)
   {
      int[] result = new int[4];
      try {
         MessageDigest md = MessageDigest.getInstance("MD5");
         md.update(text);
         byte[] md5Result = md.digest();
         // Each int takes four digest bytes with the lowest first, so bytes 01 02 03 04 become
         // 0x04030201.
         int ps = 0;
         for (int i=0; i<4; i++) {
            int digit = md5Result[ps++] & 0xff;
            // Masks are needed because a byte sign-extends when shifted, so 0x80 << 8 would give
            // 0xFFFF8000 instead of 0x8000.
            digit |= (md5Result[ps++]<<8) & 0xff00;
            digit |= (md5Result[ps++]<<16) & 0xff0000;
            digit |= (md5Result[ps++]<<24) & 0xff000000;
            result[i] = digit;
         }
      } catch (NoSuchAlgorithmException e) {
         // If MD5 is unavailable, the result is four zeros rather than an exception.
         result[0] = 0;
         result[1] = 0;
         result[2] = 0;
         result[3] = 0;
         Logger logger = LoggerFactory.getLogger(Md5Hash.class);
         logger.warn(e.getMessage());
      }
      return result;
   }
   

   public static String convertByteArrayToHexString(byte[] byteArray)
   {
      StringBuilder result = new StringBuilder(32);
      for (int i=0; i<byteArray.length; i++) {
         int digit = byteArray[i] & 0xff;
         // Values below 16 get a leading zero so every byte gives exactly two characters, e.g.
         // 0x0A gives "0A".
         if (digit < 16) {
             // Locale.ENGLISH keeps upper-casing independent of the default locale.
             result.append(("0"+Integer.toHexString(digit)).toUpperCase(Locale.ENGLISH));
         } else {
             result.append(Integer.toHexString(digit).toUpperCase(Locale.ENGLISH));
         }
      }
      return result.toString();
   }
   
   
   /**
   * Returns a MD5 hash as an uppercase hex string.
   */
   public static String getMD5(String text)
   {
      String result = "";
      try {
         MessageDigest md = MessageDigest.getInstance("MD5");
         // The bytes come from the platform default charset, so non-ASCII text can hash
         // differently between machines.
         md.update(text.getBytes());
         byte[] md5Result = md.digest();
         result = convertByteArrayToHexString(md5Result);
      } catch (NoSuchAlgorithmException e) {
         Logger logger = LoggerFactory.getLogger(Md5Hash.class);
         logger.warn(e.getMessage());
         result = "";
      }
      return result;
   }
   
   /**
    * Same as <code>getMD5(String text)</code> but uses the specified encoding when converting
    * <code>text</code> to bytes
    */
   public static String getMD5(String text, String encoding)
   {
      String result = "";
      try {
         MessageDigest md = MessageDigest.getInstance("MD5");
         md.update(text.getBytes(encoding));
         byte[] md5Result = md.digest();
         result = convertByteArrayToHexString(md5Result);
      } catch (NoSuchAlgorithmException e) {
         Logger logger = LoggerFactory.getLogger(Md5Hash.class);
         logger.warn(e.getMessage());
         result = "";
      }
      catch (UnsupportedEncodingException ex) 
      {
         Logger logger = LoggerFactory.getLogger(Md5Hash.class);
         logger.warn(ex.getMessage());
         result = "";
      }
      return result;
   }
      
   /**
    * returns a MD5 hash as an array of 16 bytes
    */
   public static byte[] getMD5AsByteArray(String text)
   {
      try {
         MessageDigest md = MessageDigest.getInstance("MD5");
         md.update(text.getBytes());
         return md.digest();
      } catch (NoSuchAlgorithmException e) {
         Logger logger = LoggerFactory.getLogger(Md5Hash.class);
         logger.warn(e.getMessage());
         // Returns null when MD5 is unavailable, while getMD5 returns an empty string.
         return null;
      }
   }
   
   public static byte[] getMD5AsByteArray(byte[] text)
   {
      try
      {
         MessageDigest md = MessageDigest.getInstance("MD5");
         md.update(text);
         return md.digest();
      }
      catch (NoSuchAlgorithmException e)
      {
         Logger logger = LoggerFactory.getLogger(Md5Hash.class);
         logger.warn(e.getMessage());
      }
      return null;
   }
   
   /**
   * Returns a fixed hash for an empty text, otherwise <code>getMD5(text)</code>.
   */
   public static String getMD5EloClient(String text)
   {
      String result = "";
      // An empty text yields the fixed constant, not the MD5 of zero bytes; a null text throws a
      // NullPointerException.
      if (text.length() == 0) {
          result = EMPTY_TEXT_HASH;
      }
      else {
          result = getMD5(text);
      }
      return result;
   }
   
   
   public static String getRandomMD5String()
   {
      SecureRandom random = new SecureRandom();
      // The hex result always has 32 characters when MD5 is available.
      return Md5Hash.getMD5(Double.toString(random.nextDouble()) + Double.toString(random.nextDouble()));
   }
   
/**
 * Just checks for a length of 32 characters to have 
 * an encoded string. Due to the used type the string can
 * look like everything.
 */
   public static boolean lengthIsValid(String md5)
   {
      return md5.length() == 32;
   }
/**
 * checks if the hash contains characters only in the valid hex character set.
 * @param md5 md5 hash
 * @return the boolean.
 */
   public static boolean isMd5HexString(String md5)
   {
      boolean success = true;
      // The text is trimmed first, so surrounding whitespace is accepted, unlike in lengthIsValid.
      md5 = md5.trim();
      if(md5.length() != 32) {success = false;}
      if (success) {
          String valid = "0123456789ABCDEFabcdef";
          char[] validChars = valid.toCharArray();
          char[] md5chars = md5.toCharArray();
          for (int i=0; i<md5chars.length;i++) {
              success = false;
              for (int v=0; v<validChars.length && !success;v++) {
                  if (md5chars[i] == validChars[v]) success = true;
              }
              // Returns false at the first character outside the hex set; both letter cases are
              // accepted.
              if (success == false) return success;
          }
          return success;
      }
      return success;
   }
   
}
