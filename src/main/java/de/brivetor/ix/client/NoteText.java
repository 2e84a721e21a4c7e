package de.brivetor.ix.client;

/**
* Text info of <code>NoteTemplate</code>.
* <ul>
* <li>fontInfo is the font used for the note text</li>
* <li>text note text</li>
* </ul>
* @see NoteTemplate
* @see NoteImage
*/
public class NoteText implements java.io.Serializable {

  /**
   * font used for the note text
   */
  protected FontInfo fontInfo;

  /**
   * set the fontInfo. See <code>getFontInfo()</code>
   * @see #getFontInfo()
   */
  public void setFontInfo(FontInfo fontInfo) {
    this.fontInfo = fontInfo;
  }

  /**
   * note text
   */
  protected String text;

  /**
   * get text. Returns an empty string if not set.
   * @see #setText(String)
   */
  public String getText() {
    // Like the other string getters, this turns null into "" and stores it, so a later toString
    // shows "".
    if (text == null) {
      text = "";
    }
    return text;
  }

  /**
   * set text. See <code>this.text</code>
   * @see #getText()
   */
  public void setText(String text) {
    this.text = text;
  }

  /**
   * get information about font of the note text.
   * @see NoteText#setFontInfo(FontInfo)
   */
  public FontInfo getFontInfo() {
    return fontInfo;
  }

  /**
   * create a NoteText
   */
  public NoteText() {
  }

  /**
   * create a deep copy of rhs. This leaves no shared mutable objects with rhs.
   */
  public NoteText(NoteText rhs) {
    if (rhs.fontInfo != null) {
      // The copy gets its own FontInfo, and the text string is shared between the two.
      this.fontInfo = new FontInfo(rhs.fontInfo);
    }
    this.text = rhs.text;
  }

  /**
   * get a string representation.
   */
  public String toString() 
  {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[fontInfo=").append(fontInfo);
    sbuf.append(",text=").append(text);
    sbuf.append("]");
    return sbuf.toString();
  }

}
