/*
 * One numbered user property, with an id attribute and the value as element text.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class UserProperty implements XmlClass {
	public UserProperty() {
	}

	public UserProperty(int id, String value) {
		this.id = id;
		this.value = value;
	}

	public int id;
	public String value;

	public void write(XmlOut out) {
		out.elm.attr("id", id).text(value);
	}
	public void read(XmlIn in) {
		if (in.attrs != null) {
			String s = in.attrs.getValue("id");
			if (s != null)
				if (s.length() != 0)
					id = Integer.parseInt(s);
		}
		// Text arriving over several read calls is appended; value starts null, so the first piece
		// is assigned rather than appended to "null".
		if (in.text != null)
			if( value == null )
				value = in.text;
		  	else
				value += in.text;
	}
}
