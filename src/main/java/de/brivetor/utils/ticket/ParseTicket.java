/*
 * Reads a ticket XML document from a byte array, with the object itself as the SAX handler, and
 * keeps the ticket ID and its duration. startElement clears a shared text buffer and takes the
 * duration from the dur attribute of the ticket element. characters fills the buffer, and
 * endElement takes its content as the ticket ID. Parse errors, a missing dur attribute and a
 * missing ticket element all end in an IOException.
 */
package de.brivetor.utils.ticket;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.IOException;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser for a ticket XML document. Throws an exception if the xml is
 * malformed.
 */
public class ParseTicket extends DefaultHandler {

	private Logger logger = LoggerFactory.getLogger(ParseTicket.class);

	private ParseTicket() {
	}

	/**
	 * @param xmlText
	 *            xml as byte[]
	 * @throws IOException
	 */
	public ParseTicket(byte[] xmlText) throws IOException {
		// These are reset before parsing because the check after the parse treats a null string as
		// "not found".
		ticketDuration = 0;
		ticketDurationString = null;
		ticketId = null;

		try {
			contents = new CharArrayWriter();

			ByteArrayInputStream bais = new ByteArrayInputStream(xmlText);

			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			// do not resolve external entities of the received xml
			saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = saxParserFactory.newSAXParser();

			saxParser.parse(bais, this);
		} catch (Exception e) {
			throw new IOException(e.toString());
		}

		if (ticketDurationString == null || ticketId == null)
			throw new IOException("more parameters in xml needed");

		logger.debug("ticket duration: " + ticketDuration);
		logger.debug("ticket ID: " + ticketId);
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes attr) throws SAXException {
		contents.reset();
		if (qName == null)
			throw new SAXException("qName is null");

		if (qName.equals("ticket")) {
			// The value is trimmed and parsed as an int, so dur=" 300 " gives 300. A non-numeric
			// value throws inside the parse, so it reaches the catch block and leaves the
			// constructor as an IOException.
			ticketDurationString = attr.getValue("dur");
			if (ticketDurationString != null)
				ticketDuration = Integer.valueOf(ticketDurationString.trim());

			if (logger.isDebugEnabled() && namespaceURI == null)
				logger.debug("xml: " + namespaceURI + " " + localName);
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		if (qName == null)
			throw new SAXException("qName is null");

		if (qName.equals("ticket")) {
			// The ID is the untrimmed text written since the last start tag. If several ticket
			// elements appear, the last one to close wins.
			ticketId = contents.toString();

			if (logger.isDebugEnabled() && namespaceURI == null)
				logger.debug("xml: " + namespaceURI + " " + localName);
		}
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (ch == null)
			throw new SAXException("character array is null");
		contents.write(ch, start, length);
	}

	public String getTicketId() {
		return ticketId;
	}

	public int getTicketDuration() {
		return ticketDuration;
	}

	private int ticketDuration;
	private String ticketDurationString;
	private String ticketId;
	private CharArrayWriter contents;
}
