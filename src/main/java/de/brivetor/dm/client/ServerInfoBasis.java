/*
 * Serializes the four basis path ids as attributes id1 to id4 and reads them back into the
 * matching array slots.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class ServerInfoBasis implements XmlClass
{
	int[] ids;

	public ServerInfoBasis()              { ids = new int[4]; }
	public ServerInfoBasis(int[] ids)     { this.ids = ids; }

	public void write(XmlOut out)
	{
		// Attribute names are one-based, so ids[0] becomes id1; every array entry is written, but
		// read looks only at id1 to id4.
		for (int i = 0; i < ids.length; i++)
			out.elm.attr("id"+Integer.toString(i+1), ids[i]);
	}

	public void read(XmlIn in)
	{
		if (in.attrs != null) {
			String v;
			// An absent or empty attribute leaves that slot as it was.
			v = in.attrs.getValue("id1");
			if (v != null && v.length() != 0)
				ids[0] = Integer.parseInt(v);

			v = in.attrs.getValue("id2");
			if (v != null && v.length() != 0)
				ids[1] = Integer.parseInt(v);

			v = in.attrs.getValue("id3");
			if (v != null && v.length() != 0)
				ids[2] = Integer.parseInt(v);

			v = in.attrs.getValue("id4");
			if (v != null && v.length() != 0)
				ids[3] = Integer.parseInt(v);
		}
	}
}
