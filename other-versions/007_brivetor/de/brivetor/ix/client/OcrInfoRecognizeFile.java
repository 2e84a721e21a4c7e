package de.brivetor.ix.client;

/**
* Recognize file.
* Combines the input image and the options for OCR.
*/
public class OcrInfoRecognizeFile extends ValueClass {

  /**
   * FileData of input image
   */
  protected FileData imageData;

  /**
   * object ID of input image
   */
  protected String objId;

  /**
   * page number in multi page TIFF
   */
  protected int pageNo;

  /**
   * languages used for OCR
   */
  protected String[] recognizeLangs;

  /**
   * rectangles for OCR
   */
  protected OcrRect[] recognizeRects;

  /**
   * specifies the measure unit of the rectangle parameters
   * @see OcrInfoC
   */
  protected int rectUnit;

  /**
   * max processing time in seconds
   */
  protected int timeoutSeconds;

  /**
   * minimum confidence level of a particular character
   */
  protected int minCharConfidence;

  /**
   * character code of char which will be output instead of character that was 
   * not recognized
   */
  protected int replaceChar;

  /**
   * preferred efficiency level
   */
  protected int accuracy;

  /**
   * set to true to read the text as a single column
   */
  protected boolean singleColumnMode;

  /**
   * format of the result
   * @see OcrInfoC#TEXT
   * @see OcrInfoC#CHAR_AND_RECT
   * @see OcrInfoC#CHAR_AND_RECT_EX
   */
  protected int outputFormat;

  private static final long serialVersionUID = 1L;

  /**
   * create a OcrInfoRecognizeFile
   */
  public OcrInfoRecognizeFile() {
  }

  /**
   * @return a String representation.
   */
  public String toString() 
  {
    // Only imageData and objId are printed; the options are left out.
    return "[imageData="+imageData+", objId="+objId+"]";
  }


  /**
   * get the imageData. FileData of input image
   * @see #setImageData(FileData)
   */
  public FileData getImageData() {
    return imageData;
  }


  /**
   * set the imageData. FileData of input image
   * @see #getImageData()
   */
  public void setImageData(FileData imageData) {
    this.imageData = imageData;
  }


  /**
   * get the pageNo. page number in multi page TIFF
   * @see #setPageNo(int)
   */
  public int getPageNo() {
    return pageNo;
  }


  /**
   * set the pageNo. page number in multi page TIFF
   * @see #getPageNo()
   */
  public void setPageNo(int pageNo) {
    // This is passed on as stored, with no range check.
    this.pageNo = pageNo;
  }


  /**
   * get the recognizeLangs. languages used for OCR
   * @see #setRecognizeLangs(String[])
   */
  public String[] getRecognizeLangs() {
    return recognizeLangs;
  }


  /**
   * set the recognizeLangs. languages used for OCR
   * @see #getRecognizeLangs()
   */
  public void setRecognizeLangs(String[] recognizeLangs) {
    this.recognizeLangs = recognizeLangs;
  }


  /**
   * get the recognizeRects. rectangles for OCR
   * @see #setRecognizeRects(OcrRect[])
   */
  public OcrRect[] getRecognizeRects() {
    return recognizeRects;
  }


  /**
   * set the recognizeRects. rectangles for OCR
   * @see #getRecognizeRects()
   */
  public void setRecognizeRects(OcrRect[] recognizeRects) {
    this.recognizeRects = recognizeRects;
  }


  /**
   * get the rectUnit. specifies the measure unit of the rectangle parameters
   * @see #setRectUnit(int)
   */
  public int getRectUnit() {
    return rectUnit;
  }


  /**
   * set the rectUnit. specifies the measure unit of the rectangle parameters
   * @see #getRectUnit()
   */
  public void setRectUnit(int rectUnit) {
    // The value should be one of the OcrInfoC UNIT_* values, from 1 to 4. The default 0 matches
    // none of them.
    this.rectUnit = rectUnit;
  }


  /**
   * get the timeoutSeconds. max processing time in seconds
   * @see #setTimeoutSeconds(int)
   */
  public int getTimeoutSeconds() {
    return timeoutSeconds;
  }


  /**
   * set the timeoutSeconds. max processing time in seconds
   * @see #getTimeoutSeconds()
   */
  public void setTimeoutSeconds(int timeoutSeconds) {
    // No check is made here, so 0 or a negative value is stored as is.
    this.timeoutSeconds = timeoutSeconds;
  }


  /**
   * get the minCharConfidence. minimum confidence level of a particular 
   * character
   * @see #setMinCharConfidence(int)
   */
  public int getMinCharConfidence() {
    return minCharConfidence;
  }


  /**
   * set the minCharConfidence. minimum confidence level of a particular 
   * character
   * @see #getMinCharConfidence()
   */
  public void setMinCharConfidence(int minCharConfidence) {
    this.minCharConfidence = minCharConfidence;
  }


  /**
   * get the replaceChar. character code of char which will be output instead 
   * of character that was not recognized
   * @see #setReplaceChar(int)
   */
  public int getReplaceChar() {
    return replaceChar;
  }


  /**
   * set the replaceChar. character code of char which will be output instead 
   * of character that was not recognized
   * @see #getReplaceChar()
   */
  public void setReplaceChar(int replaceChar) {
    // This holds a character code as an int, not a char.
    this.replaceChar = replaceChar;
  }


  /**
   * get the accuracy. preferred efficiency level
   * @see #setAccuracy(int)
   */
  public int getAccuracy() {
    return accuracy;
  }


  /**
   * set the accuracy. preferred efficiency level
   * @see #getAccuracy()
   */
  public void setAccuracy(int accuracy) {
    this.accuracy = accuracy;
  }


  /**
   * get the singleColumnMode.
   * @see #setSingleColumnMode(boolean)
   */
  public boolean isSingleColumnMode() {
    return singleColumnMode;
  }


  /**
   * set the singleColumnMode.
   * @see #isSingleColumnMode()
   */
  public void setSingleColumnMode(boolean singleColumnMode) {
    this.singleColumnMode = singleColumnMode;
  }


  /**
   * get the outputFormat. format of the result
   * @see #setOutputFormat(int)
   */
  public int getOutputFormat() {
    return outputFormat;
  }


  /**
   * set the outputFormat. format of the result
   * @see #getOutputFormat()
   */
  public void setOutputFormat(int outputFormat) {
    // The value should be TEXT (6), CHAR_AND_RECT (9) or CHAR_AND_RECT_EX (12). The default 0
    // matches none of them.
    this.outputFormat = outputFormat;
  }


  /**
   * get the objId. object ID of input image
   * @see #setObjId(String)
   */
  public String getObjId() {
    return objId;
  }


  /**
   * set the objId. object ID of input image
   * @see #getObjId()
   */
  public void setObjId(String objId) {
    // objId is a String here, while ObjKey uses an int objId.
    this.objId = objId;
  }

}
