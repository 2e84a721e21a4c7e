package de.brivetor.security;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
* User database class to perform user verification by user name and password: verifyUser().
* User names in the database must be unique, case insensitive (always '.toLowerCase()').
*
*/
public class BasicUserDB implements IUserDatabase
{
	protected File m_xmlFile = null;
	protected HashMap<String, String> m_userList = new HashMap<String, String>();
	protected Log m_logger = LogFactory.getLog(BasicUserDB.class);

	public BasicUserDB()
	{
	}

	/**
	* Deletes a user from database.
	* <br>
	* <b>Note:</b> The user database must be written back (in)to the XML database file (with save() or toXmlFile()) to have permanent effect.
	* @param userName user name
	* @return true if user was deleted, false otherwise (i.e. user not found in database)
	*/
	public boolean deleteUser(String userName)
	{
		boolean ret = false;
			
		if (m_userList.containsKey(userName.toLowerCase()))
		{
			m_userList.remove(userName.toLowerCase());
			ret = true;
		}
		return ret;
	}
	
	/**
	* Creates user database object from its XML database file (string). E.g:
	* <pre>
	* &lt;?xml version="1.0" encoding="UTF-8"?&gt;
	* &lt;userdatabase&gt;
	*   &lt;user&gt;
	*	 &lt;username&gt;Administrator&lt;/username&gt;	// <i>The user name</i>
	*	 &lt;password&gt;secret&lt;/password&gt;		// <i>The user password in clear text or hashed</i>
	*   &lt;/user&gt;
	* &lt;/userdatabase&gt;
	* </pre>
	* 
	* Cleartext passwords are replaced by their hash and the file is written back.
	* @param xmlFileName The file name string of the userdatabase XML file.
	* @throws FileNotFoundException
	* @throws SAXException
	* @throws ParserConfigurationException
	* @throws IOException
	* @throws Exception
	*/
	public static BasicUserDB fromXmlFile(String xmlFileName) throws FileNotFoundException, SAXException, ParserConfigurationException, IOException, Exception
	{
		return fromXmlFile(new File(xmlFileName));
	}
	
	/**
	* Creates user database object from its XML database file (File). 
	* 
	* See: fromXmlFile()
	* @param xmlFile The XML database file.
	*
	* @throws FileNotFoundException
	* @throws SAXException
	* @throws ParserConfigurationException
	* @throws IOException
	* @throws Exception
	*/
	public static BasicUserDB fromXmlFile(File xmlFile) throws FileNotFoundException, SAXException, ParserConfigurationException, IOException, Exception
	{
		String paramName = "";
		String paramValue = "";
		String userName = "";
		String password = "";
		BasicUserDB userDb = new BasicUserDB();
		Element userElement = null;
		Element rootElement = null;
		Document xml = null;
		boolean hasChanged = false;
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setXIncludeAware(false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		xml = db.parse(xmlFile);
		
		rootElement = xml.getDocumentElement();
		NodeList nlUserElements = rootElement.getChildNodes();
		for (int i = 0; i < nlUserElements.getLength(); i++)
		{
			if (nlUserElements.item(i) instanceof Element)
			{
				userElement = (Element)nlUserElements.item(i);
				NodeList nlParams = userElement.getChildNodes();
				userName = "";
				password = "";
				for (int j = 0; j < nlParams.getLength(); j++)
				{
					if (nlParams.item(j) instanceof Element)
					{
						paramName = nlParams.item(j).getNodeName();
						paramValue = nlParams.item(j).getTextContent();
						if (paramName.compareTo("username") == 0)
						{
							userName = paramValue;
						}
						else if (paramName.compareTo("password") == 0)
						{
							password = paramValue;
							if (!Utils.isMD5Hashed(password))
							{
								password = Utils.hashPassword(password);
								nlParams.item(j).setTextContent(password);
								hasChanged = true;
							}
						}
					}
				}
				userDb.put(userName, password);
			}
		}
		
		// Write cleartext password hashed file to disk
		if (hasChanged)
		{
		    TransformerFactory transformerFactory = TransformerFactory.newInstance();
		    Transformer transformer = transformerFactory.newTransformer();
		    FileOutputStream fos = new FileOutputStream(xmlFile);
		    DOMSource source = new DOMSource(xml);
	        StreamResult sresult = new StreamResult(fos);
    		transformer.transform(source, sresult);
		    fos.close();
		}
		userDb.m_xmlFile = xmlFile;
		return userDb;
	}

	/**
	* Adds/updates user in database.
	* <br>
	* <b>Note:</b> The user database must be written back (in)to the XML database file (with save()) to have permanent effect.
	* @param userName user name
	* @param password user password, in clear text or hashed
	*/
	public void put(String userName, String password)
	{
		if (m_userList.containsKey(userName.toLowerCase()))
		{
			m_userList.remove(userName.toLowerCase());
		}
		m_userList.put(userName.toLowerCase(), password);
	}
	
	public void setXmlFileName(File xmlFile)
	{
		m_xmlFile =  xmlFile;
	}
	
	public void save() throws FileNotFoundException, SAXException, ParserConfigurationException, IOException, Exception
	{
		toXmlFile(m_xmlFile);
	}

	/**
	* Writes the user database as XML file. For file format, read user database class' method synopsis.
	* @param fileName XML database file name
	*
	* @throws FileNotFoundException
	* @throws SAXException
	* @throws ParserConfigurationException
	* @throws IOException
	* @throws Exception
	*/
	public void toXmlFile(String fileName) throws FileNotFoundException, SAXException, ParserConfigurationException, IOException, Exception
	{
		toXmlFile(new File(fileName));
	}
	
	/**
	* Writes the user database as XML file. For file format, read user database class' method synopsis.
	* @param xmlFile The XML database file.
	* <br>
	* <b>Note:</b> Passwords are written hashed.   
	*/
	public void toXmlFile(File xmlFile) throws FileNotFoundException, SAXException, ParserConfigurationException, IOException, Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document xml = db.newDocument();
		
		Element rootElement = (Element)xml.appendChild(xml.createElement("userdatabase"));
		Iterator<String> it = m_userList.keySet().iterator();
		while (it.hasNext())
		{
			String userName = it.next();
			String password = m_userList.get(userName);
			if (!Utils.isMD5Hashed(password)) password = Utils.hashPassword(password);
			Element userElement = (Element)rootElement.appendChild(xml.createElement("user"));
			userElement.appendChild(xml.createElement("username")).setTextContent(userName);
			userElement.appendChild(xml.createElement("password")).setTextContent(password); // Hashed password
		}
	    TransformerFactory transformerFactory = TransformerFactory.newInstance();
	    Transformer transformer = transformerFactory.newTransformer();
	    FileOutputStream fos = new FileOutputStream(xmlFile);
	    DOMSource source = new DOMSource(xml);
        StreamResult sresult = new StreamResult(fos);
   		transformer.transform(source, sresult);
	    fos.close();
	}

	/**
	* Verifies if user can log in by user name and password.
	* The hash of the submitted password is compared with the (hashed) password from the database.
	*
	* @param userName User name to be verified
	* @param password User password
	* @return true if user name - password pair verified successfully; false if user authentication
	* was not successfully accomplished.
	*/
	public boolean verifyUser(String userName, String password)
	{
		String passwordDb;
		boolean ret = false;

		m_logger.debug("BasicUserDB::verifyUser(" + userName + ",###) entering");
		try
		{
			userName = userName.toLowerCase();
			if (m_userList.containsKey(userName))
			{
				// Get password from database
				passwordDb = m_userList.get(userName);
				// Hash incoming password
				password = Utils.hashPassword(password);
				// Compare database password (hash) with incoming password (hash)
				if (!Utils.isMD5Hashed(passwordDb)) passwordDb = Utils.hashPassword(passwordDb);
				if (passwordDb.compareTo(password) == 0) ret = true;
			}
		}
		catch (Exception ex)
		{
			m_logger.error("BasicUserDB::verifyUser() error occured");
			m_logger.error(ex.toString());
		}
		m_logger.debug("BasicUserDB::verifyUser() leaving");
		return ret;
	}
}
