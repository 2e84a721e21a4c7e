package de.brivetor.ix.client;

/**
* Send OCR job.
*/
public class OcrInfo extends ValueClass {

  /**
   * ID of the bus
   */
  protected long busId;

  /**
   * the ID of the event message
   */
  protected long eventId;

  /**
   * language of the messages
   * @see OcrInfoC
   */
  protected int messagesLanguage;

  /**
   * OCR file
   */
  protected OcrInfoRecognizeFile recognizeFile;

  /**
   * OCR query languages
   * @see OcrInfoQueryLanguages
   */
  protected OcrInfoQueryLanguages queryLanguages;

  private static final long serialVersionUID = 1L;

  /**
   * create a OcrInfo
   */
  public OcrInfo() {
  }

  /**
   * @return a String representation.
   */
  public String toString() 
  {
    // messagesLanguage is not printed.
    return "[busId="+busId+", eventId="+eventId+
      ", recognizeFile="+recognizeFile+", queryLanguages="+queryLanguages+"]";
  }


  /**
   * get the busId. ID of the bus
   * @see #setBusId(long)
   */
  public long getBusId() {
    return busId;
  }


  /**
   * set the busId. ID of the bus
   * @see #getBusId()
   */
  public void setBusId(long busId) {
    // These setters do not mark changedMembers.
    this.busId = busId;
  }


  /**
   * get the eventId. the ID of the event message
   * @see #setEventId(long)
   */
  public long getEventId() {
    return eventId;
  }


  /**
   * set the eventId. the ID of the event message
   * @see #getEventId()
   */
  public void setEventId(long eventId) {
    this.eventId = eventId;
  }


  /**
   * get the recognizeFile. OCR file
   * @see #setRecognizeFile(OcrInfoRecognizeFile)
   */
  public OcrInfoRecognizeFile getRecognizeFile() {
    return recognizeFile;
  }


  /**
   * set the recognizeFile. OCR file
   * @see #getRecognizeFile()
   */
  public void setRecognizeFile(OcrInfoRecognizeFile recognizeFile) {
    this.recognizeFile = recognizeFile;
  }


  /**
   * get the queryLanguages. OCR query languages
   * @see #setQueryLanguages(OcrInfoQueryLanguages)
   */
  public OcrInfoQueryLanguages getQueryLanguages() {
    return queryLanguages;
  }


  /**
   * set the queryLanguages. OCR query languages
   * @see #getQueryLanguages()
   */
  public void setQueryLanguages(OcrInfoQueryLanguages queryLanguages) {
    this.queryLanguages = queryLanguages;
  }


  /**
   * get the messagesLanguage. language of the messages
   * @see #setMessagesLanguage(int)
   */
  public int getMessagesLanguage() {
    return messagesLanguage;
  }


  /**
   * set the messagesLanguage. language of the messages
   * @see #getMessagesLanguage()
   */
  public void setMessagesLanguage(int messagesLanguage) {
    // The value should be one of the OcrInfoC MESSAGES_LANGUAGE_* constants, from 0 to 16. No
    // range check is made here.
    this.messagesLanguage = messagesLanguage;
  }

}
