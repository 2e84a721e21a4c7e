package de.brivetor.ix.client;

/**
 * This class contains the definitions of image data or image document object,
 * the language model for foreign languages, pages of PDF document to be
 * processed, format of output text file
 */
public
class OcrInfoRecognizeFile extends ValueClass
{
	protected int whitespace;
	protected String originalFileName;
	protected int pdfQuality;
	protected int pdfCompliance;
	protected int encoding;
	protected int spaces;

  /** Container for an image file as input for OCR module. */
  protected FileData imageData;
  /** GUID of SORAX document. */
  protected String objId;
  /** Page number from sorax document. */
  protected int pageNo;
  /** List of page numbers. */
  protected int[] pageNumbers;
  /**
   * List of languages used to build Language Model. Must be {MESSAGES_LANGUAGE_xxx}
   * constants from OcrInfo class.
   */
  protected String[] recognizeLangs;
  /** If set, OCR is performed only on given Rect. */
  protected OcrRect[] recognizeRects;
  /** Coordinates unit for OcrRects. */
  protected int rectUnit;
  /** If set, it's used as time limit in seconds for OCR. */
  protected int timeoutSeconds;
  /** If set and larger than timeoutSeconds value, it's used as time limit in seconds for page. */
  protected int pageTimeout;
  /** OCR must try to recognize single character of word. */
  protected int minCharConfidence;
  /** OCR must try to replace character with another (like, cyrillic "a" to latin) if seems to be it reflects. */
  protected int replaceChar;
  /** Accuracy: 1 - fast recognition in low resolution, 3 - high accuracy recognition. */
  protected int accuracy;
  /** If set, OCR recognizes only a single text column. */
  protected boolean singleColumnMode;
  /** Output text format. */
  protected int outputFormat;

  /**
   * Fixed value used when instances are serialized; changing it makes previously serialized
   * OcrInfoRecognizeFile data unreadable by this class.
   */
  private static final long serialVersionUID = 701419851L;


  /**
   * Returns object as readable string.
   */
  public String toString()
  {
    // Only the image data and the object id are printed; the page, language, rectangle, timeout
    // and format settings do not show up in this text.
    return  "[imageData=" + imageData + ", objId=" + objId + "]";
  }

  /**
   * Returns container for an image file as input for OCR module.
   */
  public FileData getImageData()
  {
    return imageData;
  }

  /**
   * Sets container for an image file as input for OCR module.
   */
  public void setImageData( FileData imageData )
  {
    this.imageData = imageData;
  }

  /**
   * Sets list of page numbers.
   */
  public void setPageNumbers( int[] pageNumbers )
  {
    // The caller's array is stored as given, so changing that array later also changes the pages
    // of this request; null is accepted.
    this.pageNumbers = pageNumbers;
  }

  /**
   * Gets list of page numbers.
   */
  public int[] getPageNumbers()
  {
    return pageNumbers;
  }

  /**
   * Returns pageNo field.
   */
  public int getPageNo()
  {
    return pageNo;
  }

  /**
   * Sets pageNo field.
   */
  public void setPageNo( int pageNo )
  {
    this.pageNo = pageNo;
  }

  /**
   * Returns list of languages used to build Language Model.
   *
   * @see de.brivetor.ix.client.OcrInfo
   */
  public String[] getRecognizeLangs()
  {
    return recognizeLangs;
  }

  /**
   * Sets list of languages used to build Language Model.
   *
   * @see de.brivetor.ix.client.OcrInfo
   */
  public void setRecognizeLangs( String[] recognizeLangs )
  {
    // Entries are strings even though the field comment names the int language constants, so a
    // caller has to turn a code like 2 into text before putting it here.
    this.recognizeLangs = recognizeLangs;
  }

  /**
   * Gets Recognition rectangles
   */
  public OcrRect[] getRecognizeRects()
  {
    return this.recognizeRects;
  }

  /**
   * Sets Recognition rectangles
   */
  public void setRecognizeRects( OcrRect[] recognizeRects )
  {
    this.recognizeRects = recognizeRects;
  }

  /**
   * Gets Coordinates unit for OcrRects.
   *
   * @see de.brivetor.ix.client.OcrInfo
   */
  public int getRectUnit()
  {
    return this.rectUnit;
  }

  /**
   * Sets Coordinates unit for OcrRects.
   *
   * @see de.brivetor.ix.client.OcrInfo
   */
  public void setRectUnit( int rectUnit )
  {
    // Expected to be one of the OcrInfoC UNIT_ codes 1 to 4; the value is not checked, and the
    // default 0 matches none of them.
    this.rectUnit = rectUnit;
  }

  /**
   * 
   * @deprecated 
   * This property is not supported in the current version.
   */
  public void setPageTimeout( int pageTimeout )
  {
    // Kept for compatibility; the field comment says this limit applies only when it is larger
    // than timeoutSeconds.
    this.pageTimeout = pageTimeout;
  }

  /**
   *
   * @deprecated 
   * This property is not supported in the current version.
   */
  public int getPageTimeout()
  {
    return this.pageTimeout;
  }

  /**
   * 
   * Gets Time limit in seconds for OCR.
   */
  public int getTimeoutSeconds()
  {
    return this.timeoutSeconds;
  }

  /**
   * Sets Time limit in seconds for OCR.
   */
  public void setTimeoutSeconds( int timeoutSeconds )
  {
    this.timeoutSeconds = timeoutSeconds;
  }

  /**
   * Gets Minimal confidence checking level for characters.
   */
  public int getMinCharConfidence()
  {
    return this.minCharConfidence;
  }

  /**
   * Sets Minimal confidence checking level for characters.
   */
  public void setMinCharConfidence( int minCharConfidence )
  {
    this.minCharConfidence = minCharConfidence;
  }

  /**
   * 
   * Returns char replacement level.
   * 0 - OCR must not make any characters replacement;
   * 100 - OCR must try to make most possible replacement (cyrillic "a" to
   * latin, etc.) in all words;
   */
   public int getReplaceChar()
  {
    return this.replaceChar;
  }

   /**
    * No range check is done; the getter describes 0 as no replacement and 100 as the most
    * replacement.
    */
   public void setReplaceChar( int replaceChar )
  {
    this.replaceChar = replaceChar;
  }

   /**
    * Returns accuracy class
    * 1 - fast recognition in low resolution,
    * 3 - high accuracy recognition.
    */
   public int getAccuracy()
  {
    return this.accuracy;
  }

   /**
    * Stored without checking; the documented values are 1 for fast low-resolution recognition and
    * 3 for high accuracy.
    */
   public void setAccuracy( int acc )
  {
    this.accuracy = acc;
  }

   /**
    * Returns 'one column' hint.
    *
    * If TRUE, then OCR will recognize only single text column.
    * You will set it TRUE for document having only one column to speed-up
    * page analysis. Don't touch otherwise.
    */
   public boolean isSingleColumnMode()
  {
    return this.singleColumnMode;
  }

   public void setSingleColumnMode( boolean singleColumnMode )
  {
    this.singleColumnMode = singleColumnMode;
  }
   /**
    * Returns output text format. Must be an {OcrInfo.TEXT} or
    * {OcrInfo.XML} or {OcrInfo.CHAR_AND_RECT} or
    * {OcrInfo.PDF} constant value.
    * @see de.brivetor.ix.client.OcrInfo
    */
   public int getOutputFormat()
  {
    return outputFormat;
  }

   /**
    * Sets output text format. Must be an {OcrInfo.TEXT} or
    * {OcrInfo.XML} or {OcrInfo.CHAR_AND_RECT} or
    * {OcrInfo.PDF} constant value.
    * @see de.brivetor.ix.client.OcrInfo
    */
   public void setOutputFormat( int outputFormat )
  {
    // Any int is accepted; the default 0 matches none of the OcrInfoC format codes.
    this.outputFormat = outputFormat;
  }

   /**
    * Returns GUID of SORAX document.
    */
   public String getObjId()
  {
    return objId;
  }

   /**
    * Sets GUID of SORAX document.
    */
   public void setObjId( String objId )
  {
    this.objId = objId;
  }

	public int getSpaces() {
		return spaces;
	}

	public void setSpaces(int spaces) {
		this.spaces = spaces;
	}

	public int getEncoding() {
		return encoding;
	}

	public void setEncoding(int encoding) {
		this.encoding = encoding;
	}

	public int getPdfCompliance() {
		return pdfCompliance;
	}

	public void setPdfCompliance(int pdfCompliance) {
		this.pdfCompliance = pdfCompliance;
	}

	public int getPdfQuality() {
		return pdfQuality;
	}

	public void setPdfQuality(int pdfQuality) {
		this.pdfQuality = pdfQuality;
	}

	public String getOriginalFileName() {
		return originalFileName;
	}

	public void setOriginalFileName(String originalFileName) {
		this.originalFileName = originalFileName;
	}

	public int getWhitespace() {
		return whitespace;
	}

	public void setWhitespace(int whitespace) {
		this.whitespace = whitespace;
	}
}
