/*
 * Wraps one restore path id, written as the id attribute and parsed back from it.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class ServerInfoRestore implements XmlClass
{
	int id;

	public ServerInfoRestore(int id) { this.id = id; }
	public ServerInfoRestore() {}

	public void write(XmlOut out) { out.elm.attr("id", id); }

	public void read(XmlIn in)
	{
		if (in.attrs != null) {
			String v = in.attrs.getValue("id");
			// An absent or empty attribute keeps the id, and non-numeric text throws
			// NumberFormatException.
			if (v != null && v.length() != 0)
				id = Integer.parseInt(v);
		}
	}
}
