/*
 * Holds the application state behind an IXClientServlet and serves its status page: program name
 * and version, status data, the connection manager and the AppConfig. The constructor builds these
 * objects. init(ServletConfig) then collects configuration properties from web.xml init parameters
 * and from config.xml, decrypts encrypted values and configures log4j. shutdown closes the
 * connection manager at most once and then shuts the logging frameworks down, so it should be the
 * last call that logs.
 */
package de.brivetor.ix.client.webapp.servlet;

import de.brivetor.ix.client.webapp.AppConfig;
import de.brivetor.ix.client.webapp.AppConnManager;
import de.brivetor.ix.client.webapp.AppPropertyNames;
import de.brivetor.ix.client.webapp.Application;
import de.brivetor.ix.client.webapp.impl.AppConfigImpl;
import de.brivetor.ix.client.webapp.impl.AppConnManagerImpl;
import de.brivetor.utils.PropertiesEx;
import de.brivetor.utils.io.WebAppContextParam;
import de.brivetor.utils.sec.DesEncryption;
import de.brivetor.utils.webapp.status.StatusData;
import de.brivetor.utils.webapp.status.StatusPageHandler;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;

public class IXClientServletHandler extends StatusPageHandler implements Application {

	/**
	 * Field initializers, including log, configProps and propertyNames, have already run at this
	 * point, so the private init can use them.
	 */
	public IXClientServletHandler(String programName, String programVersion, String mainPackage) {
		if ( log.isDebugEnabled() ) log.debug("IXClientServletHandler(");
		init(programName, programVersion, mainPackage);
		if ( log.isDebugEnabled() ) log.debug(")IXClientServletHandler");
	}
	
	public void init(ServletConfig config) throws ServletException {
		if ( log.isDebugEnabled() ) log.debug("init("+config);
		// A temporary WARN console setup gives the property reading below a working logger before
		// the log4j file is known.
		Properties log4jConsole = new Properties();
		log4jConsole.setProperty("log4j.rootLogger", "WARN, A1");
		log4jConsole.setProperty("log4j.appender.A1", "org.apache.log4j.ConsoleAppender");
		log4jConsole.setProperty("log4j.appender.A1.layout", "org.apache.log4j.PatternLayout");
		log4jConsole.setProperty("log4j.appender.A1.layout.ConversionPattern", "%d{ABSOLUTE} %1x %-5p (%F:%L) - %m%n");
		PropertyConfigurator.configure(log4jConsole);

		readConfigPropsFromWebXmlAndConfigXml(config);
		
		String log4j = getLog4jPath(config);
		// Replaces the console setup with the file chosen by getLog4jPath's fallback chain.
		PropertyConfigurator.configure(log4j);
		
		if ( log.isDebugEnabled() ) log.debug(")init");
	}
	
	public AppConnManager getConnManager() {
		// Returns null once shutdown has run.
		return connManager.get();
	}
	
	public AppConfig getAppConfig() {
		return appConfig;
	}

	public String getProgramName() {
		return programName;
	}

	public String getProgramVersion() {
		return programVersion;
	}
	
	public StatusData getStatusData() {
		return statusData;
	}

	public void shutdown() {
		log.info("Shutdown application");
		//----------------------------------------------------------------------------------------
		AppConnManagerImpl localConnManager = connManager.getAndSet(null);
		if ( localConnManager!=null ) {
			localConnManager.shutdown();
		}
		log.info("Shutdown application OK");
		
		// Shuts down log4j and releases the commons-logging factories, so this belongs at the very
		// end of application teardown.
		LogManager.shutdown();
		LogFactory.releaseAll();
	}
	
	//------------------------------------------------------------------------
	// Private members
	//------------------------------------------------------------------------
	private PropertiesEx configProps = new PropertiesEx();
	
	private String  programName, programVersion;
	private StatusData statusData;
	private AppPropertyNames propertyNames = new AppPropertyNames();
	/**
	 * Atomic so that shutdown can take the manager and clear it in one step.
	 */
	private AtomicReference<AppConnManagerImpl> connManager;
	private AppConfigImpl appConfig;
	
	private void readConfigPropsFromWebXmlAndConfigXml(ServletConfig config)
	{
		if ( log.isDebugEnabled() ) log.debug("readConfigPropsFromWebXmlAndConfigXml(");

		// read init parameter
		if ( log.isDebugEnabled() ) log.debug("props from web.xml:");
		// Enumeration of String
		Enumeration names = config.getInitParameterNames();
		// web.xml init parameters are stored first, so config.xml parameters with the same name
		// overwrite them below.
		while ( names.hasMoreElements() ) {
			String name = (String)names.nextElement();
			String value = config.getInitParameter(name);
			configProps.put(name, value);
			// Keys containing pwd or password, in any case, have their values logged as <secret>.
			if ( log.isDebugEnabled() ) log.debug("  "+name+"="+(name.toLowerCase().indexOf("pwd")>=0 || name.toLowerCase().indexOf("password")>=0 ? "<secret>" : value));
		}
		
		try {
			if ( log.isDebugEnabled() ) log.debug("read from WebAppContextParam");
			WebAppContextParam ctxtParam = new WebAppContextParam();
			// If loading throws IOException, all config.xml parameters and the config directory
			// are skipped and only an info message is logged, while the web.xml values remain.
			ctxtParam.loadParameter();

			// context parameters
			if ( log.isDebugEnabled() ) log.debug("props from config.xml:");
			names = ctxtParam.getInitParameterNames();
			while ( names.hasMoreElements() ) {
				String name = (String)names.nextElement();
				String value = ctxtParam.getInitParameter(name);
				configProps.put(name, value);
				if ( log.isDebugEnabled() ) log.debug("  "+name+"="+(name.toLowerCase().indexOf("pwd")>=0 || name.toLowerCase().indexOf("password")>=0 ? "<secret>" : value));
			}
			
			File configDir = ctxtParam.getConfigDir();
			if ( log.isDebugEnabled() ) log.debug("configDir="+configDir);
			// Set only when config.xml loaded without error.
			appConfig.setConfigDirectory( configDir );

		} catch (IOException e) {
			log.info(config.getServletName()+": Cannot read configuration from config.xml, error="+e.toString());
		}
		
		if ( log.isDebugEnabled() ) log.debug("decrypt properties...");
		// Values are replaced by put on keys that already exist, which does not change the key set
		// being iterated.
		for (Object key : configProps.keySet()) {
			String value = configProps.getProperty((String)key,"");
			if ( DesEncryption.isEncrypted(value) ) {
				try {
					value = new DesEncryption().decrypt(value);
				} catch (Exception e) {
					// On failure the encrypted text is put back unchanged as the value, and a
					// warning is added to the status data.
					String msg = "Cannot decrypt: "+key+"="+value;
					log.warn(msg,e);
					statusData.getWarnings().add(new StatusData.Info(msg, e));
				}
				configProps.put(key,value);
			}
		}
		if ( log.isDebugEnabled() ) log.debug("decrypt properties OK");
		
		if ( log.isDebugEnabled() ) log.debug(")readConfigPropsFromWebXmlAndConfigXml");
	}
	
	private String getLog4jPath(ServletConfig config)
	{
		if ( log.isDebugEnabled() ) log.debug("getLog4jPath("+config);
		// The path is resolved in this order: an existing log4j file named by config.xml, else the
		// web.xml init parameter logging, else the real path of /WEB-INF/log4j.properties. For
		// example, if config.xml names a missing file, the init parameter is used instead.
		// getRealPath yields null when the path cannot be mapped to the file system.
		String log4jPath = null;

		try {
			if ( log.isDebugEnabled() ) log.debug("read from WebAppContextParam");
			WebAppContextParam ctxtParam = new WebAppContextParam();
			ctxtParam.loadParameter();
	
			File log4j = ctxtParam.getLog4JConfigFile();
			if ( log.isDebugEnabled() ) log.debug("log4j="+log4j);
			if ( log4j!=null && log4j.exists() ) {
				log4jPath = log4j.getAbsolutePath();
				if ( log.isDebugEnabled() ) log.debug("log4jPath="+log4jPath);
			}
		} catch (IOException e) {
			log.info(config.getServletName()+": Cannot read configuration from config.xml, error="+e.toString());
		}
		
		if ( log4jPath==null ) {
			log4jPath = config.getInitParameter("logging");
			if ( log.isDebugEnabled() ) log.debug("log4jPath from initParameter="+log4jPath);
		}
		
		if ( log4jPath==null ) {
			log4jPath = config.getServletContext().getRealPath("/WEB-INF/log4j.properties");
			if ( log.isDebugEnabled() ) log.debug("log4jPath from ServletContext.getRealPath="+log4jPath);
		}
		if ( log.isDebugEnabled() ) log.debug(")getLog4jPath="+log4jPath);
		return log4jPath;
	}
	
	private void init(String programName, String programVersion, String mainPackage)
	{
		if ( log.isDebugEnabled() ) log.debug("init("+programName+", programVerison="+programVersion+", mainPackage="+mainPackage);
		this.programName = programName;
		
		// For example, with programVersion null or empty and mainPackage set, the version is taken
		// from Version(mainPackage, null), while a non-empty programVersion is kept as given.
		if ( mainPackage!=null && mainPackage.length()!=0 && (programVersion==null || programVersion.length()==0) ) {
			de.brivetor.utils.Version version = new de.brivetor.utils.Version(mainPackage, null);
			programVersion = version.getVersion();
			if ( log.isDebugEnabled() ) log.debug("Version.getVersion="+programVersion);
		}
		
		this.programVersion = programVersion;
		
		statusData = new StatusData(programName, programVersion);
		// The manager receives this handler as its Application.
		connManager = new AtomicReference<AppConnManagerImpl>(new AppConnManagerImpl(this));
		// Built with configProps still empty and null as the third argument;
		// readConfigPropsFromWebXmlAndConfigXml later fills configProps and sets the config
		// directory.
		appConfig = new AppConfigImpl(propertyNames, configProps, null);
		if ( log.isDebugEnabled() ) log.debug(")init");
	}
	
	//------------------------------------------------------------------------
	private static final long serialVersionUID = 1598588430941297397L;
	private Log log = LogFactory.getLog(IXClientServletHandler.class);
	
}
