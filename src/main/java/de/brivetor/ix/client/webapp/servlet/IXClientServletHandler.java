package de.brivetor.ix.client.webapp.servlet;

import de.brivetor.ix.client.webapp.AppConfig;
import de.brivetor.ix.client.webapp.AppConnManager;
import de.brivetor.ix.client.webapp.AppPropertyNames;
import de.brivetor.ix.client.webapp.Application;
import de.brivetor.ix.client.webapp.impl.AppConfigImpl;
import de.brivetor.ix.client.webapp.impl.AppConnManagerImpl;
import de.brivetor.utils.PropertiesEx;
import de.brivetor.utils.Version;
import de.brivetor.utils.io.ByteArrayInputStream;
import de.brivetor.utils.io.WebAppContextParam;
import de.brivetor.utils.logging.Logging;
import de.brivetor.utils.sec.DesEncryption;
import de.brivetor.utils.webapp.status.StatusData;
import de.brivetor.utils.webapp.status.StatusPageHandler;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Application core for the servlet.
 *
 */
public class IXClientServletHandler extends StatusPageHandler
    implements Application {
  /**
   * Constructor with program name and version.
   * 
   * Use {@link #init(ServletConfig) init(ServletConfig)} to
   * read the configuration from web.xml and config.xml.
   * 
   * @param programName the program name.
   * @param programVersion the program version. Can be <CODE>null</CODE>.
   * In that case the version is taken from the main package.
   * @param mainPackage the main package. Used to get the version. Can be <CODE>null</CODE>.
   */
  public IXClientServletHandler(String programName, String programVersion, String mainPackage) {
    super();
    if (log.isDebugEnabled())
      log.debug("IXClientServletHandler(");
    init(programName, programVersion, mainPackage);
    if (log.isDebugEnabled())
      log.debug(")IXClientServletHandler");
  }

  /**
   * Initialize the application core class.
   * 
   * @param config servlet configuration
   */
  public void init(ServletConfig config) throws ServletException {
    if (log.isDebugEnabled())
      log.debug("init(" + config);

    // Set logging to Console.
    // Required for debugging the config.xml file reading.
    StringBuilder log4jConsole = new StringBuilder();
    // Temporary console logging at WARN level, active while the configuration is being read.
    // Line 388 replaces it with the log4j file, if one is found.
    log4jConsole.append("log4j.rootLogger = WARN, A1").append(System.lineSeparator());
    log4jConsole.append("log4j.appender.A1 = org.apache.log4j.ConsoleAppender").append(System.lineSeparator());
    log4jConsole.append("log4j.appender.A1.layout = org.apache.log4j.PatternLayout").append(System.lineSeparator());
    log4jConsole.append("log4j.appender.A1.layout.ConversionPattern = %d{ABSOLUTE} %1x %-5p (%F:%L) - %m%n").append(System.lineSeparator());
    ByteArrayInputStream in = new ByteArrayInputStream(log4jConsole.toString().getBytes());
    Logging.get().setConfig(in);

    // Read configuration
    readConfigPropsFromWebXmlAndConfigXml(config);
    // The path may be null if all three sources fail, or if getRealPath returns null in an
    // unpacked deployment.
    String log4jPath = getLog4jPath(config);
    if (log4jPath != null) {
      File log4j = new File(log4jPath);
      Logging.get().setConfig(log4j);
    }

    if (log.isDebugEnabled())
      log.debug(")init");
  }
  
  // -----------------------------------------------------------------------
  //
  // Methods Application
  //
  // -----------------------------------------------------------------------

  @Override
  public AppConnManager getConnManager() {
    // Returns null once shutdown() has run.
    return connManager.get();
  }

  @Override
  public AppConfig getAppConfig() {
    return appConfig;
  }

  @Override
  public String getProgramName() {
    return programName;
  }
  
  @Override
  public String getProgramVersion() {
    return programVersion;
  }

  @Override
  public StatusData getStatusData() {
    return statusData;
  }

  @Override
  public void shutdown() {
    log.info("Shutdown application");
    
    // getAndSet(null) makes shutdown idempotent: if it is called twice or from concurrent threads,
    // only one caller receives the manager and closes it.
    AppConnManagerImpl localConnManager = connManager.getAndSet(null);
    if (localConnManager != null)
      localConnManager.shutdown();
    
    log.info("Shutdown application OK");
    
    // Shuts down logging for the whole application, so this must be the last thing shutdown()
    // does.
    Logging.get().shutdown();
  }

  // -----------------------------------------------------------------------
  //
  // Members
  //
  // -----------------------------------------------------------------------

  private PropertiesEx configProps = new PropertiesEx();
  private String programName;
  private String programVersion;
  private StatusData statusData;
  private AppPropertyNames propertyNames = new AppPropertyNames();
  /**
   * Held in an AtomicReference so shutdown can take the manager out exactly once.
   */
  private AtomicReference<AppConnManagerImpl> connManager;
  private AppConfigImpl appConfig;


  private static final long serialVersionUID = 1598588430941297397L;
  
  private Logger log = LoggerFactory.getLogger(IXClientServletHandler.class);

  // -----------------------------------------------------------------------
  //
  // Help methods
  //
  // -----------------------------------------------------------------------

  /**
   * Reads the configuration properties from web.xml and config.xml
   * and stores it in <CODE>configProps</CODE>.
   * Several errors are simply ignored.
   * Note: This method is called in the init(ServletConfig) method,
   * before the logging is initialized from the log4j properties file,
   * but after the logging is initially set up to the console.
   * 
   * @param config public web.xml servlet configuration
   */
  private void readConfigPropsFromWebXmlAndConfigXml(ServletConfig config) {
    if (log.isDebugEnabled())
      log.debug("readConfigPropsFromWebXmlAndConfigXml(");
    
    // load config properties from public web.xml
    if (log.isDebugEnabled())
      log.debug("props from web.xml:");
    Enumeration<String> en = config.getInitParameterNames();
    while (en.hasMoreElements()) {
      String name = en.nextElement();
      String value = config.getInitParameter(name);
      // web.xml values are stored first, so config.xml entries with the same name override them
      // below.
      configProps.put(name, value);
      if (log.isDebugEnabled())
        log.debug("  " + name + "=" + value);
    }
    
    // load config properties from protected config.xml
    try {
      if (log.isDebugEnabled())
        log.debug("read from WebAppContextParam");
      WebAppContextParam ctxtParam = new WebAppContextParam();
      ctxtParam.loadParameter();

      if (log.isDebugEnabled())
        log.debug("props from config.xml:");
      Enumeration<String> en1 = ctxtParam.getInitParameterNames();
      while (en1.hasMoreElements()) {
        String name = en1.nextElement();
        String value = ctxtParam.getInitParameter(name);
        configProps.put(name, value);
        if (log.isDebugEnabled())
          log.debug("  " + name + "=" + value);
      }
      
      File configDir = ctxtParam.getConfigDir();
      if (log.isDebugEnabled())
        log.debug("configDir=" + configDir);
      // Only set when config.xml loads. On IOException the config directory keeps whatever value
      // AppConfigImpl was created with.
      appConfig.setConfigDirectory(configDir);
    } catch (IOException e) {
      log.info(config.getServletName() + ": Cannot read configuration from config.xml, error=" + e.toString());
    }
    
    // decrypt properties
    if (log.isDebugEnabled())
      log.debug("decrypt properties...");
    // Replacing values for existing keys while iterating keySet() does not change the key set, so
    // the loop stays valid.
    for (Object key : configProps.keySet()) {
      String value = configProps.getProperty((String) key, "");
      if (DesEncryption.isEncrypted(value)) {
        try {
          value = new DesEncryption().decrypt(value);
        } catch (Exception e) {
          String msg = "Cannot decrypt: " + key + "=" + value;
          log.warn(msg, e);
          // If decryption fails, the value stays encrypted and is written back unchanged. The
          // failure is recorded as a warning on the status page.
          statusData.getWarnings().add(new StatusData.Info(msg, e));
        }
        configProps.put(key, value);
      }
    }
    if (log.isDebugEnabled())
      log.debug("decrypt properties OK");

    if (log.isDebugEnabled())
      log.debug(")readConfigPropsFromWebXmlAndConfigXml");
  }

  /**
   * Determines the log4j properties file.
   * First the protected config dir is searched (config.xml),
   * than the servlet config parameter 'logging' and finally
   * the web folder WEB-INF/log4j.properties is searched.
   * 
   * @param config public web.xml servlet configuration
   * @return full path to the log4j properties file
   */
  private String getLog4jPath(ServletConfig config) {
    if (log.isDebugEnabled())
      log.debug("getLog4jPath(" + config);

    String log4jPath = null;

    // read log4j properties from protected config.xml
    try {
      if (log.isDebugEnabled())
        log.debug("read from WebAppContextParam");
      WebAppContextParam ctxtParam = new WebAppContextParam();
      ctxtParam.loadParameter();
      // Read from a fresh WebAppContextParam, so config.xml is loaded a second time here.
      File log4j = ctxtParam.getLog4JConfigFile();
      if (log.isDebugEnabled())
        log.debug("log4j=" + log4j);

      // A configured log4j file that doesn't exist is ignored, and lookup falls through to the
      // next source.
      if (log4j != null && log4j.exists()) {
        log4jPath = log4j.getAbsolutePath();
        if (log.isDebugEnabled())
          log.debug("log4jPath=" + log4jPath);
      }
    } catch (IOException e) {
      log.info(config.getServletName() + ": Cannot read configuration from config.xml, error=" + e.toString());
    }

    if (log4jPath == null) {
      // log4j properties from public web.xml
      log4jPath = config.getInitParameter("logging");
      if (log.isDebugEnabled())
        log.debug("log4jPath from initParameter=" + log4jPath);
    }

    if (log4jPath == null) {
      // log4j properties from public web folder
      log4jPath = config.getServletContext().getRealPath("/WEB-INF/log4j.properties");
      if (log.isDebugEnabled())
        log.debug("log4jPath from ServletContext.getRealPath=" + log4jPath);
    }
    
    if (log.isDebugEnabled())
      log.debug(")getLog4jPath=" + log4jPath);
    
    return log4jPath;
  }
  
  /**
   * Main initialization. Initialize programName, programVersion
   * and connManager
   */
  private void init(String programName, String programVersion, String mainPackage) {
    if (log.isDebugEnabled())
      log.debug("init(" + programName + ", programVerison=" + programVersion + ", mainPackage=" + mainPackage);

    this.programName = programName;
    
    // The version is looked up from the package only when mainPackage is non-empty and
    // programVersion is null or empty. Otherwise the given value, possibly null, is kept.
    if (mainPackage != null && mainPackage.length() != 0 && (programVersion == null || programVersion.length() == 0)) {
      Version version = new Version(mainPackage, null);
      programVersion = version.getVersion();
      if (log.isDebugEnabled())
        log.debug("Version.getVersion=" + programVersion);
    }

    this.programVersion = programVersion;
    
    statusData = new StatusData(programName, programVersion);
    
    connManager = new AtomicReference<AppConnManagerImpl>(
        new AppConnManagerImpl(this));

    // Shares the live configProps object, so properties loaded later by init(ServletConfig) show
    // up through getAppConfig().
    appConfig = new AppConfigImpl(propertyNames, configProps, null);

    if (log.isDebugEnabled())
      log.debug(")init");
  }
}
