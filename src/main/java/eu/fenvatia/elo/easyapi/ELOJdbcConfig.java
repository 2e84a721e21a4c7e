package eu.fenvatia.elo.easyapi;

import de.brivetor.utils.sec.DesEncryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds JDBC connection settings, filled either directly through the six-argument constructor or
 * from a properties file or Properties object.
 */
public class ELOJdbcConfig
{
	private String m_debugOutputDir = null;
	private String m_database = null;
	private String m_driverName = null;
	private String m_userName = null;
	private String m_password = null;
	private String m_url = null;
	private Properties m_properties = null;

	protected Logger log = LoggerFactory.getLogger(ELOJdbcConfig.class);

	public ELOJdbcConfig()
	{
	}

	public ELOJdbcConfig(File propertiesFile) throws FileNotFoundException, IOException
	{
		m_properties = readProperties(propertiesFile);
	}

	/**
	 * Only the fields are filled here; m_properties stays null, so getProperties() returns null
	 * for configs built this way.
	 */
	public ELOJdbcConfig(Properties props) throws FileNotFoundException, IOException
	{
		readProperties(props, null);
	}

	private Properties readProperties(File propertiesFile) throws FileNotFoundException, IOException
	{
		Properties props = new Properties();
		try (InputStream is = new FileInputStream(propertiesFile))
		{
			// The file name decides the format: names ending in ".xml" in any case are read as XML
			// properties, all others as plain key=value text.
			if (propertiesFile.getName().toLowerCase().endsWith(".xml"))
			{
				props.loadFromXML(is);
			}
			else
			{
				props.load(is);
			}
		}
		return readProperties(props, propertiesFile);
	}

	/**
	 * Keys are matched exactly and case-sensitively; unknown keys are kept in the returned
	 * Properties but ignored here.
	 */
	private Properties readProperties(Properties props, File propertiesFile) throws FileNotFoundException, IOException
	{
		Set set = props.keySet();
		Iterator it = set.iterator();

		boolean ignoreImport = false;
		while (it.hasNext())
		{
			String propName = (String) it.next();
			String propVal = props.getProperty(propName);
			if (propName.compareTo("dbdriver") == 0)
			{
				m_driverName = propVal;
			}
			else if (propName.compareTo("dbpwd") == 0)
			{
				boolean isEloEncrypted = DesEncryption.isEncrypted(propVal);
				boolean isSwxEncrypted = false;
				// A plain password is still used as is; the warning only logs its encrypted form
				// so it can be pasted into the file.
				if (isEloEncrypted == false && isSwxEncrypted == false)
				{
					try
					{
						// Suggest the encrypted form of the password
						DesEncryption des = new DesEncryption();
						log.warn("JDBC-Password is not encrypted. Use " + des.encrypt(propVal));
					}
					catch (Exception ex)
					{
						log.warn("JDBC-Password is not encrypted. Error while encrypting", ex);
					}
				}
				else if (isEloEncrypted)
				{
					try
					{
						DesEncryption des = new DesEncryption();
						propVal = des.decrypt(propVal);
					}
					catch (Exception ex)
					{
						// A password that looks encrypted but cannot be decrypted stops loading
						// instead of passing the cipher text on as the password.
						throw new IOException("Error decrypting password", ex);
					}
				}
				m_password = propVal;
			}
			else if (propName.compareTo("dbuser") == 0)
			{
				m_userName = propVal;
			}
			else if (propName.compareTo("database") == 0)
			{
				m_database = propVal;
			}
			else if (propName.compareTo("jdbcurl") == 0)
			{
				m_url = propVal;
			}
			else if (propName.compareTo("drivername") == 0)
			{
				m_driverName = propVal;
			}
			else if (propName.compareTo("importfile") == 0)
			{
				// Only the first "importfile" is processed; the flag stops a re-read of the merged
				// keys from importing again.
				if (!ignoreImport)
				{
					// The import path is resolved against the directory of the main file; for a
					// Properties object passed to the constructor, against the working directory.
					File importFile = new File(propertiesFile != null ? propertiesFile.getParentFile() : null, propVal);
					Properties subProps = readProperties(importFile);
					Enumeration<Object> enumKeys = subProps.keys();
					while (enumKeys.hasMoreElements())
					{
						String subKey = (String) enumKeys.nextElement();
						// Keys already present in the main file win over the imported ones.
						if (props.containsKey(subKey))
						{
							// main properties overwrite properties from imported
							// file
							continue;
						}
						props.setProperty(subKey, subProps.getProperty(subKey));
					}
					// The iterator is restarted over the merged key set so imported keys are
					// processed too; main keys are visited again, which only reassigns the same
					// values.
					set = props.keySet();
					it = set.iterator();
					ignoreImport = true;
				}
			}
		}
		return props;
	}

	/**
	 * Constructor for ELOJdbcConfig
	 * 
	 * @param driverName
	 * @param connectionString
	 * @param database
	 * @param userName
	 * @param password
	 * @param debugOutputDir
	 */
	public ELOJdbcConfig(String driverName, String connectionString, String database, String userName, String password, String debugOutputDir)
	{
		m_database = database;
		m_userName = userName;
		m_driverName = driverName;
		m_password = password;
		m_url = connectionString;
		m_debugOutputDir = debugOutputDir;
	}

	/**
	 * Returns the database.
	 * 
	 * @return String
	 */
	public String getDatabase()
	{
		return m_database;
	}

	/**
	 * Sets the database.
	 * 
	 * @param database
	 *            The database to set
	 */
	public void setDatabase(String database)
	{
		m_database = database;
	}

	public String getDebugOutputDir()
	{
		return m_debugOutputDir;
	}

	public void setDebugOutputDir(String outputDir)
	{
		m_debugOutputDir = outputDir;
	}

	/**
	 * Returns the driverName.
	 * 
	 * @return String
	 */
	public String getDriverName()
	{
		return m_driverName;
	}

	/**
	 * Sets the driverName.
	 * 
	 * @param driverName
	 *            The driverName to set
	 */
	public void setDriverName(String driverName)
	{
		m_driverName = driverName;
	}

	/**
	 * Returns the userName.
	 * 
	 * @return String
	 */
	public String getUserName()
	{
		return m_userName;
	}

	/**
	 * Sets the userName.
	 * 
	 * @param userName
	 *            The userName to set
	 */
	public void setUserName(String userName)
	{
		m_userName = userName;
	}

	/**
	 * Returns the password.
	 * 
	 * @return String
	 */
	public String getPassword()
	{
		return m_password;
	}

	/**
	 * Sets the password.
	 * 
	 * @param password
	 *            The password to set
	 */
	public void setPassword(String password)
	{
		m_password = password;
	}

	public Properties getProperties()
	{
		return m_properties;
	}

	/**
	 * Returns the url.
	 * 
	 * @return String
	 */
	public String getUrl()
	{
		return m_url;
	}

	/**
	 * Sets the url.
	 * 
	 * @param url
	 *            The url to set
	 */
	public void setUrl(String url)
	{
		m_url = url;
	}

}
