/*
 * Holds the settings of one repository: the SAP* connection values, the ELO* index server and
 * search values, connection pool bounds, feature flags and an optional simulation directory.
 * fromFile builds an instance from a Java XML properties file. It names the instance after the
 * file, then applies a base repository file, if one is named, before the file's own keys, so the
 * file's own values win. getSimulationDictionary lazily builds one SAPIdxSimFileDictionary from
 * this object and caches it, and isSimulationRepository decides whether the repository runs
 * against that directory instead of a host.
 */
package eu.fenvatia.sap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Entity Class to represent a SAPIdx Repository configuration
 *
 */
public class SAPIdxRepository {
	/**
	 * Name of another repository file whose values this one inherits, resolved in the same
	 * directory as name.xml or rep-name.xml.
	 */
	private String baseRepository;

	private String repository; // SAPRepository

	private String userName;

	private String password;
	private String language;
	private String host;
	private String client; // SAPClient
	private String systemId;
	private String rfcName;

	/**
	 * Stays -1 unless setId is called, because no key read by fromFile sets it;
	 * SAPIdxRepositoryCollection.getById matches against this value.
	 */
	private int id = -1;

	private int interval = 10;

	private String eloIndexServerUrl; // ELOIndexServerURL
	private String eloUserName; /// ELOUserName
	private String eloPassword;
	private String eloMaskName; //ELOMaskName
	private String eloSearchKey; //ELOSearchKey
	private String eloSearchType;
	private String eloUpdateKey; //ELOUpdateKey
	private String eloErrorKey;
	private String eloSearchFolderId; // ELOSearchFolderId

	private String eloKeyPrefix;

	private int eloSearchMax = 2000; // ELOSearchMax

	private String name; // Name, defaults to the file name without "rep-" prefix and extension

	/**
	 * fromFile parses these bounds separately from SAPMinConnections and SAPMaxConnections and
	 * does not check that the minimum is at most the maximum.
	 */
	private int minConnections = 5;
	private int maxConnections = 20;

	// Indexdownload
	private boolean indexDownload = false;

	// BarcodeUpload
	private boolean barcodeUpload = false;

	/**
	 * Starts as an empty collection that fromFile never fills, so actions must be added through
	 * this getter or replaced with setActions.
	 */
	private SAPIdxActionCollection actions = new SAPIdxActionCollection();

	private String simulationDir = null;
	/**
	 * Stays null until the first getSimulationDictionary call with a simulation directory set.
	 */
	private SAPIdxSimFileDictionary simulationDictionary = null;
	private String serilizationType = "JCO";

	/**
	 * reads the configuration of a SAPIdx Repository from a Java xml properties file
	 *
	 * @param inputFile xml properties file to read the repository configuration from
	 * @return SAPIdxRepository object with all property values set from the input file
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static SAPIdxRepository fromFile(File inputFile) throws FileNotFoundException, IOException {
		// Fails fast here, before getName would throw a NullPointerException.
		if (inputFile == null) throw new IllegalArgumentException("inputFile parameter is null");

		SAPIdxRepository ret = new SAPIdxRepository();

		// Cuts at the last dot and then drops a leading "rep-": "rep-prod.xml" becomes "rep-prod"
		// and then "prod", and "rep-a.b.xml" becomes "a.b"; a Name key read below replaces this
		// default.
		String fileName = inputFile.getName();
		if (fileName.contains(".")) {
			fileName = fileName.substring(0, fileName.lastIndexOf("."));
		}
		if (fileName.startsWith("rep-")) {
			fileName = fileName.substring(4);
		}
		ret.name = fileName;

		Properties props = new Properties();
		// The stream is closed right after loading because the base file reuses the fis variable
		// further down.
		FileInputStream fis = new FileInputStream(inputFile);
		props.loadFromXML(fis);
		fis.close();

		// Read before any key is applied, since the base file must be merged first.
		String baseRepository = props.getProperty("BaseRepository");

		// The list order sets precedence: every key of a later Properties is assigned after those
		// of an earlier one, so the repository's own file overwrites the base.
		ArrayList<Properties> propList = new ArrayList<>();
		// read base repository first so the repository's own values override it
		if (baseRepository != null && !baseRepository.isEmpty()) {
			// For BaseRepository "common" this tries common.xml, then rep-common.xml, in the input
			// file's directory; if neither is a regular file, fromFile throws. With no parent
			// directory, File(null, child) resolves against the working directory.
			File baseFile = new File(inputFile.getParent(), baseRepository + ".xml");
			File prefixedBaseFile = new File(inputFile.getParent(), "rep-" + baseRepository + ".xml");
			if (baseFile.isFile()) {
				fis = new FileInputStream(baseFile);
			} else if (prefixedBaseFile.isFile()) {
				fis = new FileInputStream(prefixedBaseFile);
			} else {
				throw new FileNotFoundException("Cannot file base repository file " + baseRepository);
			}

			Properties baseProps = new Properties();
			baseProps.loadFromXML(fis);
			fis.close();

			// Only one level is loaded: a BaseRepository key inside the base file is stored but
			// never followed.
			propList.add(baseProps);
		}

		propList.add(props);

		// Within one file the keys come in Hashtable order, so if two keys differ only in case,
		// which one is applied last is not fixed.
		for (Properties propsIt : propList) {
			Enumeration<?> enumKeys = propsIt.keys();

			while (enumKeys.hasMoreElements()) {
				String keyName = (String) enumKeys.nextElement();
				String keyValue = (String) propsIt.get(keyName);

				// compareToIgnoreCase returning 0 matches a key in any case, for example "saphost"
				// sets host; keys that match no branch are ignored.
				if (keyName.compareToIgnoreCase("SAPRepository") == 0) {
					ret.repository = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPUserName") == 0) {
					ret.userName = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPPassword") == 0) {
					ret.password = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPLanguage") == 0) {
					ret.language = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPHost") == 0) {
					ret.host = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPClient") == 0) {
					ret.client = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPSystemID") == 0) {
					ret.systemId = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPRFCName") == 0) {
					ret.rfcName = keyValue;
				} else if (keyName.compareToIgnoreCase("SAPMinConnections") == 0) {
					// Integer.parseInt throws an unchecked NumberFormatException on a non-numeric
					// value, which leaves fromFile without returning an object.
					ret.setMinConnections(Integer.parseInt(keyValue));
				} else if (keyName.compareToIgnoreCase("SAPMaxConnections") == 0) {
					ret.setMaxConnections(Integer.parseInt(keyValue));
				} else if (keyName.compareToIgnoreCase("ELOKeyPrefix") == 0) {
					ret.setEloKeyPrefix(keyValue);
				} else if (keyName.compareToIgnoreCase("ELOIndexServerURL") == 0) {
					ret.eloIndexServerUrl = keyValue;
				} else if (keyName.compareToIgnoreCase("ELOMaskName") == 0) {
					ret.eloMaskName = keyValue;
				} else if (keyName.compareToIgnoreCase("ELOUserName") == 0) {
					ret.eloUserName = keyValue;
				} else if (keyName.compareToIgnoreCase("ELOPassword") == 0) {
					ret.eloPassword = keyValue;
				} else if (keyName.compareToIgnoreCase("ELOSearchKey") == 0) {
					ret.eloSearchKey = keyValue;
				} else if (keyName.compareToIgnoreCase("ELOSearchMax") == 0) {
					ret.eloSearchMax = Integer.parseInt(keyValue);
				} else if (keyName.compareToIgnoreCase("ELOSearchType") == 0) {
					ret.eloSearchType = keyValue;
				} else if (keyName.compareToIgnoreCase("ELOUpdateKey") == 0) {
					ret.eloUpdateKey = keyValue;
				} else if (keyName.compareToIgnoreCase("Interval") == 0) {
					ret.interval = Integer.parseInt(keyValue);
				} else if (keyName.compareToIgnoreCase("Name") == 0) {
					ret.name = keyValue;
				} else if (keyName.compareToIgnoreCase("ELOSearchFolderId") == 0) {
					ret.setEloSearchFolderId(keyValue);
				} else if (keyName.compareToIgnoreCase("BaseRepository") == 0) {
					// Both files may set this, but the own file is applied last, so its value is
					// the one kept.
					ret.setBaseRepository(keyValue);
				} else if (keyName.compareToIgnoreCase("Indexdownload") == 0) {
					// Boolean.parseBoolean yields true only for "true" in any case; any other
					// value, such as "yes" or "1", yields false.
					ret.indexDownload = Boolean.parseBoolean(keyValue);
				} else if (keyName.compareToIgnoreCase("BarcodeUpload") == 0) {
					ret.barcodeUpload = Boolean.parseBoolean(keyValue);
				} else if (keyName.compareToIgnoreCase("SimulationDir") == 0) {
					ret.simulationDir = keyValue;
				} else if (keyName.compareToIgnoreCase("SerilizationType") == 0) {
					ret.serilizationType = keyValue;
				}
			}
		}

		return ret;
	}

	/**
	 * reads a repository configuration from an xml properties file
	 *
	 * @param inputFile path to the repository xml properties file
	 * @return SAPIdxRepository object with all property values set from the input file
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static SAPIdxRepository fromFile(String inputFile) throws FileNotFoundException, IOException {
		// Wraps the path in a File and reuses the File overload, including its null check.
		return SAPIdxRepository.fromFile(new File(inputFile));
	}

	public String getRepository() {
		return repository;
	}

	public void setRepository(String repository) {
		this.repository = repository;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Passes the stored value to SAPIdxUtils.decryptPassword on every call; the result is not kept
	 * in the object.
	 */
	public String getPasswordDecrypted() {
		return SAPIdxUtils.decryptPassword(this.password);
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getRfcName() {
		return rfcName;
	}

	public void setRfcName(String rfcName) {
		this.rfcName = rfcName;
	}

	public String getEloIndexServerUrl() {
		return eloIndexServerUrl;
	}

	public void setEloIndexServerUrl(String eloIndexServerUrl) {
		this.eloIndexServerUrl = eloIndexServerUrl;
	}

	public String getEloUserName() {
		return eloUserName;
	}

	public void setEloUserName(String eloUserName) {
		this.eloUserName = eloUserName;
	}

	public String getEloPassword() {
		return eloPassword;
	}

	/**
	 * Decodes through the same SAPIdxUtils.decryptPassword call as getPasswordDecrypted, again
	 * without caching.
	 */
	public String getEloPasswordDecrypted() {
		return SAPIdxUtils.decryptPassword(eloPassword);
	}

	public void setEloPassword(String eloPassword) {
		this.eloPassword = eloPassword;
	}

	
	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public String getEloMaskName() {
		return eloMaskName;
	}

	public void setEloMaskName(String eloMaskName) {
		this.eloMaskName = eloMaskName;
	}

	public String getEloSearchKey() {
		return eloSearchKey;
	}

	public void setEloSearchKey(String eloSearchKey) {
		this.eloSearchKey = eloSearchKey;
	}

	public String getEloUpdateKey() {
		return eloUpdateKey;
	}

	public void setEloUpdateKey(String eloUpdateKey) {
		this.eloUpdateKey = eloUpdateKey;
	}


	public String getEloErrorKey() {
		return eloErrorKey;
	}

	public void setEloErrorKey(String eloErrorKey) {
		this.eloErrorKey = eloErrorKey;
	}

	public String getEloSearchType() {
		return eloSearchType;
	}

	public void setEloSearchType(String eloSearchType) {
		this.eloSearchType = eloSearchType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEloSearchFolderId() {
		return eloSearchFolderId;
	}

	public void setEloSearchFolderId(String eloSearchFolderId) {
		this.eloSearchFolderId = eloSearchFolderId;
	}

	public String getBaseRepository() {
		return baseRepository;
	}

	public void setBaseRepository(String baseRepository) {
		this.baseRepository = baseRepository;
	}

	public int getMinConnections() {
		return minConnections;
	}

	public void setMinConnections(int minConnections) {
		this.minConnections = minConnections;
	}

	public int getMaxConnections() {
		return maxConnections;
	}

	public void setMaxConnections(int maxConnections) {
		this.maxConnections = maxConnections;
	}

	public boolean isIndexDownload() {
		return indexDownload;
	}

	public void setIndexDownload(boolean indexDownload) {
		this.indexDownload = indexDownload;
	}

	public int getEloSearchMax() {
		return eloSearchMax;
	}

	public void setEloSearchMax(int eloSearchMax) {
		this.eloSearchMax = eloSearchMax;
	}

	public boolean isBarcodeUpload() {
		return barcodeUpload;
	}

	public void setBarcodeUpload(boolean barcodeUpload) {
		this.barcodeUpload = barcodeUpload;
	}

	public SAPIdxActionCollection getActions() {
		return actions;
	}

	public void setActions(SAPIdxActionCollection actions) {
		this.actions = actions;
	}

	public String getSimulationDir() {
		return simulationDir;
	}

	public void setSimulationDir(String simulationDir) {
		this.simulationDir = simulationDir;
	}
	
	public boolean hasSimulationDir() {
		// True only for a non-null, non-empty path; a string of blanks still counts as set.
		if(this.simulationDir != null && this.simulationDir.length() > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * A repository counts as simulation only when a simulation directory is set and host is null
	 * or empty; having both a directory and a host makes it false, although
	 * getSimulationDictionary still works then.
	 */
	public boolean isSimulationRepository() {
		boolean ret = false;
		if (this.hasSimulationDir() && (this.host == null || this.host.length() == 0)) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * The first call with a directory set builds the dictionary from this object and caches it;
	 * later calls return the same instance, so changing simulationDir afterwards does not rebuild
	 * it. Without a directory it throws IOException.
	 */
	public SAPIdxSimFileDictionary getSimulationDictionary() throws IOException {
		
		if (this.hasSimulationDir()) {
			if (this.simulationDictionary == null) {
				this.simulationDictionary = new SAPIdxSimFileDictionary(this);
			}
			return this.simulationDictionary;
		} else {
			throw new IOException("No simulation directory specified");
		}
	}

	public String getSerilizationType() {
		return serilizationType;
	}

	public void setSerilizationType(String serilizationType) {
		this.serilizationType = serilizationType;
	}

	public String getEloKeyPrefix() {
		return eloKeyPrefix;
	}

	public void setEloKeyPrefix(String eloKeyPrefix) {
		this.eloKeyPrefix = eloKeyPrefix;
	}

}
