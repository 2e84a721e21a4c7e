/*
 * Serves as the JCo destination data provider and registers itself with JCo's Environment when it
 * is constructed. When JCo asks for a destination by name, the provider returns the connection
 * properties of a repository whose name or SAP repository matches. start() creates, numbers and
 * starts one SAPIdxThread for each repository flagged for index download, and keeps them in a list
 * that stop() walks to call shutdown on each thread.
 */
package eu.fenvatia.sap.jco3;

import com.sap.conn.jco.ext.DataProviderException;
import com.sap.conn.jco.ext.DestinationDataEventListener;
import com.sap.conn.jco.ext.DestinationDataProvider;
import com.sap.conn.jco.ext.Environment;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxDownloader implements DestinationDataProvider
{
	private static Logger  log = LoggerFactory.getLogger(SAPIdxDownloader.class);
	
	private SAPIdxRepositoryCollection repositories = new SAPIdxRepositoryCollection();
	private SAPIdxThreadCollection     threads      = new SAPIdxThreadCollection();
	
	public SAPIdxDownloader()
	{
		Environment.registerDestinationDataProvider(this);
	}
	
	public SAPIdxRepositoryCollection getRepositories()
	{
		return repositories;
	}
	
	public void   setRepositories(SAPIdxRepositoryCollection coll)
	{
		this.repositories = coll;
	}
	
	public SAPIdxThreadCollection threads()
	{
		return threads;
	}
	
	public void start()
	{
		int threadIndex = 0;
		
		// Only download repositories consume an index, so for repositories A (download), B (none)
		// and C (download), A gets 0 and C gets 1.
		for (SAPIdxRepository idxRep : repositories)
		{
			if (idxRep.isIndexDownload())
			{
				SAPIdxThread thread = new SAPIdxThread(idxRep);
				
				// The thread is kept in the list before it starts, so stop() can reach every
				// thread that was started.
				threads.add(thread);
				
				thread.setIndex(threadIndex++);
				
				thread.start();
			}
		}
	}
	
	public void stop()
	{
		for (SAPIdxThread thread : threads)
		{
			thread.shutdown();
		}
	}
	
	@Override
	public Properties getDestinationProperties(String repName) throws DataProviderException 
	{
		Properties props = null;
		
		// Matches either the repository name or the SAP repository; the last match wins
		for (SAPIdxRepository idxRep : repositories)
		{
			String repName1 = idxRep.getName();
			String sapRep1  = idxRep.getRepository();
			
			// Null names become "" so equalsIgnoreCase can be called on them; a null repName then
			// matches nothing, because equalsIgnoreCase(null) is false.
			if (sapRep1  == null) sapRep1  = "";
			if (repName1 == null) repName1 = "";

			if (  repName1.equalsIgnoreCase(repName) || sapRep1.equalsIgnoreCase(repName))
			{
				if (log.isInfoEnabled()) log.info("Delivering SAP destination properties for rep name " + repName);
				
				props = idxRep.getJCOProperties();
			}
		}
		
		// Null when no repository matches the requested name.
		return props;
	}

	@Override
	public void setDestinationDataEventListener(DestinationDataEventListener arg0)
	{
	}

	@Override
	public boolean supportsEvents() 
	{
		return false;
	}
}
