package de.brivetor.utils.io;

/**
 * Input stream that reads from a byte array.
 */
public class ByteArrayInputStream extends java.io.ByteArrayInputStream
{
  public ByteArrayInputStream(byte[] buf)
  {
    super(buf);
  }

  /**
   * Reads at most length bytes from offset. The array is read in place and not copied.
   */
  public ByteArrayInputStream(byte[] buf, int offset, int length)
  {
    super(buf, offset, length);
  }
}
