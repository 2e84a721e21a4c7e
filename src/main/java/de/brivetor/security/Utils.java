/*
 * Converts passwords to and from three tagged string forms: DES text wrapped as
 * "[Encrypted:[...]]" with every ciphertext byte written as three decimal digits, dash-separated
 * DES byte lists that can only be decrypted, and "[MD5-Hash:...]" hex digests. Key strings come
 * from int arrays via compileKey, and cookKey turns them back into DES keys. Each key is built on
 * first use and kept in a static field. encryptPassword1 and decryptPassword1 are inverses: one
 * writes fixed-width digit triplets, the other reads them back three characters at a time. A join
 * helper and prefix checks complete the class.
 */
package de.brivetor.security;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Utils
{
    private static final String HASHED_PREFIX           = "[MD5-Hash:";
    private static final String ENC_PREFIX              = "[Encrypted:";
    
    /**
     * Lazily created by whichever of encryptPassword1 or decryptPassword1 runs first, then reused;
     * m_passwordKey2 is filled the same way by decryptPassword2.
     */
    private static Key          m_passwordKey1          = null;
    private static Key          m_passwordKey2          = null;
    
    private static String getPwdKey2()
    {
        int keyBytes[] = { 0, 0, 0, 0, 0, 0, 0, 0 };
        return compileKey(keyBytes);
    }
    
    private static String getPwdKey1()
    {
        // Fifteen entries, but DESKeySpec reads only the first eight bytes of the array it is
        // given.
        int keyBytes[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        return compileKey(keyBytes);
    }
    
    /**
     * Parses the dash-separated decimals into bytes and wraps them in a DES key; fewer than eight
     * bytes makes DESKeySpec throw, which is rethrown as a plain Exception carrying only the
     * message.
     */
    private static Key cookKey(String keyString) throws Exception
    {
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            
            StringTokenizer st = new StringTokenizer(keyString, "-", false);
            while (st.hasMoreTokens())
            {
                int i = Integer.parseInt(st.nextToken());
                // The cast keeps only the low 8 bits, so "255" becomes byte -1 and "267" becomes
                // 11.
                bos.write((byte) i);
            }
            byte[] bytes = bos.toByteArray();
            DESKeySpec keySpec = new DESKeySpec(bytes);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            return skf.generateSecret(keySpec);
        }
        catch (Exception e)
        {
            throw new Exception("error while creating key: " + e.getMessage());
        }
    }
    
    /**
     * Adds 11 to each entry and joins the results with dashes, e.g. {1, 2, 3} gives "12-13-14"; an
     * empty array fails at keyBytes[0].
     */
    private static String compileKey(int[] keyBytes)
    {
        StringBuffer sb = new StringBuffer(26);
        sb.append(keyBytes[0] + 11);
        for (int i = 1; i < keyBytes.length; i++)
        {
            sb.append("-");
            sb.append(keyBytes[i] + 11);
        }
        
        return sb.toString();
    }
    
    /**
     * Writes each byte as an unsigned decimal, dash-separated, e.g. {-1, 5} gives "255-5", the
     * layout decryptPassword2 parses.
     */
    private static String formatKey(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            byte b = bytes[i];
            sb.append(0xFF & ((int) b));
            if (i + 1 < bytes.length)
                sb.append("-");
        }
        
        return sb.toString();
    }
    
    /**
     * Pads each unsigned byte to three digits with no separator, e.g. {7, -1} gives "007255"; the
     * fixed width is what lets decryptPassword1 split the text every three characters.
     */
    private static String formatKey1(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            int ival = bytes[i] & 0xff;
            String sval = "" + ival;
            while (sval.length() < 3)
                sval = "0" + sval;
            sb.append(sval);
        }
        
        return sb.toString();
    }
    
    public static String decryptPassword1(String password) throws Exception
    {
        try
        {
            // Strips the 12-character "[Encrypted:[" and the trailing "]]"; input without both is
            // parsed as bare digits.
            if (password.startsWith("[Encrypted:[") && password.endsWith("]]"))
                password = password.substring(12, password.length() - 2);
            
            if (m_passwordKey1 == null)
                m_passwordKey1 = cookKey(getPwdKey1());
            
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            
            byte[] input = null;
            // The digit count must be a multiple of three, or substring throws and the catch below
            // reports it.
            for (int i = 0; i < password.length(); i += 3)
            {
                bos.write((byte) Integer.parseInt(password.substring(i, i + 3)));
            }
            
            input = bos.toByteArray();
            
            Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            desCipher.init(Cipher.DECRYPT_MODE, m_passwordKey1);
            // PKCS5 padding is removed here, and a wrong key or altered digits usually surfaces as
            // a padding exception. ECB mode needs no IV, so init takes only the key.
            byte[] cleartext = desCipher.doFinal(input);
            
            return new String(cleartext, "UTF-8");
        }
        catch (Exception e)
        {
            // Wrapping drops the original exception type and stack trace, so callers see only the
            // message.
            throw new Exception("could not decrypt (" + e.getMessage() + ")");
        }
    }
    
    public static String decryptPassword2(String password) throws Exception
    {
        try
        {
            if (m_passwordKey2 == null)
                m_passwordKey2 = cookKey(Utils.getPwdKey2());
            
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            
            byte[] input = null;
            // "12-255-0" yields bytes 12, -1, 0; an empty string splits to one empty token, which
            // parseInt rejects.
            String[] parts = password.split("-");
            for (int i = 0; i < parts.length; i++)
            {
                String number = parts[i];
                bos.write((byte) Integer.parseInt(number));
            }
            input = bos.toByteArray();
            Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            desCipher.init(Cipher.DECRYPT_MODE, m_passwordKey2);
            byte[] cleartext = desCipher.doFinal(input);
            
            return new String(cleartext, "UTF-8");
        }
        catch (Exception e)
        {
            throw new Exception("could not decrypt (" + e.getMessage() + ")");
        }
    }
    
    public static String encryptPassword1(String password) throws Exception
    {
        try
        {
            if (m_passwordKey1 == null)
                m_passwordKey1 = cookKey(getPwdKey1());
            
            Cipher desCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            desCipher.init(Cipher.ENCRYPT_MODE, m_passwordKey1);
            byte[] cleartext = password.getBytes("UTF-8");
            byte[] ciphertext = desCipher.doFinal(cleartext);
            // DES with PKCS5 always outputs a multiple of 8 bytes, so the digit run is a multiple
            // of 24 characters; an empty password still gives one padded block of 24 digits.
            return ENC_PREFIX + "[" + formatKey1(ciphertext).replace("-", "") + "]]";
        }
        catch (Exception e)
        {
            throw new Exception("could not encrypt: " + e.getMessage());
        }
    }
    
    private static String getMD5Hash(String password)
    {
        String plainText = password;
        StringBuffer hexString = new StringBuffer();
        
        try
        {
            MessageDigest mdAlgorithm = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently on different machines.
            mdAlgorithm.update(plainText.getBytes());
            
            byte[] digest = mdAlgorithm.digest();
            
            for (int i = 0; i < digest.length; i++)
            {
                // Masking gives an unsigned value, and the padding below makes each byte two hex
                // digits, e.g. 0x0A becomes "0a", for 32 characters in all.
                plainText = Integer.toHexString(0xFF & digest[i]);
                
                if (plainText.length() < 2)
                    plainText = "0" + plainText;
                
                hexString.append(plainText);
            }
        }
        catch (NoSuchAlgorithmException ex)
        {
            // On failure the stack trace is printed and the method returns with no digits appended
            // instead of throwing.
            ex.printStackTrace();
        }
        
        return hexString.toString();
    }
    
    /**
     * Plainly joins a String[] to one String separated by the delimiter.
     * @param arr       array of Strings to concatenate
     * @param delimiter delimiter to separate array elements
     * @return          joined String
     */
    public static String join(String[] arr, String delimiter)
    {
        // An empty array yields an empty string, and null elements are appended as "null".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < arr.length; i++)
        {
            buffer.append(arr[i]);
            if (i + 1 < arr.length)
                buffer.append(delimiter);
        }
        
        return buffer.toString();
    }
    
    /**
     * Verify whether or not the given String is encrypted. 
     * (Does not check corrrectness).
     * @param  text the String to be checked
     * @return      true if ENC_PREFIX string is the prefix 
     */
    public static boolean isEncrypted1(String text)
    {
        // Checks only "[Encrypted:", so a string can pass here yet not be stripped by
        // decryptPassword1, which also needs the inner "[" and trailing "]]"; null input throws.
        if (text.startsWith(ENC_PREFIX))
            return true;
        
        return false;
    }
    
    /**
     * Verify whether or not the given String is MD5 Hashed
     * (Does not check corrrectness).
     * @param  text the String to be checked
     * @return      true if HASHED_PREFIX is the prefix 
     */
    public static boolean isMD5Hashed(String text)
    {
        if (text.startsWith(HASHED_PREFIX))
            return true;
        
        return false;
    }
    
    /**
     * Return an MD5 hashed version of the given String.
     * 
     * @param password
     * @return            MD5 hashed String version with appropriate prefix.
     */
    public static String hashPassword(String password)
    {
        // Gives "[MD5-Hash:" followed by 32 lowercase hex digits and "]", the prefix isMD5Hashed
        // looks for.
        return HASHED_PREFIX + getMD5Hash(password).toLowerCase() + "]";
    }
}
