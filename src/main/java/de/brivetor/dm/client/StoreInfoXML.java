/*
 * Adds XML output and input to a store description inherited from StoreInfo. write puts name and
 * id as attributes and emits dir, previewdir, ftdir, scatter, flags, create and update as
 * children. read is called with each parsed piece and picks the field by the child's type and the
 * element name.
 */
package de.brivetor.dm.client;

import de.brivetor.ix.client.StoreInfo;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlIntHolder;
import de.brivetor.utils.xml.XmlOut;
import de.brivetor.utils.xml.XmlStringHolder;

/** Store description that can be written to and read from XML.
 */
public class StoreInfoXML extends StoreInfo implements XmlClass
{
	private static final long serialVersionUID = 1L;

	public StoreInfoXML() {}

	public StoreInfoXML(StoreInfo rhs)      { super(rhs); }

	public void write(XmlOut out)
	{
		out.elm.attr("name", name).
			attr("id", id);
		out.elm.child("dir", dir);
		out.elm.child("previewdir", previewDir);
		out.elm.child("ftdir", fulltextDir);
		out.elm.child("scatter", new XmlIntHolder(scatter));
		out.elm.child("flags", new XmlIntHolder(flags));
		out.elm.child("create", new XmlStringHolder(createDateISO));
		out.elm.child("update", new XmlStringHolder(updateDateISO));
	}

	public void read(XmlIn in)
	{
		if (in.attrs != null) {
			String s = in.attrs.getValue("id");
			if (s != null && s.length() != 0)
				id = Integer.parseInt(s);
			// name is assigned even when the attribute is absent, so a missing name overwrites any
			// earlier value with null.
			name = in.attrs.getValue("name");
		}

		if (in.child != null)
		{
			if (in.child instanceof XmlIn) {
				XmlIn child = (XmlIn)in.child;
				if (child.name.equals("dir")) {
					// When dir already holds text, later dir children append to it rather than
					// replace it, so "a" followed by "b" yields "ab"; preview and fulltext dirs
					// follow the same rule.
					if (dir == null)
						dir = child.text;
					else
						dir += child.text;
				} else if (child.name.equals("previewdir")) {
					if (previewDir == null)
						previewDir = child.text;
					else
						previewDir += child.text;
				} else if (child.name.equals("ftdir")) {
					if (fulltextDir == null)
						fulltextDir = child.text;
					else
						fulltextDir += child.text;
				}
			} else if (in.child instanceof XmlIntHolder) {
				// <scatter>4</scatter>
				XmlIntHolder ih = (XmlIntHolder)in.child;
				// scatter and flags share one holder type, so only the element name separates
				// them; any other name is ignored.
				if (in.name.equals("scatter"))
					scatter = ih.value;
				else if (in.name.equals("flags"))
					flags = ih.value;
			} else if (in.child instanceof XmlStringHolder) {
				XmlStringHolder sh = (XmlStringHolder)in.child;
				// The create and update dates stay the ISO strings read from XML and are not
				// parsed here.
				if (in.name.equals("create"))
					createDateISO = sh.value;
				else if (in.name.equals("update"))
					updateDateISO = sh.value;
			}
		}
	}
} /* class StoreInfoXML */
