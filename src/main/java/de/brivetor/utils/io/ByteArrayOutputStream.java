package de.brivetor.utils.io;

/**
 * Output stream that collects the written bytes in a growing byte array.
 */
public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream
{
  public ByteArrayOutputStream()
  {
    super();
  }

  /**
   * size is only the initial capacity. A negative value throws IllegalArgumentException.
   */
  public ByteArrayOutputStream(int size)
  {
    super(size);
  }
}
