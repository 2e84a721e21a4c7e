/*
 * Compiles and runs JavaScript (Rhino) scripts against an IX connection. compileScript builds a
 * scope holding the logger, connection objects and any globals, then wraps the compiled code in an
 * ELOScript. runScript resolves relative names against the script cache directory, then compiles,
 * runs and closes the script. The four-argument constructor starts a timer thread that waits on
 * m_syncObject, optionally refreshes the cache through syncScriptCache, and then runs the
 * per-archive timer script and WatchDir.js if present. runTimerScripts and runWatchDirScripts wake
 * that thread early, close stops it, and m_isRunning and m_lastRunTime carry its status to the
 * getters.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXClient;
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

public class ELOScriptHost 
{   
	/**
	 * Background loop. The first pass waits INITIAL_WAIT seconds and later passes wait
	 * m_runInterval seconds, or less if notified. It ends when shutdown sets the flag or the
	 * thread is interrupted.
	 */
	protected class ELOScriptHostTimerThread extends Thread
	{
		/**
		 * Seconds; the wait at the synchronized block turns 0.1 into 100 ms.
		 */
		protected double INITIAL_WAIT = 0.1;
		/**
		 * Written only by shutdown and read only after the wait, both under m_syncObject, so a
		 * shutdown notify is seen as soon as the wait returns.
		 */
		protected boolean m_shutdownFlag = false;
		protected Logger m_logger = LoggerFactory.getLogger( ELOScriptHostTimerThread.class );
		
		public void run()
		{
			boolean isInitialRun = true;
			
			// Any exception other than InterruptedException is logged and the loop goes on, so a
			// failing script does not end the timer.
			while( true )
			{
				try
				{
					double waitTime = 0.0;
					/*
					 * Wait for given time in seconds or
					 * forever if waiting time is 0
					 */
					
					if( isInitialRun == true )
					{
						waitTime = INITIAL_WAIT;
					}
					else
					{
						waitTime = m_runInterval;
					}
					
					synchronized( m_syncObject )
					{
						// Seconds become milliseconds, truncated by the cast: 1800.0 gives 1800000
						// ms and 0.1 gives 100 ms. A notify from shutdown, runTimerScripts or
						// runWatchDirScripts ends the wait early.
						m_syncObject.wait( (long) (waitTime * 1000.0) );
						
						// Checked inside the lock right after waking, so a wake-up caused by
						// shutdown returns before any script runs.
						if( this.m_shutdownFlag == true )
							return;
					}
					
					/*
					 * Short delay before each run
					 */
					Thread.sleep( 4000 );					
					
					// From the second pass on, the wait uses m_runInterval.
					isInitialRun = false;
					// Stays true until the pass finishes or throws; isRunning() reports it to
					// other threads.
					m_isRunning = true;
					
					if( m_noScriptSync == false )
					{
						// The cache is refreshed before the scripts run, so each pass runs what
						// was just downloaded.
						syncScriptCache();
					}
	            	
	            	String arcName = m_ixWrapper.getArcName();
					// Name depends on the archive; an archive name "Main" gives "Timer_Main.js".
					// Both names are resolved against the cache path by scriptExists and
					// runScript.
					String scriptFile = "Timer_" + arcName + ".js";
					String watchDirFile = "WatchDir.js";
	            
					// The timer script runs before WatchDir.js. If it throws, control jumps to the
					// generic catch and WatchDir.js is skipped for that pass.
					if( scriptExists(scriptFile) == true )
					{
						runScript( scriptFile );
					}
					
					if( scriptExists(watchDirFile) == true )
					{
						runScript( watchDirFile );
					}					
					
					m_lastRunTime = new Date();
	            	m_isRunning = false;
				}
				catch( InterruptedException iex )
				{
					// Interruption during the wait or the 4 s sleep ends the thread; close relies
					// on this.
					break;
				}
				catch( Exception ex )
				{
					// The status fields are still updated, so getLastRunTime and isRunning show
					// that the failed pass has ended.
					if( m_logger.isErrorEnabled() == true ) m_logger.error( "ELOScriptHostTimerThread::run() error occured: ", ex );
	            	m_lastRunTime = new Date();
	            	m_isRunning = false;
				}				
			}	
		}
		
		/**
		 * Sets the flag and wakes the waiting timer under the same lock that run() checks the flag
		 * under.
		 */
		public void shutdown()
		{
			synchronized( m_syncObject )
			{
				this.m_shutdownFlag = true;
				m_syncObject.notify();
			}
		}
	}
	
	protected double INTERVAL_WAIT  = 1800.0;												// Default interval 30 minutes
    public Logger m_logger          = LoggerFactory.getLogger( ELOScriptHost.class );		// Logging-Engine 
    protected ELOASScript m_asScript= null;													// AS script instance
	/**
	 * Each entry is copied into every compiled scope under its key; keys are cast to String.
	 */
	protected Hashtable m_globals 	= null;													// Global variables
	protected Date m_lastRunTime	= null;													// Last run time of main loop
	protected double m_runInterval	= INTERVAL_WAIT;										// Interval between script runs
	protected boolean m_isRunning	= false;												// Running-Flag
	protected ELOIXConfig m_ixConfig= null;													// ELO IX Config
	protected ELOIXWrapper m_ixWrapper	= null;												// IX Wrapper
	protected boolean m_noScriptSync	= false;											// Skip script synchronization ?
    /**
     * Relative script names are resolved here, and syncScriptCache writes downloaded scripts here.
     */
    protected File m_scriptCachePath	= null;												// script cache
    protected ELOScriptHostTimerThread m_timerThread = null;								// Timer thread which executes the timer scripts
    /**
     * The only lock and wait/notify monitor shared between callers and the timer thread.
     */
    protected Object m_syncObject		= null;												// Synchronize object for timer object
    /**
     * Kept free of duplicate path strings by registerWatchDir.
     */
    protected ArrayList<File> m_watchDirs	= new ArrayList<File>();									// Registered Watch directories
    
    /**
     * Uses an existing wrapper and creates no timer thread or globals, so scripts run only through
     * explicit runScript calls.
     */
    public ELOScriptHost( ELOIXWrapper ixWrapper, File scriptCachePath )
    {
    	this.m_syncObject		= new Object();
    	this.m_ixWrapper		= ixWrapper;
    	this.m_scriptCachePath	= scriptCachePath;
    	this.m_asScript			= new ELOASScript( this );
    }
    
    /**
     * Creates instance of ELO script host
     * @param ixConfig	Configuration used to connect to ELO-IX-Server
     * @param scriptCachePath	temporary path used to copy scripts to
     * @throws Exception
     */
    public ELOScriptHost( ELOIXConfig ixConfig, File scriptCachePath ) throws Exception
    {
    	this( ixConfig, scriptCachePath, null );
    }
    
    /**
     * Creates instance of ELO script host
     * @param ixConfig	Configuration used to connect to ELO-IX-Server
     * @param scriptCachePath	temporary path used to copy scripts to
     * @param globals			Global scripting variables
     * @throws Exception
     */
    public ELOScriptHost( ELOIXConfig ixConfig, File scriptCachePath, Hashtable globals ) throws Exception
    {
    	// Delegates with script synchronization enabled (noScriptSync false).
    	this( ixConfig, scriptCachePath, globals, false );

    }
    
    /**
     * Creates instance of ELO script host
     * @param ixConfig	Configuration used to connect to ELO-IX-Server
     * @param scriptCachePath	temporary path used to copy scripts to
     */
    public ELOScriptHost( ELOIXConfig ixConfig, File scriptCachePath, Hashtable globals, boolean noScriptSync ) throws Exception
    {
    	// Initialize Script hosts timer thread
    	this.m_ixConfig 		= ixConfig;
    	this.m_ixWrapper		= new ELOIXWrapper( ixConfig );
    	this.m_scriptCachePath	= scriptCachePath;
    	// The thread is created before m_syncObject is assigned below. It is started only at the
    	// end, once every field it reads is set.
    	this.m_timerThread		= new ELOScriptHostTimerThread();
    	this.m_syncObject		= new Object();
    	this.m_globals			= globals;
    	this.m_noScriptSync		= noScriptSync;
    	this.m_asScript			= new ELOASScript( this );
    	
    	this.m_timerThread.start();
    }
    
    /**
     * Logs out and drops the wrapper, ignoring any error, then signals the timer to stop and
     * interrupts it if it is still alive. m_timerThread is null afterwards.
     */
    public void close()
    {
    	try
    	{
    		if( this.m_ixWrapper != null )
    		{
    			this.m_ixWrapper.logout();
    			this.m_ixWrapper = null;
    		}
    	}
    	
    	catch( Exception ex )
    	{
    		/*
    		 * Ignored
    		 */
    	}
    	
    	
    	try
    	{
    		if( this.m_timerThread != null )
    		{
    			this.m_timerThread.shutdown();
    		}
    		
    		if( this.m_timerThread.isAlive() == true )
    		{
    			// Interrupting ends a pending sleep or wait with InterruptedException, which ends
    			// the run loop.
    			this.m_timerThread.interrupt();
    		}
    	}
    	
    	catch( Exception ex )
    	{
    		
    	}    	
    	
    	finally
    	{
    		this.m_timerThread = null;
    	}
    }
    
    /**
     * The reader opened here is closed by the Reader overload in its finally block.
     */
    public ELOScript compileScript( File scriptFile ) throws Exception
    {
        ELOScript ret = null;
        
    	m_logger.debug( "ELOScriptHost::runScript(" + scriptFile.toString() + ") entering" );
    	
		FileReader reader = new FileReader( scriptFile );
		ret = compileScript( reader, scriptFile.getName() );
		
		m_logger.debug( "ELOScriptHost::runScript() leaving" );
		
		return ret;
    }
    
    /**
     * Enters a Rhino Context on the calling thread. The returned ELOScript keeps it, and its
     * close() calls Context.exit(), so the script should be run and closed on this same thread.
     */
    public ELOScript compileScript( Reader reader, String sourceName ) throws Exception
    {
    	ELOScript ret = null;
    	
    	try
    	{
	        Context cx 		= Context.enter();
	        Scriptable scope= null;
	        
	        // The connection is checked before getIx, getClientInfo and getCons are read into the
	        // scope.
	        this.m_ixWrapper.checkConnection();
	        
	        // Case-insensitive prefix test. "eloas_x.js" gets an ImporterTopLevel scope
	        // (importPackage/importClass) with only log and ixConnect. Other names get standard
	        // objects plus log, clientInfo, ixWrapper, ix, CONST and scriptHost.
	        if( sourceName.toUpperCase().startsWith("ELOAS") == true )
	        {
	        	scope = new ImporterTopLevel( cx );
	
	        	ScriptableObject.putProperty( scope, "log", m_logger);
	        	ScriptableObject.putProperty( scope, "ixConnect", this.m_ixWrapper.getIx() );	        	
	        }
	        else
	        {
		        scope = cx.initStandardObjects();
		        
		        ScriptableObject.putProperty( scope, "log", m_logger);
		        
		        ScriptableObject.putProperty( scope, "clientInfo", this.m_ixWrapper.getClientInfo() );
		        ScriptableObject.putProperty( scope, "ixWrapper", this.m_ixWrapper );
		        ScriptableObject.putProperty( scope, "ix", this.m_ixWrapper.getIx().ix() );
		        ScriptableObject.putProperty( scope, "CONST", this.m_ixWrapper.getCons() );
		        
		        ScriptableObject.putProperty( scope, "scriptHost", this );		        
	        }
	        
	        /*
	         * Import global variables if available
	         */
	        
	        if( this.m_globals != null )
	        {
	        	// Globals are added after the fixed bindings, so a global keyed "log" replaces the
	        	// logger binding.
	        	Set set = this.m_globals.keySet();
	        	Iterator it = set.iterator();
	        	
	        	while( it.hasNext() == true )
	        	{
	        		String keyName = (String) it.next();
	        		
	        		ScriptableObject.putProperty( scope, keyName, this.m_globals.get(keyName) );
	        	}
	        }
	        
	        // Compile the script
	        Script script = null;
	        
	        script = cx.compileReader( reader, sourceName, 0, null );
	        
	        // Compiled only; callers decide when to execute it.
	        ret = new ELOScript( cx, scope, script );
    	}
    	
    	catch( Exception ex )
    	{
    		// Logged, then rethrown to the caller unchanged.
    		m_logger.error( ex.toString() );
    		throw ex;
    	}
    	
    	finally
    	{
    		// The reader is closed whether compilation succeeds or fails.
    		if( reader != null )
    			reader.close();
    	}
    	
    	return ret;
    }
    
    public ELOASScript getASScript() { return this.m_asScript; }
    public File getCachePath()		{ return this.m_scriptCachePath;	}
    public ELOIXWrapper getIxWrapper() { return this.m_ixWrapper; 	}
    public Date getLastRunTime()	{ return this.m_lastRunTime;	}
    public double getRunInterval()	{ return this.m_runInterval;	}
    public boolean isRunning()		{ return this.m_isRunning;		}
    
    /**
     * Duplicates are found by exact path-string comparison, so "a/b" and "a/./b" are both added.
     */
    public void registerWatchDir( File dir )
    {
    	boolean isRegistered= false;
    	
    	for( File d : this.m_watchDirs )
    	{
    		if( dir.getPath().compareTo(d.getPath()) == 0 )
    		{
    			isRegistered = true;
    			break;
    		}
    	}
    	
    	if( isRegistered == false )
    	{
    		this.m_watchDirs.add( dir );
    	}
    }
    
    public void registerWatchDir( String dir )
    {
    	File f = new File( dir );
    	registerWatchDir( f );
    }
    
    public void runScript( String fileName ) throws Exception
    {
    	runScript( new File(fileName) );
    }
    
    /**
     * A relative name such as "Timer_Main.js" becomes cachePath/Timer_Main.js; absolute files are
     * used as given. The script is compiled, run once and closed.
     */
    public void runScript( File scriptFile ) throws Exception
    {
    	ELOScript script = null;
        
        File absoluteFile = scriptFile;
    	
        if( scriptFile.isAbsolute() == false )
        {
        	absoluteFile = new File( this.m_scriptCachePath, absoluteFile.toString() );
        }
        
        script = compileScript( absoluteFile );
        script.run();
        script.close();
    }
    
    /**
     * Wakes the timer thread's wait early; the woken pass still sleeps 4 s and then runs both the
     * timer script and WatchDir.js. If no pass is waiting at that moment, the notify has no
     * effect.
     */
    public void runTimerScripts()
    {
    	synchronized( this.m_syncObject )
    	{
    		this.m_syncObject.notifyAll();
    	}
    }
    
    /**
     * Same wake-up as runTimerScripts; both scripts run in the woken pass.
     */
    public void runWatchDirScripts()
    {
    	synchronized( this.m_syncObject )
    	{
    		this.m_syncObject.notifyAll();
    	}    	
    }
    
    public boolean scriptExists( String scriptFile )
	{
		return scriptExists( new File( scriptFile ) );
	}
	
	/**
	 * Relative names are resolved against the cache path as in runScript. The result is true only
	 * for a regular file, so a directory of that name gives false.
	 */
	public boolean scriptExists( File scriptFile )
	{
		File absoluteFile = scriptFile;
    	
        if( scriptFile.isAbsolute() == false )
        {
        	absoluteFile = new File( this.m_scriptCachePath, absoluteFile.toString() );
        }
        
        return absoluteFile.isFile();
	}
    
    /**
     * Fills the script cache from the server. For a major IX version of 7 or more, it pages
     * through a search 100 results at a time and stores each document under its sord name plus its
     * file extension. Otherwise it uses downloadConfigFiles. A failure on one script is logged and
     * that script skipped, and any other error is logged and never thrown.
     */
    public void syncScriptCache()
    {
    	try
        {
    		if( m_logger.isInfoEnabled() == true )	m_logger.info( "Synchronizing script cache ..." );
    		
    		String version	= this.m_ixWrapper.getIXVersion();
			String[] parts 	= version.split("\\.");
			// Fallback when the first version part is not an integer. "9.00.012" parses to 9,
			// while "abc" keeps 23 and so takes the search branch.
			int major		= 23;
			
			try
			{
				major = Integer.parseInt( parts[0] );
			}
			
			catch( Exception ignore ) { /* ignore exception */ }
    		
    		if( this.m_scriptCachePath.isDirectory() == false ) this.m_scriptCachePath.mkdir();
    		
    		/*
        		 * IX-Version 7.00 or higher
        		 */
        		if(major >= 7)
        		{
        			FindInfo findInfo = new FindInfo();
        			FindChildren findChildren = new FindChildren();
        			FindByIndex fbi = new FindByIndex();
        			int findStep = 100;
        			
    			findChildren.setParentId("(E10E1000-E100-E100-E100-E10E10E10E13)"); // Scripts root folder
    			
    			fbi.setMaskId("ELOScripts");
    			
    			findInfo.setFindChildren(findChildren);
    			findInfo.setFindByIndex(fbi);
    			
        			SordZ sordz = new SordZ(SordC.mbLean.getBset() | 0x20L);
        			
        			// First page of at most findStep results.
        			FindResult result = this.m_ixWrapper.getIx().ix().findFirstSords( findInfo, findStep, sordz );
        			int totalIndex = 0;
        			
        			while(true)
        			{
        				if( result.getSords() != null )
        				{
        					for( Sord sord : result.getSords() )
        					{
        						try
        						{
        							File scriptFile = this.m_ixWrapper.downloadDocument( sord.getId() + "", false );
        							String fileName = sord.getName();
        							// The extension comes from the downloaded file, lower-cased
        							// and dot-prefixed. A sord named "Timer_Main" with a download
        							// named "x.JS" becomes "Timer_Main.js".
        							String ext		= IXClient.getFileExt( scriptFile.getName() ).toLowerCase();
	
        							if( !ext.startsWith(".") )	ext = "." + ext;
	
        							fileName += ext;
	
        							File targetFile = new File( this.m_scriptCachePath, fileName );
	
        							// A sord name that canonicalizes outside the cache, such as
        							// "../x", throws into the per-script catch, so only that
        							// script is skipped.
        							if( isInsideCachePath( targetFile ) == false )
        							{
        								throw new Exception( "Script name resolves outside of script cache: " + sord.getName() );
        							}
	
        							// Any previous copy is removed first so the rename puts the
        							// new download in its place.
        							if( targetFile.exists() == true )
        							{
        								targetFile.delete();
        							}
	
        							scriptFile.renameTo(targetFile);
        						}
	
        						catch( Exception ex )
        						{
        							// Log the error and continue with the next script
        							if( m_logger.isErrorEnabled() == true ) m_logger.error( "Error downloading script " + sord.getName() + ": ", ex );
        						}
        					}
        					
        					// Offset for findNextSords: after two full pages it is 200.
        					totalIndex += result.getSords().length;
        				}
	
        				if( !result.isMoreResults() ) break;
	
        				result = this.m_ixWrapper.getIx().ix().findNextSords( result.getSearchId(), totalIndex,
        											findStep, sordz );
        			}
        			
        			// Closes the search using the id from the last page fetched.
        			this.m_ixWrapper.getIx().ix().findClose( result.getSearchId() );
        		}
        		
        		/*
        		 * IX-Version 6.00 or Lower
        		 */
        		else
        		{
        			// Older servers: connection checked, then config files downloaded straight
        			// into the cache directory.
        			this.m_ixWrapper.checkConnection();
        			this.m_ixWrapper.downloadConfigFiles( 1, this.m_scriptCachePath.toString() );
        		}
        }
    	
    	catch( Exception ex )
    	{
    		if( m_logger.isErrorEnabled() == true ) m_logger.error( "ELOScriptHost::syncScriptCache() error occured: ", ex );
    	}
    }
    
    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<File> watchDirs()
    {
    	return this.m_watchDirs;
    }
    
    /**
     * Both paths are canonicalized, and the base gets a trailing separator so that "/cache2/x" is
     * not accepted for base "/cache". The cache directory itself counts as outside.
     */
    private boolean isInsideCachePath( File file ) throws IOException
    {
    	String base = this.m_scriptCachePath.getCanonicalPath();
    	String path = file.getCanonicalPath();
    	
    	if( !base.endsWith( File.separator ) ) base += File.separator;
    	
    	return path.startsWith( base );
    }
}
