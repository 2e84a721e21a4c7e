package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.utils.net.UpDownload;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hosts Rhino scripts against one index server connection. The four-argument constructor starts a
 * background thread that runs the timer script and the WatchDir script from the script cache
 * directory.
 */
public class ELOScriptHost
{
	/**
	 * Timerthread class
	 * 
	 * This class provides a runnable thread which waits in given interval (default: 1/2 hour)
	 * and executes the script, which filename corresponds to the used ARC file. Is there no
	 * such ARC script, nothing happens.
	 *
	 */
	protected class ELOScriptHostTimerThread extends Thread
	{
		/**
		 * Delay in seconds before the first run, so the first pass starts a tenth of a second
		 * after start instead of after a full interval.
		 */
		protected double INITIAL_WAIT = ((double)1/10);
		protected boolean m_shutdownFlag = false;
		protected Logger m_logger = LoggerFactory.getLogger(ELOScriptHostTimerThread.class);
		
		/**
		 * @see java.lang.Runnable#run()
		 */
		public void run()
		{
			boolean isInitialRun = true;
			
			// The outer loop restarts the inner loop after any non-interrupt exception. So one
			// failing script never stops later timer runs; only shutdown or interruption ends the
			// thread.
			while (true)
			{
				try
				{
					while (true)
					{
						double waitTime = 0;
						
						// Only the first wait uses INITIAL_WAIT; every later wait uses
						// m_runInterval, which is in seconds (1800 gives 1,800,000 ms).
						if (isInitialRun)
							waitTime = INITIAL_WAIT;
						else
							waitTime = m_runInterval;
							
						synchronized (m_syncObject)
						{
							// The wait ends on timeout or on notify from runTimerScripts,
							// runWatchDirScripts or shutdown. Each of these starts a full run
							// unless the shutdown flag is set.
							m_syncObject.wait((long) (waitTime * 1000));
							
							// Shutdown was intended
							if (m_shutdownFlag)
								return;
						}
						
						// Fixed 4 second pause after each wakeup. Several notifies sent during
						// this pause, or while scripts run, lead to no extra runs.
						Thread.sleep(4000);
						
						isInitialRun = false;
						m_isRunning = true;
						
						// Sync comes before the existence checks, so scripts that were just
						// downloaded are found in the same pass.
						if (!m_noScriptSync)
							syncScriptCache();
						
						String arcName = m_ixWrapper.getArcName();
						// The timer script name follows the archive name, e.g. archive "Main"
						// gives "Timer_Main.js", resolved against the cache path.
						String scriptFile = "Timer_" + arcName + ".js";
						String watchDirFile = "WatchDir.js";
						
						// Run timer script
						if (scriptExists(scriptFile))
							runScript(scriptFile);
							
						// Run WatchDir script
						if (scriptExists(watchDirFile))
							runScript(watchDirFile);
						
						m_lastRunTime = new Date();
						m_isRunning = false;
					}
				}
				catch (InterruptedException iex)
				{
					// Nothing because of interruption
				}
				catch (Exception ex)
				{
					if (m_logger.isErrorEnabled())
						m_logger.error("ELOScriptHostTimerThread::run() error occured: ", ex);
					// The run time is also recorded on failure, so getLastRunTime shows the last
					// attempt, not the last success.
					m_lastRunTime = new Date();
					m_isRunning = false;
					continue;
				}
				
				// Reached only after InterruptedException, which ends the thread.
				return;
			}
						
		}
		
		/**
		 * Shutdown the thread
		 */
		public void shutdown()
		{
			// The flag is set under the same lock the thread waits on, so the thread sees it as
			// soon as the wait returns.
			synchronized (m_syncObject)
			{
				m_shutdownFlag = true;
				m_syncObject.notify();
			}
		}
	}
	
	// ------------------------------------------------------------------- Instance attributes
	// Timer/watch dir
	protected double INTERVAL_WAIT = 1800;
	
	// Logger for ELOScriptHost class
	public Logger m_logger = LoggerFactory.getLogger(ELOScriptHost.class);

	// Cached script interface
	protected ELOASScript m_asScript = null;
	
	// Global variables
	protected Hashtable m_globals = null;
	
	// Timer thread itself
	protected Date m_lastRunTime = null;
	/**
	 * Seconds between timer runs. It is copied once from INTERVAL_WAIT when the object is built.
	 */
	protected double m_runInterval = INTERVAL_WAIT;
	protected boolean m_isRunning = false;

	// Indexserver settings
	protected ELOIXConfig m_ixConfig = null;
	protected ELOIXWrapper m_ixWrapper = null;
	
	// Should script sync be disabled?
	protected boolean m_noScriptSync = false;
	
	// Path for cache
	protected File m_scriptCachePath = null;

	// Timer thread
	protected ELOScriptHostTimerThread m_timerThread = null;
	
	// Object for synchronisation with timerthread
	protected Object m_syncObject = null;

	// Watch directorys
	protected ArrayList<File> m_watchDirs = new ArrayList<File>();
	
	/**
	 * Constructor
	 * 
	 * Script host using a given ELOIXWrapper object. No script sync and no timer thread will be started.
	 * 
	 * @param ixWrapper IX wrapper used by the script host
	 * @param scriptCachePath Script cache path
	 */
	public ELOScriptHost(ELOIXWrapper ixWrapper, File scriptCachePath)
	{
		// This constructor creates no timer thread.
		m_syncObject = new Object();
		m_ixWrapper = ixWrapper;
		m_scriptCachePath = scriptCachePath;
		m_asScript = new ELOASScript(this);
	}
	
	/**
	 * Constructor (see ELOScriptHost(ELOIXConfig ixConfig, File scriptCachePath, Hashtable globals))
	 * 
	 * @param ixConfig IX connection parameters of the server
	 * @param scriptCachePath Script cache path
	 */
	public ELOScriptHost(ELOIXConfig ixConfig, File scriptCachePath) throws Exception
	{
		this(ixConfig, scriptCachePath, null);
	}
	
	/**
	 * Constructor (see ELOScriptHost(ELOIXConfig ixConfig, File scriptCachePath, Hashtable globals))
	 * 
	 * @param ixConfig IX connection parameters of the server
	 * @param scriptCachePath Script cache path
	 */
	public ELOScriptHost(ELOIXConfig ixConfig, File scriptCachePath, Hashtable globals) throws Exception
	{
		this(ixConfig, scriptCachePath, globals, false);
	}
	
	/**
	 * Constructor (automatically starts timer)
	 * 
	 * Initializes an ELOScriptHost object using specified ELOIXConfig and sets global variables if not null
	 * 
	 * @param ixConfig IX connection parameters of the server
	 * @param scriptCachePath Script cache path
	 * @param globals Global variables and its objects (will be casted to java objects!)
	 * @param noScriptSync Should script sync be disabled?
	 */
	public ELOScriptHost(ELOIXConfig ixConfig, File scriptCachePath, Hashtable globals, boolean noScriptSync) throws Exception
	{
		m_ixConfig = ixConfig;
		m_ixWrapper = new ELOIXWrapper(ixConfig);
		m_scriptCachePath = scriptCachePath;
		// The thread reads m_syncObject only after start(), and start() runs after m_syncObject is
		// assigned.
		m_timerThread = new ELOScriptHostTimerThread();
		m_syncObject = new Object();
		m_globals = globals;
		m_noScriptSync = noScriptSync;
		m_asScript = new ELOASScript(this);

		m_timerThread.start();
	}

	/**
	 * Close script host
	 */
	public void close()
	{
		try
		{
			// Logout failures are swallowed, so close() always goes on to stop the timer thread.
			if (m_ixWrapper != null)
			{
				m_ixWrapper.logout();
				m_ixWrapper = null;
			}
		}
		catch (Exception ex)
		{
		}
		
		try
		{
			// Shutdown timer thread
			if (m_timerThread != null)
				m_timerThread.shutdown();
			
			// Force shutdown
			if (m_timerThread.isAlive())
				m_timerThread.interrupt();
		}
		catch (Exception ex)
		{
		}
		finally
		{
			m_timerThread = null;
		}		
	}
	
	
	/**
	 * Compiles script file
	 * 
	 * @param scriptFile Script file to compile
	 * @return The compiled object
	 */
	public ELOScript compileScript(File scriptFile) throws Exception
	{
		ELOScript ret = null;
		
		m_logger.debug("ELOScriptHost::runScript(" + scriptFile.toString() + ") entering");
				
		// Readers
		FileReader reader = new FileReader(scriptFile);
				
		// Run script using normal reader
		ret = compileScript(reader, scriptFile.getName());		
			
		m_logger.debug("ELOScriptHost::runScript() leaving");
		
		return ret;
	}
	
	/**
	 * Compiles script
	 * 
	 * @param reader The script reader for compilation
	 * @param sourceName A name for the script. If it starts with ELOAS, the special ELOAS imports are loaded.
	 */
	public ELOScript compileScript(Reader reader, String sourceName) throws Exception
	{
		ELOScript ret = null;
		
		// Run given context
		try
		{
			// Context.enter() binds the Rhino context to the calling thread. The returned
			// ELOScript holds this context, so it must be run and closed on the same thread.
			Context cx = Context.enter();
			Scriptable scope = null;
			
			m_ixWrapper.checkConnection();

			// Build scope
			if (sourceName.toUpperCase().startsWith("ELOAS"))
			{
				scope = new ImporterTopLevel(cx);
								
				// Add objects
				ScriptableObject.putProperty(scope, "log", m_logger);
				ScriptableObject.putProperty(scope, "ixConnect", m_ixWrapper.getIx());
			}
			else
			{
				scope = cx.initStandardObjects();
				
				// Add objects
				ScriptableObject.putProperty(scope, "log", m_logger);
				ScriptableObject.putProperty(scope, "clientInfo", m_ixWrapper.getClientInfo());
				ScriptableObject.putProperty(scope, "ixWrapper", m_ixWrapper);
				ScriptableObject.putProperty(scope, "ix", m_ixWrapper.getIx().ix());
				ScriptableObject.putProperty(scope, "CONST", m_ixWrapper.getCons());
				ScriptableObject.putProperty(scope, "scriptHost", this);
			}
			
			// Add globals
			if (m_globals != null)
			{
				Set set = m_globals.keySet();
				Iterator it = set.iterator();
				
				while (it.hasNext())
				{
					String keyName = (String)it.next();
					
					ScriptableObject.putProperty(scope, keyName, m_globals.get(keyName));
				}
			}
			
			// Compile script
			Script script = null;
			
			// Line numbers in script errors start at 0.
			script = cx.compileReader(reader, sourceName, 0, null);
						
			ret = new ELOScript(cx, scope, script);
		}
		catch (Exception ex)
		{			
			m_logger.error(ex.toString());
			throw ex;
		}
		finally
		{
			// The reader is closed on success and on failure; callers must not reuse it.
			if (reader != null)
				reader.close();
		}
		
		return ret;
	}
	
	/**
	 * Get the current ELOAS script interface
	 * 
	 * @return ELOAS script interface my current script host
	 */
	public ELOASScript getASScript()
	{
		return m_asScript;
	}
	
	/**
	 * Getter for script cache path
	 * 
	 * @return Script cache path
	 */
	public File getCachePath()
	{
		return m_scriptCachePath;
	}

	/**
	 * Getter for ix wrapper
	 * 
	 * @return ELOIXWapper object
	 */
	public ELOIXWrapper getIxWrapper()
	{
		return m_ixWrapper;
	}
	
	/**
	 * Getter for last runtime
	 * 
	 * @return Last runtime as {@link Date} object, null if timer did not run yet
	 */
	public Date getLastRunTime()
	{
		return m_lastRunTime;
	}
	
	/**
	 * Getter for run interval
	 * 
	 * @return Run interval in seconds
	 */
	public double getRunInterval()
	{
		return m_runInterval;
	}
	
	/**
	 * Getter for is running flag
	 * 
	 * @return Is the script host timer currently running
	 */
	public boolean isRunning()
	{
		return m_isRunning;
	}
	
	
	/**
	 * Register new watch directory
	 * If the directory is already registered, nothing happens.
	 * 
	 * @param dir New directory to be registered
	 */
	public void registerWatchDir(File dir)
	{
		boolean isRegistered = false;
		
		for (File d : m_watchDirs)
			if (dir.getPath().compareTo(d.getPath()) == 0)
			{
				isRegistered = true;
				break;
			}
		
		if (!isRegistered)
			m_watchDirs.add(dir);
	}
	
	/**
	 * Register new watch directory
	 * If the directory is already registered, nothing happens.
	 * 
	 * @param dir New directory to be registered (see registerWatchDir(File dir))
	 */
	public void registerWatchDir(String dir)
	{
		registerWatchDir(new File(dir));
	}
	
	/**
	 * Run a script file in current script host
	 * 
	 * @param fileName The path to the script file to run
	 */
	public void runScript(String fileName) throws Exception
	{
		runScript(new File(fileName));
	}
	
	/**
	 * Run a script file in current script host
	 * 
	 * @param scriptFile The path to the script file to run, relative paths are resolved against the cache path
	 */
	public void runScript(File scriptFile) throws Exception
	{
		// Append script file with given cache path, if script file is not absolute
		File absoluteFile = scriptFile;
		
		// A relative path is joined onto the cache path, so "Timer_X.js" is read from the cache
		// directory, not the working directory.
		if (!scriptFile.isAbsolute())
			absoluteFile = new File(m_scriptCachePath, absoluteFile.toString());
		
		// Compile script
		ELOScript script = compileScript(absoluteFile);
		
		// Run the script
		script.run();
		
		// Close the script
		script.close();
	}
	
	/**
	 * Run Timer scripts (notifies the timer task thread)
	 */
	public void runTimerScripts()
	{
		// Only wakes the timer thread. The scripts run on that thread after its 4 second pause,
		// not on the caller's thread.
		synchronized (m_syncObject)
		{
			m_syncObject.notifyAll();
		}
	}

	/**
	 * Run scripts for WatchDir (notifies the timer task thread)
	 */
	public void runWatchDirScripts()
	{
		// Same wakeup as runTimerScripts; one wakeup runs both the timer and the WatchDir scripts.
		synchronized (m_syncObject)
		{
			m_syncObject.notifyAll();
		}
	}
	
	/**
	 * Does a script exist in current cache?
	 * 
	 * @param scriptFile File name of the script
	 * @return Does the script exist?
	 */
	public boolean scriptExists(String scriptFile)
	{
		return scriptExists(new File(scriptFile));
	}
	
	/**
	 * Does a script exist in current cache?
	 * 
	 * @param scriptFile File name of the script
	 * @return Does the script exist?
	 */
	public boolean scriptExists(File scriptFile)
	{
		// Append script file with given cache path, if script file is not absolute
		File absoluteFile = scriptFile;
		
		if (!scriptFile.isAbsolute())
			absoluteFile = new File(m_scriptCachePath, absoluteFile.toString());
		
		// Check for script
		return absoluteFile.isFile();
	}

	/**
	 * Sync all elo scripts into the script cache
	 * 
	 * The old versions of the scripts will be overwritten, so take care about deleted/outdated scripts 
	 */
	public void syncScriptCache()
	{
		try
		{
			if (m_logger.isInfoEnabled())
				m_logger.info("Synchronizing script cache ...");
			
			String version = m_ixWrapper.getIXVersion();
			String []parts = version.split("\\.");
			// If the first version part is not a number, 23 is kept, so the 7.00+ search path is
			// used.
			int major = 23;
			
			try
			{
				major = Integer.parseInt(parts[0]);
			}
			catch (Exception ex)
			{}
			
			// Is script path a directory?
			if (!m_scriptCachePath.isDirectory())
				m_scriptCachePath.mkdir();
						
			// Version 7.00+?
			if (major >= 7)
			{
				// Objects for finding the scipts
				FindInfo findInfo = new FindInfo();
				FindChildren findChildren = new FindChildren();
				FindByIndex fbi = new FindByIndex();
				// Page size for the search; findNextSords continues from totalIndex, the number of
				// results already read.
				int findStep = 100;
				
				findChildren.setParentId("(E10E1000-E100-E100-E100-E10E10E10E13)");
				fbi.setMaskId("ELOScripts");
				findInfo.setFindChildren(findChildren);
				findInfo.setFindByIndex(fbi);

				// 0x20L is added to the lean member set for the returned Sords.
				SordZ sordz = new SordZ(SordC.mbLean.getBset() | 0x20L);
				FindResult result = m_ixWrapper.getIx().ix().findFirstSords(findInfo, findStep, sordz);
				int totalIndex = 0;
				
				while (true)
				{
					if (result.getSords() != null)
					{
						for (Sord sord : result.getSords())
						{
							try
							{
								// Download document
								File scriptFile = m_ixWrapper.downloadDocument("" + sord.getId(), false);

								// Get new file name
								// Format ScriptName
								String fileName = sord.getName();
								// The extension comes from the downloaded file, and the name from
								// the Sord. For example, name "Timer_A" with file "x.JS" gives
								// "Timer_A.js".
								String ext = UpDownload.getFileExt(scriptFile.getName()).toLowerCase();
								
								if (!ext.startsWith("."))
									ext = "." + ext;
							
								fileName += ext;
								
								File targetFile = new File(m_scriptCachePath, fileName);

								// The name comes from the repository and may hold path parts such
								// as "..". Only targets that resolve inside the cache directory
								// are written.
								if (!isInsideCachePath(targetFile))
								{
									scriptFile.delete();
									throw new Exception("Script name resolves outside of the script cache: " + fileName);
								}

								// Delete old file, if exists
								if (targetFile.exists())
									targetFile.delete();
								
								// Rename downloaded document
								scriptFile.renameTo(targetFile);
							}
							catch (Exception ex)
							{
								if (m_logger.isErrorEnabled())
									m_logger.error("Error downloading script " + sord.getName() + ": ", ex);
							}
						}
						
						totalIndex += result.getSords().length;
					}
					
					if (result.isMoreResults())
						result = m_ixWrapper.getIx().ix().findNextSords(result.getSearchId(), totalIndex, findStep, sordz);
					else
					{
						// The search is closed only when the last page is reached. An exception
						// before that leaves it open on the server.
						m_ixWrapper.getIx().ix().findClose(result.getSearchId());
						break;
					}
				}
			}
			else
			{
				// Download
				m_ixWrapper.checkConnection();
				// Servers below version 7 use the config file download into the cache directory
				// instead.
				m_ixWrapper.downloadConfigFiles(1, m_scriptCachePath.toString());
			}	
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
				m_logger.error("ELOScriptHost::syncScriptCache() error occured: ", ex);
		}
	}
	
	/**
	 * Checks whether a file lies within the script cache path
	 * 
	 * @param file File to check
	 * @return Is the file located inside the script cache path?
	 */
	private boolean isInsideCachePath(File file) throws IOException
	{
		String base = m_scriptCachePath.getCanonicalPath();
		String target = file.getCanonicalPath();
		
		// The trailing separator stops a sibling like "cache2" from matching base "cache".
		if (!base.endsWith(File.separator))
			base += File.separator;
		
		return target.startsWith(base);
	}
	
	/**
	 * Get list of watch dirs
	 * 
	 * @return The ArrayList object for all dirs to watch
	 */
	public ArrayList<File> watchDirs()
	{
		// Returns the live list; changes by callers affect later registerWatchDir checks.
		return m_watchDirs;
	}
	
}
