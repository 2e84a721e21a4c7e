/*
 * Keeps the text of an XML element as a string, read from input and never written back.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class TestAdapterRet implements XmlClass {

  String value;
  
  public TestAdapterRet() {
    value = "";
  }
 
  public void write(XmlOut out) {
  }

  public void read(XmlIn in) {
    if (in.text != null) {
      // Null text leaves the earlier value in place.
      this.value = in.text;
    }
  }

  public String getValue() {
    return this.value;
  }

}
