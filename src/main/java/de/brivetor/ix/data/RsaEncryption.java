/*
 * Generates or loads an RSA key pair and uses it to encrypt and decrypt UTF-8 strings, passing
 * keys and ciphertext around as Base64 or hex text. The no-argument constructor creates a fresh
 * pair, while the other one loads Base64 X.509 and PKCS#8 encodings and leaves a key null if its
 * string is null or empty. Public keys can also be written as modulus and exponent separated by a
 * space, which publicKeyFromString turns back into a key for the static encryptString;
 * decryptString reverses that with the private key.
 */
package de.brivetor.ix.data;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;

/**
 * Managing keys and encryption with RSA
 */
public class RsaEncryption {
    /**
     * Modulus length in bits for newly generated pairs; only the no-argument constructor reads it.
     */
    private static int KEY_SIZE = 2048;
    private PrivateKey privateKey;
    private PublicKey publicKey;

	/**
	 * Each call creates a new random pair, so text encrypted for one instance can be decrypted
	 * elsewhere only after the private key is exported with privateKeyToString and loaded there.
	 */
	public RsaEncryption() {
		try {
			KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
			keyGen.initialize(KEY_SIZE);

			KeyPair keyPair = keyGen.genKeyPair();
			privateKey = keyPair.getPrivate();
			publicKey = keyPair.getPublic();
		} catch (NoSuchAlgorithmException ex) {
			throw new IllegalStateException(ex.toString());
		} 
	}

    /**
     * Constructor with keys
     * @param pubKeyStr string containing the public key
     * @param privKeyStr string containing the private key
     * @throws InvalidKeySpecException 
     * @throws NoSuchAlgorithmException 
     */
    public RsaEncryption(String pubKeyStr, String privKeyStr) throws InvalidKeySpecException, NoSuchAlgorithmException {
        if (pubKeyStr != null) {
            if (pubKeyStr.length() != 0) {
                // Expects Base64 of the X.509 encoding, as produced by publicKeyToString(true,
                // ...); malformed data throws InvalidKeySpecException.
                byte[] pubKeyData = Base64.decodeBase64(pubKeyStr.getBytes());
                X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(pubKeyData);
                publicKey = KeyFactory.getInstance("RSA").generatePublic(pubKeySpec);
            }
        }
        if (privKeyStr != null) {
            if (privKeyStr.length() != 0) {
                byte[] privKeyData = Base64.decodeBase64(privKeyStr.getBytes());
                PKCS8EncodedKeySpec privKeySpec = new PKCS8EncodedKeySpec(privKeyData);
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(privKeySpec);
            }
        }
    }
    
    /**
     * With X509 set, hex is ignored and the result is Base64 of the X.509 encoding, which the
     * two-string constructor reads; otherwise it is the space-separated modulus and exponent form.
     */
    public String publicKeyToString(boolean X509, boolean hex) {
        if (X509) {
            return new String(Base64.encodeBase64(publicKey.getEncoded()));
        }
        return publicKeyToString(publicKey, hex);
    }
    
    /**
     * Only Base64 of the key's standard encoding is supported; the two-string constructor reads
     * this back as PKCS#8.
     */
    public String privateKeyToString(boolean X509) {
        if (X509) {
            return new String(Base64.encodeBase64(privateKey.getEncoded()));
        }
        throw new UnsupportedOperationException();
    }
    
    /**
     * Hex gives lowercase digits with no sign byte. Otherwise the two's-complement bytes from
     * toByteArray are Base64 encoded, so a modulus with its top bit set gains a leading zero byte
     * that new BigInteger(byte[]) reads back as positive. For example, the exponent 65537 becomes
     * 10001 in hex, or the bytes 01 00 01 and so AQAB in Base64.
     */
    private static String encodeBigInt(BigInteger bi, boolean hex) {
        if (hex) {
            return bi.toString(16);
        }
        byte[] buf = bi.toByteArray();
        byte[] buf64 = Base64.encodeBase64(buf);
        return new String(buf64);
    }
    
    /**
     * Create a string representation of a public key
     * @param publicKey a RSA public key
     * @param hex return key as hex string
     * @return string string containing key as "<hex modulus> <hex public exponent>"
     *                 or base 64 encoded byte arrays separated by spaces if hex is false
     */
    public static String publicKeyToString(Key publicKey, boolean hex) {
        StringBuilder builder = new StringBuilder();
        try {
            // Re-parsing through the X.509 encoding turns any Key whose encoding holds an RSA
            // public key into an RSAPublicKey, whatever its class.
            RSAPublicKey rsaPublicKey = (RSAPublicKey) 	KeyFactory.getInstance("RSA").
                                                        generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
            
            String mod = encodeBigInt(rsaPublicKey.getModulus(), hex);
            String exp = encodeBigInt(rsaPublicKey.getPublicExponent(), hex);
            builder.append(mod).append(" ").append(exp);
            
        } catch (InvalidKeySpecException ex) {
            throw new IllegalStateException(ex.toString());
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex.toString());
        }
        return builder.toString();
    }
    
    public static PublicKey publicKeyFromString(String keyString) {
        try {
            // Splits at the first space and reads only the Base64 form, so text written with hex
            // set does not round-trip. Null input, a missing space or bad numbers all surface as
            // IllegalStateException.
            int p = keyString.indexOf(" ");
            if (p < 0) {
                throw new IllegalStateException("Invalid format.");
            }
            String modStr = keyString.substring(0, p);
            String expStr = keyString.substring(p + 1);

            byte[] mod = Base64.decodeBase64(modStr.getBytes());
            byte[] exp = Base64.decodeBase64(expStr.getBytes());

            // construct public key
            RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(mod), new BigInteger(exp));
            RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(pubKeySpec);

            return pubKey;
        } catch (Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
    }

    /**
     * Encrypt a string
     * @param text the text
     * @param key the public key as string
     * @return string string containing base64 encrypted bytes
     */
    public static String encryptString(String text, String key) {
        String ret = "";
        try {
            PublicKey publicKey = publicKeyFromString(key);
            
            // Uses the provider's default mode and padding for RSA, which also set the longest
            // text one call can encrypt; longer input fails in doFinal and surfaces as
            // IllegalStateException.
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] plainText = text.getBytes("UTF-8");
            byte[] encrText = cipher.doFinal(plainText);
            ret = new String(Base64.encodeBase64(encrText));
        } catch (Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
        return ret;
    }
    
    /**
     * Encrypt a string with own public key
     * @param text the text
     * @return string string containing base64 encrypted bytes
     */
	public String encryptString(String text) {
        String ret = "";
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] plainText = text.getBytes("UTF-8");
            byte[] encrText = cipher.doFinal(plainText);
            ret = new String(Base64.encodeBase64(encrText));
        } catch (Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
        return ret;
    }
    
    /**
     * Maps 0-9 to 0..9, any ASCII letter to 10 plus its offset from A regardless of case, and
     * every other character to 0; for example, 'F' and 'f' both give 15.
     */
    private int hexCharToByte(char c) {
        int r = 0;
        if (c >= '0' && c <= '9') {
            r = (c - '0');
        } else if (c >= 'A' && c <= 'Z') {
            r = 10 + (c - 'A');
        } else if (c >= 'a' && c <= 'z') {
            r = 10 + (c - 'a');
        }
        return r;
    }
    
    /**
     * Decrypt a string
     * @param encrypted the encrypted string
     * @param hex true if the crypted string is in hex
     * @return the plaintext string
     */
    public String decryptString(String encrypted, boolean hex) {
        String ret = "";
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            byte[] encrText = null;
            if (hex) {
                // Each byte takes two characters, high nibble first, so an odd final character is
                // ignored; for example, "7f" gives hi 7 and lo 15, and 7 << 4 | 15 = 127.
                int n = encrypted.length()/2;
                encrText = new byte[n];

                for (int i = 0; i < n; ++i) {
                    int hi = hexCharToByte(encrypted.charAt(2*i));
                    int lo = hexCharToByte(encrypted.charAt(2*i + 1));
                    encrText[i] = (byte) (lo | (hi << 4));
                }
            } else {
                encrText = Base64.decodeBase64(encrypted.getBytes());
            }
            byte[] plainText = cipher.doFinal(encrText);
            ret = new String(plainText, "UTF-8");
        } catch (Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
        return ret;
    }
    
    public PublicKey getPublicKey() {
        return publicKey;
    }

	/**
	 * Round-trip demo: converts the key to Base64 modulus-exponent text and back, encrypts 100 'A'
	 * characters with the static method and decrypts them with the instance. A 2048-bit key yields
	 * 256 cipher bytes, printed as 344 Base64 characters.
	 */
	public static void main(String[] args) {
        RsaEncryption rsa = new RsaEncryption();
        System.out.println("pk=" + rsa.getPublicKey().toString());
        
        String key = rsa.publicKeyToString(false, false);
        System.out.println(key);
        
        PublicKey pk = publicKeyFromString(key);
        System.out.println("pk=" + pk.toString());
        
        String key2 = publicKeyToString(pk, false);
        System.out.println(key2);

        String plainText = "";
        for (int i = 0; i < 100; ++i) plainText += "A";
        
        String encrText = encryptString(plainText, key);
        
        System.out.println(encrText);
        System.out.println(encrText.length());
        
        plainText = rsa.decryptString(encrText, false);
        System.out.println(plainText);
    }
}
