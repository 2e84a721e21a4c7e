/*
 * List container for "vert" children that carries its own mo, src and dst integers as attributes.
 * read gathers parsed children into the inherited objs list, while write emits the xobjs array.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClassList;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

import java.util.LinkedList;

public class SubsList extends XmlClassList {
	public int mode, source, dest;
	public SubsList() {
		super( "vert" );
	}
	public SubsList(SubsInfoXml[] infos) {
		super( "vert", infos);
	}

	public void write(XmlOut out) {
		out.elm.attr("mo", mode ).attr("src", source).attr("dst", dest);
		// With no xobjs only the three attributes are written.
		if (xobjs != null) {
			for (int i = 0; i < xobjs.length; i++) {
				out.elm.child(childName, xobjs[i]);
			}
		}
	}
	public void read(XmlIn in) {
		if (in.attrs != null) {
			String s = in.attrs.getValue("mo");
			if (s != null)
				if (s.length() != 0) {
					mode = Integer.parseInt(s);
				}

			s = in.attrs.getValue("src");
			if (s != null)
				if (s.length() != 0) {
					source = Integer.parseInt(s);
				}
			s = in.attrs.getValue("dst");
			if (s != null)
				if (s.length() != 0) {
					dest = Integer.parseInt(s);
				}
		}
		// The list is created on the first read call and then grows by one entry per child, in
		// document order.
		if (objs == null)
			objs = new LinkedList<>();
		if (in.child != null) {
			objs.add(in.child);
		}

	}
}
