/*
 * Holds a login challenge text and an externlogin flag and moves them to and from XML, the flag as
 * an attribute and the challenge as element text.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class ChallengeXml implements XmlClass {
	boolean isExternLogin;
	String challenge;
	public ChallengeXml() {
		this.challenge = "";
	}

	public void write(XmlOut out) {
		out.elm.attr("externlogin", isExternLogin ? "true" : "false");
		out.elm.text(challenge);
	}
	public void read(XmlIn in) {
		if (in.attrs != null) {
			String s = in.attrs.getValue("externlogin");
			// Only a non-empty attribute changes the flag, and any value other than "true" clears
			// it.
			if (s != null)
				if (s.length() != 0)
					isExternLogin = s.equals("true");

		}
		if (in.text != null)
			challenge += in.text; //Text sammelt sich auf, muss leer initialisiert werden
	}

}
