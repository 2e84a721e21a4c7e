package de.brivetor.ix.client;

/**
* notification info: contains counters for different kind of notification 
* messages
*/
public class NotifyServerInfo extends ValueClass {
  private static final long serialVersionUID = 1L;

  /**
   * the number of scan messages
   */
  protected int scanCount;

  /**
   * @return a String representation.
   */
  public String toString() 
  {
    // The fields are printed with ocrCount first, even though scanCount is declared first.
    return "[ocrCount="+ocrCount+", scanCount="+scanCount+"]";
  }


  /**
   * get the scanCount. the number of scan messages
   * @see #setScanCount(int)
   */
  public int getScanCount() {
    return scanCount;
  }


  /**
   * set the scanCount. the number of scan messages
   * @see #getScanCount()
   */
  public void setScanCount(int scanCount) {
    // The setters here do not touch changedMembers, unlike the setters in NoteTemplate and ObjKey.
    this.scanCount = scanCount;
  }


  /**
   * the number of ocr messages
   */
  protected int ocrCount;

  /**
   * get the ocrCount. the number of ocr messages
   * @see #setOcrCount(int)
   */
  public int getOcrCount() {
    return ocrCount;
  }


  /**
   * set the ocrCount. the number of ocr messages
   * @see #getOcrCount()
   */
  public void setOcrCount(int ocrCount) {
    this.ocrCount = ocrCount;
  }


  /**
   * create a deep copy of rhs. This leaves no shared mutable objects with rhs.
   */
  public NotifyServerInfo(NotifyServerInfo rhs) {
    this.scanCount = rhs.scanCount;
    this.ocrCount = rhs.ocrCount;
  }

  /**
   * create a NotifyServerInfo
   */
  public NotifyServerInfo() {
  }

}
