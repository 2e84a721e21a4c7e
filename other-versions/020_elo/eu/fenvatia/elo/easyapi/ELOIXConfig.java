/*
 * Holds connection and environment settings (credentials or ticket, repository URL, JDBC details,
 * directories, locale) and fills them from command-line arguments, properties or XML files, JSON
 * files or system properties. Every constructor sets defaults and then calls init, so country and
 * language system properties replace those defaults. fromArgs and fromXml then pass each
 * name/value pair through setValueByName, so their values win over system properties. JSON reading
 * and writing use a Gson instance that leaves out the logger. Passwords set through setPassword
 * are kept encrypted and are decrypted on read by getPassword.
 */
package eu.fenvatia.elo.easyapi;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.brivetor.security.Utils;
import de.brivetor.utils.sec.DesEncryption;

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

public class ELOIXConfig implements Cloneable {

	private String applicationID;
	private ApplicationType applicationType;
	private String applicationVersion;
	private File cacheDir;
	private String country;
	private String dataDir;
	private String debugOutputDir;
	private String escapeChar;
	private String language;
	private String jdbcDatabase;
	private String jdbcPassword;
	private String jdbcUserName;
	private String jdbcUrl;
	/**
	 * Holds whatever form was last stored: encrypted when it came through setPassword, as given
	 * when it came from a constructor, setValueByName or JSON.
	 */
	private String password;
	private ELOSmtpConfig smtpConfig;
	private String structureMaskID;
	private String runAs;
	private boolean sso;
	private File uploadDir;
	private String userName;
	private String repositoryUrl;
	private String ticketId;

	
	/**
	 * Values meant for setVersionMatchBehaviour; the setter stores any int unchecked, and
	 * VERSION_DONTCARE is the default.
	 */
	public final static int VERSION_MATCH_LESSOREQUAL = 1;
	public final static int VERSION_MATCH_EXACT = 2;
	public final static int VERSION_DONTCARE = 3;
	private int versionMatchBehaviour;

	/**
	 * Another configuration referenced by this one; Gson writes and reads it as a nested object,
	 * and clone shares the reference rather than copying it.
	 */
	private ELOIXConfig expandedConfig;
	
	private boolean disableCertCheck;

	/**
	 * An instance field, so the Gson exclusion strategy must skip it by name to keep it out of
	 * JSON.
	 */
	protected Logger log = LoggerFactory.getLogger(ELOIXConfig.class);

	/**
	 * Text settings default to empty strings; ticketId, cacheDir, uploadDir, smtpConfig and
	 * expandedConfig start as null.
	 */
	public ELOIXConfig() {
		this.applicationID = "";
		this.applicationType = ApplicationType.IndexServer;
		this.applicationVersion = "";
		this.cacheDir = null;
		this.country = "";
		this.dataDir = "";
		this.debugOutputDir = "";
		this.escapeChar = "";
		this.language = "";
		this.jdbcDatabase = "";
		this.jdbcPassword = "";
		this.jdbcUserName = "";
		this.jdbcUrl = "";
		this.password = "";
		this.smtpConfig = null;
		this.structureMaskID = "(E10E1000-E100-E100-E100-E10E10E10E31)";
		this.runAs = "";
		this.sso = false;
		this.uploadDir = null;
		this.userName = "";
		this.repositoryUrl = "";
		this.ticketId = null;

		this.versionMatchBehaviour = VERSION_DONTCARE;

		this.expandedConfig = null;

		this.disableCertCheck = false;

		// init runs last so system properties override the defaults set above.
		init();
	}

	public ELOIXConfig(String userName, String password, String repositoryURL) {
		this.applicationID = "";
		this.applicationType = ApplicationType.IndexServer;
		this.applicationVersion = "";
		this.cacheDir = null;
		this.country = "";
		this.dataDir = "";
		this.debugOutputDir = "";
		this.escapeChar = "";
		this.language = "";
		this.jdbcDatabase = "";
		this.jdbcPassword = "";
		this.jdbcUserName = "";
		this.jdbcUrl = "";
		this.password = "";
		this.smtpConfig = null;
		this.structureMaskID = "(E10E1000-E100-E100-E100-E10E10E10E31)";
		this.runAs = "";
		this.sso = false;
		this.uploadDir = null;

		this.userName = userName;
		// Assigned directly rather than through setPassword, so a plain password given here is not
		// encrypted in memory or in saved JSON.
		this.password = password;
		this.repositoryUrl = repositoryURL;
		this.ticketId = null;

		this.versionMatchBehaviour = VERSION_DONTCARE;

		this.expandedConfig = null;

		this.disableCertCheck = false;

		init();
	}

	/**
	 * Ticket variant: userName and password stay empty, and ticketId holds the given ticket
	 * instead of null.
	 */
	public ELOIXConfig(String ticketId, String repositoryURL) {
		this.applicationID = "";
		this.applicationType = ApplicationType.IndexServer;
		this.applicationVersion = "";
		this.cacheDir = null;
		this.country = "";
		this.dataDir = "";
		this.debugOutputDir = "";
		this.escapeChar = "";
		this.language = "";
		this.jdbcDatabase = "";
		this.jdbcPassword = "";
		this.jdbcUserName = "";
		this.jdbcUrl = "";
		this.password = "";
		this.smtpConfig = null;
		this.structureMaskID = "(E10E1000-E100-E100-E100-E10E10E10E31)";
		this.runAs = "";
		this.sso = false;
		this.uploadDir = null;
		this.userName = "";

		this.ticketId = ticketId;
		this.repositoryUrl = repositoryURL;

		this.versionMatchBehaviour = VERSION_DONTCARE;

		this.expandedConfig = null;

		this.disableCertCheck = false;

		init();
	}

	/**
	 * A new Gson is built on each call; pretty printing indents saved files, and skipping every
	 * field whose name starts with "log" keeps the Logger out of JSON in both directions.
	 */
	private static Gson getGson() {
		ExclusionStrategy strategy = new ExclusionStrategy() {

			@Override
			public boolean shouldSkipField(FieldAttributes f) {
				boolean bSkip = false;
				bSkip = f.getName().startsWith("log");
				return bSkip;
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
	 * Reads system properties named after this class's package, e.g.
	 * "eu.fenvatia.elo.easyapi.country"; empty values are ignored.
	 */
	private void init() {

		// environment
		String[] envVarNames = new String[] { "country", "language" };
		String prefix = this.getClass().getCanonicalName();
		// The +1 keeps the trailing dot. getClass returns the runtime class, so a subclass in
		// another package reads properties under its own package prefix.
		prefix = prefix.substring(0, prefix.lastIndexOf(".") + 1);

		for (String key : envVarNames) {
			String val = System.getProperty(prefix + key);
			if (val != null && val.length() > 0) {
				if (log.isInfoEnabled()) {
					log.info("Environment setting " + prefix + key + " --> " + val);
				}
				// Only "country" and "language" are looked up here, and both names are handled by
				// setValueByName.
				setValueByName(key, val, this);
			}
		}

	}

	/**
	 * Keys match case-insensitively, "indexserverurl" and "ixurl" both set repositoryUrl, and
	 * unknown keys are silently ignored. Values are stored as given, so a password set here
	 * bypasses setPassword and is not encrypted.
	 */
	private static void setValueByName(String key, String val, ELOIXConfig ret) {
		if (key.compareToIgnoreCase("indexserverurl") == 0) {
			ret.repositoryUrl = val;
		} else if (key.compareToIgnoreCase("ixurl") == 0) {
			ret.repositoryUrl = val;
		} else if (key.compareToIgnoreCase("username") == 0) {
			ret.userName = val;
		} else if (key.compareToIgnoreCase("password") == 0) {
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
			// Only "1" or "true" in any case turn SSO on; any other value, such as "yes", turns it
			// off.
			ret.sso = val.equalsIgnoreCase("1") || val.equalsIgnoreCase("true");
		}
	}

	/**
	 * Object.clone makes a shallow copy, so the File, smtpConfig and expandedConfig references are
	 * shared with the original. The InternalError branch cannot be reached while the class
	 * implements Cloneable.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public static ELOIXConfig fromArgs(String[] args) {
		ELOIXConfig ret = new ELOIXConfig();

		for (int i = 0; i < args.length; i++) {
			String arg = args[i];
			// Strips at most one leading slash and then up to two dashes, so "/--name" reduces to
			// "name"; any further dashes remain and the key then matches nothing.
			if (arg.startsWith("/"))
				arg = arg.substring(1);
			if (arg.startsWith("-"))
				arg = arg.substring(1);
			if (arg.startsWith("-"))
				arg = arg.substring(1);

			setValueByName(arg, args[++i], ret);
		}

		return ret;
	}

	/**
	 * Files whose name ends in ".xml" in any case are read with Properties.loadFromXML; all others
	 * are read in the plain key=value properties format. Throws FileNotFoundException when the
	 * resolved path is not a regular file.
	 */
	public static ELOIXConfig fromXml(File file) throws FileNotFoundException, IOException {
		ELOIXConfig ret = new ELOIXConfig();

		// A relative path, including any directory part, is resolved against user.dir.
		if (!file.isAbsolute()) {
			File workDir = new File(System.getProperty("user.dir"));
			file = new File(workDir, file.getPath());
		}

		if (!file.isFile()) {
			throw new FileNotFoundException(file.getPath());
		}

		Properties props = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			if (file.getName().toLowerCase().endsWith(".xml")) {
				props.loadFromXML(in);
			} else {
				props.load(in);
			}
		}

		// Properties iterates in unspecified order, so a file giving both indexserverurl and ixurl
		// leaves repositoryUrl with whichever value is applied last.
		for (Enumeration<?> propertyNames = props.propertyNames(); propertyNames.hasMoreElements();) {
			String key = (String) propertyNames.nextElement();
			String val = props.getProperty(key);

			setValueByName(key, val, ret);
		}

		return ret;
	}

	/**
	 * Returns null when no repository URL is set; otherwise parsing is left to ELOIXUrlParser,
	 * which may throw URISyntaxException.
	 */
	public String getArcName() throws URISyntaxException {
		String arcName = null;

		if (repositoryUrl != null && repositoryUrl.length() > 0) {
			ELOIXUrlParser urlParser = new ELOIXUrlParser(this.repositoryUrl);
			arcName = urlParser.getArcName();
		}

		return arcName;
	}

	public String getApplicationID() {
		return this.applicationID;
	}

	public ApplicationType getApplicationType() {
		return this.applicationType;
	}

	public File getCacheDir() {
		return this.cacheDir;
	}

	public String getDataDir() {
		return this.dataDir;
	}

	public String getDebugOutputDir() {
		return this.debugOutputDir;
	}

	public String getEscapeChar() {
		return this.escapeChar;
	}

	public String getCountry() {
		return this.country;
	}

	public int getVersionMatchBehaviour() {
		return this.versionMatchBehaviour;
	}

	public String getLanguage() {
		return this.language;
	}

	public String getJDBCDatabase() {
		return this.jdbcDatabase;
	}

	public String getJDBCPassword() {
		return this.jdbcPassword;
	}

	public String getJDBCUserName() {
		return this.jdbcUserName;
	}

	public String getJDBCUrl() {
		return this.jdbcUrl;
	}

	/**
	 * Decrypts with whichever of the two schemes recognises the stored value, checking the Utils
	 * scheme first. A plain value, an empty string or null comes back unchanged, and if a check or
	 * the decryption throws, the stored value is returned as is.
	 */
	public String getPassword() {
		String ret = this.password;
		if (ret != null && ret.length() > 0) {
			try {
				// decrypt only if encrypted
				if (Utils.isEncrypted1(ret)) {
					ret = Utils.decryptPassword1(ret);
				} else if (DesEncryption.isEncrypted(ret)) {
					DesEncryption des = new DesEncryption();
					ret = des.decrypt(ret);
				}
			} catch (Exception ex) {
				// ignore error
			}
		}
		return ret;
	}

	public String getRepositoryName() {
		String ret = null;
		if (this.repositoryUrl != null && this.repositoryUrl.contains("/")) {
			String[] parts = repositoryUrl.split("/");

			String appName = parts[parts.length - 2];
			if (appName.contains("-")) {
				appName = appName.substring(appName.indexOf("-") + 1);
			}
			ret = appName;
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
		return this.structureMaskID;
	}

	public String getRunAs() {
		return this.runAs;
	}

	public File getUploadDir() {
		return this.uploadDir;
	}

	public String getUserName() {
		return this.userName;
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
	 * Returns void, unlike most setters here, so it ends a call chain; setJDBCUrl,
	 * setExpandedConfig, setDisableCertCheck and setApplicationVersion do the same.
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

	/**
	 * Null is stored as null. A value that either scheme already recognises as encrypted is stored
	 * unchanged, so re-setting a value read from a file does not encrypt it twice; anything else
	 * is encrypted with Utils.encryptPassword1. If a check or the encryption throws, the password
	 * is stored as given.
	 */
	public ELOIXConfig setPassword(String password) {

		if (password != null) {
			try {
				boolean isEncrypted = DesEncryption.isEncrypted(password);
				if (isEncrypted == false) {
					isEncrypted = Utils.isEncrypted1(password);
				}

				// encrypt only if not encrypted
				if (isEncrypted == false) {
					password = Utils.encryptPassword1(password);
				}

			} catch (Exception ex) {
				// ignore error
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
		return expandedConfig;
	}

	public void setExpandedConfig(ELOIXConfig expandedConfig) {
		this.expandedConfig = expandedConfig;
	}

	/**
	 * Returns null when the path is not a regular file. Gson builds the object through the
	 * no-argument constructor, so the defaults and init apply first and fields present in the JSON
	 * then replace them, while the excluded logger keeps its constructor value.
	 */
	public static ELOIXConfig fromJson(File file) throws IOException {
		ELOIXConfig ret = null;
		if (file.isFile()) {
			Gson gson = getGson();
			byte[] data = Files.readAllBytes(file.toPath());
			String json = new String(data, "UTF-8");

			ret = gson.fromJson(json, ELOIXConfig.class);
		}
		return ret;
	}

	/**
	 * A path that is not a directory gives an empty array. Only names ending in ".json" in any
	 * case are read, subdirectories are not searched, and the order follows File.listFiles, which
	 * is unspecified.
	 */
	public static ELOIXConfig[] fromJsonDir(File dir) throws IOException {
		ArrayList<ELOIXConfig> ret = new ArrayList<>();

		if (dir.isDirectory()) {
			for (File f : dir.listFiles()) {
				if (f.getName().toLowerCase().endsWith(".json")) {
					ELOIXConfig ixConfig = ELOIXConfig.fromJson(f);
					if (ixConfig != null) {
						ret.add(ELOIXConfig.fromJson(f));
					}
				}
			}
		}
		return ret.toArray(new ELOIXConfig[0]);
	}

	/**
	 * Creates the file if missing and truncates an existing one, so the whole file is replaced by
	 * the UTF-8 JSON, including expandedConfig and the password field in its stored form.
	 */
	public void saveTo(File file) throws IOException {
		String json = toJson();
		byte[] data = json.getBytes("UTF-8");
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

    /**
     * Builds a new ELOIXWrapper from this configuration on each call; any exception from the
     * wrapper's constructor is passed on.
     */
    public ELOIXWrapper makeIxWrapper() throws Exception{
        return new ELOIXWrapper(this);
    }
	
}
