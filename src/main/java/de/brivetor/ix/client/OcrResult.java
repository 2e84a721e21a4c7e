package de.brivetor.ix.client;

/**
* Result of OCR request.
*/
public class OcrResult extends ValueClass {
  private static final long serialVersionUID = 1L;
	protected int exceptionID;

  /**
   * ID which was sent with the request
   */
  protected long eventId;

  /**
   * exception which occured during OCR processing.<br> 
   * this._attrclass: <code>java.lang.String</code><br>
   * null allowed: true<br>
   */
  protected String exception;

  /**
   * The OCR result
   */
  protected OcrResultRecognizeFile recognizeFile;

  /**
   * OCR languages
   */
  protected OcrResultQueryLanguages queryLanguages;

  /**
   * create a OcrResult
   */
  public OcrResult() {
  }

  /**
   * @return a String representation.
   */
  public String toString() 
  {
    // The field is printed directly, so an exception that was never read prints as null, not "".
    return "[eventId="+eventId+", exception="+exception+
      ", recognizeFile="+recognizeFile+", queryLanguages="+queryLanguages+"]";
  }


  /**
   * get the eventId. ID which was sent with the request
   * @see #setEventId(long)
   */
  public long getEventId() {
    return eventId;
  }


  /**
   * set the eventId. ID which was sent with the request
   * @see #getEventId()
   */
  public void setEventId(long eventId) {
    this.eventId = eventId;
  }


  /**
   * get the exception. exception which occured during OCR processing.
   * @see #setException(String)
   */
  public String getException() {
    if (exception == null) {
      // After this call the field holds "", so a null check on the field no longer shows that no
      // exception was set.
      exception = "";
    }
    return exception;
  }


  /**
   * set the exception. exception which occured during OCR processing.
   * @see #getException()
   */
  public void setException(String exception) {
    this.exception = exception;
  }


  /**
   * get the recognizeFile. The OCR result
   * @see #setRecognizeFile(OcrResultRecognizeFile)
   */
  public OcrResultRecognizeFile getRecognizeFile() {
    return recognizeFile;
  }


  /**
   * set the recognizeFile. The OCR result
   * @see #getRecognizeFile()
   */
  public void setRecognizeFile(OcrResultRecognizeFile recognizeFile) {
    this.recognizeFile = recognizeFile;
  }


  /**
   * get the queryLanguages. OCR languages
   * @see #setQueryLanguages(OcrResultQueryLanguages)
   */
  public OcrResultQueryLanguages getQueryLanguages() {
    return queryLanguages;
  }


  /**
   * set the queryLanguages. OCR languages
   * @see #getQueryLanguages()
   */
  public void setQueryLanguages(OcrResultQueryLanguages queryLanguages) {
    this.queryLanguages = queryLanguages;
  }

	public int getExceptionID() {
		return exceptionID;
	}

	public void setExceptionID(int exceptionID) {
		this.exceptionID = exceptionID;
	}
}
