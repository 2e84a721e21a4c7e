package de.brivetor.utils.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Locale;

/**
 * Byte order marks of the Unicode encodings. {@link #toString()} returns the
 * charset name of the mark ("" for {@link #NONE}).
 */
public enum ByteOrderMark
{
  NONE("", new byte[0]),
  UTF8("UTF-8", new byte[] { (byte)0xEF, (byte)0xBB, (byte)0xBF }),
  UTF16LE("UTF-16LE", new byte[] { (byte)0xFF, (byte)0xFE }),
  UTF16BE("UTF-16BE", new byte[] { (byte)0xFE, (byte)0xFF });

  private final String charset;
  private final byte[] bytes;

  private ByteOrderMark(String charset, byte[] bytes)
  {
    this.charset = charset;
    this.bytes = bytes;
  }

  /**
   * @return number of bytes of the mark
   */
  public int length()
  {
    return bytes.length;
  }

  /**
   * Writes the mark into the stream.
   */
  public void writeBom(OutputStream os) throws IOException
  {
    os.write(bytes);
  }

  @Override
  public String toString()
  {
    return charset;
  }

  /**
   * @param charset charset name
   * @return the mark written for this charset, NONE if it has none
   */
  public static ByteOrderMark fromString(String charset)
  {
    // Example: "utf_8" becomes "UTF-8". A null name is treated like an unknown name and gives
    // NONE.
    String cs = charset != null ? charset.toUpperCase(Locale.ENGLISH).replace("_", "-") : "";
    if (cs.equals("UTF-8") || cs.equals("UTF8")) {
      return UTF8;
    }
    if (cs.equals("UTF-16LE") || cs.equals("UNICODELITTLEUNMARKED")) {
      return UTF16LE;
    }
    // Plain "UTF-16" is written big-endian, with the FE FF mark.
    if (cs.equals("UTF-16BE") || cs.equals("UTF-16") || cs.equals("UNICODEBIGUNMARKED")) {
      return UTF16BE;
    }
    return NONE;
  }

  /**
   * Reads the mark at the start of the stream. The stream must support mark/reset.
   * The mark's bytes are consumed; without a mark nothing is consumed.
   */
  public static ByteOrderMark readBom(InputStream is) throws IOException
  {
    // The read limit of 4 covers the three bytes read below. On a stream without mark support,
    // reset throws an IOException.
    is.mark(4);
    byte[] head = new byte[3];
    int n = 0, r;
    // Loops because one read may return fewer bytes than asked. A stream shorter than three bytes
    // leaves n below 3, so only the shorter marks can match.
    while (n < head.length && (r = is.read(head, n, head.length - n)) != -1) {
      n += r;
    }
    is.reset();
    // The marks start with different bytes, so the order of the checks does not change the result.
    for (ByteOrderMark bom : new ByteOrderMark[] { UTF8, UTF16LE, UTF16BE }) {
      if (n >= bom.bytes.length) {
        boolean match = true;
        for (int i = 0; i < bom.bytes.length; i++) {
          match &= head[i] == bom.bytes[i];
        }
        if (match) {
          long skip = bom.bytes.length;
          // skip may skip fewer bytes than asked, so it is repeated until the whole mark is
          // consumed.
          while (skip > 0) {
            skip -= is.skip(skip);
          }
          return bom;
        }
      }
    }
    return NONE;
  }

  /**
   * Returns a reader for the stream in the charset of its mark; without a
   * mark the platform's default charset is used.
   */
  public static Reader getReader(InputStream is) throws IOException
  {
    // Buffered so that readBom can mark and reset even when the given stream cannot.
    InputStream bis = new BufferedInputStream(is);
    ByteOrderMark bom = readBom(bis);
    if (bom == NONE) {
      return new InputStreamReader(bis);
    }
    return new InputStreamReader(bis, bom.toString());
  }

  /**
   * Writes the mark of the charset into the stream and returns a writer
   * for it.
   */
  public static Writer getWriter(OutputStream os, String charset) throws IOException, UnsupportedEncodingException
  {
    ByteOrderMark bom = fromString(charset);
    bom.writeBom(os);
    // Known names are replaced by the canonical name, e.g. "utf8" is opened as "UTF-8". Other
    // names are passed on unchanged.
    return new OutputStreamWriter(os, bom == NONE ? charset : bom.toString());
  }
}
