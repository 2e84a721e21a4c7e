/*
 * Converts between SOAP 1.1 envelopes and Java values for a SOAPService. A request message is
 * built from XML text, and parse() finds the SOAPMethod from the first body element, then reads
 * each declared parameter through readMember and readValue into a name-keyed map. A response
 * message is built from a SOAPCallCookie; toXmlDoc writes its result through writeMember and
 * writeValue, and writeResponseToStream serializes that document. In both directions the service's
 * rpc mode and wrap-arrays setting decide element namespaces, xsi:type attributes and whether
 * arrays appear as repeated elements.
 */
package eu.fenvatia.net.soap;

import jakarta.servlet.http.HttpServletRequest;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A SOAP 1.1 message of a SOAPService: either a request that is parsed into the
 * called SOAPMethod and its parameters, or the response carrying the result of
 * a SOAPCallCookie
 *
 */
public class SOAPMessage {

	private static final String SCHEMA_SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private static final String SCHEMA_XSD = "http://www.w3.org/2001/XMLSchema";

	private static final String SCHEMA_XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private static final String SCHEMA_XMLNS = "http://www.w3.org/2000/xmlns/";

	/**
	 * Shared by both directions; supplies the methods, target namespace, rpc mode, array wrapping
	 * and date format.
	 */
	private SOAPService m_service = null;

	/**
	 * Set only by the response constructor; toXmlDoc reads the method and result from it.
	 */
	private SOAPCallCookie m_cookie = null;

	/**
	 * Set only by the request constructor; parse reads the envelope from it.
	 */
	private String m_xml = null;

	private HttpServletRequest m_request = null;

	private SOAPMethod m_method = null;

	/**
	 * Filled by parse; a parameter missing from the body has no key at all instead of a null
	 * value.
	 */
	private HashMap m_parameters = null;

	/**
	 * Creates the response message for the result of a call
	 *
	 * @param service SOAPService the method belongs to
	 * @param cookie SOAPCallCookie with the method and its result
	 */
	public SOAPMessage(SOAPService service, SOAPCallCookie cookie) {
		m_service = service;
		m_cookie = cookie;
	}

	/**
	 * Creates a request message from its XML text
	 *
	 * @param xml SOAP envelope as string
	 * @param service SOAPService that handles the request
	 * @param request HttpServletRequest instance of the current SOAP request
	 */
	public SOAPMessage(String xml, SOAPService service, HttpServletRequest request) {
		m_xml = xml;
		m_service = service;
		m_request = request;
	}

	/**
	 * Returns the method called by the parsed request
	 *
	 * @return SOAPMethod
	 */
	public SOAPMethod getMethod() {
		return m_method;
	}

	/**
	 * Returns the parameters of the parsed request by parameter name
	 *
	 * @return HashMap
	 */
	public HashMap getParameters() {
		return m_parameters;
	}

	/**
	 * Parses the request: the first element of the SOAP body names the method,
	 * its child elements carry the parameters
	 *
	 * @throws Exception
	 */
	public void parse() throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness makes getLocalName drop the prefix, so "soap:Body" matches "Body".
		dbf.setNamespaceAware(true);
		// Do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document xml = db.parse(new InputSource(new StringReader(m_xml)));

		// Body is found by local name only, so the envelope namespace is not checked; the first
		// element inside it names the method.
		Element body = getChild(xml.getDocumentElement(), "Body");
		Element call = (body != null ? getChild(body, null) : null);
		// A missing Body and an empty Body both end here.
		if (call == null) {
			throw new Exception("SOAP message has no body element");
		}
		m_method = m_service.getMethods().getByName(call.getLocalName());
		if (m_method == null) {
			throw new Exception("Unknown method " + call.getLocalName());
		}

		// The Java parameter types in the order of the SOAPParameters, which leave out the hidden ones
		ArrayList javaTypes = new ArrayList();
		Method mtd = m_method.getReflectionMethod();
		Annotation[][] annot = mtd.getParameterAnnotations();
		// Parameters annotated SOAPHidden, such as the SOAPCallCookie, are skipped so that index i
		// of javaTypes lines up with index i of the SOAPParameter list; e.g. for m(@SOAPHidden
		// cookie, String a, int b) javaTypes is [String, int].
		for (int i = 0; i < annot.length; i++) {
			boolean hidden = false;
			for (int j = 0; j < annot[i].length; j++) {
				hidden = hidden || (annot[i][j] instanceof SOAPHidden);
			}
			if (!hidden) {
				javaTypes.add(mtd.getParameterTypes()[i]);
			}
		}

		m_parameters = new HashMap();
		SOAPParameter[] parameters = m_method.getParameters().toArray();
		for (int i = 0; i < parameters.length; i++) {
			// With more SOAP parameters than visible Java parameters, javaType is null and
			// conversion relies on the SOAP type alone.
			Class javaType = (i < javaTypes.size() ? (Class) javaTypes.get(i) : null);
			// An unwrapped array always counts as present and may yield an empty array; any other
			// parameter without an element is left out of the map.
			if (hasValue(call, parameters[i].getName(), parameters[i].getParameterType())) {
				m_parameters.put(parameters[i].getName(), readMember(call, parameters[i].getName(), parameters[i].getParameterType(), javaType));
			}
		}
	}

	/**
	 * Builds the response envelope for the result in the SOAPCallCookie
	 *
	 * @return Document
	 * @throws Exception
	 */
	public Document toXmlDoc() throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document xml = dbf.newDocumentBuilder().newDocument();
		// May be null; then no tns prefix is declared and the response element has no namespace.
		String ns = m_service.getTargetNamespace();

		Element envelope = (Element) xml.appendChild(xml.createElementNS(SCHEMA_SOAP_ENV, "soap:Envelope"));
		envelope.setAttributeNS(SCHEMA_XMLNS, "xmlns:soap", SCHEMA_SOAP_ENV);
		envelope.setAttributeNS(SCHEMA_XMLNS, "xmlns:xsd", SCHEMA_XSD);
		envelope.setAttributeNS(SCHEMA_XMLNS, "xmlns:xsi", SCHEMA_XSI);
		if (ns != null) {
			envelope.setAttributeNS(SCHEMA_XMLNS, "xmlns:tns", ns);
		}
		Element body = (Element) envelope.appendChild(xml.createElementNS(SCHEMA_SOAP_ENV, "soap:Body"));

		SOAPMethod method = m_cookie.getMethod();
		// Named after the method plus "Response", e.g. getUser gives tns:getUserResponse.
		Element response = (Element) body.appendChild(xml.createElementNS(ns, (ns != null ? "tns:" : "") + method.getName() + "Response"));
		SOAPType retType = method.getReturnType();
		// Only a non-complex type named void leaves the response element empty.
		if (retType.getComplex() || retType.getName().compareTo("void") != 0) {
			// The result part is named as in the WSDL of the rpc mode
			String retName = (isLiteral() ? method.getName() + "Result" : "result");
			// For getUser the result element is getUserResult in literal mode and result
			// otherwise.
			writeMember(xml, response, retName, retType, m_cookie.getResult());
		}
		return xml;
	}

	/**
	 * Writes the response envelope as UTF-8 to the stream
	 *
	 * @param stm OutputStream to write to
	 * @throws Exception
	 */
	public void writeResponseToStream(OutputStream stm) throws Exception {
		// The whole document is serialized into memory first, so a transform error writes nothing
		// to stm.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(toXmlDoc()), new StreamResult(bos));
		bos.writeTo(stm);
		stm.flush();
	}

	private boolean isLiteral() {
		// Any rpc mode other than exactly "literal" is treated as encoded, which adds xsi:type
		// attributes and leaves member elements unqualified.
		return m_service.getRpcMode().compareTo("literal") == 0;
	}

	/**
	 * Arrays that are not wrapped are written as repeated elements of the member name
	 */
	private boolean isRepeated(SOAPType type) {
		return type.isArray() && !m_service.getWrapArrays();
	}

	private Element createElement(Document xml, String name) {
		String ns = m_service.getTargetNamespace();
		// Member elements get the tns namespace only in literal mode with a target namespace.
		if (isLiteral() && ns != null) {
			return xml.createElementNS(ns, "tns:" + name);
		}
		return xml.createElementNS(null, name);
	}

	private void writeMember(Document xml, Element parent, String name, SOAPType type, Object value) throws Exception {
		// An unwrapped array becomes one element per item, all named after the member; e.g. tags =
		// [a, b] gives two tags elements. Otherwise one element holds the whole value.
		if (isRepeated(type)) {
			// A null array yields no elements at all, unlike a null scalar, which gets xsi:nil.
			Object[] items = toObjectArray(value);
			for (int i = 0; i < items.length; i++) {
				writeValue(xml, (Element) parent.appendChild(createElement(xml, name)), type.getElementType(), items[i]);
			}
		} else {
			writeValue(xml, (Element) parent.appendChild(createElement(xml, name)), type, value);
		}
	}

	private void writeValue(Document xml, Element element, SOAPType type, Object value) throws Exception {
		if (!isLiteral()) {
			// Encoded mode tags each element with the service's qualified name for its type.
			element.setAttributeNS(SCHEMA_XSI, "xsi:type", m_service.getQualifiedTypeName(type));
		}
		if (value == null) {
			// readValue turns this marker back into null.
			element.setAttributeNS(SCHEMA_XSI, "xsi:nil", "true");
		} else if (type.isArray()) {
			// A wrapped array puts each item in a child named after the element type.
			Object[] items = toObjectArray(value);
			for (int i = 0; i < items.length; i++) {
				writeMember(xml, element, type.getElementType().getName(), type.getElementType(), items[i]);
			}
		} else if (type.isEnumeration() || !type.getComplex()) {
			// Enumerations and simple types become text content through toText.
			element.setTextContent(toText(value));
		} else {
			SOAPFieldInfo[] fields = type.getFields().toArray();
			for (int i = 0; i < fields.length; i++) {
				Object fieldValue = null;
				// A private field is made accessible before being read; without a field the getter
				// is invoked.
				if (fields[i].getReflectionMember() != null) {
					fields[i].getReflectionMember().setAccessible(true);
					fieldValue = fields[i].getReflectionMember().get(value);
				} else {
					fieldValue = fields[i].getGetMethod().invoke(value);
				}
				writeMember(xml, element, fields[i].getName(), fields[i].getFieldType(), fieldValue);
			}
		}
	}

	private String toText(Object value) {
		String ret = null;
		// Dates go through SOAPTools.formatDate with the service's old-format flag; byte data in
		// each of its forms is Base64-encoded.
		if (value instanceof Date) {
			ret = SOAPTools.formatDate((Date) value, m_service.isUseOldDateFormat());
		} else if (value instanceof byte[]) {
			ret = Base64.getEncoder().encodeToString((byte[]) value);
		} else if (value instanceof Byte[]) {
			Byte[] bytes = (Byte[]) value;
			byte[] data = new byte[bytes.length];
			for (int i = 0; i < bytes.length; i++) {
				data[i] = bytes[i];
			}
			ret = Base64.getEncoder().encodeToString(data);
		} else if (value instanceof Byte) {
			// A single Byte is encoded as a one-byte array, e.g. 65 gives "QQ==".
			ret = Base64.getEncoder().encodeToString(new byte[] { (Byte) value });
		} else {
			// toString() is the fallback when SOAPTools gives no text for the value.
			ret = SOAPTools.toString(value);
			if (ret == null) {
				ret = value.toString();
			}
		}
		return ret;
	}

	private Object[] toObjectArray(Object value) {
		// Null gives an empty array, so a null unwrapped array writes no elements.
		if (value == null) {
			return new Object[0];
		}
		if (value instanceof Collection) {
			return ((Collection) value).toArray();
		}
		// Anything that is not a Collection is read through java.lang.reflect.Array, which boxes
		// primitive items, e.g. int[]{1, 2} gives Integer 1 and 2, and throws
		// IllegalArgumentException for a non-array.
		Object[] ret = new Object[Array.getLength(value)];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = Array.get(value, i);
		}
		return ret;
	}

	/**
	 * Returns the first child element with the given local name (any child element if name is null)
	 */
	private Element getChild(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Text, comment and other non-element nodes are skipped.
			if ((n instanceof Element) && (name == null || name.equals(localName(n)))) {
				return (Element) n;
			}
		}
		return null;
	}

	/**
	 * Like getChild, but collects every match in document order; a null name takes every child
	 * element.
	 */
	private ArrayList getChildren(Element parent, String name) {
		ArrayList ret = new ArrayList();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if ((n instanceof Element) && (name == null || name.equals(localName(n)))) {
				ret.add(n);
			}
		}
		return ret;
	}

	private String localName(Node n) {
		// Falls back to the node name for nodes that carry no local name, such as nodes created
		// without namespace support.
		return (n.getLocalName() != null ? n.getLocalName() : n.getNodeName());
	}

	private boolean hasValue(Element parent, String name, SOAPType type) {
		// An unwrapped array counts as present even without matching children, so it reads as an
		// empty array instead of being skipped.
		return isRepeated(type) || getChild(parent, name) != null;
	}

	private Object readMember(Element parent, String name, SOAPType type, Class javaType) throws Exception {
		if (isRepeated(type)) {
			// Unwrapped: the items are all sibling children bearing the member name.
			return toJavaArray(getChildren(parent, name), type, javaType);
		}
		return readValue(getChild(parent, name), type, javaType);
	}

	private Object readValue(Element element, SOAPType type, Class javaType) throws Exception {
		Object ret = null;
		// A missing element and xsi:nil="true" both read as null.
		if (element == null || "true".equals(element.getAttributeNS(SCHEMA_XSI, "nil"))) {
			ret = null;
		} else if (type.isArray()) {
			// Wrapped: every child element is an item, whatever its name.
			ret = toJavaArray(getChildren(element, null), type, javaType);
		} else if (type.isEnumeration()) {
			// The trimmed text must equal a constant name exactly, else Enum.valueOf throws
			// IllegalArgumentException.
			ret = Enum.valueOf(type.getReflectionTypes()[0], element.getTextContent().trim());
		} else if (!type.getComplex()) {
			ret = toSimpleValue(element.getTextContent(), type.getName(), javaType);
		} else {
			// Complex types need a no-argument constructor; members absent from the XML keep the
			// values it sets.
			ret = type.getReflectionTypes()[0].getDeclaredConstructor().newInstance();
			SOAPFieldInfo[] fields = type.getFields().toArray();
			for (int i = 0; i < fields.length; i++) {
				if (!hasValue(element, fields[i].getName(), fields[i].getFieldType())) {
					continue;
				}
				if (fields[i].getReflectionMember() != null) {
					fields[i].getReflectionMember().setAccessible(true);
					// The declared Java type lets readMember produce a Short, a byte form or an
					// ArrayList where the target needs one.
					Class fieldClass = fields[i].getReflectionMember().getType();
					fields[i].getReflectionMember().set(ret, readMember(element, fields[i].getName(), fields[i].getFieldType(), fieldClass));
				} else {
					Class fieldClass = fields[i].getSetMethod().getParameterTypes()[0];
					fields[i].getSetMethod().invoke(ret, readMember(element, fields[i].getName(), fields[i].getFieldType(), fieldClass));
				}
			}
		}
		return ret;
	}

	/**
	 * Builds the Java array (or the ArrayList a generic field expects) of the array items
	 */
	private Object toJavaArray(ArrayList items, SOAPType type, Class javaType) throws Exception {
		// The first reflection type must be the Java array class; its component type sets the item
		// class.
		Class arrayClass = type.getReflectionTypes()[0];
		Class componentType = arrayClass.getComponentType();
		// A primitive component type such as int unboxes each value as it is stored.
		Object ret = Array.newInstance(componentType, items.size());
		for (int i = 0; i < items.size(); i++) {
			Array.set(ret, i, readValue((Element) items.get(i), type.getElementType(), componentType));
		}
		// A target that accepts an ArrayList, such as List, Collection or Object, gets the items
		// as a list; a String[] target gets the array.
		if (javaType != null && javaType.isAssignableFrom(ArrayList.class)) {
			ArrayList list = new ArrayList();
			for (int i = 0; i < items.size(); i++) {
				list.add(Array.get(ret, i));
			}
			return list;
		}
		return ret;
	}

	private Object toSimpleValue(String text, String typeName, Class javaType) throws Exception {
		Object ret = null;
		// The SOAP type name picks the conversion; the Java type only refines int to Short and
		// base64Binary to its byte forms, and unknown names return the text unchanged.
		if (typeName.compareTo("int") == 0) {
			if (javaType == Short.TYPE || javaType == Short.class) {
				// A value outside the short range, e.g. 40000, throws NumberFormatException.
				ret = Short.valueOf(text.trim());
			} else {
				ret = Integer.valueOf(text.trim());
			}
		} else if (typeName.compareTo("long") == 0) {
			ret = Long.valueOf(text.trim());
		} else if (typeName.compareTo("float") == 0) {
			ret = Float.valueOf(text.trim());
		} else if (typeName.compareTo("boolean") == 0) {
			// Only "1" or "true" in any case gives true; anything else, e.g. "yes" or "0", gives
			// false.
			ret = Boolean.valueOf(text.trim().equals("1") || text.trim().equalsIgnoreCase("true"));
		} else if (typeName.compareTo("dateTime") == 0) {
			// A separator written as 'T' with its quotes is turned into a plain T before the
			// xsd:dateTime text is parsed.
			ret = DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim().replace("'T'", "T")).toGregorianCalendar().getTime();
		} else if (typeName.compareTo("base64Binary") == 0) {
			// The MIME decoder ignores line breaks and other characters outside the Base64
			// alphabet, so wrapped text decodes.
			byte[] data = Base64.getMimeDecoder().decode(text.trim());
			if (javaType == Byte[].class) {
				Byte[] bytes = new Byte[data.length];
				for (int i = 0; i < data.length; i++) {
					bytes[i] = data[i];
				}
				ret = bytes;
			} else if (javaType == Byte.TYPE || javaType == Byte.class) {
				// Only the first decoded byte is kept; empty data throws
				// ArrayIndexOutOfBoundsException.
				ret = data[0];
			} else {
				ret = data;
			}
		} else {
			ret = text;
		}
		return ret;
	}
}
