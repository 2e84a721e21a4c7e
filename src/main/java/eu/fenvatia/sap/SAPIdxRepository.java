package eu.fenvatia.sap;

import eu.fenvatia.sap.jco3.SAPIdxUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Class representing a connected sap and elo archive system
 */
public class SAPIdxRepository {

    /**
     * Instantiates a new SAP ELO Middleware repository instance from a configuration file
     * 
     * @param inputFile
     *            The configuration file to load from
     * 
     * @return The loaded SAPIdxRepository object 
     * 
     * @throws FileNotFoundException
     *             Thrown if the configuration file can't be found or opened
     * 
     * @throws IOException
     *              Thrown if the configuration file could not be read
     */
    public static SAPIdxRepository fromFile(File inputFile)
            throws FileNotFoundException, IOException {
        if (inputFile == null) {
            throw new IllegalArgumentException("inputFile parameter is null");
        }

        // Strip the extension first so the "rep-" prefix test sees the bare name. For example
        // "rep-acme.xml" becomes "rep-acme" and then "acme". Only the last dot counts, so
        // "rep-a.b.xml" ends up as "a.b".
        SAPIdxRepository ret = new SAPIdxRepository();
        String fileName = inputFile.getName();

        if (fileName.contains(".")) {
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }

        // The prefix is removed at most once. A file name without it, such as "acme.xml", keeps
        // "acme" as it is.
        if (fileName.startsWith("rep-")) {
            fileName = fileName.substring(4);
        }

        // This file-derived name is only a default. A "Name" key in the base file or in this file
        // overrides it during the loop below.
        ret.name = fileName;

        Properties props = new Properties();
        // The main file is read completely before any base file is looked up. The base name
        // therefore comes only from this file and never from the base file itself.
        FileInputStream fis = new FileInputStream(inputFile);
        props.loadFromXML(fis);
        fis.close();

        // load configuration from Base-Repository
        String baseRepository = props.getProperty("BaseRepository");
        // The list order defines precedence. Entries are applied in list order and each later
        // assignment overwrites an earlier one. The base properties go in first and the file's own
        // properties last, so the file's own values win.
        ArrayList<Properties> propList = new ArrayList<Properties>();

        // An empty "BaseRepository" value is treated the same as a missing one, so no base file is
        // loaded.
        if (baseRepository != null && baseRepository.isEmpty() == false) {
            // look for <name>.xml first, then rep-<name>.xml in the same folder

            File file1 = new File(inputFile.getParent(), baseRepository + ".xml");
            File file2 = new File(inputFile.getParent(), "rep-" + baseRepository + ".xml");

            // When both candidate files exist, "<name>.xml" is preferred over "rep-<name>.xml".
            if (file1.isFile()) {
                fis = new FileInputStream(file1);
            }
            else if (file2.isFile()) {
                fis = new FileInputStream(file2);
            }
            else {
                // Reuses FileNotFoundException so callers handle a missing base file the same way
                // as a missing main file. Nothing has been applied to the result yet at this
                // point.
                throw new FileNotFoundException("Cannot file base repository file " + baseRepository);
            }

            Properties baseProps = new Properties();
            baseProps.loadFromXML(fis);
            fis.close();
            propList.add(baseProps);
        }

        // Added after the base properties so that every key set here overrides the inherited one.
        propList.add(props);

        // Both property sets fill the same object. A key that is absent from this file keeps the
        // base value or the constructor default.
        for (Properties propsIt : propList) {

            // Key order within one Properties object follows its hash table, not the file. If one
            // file holds two spellings that differ only in case, such as "SAPHost" and "saphost",
            // which one wins is not defined.
            Enumeration<?> enumKeys = propsIt.keys();

            while (enumKeys.hasMoreElements()) {
                // loadFromXML only produces String keys and values, so these casts hold for
                // anything loaded above.
                String keyName = (String) enumKeys.nextElement();
                String keyValue = (String) propsIt.get(keyName);

                // Keys are matched without regard to case, so "saprepository" and "SAPRepository"
                // are equivalent. Unknown keys fall through every branch and are silently ignored.
                if (keyName.compareToIgnoreCase("SAPRepository") == 0) {
                    ret.repository = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPUserName") == 0) {
                    ret.userName = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPPassword") == 0) {
                    ret.password = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPLanguage") == 0) {
                    ret.language = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPHost") == 0) {
                    ret.host = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPClient") == 0) {
                    ret.client = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPSystemID") == 0) {
                    ret.systemId = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPRFCName") == 0) {
                    ret.rfcName = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SAPMinConnections") == 0) {
                    // parseInt throws NumberFormatException for a non-numeric value and aborts the
                    // whole load. No check ties the minimum to the maximum, so min greater than
                    // max is accepted here.
                    ret.setMinConnections(Integer.parseInt(keyValue));
                }
                else if (keyName.compareToIgnoreCase("SAPMaxConnections") == 0) {
                    ret.setMaxConnections(Integer.parseInt(keyValue));
                }
                else if (keyName.compareToIgnoreCase("ELOKeyPrefix") == 0) {
                    ret.setEloKeyPrefix(keyValue);
                }
                else if (keyName.compareToIgnoreCase("ELOIndexServerURL") == 0) {
                    ret.eloIndexServerUrl = keyValue;
                }
                else if (keyName.compareToIgnoreCase("ELOMaskName") == 0) {
                    ret.eloMaskName = keyValue;
                }
                else if (keyName.compareToIgnoreCase("ELOUserName") == 0) {
                    ret.eloUserName = keyValue;
                }
                else if (keyName.compareToIgnoreCase("ELOPassword") == 0) {
                    ret.eloPassword = keyValue;
                }
                else if (keyName.compareToIgnoreCase("ELOSearchKey") == 0) {
                    ret.eloSearchKey = keyValue;
                }
                else if (keyName.compareToIgnoreCase("ELOSearchMax") == 0) {
                    // A non-numeric value aborts the load with NumberFormatException. Otherwise
                    // the constructor default of 2000 is replaced.
                    ret.eloSearchMax = Integer.parseInt(keyValue);
                }
                else if (keyName.compareToIgnoreCase("ELOSearchType") == 0) {
                    ret.eloSearchType = keyValue;
                }
                else if (keyName.compareToIgnoreCase("ELOUpdateKey") == 0) {
                    ret.eloUpdateKey = keyValue;
                }
                else if (keyName.compareToIgnoreCase("Interval") == 0) {
                    // The value is in seconds and replaces the default of 10. A non-numeric value
                    // aborts the load.
                    ret.interval = Integer.parseInt(keyValue);
                }
                else if (keyName.compareToIgnoreCase("Name") == 0) {
                    // Overrides the name derived from the file name. The file's own value takes
                    // precedence over the base value.
                    ret.name = keyValue;
                }
                else if (keyName.compareToIgnoreCase("ELOSearchFolderId") == 0) {
                    ret.setEloSearchFolderId(keyValue);
                }
                else if (keyName.compareToIgnoreCase("BaseRepository") == 0) {
                    // The value is stored for callers only. The base file itself was already
                    // chosen above from the main file's entry.
                    ret.setBaseRepository(keyValue);
                }
                else if (keyName.compareToIgnoreCase("Indexdownload") == 0) {
                    // parseBoolean yields true only for "true" in any case. Every other value,
                    // such as "yes" or "1", yields false.
                    ret.indexDownload = Boolean.parseBoolean(keyValue);
                }
                else if (keyName.compareToIgnoreCase("BarcodeUpload") == 0) {
                    ret.barcodeUpload = Boolean.parseBoolean(keyValue);
                }
                else if (keyName.compareToIgnoreCase("SimulationDir") == 0) {
                    ret.simulationDir = keyValue;
                }
                else if (keyName.compareToIgnoreCase("SerilizationType") == 0) {
                    // The key is matched with this exact spelling, "SerilizationType". It replaces
                    // the default "JCO".
                    ret.serilizationType = keyValue;
                }

            }
        }

        // Fields with no matching key in either file keep their constructor defaults. Strings
        // without a default stay null.
        return ret;
    }

    /**
     * Instantiates a new SAP ELO Middleware repository instance from a configuration file
     * 
     * @param inputFile
     *            The configuration file to load from
     * 
     * @return The loaded SAPIdxRepository object 
     * 
     * @throws FileNotFoundException
     *             Thrown if the configuration file can't be found or opened
     * 
     * @throws IOException
     *              Thrown if the configuration file could not be read
     */
    public static SAPIdxRepository fromFile(String inputFile)
            throws FileNotFoundException, IOException {
        // A null string reaches the File constructor first, which throws NullPointerException
        // rather than the IllegalArgumentException raised by the File overload.
        return fromFile(new File(inputFile));
    }

    /** The repository-ID of this SAP system */
    private String repository;

    /** The user which can be used to logon against the sap system. */
    private String userName;

    /**
     * The password of the user specified by {@link #userName} encrypted with
     * 
     * {@link SAPIdxUtils#encryptPassword(String)}
     */
    private String password;

    /** The logon language */
    private String language;

    /** The host-ID or IP-address of the SAP system. */
    private String host;

    /** The SAP client. */
    private String client;

    /** The SAP system-ID. */
    private String systemId;

    /** The RFC name of the logical endpoint. */
    private String rfcName;

    /** The ELO archive server address. */
    private String eloIndexServerUrl;

    /** The user to logon into the ELO archive system. */
    private String eloUserName;

    /**
     * The password of the user specified by {@link #eloUserName} encrypted with
     * 
     * {@link SAPIdxUtils#encryptPassword(String)}
     */
    private String eloPassword;

    /** The name of the ELO mask which must be used to store documents. */
    private String eloMaskName;

    /** The name of the ELO index-key which contains the SAP object-ID */
    private String eloSearchKey;

    /** The ELO index-key used to store error information */
    private String eloErrorKey;

    /**
     * The ELO document-search type. (zz_sapobjid = field is index-key, zz_sapobjid@_sapcustomer =
     * field is index-key and must contain the value to which the object-id must be appended before
     * search)
     */
    private String eloSearchType;

    /** The name of the ELO index-key which will receive the date and time of the last stop. */
    private String eloUpdateKey;

    /**
     * The interval, in seconds, in which the loop for checking newly created SAP objects is
     * executed.
     */
    private int interval;

    /** The ID of the internal database. */
    private int id;

    /** The name of the repository. (Usefull f.i. if using mulit-mandators) */
    private String name;

    /** The name of the base repository (to inherit attributes) */
    private String baseRepository;

    /** contains the id of the old search folder. This folder will not be used anymore */
    private String eloSearchFolderId;

    /** The minimum number of connections to the logical sap endpoint */
    private int minConnections;

    /** The maximum number of connections to the logical sap endpoint */
    private int maxConnections;

    /** Indicates to download files from sap. */
    private boolean indexDownload;

    /** The maximum number of search results returned. */
    private int eloSearchMax;

    /**
     * is set to true if barcodes should be delivered from the archive via interface. Default is
     * false.
     */
    private boolean barcodeUpload;

    /**
     * Metalanguage extension which maps the archivelink action-id and protocol Id to Java methods
     */
    private SAPIdxActionCollection actions;

    /**
     * Redirect this repository to local files.
     * 
     * The value represents either the directory or a configuration file which points
     * to a dictionary -file where all paths and associated methods can be found
     */
        
    private String simulationDir;
    
    /**
     *  Contains all current settings for the simulation
     */
    private SAPIdxSimFileDictionary simulationDictionary;
    
    /**
     * The serilization type of the sap repository
     */
    private String serilizationType;
    
    /** prefix for all ELO keys */
    private String eloKeyPrefix;

    /**
     * Instantiates a new sAP ELO Middleware repository.
     */
    public SAPIdxRepository() {
        // -1 marks a configuration that was not transferred from the configuration database.
        id = -1;
        // The check interval in seconds; fromFile replaces it only when "Interval" is present.
        interval = 10;
        eloSearchMax = 2000;
        name = null;
        // The connection pool bounds used when the configuration sets neither value.
        minConnections = 5;
        maxConnections = 20;
        indexDownload = false;
        barcodeUpload = false;
        // Every instance starts with its own empty action collection, so getActions() never
        // returns null unless setActions(null) is called.
        actions = new SAPIdxActionCollection();
        simulationDir = null;
        // Built lazily by getSimulationDictionary() and cached there.
        simulationDictionary = null;
        // "JCO" is the default serialization type unless "SerilizationType" overrides it.
        serilizationType = "JCO";
    }

    /**
     * Gets the SAP repository-ID
     * 
     * @return the SAP repository-ID
     */
    public String getRepository() {
        return repository;
    }

    /**
     * Sets the SAP repository-ID
     * 
     * @param repository
     *            the new SAP repository-ID
     */
    public void setRepository(String repository) {
        this.repository = repository;
    }

    /**
     * Gets the user-name, which is used to open a connection into the sap system. This name is
     * depending on the login type (implicit or explicite login)
     * 
     * @return the user name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the user name see {@link #getUserName()}
     * 
     * @param userName
     *            the new user name
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Gets the password, which is used to open a connection into the sap system. This password is
     * depending on the login method (implicit or explicite login)
     * 
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Same as {@link #getPassword()} but the password is decrypted by
     * {@link SAPIdxUtils#decryptPassword(String)} before the result is returned
     * 
     * @return the password decrypted
     */
    public String getPasswordDecrypted() {
        // The stored value stays encrypted. Decryption runs on every call and nothing is cached.
        return SAPIdxUtils.decryptPassword(password);
    }

    /**
     * Sets the password as encrypted password by {@link SAPIdxUtils#encryptPassword(String)}
     * 
     * @param password
     *            the new encrypted SAP password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Gets the login language
     * 
     * @return the login language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the login language
     * 
     * @param language
     *            the new login language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Gets the SAP-host name or IP address
     * 
     * @return the SAP-host
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the sap-host name or IP address
     * 
     * @param host
     *            the new SAP-host name or IP address
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Gets the SAP client, the connection should be created to
     * 
     * @return the SAP client
     */
    public String getClient() {
        return client;
    }

    /**
     * Sets the SAP client, this connection should be created to
     * 
     * @param client
     *            the new SAP client
     */
    public void setClient(String client) {
        this.client = client;
    }

    /**
     * Gets the SAP system-ID. This parameter is used for load-balancing
     * 
     * @return the SAP system ID
     */
    public String getSystemId() {
        return systemId;
    }

    /**
     * Sets the SAP system-ID see {@link #getSystemId()}
     * 
     * @param systemId
     *            the new SAP system-ID
     */
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    /**
     * Gets the JCO / RFC name (name of the logical endpoint, to which this system should connect to)
     * 
     * @return the RFC name
     */
    public String getRfcName() {
        return rfcName;
    }

    /**
     * Sets the JCO / RFC name (name of the logical endpoint, to which this system should connect to)
     * 
     * @param rfcName
     *            the new RFC name
     */
    public void setRfcName(String rfcName) {
        this.rfcName = rfcName;
    }

    /**
     * Gets the url to the ELO index server. Example: http://elo-host.example:80/elo
     * 
     * @return the ELO index server URL
     */
    public String getEloIndexServerUrl() {
        return eloIndexServerUrl;
    }

    /**
     * Sets the url to the ELO index server (see {@link #getEloIndexServerUrl()})
     * 
     * @param eloIndexServerUrl
     *            the new ELO index server URL
     */
    public void setEloIndexServerUrl(String eloIndexServerUrl) {
        this.eloIndexServerUrl = eloIndexServerUrl;
    }

    /**
     * Gets the user name that is used to connect to the ELO server (see {@link #setEloUserName})
     * 
     * @return the ELO user name to connect to the server
     */
    public String getEloUserName() {
        return eloUserName;
    }

    /**
     * Sets the user name that is used to connect to the ELO server (see {@link #setEloUserName})
     * 
     * @param eloUserName
     *            the new ELO user name to connect to the server
     */
    public void setEloUserName(String eloUserName) {
        this.eloUserName = eloUserName;
    }

    /**
     * Gets the encrypted password of the the ELO user, which is used for connection (see
     * {@link #getEloUserName()} and {@link #setEloPassword(String)})
     * 
     * @return the encrypted ELO connection user password
     */
    public String getEloPassword() {
        return eloPassword;
    }

    /**
     * Same as {@link #getEloPassword()} but the password is decrypted before the result is returned
     * see {@link SAPIdxUtils#decryptPassword(String)}
     * 
     * @return the decrypted ELO connection user password
     */
    public String getEloPasswordDecrypted() {
        // Decrypted on every call, as in getPasswordDecrypted(); the field itself keeps the
        // encrypted form.
        return SAPIdxUtils.decryptPassword(eloPassword);
    }

    /**
     * Sets the ELO connection user password. The password must be encrypted with
     * {@link SAPIdxUtils#encryptPassword(String)}
     * 
     * @param eloPassword
     *            the new ELO connection user password
     */
    public void setEloPassword(String eloPassword) {
        this.eloPassword = eloPassword;
    }

    /**
     * Gets the interval for SAP-object checks in seconds. Every n-seconds the process looks at the
     * SAP system, if there are objects archived into ELO
     * 
     * @return the SAP-object check interval in seconds (default is 10)
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Sets the interval for SAP-object checks see {@link #getInterval()}
     * 
     * @param interval
     *            the new SAP-object check interval in seconds
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Gets the ELO mask name which is used for storing the documents into the archive.
     * 
     * @return the ELO mask name for ELO document creation
     */
    public String getEloMaskName() {
        return eloMaskName;
    }

    /**
     * Sets the ELO mask name see {@link #getEloMaskName()}
     * 
     * @param eloMaskName
     *            the new ELO mask name
     */
    public void setEloMaskName(String eloMaskName) {
        this.eloMaskName = eloMaskName;
    }

    /**
     * Gets the ELO index name, which is used for storing the SAP-object ID. If information is
     * loaded about an ELO object the SAP object ID is used to search in the archive system for
     * documents. This index-key is used to store the SAP-object-ID.
     * 
     * @return the ELO index name for storing an SAP-object ID
     */
    public String getEloSearchKey() {
        return eloSearchKey;
    }

    /**
     * Sets the ELO index name for storing an SAP object ID see {@link #getEloSearchKey()}
     * 
     * @param eloSearchKey
     *            the new ELO index name for storing an SAP object ID
     */
    public void setEloSearchKey(String eloSearchKey) {
        this.eloSearchKey = eloSearchKey;
    }

    /**
     * Gets the ELO update index name. This index-key is used to save date and time of the last
     * object-stop.
     * 
     * @return the ELO update index name for date and time of the last object-stop
     */
    public String getEloUpdateKey() {
        return eloUpdateKey;
    }

    /**
     * Sets The ELO update index name. This index-key is used to save date and time of the last
     * object-stop see {@link #getEloUpdateKey()}
     * 
     * @param eloUpdateKey
     *            the new ELO update index name
     */
    public void setEloUpdateKey(String eloUpdateKey) {
        this.eloUpdateKey = eloUpdateKey;
    }

    /**
     * Gets the ientifier for a failed object.
     * 
     * @return the ELO index name for an error if an object-stop failed
     */
    public String getEloErrorKey() {
        return eloErrorKey;
    }

    /**
     * Sets the identifier for a failed object see {@link #getEloErrorKey()}
     * 
     * @param eloErrorKey
     *            the new ELO index identifier for an error
     */
    public void setEloErrorKey(String eloErrorKey) {
        this.eloErrorKey = eloErrorKey;
    }

    /**
     * Gets the ELO Search type. To identify a document an index-key and therefore a index-key field
     * is used which contains the SAP-object ID. However theres also documents which hold errors or
     * information in a different index key. To identify these documents there is an option to split
     * the SAP index key by '@' and use the right side of the '@' for indicate which key should be
     * taken for the search and the left side for the actual key name.<br>
     * As for example having a field  <code>zz_sapobjid@_sapcustomer</code><br>
     * In this case zz_sapobjid is the actual key name and _sapcustomer is the index key for which 
     * the value of the index key should be used for search. The result will be 
     * zz_sapobjid<code>=</code>SAP-object-id<code>@</code>SAP-customer
     * 
     * @return the ELO search type
     */
    public String getEloSearchType() {
        return eloSearchType;
    }

 
    /**
     * Sets the ELO search type. For an explanation see {@link #getEloSearchType()}
     * 
     * @param eloSearchType
     *            the new ELO search type
     */
    public void setEloSearchType(String eloSearchType) {
        this.eloSearchType = eloSearchType;
    }

    /**
     * The name of this sap-repository (see {@link #setName})
     * 
     * @return the name of this sap-repository
     */
    public String getName() {
        return name;
    }

    /**
     * The name of this sap-repository. If more than one sap system is connect using this
     * middleware, every system can be distinguished by its name. For example Customer1 and
     * Customer2 can be two different customers which running in two different sap systems. However
     * as a sap logical system name has only three characters the name can be overwritten to
     * distinguish between the various customers.<br>
     * Entries into log-files can be made using this name...
     * 
     * @param name
     *            the new name of this sap-repository
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the ID in the sap-database. This value is filled when configuration data is pulled from
     * or pushed to the configuration database. Using -1 indicates, that this configuration wasn't
     * transferred from the database.
     * 
     * @return the id in the sap database
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the id in the sap database see {@link #getId()}
     * 
     * @param id
     *            the new id in the sap database
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gets the folder ID, which contains the search mask for ELO searches. This search mask is not
     * used anymore, because instead of the "SAP-Valid-Request" mentioned by SAP an additional
     * parameter is allowed by the ELO system, which allows a return search value list (WSDL:
     * SearchResultTrans(ArrayOfSearchResultItemTrans1))<br>
     * - search mask contains search-field of type key - field name corresponds to {@link #eloSearchKey}
     * 
     * @return the ELO search folder ID
     */
    public String getEloSearchFolderId() {
        return eloSearchFolderId;
    }

    /**
     * Sets the ELO folder ID, which contains the search mask for ELO searches
     * 
     * @param eloSearchFolderId
     *            the new ELO search mask folder ID
     */
    public void setEloSearchFolderId(String eloSearchFolderId) {
        this.eloSearchFolderId = eloSearchFolderId;
    }

    /**
     * Gets the name of the base repository. Overall information, which is set in the base
     * repository is taken into account by this configuration
     * 
     * @return the name of the base repository
     */
    public String getBaseRepository() {
        return baseRepository;
    }

    /**
     * Sets the name of the base repository see {@link #getBaseRepository()}
     * 
     * @param baseRepository
     *            the new base repository configuration-name
     */
    public void setBaseRepository(String baseRepository) {
        this.baseRepository = baseRepository;
    }

    /**
     * Gets the minimum SAP-connection count. This process creates several permanent connections into
     * the SAP-system (for load balancing)
     * 
     * @return the minimum SAP-connection count
     */
    public int getMinConnections() {
        return minConnections;
    }

    /**
     * Sets the minimum SAP connection count see {@link #getMinConnections()}
     * 
     * @param minConnections
     *            the new minimum SAP connection count
     */
    public void setMinConnections(int minConnections) {
        this.minConnections = minConnections;
    }

    /**
     * Gets the maximum sap connections count see {@link #getMinConnections()}
     * 
     * @return the maximum sap connections count
     */
    public int getMaxConnections() {
        return maxConnections;
    }

    /**
     * Sets the maximum sap connection count see {@link #setMinConnections(int)}
     * 
     * @param maxConnections
     *            the new maximum sap connection count
     */
    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }

    /**
     * Gets the indicator, if the configuration entry is a download or upload configuration - true =
     * download - false = upload
     * 
     * @return the indicator if the configuration is a download or an upload configuration
     */
    public boolean isIndexDownload() {
        return indexDownload;
    }

    /**
     * Sets the indicator, if the configuration entry is a download or upload configuration see
     * {@link #isIndexDownload()}
     * 
     * @param indexDownload
     *            the indicator if the configuration is a download or an upload configuration
     */
    public void setIndexDownload(boolean indexDownload) {
        this.indexDownload = indexDownload;
    }

    /**
     * Gets the maximum number of results, which is returned from the ELO archive server.
     * 
     * @return the maximum number of results
     */
    public int getEloSearchMax() {
        return eloSearchMax;
    }

    /**
     * Sets the maximum number of results see {@link #getEloSearchMax()}
     * 
     * @param eloSearchMax
     *            the new maximum number of results
     */
    public void setEloSearchMax(int eloSearchMax) {
        this.eloSearchMax = eloSearchMax;
    }

    /**
     * Gets the indicator if a archive-link barcode should be returned from the archive system. 
     * 
     * @return the indicator if a archive-link barcode should be returned from the archive system 
     */
    public boolean isBarcodeUpload() {
        return barcodeUpload;
    }

    /**
     * Sets the barcode option indicator see {@link #isBarcodeUpload()}
     * @param barcodeUpload the new barcode option indicator
     */
    public void setBarcodeUpload(boolean barcodeUpload) {
        this.barcodeUpload = barcodeUpload;
    }

    /**
     * Gets the {@link SAPIdxActionCollection} this resrecibe object implements
     * 
     * @return the located {@link SAPIdxActionCollection} which holds all ArchiveLink methods routing
     *         data
     */
    public SAPIdxActionCollection getActions() {
        return actions;
    }

    /**
     * Sets the {@link SAPIdxActionCollection} this resrecibe object implements see
     * {@link #getActions()}
     *  
     * @param actions the new {@link SAPIdxActionCollection}
     */
    public void setActions(SAPIdxActionCollection actions) {
        this.actions = actions;
    }

    /**
     * when redirecting to a local simulation store without using a interface this attribute points
     * to the files (they can be in a subdirectory too)
     * 
     * @return the location of the simulation data (f.i. c:/export/)
     */
    public String getSimulationDir() {
        return simulationDir;
    }

    /**
     * when redirecting to a local simulation store without using a interface this attribute points
     * to the files (they can be in a subdirectory too)
     * 
     * @param simulationDir
     *            the location of the simulation data (f.i. c:/export/)
     */
    public void setSimulationDir(String simulationDir) {
        this.simulationDir = simulationDir;
    }

    /**
     * Determines whether this object have got a simulation directory to avoid a real
     * interface call.
     * 
     * @return Return whether this object have got a simulation directory.
     * 
     */
    public boolean hasSimulationDir() {
        // An empty string counts as no simulation directory, the same as null.
        return (simulationDir == null || simulationDir.length() <= 0) ? false : true;
    }

    /**
     * Shows if this object represents a real sap-archivelink interface or a method to redirect Read/Write calls to a simulation/File directory.
     * 
     * @return true if the current repository just represents a simulation
     */
    public boolean isSimulationRepository() {
        boolean ret = false;

        // Simulation needs both conditions: a simulation directory and no host (null or empty).
        // When a host is configured, the repository stays a real interface even if a simulation
        // directory is also set.
        if (hasSimulationDir() && (host == null || host.length() == 0)) {
            ret = true;
        }

        return ret;
    }

    /**
     * Gets the simulation dictionary of this Repository - Class.
     * 
     * @return Return the data defined by the dictionary. All words used by the SAPIdx classes go
     *         from the System into the FileSystem 
     *         and come from the FileSystem back to the System
     * 
     * @throws IOException
     *           No simulation directory specified
     */
    public SAPIdxSimFileDictionary getSimulationDictionary() throws IOException {
        // Checked on every call. Clearing the simulation directory makes this method throw, even
        // if a dictionary was built before.
        if (hasSimulationDir()) {
            // The dictionary is built once and cached. A later setSimulationDir() call does not
            // rebuild an already created dictionary.
            if (this.simulationDictionary == null) {
                // created lazily on first access
                this.simulationDictionary = new SAPIdxSimFileDictionary(this);
            }
            return this.simulationDictionary;
        } else {
            throw new IOException("No simulation directory specified");
        }
    }

    /**
     * Gets the SAP Serilization type. Default is JCO
     * 
     * @return the serilization type
     */
    public String getSerilizationType() {
        return serilizationType;
    }

    /**
     * sets the SAP Serilization type
     * 
     * @param serilizationType
     *  the new serilization type, default is JCO
     */
    public void setSerilizationType(String serilizationType) {
        this.serilizationType = serilizationType;
    }


    /**
     * prefix for all ELO keys
     * 
     * @return  the ELO key prefix
     */
    public String getEloKeyPrefix() {
        return eloKeyPrefix;
    }


    /**
     *  prefix for all ELO keys
     * 
     * @param eloKeyPrefix
     *              the new ELO key prefix
     */
    public void setEloKeyPrefix(String eloKeyPrefix) {
        this.eloKeyPrefix = eloKeyPrefix;
    }
}
