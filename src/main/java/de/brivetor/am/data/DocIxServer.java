/*
 * Describes an index server by name, host, port and URL, written to and read from the attributes
 * of one XML element.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class DocIxServer implements XmlClass {
	public String	name;
	public String	server;
	public int		port;
	public String	url;

	@Override
  public void		write(XmlOut out) {
		out.elm
		.attr( "name", name)
		.attr( "server", server)
		.attr( "port", port)
		.attr( "url", url)
		;
	}

	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			name = in.attrs.getValue( "name");
			server = in.attrs.getValue( "server");
			// The port attribute must be present and numeric; otherwise Integer.parseInt throws
			// NumberFormatException and the read stops there.
			port = Integer.parseInt( in.attrs.getValue( "port"));
			url = in.attrs.getValue( "url");
		}
	}
}
