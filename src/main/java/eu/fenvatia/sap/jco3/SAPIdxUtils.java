package eu.fenvatia.sap.jco3;

import de.brivetor.utils.sec.DesEncryption;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;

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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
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
		// The fragment must not carry its own declaration, since a second one is not well-formed
		// XML.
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
			// Everything from 0x20 up passes, so A, U+0001, B, tab becomes A, B, tab; null stays
			// null.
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
		// An expression yielding a number or string, such as count(...), throws
		// XPathExpressionException rather than returning false.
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
	 * One document of several XML results: the first result, with the children of every further
	 * result's root element appended to its root element.
	 */
	public static Document mergeXMLDocuments(String[] xmlDocuments) throws SAXException, IOException, ParserConfigurationException {
		// An empty array gives null.
		Document merged = null;
		for (String xml : xmlDocuments) {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
			if (merged == null) {
				merged = doc;
				continue;
			}
			// Only the root's children move over, and the later roots' own attributes are dropped:
			// "<r><a/></r>" and "<r><b/></r>" give <r><a/><b/></r>.
			NodeList children = doc.getDocumentElement().getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				// Importing copies the child, as appending a node of another document throws; the
				// source list stays intact.
				Node child = merged.importNode(children.item(i), true);
				merged.getDocumentElement().appendChild(child);
			}
		}
		return merged;
	}

	/**
	 * Writes the document as UTF-8 XML to the writer.
	 */
	public static void saveDocumentToWriter(Document doc, Writer writer) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// The writer's own charset decides the bytes; this only sets the declared encoding.
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
	}

	/**
	 * A password from the settings, decrypted if it carries the encryption prefix, else as given.
	 */
	public static String decryptPassword(String password) {
		return new DesEncryption().decryptIfEncrypted(password);
	}
}
