/*
 * Builds the runtime context from a config directory. The constructor first makes a
 * SAPIdxConnector folder under the system temp directory and sets up logging from the same config
 * directory. It then loads each rep-*.xml file in that directory into a repository with a
 * sequential id and registers the repository with one downloader. The downloader's threads are
 * started only when the caller asks for it. close() stops those threads, which makes the context
 * usable in try-with-resources.
 */
package eu.fenvatia.sap.jco3;

import ch.qos.logback.core.joran.spi.JoranException;

import jakarta.servlet.ServletException;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import fenvatia.servlet.http.LogbackHelper;

public class SAPIdxContext implements AutoCloseable
{
	private static Logger logger         = LoggerFactory.getLogger(SAPIdxContext.class);
	private SAPIdxDownloader indexDownloader = null;
	
	public SAPIdxContext(String configDir, boolean startIndexDownloadThreads) throws JoranException, IOException, ServletException 
	{
		        File tempDir   = new File(System.getProperty("java.io.tmpdir"), "SAPIdxConnector");
		
		        tempDir.mkdirs();

				File   log4jFile     = new File(configDir + "/log4j.properties");
				File   logBackFile   = new File(configDir + "/logback.xml");

				// A logback.xml file takes precedence; without it, log4j.properties is applied and
				// rechecked for changes every 60000 ms (one minute).
				if (logBackFile.isFile())
				{
					LogbackHelper.configure(logBackFile);
				} else
				{
					PropertyConfigurator.configureAndWatch(log4jFile.toString(), 60000);						
				}
						
				SAPIdxDownloader downloader       = new SAPIdxDownloader();
				// listFiles returns null when the path is not a readable directory, which the next
				// check turns into a ServletException.
				File[]        configFiles     = (new File(configDir)).listFiles();
				
				if (configFiles == null)
				{
					throw new ServletException("Cannot find config dir " + configDir);
				}
				
				int  repId = 0, indexDownloadCount = 0;
				
				if (logger.isInfoEnabled()) logger.info("Temp-Dir: " + tempDir);
				
				// Points user.dir at the temp folder, so later code that resolves relative paths
				// against user.dir uses it.
				System.setProperty("user.dir", tempDir.toString());
				
				// Every rep-*.xml file in the config dir describes one repository
				for (File configFile : configFiles)
				{
					String configFileName = configFile.getName();
					String prefix         = "rep-";
					
					// The match ignores case, so "REP-Prod.XML" is loaded while "rep-prod.txt" and
					// "prod.xml" are skipped.
					if (!configFileName.toLowerCase().startsWith(prefix) || !configFileName.toLowerCase().endsWith(".xml"))
					{
						continue;
					}
					
					if (logger.isInfoEnabled())
					{
						logger.info("Loading repository info for " + configFileName);
						logger.info("Configuration file --> " + configFile.toString());
					}
					
					SAPIdxRepository repository = SAPIdxRepository.fromFile(configFile);
					    
					// repId grows only for accepted files, so three rep files get ids 0, 1 and 2
					// in the order listFiles returns them, and that order is not guaranteed.
					repository.setId(repId);
					    
					downloader.getRepositories().add(repository);
					    
					if (logger.isInfoEnabled())
					{
						if (repository.isJavaScriptRepository()) 
						{
							logger.info("Java-Script: enabled");
							logger.info("JavaScript-File: " + repository.getJavaScriptFile());
						}
						
						logger.info("SAP-Client: "   + repository.getClient());
						logger.info("SAP-Host: "     + repository.getHost());
						logger.info("SAP-Repository: " + repository.getRepository());
						logger.info("SAP-RFC: "        + repository.getRfcName());
						logger.info("SAP-Indexdownload: " + repository.isIndexDownload());
						logger.info("SAP-Serialization: " + repository.getSerilizationType());
						
						if (repository.isIndexDownload())
						{
							indexDownloadCount++;
						}
					}
					
					repId++;
				}
				    
				indexDownloader = downloader;
				
				// With the flag set to false, the repositories are still registered for
				// destination lookups, but no download threads run.
				if (startIndexDownloadThreads) indexDownloader.start();
	}
	
	public SAPIdxDownloader getIndexDownloader()
	{
		return indexDownloader;
	}
	@Override
	public void close() throws Exception 
	{
		// Stops each started thread.
		if (indexDownloader != null) indexDownloader.stop();
	}
}
