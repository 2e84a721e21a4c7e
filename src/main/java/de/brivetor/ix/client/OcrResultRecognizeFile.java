package de.brivetor.ix.client;

/**
 * Container for OCR results
 */
public class OcrResultRecognizeFile extends ValueClass
{

  /** Compressed (gzipped) data of recognized text. */
  protected FileData textData;
  /**
   * Recognized text in plain text format.
   *
   * If lack of RAM memory or HDD space in process 'soraxproc' is occurred
   * the recognized text is not stored on server and this field is null.
   */
  protected java.lang.String text;

  /** Degrees of skewing of image. Positive values: rotated to CW. */
  protected double skewAngle;
  /** Image width in integer pixels. */
  protected int width;
  /** Image height in integer pixels.   */
  protected int height;

  /**
   * Fixed value used when instances are serialized; changing it makes previously serialized
   * OcrResultRecognizeFile data unreadable by this class.
   */
  private static final long serialVersionUID = 1533562699L;


  /**
   * Returns object as readable string.
   */
  public String toString()
  {
    // Prints only whether the text fields are present, not their contents, so a large recognized
    // text never ends up in the output.
    return  "[textData=" + (textData!=null) + ", text=" + (text!=null) + "]";
  }

  /**
   * Returns compressed (gzipped) data of recognized text.
   * Returns null if the recognized data should not be returned.
   */
  public FileData getTextData()
  {
    return textData;
  }

  /**
   * Sets compressed (gzipped) data of recognized text.
   */
  public void setTextData( FileData textData )
  {
    this.textData = textData;
  }

  /**
   * Returns recognized text in plain text format.
   */
  public java.lang.String getText()
  {
    // Can be null even after recognition ran, as the field comment describes, so callers should
    // fall back to textData.
    return text;
  }

  /**
   * Sets recognized text in plain text format.
   */
  public void setText( java.lang.String text )
  {
    this.text = text;
  }

  /**
   * Returns Degrees of skewing of image.
   *
   * Positive values: rotated to CW.
   * Negative values: rotated to CCW.
   */
  public double getSkewAngle()
  {
    return skewAngle;
  }

  /**
   * Sets Degrees of skewing of image.
   */
  public void setSkewAngle( double skewAngle )
  {
    // Sign gives the direction: a positive angle is clockwise and a negative angle
    // counter-clockwise.
    this.skewAngle = skewAngle;
  }

  /**
   * Returns preprocessed image width in integer pixels.
   */
  public int getWidth()
  {
    return width;
  }

  /**
   * Sets preprocessed image width in integer pixels.
   */
  public void setWidth( int width )
  {
    this.width = width;
  }

  /**
   * Returns preprocessed image height in integer pixels.
   */
  public int getHeight()
  {
    return height;
  }

  /**
   * Sets preprocessed image height in integer pixels.
   */
  public void setHeight( int height )
  {
    this.height = height;
  }
}
