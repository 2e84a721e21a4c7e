package de.brivetor.ix.client;

/**
* Query OCR languages.
*/
public class OcrInfoQueryLanguages extends ValueClass {

  /**
   * defines how languages will be returned
   */
  protected int ctrl;

  private static final long serialVersionUID = 1L;

  /**
   * create a OcrInfoQueryLanguages
   */
  public OcrInfoQueryLanguages() {
  }

  /**
   * @return a String representation.
   */
  public String toString() 
  {
    // The allowed ctrl values are not defined among the OcrInfoC constants shown.
    return "[ctrl="+ctrl+"]";
  }


  /**
   * get the ctrl. defines how languages will be returned
   * @see #setCtrl(int)
   */
  public int getCtrl() {
    return ctrl;
  }


  /**
   * set the ctrl. defines how languages will be returned
   * @see #getCtrl()
   */
  public void setCtrl(int ctrl) {
    this.ctrl = ctrl;
  }

}
