package de.brivetor.utils.io;

import de.brivetor.utils.sec.Md5Hash;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A file that can compute the MD5 hash of its content and copy its content
 * from or to a stream.
 */
public class EloFile extends File
{
  private static final long serialVersionUID = 1L;

  public EloFile(String pathname)
  {
    super(pathname);
  }

  public EloFile(File file)
  {
    // Only the path of the given file is taken over.
    super(file.getPath());
  }

  /**
   * @return MD5 hash of the file content as upper case hex string
   */
  public String createMd5() throws IOException
  {
    MessageDigest md;
    try {
      md = MessageDigest.getInstance("MD5");
    }
    catch (NoSuchAlgorithmException e) {
      // MD5 is an algorithm every Java platform must provide. The checked exception is turned into
      // an IOException to keep the signature.
      throw new IOException(e.toString());
    }
    InputStream is = new FileInputStream(this);
    try {
      byte[] buf = new byte[0x10000];
      int len;
      while ((len = is.read(buf)) != -1) {
        md.update(buf, 0, len);
      }
    }
    finally {
      is.close();
    }
    return Md5Hash.convertByteArrayToHexString(md.digest());
  }

  /**
   * Writes everything the stream delivers into this file.
   */
  public void write(InputStream is) throws IOException
  {
    // An existing file is truncated before copying. The input stream stays open and remains the
    // caller's to close.
    OutputStream os = new FileOutputStream(this);
    try {
      copy(is, os);
    }
    finally {
      os.close();
    }
  }

  /**
   * Copies the file content into the stream.
   */
  public void read(OutputStream os) throws IOException
  {
    InputStream is = new FileInputStream(this);
    try {
      copy(is, os);
    }
    finally {
      is.close();
    }
  }

  private static void copy(InputStream is, OutputStream os) throws IOException
  {
    byte[] buf = new byte[0x10000];
    int len;
    while ((len = is.read(buf)) != -1) {
      os.write(buf, 0, len);
    }
    // Flushes the target but closes neither stream. Closing is left to the caller or to the
    // wrapping method.
    os.flush();
  }
}
