package de.brivetor.ix.client;

/**
* Recognized file.
*/
public class OcrResultRecognizeFile extends ValueClass {
  private static final long serialVersionUID = 1L;

  /**
   * file data of OCR file.<br> 
   * this._attrclass: <code>de.brivetor.ix.client.FileData</code><br>
   * null allowed: true<br>
   */
  protected FileData textData;

  /**
   * recognized text
   */
  protected String text;

  /**
   * recognized skew angle
   */
  protected double skewAngle;

  /**
   * page width
   */
  protected int width;

  /**
   * page height
   */
  protected int height;


  /**
   * create a OcrResultRecognizeFile
   */
  public OcrResultRecognizeFile() {
  }

  /**
   * get a string representation.
   */
  public String toString() 
  {
    // This prints only whether textData and text are present, not their content.
    return "[textData="+(textData != null)+
      ", text="+(text != null)+"]";
  }


  /**
   * get the textData. file data of OCR file.
   * @see #setTextData(FileData)
   */
  public FileData getTextData() {
    return textData;
  }


  /**
   * set the textData. file data of OCR file.
   * @see #getTextData()
   */
  public void setTextData(FileData textData) {
    this.textData = textData;
  }


  /**
   * get the text. recognized text
   * @see #setText(String)
   */
  public String getText() {
    // Unlike most string getters here, this one returns null when the text is not set.
    return text;
  }


  /**
   * set the text. recognized text
   * @see #getText()
   */
  public void setText(String text) {
    this.text = text;
  }


  /**
   * get the skewAngle. recognized skew angle
   * @see #setSkewAngle(double)
   */
  public double getSkewAngle() {
    return skewAngle;
  }


  /**
   * set the skewAngle. recognized skew angle
   * @see #getSkewAngle()
   */
  public void setSkewAngle(double skewAngle) {
    this.skewAngle = skewAngle;
  }


  /**
   * get the width. page width
   * @see #setWidth(int)
   */
  public int getWidth() {
    return width;
  }


  /**
   * set the width. page width
   * @see #getWidth()
   */
  public void setWidth(int width) {
    this.width = width;
  }


  /**
   * get the height. page height
   * @see #setHeight(int)
   */
  public int getHeight() {
    return height;
  }


  /**
   * set the height. page height
   * @see #getHeight()
   */
  public void setHeight(int height) {
    this.height = height;
  }

}
