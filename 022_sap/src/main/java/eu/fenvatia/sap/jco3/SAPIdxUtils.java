package eu.fenvatia.sap.jco3;

import de.brivetor.utils.sec.DesEncryption;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * XML and password helpers of the RFC caller and the repositories.
 */
public class SAPIdxUtils {

	private static final String XML_PROLOGUE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * Puts the XML declaration in front of an XML fragment.
	 */
	public static String xmlWithPrologue(String xml) {
		return XML_PROLOGUE + xml;
	}

	/**
	 * Drops the characters XML 1.0 can't hold (control characters other than tab, line feed and
	 * carriage return), so a table value can become element text.
	 */
	public static String filterString(String value) {
		if (value == null)
			return null;
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r')
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * True if the XPath finds at least one node in the XML file.
	 */
	public static boolean checkForXmlNode(File xmlFile, String xpath) throws SAXException, IOException, ParserConfigurationException, XPathExpressionException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile);
		NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NODESET);
		return nodes.getLength() > 0;
	}

	/**
	 * Writes the document as UTF-8 XML to the file.
	 */
	public static void saveDocumentToFile(Document doc, File file) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(doc), new StreamResult(file));
	}

	/**
	 * A password from the settings, decrypted if it carries the encryption prefix, else as given.
	 */
	public static String decryptPassword(String password) {
		return new DesEncryption().decryptIfEncrypted(password);
	}
}
