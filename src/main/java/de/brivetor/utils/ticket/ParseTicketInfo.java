/*
 * Reads a tickinfo XML document from the access manager and builds a Ticket from it for a ticket
 * ID supplied by the caller. During the SAX parse, startElement takes the user, flags, host and
 * valid attributes from the tickinfo element and adds the id of each group element to a list.
 * After the parse, the constructor checks that all four attributes were present, converts the
 * numeric ones and creates the Ticket. Parse errors and missing attributes are logged and thrown
 * as IOException.
 */
package de.brivetor.utils.ticket;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser for a ticketinfo XML document from the access manager. Throws an
 * exception if the xml is malformed.
 */
public class ParseTicketInfo extends DefaultHandler {

	private Logger logger = LoggerFactory.getLogger(ParseTicketInfo.class);

	private final static int MAX_GROUPS = 256;
	@SuppressWarnings("unused")
	private ParseTicketInfo() {
	}

	/**
	 * @param xmlText
	 *            xml as byte[]
	 * @param ticketId
	 *            the ticketId of the ticket that is built from the xml
	 * @throws IOException
	 */
	public ParseTicketInfo(byte[] xmlText, String ticketId) throws IOException {
		flagsString = null;
		host = null;
		validString = null;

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
			logger.error(e.getMessage());
			// A group element whose id is missing or not numeric also ends up here, because
			// parseInt throws during the parse.
			throw new IOException(e.getMessage());
		}

		// are the needed parameters in the xml-doc?
		if (flagsString == null || host == null || validString == null
				|| userIdString == null) {
			String message = "xml not ok: more parameters from access manager needed";
			logger.error(message);
			throw new IOException(message);
		}
		// These conversions run outside the try block. A non-numeric user, flags or valid value
		// therefore throws NumberFormatException from the constructor, not IOException. Values are
		// trimmed first, so " 42 " gives 42.
		int userId = Integer.valueOf(userIdString.trim());
		int flags = Integer.valueOf(flagsString.trim());
		int valid = Integer.valueOf(validString.trim());

		// This shrinks the list from its starting capacity of MAX_GROUPS down to the number of
		// groups read. The list itself is passed to the Ticket, whose getGroupIds hands out
		// copies.
		groupIds.trimToSize();

		if (logger.isDebugEnabled()) {
			logger.debug("userId: " + userId);
			logger.debug("flags: " + flags);
			logger.debug("host: " + host);
			logger.debug("valid: " + valid);
			logger.debug("number of group IDs: " + groupIds.size());
			logger.debug("xml from access manager is ok.");
		}

		// Ticket turns valid into an expiry measured from now: valid 300 expires in 300 seconds,
		// and the extended limit is 300 + 300 + 10 = 610 seconds from now.
		ticket = new Ticket(ticketId, flags, host, valid, userId, groupIds);
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes attr) throws SAXException {
		contents.reset();
		if (qName == null)
			throw new SAXException("qName is null");

		if (qName.equals("tickinfo")) {
			userIdString = attr.getValue("user");
			flagsString = attr.getValue("flags");
			host = attr.getValue("host");
			validString = attr.getValue("valid");

			if (logger.isDebugEnabled() && namespaceURI == null)
				logger.debug("xml: " + namespaceURI + " " + localName);
		} else if (qName.equals("group")) {
			int groupId = Integer.parseInt(attr.getValue("id"));
			groupIds.add(groupId);
		}
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (ch == null)
			throw new SAXException("character array is null");
		contents.write(ch, start, length);
	}

	public Ticket getTicket() {
		return ticket;
	}

	
	private String flagsString;
	private String host;
	private String validString;
	private String userIdString;
	private ArrayList<Integer> groupIds = new ArrayList<Integer>(MAX_GROUPS);
	private Ticket ticket;
	private CharArrayWriter contents;
}
