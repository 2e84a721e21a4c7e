/*
 * Holds a proxy slot and an enabled flag, written as a slot attribute plus true or false text, and
 * parsed back from them.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class ServerInfoProxy implements XmlClass
{
	int slot;
	boolean proxyEnabled;

	public ServerInfoProxy() {}
	public ServerInfoProxy(int slot)
	{
		// A negative slot means disabled and is stored as slot 0, so -1 gives slot 0, disabled.
		this.proxyEnabled = slot >= 0;
		this.slot = proxyEnabled ? slot: 0;
	}

	public void write(XmlOut out)
	{
		out.elm.attr("slot", slot);
		out.elm.text(proxyEnabled ? "true" : "false");
	}

	public void read(XmlIn in)
	{
		if (in.attrs != null) {
			String v = in.attrs.getValue("slot");
			if (v != null && v.length() != 0)
				slot = Integer.parseInt(v);
		}

		if (in.text != null && in.text.length() != 0)
		{
			String v = in.text;
			// The match ignores case, so TRUE also enables.
			proxyEnabled = v.equalsIgnoreCase("true");
		}
	}
}
