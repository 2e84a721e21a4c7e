/*
 * Turns Base64 text read from XML into a Properties object. Each read call appends the element
 * text to propsText, so text split over several calls is joined; toProperties then decodes the
 * whole buffer and loads the bytes in properties format.
 */
package de.brivetor.am.data;

import com.mindprod.base64.Base64;

import de.brivetor.utils.io.ByteArrayInputStream;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

import java.io.IOException;
import java.util.Properties;

public class SessionOptionsXml implements XmlClass {

  StringBuilder propsText;
  
  public SessionOptionsXml() {
    propsText = new StringBuilder();
  }
  
  public Properties toProperties() {
    Properties props = new Properties();
    try {
      Base64 base64 = new Base64();
      base64.setLineLength(0);
      byte[] data = base64.decode(propsText.toString());
      props.load(new ByteArrayInputStream(data));
    }
    catch (IOException e) {
      // ignored, the properties read so far are returned
    }
    return props;
  }
  
	/**
	 * Writes nothing, so this class is only used for parsing.
	 */
	public void write(XmlOut out) {}

	public void read(XmlIn in) {
		if (in.text != null)
		  propsText.append(in.text);
	}
	
}
