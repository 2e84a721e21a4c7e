/*
 * Parses the XML bytes passed to the constructor and reads the integer attributes feature1 and
 * feature2 from a sernoinfo element. During the parse, startElement records the raw attribute
 * strings. After the parse, the constructor checks that both strings were found, then trims them
 * and converts them to integers. A parser or setup failure is rethrown as IOException, and so is a
 * missing attribute. Because the conversion runs after the try block, a non-numeric value surfaces
 * as NumberFormatException instead.
 */
package de.brivetor.utils.sec.amSerialNumber;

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

public class ParseSerNoInfo extends DefaultHandler {
	private Logger log = LoggerFactory.getLogger(ParseSerNoInfo.class);
	private String feature1String = null;
	private String feature2String = null;
	int feature1;
	int feature2;

	private CharArrayWriter contents;

	public ParseSerNoInfo(byte[] xmlText) throws IOException {
		try {
			this.contents = new CharArrayWriter();
			ByteArrayInputStream bais = new ByteArrayInputStream(xmlText);
			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			// no external entities in the response
			saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = saxParserFactory.newSAXParser();
			saxParser.parse(bais, this);
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
		// A missing attribute gives null from getValue and ends up here. If several sernoinfo
		// elements appear, the last one's attributes win.
		if (feature1String == null || feature2String == null) {
			throw new IOException("more parameters in xml needed");
		} else {
			// Trimming lets " 65536 " parse to 65536.
			feature1 = Integer.valueOf(feature1String.trim());
			log.debug("feature1: " + feature1);
			feature2 = Integer.valueOf(feature2String.trim());
			log.debug("feature2: " + feature2);
		}
	}

	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes attr) throws SAXException {
		this.contents.reset();
		if (qName == null)
			throw new SAXException("qName is null");
		// The match is exact, so a prefixed name such as ns:sernoinfo is not recognised.
		if (qName.equals("sernoinfo")) {
			feature1String = attr.getValue("feature1");
			feature2String = attr.getValue("feature2");
			if (log.isDebugEnabled())
				if (namespaceURI == null)
					log.debug("xml: " + namespaceURI + " " + localName);
		}
	}

	/**
	 * The constructor throws unless both values parsed, so any constructed instance returns real
	 * values here.
	 */
	public int getFeature1() {
		return feature1;
	}

	public int getFeature2() {
		return feature2;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (ch != null)
			contents.write(ch, start, length);
		else
			throw new SAXException("character array is null");
	}
}
