package de.brivetor.utils.sec;

import de.brivetor.utils.io.EloFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates streams that encrypt/decrypt data from/to raw elo-twofish file format
 * using EloTwofishFile header structure.
 * <br><br>
 * STREAM RULES:<br>
 * Twofish uses 128-bit blocks internally. A stream however can contain
 * every size. This implies that the underlying stream may not end on block
 * boundaries. This implementation maintains a buffer of STREAM_BLOCK_SIZE
 * bytes internally. If the stream ends, the buffer is padded by 00 bytes to
 * ensure, that it ends at a buffer boundary.<br>
 * When decrypting, the returned data from the decrypted stream will never
 * exceed the length specified by the header.
 */
public class EloTwofishStream {

  /**
   * Is the file extension for ELO files encrypted with twofish. The value is 'ETF'.
   */
  public static final String ETF_EXT = "ETF";
    
  /**
   * Size in bytes of the internal stream buffer. It is a multiple of the
   * twofish block size of 16 bytes.
   */
  public static final int STREAM_BLOCK_SIZE = 128;


  /**
   * Exceptions of this type are thrown by this class.
   */
  public static class Exception extends IOException {
    public Exception(String msg) {
      super(msg);
    }
    public Exception(String msg, Throwable e) {
      super(msg + " Inner Exception: " + e.toString());
    }
  }

  
  /**
   * Target of a decrypting Output. Once the header has been read, setContentLength and then
   * setContentType are called, before any payload is written.
   */
  public interface OutputStreamContentLength {
    /**
     * Gets called with int because the length must fit into int value.
     * @param len 
     */
    void setContentLength(int len);
    // after setContentLength got called, setContentType got called.
    void setContentType(String type);
    public OutputStream getOutputStream() throws IOException;
  }
  
  /**
   * Variant that also accepts the length as long.
   */
  public static interface OutputStreamContentLengthLong extends OutputStreamContentLength {
    /**
     * Gets called with long.
     * @param len The original length.
     */
    void setContentLength(long len);
  }


  /**
   * Is a read only input stream for reading elo-twofish file format.
   */
  public static class Input extends InputStream {
    private InputStream is;
    private byte block[] = new byte[STREAM_BLOCK_SIZE];
    private int blockIdx = 0;
    private Object twofishKeyObject;

    private Header hdr;
    private Header2Encr hdr2encr;
    private Header2 hdr2;
    private int pos, maxPos;
    private boolean encrNotDecr;
    // Is is still reading the empty header?
    private int posHdr;  // size of header is 20 bytes
    // Is is still reading the empty header2?
    private int posHdr2; // size of header is 32 bytes (encrypted) or 12 bytes (cleartext)

    public Input(InputStream is, QueryKey queryKey) throws IOException, InvalidKeyException
    {
      this.is = is;
      hdr = new Header();
      hdr.read(is);
      // Set 0 marks a cleartext second header, but the payload is still encrypted, using the key
      // of set 1.
      byte[] key = queryKey.getInternalKey(hdr.encryptionSet != 0 ? hdr.encryptionSet : 1);
      if (key == null)
        throw new Exception("Missing encryption key.");
      twofishKeyObject = Twofish_Algorithm.makeKey(key);
      
      if (hdr.encryptionSet != 0) {
        hdr2encr = new Header2Encr();
        // Decrypting the second header checks its magic. A wrong key therefore fails here with
        // "Invalid file type." rather than producing garbage.
        hdr2encr.read(is, twofishKeyObject);
      }
      else {
        hdr2 = new Header2();
        hdr2.read(is);
      }
      encrNotDecr = false;
      // maxPos is the plain length, so padding after it is never delivered.
      maxPos = hdr.length;
    }
    
    /**
     * Constructor only used for encrypting files because the stream does not
     * have a magic field. The key is directly used to create a twofish 
     * crypter object.
     * @param is
     * @param ext No dot please.
     * @param length
     * @param encrSet
     * @param key
     * @throws IOException If length is greater than 2GB.
     * @throws InvalidKeyException 
     */
    public Input(InputStream is, String ext, long length, int encrSet, byte[] key) throws IOException, InvalidKeyException {
      // The header stores the length in 4 bytes that are read back as a signed int.
      if (length > Integer.MAX_VALUE)
        throw new IOException("Encrypted documents cannot exceed 2GB");
      this.is = is;
      twofishKeyObject = Twofish_Algorithm.makeKey(key);
      hdr = new Header();
      hdr.ext = ext.startsWith(".") ? ext.substring(1) : ext;
      hdr.length = (int)length;
      hdr.encryptionSet = encrSet;
      if (encrSet != 0) {
        hdr2encr = new Header2Encr();
      }
      else {
        hdr2 = new Header2();
      }
      encrNotDecr = true;
      // Because output buffer gets flushed when flush() is called, we have to
      // make sure, that this stream is complete, i.e the length of the data
      // must be known and the stream must not try to flush the rest of its
      // buffer some time later.
      // So we have to pad with 0 bytes up to the block size here.
      int padding = block.length - (hdr.length % block.length);
      maxPos = hdr.length + padding;
    }

    /**
     * Returns the total number of bytes this stream delivers.
     * @return 
     */
    public int getContentLength() {
      // When encrypting, this is 20 header bytes, plus 32 or 12 for the second header, plus the
      // padded payload. Length 300 with a set gives 20 + 32 + 384 = 436. When decrypting, it is
      // the plain length only.
      int len = maxPos;
      if (encrNotDecr) {
        len += Header.SIZE;
        if (hdr2encr != null)
          len += Header2Encr.SIZE;
        if (hdr2 != null)
          len += Header2.SIZE;
      }
      return len;
    }

    public Header getHeader() {
      return hdr;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
      {
        int rlen = -1;
        if (encrNotDecr && posHdr < Header.SIZE) {
          ByteArrayOutputStream bos = new ByteArrayOutputStream(Header.SIZE);
          hdr.write(bos);
          rlen = Math.min(len, Header.SIZE - posHdr);
          System.arraycopy(bos.toByteArray(), posHdr, b, off, rlen);
          posHdr += rlen;
        }
        else if (encrNotDecr && hdr2encr != null && posHdr2 < Header2Encr.SIZE) {
          ByteArrayOutputStream bos = new ByteArrayOutputStream(Header2Encr.SIZE);
          hdr2encr.write(bos, twofishKeyObject);
          rlen = Math.min(len, Header2Encr.SIZE - posHdr2);
          System.arraycopy(bos.toByteArray(), posHdr2, b, off, rlen);
          posHdr2 += rlen;          
        }
        else if (encrNotDecr && hdr2 != null && posHdr2 < Header2.SIZE) {
          ByteArrayOutputStream bos = new ByteArrayOutputStream(Header2.SIZE);
          hdr2.write(bos);
          rlen = Math.min(len, Header2.SIZE - posHdr2);
          System.arraycopy(bos.toByteArray(), posHdr2, b, off, rlen);
          posHdr2 += rlen;          
        }
        else if (pos < maxPos) {
          if (blockIdx == 0) {
            // Exact fill the block buffer and crypt it.
            while (len > 0) {
              // Read a full block.
              int r = 0;
              int n = 0;
              // Accumulates until the block is full or the stream ends. r starts at 0, so the
              // first test adds nothing.
              while (r != -1 && (n += r) != block.length) {
                r = is.read(block, n, block.length - n);
              }
              if (r == -1) {
                // When encrypting, a short final block is filled with zeros. maxPos, a multiple of
                // STREAM_BLOCK_SIZE, ends the stream after that block.
                if (encrNotDecr) {
                  // When we encrypt, we want to pad a whole block size by 0 bytes.
                  for (int i=n; i<block.length; ++i)
                    block[i] = 0;
                }
                else {
                  // With nothing left, this returns the bytes copied in this call, or -1 if there
                  // were none. Ciphertext must come in whole blocks, because encryption always
                  // pads to STREAM_BLOCK_SIZE.
                  if (n == 0)
                    return rlen;
                  // A partial block cannot be decrypted.
                  if (n != block.length)
                    throw new IllegalStateException("Internal file size error.");
                }
              }

              // Crypt the block.
              cryptBytes(block, twofishKeyObject, encrNotDecr);

              // Copy the block into b.
              int clen = Math.min(len, block.length);
              // Clamping at maxPos keeps the padding out of b.
              if (pos + clen > maxPos)
                clen = maxPos - pos;
              System.arraycopy(block, 0, b, off, clen);
              if (rlen == -1)
                rlen = 0;
              rlen += clen;
              pos += clen;
              off += clen;
              len -= clen;
              // When a block is only partly used, its rest stays in block, and the next call
              // serves it from blockIdx before reading new data.
              if (clen < block.length) {
                // It was the last block, remember index into rest.
                blockIdx = clen;
                break;
              }
            }
          }
          else {
            // Serves the rest of the current block, again clamped at maxPos.
            rlen = Math.min(len, block.length - blockIdx);
            if (pos + rlen > maxPos)
              rlen = maxPos - pos;
            System.arraycopy(block, blockIdx, b, off, rlen);
            blockIdx += rlen;
            if (blockIdx == block.length)
              blockIdx = 0;
            pos += rlen;
          }
        }
        // Returns -1 once both headers and the payload are exhausted.
        return rlen;
      }
    }

    @Override
    public int read() throws IOException {
      byte b[] = new byte[1];
      int r = read(b, 0, 1);
      return r != -1 ? b[0] & 0xFF : -1;
    }

    @Override
    public int available() throws IOException {
      if (encrNotDecr) {
        if (posHdr < Header.SIZE)
          return Header.SIZE - posHdr;
        if (hdr2encr != null && posHdr2 < Header2Encr.SIZE)
          return Header2Encr.SIZE - posHdr2;
        if (hdr2 != null && posHdr2 < Header2.SIZE)
          return Header2.SIZE - posHdr2;
      }
      if (pos < maxPos)
        return is.available();
      return 0;
    }

    @Override
    public void close() throws IOException {
      is.close();
      super.close();
    }

    @Override
    public synchronized void mark(int readlimit) {
      throw new UnsupportedOperationException("InputStream.mark is not supported");
    }

    @Override
    public synchronized void reset() throws IOException {
      // InputStream.reset throws IOException, so this stream cannot be reset; markSupported
      // returns false.
      super.reset();
      pos = 0;
      posHdr = 0;
      blockIdx = 0;
    }

    @Override
    public int read(byte[] b) throws IOException {
      return read(b, 0, b.length);
    }

    @Override
    public long skip(long n) throws IOException {
      throw new UnsupportedOperationException("InputStream.skip is not supported");
    }

    @Override
    public boolean markSupported() {
      return false;
    }

  }

  /**
   * Is a write only output stream for writing elo-twofish file format.
   *
   * When decrypting, the data written to the underlying stream never exceeds
   * the length specified by the header.
   */
  public static class Output extends OutputStream {
    private OutputStreamContentLength os;
    private byte block[] = new byte[STREAM_BLOCK_SIZE];
    private int blockIdx = 0;
    private Object twofishKeyObject;

    private Header hdr;
    private Header2Encr hdr2encr;
    private Header2 hdr2;
    QueryKey queryKey;
    boolean encrNotDecr;
    private int posHdr; // size of encrypted elo-twofish file format header is 20 
    ByteArrayOutputStream bosHdr; // used in decrypt mode only
    ByteArrayOutputStream bosHdr2; // The second header of 32 (encrypted) or 12 (cleartext) bytes
    /**
     * pos counts payload bytes written to the target. In decrypt mode it stops at hdr.length.
     */
    private int pos;
    private int posHdr2;
    
    
    /**
     * Constructor used for decrypting. The headers are parsed from the written
     * data and the key is taken from queryKey.
     * @param os
     * @param queryKey Used to query internal keys.
     */
    public Output(OutputStreamContentLength os, QueryKey queryKey) {
      // Decrypt mode starts with nothing known. The headers and the key come from the first bytes
      // written.
      this.os = os;
      this.queryKey = queryKey;
      encrNotDecr = false;        
      bosHdr = new ByteArrayOutputStream(Header.SIZE);
      bosHdr2 = new ByteArrayOutputStream(Math.max(Header2Encr.SIZE, Header2.SIZE));
    }
    
    /**
     * Constructor only used for encrypting files because the stream does not
     * have a magic field. The key is directly used to create a twofish 
     * crypter object.
     * @param os
     * @param ext No dot please.
     * @param length
     * @param encrSet
     * @param key
     * @throws IOException
     * @throws InvalidKeyException 
     */
    public Output(OutputStream os, String ext, int length, int encrSet, byte[] key) throws IOException, InvalidKeyException {
      // Encrypt mode writes both headers immediately, so the content callbacks are not needed.
      this.os = new OutputStreamContentLengthLong() {
        @Override
        public OutputStream getOutputStream() {
          return os;
        }
        
        @Override
        public void setContentLength(int len) {
        }
        
        @Override
        public void setContentLength(long len) {
        }
        
        @Override
        public void setContentType(String s) {
        }
      };
      twofishKeyObject = Twofish_Algorithm.makeKey(key);
      hdr = new Header();
      hdr.ext = ext.startsWith(".") ? ext.substring(1) : ext;
      hdr.length = length;
      hdr.encryptionSet = encrSet; 
      // length is the unpadded plain length. A reader uses it to drop the zero padding after the
      // last block.
      hdr.write(os);
      encrNotDecr = true;
      if (encrSet != 0) {
        hdr2encr = new Header2Encr();
        hdr2encr.write(os, twofishKeyObject);
      }
      else {
        hdr2 = new Header2();
        hdr2.write(os);
      }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
      // Header bytes may arrive split across any number of writes. They are collected in bosHdr
      // until all 20 are there.
      if (!encrNotDecr && len != 0 && posHdr < Header.SIZE) {
        // Read start of stream which must contain the magic number header.
        int rlen = Math.min(len, Header.SIZE - posHdr);
        bosHdr.write(b, off, rlen);
        posHdr += rlen;
        off += rlen;
        len -= rlen;
        if (posHdr == Header.SIZE) {
          // Header is there. Prepare all out informations.
          hdr = new Header();
          hdr.read(new ByteArrayInputStream(bosHdr.toByteArray()));

          byte[] key = queryKey.getInternalKey(hdr.encryptionSet);
          
          try {
            twofishKeyObject = Twofish_Algorithm.makeKey(key);
          }
          catch (InvalidKeyException e) {
            throw new Exception("Invalid encryption key.", e);
          }
          
          // Called once, before any payload byte. The type is the extension with a leading dot,
          // since Header.readEx adds one.
          os.setContentLength(hdr.length);
          // Information is read that should be written to the underlying
          // interface. Now we can do it.
          os.setContentType(hdr.ext);
        }
      }
      
      // The second header is 32 encrypted bytes for a set other than 0, and 12 clear bytes for set
      // 0. Reading the encrypted form checks its magic, so a wrong key throws here.
      if (!encrNotDecr && len != 0 && hdr != null && hdr.encryptionSet != 0 && posHdr2 < Header2Encr.SIZE) {
        // Read the encrypted second header.
        int rlen = Math.min(len, Header2Encr.SIZE - posHdr2);
        bosHdr2.write(b, off, rlen);
        posHdr2 += rlen;
        off += rlen;
        len -= rlen;
        if (posHdr2 == Header2Encr.SIZE) {
          // Header is there. Prepare all out informations.
          hdr2encr = new Header2Encr();
          hdr2encr.read(new ByteArrayInputStream(bosHdr2.toByteArray()), twofishKeyObject);
        }
      }
      else
      if (!encrNotDecr && len != 0 && hdr != null && hdr.encryptionSet == 0 && posHdr2 < Header2.SIZE) {
        // Read the cleartext second header.
        int rlen = Math.min(len, Header2.SIZE - posHdr2);
        bosHdr2.write(b, off, rlen);
        posHdr2 += rlen;
        off += rlen;
        len -= rlen;
        if (posHdr2 == Header2.SIZE) {
          // Header is there. Prepare all out informations.
          hdr2 = new Header2();
          hdr2.read(new ByteArrayInputStream(bosHdr2.toByteArray()));
        }
      }

      // If buffered data available finish buffer.
      if (len != 0 && blockIdx != 0) {
        // Input is from memory and reading it byte by byte is to inefficient overhead.
        // Work with arrays by direct mem copying instead.
        int rlen = Math.min(len, block.length - blockIdx);
        System.arraycopy(b, off, block, blockIdx, rlen);
        len -= rlen;
        blockIdx += rlen;
        if (blockIdx == block.length) {
          // Crypt the block and write it to the output.
          cryptBytes(block, twofishKeyObject, encrNotDecr);
          // When decrypting, at most hdr.length - pos bytes go out, which drops the padding. With
          // hdr.length 300 the blocks yield 128, 128, then 44, and 0 for any further block.
          int n = encrNotDecr ? block.length : Math.min(block.length, hdr.length - pos);
          os.getOutputStream().write(block, 0, n);
          pos += n;
          blockIdx = 0;
        }
        off += rlen;
      }

      // When len is still not exhausted, process full blocks.
      // If nothing is left or the rest is empty, nblocks will be 0.
      if (len != 0) {
        // Full blocks are taken straight from b.
        int nblocks = len / block.length;
        for (int bix=0; bix<nblocks; ++bix) {
          System.arraycopy(b, off, block, 0, block.length);
          // Crypt the block and write it to the output.
          cryptBytes(block, twofishKeyObject, encrNotDecr);
          int n = encrNotDecr ? block.length : Math.min(block.length, hdr.length - pos);
          os.getOutputStream().write(block, 0, n);
          pos += n;
          off += block.length;
          len -= block.length;
        }
      }
      // Is there some waste data to push to the buffer for later processing?
      if (len != 0) {
        // A rest shorter than one block waits for the next write or flush.
        System.arraycopy(b, off, block, 0, len);
        blockIdx = len;
      }
    }

    @Override
    public void flush() throws IOException {
      // When decrypting, ciphertext comes in whole blocks, so a rest means the input was cut
      // short. When encrypting, the rest is padded with zeros and written. Flush must therefore
      // follow the last write, because a later write would start a new block after the padding.
      if (blockIdx != 0) {
        if (!encrNotDecr)
          throw new Exception("Invalid file size.");

        // Add padding bytes for the last block.
        for (int i=blockIdx; i<block.length; ++i) {
          block[i] = 0;
        }

        // The last block is encrypted and written to out stream.
        cryptBytes(block, twofishKeyObject, encrNotDecr);
        os.getOutputStream().write(block, 0, block.length);
        blockIdx = 0;
      }
    }

    @Override
    public void write(int b) throws IOException {
      byte buf[] = { (byte)b };
      write(buf, 0, 1);
    }

    @Override
    public void close() throws IOException {
      // All buffered data must have been flushed before closing.
      if (blockIdx != 0)
        throw new Exception("Flush had to be called.");
      os.getOutputStream().close();
    }

    @Override
    public void write(byte[] b) throws IOException {
      write(b, 0, b.length);
    }
  }

  public static class KeyMap implements QueryKey {
    private static class KeyPair {
      byte[] externalKey;
      byte[] internalKey;

      KeyPair(byte[] externalKey, byte[] internalKey) {
        this.externalKey = externalKey;
        this.internalKey = internalKey;
      }
    }
    
    /**
     * Holds the keys per encryption set. The copy constructor copies the map but shares the
     * KeyPair objects and their arrays.
     */
    private HashMap<Integer, KeyPair> map = new HashMap(Header.MAX_ENCRYPTION_SET);
    
    public KeyMap() {
    }
    
    public KeyMap(KeyMap kmOrig) {
      map = new HashMap(kmOrig.map);
    } 

    public void addKey(int encrSet, byte[] externalKey, byte[] internalKey) {
      map.put(encrSet, new KeyPair(externalKey, internalKey));
    }

    public void removeKey(int encrSet) {
      map.remove(encrSet);
    }

    @Override
    public byte[] getInternalKey(int encrSet) {
      KeyPair p = map.get(encrSet);
      if (p == null)
        return null;
      return p.internalKey;
    }

    @Override
    public byte[] getExternalKey(int encrSet) {
      KeyPair p = map.get(encrSet);
      if (p == null)
        return null;
      return p.externalKey;
    }
  }
  
  public interface QueryKey {
    byte[] getInternalKey(int encrSet);
    byte[] getExternalKey(int encrSet);
  }
  
  /**
   * Input stream delivering the encrypted elo-twofish format of a plain stream.
   */
  public static class InputEncrypt extends Input {
    public InputEncrypt(InputStream is, String ext, long length, int encrSet, byte[] key) throws IOException, InvalidKeyException {
      super(is, ext, length, encrSet, key);
    }
  }

  /**
   * Input stream delivering the plain data of an elo-twofish formatted stream.
   */
  public static class InputDecrypt extends Input {
    public InputDecrypt(InputStream is, QueryKey queryKey) throws IOException, InvalidKeyException {
      super(is, queryKey);
    }
  }

  /**
   * Constructor only used for encrypting files because the stream does not
   * have a magic field. The key is directly used to create a twofish 
   * crypter object.
   */
  public static class OutputEncrypt extends Output {
    public OutputEncrypt(OutputStream os, String ext, int length, int encrSet, byte[] key) throws IOException, InvalidKeyException {
      super(os, ext, length, encrSet, key);
    }
  }

  /**
   * Constructor only used for decrypting files. It must read the EloTwofish
   * file header before decryption can proceed.
   */
  public static class OutputDecrypt extends Output {
    public OutputDecrypt(OutputStreamContentLength os, QueryKey queryKey) throws IOException, InvalidKeyException {
      super(os, queryKey);
    }
  }

  /**
   * Layout: bytes 0..7 are the magic with a zero byte, 8..14 the extension with its dot, 15 the
   * encryption set and 16..19 the plain length, little endian.
   */
  public static class Header {
    /**
     * 20 bytes == Fixed size of the header
     */
    public static final int SIZE = 20;
    public static final int MAX_ENCRYPTION_SET = 16;
    /**
    Is a magic byte sequence which identifies the file as Elo-Twofish encrypted
    file.
     */
    public static final String MAGIC = "EloTwoF";

    /**
     * Is a 7 letter string for recognizing the Elo-Twofish format.
     */
    public String magic;
    /**
     * Is the FQ extension of the contents.
     */
    public String ext;
    /**
     * Zero for plain txt. Otherwise it is an ID of a set of crypt keys.
     */
    public int encryptionSet;
    /**
     * The lngth of the contents uncrypted.
     * Without padding, which may appear at the end of the encrypted file because
     * of the fixed block size usage of the twofish encryption. 
     */
    public int length;

    public Header() {
      magic = MAGIC;
    }

    public void read(InputStream is) throws IOException {
      readEx(is, true);
    }
    
    public boolean readEx(InputStream is, boolean throwEx) throws IOException {
      byte buf[] = new byte[SIZE];
      int n = readBytes(is, buf, 0, buf.length);
      if (n != buf.length) {
        if (throwEx)
          throw new IOException("Missing EloTwofish header.");
        else
          return false;
      }
      // trim also removes the zero byte after the magic, since it drops characters up to U+0020.
      magic = new String(buf, 0, 8).trim();
      ext = new String(buf, 8, 7).trim();
      // This is a signed byte: values above 127 become negative and fail the set check.
      encryptionSet = buf[15];
      length = buf[16] & 0xFF;
      length |= (buf[17] & 0xFF) << 8;
      length |= (buf[18] & 0xFF) << 16;
      length |= (buf[19] & 0xFF) << 24;
      if (!magic.equals(MAGIC)) {
        if (throwEx)
          throw new IOException("Invalid EloTwofish header.");
        else
          return false;
      }

      if (encryptionSet < 0 || encryptionSet > MAX_ENCRYPTION_SET) {
        if (throwEx)
          throw new IOException("Invalid encryption set.");
        else
          return false;
      }
      // A length with the top bit set reads as negative, so the largest accepted length is
      // Integer.MAX_VALUE.
      if (length < 0) {
        if (throwEx)
          throw new IOException("Invalid file length.");
        else
          return false;
      }
      if (!ext.startsWith("."))
        ext = "." + ext;
      return true;
    }

    /**
     * Writes the header with the current ext, adding a leading dot if missing.
     * @param os
     * @throws IOException 
     */
    public void write(OutputStream os) throws IOException {
      byte buf[] = new byte[SIZE];
      // The dot is added to ext itself. Including the dot, the extension must fit in 7 bytes
      // (bytes 8..14); a longer one makes arraycopy throw.
      if (!ext.startsWith("."))
        ext = "." + ext;
      System.arraycopy(MAGIC.getBytes(), 0, buf, 0, MAGIC.length());
      System.arraycopy(ext.getBytes(), 0, buf, 8, ext.length());
      // Only the low byte of encryptionSet is stored; its range is checked on reading.
      buf[15] = (byte)(encryptionSet & 0xFF);
      buf[16] = (byte)(length & 0xFF);
      buf[17] = (byte)((length >> 8) & 0xFF);
      buf[18] = (byte)((length >> 16) & 0xFF);
      buf[19] = (byte)((length >> 24) & 0xFF);
      os.write(buf);
    }
  }
  
  /**
    Just a 32 byte reserved space for encryption.
   */
  public static class Header2Encr {
    /**
     * 32 bytes == Fixed size of the header
     */
    public static final int SIZE = 32;
    /**
    Is a magic byte sequence which identifies the file as Elo-Twofish encrypted
    file.
     */
    public static final String MAGIC = "EloTwoF";

    /**
     * Is a 7 letter string for recognizing the Elo-Twofish format.
     */
    public String magic;
    
    public Header2Encr() {
      magic = MAGIC;
    }

    public void read(InputStream is, Object twofishKeyObject) throws IOException {
      byte buf[] = new byte[SIZE];
      int n = readBytes(is, buf, 0, buf.length);
      if (n != buf.length) {
        throw new Exception("Missing EloTwofish header 2 encr.");
      }
      cryptBytes(buf, twofishKeyObject, false);
      magic = new String(buf, 0, 8).trim();
      if (!magic.equals(MAGIC)) {
        throw new Exception("Invalid file type.");
      }
    }

    public void write(OutputStream os, Object twofishKeyObject) throws IOException {
      byte buf[] = new byte[SIZE];
      // The magic plus zeros, encrypted as two 16-byte blocks, lets a reader check the key.
      System.arraycopy(MAGIC.getBytes(), 0, buf, 0, MAGIC.length());
      cryptBytes(buf, twofishKeyObject, true);
      os.write(buf);
    }
  }

  /**
    Just a 12 byte reserved space.
   */
  public static class Header2 {
    /**
     * 12 bytes == Fixed size of the header
     */
    public static final int SIZE = 12;
    /**
    Is a magic byte sequence which identifies the file as Elo-Twofish encrypted
    file.
     */
    public static final String MAGIC = "EloTwoF";

    /**
     * Is a 7 letter string for recognizing the Elo-Twofish format.
     */
    public String magic;
    
    public Header2() {
      magic = MAGIC;
    }

    public void read(InputStream is) throws IOException {
      byte buf[] = new byte[SIZE];
      int n = readBytes(is, buf, 0, buf.length);
      if (n != buf.length) {
        throw new Exception("Missing EloTwofish header 2.");
      }
      magic = new String(buf, 0, 8).trim();
    }

    public void write(OutputStream os) throws IOException {
      byte buf[] = new byte[SIZE];
      System.arraycopy(MAGIC.getBytes(), 0, buf, 0, MAGIC.length());
      os.write(buf);
    }
  }

  /**
   * Returns the number of bytes read, or -1 if the end of stream was reached
   * before len bytes were read.
   */
  protected static int  readBytes(InputStream is, byte[] buf, int offs, int len) throws IOException {
    // read may return fewer bytes than requested, so this loops. When the stream ends early it
    // returns -1, never a partial count. With len 0 it returns 0 without reading.
    int r = 0;
    int n = 0;
    while (r != -1 && (n += r) != len) {
      r = is.read(buf, offs + n, len - n);
    }
    return r == -1 ? -1 : n;
  }

  /**
   * Crypts buf in place in twofish blocks of 16 bytes.
   * @param buf
   * @param twofishKeyObject
   * @param encrNotDecr
   */
  protected static void  cryptBytes(byte[] buf, Object twofishKeyObject, boolean encrNotDecr) {
    // The length of buf must be a multiple of 16; callers pass 128 or 32 bytes.
    for (int i=0; i<buf.length; i+=Twofish_Algorithm.BLOCK_SIZE) {
      byte[] decoded = encrNotDecr ? Twofish_Algorithm.blockEncrypt(buf, i, twofishKeyObject) :
        Twofish_Algorithm.blockDecrypt(buf, i, twofishKeyObject);
      System.arraycopy(decoded, 0, buf, i, decoded.length);
    }
  }

  /**
   * Encrypt elo-2Fish means to copy the encrypted elo-twofish header to front
   * of the encrypted file.
   * @param srcFile
   * @param destFile
   * @param encrKey
   * @throws InvalidKeyException 
   */
  public static void encrypt(File srcFile, File destFile, int encrSet, QueryKey encrKey) throws InvalidKeyException, IOException {
    // encrSet only selects the key; internalCryptFile always writes set 1 into the header.
    internalCryptFile(srcFile, destFile, true, false, encrKey.getInternalKey(encrSet), 0x10000);
  }

  /**
   * Decrypt elo-2Fish means to remove the header after internal validation.
   * @param srcFile
   * @param destFile
   * @param encrKey
   * @throws InvalidKeyException 
   */
  public static void decrypt(File srcFile, File destFile, int encrSet, QueryKey encrKey) throws InvalidKeyException, IOException {
    internalCryptFile(srcFile, destFile, false, false, encrKey.getInternalKey(encrSet), 0x10000);
  }

  private static String getFileExt(File file) {
    String ext = file.getName();
    int p = ext.lastIndexOf(".");
    if (p >= 0)
      ext = ext.substring(p);
    else
      ext = "";
    return ext;
  }

  private static void internalCryptFile(File srcFile, File destFile, boolean encrNotDecr,
    boolean useInputNotOutput, byte[] key, int internalBufSize) throws IOException, InvalidKeyException {
    FileInputStream fis = null;
    FileOutputStream fos = null;
    int encrSet = 1;
    OutputStream os = null;
    InputStream is = null;
    KeyMap keyMap = new KeyMap();
    // The single key serves as both the external and the internal key of set 1.
    keyMap.addKey(1, key, key);
    try {
      fis = new FileInputStream(srcFile);
      fos = new FileOutputStream(destFile);
      if (encrNotDecr) {
        if (useInputNotOutput) {
          // Input upload.
          InputEncrypt dis = new InputEncrypt(fis, getFileExt(srcFile), (int)srcFile.length(), encrSet, key);
          os = fos;
          is = dis;
        }
        else {
          // Output download.
          os = new OutputEncrypt(fos, getFileExt(srcFile), (int)srcFile.length(), encrSet, key);
          is = fis;
        }
      }
      else {
        if (useInputNotOutput) {
          // Input download.
          InputDecrypt dis = new InputDecrypt(fis, keyMap);
          is = dis;
          // Only set 1 is accepted, which matches what encrypt writes.
          if (dis.getHeader().encryptionSet != 1)
            throw new IllegalStateException("Wrong encryption set");
          os = fos;
        }
        else {
          // Output upload.
          final OutputStream fosFinal = fos;
          OutputStreamContentLength oscl = new OutputStreamContentLengthLong() {
            @Override
            public OutputStream getOutputStream() {
              return fosFinal;
            }

            @Override
            public void setContentLength(int len) {
            }

            @Override
            public void setContentLength(long len) {
            }

            @Override
            public void setContentType(String s) {
            }
          };
          os = new OutputDecrypt(oscl, keyMap);
          is = fis;
        }
      }
      
      byte[] buf = new byte[internalBufSize];
      int len = 0;
      while ((len = is.read(buf, 0, buf.length)) != -1) {
        os.write(buf, 0, len);
      }
      // Writes the padded last block in encrypt mode. A plain FileOutputStream has nothing to
      // flush.
      os.flush();
    }
    finally {
      // The stream wrappers also close fos and fis. Closing an already closed file stream has no
      // effect.
      if (os != null)
        os.close();
      if (is != null)
        is.close();
      if (fos != null)
        fos.close();
      if (fis != null)
        fis.close();
    }
  }
  
  private static File makeTestFile(int size) throws IOException {
    Random rand = new Random(1);
    File file = File.createTempFile("twof", ".test");
    FileOutputStream fos = new FileOutputStream(file);
    byte[] buf = new byte[size];
    rand.nextBytes(buf);
    for (int i=0; i<buf.length; ++i) {
      // Make it readable to look.
      buf[i] = (byte)('A' + buf[i] % ('Z' - 'A' + 1));
    }
    fos.write(buf);
    fos.close();
    return file;
  }
  
  private static void testTwofBuf(File plainTextFile, boolean useInputNotOutput, int bufSize) throws IOException, InvalidKeyException {
    String pwd = "hallodallo";
    byte[] key = Md5Hash.getMD5AsByteArray(pwd);
    String md5 = new EloFile(plainTextFile.getAbsolutePath()).createMd5();
    File encrFile = File.createTempFile("twof", ".etf");
    try {
      internalCryptFile(plainTextFile, encrFile, true, useInputNotOutput, key, bufSize);
      internalCryptFile(encrFile, plainTextFile, false, useInputNotOutput, key, bufSize);
    }
    finally {
      encrFile.delete();
    }
    String md5_2 = new EloFile(plainTextFile.getAbsolutePath()).createMd5();
    if (!md5.equals(md5_2))
      throw new IllegalStateException("Wrong MD5");
  }
  
  private static void testTwof(boolean useInputNotOutput, int fileSize) throws IOException, InvalidKeyException {
    File file = makeTestFile(fileSize);
    try {
      final int BS = 16;
      // Buffer sizes around one, two and three 16-byte blocks drive the partial block paths of
      // read and write.
      int[] bufSizes = {0x1000, 1, BS-1, BS, BS+1, BS*2-1, BS*2, BS*2+1, BS*3-1, BS*3, BS*3+1, 12345};
      for (int i=0; i<bufSizes.length; ++i) {
        System.out.println("    bufSize=" + bufSizes[i]);
        testTwofBuf(file, useInputNotOutput, bufSizes[i]);
      }
    }
    finally {
      file.delete();
    }
  }
  
  
  public static void main(String[] args) {
    final int BS = 16;
    // File sizes on both sides of the block boundaries, run through both the Input and the Output
    // classes.
    int[] fileSizes = {BS-1, 1, BS, BS+1, BS*2-1, BS*2, BS*2+1, BS*3-1, BS*3, BS*3+1, 0x1000, 123456};
    for (int io=0; io<2; ++io) {
      final boolean useInputNotOutput = (io == 1);
      System.out.println("useInputNotOutput=" + useInputNotOutput);
      for (int i=0; i<fileSizes.length; ++i) {
        try {
          System.out.println("  fileSize=" + fileSizes[i]);
          testTwof(useInputNotOutput, fileSizes[i]);
        }
        catch (IOException ex) {
          Logger.getLogger(EloTwofishStream.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InvalidKeyException ex) {
          Logger.getLogger(EloTwofishStream.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
    }
  }
}
