/*
 * Result of a lock request: the requesting user, the current owner and whether the lock was
 * granted, mapped to and from XML attributes.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class LockInfo implements XmlClass {

	public int						requser;		// user requesting the lock
	public int						owner;			// owner of the lock
	public boolean					granted;		// was lock granted to user requser
	
	public LockInfo() {
	}
	
	@Override
  public void		write(XmlOut out) {
		out.elm
		.attr( "requser", requser)
		.attr( "owner", owner)
		.attr( "granted", granted ? "true" : "false")
		;
	}

	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			String s = in.attrs.getValue( "requser");
			// Empty or missing ids keep their previous values.
			if( s != null && s.length() != 0)
				requser = Integer.parseInt( s);
			s = in.attrs.getValue( "owner");
			if( s != null && s.length() != 0)
				owner = Integer.parseInt( s);
			s = in.attrs.getValue( "granted");
			// Any value other than "true", ignoring case, including a missing attribute, gives
			// false.
			granted = s != null && s.equalsIgnoreCase("true");
		}
	}
}
