/*
 * Reads a client challenge XML document from a byte array, using the object itself as the SAX
 * handler, so all parsing happens inside the constructor. startElement clears a shared text buffer
 * and reads the optional externlogin attribute. characters appends text to that buffer. endElement
 * stores the buffer as the challenge when the challenge element closes. A parse error, or a
 * document with no challenge element, ends in an IOException.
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
 * Parser for a challenge XML document from the client. Throws an exception if
 * the xml is malformed.
 *
 */
public class ParseChallenge extends DefaultHandler {

	private Logger logger = LoggerFactory.getLogger(ParseChallenge.class);

	private ParseChallenge() {
	}

	/**
	 * @param xmlText
	 *            xml as byte[]
	 * @throws IOException
	 */
	public ParseChallenge(byte[] xmlText) throws IOException {
		// This must be null before parsing, because the check after the parse reads null as "no
		// challenge element seen". An empty <challenge/> yields an empty string, which passes that
		// check.
		challenge = null;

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
			// The message is the cause's toString, so it includes the cause's class name as well
			// as its text.
			throw new IOException(e.toString());
		}

		if (challenge == null)
			throw new IOException("more parameters from client needed");

		logger.debug("challenge: " + challenge);
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes attr) throws SAXException {
		// Because the buffer is cleared at every start tag, the challenge is only the text written
		// after the last start tag: <challenge> abc</challenge> gives " abc", untrimmed.
		contents.reset();
		if (qName == null)
			throw new SAXException("qName is null");

		if (qName.equals("challenge")) {
			// Boolean.valueOf gives true only for "true" in any letter case, so externlogin="yes"
			// gives false. Without the attribute the flag keeps its default of false.
			String booleanString = attr.getValue("externlogin");
			// if external login parameter is present
			if (booleanString != null)
				isExternLogin = Boolean.valueOf(booleanString);

			if (logger.isDebugEnabled() && namespaceURI == null)
				logger.debug("xml: " + namespaceURI + " " + localName);
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		if (qName == null)
			throw new SAXException("qName is null");

		if (qName.equals("challenge")) {
			challenge = contents.toString();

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

	public String getChallenge() {
		return challenge;
	}

	public boolean isExternLogin() {
		return isExternLogin;
	}

	private String challenge;
	private boolean isExternLogin;
	private CharArrayWriter contents;
}
