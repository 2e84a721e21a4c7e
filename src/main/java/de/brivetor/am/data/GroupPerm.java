/*
 * Wraps a single group id so it can be written to and read from an XML element with one id
 * attribute.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class GroupPerm implements XmlClass {
	public int id;

	public GroupPerm() {
	}

	public GroupPerm( int id) {
		this.id = id;
	}

	@Override
  public void		write(XmlOut out) {
		out.elm
		.attr( "id", id)
		;
	}

	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			String s = in.attrs.getValue( "id");
			// An empty or missing id leaves the current value, 0 for a new instance.
			if( s != null && s.length() != 0)
				id = Integer.parseInt( s);
		}
	}
}
