package de.brivetor.utils.sec;

import de.brivetor.utils.text.StringTools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Klasse für die Entschlüsselung von ETF-Dateien mit dem
 * Twofish-Algorithmus sowie für die Ver- und Entschlüsselung von
 * Buffern und Strings.
 */
public class EloTwofish
{
   /**
    * Errors are negative so they cannot be confused with the key numbers 1..16 that setCryptKey
    * and prepareDecodeFile return on success.
    */
   public final static int FILE_NOT_FOUND = -1;
   public final static int HEADER_READ_ERROR = -2;
   public final static int NO_ETF_FILE = -3;
   public final static int INVALID_CRYPT_NO = -4;
   public final static int INVALID_CRYPT_KEY = -5;
   public final static int INVALID_PW = -6;
   
   
   private final static int UNCRYPTED_HEADER_SIZE = 20;
   private final static int MAX_CRYPT_NO = 16;
   private final static int TWOFISH_LEN = 16;
   
   private FileInputStream etfFile = null;
   private String outFileName = null;
   private String extension = null;
   private int cryptNo = 0;
   private int dataLength = 0;
   /**
    * Slot cryptNo - 1 holds the Twofish key object for key number cryptNo.
    */
   private Object[] cryptKeys = new Object[MAX_CRYPT_NO];
   
   
   public EloTwofish()
   {
   }
   
   /**
    * Liefert die Nummer des Schlüssels, der für die verschlüsselte Datei 
    * verwendet wurde.
    */
   public int getCryptNo()
   {
      return cryptNo;
   }
   
   /**
    * Gibt den Namen der Zieldatei zurück, in der entschlüsselte Daten
    * abgelegt werden.
    */
   public String getOutFileName()
   {
      return outFileName;
   }
   
   /**
    * Setzt einen neuen Namen für die Zieldatei, in die die entschlüsselten
    * Daten abgelegt werden sollen.
    */
   public void setOutFileName(String newFileName)
   {
      outFileName = newFileName;
   }
   
   
   /**
    * Decodiert Hex-Zeichen (A..P) und gibt ein Array mit den Ergebnissen
    * zurück
    */
   private static byte[] decodeHex2(String data)
   {
      // Two characters make one byte, low nibble first, so 192 characters give 96 bytes. No mask
      // is applied to the characters.
      int len = (data.length() + 1) >> 1;
      byte[] result = new byte[len];
      for (int i = 0; i < len; i++) {
         char c = data.charAt(i+i);
         int v = (c - 'A');
         c = data.charAt(i+i+1);
         v |= ( (c - 'A') << 4);
         byte b = (byte)v;
         result[i] = b;
      }
      return result;
   }
   
   /**
    * Decodiert Hex-Zeichen (0..F) und gibt ein Array mit den Ergebnissen
    * zurück
    */
   private byte[] decodeHex(byte[] data)
   {
      // Pairs are high nibble first, unlike decodeHex2, and only upper case letters are handled:
      // "3F" becomes 0x3F.
      int len = (data.length + 1) >> 1;
      byte[] result = new byte[len];
      for (int i=0; i < len; i++) {
         int  v = data[i+i+1];
         if (v > '9') {
            v = v - 'A' + 0x0a;
         } else {
            v = v - '0';
         }
         int v1 = data[i+i];
         if (v1 > '9') {
            v1 = v1 - 'A' + 0x0a;
         } else {
            v1 = v1 - '0';
         }
         v = v | (v1 << 4);
         byte b = (byte)v;
         result[i] = b;
      }
      return result;
   }
   
   /**
    * Setzt einen neuen Schlüssel für die angegebene Schlüsselnummer. 
    * Diese Methode muss aufgerufen werden, bevor eine ETF-Datei 
    * (durch Aufruf von decodeData) verarbeitet wird.
    * Führt die Decodierung des Schlüssels durch.
    */
   public int setCryptKey(int cryptNo, String cryptKey, String password)
   {
      if ((cryptNo < 1) || (cryptNo > MAX_CRYPT_NO)) {
         return INVALID_CRYPT_NO;
      }
      if ((cryptKey == null) || (cryptKey.length() != 192))
         return INVALID_CRYPT_KEY;
      byte[] key = decodeHex2(cryptKey);
      // The 16-byte MD5 of the password is the Twofish key for the key information.
      byte[] bytePwd = Md5Hash.getMD5AsByteArray(password);
      int offset;
      Object keyObject = null;
      try {
         keyObject = Twofish_Algorithm.makeKey(bytePwd);
      } catch (Exception ex) {   // Password ungültig
         return INVALID_PW;
      }
      for (offset=0; offset<key.length; offset+=TWOFISH_LEN)
      {
         // All 96 bytes are decrypted in place, as six blocks of 16.
         byte[] decoded = Twofish_Algorithm.blockDecrypt (key, offset, keyObject);
         System.arraycopy(decoded, 0, key, offset, TWOFISH_LEN);
      }
      byte[] internalPw = new byte[32];
      // Bytes 36..67 of the decrypted key information hold the internal key as 32 hex characters.
      // They decode to 16 bytes.
      System.arraycopy(key, 36, internalPw, 0, 32);
      internalPw = decodeHex(internalPw);
      try {
         cryptKeys[cryptNo - 1] = Twofish_Algorithm.makeKey(internalPw);
      } catch (Exception ex) {
         // A failed key creation clears the slot, and decodeData then returns INVALID_PW. This
         // method still returns cryptNo.
         cryptKeys[cryptNo - 1] = null;  // key zurücksetzen
      }
      return cryptNo;
   }
   
   /**
    * Öffnet die zu entschlüsselnde Datei, liest den Header und 
    * bestimmt den Namen der Ausgabedatei.
    * @return < 0 bei Fehler, im Erfolgsfall die verwendete Schlüsselnummer
    */
   public int prepareDecodeFile(File sourceFile)
   {
      // Header layout: bytes 0..7 are "EloTwoF" plus a zero byte, 8..14 the extension, 15 the key
      // number and 16..19 the plain length.
      try {
         etfFile = new FileInputStream(sourceFile);
      } catch (FileNotFoundException ex) {
         return FILE_NOT_FOUND;
      }
      byte[] buffer = new byte[UNCRYPTED_HEADER_SIZE];
      try {
         // If this single read returns fewer than 20 bytes, the result is HEADER_READ_ERROR.
         int cnt = etfFile.read(buffer, 0, UNCRYPTED_HEADER_SIZE);
         if (cnt < UNCRYPTED_HEADER_SIZE) {
            closeDecodeFile();
            return HEADER_READ_ERROR;
         }
      } catch (IOException ex) {
         closeDecodeFile();
         return HEADER_READ_ERROR;
      }
      if ((buffer[0] != 'E')
          || (buffer[1] != 'l')
          || (buffer[2] != 'o')
          || (buffer[3] != 'T')
          || (buffer[4] != 'w')
          || (buffer[5] != 'o')
          || (buffer[6] != 'F')
          || (buffer[7] != '\0'))
      {
         closeDecodeFile();
         return NO_ETF_FILE;
      }
      int offset = 0;
      // A leading dot is skipped. So ".pdf" and "pdf" both give the extension "pdf" and an output
      // name ending in ".pdf".
      if (buffer[8] == '.') {
         offset++;
      }
      extension = new String(buffer, 8+offset, 7-offset).trim();
      // This is a signed byte: values above 127 become negative and fail the range check below.
      cryptNo = buffer[15];
      // The length is little endian: bytes 0x10 0x27 0x00 0x00 give 10000.
      dataLength = (buffer[16] & 0xff) | ((buffer[17] & 0xff) << 8) | ((buffer[18] & 0xff) << 16) 
          | ((buffer[19] & 0xff) << 24);
      outFileName = StringTools.changeExtension(sourceFile.getAbsolutePath(), "." + extension);
      // Unlike the earlier error returns, this one leaves the file open, so the caller must still
      // call closeDecodeFile.
      if ((cryptNo < 1) || (cryptNo > MAX_CRYPT_NO)) {
         return INVALID_CRYPT_NO;
      }
      return cryptNo;
   }
   
   
   /**
    * Führt die eigentliche Entschlüsselung eines mit prepareDecodeFile
    * vorbereiteten Datenbestandes durch.
    * @return < 0 bei Fehler, 0 bei OK
    */
   public int decodeData()
   {
      // Requires prepareDecodeFile and setCryptKey to have been called for the same key number.
      if (cryptNo < 1) {
         return INVALID_CRYPT_NO;
      }
      Object key = cryptKeys[cryptNo - 1];
      if (key == null)
         return INVALID_PW;
      
      // zweite Headerhälfte entschlüsseln
      byte[] extHeader = new byte[32];
      try {
         etfFile.read(extHeader);
      } catch (Exception ex) {
         return HEADER_READ_ERROR;
      }
      // The 32-byte second header is decrypted as two 16-byte blocks; the payload follows it.
      byte[] decoded = Twofish_Algorithm.blockDecrypt (extHeader, 0, key);
      System.arraycopy(decoded, 0, extHeader, 0, TWOFISH_LEN);

      decoded = Twofish_Algorithm.blockDecrypt (extHeader, TWOFISH_LEN, key);
      System.arraycopy(decoded, 0, extHeader, TWOFISH_LEN, TWOFISH_LEN);
      try {
         FileOutputStream fos = new FileOutputStream(outFileName);
         byte[] buffer = new byte[1024];
         int readCount;
         // Limits output to the plain length from the header, which drops the padding of the last
         // block. Example: dataLength 1500 with a padded payload of 1504 bytes. First 1024 bytes
         // are written and writeCount drops to 476. Then 476 of the remaining 480 bytes are
         // written.
         int writeCount = dataLength;
         while ((readCount = etfFile.read(buffer)) != -1) {
            int offset = 0;
            while (offset<readCount) {
               // Each chunk read is decrypted in place, in whole 16-byte blocks.
               decoded = Twofish_Algorithm.blockDecrypt (buffer, offset, key);
               System.arraycopy(decoded, 0, buffer, offset, TWOFISH_LEN);
               offset += TWOFISH_LEN;
            }
            fos.write(buffer, 0, writeCount<readCount ? writeCount : readCount);
            writeCount -= readCount;
         }
         // etfFile stays open here; closeDecodeFile closes it.
         fos.close();
      } catch (Exception ex) {
         // Ausgabedatei nicht erstellbar oder Schreib-/Entschlüsselungsfehler
         return FILE_NOT_FOUND;
      }
      return 0;
   }
   
   /**
    * Schliesst die zu entschlüsselnde Datei.
    */
   public void closeDecodeFile()
   {
      if (etfFile != null) {
         try {
            etfFile.close();
         } catch (IOException ex) {
         }
         etfFile = null;
      }
   }

   
   /**
    * Verschlüsselt bzw. entschlüsselt eine übergebene Buffer der Länge len (muss ein
    * Vielfaches von TWOFISH_LEN sein).
    * @param buf Buffer, der verschlüsselt werden soll
    * @param offs Beginn des zu verschlüsselnden Bereiches.
    * @param len Länge des zu verschlüsselnden Bereiches
    * @param key wird als Schlüssel für die Verschlüsselung verwendet
    * @param encrNotDecr TRUE -> Verschlüsseln, FALSE -> Entschlüsseln
    * @return verschlüsselter bzw. entschlüsselter Buffer der Länge len
    */
   public static byte[] cryptBuf(byte[] buf, int offs, int len, byte[] key, 
         boolean encrNotDecr)
      throws InvalidKeyException
   {
      // The range offs..offs+len must lie within buf, and the result is a new array of len bytes.
      // Example: len 96 gives six blocks.
      if ((len % TWOFISH_LEN) != 0)
         throw new IllegalArgumentException("len must be a multiple of " + TWOFISH_LEN);
      byte[] ebuf = new byte[len];
      Object keyObject = Twofish_Algorithm.makeKey(key);
      int offset = 0;
      while (offset < ebuf.length)
      {
         byte[] bbuf = null;
         if (encrNotDecr) {
            bbuf = Twofish_Algorithm.blockEncrypt(buf, offset+offs, keyObject);
         } else {
            bbuf = Twofish_Algorithm.blockDecrypt(buf, offset+offs, keyObject);
         }
         System.arraycopy(bbuf, 0, ebuf, offset, TWOFISH_LEN);
         offset += TWOFISH_LEN;
      }
      return ebuf;
   }
   
   /**
    * Hilfsmethode für cryptString - gibt alle übergebenen Bytes als String zurück.
    */
   private static String bytesToString(byte[] bbuf)
   {
      // Low nibble first: byte 0x5A becomes "KF".
      StringBuilder sbuf = new StringBuilder(bbuf.length*2);
      for (int i=0; i<bbuf.length; i++)
      {
         int c = bbuf[i];
         int c1 = ('A' + (c&0x0f)) & 0xff;
         int c2 = ('A' + ((c>>4)&0x0f)) & 0xff;
         sbuf.append((char)c1).append((char)c2);
      }
      return sbuf.toString();
   }
   
   /**
    * Hilfsmethode für cryptString - konvertiert obigen String zurück in
    * ein Byte-Feld.
    */
   private static byte[] stringToBytes(String s)
   {
      char[] cbuf = s.toCharArray();
      byte[] bbuf = new byte[cbuf.length/2];
      for (int i=0; i<bbuf.length; i++)
      {
         // The mask folds any character into 0..15, so characters outside 'A'..'P' are not
         // rejected.
         int c1 = (cbuf[2*i] - 'A') & 0x0f;
         int c2 = (cbuf[2*i+1] - 'A') & 0x0f;
         int c = c1 | (c2<<4);
         bbuf[i] = (byte)(c&0xff);
      }
      return bbuf;
   }
   
   /**
    * Verschlüsselt bzw. entschlüsselt einen übergebenen String.
    * @param s String, der verschlüsselt werden soll
    * @param pwd wird als Schlüssel für die Verschlüsselung verwendet
    * @param encrNotDecr TRUE -> Verschlüsseln, FALSE -> Entschlüsseln
    * @return verschlüsselter bzw. entschlüsselter String
    */
   public static String cryptString(String s, String pwd, boolean encrNotDecr)
   {
      String r = "";
      ObjectOutputStream oos = null;
      ByteArrayOutputStream bos = null;
      ObjectInputStream ois = null;
      ByteArrayInputStream bis = null;
      try
      {
         byte[] pwdHex = Md5Hash.getMD5AsByteArray(pwd);     // Als Schlüssel verwenden
         if (encrNotDecr)
         {
            bos = new ByteArrayOutputStream();
            // writeUTF stores a length before the modified UTF-8 bytes. That lets readUTF below
            // stop at the end of the text without reading the zero padding.
            oos = new ObjectOutputStream(bos);      // Zwischen-Buffer für die UTF-Kodierung
            oos.writeUTF(s);
            oos.close();
            oos = null;
            // Pads with zeros up to the next multiple of 16: 11 bytes get 5 more, while 16 bytes
            // get none. Each byte then becomes two characters, so the result length is a multiple
            // of 32.
            if ((bos.size() == 0) || (bos.size() % TWOFISH_LEN != 0))
            {
               // Muss durch TWOFISH_LEN teilbar sein
               byte[] padding = new byte[TWOFISH_LEN];
               int n = TWOFISH_LEN - (bos.size() % TWOFISH_LEN);
               bos.write(padding, 0, n);
            }
            byte[] encr = cryptBuf(bos.toByteArray(), 0, bos.size(), pwdHex, true);
            r = bytesToString(encr);
         }
         else
         {
            byte[] encr = stringToBytes(s);
            // cryptBuf throws IllegalArgumentException unless half the length of s, rounded down,
            // is a multiple of 16.
            byte[] decr = cryptBuf(encr, 0, encr.length, pwdHex, false);
            bis = new ByteArrayInputStream(decr);
            ois = new ObjectInputStream(bis);
            r = ois.readUTF();                   // Konvertiert auch Umlaute zurück
         }
      }
      catch (UnsupportedEncodingException ex)
      {
         throw new IllegalStateException(ex.toString());
      }
      catch (IOException ex)
      {
         throw new IllegalStateException(ex.toString());
      }
      catch (InvalidKeyException ex)
      {
         throw new IllegalStateException(ex.toString());
      }
      finally
      {
         if (oos != null)
         {
            try { oos.close(); }
            catch (IOException ex) { }
         }
         if (bos != null)
         {
            try { bos.close(); }
            catch (IOException ex) { }
         }
         if (ois != null)
         {
            try { ois.close(); }
            catch (IOException ex) { }
         }
         if (bis != null)
         {
            try { bis.close(); }
            catch (IOException ex) { }
         }
      }
      return r;
   }
   
   
   /**
    * Self-test: prints OK when 96 bytes come back unchanged after encryption and decryption with
    * the same password.
    */
   public static void main (String[] args)
   {
      try
      {
         String s = "12345\u00e4\u00fc\u00f6\u20aceee";
         String r = cryptString(s, "elo", true);
         cryptString(r, "elo", false);
         
          String pwd = "abcd";
          byte[] pwdHex = Md5Hash.getMD5AsByteArray(pwd);
          byte[] buf = new byte[6*TWOFISH_LEN];
          for (int i=0; i<buf.length; i++)
          {
             buf[i] = (byte)(i & 0xff);
          }
          byte[] ebuf = cryptBuf(buf, 0, buf.length, pwdHex, true);
          if (ebuf.length != buf.length)
             throw new IllegalStateException("Invalid buffer size.");
          byte[] pbuf = cryptBuf(ebuf, 0, ebuf.length, pwdHex, false);
          if (pbuf.length != buf.length)
             throw new IllegalStateException("Invalid buffer size.");
          for (int i=0; i<ebuf.length; i++)
          {
             if (buf[i] != pbuf[i])
                throw new IllegalStateException("Encryption/decryption failed.");
          }
          System.out.println("OK");
      }
      catch (InvalidKeyException ex) 
      {
         Logger.getLogger(EloTwofish.class.getName()).log(Level.SEVERE, null, ex);
      } 
   }
}
