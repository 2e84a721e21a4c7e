package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.SordC;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * The class ELOTypeMapper is a singleton used for resolving
 * the file type (extension) to ELO document type ID mappings.
 * 
 *
 */
public class ELOTypeMapper {

	private HashMap m_typeMappings = null;
	private static ELOTypeMapper m_singleton = null;
	private static File m_xmlFile = null;
	
	private ELOTypeMapper() 
	{
			this.m_typeMappings = new HashMap();
	}
	
	/**
	 * Returns the loaded singleton without reloading, or null if no file was loaded yet.
	 */
	public static ELOTypeMapper getInstance() throws FileNotFoundException, Exception
	{
		return getInstance(null);
	}
	
	/**
	 * @param xmlFile Specifies the XML file for initialization; if the value equals null,
	 * no initialization is performed and the current singleton instance is returned (if any)
	 * @return Returns the current singleton instance
	 * @throws FileNotFoundException
	 * @throws Exception
	 */
	public static ELOTypeMapper getInstance(File xmlFile) throws FileNotFoundException, Exception
	{
		// Loading XML file content if defined
		if (xmlFile != null)
		{
			if (!xmlFile.exists()) throw new FileNotFoundException();
				
			// XML file exists
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entities and entity expansion are turned off, so the mapping file cannot
			// pull in outside content.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(xmlFile);
			Element dce;
			Element dce2;
			Element rootElement = doc.getDocumentElement();
			
			ELOTypeMapper tm = new ELOTypeMapper();
			
			if ("elotypes".equals(rootElement.getTagName()))
			{
				// Read child elements
				NodeList childNodes = rootElement.getElementsByTagName("mapping");
				for (int i=0; i<childNodes.getLength(); i++)
				{
					dce = (Element)(childNodes.item(i));
					
					String extension = "";
					// A mapping without an elotype element falls back to 254. A non-numeric
					// elotype throws and leaves the previous singleton in place.
					int docTypeID = SordC.LBT_DOCUMENT; // default mapping
					for (int j=0; j<dce.getChildNodes().getLength(); j++)
					{
						Node childNode = dce.getChildNodes().item(j);
						if (!(childNode instanceof Element)) continue;
						dce2 = (Element)childNode;
						String name = dce2.getTagName();
						String value = dce2.getTextContent();
						
						// Supporting extension and elotype for now
						if (name.compareTo("extension") == 0)
						{	
							// Extension
							extension = value;
						} else if (name.compareTo("elotype")==0) {
							docTypeID = Integer.parseInt(value);
						}						
					}
					
					// The first mapping for an extension wins. Extensions are stored exactly as
					// written, while lookups are lower-cased and have the dot removed, so file
					// entries should be lower-case without a dot.
					if (!tm.m_typeMappings.containsKey(extension)) tm.m_typeMappings.put(extension, new Integer(docTypeID));
				}
			}
			
			// The new instance is published only after a full parse, so a failed load keeps the
			// old mappings.
			m_singleton = tm;
			m_xmlFile = xmlFile;
		}
		
		return m_singleton;
	}
	
	public File getXmlFile()
	{
		return m_xmlFile;
	}
	
	/**
	 * Get the ELO document type with the specified extension (filename)
	 * @param extension Specifies the file extension (example: "pdf") with or without preceding dot (".")
	 * @return Returns the ELO document type ID associated with the specified file type
	 */
	public int getTypeMapping(String extension)
	{
		// Default document type if no mapping exists
		int docType = SordC.LBT_DOCUMENT;
		
		// A null extension throws a NullPointerException. Example: " .PDF " is looked up as "pdf".
		extension = (extension.toLowerCase().trim());
		if (extension.startsWith(".")) extension = extension.substring(1);
		if (this.m_typeMappings.containsKey(extension)) 
			docType = (Integer)(this.m_typeMappings.get(extension));
		
		return docType;
	}
	
}
