/*
 * Holds a name, a last-login value and a count read from XML attributes, exposed through
 * user-oriented getters.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class LicInfo implements XmlClass {

	private String	name;
	private String	last;
	private int		count;

	public LicInfo() {
	}

	/**
	 * Returns the value read from the count attribute.
	 */
	public int getUserId() {
		return count;
	}

	public String getUserName() {
		return name;
	}

	public String getLastLogin() {
		return last;
	}

	@Override
  public void		write(XmlOut out) {
		out.elm
		.attr( "name", name)
		.attr( "last", last)
		.attr( "count", count)
		;
	}

	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			String s = in.attrs.getValue( "last");
			// Empty or missing last and count attributes keep their previous values, while name is
			// always replaced, possibly by null.
			if( s != null && s.length() != 0)
				this.last = s;
			s = in.attrs.getValue( "count");
			if( s != null && s.length() != 0)
				this.count = Integer.parseInt( s);
			this.name = in.attrs.getValue( "name");
		}
	}
}
