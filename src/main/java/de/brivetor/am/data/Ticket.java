/*
 * Login ticket string with a duration, written as element text plus a dur attribute and read back
 * from the same form.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class Ticket implements XmlClass {
	public String	ticket;
	public int		duration;

	@Override
  public void		write(XmlOut out) {
		// A null ticket writes nothing, not even the duration.
		if( ticket != null) {
			out.elm
			.attr( "dur", duration)
			.text( ticket)
			;
		}
	}

	@Override
  public void		read( XmlIn in) {
		// Text chunks are concatenated, so a ticket split across several text events is rebuilt
		// whole.
		if( in.text != null)
			if( ticket == null)
				ticket = in.text;
			else
				ticket += in.text;
		if( in.attrs != null) {
			String s = in.attrs.getValue( "dur");
			if( s != null)
				duration = Integer.parseInt( s);
		}
	}
}
