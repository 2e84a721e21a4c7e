package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p><b>class</b> OcrInfoC</p>
 */

public class OcrInfoC implements Serializable {
 
   /** Specifies the constant for plain text format. */
   public static final int TEXT = 6;
   /** Specifies the constant for text format, preserving images, fonts, layout. */
   public static final int PDF = 4;
   /** Specifies the constant for XML text format. */
   public static final int XML = 7;
   /** Specifies the constant for XML text format, with characters and objects geometry data. */
   public static final int CHAR_AND_RECT = 9;
   /** Specifies the constant for enhanced XML text format. */
   public static final int CHAR_AND_RECT_EX = 12;

   /**
    * Fixed value used when instances are serialized; changing it makes previously serialized
    * OcrInfoC data unreadable by this class.
    */
   private static final long serialVersionUID = 1068350778L;
   
    /** Use get / setALL_PAGES to use this constant. */
    public static final int ALL_PAGES       =  -1;
    /** Use get / setEVEN_PAGES to use this constant. */
    public static final int EVEN_PAGES      =  -2;
    /** Use get / setODD_PAGES to use this constant. */
    public static final int ODD_PAGES       =  -3;

   // supported languages
   
   /** Specifies the constant for English. */
   public static final int MESSAGES_LANGUAGE_ENGLISH = 0;
   /** Specifies the constant for Russian. */
   public static final int MESSAGES_LANGUAGE_RUSSIAN = 1;
   /** Specifies the constant for German. */
   public static final int MESSAGES_LANGUAGE_GERMAN = 2;
   /** Specifies the constant for French. */
   public static final int MESSAGES_LANGUAGE_FRENCH = 3;
   /** Specifies the constant for Ukrainian. */
   public static final int MESSAGES_LANGUAGE_UKRAINIAN = 4;
   /** Specifies the constant for Spanish. */
   public static final int MESSAGES_LANGUAGE_SPANISH = 5;
   /** Specifies the constant for Italian. */
   public static final int MESSAGES_LANGUAGE_ITALIAN = 6;
   /** Specifies the constant for DutchStandard. */
   public static final int MESSAGES_LANGUAGE_DUTCHSTANDARD = 7;
   /** Specifies the constant for Portuguese. */
   public static final int MESSAGES_LANGUAGE_PORTUGUESE = 8;
   /** Specifies the constant for Slovak. */
   public static final int MESSAGES_LANGUAGE_SLOVAK = 9;
   /** Specifies the constant for Polish. */
   public static final int MESSAGES_LANGUAGE_POLISH = 10;
   /** Specifies the constant for Czech. */
   public static final int MESSAGES_LANGUAGE_CZECH = 11;
   /** Specifies the constant for Hungarian. */
   public static final int MESSAGES_LANGUAGE_HUNGARIAN = 12;
   /** Specifies the constant for Lithuanian. */
   public static final int MESSAGES_LANGUAGE_LITHUANIAN = 13;
   /** Specifies the constant for Latvian. */
   public static final int MESSAGES_LANGUAGE_LATVIAN = 14;
   /** Specifies the constant for Estonian. */
   public static final int MESSAGES_LANGUAGE_ESTONIAN = 15;
   /** Specifies the constant for Bulgarian. */
   public static final int MESSAGES_LANGUAGE_BULGARIAN = 16;
   
   // units for OcrRect element where recognition should be performed:
   
   /** Defines given coordinate unit is one point (1/72 of logical inch) */
   public static final int UNIT_POINT = 1;
   /** Defines given coordinate unit is one millimeter (1/25,4 of logical inch) */   
   public static final int UNIT_MILLIMETER = 2;
   /** Defines given coordinate unit is one logical inch */      
   public static final int UNIT_INCH = 3;
   /** Defines given coordinate unit is 0,001 part inch */         
   public static final int UNIT_PER_THOUSAND = 4;
   
   /**
    * Sets the constant for the English language.
    * 
    * @param MESSAGES_LANGUAGE_ENGLISH an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_ENGLISH( int MESSAGES_LANGUAGE_ENGLISH ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the English language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_ENGLISH() {
      // Every language getter returns the static constant, so an instance carries no language
      // state and each value stays the same whatever was passed to the setter.
      return MESSAGES_LANGUAGE_ENGLISH;
   }

   /**
    * Sets the constant for the Russian language.
    * 
    * @param MESSAGES_LANGUAGE_RUSSIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_RUSSIAN( int MESSAGES_LANGUAGE_RUSSIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Russian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_RUSSIAN() {
      // The language codes run densely from 0 for English to 16 for Bulgarian; a new language
      // takes the next free number so existing codes keep their meaning.
      return MESSAGES_LANGUAGE_RUSSIAN;
   }

   /**
    * Sets the constant for the German language.
    * 
    * @param MESSAGES_LANGUAGE_GERMAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_GERMAN( int MESSAGES_LANGUAGE_GERMAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the German language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_GERMAN() {
      // Getter and setter pairs exist only so the constants show up as bean properties; the setter
      // body is empty, so a written value is dropped and this still returns 2.
      return MESSAGES_LANGUAGE_GERMAN;
   }

   /**
    * Sets the constant for the French language.
    * 
    * @param MESSAGES_LANGUAGE_FRENCH an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_FRENCH( int MESSAGES_LANGUAGE_FRENCH ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the French language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_FRENCH() {
      return MESSAGES_LANGUAGE_FRENCH;
   }

   /**
    * Sets the constant for the Ukrainian language.
    * 
    * @param MESSAGES_LANGUAGE_UKRAINIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_UKRAINIAN( int MESSAGES_LANGUAGE_UKRAINIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Ukrainian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_UKRAINIAN() {
      return MESSAGES_LANGUAGE_UKRAINIAN;
   }

   /**
    * Sets the constant for the Spanish language.
    * 
    * @param MESSAGES_LANGUAGE_SPANISH an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_SPANISH( int MESSAGES_LANGUAGE_SPANISH ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Spanish language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_SPANISH() {
      return MESSAGES_LANGUAGE_SPANISH;
   }

   /**
    * Sets the constant for the Italian language.
    * 
    * @param MESSAGES_LANGUAGE_ITALIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_ITALIAN( int MESSAGES_LANGUAGE_ITALIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Italian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_ITALIAN() {
      return MESSAGES_LANGUAGE_ITALIAN;
   }

   /**
    * Sets the constant for the Dutch standard language.
    * 
    * @param MESSAGES_LANGUAGE_DUTCHSTANDARD an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_DUTCHSTANDARD( int MESSAGES_LANGUAGE_DUTCHSTANDARD ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Dutch standard language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_DUTCHSTANDARD() {
      // Returns 7, the code for standard Dutch; the number lies in the same range as the page
      // constants below but means something else, so the kind of value decides which meaning
      // applies.
      return MESSAGES_LANGUAGE_DUTCHSTANDARD;
   }

   /**
    * Sets the constant for the Portuguese language.
    * 
    * @param MESSAGES_LANGUAGE_PORTUGUESE an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_PORTUGUESE( int MESSAGES_LANGUAGE_PORTUGUESE ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Portuguese language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_PORTUGUESE() {
      return MESSAGES_LANGUAGE_PORTUGUESE;
   }

   /**
    * Sets the constant for the Slovak language.
    * 
    * @param MESSAGES_LANGUAGE_SLOVAK an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_SLOVAK( int MESSAGES_LANGUAGE_SLOVAK ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Slovak language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_SLOVAK() {
      return MESSAGES_LANGUAGE_SLOVAK;
   }

   /**
    * Sets the constant for the Polish language.
    * 
    * @param MESSAGES_LANGUAGE_POLISH an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_POLISH( int MESSAGES_LANGUAGE_POLISH ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Polish language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_POLISH() {
      return MESSAGES_LANGUAGE_POLISH;
   }

   /**
    * Sets the constant for the Czech language.
    * 
    * @param MESSAGES_LANGUAGE_CZECH an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_CZECH( int MESSAGES_LANGUAGE_CZECH ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Czech language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_CZECH() {
      return MESSAGES_LANGUAGE_CZECH;
   }

   /**
    * Sets the constant for the Hungarian language.
    * 
    * @param MESSAGES_LANGUAGE_HUNGARIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_HUNGARIAN( int MESSAGES_LANGUAGE_HUNGARIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Hungarian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_HUNGARIAN() {
      return MESSAGES_LANGUAGE_HUNGARIAN;
   }

   /**
    * Sets the constant for the Lithuanian language.
    * 
    * @param MESSAGES_LANGUAGE_LITHUANIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_LITHUANIAN( int MESSAGES_LANGUAGE_LITHUANIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Lithuanian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_LITHUANIAN() {
      return MESSAGES_LANGUAGE_LITHUANIAN;
   }

   /**
    * Sets the constant for the Latvian language.
    * 
    * @param MESSAGES_LANGUAGE_LATVIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_LATVIAN( int MESSAGES_LANGUAGE_LATVIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Latvian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_LATVIAN() {
      return MESSAGES_LANGUAGE_LATVIAN;
   }

   /**
    * Sets the constant for the Estonian language.
    * 
    * @param MESSAGES_LANGUAGE_ESTONIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_ESTONIAN( int MESSAGES_LANGUAGE_ESTONIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Estonian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_ESTONIAN() {
      return MESSAGES_LANGUAGE_ESTONIAN;
   }

   /**
    * Sets the constant for the Bulgarian language.
    * 
    * @param MESSAGES_LANGUAGE_BULGARIAN an int value for the constant.
    */
   public void setMESSAGES_LANGUAGE_BULGARIAN( int MESSAGES_LANGUAGE_BULGARIAN ) {
      // -- ignored --
   }

   /**
    * Returns the constant for the Bulgarian language.
    * 
    * @return an int value for the constant.
    */
   public int getMESSAGES_LANGUAGE_BULGARIAN() {
      // Bulgarian is the highest language code, 16; a check that limits language codes to the
      // range 0 to 16 would have to grow if another language is added.
      return MESSAGES_LANGUAGE_BULGARIAN;
   }
   
   /**
    * Returns the constant for units in OcrRect item given coordinates are 
    * logical inch/72th.
    * 
    * @return the coordinates unit.
    */
   public int getUNIT_POINT() {
      // Point unit, code 1: a coordinate of 72 in this unit is one logical inch, so 36 is half an
      // inch.
      return UNIT_POINT;
   }

   /**
    * Sets the constant for units in OcrRect Item, given coordinates are 
    * logical inch/72nd.
    * 
    * @param UNIT_POINT the coordinates unit.
    */
   public void setUNIT_POINT( int UNIT_POINT ) {
      // -- ignored --
   }

   /**
    * Returns the constant for units in OcrRect item give coordinates as 
    * millimeter / 25.4 * logical inch.
    * 
    * @return the coordinates unit.
    */
   public int getUNIT_MILLIMETER() {
      // Millimeter unit, code 2: one logical inch is 25.4 in this unit, so a coordinate of 50.8 is
      // two inches.
      return UNIT_MILLIMETER;
   }

   /**
    * Sets the constant for units in OcrRect Item, given coordinates are millimeter / 25.4

    * @param UNIT_MILLIMETER the coordinates unit.
    */
   public void setUNIT_MILLIMETER( int UNIT_MILLIMETER ) {
      // -- ignored --
   }
   
   /**
    * Returns the constant for units in OcrRect item give coordinates as 
    * logical inch.
    * 
    * @return the coordinates unit.
    */
   public int getUNIT_INCH() {
      // Inch unit, code 3: coordinates are whole logical inches, so 1 in this unit equals 72
      // points or 1000 in the per-thousand unit.
      return UNIT_INCH;
   }

   /**
    * Sets the constant for units in OcrRect Item, given coordinates are logical inch.

    * @param UNIT_INCH the coordinates unit.
    */
   public void setUNIT_INCH( int UNIT_INCH ) {
      // -- ignored --
   }
   
   /**
    * Returns the constant for units in OcrRect item give coordinates as 
    * 1/1000th of a logical inch.
    * 
    * @return the coordinates unit.
    */
   public int getUNIT_PER_THOUSAND() {
      // Per-thousand unit, code 4: 1000 in this unit is one logical inch, so 500 is half an inch,
      // or 36 points.
      return UNIT_PER_THOUSAND;
   }

   /**
    * Sets the constant for units in OcrRect Item, given coordinates are 
    * 1/1000th of a logical inch
    * 
    * @param UNIT_PER_THOUSAND the coordinates unit.
    */
   public void setUNIT_PER_THOUSAND( int UNIT_PER_THOUSAND ) {
      // -- ignored --
   }
   
   /**
    * Don't use.
    * @deprecated 
    * @param ALL_PAGES don't use.
    */
   public void setALL_PAGES( int ALL_PAGES ) {
      // -- ignored --
   }
   
   /**
    * Constant for "ALL PAGES"
    * @return the constant for "ALL PAGES".
    */
   public int getALL_PAGES() {
      // Page selectors are negative, -1, -2 and -3, so they cannot be mistaken for a real page
      // number, which is zero or more.
      return ALL_PAGES;
   }
   
   /**
    * Don't use.
    * @deprecated 
    * @param EVEN_PAGES don't use.
    */
   public void setEVEN_PAGES( int EVEN_PAGES  ) {
      // -- ignored --
   }
   
   /**
    * Constant for "EVEN PAGES"
    * @return the constant for "EVEN PAGES".
    */
   public int getEVEN_PAGES() {
      // Even-page selector, -2; like the other page setters, its setter ignores the value, so this
      // always returns -2.
      return EVEN_PAGES;
   }
   
   /**
    * Don't use.
    * @deprecated 
    * @param ODD_PAGES don't use.
    */
   public void setODD_PAGES( int ODD_PAGES  ) {
      // -- ignored --
   }
   
   /**
    * Constant for "ODD PAGES"
    * @return the constant for "ODD PAGES".
    */
   public int getODD_PAGES() {
      // Odd-page selector, -3; the three page selectors must stay distinct negative values so they
      // never clash with each other or with a page index.
      return ODD_PAGES;
   }
   
   /** Constant for "TEXT" */
   public int getTEXT() {
      // Output format codes are not consecutive, TEXT 6, PDF 4, XML 7, CHAR_AND_RECT 9,
      // CHAR_AND_RECT_EX 12, so a range check between the lowest and highest code would let
      // unlisted values through.
      return TEXT;
   }

   /**
    * Use common ELO text format for OCR result.
    * @deprecated 
    * @param TEXT don't use.
    */
   public void setTEXT( int TEXT ) {
   // -- ignored --
   }
   
   /** Constant for "CHAR_AND_RECT" */
   public int getCHAR_AND_RECT() {
      // Returns 9; no getter or setter is shown for CHAR_AND_RECT_EX, so that format exists here
      // only as the static field.
      return CHAR_AND_RECT;
   }

   /**
    * Use character and geometry XML text format for OCR result. 
    * @deprecated 
    * @param CHAR_AND_RECT don't use.
    */
   public void setCHAR_AND_RECT( int CHAR_AND_RECT ) {
   // -- ignored --
   }
   
   /**
    * Use PDF text format for OCR result.
    * 
    * @deprecated 
    * @param PDF don't use.
    */
   public void setPDF( int PDF ) {
      // -- ignored --
   }

   /** Constant for "PDF" */
   public int getPDF() {
      // Returns 4, the lowest format code even though it is declared after TEXT.
      return PDF;
   }
   
   /** Constant for "XML" */
   public int getXML() {
      return XML;
   }

   /**
    * Use simple XML text format for OCR result. 
    * @deprecated 
    * @param XML don't use.
    */
   public void setXML( int XML ) {
   // -- ignored --
   }
   
  
}
