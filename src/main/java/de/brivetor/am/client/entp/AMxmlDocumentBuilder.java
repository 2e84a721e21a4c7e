/*
 * Parses a license count XML payload into a LicCount. The bytes become a DOM through a parser with
 * external entities, external DTD loading, XInclude and entity expansion switched off. Each
 * "access" element then becomes one LicCountUser, built from its user, year, month and period
 * attributes and its tstamp, created and counterlist children. The parser is created once and
 * reused, and convert retries creating it if that failed before. A parse error is logged and
 * yields an empty document, so the result is a LicCount with no users.
 */
package de.brivetor.am.client.entp;

import de.brivetor.am.data.LicCount;
import de.brivetor.am.data.LicCountUser;
import de.brivetor.utils.io.ByteArrayInputStream;

import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AMxmlDocumentBuilder
{
	private static Logger log = LoggerFactory.getLogger(AMxmlDocumentBuilder.class);
	
	/**
	 * Stays null if the factory cannot create a parser; convert checks for that before each parse.
	 */
	private DocumentBuilder builder = null;

	public AMxmlDocumentBuilder()
	{
		initBuilder();
	}

	private void initBuilder()
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			try
			{
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			}
			catch (ParserConfigurationException e)
			{
				// An unrecognised feature only logs a warning, so parser creation still goes ahead
				// without it.
				log.warn("Can not disable external entities", e);
			}
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			this.builder = factory.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			log.warn("Can not create DocumentBuilder", e);
		}
	}

	public LicCount buildLicCount(byte[] bytes)
	{
		LicCount ret = new LicCount();
		
		Document doc = convert(bytes);
		// Matches access elements at any depth, in document order; the empty document returned
		// after a parse error gives zero iterations.
		NodeList nl = doc.getElementsByTagName("access");
		for(int i=0; i < nl.getLength(); i++)
		{
			Node n = nl.item(i);
			LicCountUser lcu = getChild(n);
			setYMP(lcu, n.getAttributes());
			ret.addUserLic(lcu);
		}
		return ret;
	}

	private LicCountUser getChild(Node n)
	{
		LicCountUser ret = new LicCountUser();

		// The user attribute here, and year, month and period in setYMP, must be present and
		// numeric, otherwise getNamedItem yields null or Integer.valueOf throws
		// NumberFormatException.
		ret.setUserId(Integer.valueOf(n.getAttributes().getNamedItem("user").getNodeValue()));
		NodeList nl = n.getChildNodes();
		for(int i=0; i < nl.getLength(); i++)
		{
			Node node = nl.item(i);
			String nodeName = node.getNodeName();
			// Names are compared case-sensitively; whitespace text nodes and unknown elements fall
			// through to default, and a repeated element overwrites the earlier value.
			switch(nodeName)
			{
				case "tstamp":
					ret.setTstamp(node.getTextContent());
					break;
				case "created":
					ret.setCreated(node.getTextContent());
					break;
				case "counterlist":
					ret.setCounter(getCounterList(node));
					break;
				default: break;
			}
		}
		return ret;
	}

	private HashMap<Integer, Integer> getCounterList(Node n)
	{
		HashMap<Integer, Integer> ret = new HashMap<>();
		NodeList nl = n.getChildNodes();
		for(int i=0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			// For counter id="3" value="7" the map gets 3 -> 7; a repeated id keeps the last
			// value.
			if(child.getNodeName().equalsIgnoreCase("counter"))
			{
				NamedNodeMap nnm = child.getAttributes();
				ret.put(Integer.valueOf(nnm.getNamedItem("id").getNodeValue()), 
						Integer.valueOf(nnm.getNamedItem("value").getNodeValue()));
			}
		}
		return ret;
	}

	private void setYMP(LicCountUser lcu, NamedNodeMap nnm)
	{
		lcu.setYear(Integer.valueOf(nnm.getNamedItem("year").getNodeValue()));
		lcu.setMonth(Integer.valueOf(nnm.getNamedItem("month").getNodeValue()));
		lcu.setPeriod(Integer.valueOf(nnm.getNamedItem("period").getNodeValue()));
	}

	private Document convert(byte[] bytes)
	{
		Document ret = null;
		if (this.builder == null) {
			initBuilder();
		}
		try
		{
			ret = builder.parse(new ByteArrayInputStream(bytes));
		}
		catch (SAXException | IOException e)
		{
			log.warn("Error parsing xml", e);
		}
		return (ret != null) ? ret : builder.newDocument();
	}
}
