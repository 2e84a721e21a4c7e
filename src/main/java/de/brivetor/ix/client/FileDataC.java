package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

/**
 * Member masks and constant FileData instances for transferring binary file contents.
 */
public class FileDataC implements Serializable
{
  /**
   * Changing this value breaks deserialization of FileDataC instances serialized with the old
   * value.
   */
  private static final long serialVersionUID = 1011013570L;
  
  /**
   * Content type member
   */
  public static final long mbContentType = 1L;
  
  /**
   * Binary data member
   */
  public static final long mbData = 2L;
  
  /**
   * Stream member
   */
  public static final long mbStream = 4L;
  
  /**
   * Constant FileData instance with content type and binary data
   */
  public final static FileDataZ mbDataArray = BValueClass.seal(new FileDataZ(0L + mbContentType + mbData));
  
  /**
   * Constant FileData instance with content type and stream
   */
  public final static FileDataZ mbDataStream = BValueClass.seal(new FileDataZ(0L + mbContentType + mbStream));
  
  /**
   * Maximum allowed size for blob data within calls.
   */
  public static final long MAX_BLOB_LENGTH = 1048576L; 
  
  /**
   * Defaults to 0. The setter stores any int without a range check.
   */
  protected int lnContentType;
  
  
  public FileDataC()
  {
  }
  
  
  public int getLnContentType()
  {
    return lnContentType;
  }
  
  public void setLnContentType(int lnContentType)
  {
    this.lnContentType = lnContentType;
  }
}
