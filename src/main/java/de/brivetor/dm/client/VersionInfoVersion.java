/*
 * Carries major, minor and build numbers as attributes of one XML element, which VersionInfo uses
 * for its version child.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class VersionInfoVersion implements XmlClass
{
	int major;
	int minor;
	int build;

	public VersionInfoVersion() {}
	public VersionInfoVersion(int major, int minor, int build)
	{
		this.major = major;
		this.minor = minor;
		this.build = build;
	}

	public void write(XmlOut out)
	{
		out.elm.attr("major", major).
			attr("minor", minor).
			attr("build", build);
	}

	public void read(XmlIn in)
	{
		if (in.attrs != null) {
			String v;
			v = in.attrs.getValue("major");
			// An absent or empty attribute keeps the current value, zero for a new instance, and
			// non-numeric text throws NumberFormatException.
			if (v != null && v.length() != 0)
				major = Integer.parseInt(v);

			v = in.attrs.getValue("minor");
			if (v != null && v.length() != 0)
				minor = Integer.parseInt(v);

			v = in.attrs.getValue("build");
			if (v != null && v.length() != 0)
				build = Integer.parseInt(v);
		}
	}
}
