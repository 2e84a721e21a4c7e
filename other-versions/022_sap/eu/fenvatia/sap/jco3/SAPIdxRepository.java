/*
 * Loads the settings of one repository from an XML properties file, merging in an optional base
 * file, and turns them into connection properties for the SAP JCo library. fromDir picks the files
 * named rep-*.xml and hands each to fromFile, which matches keys case-insensitively onto fields,
 * so values in the file itself override those inherited from its base. makeJCODestinationFile
 * writes a destination file under the repository name, the same name getDestination passes to
 * JCoDestinationManager before caching the result. Status, last error and unavailable-message
 * count are run-time state kept beside the configuration, and cloneToClient derives a copy for
 * another client.
 */
package eu.fenvatia.sap.jco3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sap.conn.jco.JCoAttributes;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration of one SAP repository.
 *
 */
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
	/**
	 * Stays -1 unless setId is called, since fromFile never sets it;
	 * SAPIdxRepositoryCollection.getById matches repositories on this value.
	 */
	private int id=-1;
	/**
	 * Defaults used when the file has no matching key: Interval 10, ELOSearchMax 2000, and 5 and
	 * 20 for the minimum and maximum connections.
	 */
	private int interval=10;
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
	private int eloSearchMax=2000;
	private String name;
	private int minConnections = 5;
	private int maxConnections = 20;
	private boolean indexDownload = false;
	private boolean barcodeUpload = false;
	/**
	 * fromFile leaves this empty; callers fill it through setActions or by changing the object
	 * getActions returns.
	 */
	private SAPIdxActionCollection actions=new SAPIdxActionCollection();
    private String simulationDir=null;
    private SAPIdxSimFileDictionary simulationDictionary=null;
    /**
     * Defaults to Internal when no SerilizationType key is given.
     */
    private String serilizationType = "Internal";
    /**
     * Filled by the first successful getDestination call and cleared again by removePasswords and
     * cloneToClient.
     */
    private JCoDestination destination=null;
    private String javaScriptFile=null;
    private SAPIdxScript javaScript=null;
    /**
     * Run-time state that fromFile never reads: setStatus stamps statusDate, and reset returns
     * status, statusDate and unavailableMessages to Unknown, null and 0.
     */
    private SAPIdxRepositoryStatus status=SAPIdxRepositoryStatus.Unknown;
    private String lastExceptionMessage=null;
    private Date statusDate=null;
    /**
     * Boxed, so it can be set to null; getUnavailableMessages reports null as 0.
     */
    private Integer unavailableMessages=0;

	public static SAPIdxRepository[] fromDir(File inputDir) throws FileNotFoundException, IOException {
		ArrayList<SAPIdxRepository> ret=new ArrayList<SAPIdxRepository>();
    	// The prefix and suffix checks are case-sensitive, so rep-a.xml is loaded while REP-a.XML
    	// is skipped.
    	for (File f : inputDir.listFiles()) {
    		if (f.getName().startsWith("rep-")) {
    			if (f.getName().endsWith(".xml")) {
        			ret.add(SAPIdxRepository.fromFile(f));	
    			}    			
    		}
    	}
		// Returns an empty array when no file matches; the order follows listFiles, which gives no
		// guaranteed order.
		return ret.toArray(new SAPIdxRepository[0]);
	}
	
	
	public static SAPIdxRepository fromFile(File inputFile) throws FileNotFoundException, IOException {
		if (inputFile==null) {
			throw new IllegalArgumentException("inputFile parameter is null");
		}
		SAPIdxRepository ret = new SAPIdxRepository();
		// The default name comes from the file name: rep-prod.xml is cut at its last dot and then
		// loses the rep- prefix, giving prod; a Name key read below replaces it.
		String fileName=inputFile.getName();
		if (fileName.contains(".")) {
			fileName=fileName.substring(0, fileName.lastIndexOf("."));
		}
		if (fileName.startsWith("rep-")) {
			fileName=fileName.substring(4);
		}
		ret.name=fileName;
		Properties props = new Properties();
        FileInputStream fis = new FileInputStream(inputFile);
        props.loadFromXML(fis);
        fis.close();
        String baseRepository=props.getProperty("BaseRepository");
        ArrayList<Properties> propList=new ArrayList<Properties>();
        // The base file is looked up in the same directory, first as value.xml and then as
        // rep-value.xml; for example BaseRepository=common tries common.xml, then rep-common.xml,
        // and throws FileNotFoundException if neither is a regular file.
        if ((baseRepository!=null) && (!baseRepository.isEmpty())) {
        	File file1=new File(inputFile.getParent(),baseRepository+".xml");
        	File file2=new File(inputFile.getParent(),"rep-"+baseRepository+".xml");
        	if (file1.isFile()) {
                fis = new FileInputStream(file1);
        	}
        	else if (file2.isFile()) {
                fis = new FileInputStream(file2);
        	}
        	else {
        		throw new FileNotFoundException("Cannot file base repository file "+baseRepository);
        	}
            Properties baseProps = new Properties();
            baseProps.loadFromXML(fis);
            fis.close();
            // The base properties go first in the list so that the loop below lets the file's own
            // keys overwrite them; a BaseRepository key inside the base file only sets the field
            // and loads no further file.
            propList.add(baseProps);
        }
        propList.add(props);
        for (Properties propsIt : propList) {
			Enumeration<?> enumKeys = propsIt.keys();
			while (enumKeys.hasMoreElements()) {
				// Keys are compared without regard to case, and keys matching no name are ignored.
				// Within one file the order follows Properties enumeration, so if both JavaScript
				// and JavaScriptFile appear, which value is kept is not fixed.
				String keyName=(String) enumKeys.nextElement();
				String keyValue=(String) propsIt.get(keyName);
				if (keyName.compareToIgnoreCase("SAPRepository")==0) {
					ret.repository=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPUserName")==0) {
					ret.userName=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPPassword")==0) {
					ret.password=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPLanguage")==0) {
					ret.language=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPHost")==0) {
					ret.host=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPClient")==0) {
					ret.client=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPSystemID")==0) {
					ret.systemId=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPRFCName")==0) {
					ret.rfcName=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SAPMinConnections")==0) {
					// Integer.parseInt throws NumberFormatException for a non-numeric value, which
					// aborts the whole load; the same holds for the other numeric keys.
					ret.setMinConnections(Integer.parseInt(keyValue));
				}
				else if (keyName.compareToIgnoreCase("SAPMaxConnections")==0) {
					ret.setMaxConnections(Integer.parseInt(keyValue));
				}
				else if (keyName.compareToIgnoreCase("ELOKeyPrefix")==0) {
					ret.setEloKeyPrefix(keyValue);
				}
				else if (keyName.compareToIgnoreCase("ELOIndexServerURL")==0) {
					ret.eloIndexServerUrl=keyValue;
				}
				else if (keyName.compareToIgnoreCase("ELOMaskName")==0) {
					ret.eloMaskName=keyValue;
				}
				else if (keyName.compareToIgnoreCase("ELOUserName")==0) {
					ret.eloUserName=keyValue;
				}
				else if (keyName.compareToIgnoreCase("ELOPassword")==0) {
					ret.eloPassword=keyValue;
				}
				else if (keyName.compareToIgnoreCase("ELOSearchKey")==0) {
					ret.eloSearchKey=keyValue;
				}
				else if (keyName.compareToIgnoreCase("ELOSearchMax")==0) {
					ret.eloSearchMax=Integer.parseInt(keyValue);
				}
				else if (keyName.compareToIgnoreCase("ELOSearchType")==0) {
					ret.eloSearchType=keyValue;
				}
				else if (keyName.compareToIgnoreCase("ELOUpdateKey")==0) {
					ret.eloUpdateKey=keyValue;
				}
				else if (keyName.compareToIgnoreCase("Interval")==0) {
					ret.interval=Integer.parseInt(keyValue);
				}
				else if (keyName.compareToIgnoreCase("Name")==0) {
					ret.name=keyValue;
				}
				else if (keyName.compareToIgnoreCase("ELOSearchFolderId")==0) {
					ret.setEloSearchFolderId(keyValue);
				}
				else if (keyName.compareToIgnoreCase("BaseRepository")==0) {
					ret.setBaseRepository(keyValue);
				}
				else if (keyName.compareToIgnoreCase("Indexdownload")==0) {
					// Boolean.parseBoolean gives true only for the text true in any case; any
					// other value, such as yes or 1, gives false.
					ret.indexDownload=Boolean.parseBoolean(keyValue);
				}
				else if (keyName.compareToIgnoreCase("BarcodeUpload")==0) {
					ret.barcodeUpload=Boolean.parseBoolean(keyValue);
				}
				else if (keyName.compareToIgnoreCase("SimulationDir")==0) {
					ret.simulationDir=keyValue;
				}
				else if (keyName.compareToIgnoreCase("SerilizationType")==0) {
					ret.serilizationType=keyValue;
				}
				else if (keyName.compareToIgnoreCase("JavaScript")==0 || 
						keyName.compareToIgnoreCase("JavaScriptFile")==0) {
					ret.javaScriptFile=keyValue;
				}
			}
        }
        // The script path is resolved against the directory of the repository file; if it is not a
        // regular file the javaScript field stays null, so isJavaScriptRepository reports false
        // and no error is raised.
        if (ret.javaScriptFile!=null && ret.javaScriptFile.length()>0) {
            File sf=new File(inputFile.getParentFile(),ret.javaScriptFile);
            if (sf.isFile()) {
                ret.javaScript=new SAPIdxScript(sf);
            }
        }
        
        return ret;
	}
	
    /**
     * Object.clone makes a shallow copy, so the copy shares the actions collection, cached
     * destination, script and simulation dictionary with this object.
     */
    public Object clone() throws CloneNotSupportedException {
        Object ret = super.clone();
        return ret;
    }
	
	private void createDestinationDataFile(String destinationName, Properties connectProperties)
	  {
	    // The relative path places the file in the process's working directory as
	    // name.jcoDestination; an existing file is overwritten because append is false.
	    File destCfg = new File(destinationName+".jcoDestination");
	    try
	    {
	      try (FileOutputStream fos = 
	          new FileOutputStream(destCfg, false); ) {
	        connectProperties.store(fos, "for tests only !");
	      }
	      
	    }
	    catch (Exception e)
	    {
	      // Any failure, including an I/O error, is rethrown unchecked with the cause attached.
	      throw new RuntimeException("Unable to create the destination files", e);
	    }
	  }

	/**
	 * Maps the fields onto JCo client keys: systemId feeds jco.client.sysnr, minConnections
	 * becomes pool_capacity and maxConnections peak_limit, and the language defaults to en and is
	 * lowercased, so DE becomes de. Properties rejects null values, so host, systemId, client,
	 * userName and password must all be set or setProperty throws NullPointerException.
	 */
	public Properties getJCOProperties() {
		Properties connectProperties = new Properties();
		String lang = language;
		if (lang == null || lang.length() == 0) {
			lang = "en";
		}
		
		connectProperties.setProperty("jco.client.ashost", host);
		connectProperties.setProperty("jco.client.sysnr", systemId);
		connectProperties.setProperty("jco.client.client", client);
		connectProperties.setProperty("jco.client.user", userName);
		connectProperties.setProperty("jco.client.passwd", password);
		connectProperties.setProperty("jco.destination.pool_capacity", Integer.toString(minConnections));
		connectProperties.setProperty("jco.destination.peak_limit", Integer.toString(maxConnections));
		connectProperties.setProperty("jco.client.lang", lang.toLowerCase());
	    return connectProperties;
	}

	/**
	 * The repository field is the destination name, so the file written is
	 * repository.jcoDestination, the same name getDestination looks up.
	 */
	public void makeJCODestinationFile() {
		Properties connectProperties=getJCOProperties();
		createDestinationDataFile(repository, connectProperties);
	}
	
	/**
	 * The first successful lookup is cached and reused; if the lookup throws JCoException nothing
	 * is cached, and the next call tries again.
	 */
	public JCoDestination getDestination() throws JCoException {
		JCoDestination ret=destination;
		if (ret==null) {
			ret = JCoDestinationManager.getDestination(repository);
			destination=ret;
		}
		return ret;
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
	 * Passes the stored value to SAPIdxUtils.decryptPassword; getPassword returns it unchanged.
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
		if (simulationDir!=null && simulationDir.length()>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * A repository is a simulation only when a simulation directory is set and no host is; with
	 * both set, this returns false and isJCORepository returns true.
	 */
	public boolean isSimulationRepository() {
		boolean ret=false;
		if (hasSimulationDir()) {
			if (host==null || host.length()==0) {
				ret=true;
			}
		}
		return ret;
	}
	
	/**
	 * Builds the dictionary from this repository on the first call and reuses it afterwards;
	 * without a simulation directory it throws IOException rather than returning null.
	 */
	public SAPIdxSimFileDictionary getSimulationDictionary() throws IOException {
		if (hasSimulationDir()) {
			if (simulationDictionary==null) {
				simulationDictionary=new SAPIdxSimFileDictionary(this);
			}
			return simulationDictionary;
		}
		else {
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
		if (javaScript!=null) {
			return true;
		}
		return false;
	}
	
	public boolean isJCORepository() {
		// Any non-empty host marks a JCo repository, whether or not a simulation directory or
		// script is also set.
		if (host!=null && host.length()>0) {
			return true;
		}
		return false;
	}

	/**
	 * Gson writes the instance fields and skips static ones such as log; by default it also leaves
	 * out null fields, so after removePasswords both passwords and the destination are absent from
	 * the output.
	 */
	public String toJson() {
		GsonBuilder gb=new GsonBuilder();
		gb.setPrettyPrinting();
		Gson gson=gb.create();
		return gson.toJson(this);
	}

	public SAPIdxRepositoryStatus getStatus() {
		return status;
	}

	/**
	 * Every call records the current time in statusDate, even when the status does not change.
	 */
	public void setStatus(SAPIdxRepositoryStatus status) {
		this.status = status;
		statusDate=new Date();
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

	/**
	 * A null count, possible after setUnavailableMessages(null), is reported as 0.
	 */
	public Integer getUnavailableMessages() {
		if (unavailableMessages==null) {
			return 0;
		}
		return unavailableMessages;
	}

	public void setUnavailableMessages(Integer unavailableMessages) {
		this.unavailableMessages = unavailableMessages;
	}
	
	/**
	 * Clearing the cached destination as well forces the next getDestination call to look it up
	 * again.
	 */
	public void removePasswords() {
		destination=null;
		password=null;
		eloPassword=null;
	}

	/**
	 * lastExceptionMessage is left as it is.
	 */
	public void reset() {
		unavailableMessages=0;
		status=SAPIdxRepositoryStatus.Unknown;
		statusDate=null;
	}

	/**
	 * Resolves the destination, reads its attributes and logs at info level the result of every
	 * public method whose name starts with get; a getter that throws is skipped, and a
	 * JCoException from the lookup is logged as an error rather than thrown.
	 */
	public void test() {
		try {
			JCoAttributes attr=this.getDestination().getAttributes();
			if (log.isInfoEnabled()) {
				log.info("Listing connection properties for "+this.getRepository());
			}
			for (Method mtd : attr.getClass().getMethods()) {
				if (mtd.getName().startsWith("get")) {
					try {
						log.info(mtd.getName()+" --> "+mtd.invoke(attr));
					} catch (Exception e) {
						//nothing to do
					}
				}
			}
			
		} catch (JCoException ex) {
			if (log.isErrorEnabled()) {
				log.error("Error testing repository "+this.getRepository()+": ",ex);
			}
		}
		
		
	}

	/**
	 * Copies every declared field by reflection, including static ones, and then replaces the
	 * client and drops the cached destination, so the copy looks up its own. Fields that cannot be
	 * accessed stay at their defaults, and the copied objects are shared, not duplicated.
	 */
	public SAPIdxRepository cloneToClient(String clientNumber) {
		SAPIdxRepository ret = new SAPIdxRepository();
		for (Field f : this.getClass().getDeclaredFields()) {
			try {
				Object val=f.get(this);
				f.set(ret, val);
			} catch (Exception e) {
				// nothing to do in case of error
			}
		}
		ret.setClient(clientNumber);
		ret.destination = null;
		return ret;
	}


}
