/*
 * Holds a version triple and a product name. These are exchanged with XML as a version child
 * carrying attributes and a product string child, and toString formats the triple for display.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;
import de.brivetor.utils.xml.XmlStringHolder;

import java.text.NumberFormat;

public class VersionInfo implements XmlClass
{
	int major;
	int minor;
	int build;
	String product;

	public void write(XmlOut out)
	{
		out.elm.child("version", new VersionInfoVersion(major, minor, build)).
			child("product", new XmlStringHolder(product));
	}

	public void read(XmlIn in)
	{
		if (in.child != null) {
			// Both the element name and the holder type must match; any other child is ignored.
			if (in.name.equals("version") && in.child instanceof VersionInfoVersion) {
				VersionInfoVersion v = (VersionInfoVersion)in.child;
				major = v.major;
				minor = v.minor;
				build = v.build;
			} else if (in.name.equals("product") && in.child instanceof XmlStringHolder) {
				XmlStringHolder holder = (XmlStringHolder)in.child;
				product = holder.value;
			}
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		// The integer format follows the default locale, so grouping separators may appear in
		// large values.
		NumberFormat nf = NumberFormat.getIntegerInstance();

		buf.append(major).append(".");
		// Minor is padded to two digits and build to three, so 5, 3 and 42 give 5.03.042.
		nf.setMinimumIntegerDigits(2);
		buf.append(nf.format(minor)).append(".");
		nf.setMinimumIntegerDigits(3);
		buf.append(nf.format(build));

		return buf.toString();
	}
}
