/*
 * Holds one configuration file or directory entry and maps it to and from the attributes of a
 * single XML element, using the same attribute names and the default time zone in both directions.
 */
package de.brivetor.am.data;

import de.brivetor.utils.ISODate;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

import java.util.Date;
import java.util.TimeZone;

public class AMConfigFile implements XmlClass {
	public String	name;
	public Date		date;
	public boolean	isDirectory;
	public long		size;

	@Override
  public void		write(XmlOut out) {
		String date = ISODate.parseDate( this.date, TimeZone.getDefault());
		out.elm
		.attr( "name", name)
		.attr( "timestamp", date)
		.attr( "type", isDirectory ? "dir" : "file")
		.attr( "size", Long.toString( size))
		;
	}

	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			name = in.attrs.getValue( "name");
			if( name == null)
				name = "";
			// A missing timestamp falls back to the current time, so after a read with attributes
			// date is not null.
			String date = in.attrs.getValue( "timestamp");
			if( date != null)
				this.date = ISODate.toDate( date, TimeZone.getDefault());
			else
				this.date = new Date();
			String dir = in.attrs.getValue( "type");
			// Only the exact value "dir" marks a directory; any other or absent type means a file.
			isDirectory = dir != null && dir.equals( "dir");
			dir = in.attrs.getValue( "size");
			// The size attribute must be a decimal long when present; absent means 0.
			size = dir != null ? Long.parseLong( dir) : 0;
		}
	}

	@Override
	public String	toString() {
		return name;
	}
}
