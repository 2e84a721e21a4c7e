/*
 * Serializes the two backup path ids as attributes id1 and id2 and parses them back into the same
 * slots.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class ServerInfoBackup implements XmlClass
{
	int[] ids;

	public ServerInfoBackup()                { ids = new int[2]; }
	public ServerInfoBackup(int[] ids)       { this.ids = ids; }

	public void write(XmlOut out)
	{
		// Attribute names are one-based, so ids[0] becomes id1.
		for (int i = 0; i < ids.length; i++)
			out.elm.attr("id"+Integer.toString(i+1), ids[i]);
	}

	public void read(XmlIn in)
	{
		if (in.attrs != null) {
			String v;
			v = in.attrs.getValue("id1");
			// An absent or empty attribute keeps the current value, and non-numeric text throws
			// NumberFormatException.
			if (v != null && v.length() != 0)
				ids[0] = Integer.parseInt(v);

			v = in.attrs.getValue("id2");
			if (v != null && v.length() != 0)
				ids[1] = Integer.parseInt(v);
		}
	}
}
