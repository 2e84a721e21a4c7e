/*
 * Carries two integer flag words as the value and value2 attributes of a caps element; UserInfoXml
 * writes one from a user's flags and copies both back on read.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class UserFlags implements XmlClass {
	public UserFlags() {
	}
	public UserFlags( int flags, int flags2 ) {
		this.flags = flags;
		this.flags2 = flags2;
	}
	public int flags, flags2;

	public void write(XmlOut out) {
		out.elm.attr("value", flags).attr("value2", flags2 );
	}
	public void read(XmlIn in) {
		if (in.attrs != null)
		{
			{
				// Missing or empty attributes keep the current word, so a default instance leaves
				// them at 0.
				String s = in.attrs.getValue("value");
				if (s != null)
					if (s.length() != 0)
						flags = Integer.parseInt(s);
			}
			{
				String s = in.attrs.getValue("value2");
				if (s != null)
					if (s.length() != 0)
						flags2 = Integer.parseInt(s);
			}
		}
	}
}
