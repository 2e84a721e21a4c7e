/*
 * Permission of one key: a key id plus an access bit set, serialized as letters R, W, P and A.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class KeyPerm implements XmlClass {

	public int		id;				// key id
	public int		access;			// combination of permission bits

	public KeyPerm() {
	}

	public KeyPerm( KeyPerm rhs) {
		this.access = rhs.access;
		this.id = rhs.id;
	}

	public KeyPerm( int id, int access) {
		this.id = id;
		this.access = access;
	}

	@Override
  public void		write(XmlOut out) {
		StringBuilder acc = new StringBuilder( 100);
		if( (access & 1) != 0)
			acc.append( "R");
		// W covers the two bits 0x10 and 0x02; either one writes W, and reading W sets both, so
		// access 0x02 is written "W" and read back as 0x12.
		if( (access & 0x12) != 0)
			acc.append( "W");
		if( (access & 4) != 0)
			acc.append( "P");
		if( (access & 8) != 0)
			acc.append( "A");

		out.elm
		.attr( "id", id)
		.attr( "access", acc.toString())
		;
	}

	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			String s = in.attrs.getValue( "id");
			if( s != null && s.length() != 0)
				id = Integer.parseInt( s);

			s = in.attrs.getValue( "access");
			if( s != null) {
				// Access is reset only when the attribute is present; letters other than R, W, P
				// and A are ignored, so "RQA" gives 1 | 8 = 9.
				access = 0;
				for( int i = 0; i < s.length(); i++) {
					switch( s.charAt( i)) {
					case 'R':
						access |= 1;
						break;
					case 'W':
						access |= 0x12;
						break;
					case 'P':
						access |= 4;
						break;
					case 'A':
						access |= 8;
						break;
					}
				}
			}
		}
	}
}
