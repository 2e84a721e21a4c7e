package de.brivetor.ix.client;

/**
* Returned OCR languages.
*/
public class OcrResultQueryLanguages extends ValueClass {
  private static final long serialVersionUID = 1L;

  /**
   * external languages<br> 
   * this._attrclass: <code>java.lang.String[]</code><br>
   * null allowed: true<br>
   */
  protected String[] externalLangs;

  /**
   * get the externalLangs.
   * @see #setExternalLangs(String[])
   */
  public String[] getExternalLangs() {
    return externalLangs;
  }

  /**
   * set the externalLangs.
   * @see #getExternalLangs()
   */
  public void setExternalLangs(String[] externalLangs) {
    this.externalLangs = externalLangs;
  }

  /**
   * internal languages<br> 
   * this._attrclass: <code>java.lang.String[]</code><br>
   * null allowed: true<br>
   */
  protected String[] internalLangs;

  /**
   * get the internalLangs.
   * @see #setInternalLangs(String[])
   */
  public String[] getInternalLangs() {
    return internalLangs;
  }

  /**
   * set the internalLangs.
   * @see #getInternalLangs()
   */
  public void setInternalLangs(String[] internalLangs) {
    this.internalLangs = internalLangs;
  }


  /**
   * create a OcrResultQueryLanguages
   */
  public OcrResultQueryLanguages() {
  }

  /**
   * get a string representation.
   */
  public String toString() 
  {
    // The lists are printed as counts only, and null counts as 0.
    return "[#externalLangs="+(externalLangs != null ? externalLangs.length : 0)+
      ", #internalLangs="+(internalLangs != null ? internalLangs.length : 0)+"]";
  }

}
