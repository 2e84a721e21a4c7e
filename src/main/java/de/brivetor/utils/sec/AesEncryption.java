/*
 * Encrypts and decrypts files, streams and strings with AES under a key given as hex text. The key
 * size is found by trying a generated 256-bit key against the cipher and falling back to 128 bits;
 * setKey then fits the decoded hex to that size. File encryption writes a plain header (magic,
 * version, original size, extension) ending in two zero bytes, then a cipher stream holding a
 * fixed magic, the data and filler up to a block boundary. Decryption reads the header back,
 * checks the magic and cuts the output to the recorded size. Strings become Base64 text behind
 * ENCRYPTED_PRAEFIX.
 */
package de.brivetor.utils.sec;

import com.mindprod.base64.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** Encryption and decryption using the AES symmetric key algorithm.
 */
public class AesEncryption {
	public static final String AES_FILE_EXT = "eloaes";
	/**
	 * The header terminator must lie within this many bytes; it is both the read buffer size in
	 * EncrHeader.read and the mark limit in decrypt.
	 */
	static public final int MAX_HEADER_SIZE = 512;

	/**
	 * Overwritten with a random key by each checkKeySize probe, so setKey must assign it after
	 * probing.
	 */
	private byte[] m_rawKey;
	/**
	 * Encrypted ahead of the data so decryption can tell a wrong key or non-encrypted input: the
	 * decrypted first bytes then fail to match.
	 */
	private static final String ENCRYPTED_MAGIC = "ELOAES_ENCRYPTED_MAGIC";

	/** The plain text prefix that identifies encrypted strings. */
	public static final String ENCRYPTED_PRAEFIX = "##AES##";
	private static final int FILE_BLOCK_SIZE = 4096;
	private SecretKeySpec m_skeySpec;

	/**
	 * Wraps the transformation string that getCipherInstance passes to Cipher.getInstance.
	 */
	public static class Algorithm {
		/** Java uses by default PKCS5Padding */
		public static final Algorithm AES = new Algorithm("AES");

		/** No padding */
		public static final Algorithm AES_ECB_NOPADDING = new Algorithm("AES/ECB/NoPadding");

		private String value;

		public Algorithm(String v) {
			value = v;
		}

		public String getValue() {
			return value;
		}
	}

	private Algorithm algorithm = Algorithm.AES;

	/**
	 * Leaves the key unset; setKey must be called before any encrypt or decrypt call.
	 */
	public AesEncryption() {
		
	}
	
	public AesEncryption(Algorithm padding) {
		algorithm = padding;
	}

	public AesEncryption(String sKey) {
		setKey(sKey);
	}

	public AesEncryption(Algorithm alg, String sKey) {
		algorithm = alg;
		setKey(sKey);
	}

	/**
	 * Returns 64 hex characters when the JVM accepts a 256-bit key, otherwise 32 for a 128-bit
	 * key.
	 */
	public static String generateKey() {
		AesEncryption aesEncr = new AesEncryption();
		return aesEncr.internalGenerateKey();
	}

	private String internalGenerateKey() {
		KeyGenerator kgen = null;
		try {
			kgen = KeyGenerator.getInstance("AES");
		}
		catch (NoSuchAlgorithmException ex) {
			throw new IllegalStateException(ex.toString());
		}
		
		if (!checkKeySize(kgen, 256)) {
			if (!checkKeySize(kgen, 128)) {
				throw new IllegalStateException("Cannot generate AES key with 128 bits.");
			}
		}
		return toHex(m_rawKey);
	}

	/**
	 * As a side effect installs a fresh random key of nBits; if the cipher rejects it, both key
	 * fields are reset to null and false is returned.
	 */
	private boolean checkKeySize(KeyGenerator kgen, final int nBits) {
		boolean ret = false;
		kgen.init(nBits);
		SecretKey skey = kgen.generateKey();
		m_rawKey = skey.getEncoded();
		m_skeySpec = new SecretKeySpec(m_rawKey, "AES");

		// check whether the JVM supports the specified key size
		try {
			// Cipher.init throws for a key size the JVM's crypto policy does not allow, which is
			// what the probe detects.
			Cipher cipher = getCipherInstance();
			cipher.init(Cipher.ENCRYPT_MODE, m_skeySpec);
			ret = true;
		}
		catch (Exception e) {
			m_rawKey = null;
			m_skeySpec = null;
		}
		return ret;
	}

	/**
	 * The probe only decides the target length; its random key is discarded. Example: "0123456789"
	 * decodes to 5 bytes, which adjustKeyLength stretches to 32 bytes, or to 16 if only 128 bits
	 * work.
	 */
	public void setKey(final String sKey) {
        if (sKey == null || sKey.length() == 0) {
            throw new IllegalArgumentException("AesEncryption.setKey(null) - no encryption key specified.");
        }
		int supportedBitLength = 256;
		KeyGenerator kgen = null;
		try {
			kgen = KeyGenerator.getInstance("AES");
		}
		catch (NoSuchAlgorithmException ex) {
			throw new IllegalStateException(ex.toString());
		}

		if (!checkKeySize(kgen, supportedBitLength)) {
			supportedBitLength = 128;
			if (!checkKeySize(kgen, supportedBitLength)) {
				throw new IllegalStateException("Cannot generate AES key with 128 bits.");
			}
		}

		m_rawKey = adjustKeyLength(fromHex(sKey), supportedBitLength / 8);
		m_skeySpec = new SecretKeySpec(m_rawKey, "AES");
	}

	/**
	 * Uses the same nibble order that fromHex reads, so passing this value back to setKey restores
	 * the same key bytes when the length already matches.
	 */
	public String getKey() {
		return toHex(m_rawKey);
	}

	/**
	 * Plain, unencrypted header. write and read use the same field order, each field followed by
	 * one zero byte and the whole header by one more, so the first double zero marks its end.
	 */
	public static class EncrHeader {
		private static final String MAGIC = "ELOAES";
		private static final int VERSION = 1;
		private static final String SEPARATOR = "\000";
		private static final byte SEPARATOR_BYTE = 0;

		public String magic = MAGIC;
		public int version = VERSION;
		/**
		 * Original plaintext length; decrypt uses it to drop the block filler that encrypt
		 * appends.
		 */
		public long fileSize;
		public String contentType; // = file extension

		public EncrHeader() {
			
		}
		
		/**
		 * Keeps the extension from the last dot, dot included: "report.pdf" gives ".pdf"; a name
		 * without a dot or ending in a dot gives "".
		 */
		public EncrHeader(File fileToEncr) {
			fileSize = fileToEncr.length();
			String s = fileToEncr.getName();
			int p = s.lastIndexOf(".");
			if (p >= 0) {
				contentType = s.substring(p).trim();
			}
			if (contentType == null || contentType.equals(".")) {
				contentType = "";
			}
		}

		/** Reads up to MAX_HEADER_SIZE bytes and looks for two consecutive
		 *  zero bytes that end the header. Returns the header size.
		 */
		public long read(InputStream is) throws IOException {
			long headerSize = 0;
			byte[] buf = new byte[MAX_HEADER_SIZE];
			// A single read may take bytes past the header, which is why decrypt marks the stream
			// and resets it afterwards.
			int n = is.read(buf);
			for (int i = 0; i < n && i < buf.length - 1; ++i) {
				if (buf[i] == 0 && buf[i + 1] == 0) {
					// Example: the content-type field's zero at index 40 followed by the final
					// zero at 41 gives headerSize 42, counting both zeros.
					headerSize = i + 2;
					break;
				}
			}
			if (headerSize == 0) {
				throw new IOException("Header not found.");
			}
			String sHeader = new String(buf, 0, (int) headerSize, "UTF-8");
			StringTokenizer stok = new StringTokenizer(sHeader);
			String tok;

			if (!stok.hasMoreTokens()) {
				throw new IOException("Missing header - magic ELOAES not found.");
			}
			// nextToken(SEPARATOR) switches the tokenizer's delimiters to the zero character, so
			// each token is one header field.
			tok = stok.nextToken(SEPARATOR);
			if (!tok.equals(MAGIC)) {
				throw new IOException("Missing header - magic ELOAES not found.");
			}

			if (!stok.hasMoreTokens()) {
				throw new IOException("Missing version information in header.");
			}
			tok = stok.nextToken(SEPARATOR);
			if (!tok.startsWith("VERSION")) {
				throw new IOException("Missing version information in header.");
			}
			int p = tok.indexOf("=");
			if (p < 0) {
				throw new IOException("Missing version information in header.");
			}
			// Text after '=' must be a number; a NumberFormatException propagates otherwise.
			version = Integer.parseInt(tok.substring(p + 1));

			if (!stok.hasMoreTokens()) {
				throw new IOException("Missing file size in header.");
			}
			tok = stok.nextToken(SEPARATOR);
			if (!tok.startsWith("FILE_SIZE")) {
				throw new IOException("Missing file size in header.");
			}
			p = tok.indexOf("=");
			if (p < 0) {
				throw new IOException("Missing file size in header.");
			}
			fileSize = Long.parseLong(tok.substring(p + 1));

			if (!stok.hasMoreTokens()) {
				throw new IOException("Missing content type in header.");
			}
			tok = stok.nextToken(SEPARATOR);
			if (!tok.startsWith("CONTENT_TYPE")) {
				throw new IOException("Missing content type in header.");
			}
			p = tok.indexOf("=");
			if (p < 0) {
				throw new IOException("Missing file extension in header.");
			}
			contentType = tok.substring(p + 1);
			if (contentType == null) {
				contentType = "";
			}
			else if (contentType.equals("null")) {
				contentType = "";
			}

			return headerSize;
		}

		/**
		 * read only finds the terminator if the encoded header fits within MAX_HEADER_SIZE bytes.
		 */
		public void write(OutputStream os) throws IOException {
			StringBuilder sbuf = new StringBuilder();
			sbuf.append(magic).append(SEPARATOR);
			sbuf.append("VERSION=").append(version).append(SEPARATOR);
			sbuf.append("FILE_SIZE=").append(fileSize).append(SEPARATOR);
			sbuf.append("CONTENT_TYPE=").append(contentType != null ? contentType : "").append(SEPARATOR);
			sbuf.append(SEPARATOR);
			String shdr = sbuf.toString();
			os.write(shdr.getBytes("UTF-8"));
		}

	}

	/**
	 * The header goes to os unencrypted before the cipher stream wraps it; closing the cipher
	 * stream also closes os.
	 */
	public void encrypt(EncrHeader hdr, InputStream is, OutputStream os) 
		throws IOException, IllegalStateException
	{
		Cipher cipher = null;
		try {
			cipher = getCipherInstance();
			cipher.init(Cipher.ENCRYPT_MODE, m_skeySpec);
		}
		catch (Exception ex) {
			throw new IllegalStateException(ex.toString());
		}

		byte[] m_ibuf = new byte[FILE_BLOCK_SIZE];
		hdr.write(os);
		OutputStream cos = null;
		try {
			cos = new CipherOutputStream(os, cipher);
			// Write magic to identify that data was encrypted
			long nbOfBytesWritten = 0;
			cos.write(ENCRYPTED_MAGIC.getBytes("UTF-8"));
			// The magic is plain ASCII, so its character count equals its byte count.
			nbOfBytesWritten += ENCRYPTED_MAGIC.length();
			int len = 0;
			while ((len = is.read(m_ibuf, 0, m_ibuf.length)) > 0) {
				cos.write(m_ibuf, 0, len);
				nbOfBytesWritten += len;
			}
			//
			// do some padding when actual size does not fill a block
			// the decryption then needs to know to change the file size !
			//
			final int blockSize = cipher.getBlockSize();
			// Example with 16-byte blocks: 22 magic bytes plus 100 data bytes is 122; 122 % 16 =
			// 10, so 6 filler bytes follow. An aligned total gets a full 16. The filler is
			// whatever m_ibuf last held; the NoPadding transformation only accepts whole blocks.
			final int bytesToFitBlockSize = blockSize - (int)(nbOfBytesWritten % blockSize);
			cos.write(m_ibuf, 0, bytesToFitBlockSize);

			cos.flush();
			os.flush();
		}
		finally {
			if (cos != null) {
				// Closing runs the cipher's final step and writes the last block.
				cos.close();
			}
		}
	}

	private Cipher getCipherInstance() throws NoSuchAlgorithmException, NoSuchPaddingException {
		String alg = algorithm.getValue();
		return Cipher.getInstance( alg );
	}

	/** Returns the encrypted text.
	 *  The encrypted text is preceded by the string ENCRYPTED_PRAEFIX.
	 */
	public String encryptString( final String plainText ) throws IllegalStateException {
		// Result looks like ENCRYPTED_PRAEFIX followed by the Base64 of the ciphertext; any cipher
		// failure is rethrown as IllegalStateException.
		String ret = "";
		try {
			Cipher cipher = getCipherInstance();
			cipher.init(Cipher.ENCRYPT_MODE, m_skeySpec);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			OutputStream cos = new CipherOutputStream(bos, cipher);
			byte[] buf = plainText.getBytes("UTF-8");
			cos.write(buf);
			cos.flush();
			cos.close();
			Base64 base64 = new Base64();
			base64.setLineLength(0);
			ret = base64.encode(bos.toByteArray());
		}
		catch (Exception ex) {
			throw new IllegalStateException(ex.toString());
		}
		// Add praefix, that tells that following data is encrypted.
		return ENCRYPTED_PRAEFIX + ret;
	}

	/** Returns the plain text.
	 *  The string is deemed to be encrypted, if it starts with ENCRYPTED_PRAEFIX.
	 */
	public String decryptString(String encrText) throws IllegalStateException {
		String ret = "";
		if (encrText == null) {
			return null;
		}
		// Text without the prefix is returned unchanged, so plain and encrypted values can go
		// through the same call.
		if (!isEncrypted(encrText)) {
			return encrText;
		}
		encrText = encrText.substring(ENCRYPTED_PRAEFIX.length());
		try {
			Cipher cipher = getCipherInstance();
			cipher.init(Cipher.DECRYPT_MODE, m_skeySpec);
			byte[] rtext = new Base64().decode(encrText);
			ByteArrayInputStream bis = new ByteArrayInputStream(rtext);
			InputStream cis = null;
			ByteArrayOutputStream bos = null;
			try {
				cis = new CipherInputStream(bis, cipher);
				bos = new ByteArrayOutputStream(rtext.length);
				int len = -1;
				byte[] buf = new byte[1000];
				while ((len = cis.read(buf)) != -1) {
					bos.write(buf, 0, len);
				}
			}
			finally {
				if (cis != null) {
					cis.close();
				}
			}
			ret = new String(bos.toByteArray(), "UTF-8");
		}
		catch (Exception ex) {
			throw new IllegalStateException(ex.toString());
		}
		return ret;
	}

	public void decrypt(EncrHeader hdr, InputStream is, OutputStream os) 
		throws IOException, IllegalStateException
	{
		// A mark is needed because EncrHeader.read may consume more than the header in one read.
		if (!is.markSupported())
			throw new IOException(
				"Need an InputStream that supports marks, use BufferedInputStream.");

		is.mark(MAX_HEADER_SIZE);
		long headerSize = hdr.read(is);
		// Reset to the start, then skip exactly headerSize, so the cipher stream begins at the
		// first ciphertext byte.
		is.reset();

		long sk = is.skip(headerSize);
		if (sk < headerSize) {
			sk = 0;
		}

		Cipher cipher = null;
		try {
			cipher = getCipherInstance();
			cipher.init(Cipher.DECRYPT_MODE, m_skeySpec);
		}
		catch (Exception ex) {
			throw new IllegalStateException(ex.toString());
		}
		InputStream cis = null;
		try {
			cis = new CipherInputStream(is, cipher);
			byte[] m_ibuf = new byte[FILE_BLOCK_SIZE];
			int len = 0;
			long nbOfBytesWritten = 0;
			boolean magicChecked = false;
			// The magic is expected at the start of the first decrypted chunk; a shorter first
			// chunk cannot match and raises the IOException.
			while ((len = cis.read(m_ibuf, 0, m_ibuf.length)) > 0) {
				int offs = 0;
				if (!magicChecked) {
					// Check magic that tells that data is encrypted.
					String magicRead = new String(m_ibuf, 0, Math.min(len, ENCRYPTED_MAGIC
						.length()), "UTF-8");
					if (!ENCRYPTED_MAGIC.equals(magicRead)) {
						throw new IOException("Identification " + ENCRYPTED_MAGIC + " not found.");
					}
					offs = ENCRYPTED_MAGIC.length();
					len -= offs;
					magicChecked = true;
				}
				// Cuts off the filler: with fileSize 100 and a first chunk of 106 bytes after the
				// magic, len becomes 100 and any later chunk writes 0 bytes.
				if (nbOfBytesWritten + len > hdr.fileSize) {
					len = (int) (hdr.fileSize - nbOfBytesWritten);
				}
				os.write(m_ibuf, offs, len);
				nbOfBytesWritten += len;
			}
		}
		finally {
			if (cis != null) {
				// Closing the cipher stream also closes the caller's input stream.
				cis.close();
			}
		}
		os.flush();
	}

	/**
	 * Builds an instance with the given transformation and key and runs one file-to-file pass.
	 */
	public static void crypt(Algorithm padding, String sKey, File fileIn, File fileOut,
		boolean encryptNotDecrypt) throws IOException
	{
		AesEncryption aesEncr = new AesEncryption(padding, sKey);
		aesEncr.crypt(fileIn, fileOut, encryptNotDecrypt);
	}

	public static void encrypt(String sKey, File fileIn, File fileOut) throws IOException {
		AesEncryption aesEncr = new AesEncryption(sKey);
		aesEncr.crypt(fileIn, fileOut, true);
	}

	public static void encrypt(Algorithm padding, String sKey, File fileIn, File fileOut) throws IOException {
		AesEncryption aesEncr = new AesEncryption(padding, sKey);
		aesEncr.crypt(fileIn, fileOut, true);
	}

	public static void decrypt(String sKey, File fileIn, File fileOut) throws IOException {
		AesEncryption aesEncr = new AesEncryption(sKey);
		aesEncr.crypt(fileIn, fileOut, false);
	}

	/**
	 * Decrypts into a caller-supplied stream, which is flushed but not closed.
	 */
	public static void decrypt(String sKey, File fileIn, OutputStream os) throws IOException {
		AesEncryption aesEncr = new AesEncryption(sKey);
		aesEncr.decrypt(fileIn, os);
	}

	/**
	 * Reads only the plain header, e.g. to learn the original size or extension without the key.
	 */
	public static EncrHeader readHeader(File encrFile) throws IOException {
		FileInputStream fis = null;
		EncrHeader hdr = new EncrHeader();
		try {
			fis = new FileInputStream(encrFile);
			hdr.read(fis);
		}
		finally {
			if (fis != null) {
				try {
					fis.close();
				}
				catch (Exception ex) {
				}
			}
		}
		return hdr;
	}

	/**
	 * The buffer must hold the file's first bytes including the double zero, for example one from
	 * getBufferForHeader.
	 */
	public static EncrHeader readHeader(byte[] buffer) throws IOException {
		ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
		EncrHeader hdr = new EncrHeader();
		hdr.read(bis);
		return hdr;
	}

	public static byte[] getBufferForHeader() {
		return new byte[MAX_HEADER_SIZE];
	}

	/**
	 * Only the decrypt path is wrapped in a BufferedInputStream, because only decrypt needs mark
	 * support. Close errors are ignored so every stream gets a close attempt.
	 */
	public void crypt(File fileIn, File fileOut, boolean encryptNotDecrypt) throws IOException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		try {
			fis = new FileInputStream(fileIn);
			fos = new FileOutputStream(fileOut);
			if (encryptNotDecrypt) {
				encrypt(new EncrHeader(fileIn), fis, fos);
			}
			else {
				bis = new BufferedInputStream(fis);
				decrypt(new EncrHeader(), bis, fos);
			}
		}
		finally {
			if (bis != null) {
				try {
					bis.close();
				}
				catch (Exception ex) {
				}
			}
			if (fis != null) {
				try {
					fis.close();
				}
				catch (Exception ex) {
				}
			}
			if (fos != null) {
				try {
					fos.close();
				}
				catch (Exception ex) {
				}
			}
		}
	}

	public void decrypt(File fileIn, OutputStream os) throws IOException {
		BufferedInputStream bis = null;
		try {
			bis = new BufferedInputStream(new FileInputStream(fileIn));
			decrypt(new EncrHeader(), bis, os);
		}
		finally {
			if (bis != null) {
				try {
					bis.close();
				}
				catch (Exception ex) {
				}
			}
		}
	}

	public void encrypt(File fileIn, File fileOut) throws IOException {
		crypt(fileIn, fileOut, true);
	}

	public void decrypt(File fileIn, File fileOut) throws IOException {
		crypt(fileIn, fileOut, false);
	}

	
	/** 
	 * Returns true, if the passed string starts with ENCRYPTED_PRAEFIX.
	 */
	public boolean isEncrypted( String s ) {
		// A null argument throws NullPointerException; decryptString checks for null before
		// calling this.
		return s.startsWith( ENCRYPTED_PRAEFIX );
	}

	/**
	 * Maps 0–9 to '0'–'9' and 10–15 to 'A'–'F'.
	 */
	private char toHexChar(int rawChar) {
		return (char) (rawChar < 10 ? rawChar + '0' : (rawChar - 10) + 'A');
	}

	/**
	 * Inverse of toHexChar for digits and upper-case letters.
	 */
	private int fromHexChar(char c) {
		return (c <= '9' ? (c - '0') : (c - 'A') + 10);
	}

	/**
	 * Writes the low nibble before the high one: byte 0x3C becomes "C3", not "3C".
	 */
	private String toHex(byte[] buf) {
		char[] cbuf = new char[buf.length * 2];
		int j = 0;
		for (int i = 0; i < buf.length; ++i) {
			cbuf[j++] = toHexChar(buf[i] & 0x0f);
			cbuf[j++] = toHexChar((buf[i] >> 4) & 0x0f);
		}
		return new String(cbuf);
	}

	/**
	 * Reads pairs in the same low-then-high order as toHex; an odd-length string throws
	 * StringIndexOutOfBoundsException on its last pair.
	 */
	private byte[] fromHex(String s) {
		byte[] bbuf = new byte[s.length() / 2];
		int j = 0;
		for (int i = 0; i < s.length(); i += 2) {
			int b1 = fromHexChar(s.charAt(i));
			int b2 = fromHexChar(s.charAt(i + 1));
			bbuf[j++] = (byte) (b1 | (b2 << 4));
		}
		return bbuf;
	}
	
	/**
	 * Longer input is truncated; shorter input is repeated cyclically: 5 bytes a b c d e stretched
	 * to 16 give abcdeabcdeabcdea.
	 */
	private static byte[] adjustKeyLength(byte[] input,int length) {
        if(input.length == length) {
            return input;
        }
        if(input.length > length) {
            byte[] paddedArry = new byte[length];
            System.arraycopy(input, 0, paddedArry, 0, length);
            return paddedArry;
        }
        byte[] paddedArray = new byte[length];
        System.arraycopy(input, 0, paddedArray, 0, input.length);
        for(int i = input.length; i < paddedArray.length; i++) {
                paddedArray[i] = input[i % input.length];
        }
        return paddedArray;
	}
}
