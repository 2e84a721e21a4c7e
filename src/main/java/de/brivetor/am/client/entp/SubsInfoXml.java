/*
 * Converts a SubsInfo to and from an element whose mo attribute packs the active and rights flags
 * as bits, next to src and dst ids from getUserId and getSubsId.
 */
package de.brivetor.am.client.entp;

import de.brivetor.ix.client.SubsInfo;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class SubsInfoXml implements XmlClass {
	public SubsInfo di;

	public SubsInfoXml() {
		di = new SubsInfo();
	}

	public static int ACTIVE 	= 0x01,
					   PASSIVE 	= 0x02,
					   WITH_RIGHTS =0x04;

	public void write(XmlOut out) {
		int mode;
		// Example: an active entry that inherits rights writes mo = 0x01 | 0x04 = 5; a passive one
		// without rights writes 2.
		mode = di.isActive() ? ACTIVE : PASSIVE;
		if( di.isInheritRights())
			mode |= WITH_RIGHTS;

		out.elm.attr("mo", mode ).attr("src", di.getUserId()).attr("dst", di.getSubsId());
	}
	public void read(XmlIn in) {
		if (in.attrs != null) {
			String s = in.attrs.getValue("mo");
			if (s != null)
				if (s.length() != 0) {
					int mode = Integer.parseInt(s);
					// Only bits 0x01 and 0x04 are read, so mo = 6 gives inactive with rights; the
					// PASSIVE bit is not consulted.
					di.setActive(( mode & ACTIVE) != 0 );
					di.setInheritRights(( mode & WITH_RIGHTS) != 0 );
				}
			s = in.attrs.getValue("src");
			if (s != null)
				if (s.length() != 0) {
					di.setUserId(Integer.parseInt(s));
				}
			s = in.attrs.getValue("dst");
			if (s != null)
				if (s.length() != 0) {
					di.setSubsId(Integer.parseInt(s));
				}
		}
	}
}
