/*
 * Holds the integer codes for three OCR settings as static constants: the result format, the
 * language of messages, and the measure unit of rectangles. Each constant except CHAR_AND_RECT_EX
 * also has an instance getter that returns the same number as a literal, and a setter with an
 * empty body, so an instance carries no state of its own. The codes only have meaning within their
 * own group, since the groups overlap in value.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
* Constants used with <code>OcrInfoRecognizeFile</code>.
* @see OcrInfoRecognizeFile
*/
public class OcrInfoC implements Serializable {

  /**
   * text will be returned
   */
  public static final int TEXT = 6;

  /**
   * a list with rectangles for each character will be returned
   */
  public static final int CHAR_AND_RECT = 9;

  /**
   * a list with rectangles and character info for each character will
   * be returned
   */
  public static final int CHAR_AND_RECT_EX = 12;

  /**
   * The stream version is fixed at 1, so instances serialized before a compatible change to the
   * class still deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * English
   */
  public static final int MESSAGES_LANGUAGE_ENGLISH = 0;

  /**
   * Russian
   */
  public static final int MESSAGES_LANGUAGE_RUSSIAN = 1;

  /**
   * German
   */
  public static final int MESSAGES_LANGUAGE_GERMAN = 2;

  /**
   * French
   */
  public static final int MESSAGES_LANGUAGE_FRENCH = 3;

  /**
   * Ukrainian
   */
  public static final int MESSAGES_LANGUAGE_UKRAINIAN = 4;

  /**
   * Spanish
   */
  public static final int MESSAGES_LANGUAGE_SPANISH = 5;

  /**
   * Italian
   */
  public static final int MESSAGES_LANGUAGE_ITALIAN = 6;

  /**
   * Dutch
   */
  public static final int MESSAGES_LANGUAGE_DUTCHSTANDARD = 7;

  /**
   * Portuguese
   */
  public static final int MESSAGES_LANGUAGE_PORTUGUESE = 8;

  /**
   * Slovak
   */
  public static final int MESSAGES_LANGUAGE_SLOVAK = 9;

  /**
   * Polish
   */
  public static final int MESSAGES_LANGUAGE_POLISH = 10;

  /**
   * Czech
   */
  public static final int MESSAGES_LANGUAGE_CZECH = 11;

  /**
   * Hungarian
   */
  public static final int MESSAGES_LANGUAGE_HUNGARIAN = 12;

  /**
   * Lithuanian
   */
  public static final int MESSAGES_LANGUAGE_LITHUANIAN = 13;

  /**
   * Latvian
   */
  public static final int MESSAGES_LANGUAGE_LATVIAN = 14;

  /**
   * Estonian
   */
  public static final int MESSAGES_LANGUAGE_ESTONIAN = 15;

  /**
   * Bulgarian
   */
  public static final int MESSAGES_LANGUAGE_BULGARIAN = 16;

  /**
   * points
   */
  public static final int UNIT_POINT = 1;

  /**
   * millimeter
   */
  public static final int UNIT_MILLIMETER = 2;

  /**
   * inch
   */
  public static final int UNIT_INCH = 3;

  /**
   * per thousand (related to dimensions of full image)
   */
  public static final int UNIT_PER_THOUSAND = 4;

  /**
   * text will be returned
   */
  public int getTEXT() {
    // Returns the literal 6 instead of reading TEXT, so changing the constant also means changing
    // this line, or the two will disagree.
    return 6;
  }
  /**
   * The argument is discarded, so calling this never changes what getTEXT returns.
   */
  public void setTEXT(int tEXT) {}

  /**
   * a list with rectangles for each character will be returned
   */
  public int getCHAR_AND_RECT() {
    // The literal 9 matches CHAR_AND_RECT and must be kept in step with it by hand.
    return 9;
  }
  public void setCHAR_AND_RECT(int cHAR_AND_RECT) {}

  /**
   * English
   */
  public int getMESSAGES_LANGUAGE_ENGLISH() {
    // Language codes start at 0 with English, so an int field left at its default of 0, such as
    // the message language in OcrInfo, reads as English.
    return 0;
  }
  public void setMESSAGES_LANGUAGE_ENGLISH(int mESSAGES_LANGUAGE_ENGLISH) {}

  /**
   * Russian
   */
  public int getMESSAGES_LANGUAGE_RUSSIAN() {
    return 1;
  }
  public void setMESSAGES_LANGUAGE_RUSSIAN(int mESSAGES_LANGUAGE_RUSSIAN) {}

  /**
   * German
   */
  public int getMESSAGES_LANGUAGE_GERMAN() {
    return 2;
  }
  public void setMESSAGES_LANGUAGE_GERMAN(int mESSAGES_LANGUAGE_GERMAN) {}

  /**
   * French
   */
  public int getMESSAGES_LANGUAGE_FRENCH() {
    return 3;
  }
  public void setMESSAGES_LANGUAGE_FRENCH(int mESSAGES_LANGUAGE_FRENCH) {}

  /**
   * Ukrainian
   */
  public int getMESSAGES_LANGUAGE_UKRAINIAN() {
    return 4;
  }
  public void setMESSAGES_LANGUAGE_UKRAINIAN(int mESSAGES_LANGUAGE_UKRAINIAN) {}

  /**
   * Spanish
   */
  public int getMESSAGES_LANGUAGE_SPANISH() {
    return 5;
  }
  public void setMESSAGES_LANGUAGE_SPANISH(int mESSAGES_LANGUAGE_SPANISH) {}

  /**
   * Italian
   */
  public int getMESSAGES_LANGUAGE_ITALIAN() {
    // Italian shares the value 6 with TEXT, so a code can only be read correctly by knowing which
    // setting it is used for.
    return 6;
  }
  public void setMESSAGES_LANGUAGE_ITALIAN(int mESSAGES_LANGUAGE_ITALIAN) {}

  /**
   * Dutch
   */
  public int getMESSAGES_LANGUAGE_DUTCHSTANDARD() {
    return 7;
  }
  public void setMESSAGES_LANGUAGE_DUTCHSTANDARD(int mESSAGES_LANGUAGE_DUTCHSTANDARD) {}

  /**
   * Portuguese
   */
  public int getMESSAGES_LANGUAGE_PORTUGUESE() {
    return 8;
  }
  public void setMESSAGES_LANGUAGE_PORTUGUESE(int mESSAGES_LANGUAGE_PORTUGUESE) {}

  /**
   * Slovak
   */
  public int getMESSAGES_LANGUAGE_SLOVAK() {
    return 9;
  }
  public void setMESSAGES_LANGUAGE_SLOVAK(int mESSAGES_LANGUAGE_SLOVAK) {}

  /**
   * Polish
   */
  public int getMESSAGES_LANGUAGE_POLISH() {
    return 10;
  }
  public void setMESSAGES_LANGUAGE_POLISH(int mESSAGES_LANGUAGE_POLISH) {}

  /**
   * Czech
   */
  public int getMESSAGES_LANGUAGE_CZECH() {
    return 11;
  }
  public void setMESSAGES_LANGUAGE_CZECH(int mESSAGES_LANGUAGE_CZECH) {}

  /**
   * Hungarian
   */
  public int getMESSAGES_LANGUAGE_HUNGARIAN() {
    return 12;
  }
  public void setMESSAGES_LANGUAGE_HUNGARIAN(int mESSAGES_LANGUAGE_HUNGARIAN) {}

  /**
   * Lithuanian
   */
  public int getMESSAGES_LANGUAGE_LITHUANIAN() {
    return 13;
  }
  public void setMESSAGES_LANGUAGE_LITHUANIAN(int mESSAGES_LANGUAGE_LITHUANIAN) {}

  /**
   * Latvian
   */
  public int getMESSAGES_LANGUAGE_LATVIAN() {
    return 14;
  }
  public void setMESSAGES_LANGUAGE_LATVIAN(int mESSAGES_LANGUAGE_LATVIAN) {}

  /**
   * Estonian
   */
  public int getMESSAGES_LANGUAGE_ESTONIAN() {
    return 15;
  }
  public void setMESSAGES_LANGUAGE_ESTONIAN(int mESSAGES_LANGUAGE_ESTONIAN) {}

  /**
   * Bulgarian
   */
  public int getMESSAGES_LANGUAGE_BULGARIAN() {
    // Bulgarian is the highest language code, which gives a range of 0 to 16 with no gaps.
    return 16;
  }
  public void setMESSAGES_LANGUAGE_BULGARIAN(int mESSAGES_LANGUAGE_BULGARIAN) {}

  /**
   * points
   */
  public int getUNIT_POINT() {
    // Unit codes start at 1, so the default 0 of an unset rectUnit in OcrInfoRecognizeFile matches
    // none of the four units.
    return 1;
  }
  public void setUNIT_POINT(int uNIT_POINT) {}

  /**
   * millimeter
   */
  public int getUNIT_MILLIMETER() {
    return 2;
  }
  public void setUNIT_MILLIMETER(int uNIT_MILLIMETER) {}

  /**
   * inch
   */
  public int getUNIT_INCH() {
    return 3;
  }
  public void setUNIT_INCH(int uNIT_INCH) {}

  /**
   * per thousand (related to dimensions of full image)
   */
  public int getUNIT_PER_THOUSAND() {
    // With this unit, rectangle values are thousandths of the full image size: an x of 500 is
    // halfway across the image, whatever its size in pixels.
    return 4;
  }
  /**
   * Like the other setters, this one ignores its argument, so the unit code always stays 4.
   */
  public void setUNIT_PER_THOUSAND(int uNIT_PER_THOUSAND) {}

  /**
   * The constructor has nothing to set, because the class declares no instance fields.
   */
  public OcrInfoC() {
  }

}
