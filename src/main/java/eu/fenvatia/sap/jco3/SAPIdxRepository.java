/*
 * Holds the settings of one indexing repository: SAP connection data, elo* index-server settings,
 * simulation and script options, pool limits and a runtime status. Instances come from fromDir or
 * fromFile, which read Gson JSON or an XML properties file that may be layered over a base file,
 * or from cloneToClient. getJCOProperties turns the SAP fields into JCo client properties,
 * makeJCODestinationFile writes them to a file named after the repository, and getDestination asks
 * JCoDestinationManager for that same name and caches the result. Transient fields live only in
 * memory because Gson skips them in toJson and fromJson.
 */
package eu.fenvatia.sap.jco3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sap.conn.jco.JCoAttributes;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;

import de.brivetor.utils.sec.DesEncryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxRepository implements Cloneable {

	private static Logger log = LoggerFactory.getLogger(SAPIdxRepository.class);

	private String baseRepository;
	private String repository;
	private String userName;
	private String password;
	private String language;
	private String host;
	private String client;
	private String systemId;
	private String rfcName;

	private String codePage;

	private int id = -1;
	private int interval = 10;

	private String eloIndexServerUrl;
	private String eloUserName;
	private String eloPassword;
	private String eloMaskName;
	private String eloSearchKey;
	private String eloSearchType;
	private String eloUpdateKey;
	private String eloErrorKey;
	private String eloSearchFolderId;
	private String eloKeyPrefix;
	private int eloSearchMax = 2000;

	private String name;

	private int minConnections = 5;
	private int maxConnections = 20;

	private boolean indexDownload = false;
	private boolean barcodeUpload = false;

	/**
	 * Transient, so a repository read with fromJson starts with this empty collection rather than
	 * any saved actions.
	 */
	private transient SAPIdxActionCollection actions = new SAPIdxActionCollection();

	private String simulationDir = null;
	private transient SAPIdxSimFileDictionary simulationDictionary = null;

	private String serilizationType = "Internal";

	/**
	 * Cached by getDestination and set back to null by removePasswords and cloneToClient, which
	 * forces a fresh lookup.
	 */
	private transient JCoDestination destination = null;

	private String javaScriptFile = null;
	private transient SAPIdxScript javaScript = null;

	/**
	 * setStatus also stamps statusDate, and reset returns these to Unknown, null and 0.
	 */
	private SAPIdxRepositoryStatus status = SAPIdxRepositoryStatus.Unknown;
	private String lastExceptionMessage = null;
	private Date statusDate = null;
	/**
	 * Boxed, so JSON can set it to null; getUnavailableMessages reports null as 0.
	 */
	private Integer unavailableMessages = 0;

	private Boolean contentServer = null;

	/**
	 * Picks only plain files whose name starts with the case-sensitive prefix "rep-" and whose
	 * extension is .xml or .json in any case. The first file that fails to load throws out of this
	 * method, and nothing is returned for the others.
	 */
	public static SAPIdxRepository[] fromDir(File inputDir) throws FileNotFoundException, IOException {
		ArrayList<SAPIdxRepository> ret = new ArrayList<SAPIdxRepository>();

		for (File f : inputDir.listFiles()) {
			if (f.isFile() && f.getName().startsWith("rep-") && (f.getName().toLowerCase().endsWith(".xml") || f.getName().toLowerCase().endsWith(".json"))) {
				ret.add(fromFile(f));
			}
		}

		return ret.toArray(new SAPIdxRepository[0]);
	}

	/**
	 * Reads a repository from one file, choosing the format by extension: "json" goes to fromJson,
	 * and anything else is parsed as an XML properties file. The default name comes from the file
	 * name: "rep-PRD.xml" drops its extension and the "rep-" prefix to become "PRD". That name is
	 * only used when the file itself sets none.
	 */
	public static SAPIdxRepository fromFile(File inputFile) throws FileNotFoundException, IOException {
		SAPIdxRepository ret = null;
		FileInputStream fis;
		Properties props;

		if (inputFile == null) {
			throw new IllegalArgumentException("inputFile parameter is null");
		}

		if (!inputFile.isFile())
			throw new FileNotFoundException("Cannot find repository file: " + inputFile.toString());

		String ext = FilenameUtils.getExtension(inputFile.toString()).toLowerCase();
		String fileName = inputFile.getName();

		// Only the last dot is cut, so "rep-a.b.xml" gives the name "a.b".
		String repName = fileName;
		if (repName.contains("."))
			repName = repName.substring(0, repName.lastIndexOf("."));
		if (repName.startsWith("rep-"))
			repName = repName.substring(4);

		if (ext.equalsIgnoreCase("json")) {
			String json = new String(Files.readAllBytes(inputFile.toPath()), "utf-8");
			ret = fromJson(json);
		} else {
			ret = new SAPIdxRepository();
			props = new Properties();

			fis = new FileInputStream(inputFile);
			props.loadFromXML(fis);
			fis.close();

			String baseRepository = props.getProperty("BaseRepository");

			ArrayList<Properties> propList = new ArrayList<Properties>();

			if (baseRepository != null && !baseRepository.isEmpty()) {
				// The base file is looked up in the same directory, first as "<base>.xml" and then
				// as "rep-<base>.xml". Only one level is followed: a BaseRepository key inside the
				// base file is never opened.
				File file1 = new File(inputFile.getParent(), baseRepository + ".xml");
				File file2 = new File(inputFile.getParent(), "rep-" + baseRepository + ".xml");

				if (file1.isFile()) {
					fis = new FileInputStream(file1);
				} else if (file2.isFile()) {
					fis = new FileInputStream(file2);
				} else {
					throw new FileNotFoundException("Cannot file base repository file " + baseRepository);
				}

				Properties baseProps = new Properties();
				baseProps.loadFromXML(fis);
				fis.close();
				propList.add(baseProps);
			}

			// The base properties are applied first and this file's own properties second, so any
			// key set in both takes this file's value.
			propList.add(props);

			for (Properties propsIt : propList) {
				for (Enumeration<?> enumKeys = propsIt.keys(); enumKeys.hasMoreElements();) {
					String keyName = (String) enumKeys.nextElement();
					String keyValue = (String) propsIt.get(keyName);

					// Keys match case-insensitively and unknown keys are ignored. The numeric keys
					// throw NumberFormatException on bad text, and the boolean keys read anything
					// but "true" as false.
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

					} else if (keyName.compareToIgnoreCase("SAPCodePage") == 0) {
						ret.setCodePage(keyValue);

					} else if (keyName.compareToIgnoreCase("SAPMinConnections") == 0) {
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
						ret.setBaseRepository(keyValue);

					} else if (keyName.compareToIgnoreCase("Indexdownload") == 0) {
						ret.indexDownload = Boolean.parseBoolean(keyValue);

					} else if (keyName.compareToIgnoreCase("BarcodeUpload") == 0) {
						ret.barcodeUpload = Boolean.parseBoolean(keyValue);

					} else if (keyName.compareToIgnoreCase("SimulationDir") == 0) {
						ret.simulationDir = keyValue;
					} else if (keyName.compareToIgnoreCase("SerilizationType") == 0) {
						ret.serilizationType = keyValue;
					}

					else if (keyName.compareToIgnoreCase("JavaScript") == 0 || keyName.compareToIgnoreCase("JavaScriptFile") == 0) {
						ret.javaScriptFile = keyValue;
					}
				}
			}

			// Read java script
			if (ret.javaScriptFile != null && ret.javaScriptFile.length() > 0) {
				File sf = new File(inputFile.getParentFile(), ret.javaScriptFile);
				if (sf.isFile()) {
					ret.javaScript = new SAPIdxScript(sf);
				}
			}

		}

		if (ret.name == null || ret.name.length() == 0)
			ret.name = repName;

		return ret;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Writes "<destinationName>.jcoDestination" into the working directory and overwrites any
	 * existing file. Any failure is rethrown unchecked.
	 */
	private void createDestinationDataFile(String destinationName, Properties connectProperties) {
		File destCfg = new File(destinationName + ".jcoDestination");
		try {

			try (FileOutputStream fos = new FileOutputStream(destCfg, false)) {
				connectProperties.store(fos, "for tests only !");
			}
		} catch (Exception e) {
			throw new RuntimeException("Unable to create the destination files", e);
		}
	}

	/**
	 * Builds the JCo client properties from the fields. Pool capacity comes from minConnections,
	 * and the peak limit from maxConnections. The language defaults to "en" and is lowercased, so
	 * "DE" becomes "de". Properties rejects null values, so host, systemId, client, userName and
	 * password must be set, or NullPointerException follows.
	 */
	public Properties getJCOProperties() {
		Properties connectProperties = new Properties();

		String lang = language;
		String pwd = password;

		if (lang == null || lang.length() == 0) {
			lang = "en"; // Default lang: english
		}

		// If decryption fails, only a log entry is written and the stored text is sent as the
		// password.
		if (DesEncryption.isEncrypted(pwd)) {
			try {
				DesEncryption des = new DesEncryption();
				pwd = des.decrypt(pwd);
			} catch (Exception ex) {
				if (log.isErrorEnabled())
					log.error("Error decrypting password", ex);
			}
		}

		connectProperties.setProperty("jco.client.ashost", host);
		connectProperties.setProperty("jco.client.sysnr", systemId);
		connectProperties.setProperty("jco.client.client", client);
		connectProperties.setProperty("jco.client.user", userName);
		connectProperties.setProperty("jco.client.passwd", pwd);
		connectProperties.setProperty("jco.destination.pool_capacity", Integer.toString(minConnections));
		connectProperties.setProperty("jco.destination.peak_limit", Integer.toString(maxConnections));

		if (codePage != null && codePage.length() > 0) {
			connectProperties.setProperty("jco.client.codepage", codePage);
		} else {
			// With no code page configured, the fixed value 4110 is sent.
			connectProperties.setProperty("jco.client.codepage", "4110");
		}

		connectProperties.setProperty("jco.client.lang", lang.toLowerCase());

		return connectProperties;
	}

	/**
	 * The file name is the repository field, which is the same key getDestination passes to
	 * JCoDestinationManager.
	 */
	public void makeJCODestinationFile() {
		Properties connectProperties = getJCOProperties();
		createDestinationDataFile(repository, connectProperties);
	}

	/**
	 * Looks the destination up once and reuses it until removePasswords or cloneToClient clears
	 * the cache. A failed lookup throws JCoException and caches nothing.
	 */
	public JCoDestination getDestination() throws JCoException {
		JCoDestination ret = this.destination;

		if (ret == null) {
			ret = JCoDestinationManager.getDestination(repository);
			this.destination = ret;
		}

		return ret;
	}

	/**
	 * Renders an HTML table with one row per public no-argument-or-not method named get* on the
	 * attributes object. That includes getClass, which shows up as "Class". A method that throws,
	 * or needs arguments, gets its exception message in the value cell instead of failing the
	 * whole summary.
	 */
	public String getSummary() throws JCoException {

		StringBuilder sb = new StringBuilder();
		JCoDestination dest = getDestination();
		JCoAttributes attr = dest.getAttributes();
		Class<? extends JCoAttributes> clazz = attr.getClass();

		sb.append("<table>");

		sb.append("<tr>");
		sb.append("<td>Summary for repository " + this.repository + "</td>");
		sb.append("</tr>");

		for (Method mtd : clazz.getMethods()) {
			if (mtd.getName().startsWith("get")) {
				String attrName = mtd.getName().substring(3);
				Object attrValue = null;

				try {
					attrValue = mtd.invoke(attr);
				} catch (Exception e) {
					attrValue = "Exception: " + e.getMessage();
				}

				sb.append("<tr>");
				sb.append("<td><b>" + attrName + "</b></td><td>" + attrValue + "</td>");
				sb.append("</tr>");
			}
		}

		sb.append("</table>");

		return sb.toString();
	}

	public static SAPIdxRepository fromFile(String inputFile) throws FileNotFoundException, IOException {
		return fromFile(new File(inputFile));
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
	 * getPassword returns the stored form, while this returns it after
	 * SAPIdxUtils.decryptPassword.
	 */
	public String getPasswordDecrypted() {
		return SAPIdxUtils.decryptPassword(password);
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
		return simulationDir != null && simulationDir.length() > 0;
	}

	/**
	 * Both need a simulation directory and no host, so a repository with a host counts as a JCo
	 * repository through isJCORepository even if simulationDir is set.
	 */
	public boolean isSimulationRepository() {
		boolean ret = false;

		if (hasSimulationDir() && (host == null || host.length() == 0))
			ret = true;
			
		return ret;
	}

	/**
	 * The dictionary is built on first call from this repository and kept. Without a simulation
	 * directory, each call throws.
	 */
	public SAPIdxSimFileDictionary getSimulationDictionary() throws IOException {
		if (hasSimulationDir()) {
			if (simulationDictionary == null) {
				simulationDictionary = new SAPIdxSimFileDictionary(this);
			}

			return simulationDictionary;
		}

		throw new IOException("No simulation directory specified");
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

	public String getJavaScriptFile() {
		return javaScriptFile;
	}

	public void setJavaScriptFile(String javaScriptFile) {
		this.javaScriptFile = javaScriptFile;
	}

	public SAPIdxScript getJavaScript() {
		return javaScript;
	}

	public void setJavaScript(SAPIdxScript javaScript) {
		this.javaScript = javaScript;
	}

	public boolean isJavaScriptRepository() {
		return javaScript != null;
	}

	public boolean isJCORepository() {
		if (host != null && host.length() > 0)
			return true;

		return false;
	}

	/**
	 * Gson matches JSON keys to the Java field names, for example "serilizationType". Keys that
	 * are absent keep the field initializers, and transient fields are never read.
	 */
	public static SAPIdxRepository fromJson(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, SAPIdxRepository.class);
	}

	/**
	 * Serializes every non-transient field, including the stored password, eloPassword, status and
	 * statusDate. Call removePasswords first to leave the passwords out.
	 */
	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		gb.setPrettyPrinting();
		Gson gson = gb.create();

		return gson.toJson(this);
	}

	public SAPIdxRepositoryStatus getStatus() {
		return status;
	}

	public void setStatus(SAPIdxRepositoryStatus status) {
		this.status = status;
		this.statusDate = new Date();
	}

	public String getLastExceptionMessage() {
		return lastExceptionMessage;
	}

	public void setLastExceptionMessage(String lastExceptionMessage) {
		this.lastExceptionMessage = lastExceptionMessage;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	public Integer getUnavailableMessages() {
		if (unavailableMessages == null)
			return 0;

		return unavailableMessages;
	}

	public void setUnavailableMessages(Integer unavailableMessages) {
		this.unavailableMessages = unavailableMessages;
	}

	public void removePasswords() {
		this.destination = null;
		this.password = null;
		this.eloPassword = null;
	}

	/**
	 * lastExceptionMessage is left as it was.
	 */
	public void reset() {
		this.unavailableMessages = 0;
		this.status = SAPIdxRepositoryStatus.Unknown;
		this.statusDate = null;
	}

	/**
	 * Only logs the destination attributes and never throws. A failing getter is skipped silently,
	 * and a JCoException is logged at error level.
	 */
	public void test() {
		try {
			JCoAttributes attr = getDestination().getAttributes();

			if (log.isInfoEnabled())
				log.info("Listing connection properties for " + getRepository());
			
			for (Method mtd : attr.getClass().getMethods()) {
				if (mtd.getName().startsWith("get")) {
					try {
						log.info(mtd.getName() + " --> " + mtd.invoke(attr));
					} catch (Exception e) {
					}
				}
			}

		} catch (JCoException ex) {
			if (log.isErrorEnabled())
				log.error("Error testing repository " + getRepository() + ": ", ex);
		}
	}

	/**
	 * Copies every declared field by reflection, including transient and static ones, so
	 * references such as actions are shared rather than duplicated. The cached destination is
	 * not kept, so the copy looks up its own destination on first use.
	 * Private fields are still accessible here because the code runs inside the same class. Fields
	 * that fail to copy are skipped silently.
	 */
	public SAPIdxRepository cloneToClient(String clientNumber) {
		// The new instance's initializers run first and are then overwritten by the copied values.
		SAPIdxRepository ret = new SAPIdxRepository();
		Field[] fields = this.getClass().getDeclaredFields();

		for (Field f : fields) {
			try {
				Object val = f.get(this);
				f.set(ret, val);
			} catch (Exception e) {
			}
		}

		// The name is left unchanged here. The collection lookups rename the copy to
		// "<name>-<client>".
		ret.setClient(clientNumber);
		ret.destination = null;

		return ret;
	}

	/**
	 * Needs only a non-empty server URL and user name. The password is not checked.
	 */
	public boolean hasEloConnectionData() {
		if (StringUtils.isEmpty(eloIndexServerUrl) || StringUtils.isEmpty(eloUserName))
			return false;

		return true;

	}

	public String getCodePage() {
		return codePage;
	}

	public void setCodePage(String codePage) {
		this.codePage = codePage;
	}

	public Boolean getContentServer() {
		return contentServer;
	}

	public void setContentServer(Boolean contentServer) {
		this.contentServer = contentServer;
	}
}
