package eu.fenvatia.elo.easyapi;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.brivetor.security.Utils;
import de.brivetor.utils.sec.DesEncryption;

import eu.fenvatia.elo.easyapi.enumerations.ApplicationType;
import eu.fenvatia.elo.easyapi.mail.ELOSmtpConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class is used as central configuration point for new ELOIXWrapper objects.
 * 
 * <p>
 * Here is an example to create an ELOIXConfig from the command line string
 * arguments:<br>
 * <code>
 * ELOIXConfig config = ELOIXConfig.fromArgs(someStringArray);
 * </code>
 * </p>
 * 
 * <p>
 * .. or (for java developers) to built up an ELOIXConfig from scratch:<br>
 * <code>
 * ELOIXConfig config = new ELOIXConfig()
 *  	 		.setRepositoryUrl(someRepUrl)
 *  	 		.setUserName(someUsername)
 *  	 		.setPassword(somePassword)
 *  	 		.setCacheDir(someDirPathObject)
 * </code>
 * </p>
 * 
 * 
 */
public class ELOIXConfig implements Cloneable {
    public ELOIXConfig() {
        init();
    }

    /**
     * Constructs a new {@link ELOIXConfig} instance with userName, password, repository URL parameters.
     */
    public ELOIXConfig(String userName, String password, String repositoryURL) {
        this.userName = userName;
        this.password = password;
        this.repositoryUrl = repositoryURL;
        init();
    }

    /**
     * Constructs a new {@link ELOIXConfig} instance with a ticket string and a repository URL parameter.
     */
    public ELOIXConfig(String ticketId, String repositoryURL) {
        this.ticketId = ticketId;
        this.repositoryUrl = repositoryURL;
        init();
    }


    public static ELOIXConfig newConfig() {
        return new ELOIXConfig();
    }



    private static Gson getGson() {

        ExclusionStrategy strategy = new ExclusionStrategy() {

            @Override
            public boolean shouldSkipField(FieldAttributes attr) {
                // Any field whose name starts with "log" is left out of JSON, which keeps the
                // logger out of saved files but also drops any later field named that way.
                return attr.getName().startsWith("log");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };

        GsonBuilder gb = new GsonBuilder();
        gb.setPrettyPrinting();
        gb.setExclusionStrategies(strategy);
        return gb.create();
    }

    /**
     * A method to initialize the {@link ELOIXConfig} field variables with
     * system property settings.
     */
    private void init() {
        // Only country and language can come from system properties; every constructor calls this
        // after its own assignments, so these properties override the defaults.
        String[] envVarNames = new String[] { "country", "language" };

        // The property prefix is the package name plus a dot, so "language" is read from the
        // system property eu.fenvatia.elo.easyapi.language.
        String prefix = getClass().getCanonicalName();
        prefix = prefix.substring(0, prefix.lastIndexOf(".") + 1);

        for (String key : envVarNames) {
            String val = System.getProperty(prefix + key);
            // Empty property values are ignored and keep the field default.
            if ((val != null) && (val.length() > 0)) {

                if (log.isInfoEnabled()) {
                    log.info("Environment setting " + prefix + key + " --> " + val);
                }

                setValueByName(key, val, this);
            }
        }
    }

    private static void setValueByName(String key, String val, ELOIXConfig ret) {
        // Keys match case-insensitively; unknown keys are silently ignored. configuser and
        // configpwd are aliases for username and password, so whichever comes last wins.
        if ((key.compareToIgnoreCase("indexserverurl") == 0) || (key.compareToIgnoreCase("ixurl") == 0)) {
            ret.repositoryUrl = val;
        } else if (key.compareToIgnoreCase("username") == 0) {
            ret.userName = val;
        } else if (key.compareToIgnoreCase("password") == 0) {
            // Values from args, files or properties bypass setPassword, so they are stored exactly
            // as given without encryption.
            ret.password = val;
        } else if (key.compareToIgnoreCase("configuser") == 0) {
            ret.userName = val;
        } else if (key.compareToIgnoreCase("configpwd") == 0) {
            ret.password = val;
        } else if (key.compareToIgnoreCase("jdbcurl") == 0) {
            ret.jdbcUrl = val;
        } else if (key.compareToIgnoreCase("jdbcusername") == 0) {
            ret.jdbcUserName = val;
        } else if (key.compareToIgnoreCase("jdbcpassword") == 0) {
            ret.jdbcPassword = val;
        } else if (key.compareToIgnoreCase("jdbcdatabase") == 0) {
            ret.jdbcDatabase = val;
        } else if (key.compareToIgnoreCase("language") == 0) {
            ret.language = val;
        } else if (key.compareToIgnoreCase("country") == 0) {
            ret.country = val;
        } else if (key.compareToIgnoreCase("ticket") == 0) {
            ret.ticketId = val;
        } else if (key.compareToIgnoreCase("cachedir") == 0) {
            ret.cacheDir = new File(val);
        } else if (key.compareToIgnoreCase("datadir") == 0) {
            ret.dataDir = val;
        } else if (key.compareToIgnoreCase("sso") == 0) {
            // Only "1" or "true" in any case turn sso on; every other value turns it off.
            ret.sso = val.equalsIgnoreCase("1") || val.equalsIgnoreCase("true");
        }
    }


    @Override
    public Object clone() {
        try {
            // This is a shallow copy, so the clone shares cacheDir, smtpConfig and expandedConfig
            // with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This should never happen
            throw new InternalError(e.toString());
        }
    }

    /**
     * Static method to create a new ELOIXConfig object from java program arguments.
     * 
     * The arguments are used in the manner: <br>
     * /keyname1 value1 /keyname2 value2, ..., /keynameN valueN <br>
     * where keynames are e.g. <b>ixurl</b>, <b>username</b>, <b>password</b> and
     * so on
     * 
     * e.g.: /ixurl http://localhost:8080/ix-Archive/ix /username Admin
     * /password admin
     * 
     * In case of multiple arguments assigned on the same keyword, the last on will
     * be used.
     * 
     * @param args The arguments to be used
     * @return The ELOIXConfig object
     */
    public static ELOIXConfig fromArgs(String[] args) {
        ELOIXConfig ret = new ELOIXConfig();

        for (int i = 0; i < args.length; i++) {
            String arg = args[i];

            // Up to one slash and two dashes are stripped, so "/ixurl", "-ixurl" and "--ixurl" all
            // name the same key.
            if (arg.startsWith("/")) {
                arg = arg.substring(1);
            }

            if (arg.startsWith("-")) {
                arg = arg.substring(1);
            }

            if (arg.startsWith("-")) {
                arg = arg.substring(1);
            }

            // Each key must be followed by a value; an odd number of arguments makes this index
            // run past the end and throw ArrayIndexOutOfBoundsException.
            String val = args[++i];
            setValueByName(arg, val, ret);
        }

        return ret;
    }

    /**
     * Static method to create a new ELOIXConfig object from an xml or properties
     * based configuration file.
     * 
     * Supported keys are:
     * <ul>
     * <li>indexserverurl / ixurl</li>
     * <li>username / configuser</li>
     * <li>password / configpwd</li>
     * <li>jdbcurl, jdbcusername, jdbcpassword, jdbcdatabase</li>
     * <li>language</li>
     * <li>country</li>
     * <li>ticket</li>
     * <li>cachedir</li>
     * <li>datadir</li>
     * <li>sso</li>
     * </ul>
     * 
     * @param file The file to be used to extract the data from
     * @return A newly created ELOIXConfig object
     * @throws FileNotFoundException In case of a missing configuration file
     * @throws IOException In case of an IO error
     */
    public static ELOIXConfig fromXml(File file) throws FileNotFoundException, IOException {
        ELOIXConfig ret = new ELOIXConfig();

        // A relative path is resolved against the working directory,
        // so "conf/ix.properties" becomes "<user.dir>/conf/ix.properties".
        if (!file.isAbsolute()) {
            File workDir = new File(System.getProperty("user.dir"));
            file = new File(workDir, file.getPath());
        }
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }

        Properties props = new Properties();

        // The suffix test ignores case, so ".XML" is loaded as XML too; any other extension is
        // read as a plain properties file.
        if (file.getName().toLowerCase().endsWith(".xml")) {
            props.loadFromXML(new FileInputStream(file));
        } else {
            props.load(new FileInputStream(file));
        }

        Enumeration<?> enu = props.propertyNames();

        while (enu.hasMoreElements()) {
            // The cast holds because Properties loaded from a file only hold String keys.
            String key = (String) enu.nextElement();
            String val = props.getProperty(key);

            setValueByName(key, val, ret);
        }

        return ret;
    }

    
    public String getArcName() throws URISyntaxException
    {
        // Returns null when no repository URL is set.
        String arcName=null;
        if (repositoryUrl != null && repositoryUrl.length() > 0)
        {
            ELOIXUrlParser urlParser = new ELOIXUrlParser(repositoryUrl);
            arcName = urlParser.getArcName();
        }

        return arcName;
    }
    public String getApplicationID() {
        return applicationID;
    }

    public ApplicationType getApplicationType() {
        return applicationType;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public String getDataDir() {
        return dataDir;
    }

    
    public String getDebugOutputDir() {
    	return debugOutputDir;
    }
    
    public String getEscapeChar() {
        return escapeChar;
    }

    public String getCountry() {
        return country;
    }

    public int getVersionMatchBehaviour() {
        return versionMatchBehaviour;
    }

    public String getLanguage() {
        return language;
    }

    public String getJDBCDatabase() {
        return jdbcDatabase;
    }

    public String getJDBCPassword() {
        return jdbcPassword;
    }

    public String getJDBCUserName() {
        return jdbcUserName;
    }

    public String getJDBCUrl() {
        return jdbcUrl;
    }

    
    /**
     * Returns the password. If the password is encrypted, it will be decrypted
     * prior to the return.
     * 
     * @return The decrypted password value
     */
    public String getPassword() {
        // A stored value that can't be decrypted is returned unchanged; the first format is
        // checked before the DES format.
        String ret = password;

        if (ret != null && ret.length() > 0) {

            try {
                if (Utils.isEncrypted1(ret)) {
                    ret = Utils.decryptPassword1(ret);
                } else if (DesEncryption.isEncrypted(ret)) {
                    DesEncryption des = new DesEncryption();
                    ret = des.decrypt(ret);
                }
            }
            catch (Exception ex) {
                // keep the stored value if decryption fails
            }
        }

        return ret;
    }

    /**
     * The name of the used repository (i.e. the name is extracted from the repository URL (ix endpoint)
     * 
     * @return The name of the repository
     */
    public String getRepositoryName() {
        String ret=null;
        
        // Takes the second-to-last path segment and drops everything up to the first dash, so
        // ".../ix-Archive/ix" gives "Archive". A URL with a slash but only one segment throws
        // ArrayIndexOutOfBoundsException.
        if (repositoryUrl != null && repositoryUrl.contains("/")) {
            String[] parts = repositoryUrl.split("/");
            String appName = parts[parts.length - 2];
            if (appName.contains("-")) {
                appName = appName.substring(appName.indexOf("-") + 1);
            }

            ret=appName;
        }
        return ret;
    }

    public String getRepositoryUrl() {
        return repositoryUrl;
    }

    public ELOSmtpConfig getSmtpConfig() {
        return smtpConfig;
    }

    public String getStructureMaskID() {
        return structureMaskID;
    }

    public String getRunAs() {
        return runAs;
    }

    public File getUploadDir() {
        return uploadDir;
    }

    public String getUserName() {
        return userName;
    }

    public ELOIXConfig setApplicationID(String application) {
        this.applicationID = application;
        return this;
    }

    public ELOIXConfig setApplicationType(ApplicationType appType) {
        this.applicationType = appType;
        return this;
    }

    public ELOIXConfig setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public ELOIXConfig setCountry(String country) {
        this.country = country;
        return this;
    }

    public ELOIXConfig setDataDir(String dataDir) {
        this.dataDir = dataDir;
        return this;
    }

    /**
     * Sets the directory to be used to dump out debug information.
     * 
     * @param debugOutputDir The debug output directory
     */
    public void setDebugOutputDir(String debugOutputDir) {
        this.debugOutputDir = debugOutputDir;
    }
    
    
    public ELOIXConfig setEscapeChar(String escapeChar) {
        this.escapeChar = escapeChar;
        return this;
    }

    public ELOIXConfig setVersionMatchBehaviour(int b) {
        this.versionMatchBehaviour = b;
        return this;
    }
    public ELOIXConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

    public ELOIXConfig setJDBCDatabase(String database) {
        this.jdbcDatabase = database;
        return this;
    }

    public ELOIXConfig setJDBCPassword(String password) {
        this.jdbcPassword = password;
        return this;
    }

    public ELOIXConfig setJDBCUserName(String userName) {
        this.jdbcUserName = userName;
        return this;
    }

    public void setJDBCUrl(String url) {
        this.jdbcUrl = url;
    }

    public ELOIXConfig setPassword(String password) {
       // Plain text is encrypted before it is stored; values already in either encrypted format
       // are stored as given. If the check or encryption throws, the plain value is stored.
       if (password!=null)
       {
               try {
                boolean isEncrypted = DesEncryption.isEncrypted(password);
                if (!isEncrypted)
                {
                   isEncrypted =  Utils.isEncrypted1(password);
                }
                if (!isEncrypted)
                {
                   password = Utils.encryptPassword1(password);
                }
           } catch (Exception e) {
               // ignore
           }
       }
       this.password = password;
        return this;
    }

    public ELOIXConfig setRepositoryUrl(String repurl) {
        this.repositoryUrl = repurl;
        return this;
    }

    public ELOIXConfig setRunAs(String runAs) {
        this.runAs = runAs;
        return this;
    }

    public ELOIXConfig setSmtpConfig(ELOSmtpConfig smtpConfig) {
        this.smtpConfig = smtpConfig;
        return this;
    }

    public ELOIXConfig setStructureMaskID(String maskid) {
        this.structureMaskID = maskid;
        return this;
    }

    public ELOIXConfig setUploadDir(File uploadDir) {
        this.uploadDir = uploadDir;
        return this;
    }

    public ELOIXConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getTicketId() {
        return ticketId;
    }

    public ELOIXConfig setTicketId(String ticketId) {
        this.ticketId = ticketId;
        return this;
    }

    public ELOIXConfig getExpandedConfig() {
        return this.expandedConfig;
    }

    public void setExpandedConfig(ELOIXConfig expandedConfig) {
        this.expandedConfig = expandedConfig;
    }

    public static ELOIXConfig fromJson(File file) throws IOException {
        ELOIXConfig ret=null;
        // Returns null when the path is not a regular file instead of throwing.
        if (file.isFile()) {
            Gson gson = getGson();
            byte[] data = Files.readAllBytes(file.toPath());
            String json = new String(data, "UTF-8");
            ret = gson.fromJson(json, ELOIXConfig.class);
        }

        return ret;
    }

    public static ELOIXConfig[] fromJsonDir(File dir) throws IOException {
        ArrayList<ELOIXConfig> ret = new ArrayList<ELOIXConfig>();

        if (dir.isDirectory()) {
            // Only ".json" files in any case are read, and only the top level of the directory;
            // the file order follows listFiles and is not sorted.
            for (File f : dir.listFiles()) {
                if (f.getName().toLowerCase().endsWith(".json")) {
                    ELOIXConfig ixConfig = fromJson(f);
                    if (ixConfig != null) {
                        // The file is parsed a second time here, so the stored object is not the
                        // one that was checked for null.
                        ret.add(fromJson(f));
                    }
                }
            }
        }

        return ret.toArray(new ELOIXConfig[0]);
    }

    public void saveTo(File file) throws IOException {

        String json = toJson();
        byte[] data = json.getBytes("UTF-8");

        // An existing file is truncated and overwritten; the output is pretty-printed UTF-8 JSON.
        Files.write(file.toPath(), data, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);

    }

    public String toJson() {
        Gson gson = getGson();
        return gson.toJson(this);
    }

    public boolean isSso() {
        return sso;
    }

    public ELOIXConfig setSso(boolean sso) {
        this.sso = sso;
        return this;
    }

    public boolean isDisableCertCheck() {
        return disableCertCheck;
    }

    public void setDisableCertCheck(boolean disableCertCheck) {
        this.disableCertCheck = disableCertCheck;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public ELOIXWrapper makeIxWrapper() throws Exception {
        return new ELOIXWrapper(this);
    }

    public static final int VERSION_MATCH_LESSOREQUAL = 1;
    public static final int VERSION_MATCH_EXACT = 2;
    public static final int VERSION_DONTCARE = 3;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    
    // The name of the configuration
    private String name = "";

    // The application version
    private String applicationVersion = "";

    // The application ID
    private String applicationID = "";

    // The Type of application (Enum)
    private ApplicationType applicationType = ApplicationType.IndexServer;

    // The cachedir
    private File cacheDir = null;

    // The country string
    private String country = "";

    // The path up to the ELO data directory
    private String dataDir = "";

    /**
     * A directory to be used to dump out debug information.
     */
    private String debugOutputDir = "";

    // The escape character
    private String escapeChar = "";

    // the optional language string
    private String language = "";

    private String jdbcDatabase = "";
    private String jdbcPassword = "";
    private String jdbcUserName = "";
    private String jdbcUrl = "";

    // The user password
    private String password = "";
    private ELOSmtpConfig smtpConfig = null;

    /**
     * The default structure mask ID keeps its parentheses as part of the value.
     */
    private String structureMaskID = "(E10E1000-E100-E100-E100-E10E10E10E31)";


    // The (optional) id to perform actions on behalf of a different user
    private String runAs = "";

    private boolean sso = false;
    private File uploadDir = null;
    // The user name
    private String userName = "";
    // The url of the IndexServer repository to connect to (endpoint url of the webservice)
    private String repositoryUrl = "";

    private String ticketId = null;

    /**
     * Holds one of the VERSION_ constants; the default is VERSION_DONTCARE.
     */
    private int versionMatchBehaviour = VERSION_DONTCARE;

    // link to an expanded config object
    private ELOIXConfig expandedConfig = null;

    private boolean disableCertCheck = false;
    protected Logger log = LoggerFactory.getLogger(ELOIXConfig.class);

}
