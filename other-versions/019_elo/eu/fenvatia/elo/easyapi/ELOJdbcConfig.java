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
 * The configuration bean for JDBC Data Base access
 *
 */
public class ELOJdbcConfig {

	private String debugOutputDir = null;
	private String database = null;
	private String driverName = null;
	private String userName = null;
	private String password = null;
	private String url = null;
	private Properties properties = null;
	
	protected Logger log = LoggerFactory.getLogger(ELOJdbcConfig.class);
	
	public ELOJdbcConfig() {
	}
	
	/**
	 * Constructor which builds a config bean with a properties file
	 * @param propertiesFile
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	public ELOJdbcConfig(File propertiesFile) throws FileNotFoundException, IOException {
		properties = readProperties(propertiesFile);
	}
	
	/**
	 * Constructor which builds a config bean with ELO Properties
	 * @param props The properties
	 * @throws IOException
	 * @throws FileNotFoundException 
	 */
	public ELOJdbcConfig(Properties props)throws FileNotFoundException, IOException {
		// Only applies the properties; an "importfile" key here is resolved against the working
		// directory.
		readProperties(props, null);
	}
	
	/**
	 * Files ending in ".xml", in any letter case, are read as XML properties and all others in the
	 * plain key=value format.
	 */
	private Properties readProperties(File propertiesFile) throws FileNotFoundException, IOException {
		Properties props = new Properties();
		InputStream is = new FileInputStream(propertiesFile);
	
		if(propertiesFile.getName().toLowerCase().endsWith(".xml")) {
			props.loadFromXML(is);
		}
		else {
			props.load(is);
		}
		return readProperties(props, propertiesFile);
	}
	
	
	/**
	 * Applies the passed properties to this configuration
	 * @param props The properties to read
	 * @param propertiesFile The file the properties come from, used to resolve an import file
	 * @return the properties including those of the first import file
	 * @throws IOException
	 * @throws FileNotFoundException 
	 */
	private Properties readProperties(Properties props, File propertiesFile) throws FileNotFoundException, IOException {
		
		Set set = props.keySet();
		Iterator it = set.iterator();
		boolean ignoreImport = false;
		while(it.hasNext()) {
			String propName = (String)it.next();
			String propVal = (String)props.getProperty(propName);
			if(propName.compareTo("dbdriver") == 0) {
				this.driverName = propVal;
			}
			else if(propName.compareTo("dbpwd") == 0) {
				boolean isEloEncrypted = DesEncryption.isEncrypted(propVal);
				boolean isSwxEncrypted = false;
				if(isEloEncrypted == false && isSwxEncrypted == false) {
					try {
						DesEncryption des = new DesEncryption();
						log.warn("JDBC-Password is not encrypted. Use " + des.encrypt(propVal));
					}
					catch(Exception ex) {
						log.warn("JDBC-Password is not encrypted. Error while encrypting", ex);
					}
				} 
				else {
					if(isEloEncrypted) {
						try {
							DesEncryption des = new DesEncryption();
							propVal = des.decrypt(propVal);
						}
						catch(Exception ex) {
							throw new IOException("Error decrypting password", ex);
						}
					}
				}
				this.password = propVal;
			}
			else if(propName.compareTo("dbuser") == 0) {
				
				this.userName = propVal;
			}
			else if(propName.compareTo("database") == 0) {
				this.database = propVal;
			}
			else if(propName.compareTo("jdbcurl") == 0) {
				this.url = propVal;
			}
			else if(propName.compareTo("drivername") == 0) {
				this.driverName = propVal;
			}
			else if(propName.compareTo("importfile") == 0 && ignoreImport == false) {
				// The import path is resolved relative to the directory of the current properties
				// file, or to the working directory when there is none.
				File importFile = new File(propertiesFile != null ? propertiesFile.getParentFile() : null, propVal);
				Properties subProps = this.readProperties(importFile);
				Enumeration enumKeys = subProps.keys();
				while(enumKeys.hasMoreElements()) {
					String subKey = (String)enumKeys.nextElement();
					// Keys already in the importing file take precedence over the imported ones.
					if(props.containsKey(subKey)) {
						continue;
					}
					props.setProperty(subKey, subProps.getProperty(subKey));
				}
				// The iterator restarts over the merged keys, so earlier keys are applied again
				// along with the imported ones.
				set = props.keySet();
				it = set.iterator();
				ignoreImport = true;	// only the first import file is taken.
			}
		}
		
		return props;
	}
	/**
	 * Simple Constructor which takes all relevant settings 
	 * @param driverName The class name of the JDBC driver
	 * @param connectionString The JDBC connection URL
	 * @param database Target database name, ommit if this is part of the url.
	 * @param userName The JDBC username
	 * @param password The JDBC password in plain text
	 * @param debugOutputDir The optional output dir for debug info
	 */
	public ELOJdbcConfig(String driverName, String connectionString, String database, String userName, String password, String debugOutputDir) {
		this.database = database;
		this.userName = userName;
		this.driverName = driverName;
		this.password = password;
		this.url = connectionString;
		this.debugOutputDir = debugOutputDir;
	}
	
	/**
	 * @return the database
	 */
	public String getDatabase() {
		return database;
	}
	/**
	 * @param database the database to set
	 */
	public void setDatabase(String database) {
		this.database = database;
	}
	/**
	 * @return the debugOutputDir
	 */
	public String getDebugOutputDir() {
		return debugOutputDir;
	}
	/**
	 * @param outputDir the outputDir to set
	 */
	public void setDebugOutputDir(String outputDir) {
		this.debugOutputDir = outputDir;
	}
	/**
	 * @return the driverName
	 */
	public String getDriverName() {
		return driverName;
	}
	/**
	 * @param driverName the driverName to set
	 */
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * @return the properties
	 */
	public Properties getProperties() {
		return properties;
	}
	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}
}
