/*
 * Runs one server instance: init connects to the database pool and to the AM and DM backends with
 * retry loops, then prepares schema, keys, caches, sessions and worker pools, and finally starts
 * an update thread and three backend check threads. Request code reaches the backends through
 * getMultiDB, getAMClient and getDMClient, which call testValid first, and through
 * allocateDB/freeDB pairs. Sessions and open searches live in maps shared with the update thread,
 * which expires them about every 10 seconds. A failing init step, update pass or backend check
 * records lastFatalException and either calls done or asks ServerObjectHolderImpl to restart,
 * after which testValid rejects guarded calls. done runs its shutdown once, stopping the threads
 * first and the DB pool last.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.client.AMSession;
import de.brivetor.am.client.entp.LoginInfo;
import de.brivetor.am.data.AMClientParams;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.AMVersion;
import de.brivetor.am.data.DocIxServer;
import de.brivetor.am.data.SernoInfo;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.DMClientEnterprise;
import de.brivetor.dm.client.DMClientParams;
import de.brivetor.dm.client.DMInterface;
import de.brivetor.dm.data.DMException;
import de.brivetor.dm.data.ReportOptionsDM;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.EloIxOpt;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.IXServicePortIF;
import de.brivetor.ix.client.InvalidateCacheInfo;
import de.brivetor.ix.client.License;
import de.brivetor.ix.client.ReportOptions;
import de.brivetor.ix.client.SessionInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.ActivityProjectDBHelper;
import de.brivetor.ix.data.Cache;
import de.brivetor.ix.data.CacheTimeoutException;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBAdminUpdate;
import de.brivetor.ix.data.DBContext;
import de.brivetor.ix.data.DBFactory;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.EFulltextSource;
import de.brivetor.ix.data.EloIxOptDBHelper2;
import de.brivetor.ix.data.EnvProperties;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.ReportUtil;
import de.brivetor.ix.data.RsaEncryption;
import de.brivetor.ix.data.ServerObjectErrors;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.StoredProcedures;
import de.brivetor.ix.data.StoredViews;
import de.brivetor.ix.data.soundex.SoundEx;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBParams;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.LazyWriter;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.exec.ServerObjectStatus.InitState;
import de.brivetor.ix.exec.backend.BackendComponentAM;
import de.brivetor.ix.exec.backend.BackendComponentIntrafind;
import de.brivetor.ix.exec.backg2.BackgroundThreadExecutor;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.ix.exec.events.EventBusses;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.find.FindThreads;
import de.brivetor.ix.find.TempTableGuids;
import de.brivetor.ix.find.TempTableIds;
import de.brivetor.ix.find.TempTableSubIds;
import de.brivetor.ix.intrafind.data.IIntraFind;
import de.brivetor.ix.scripting.ServerEvents;
import de.brivetor.ix.wf.UserObjsInWF;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.Version;
import de.brivetor.utils.exception.ErrorListener;
import de.brivetor.utils.io.mime.MimeMapper;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.sec.AesEncryption;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

public class ServerObject
{	
	private static Log					log					= LogFactory.getLog(ServerObject.class);
	
	/**
	 * Volatile so request threads see the switch to RUNNING or STOPPED without locking; isDone and
	 * getInitState read it, and doneSync sets STOPPED and returns early when it is already set.
	 */
	private volatile InitState			initState			= InitState.INITIALIZING;
	
	/**
	 * Archive name from the DB parameters; makeIxUrlBaseDefault matches it case-insensitively
	 * against the AM server list, and initDM asks the AM for the DM of this archive.
	 */
	private String						arcName;
	/**
	 * Connection pool created in createPrepareDB; DB access goes through allocateDB/freeDB or the
	 * pool directly, and doneSync shuts it down after the lazy writer that draws connections from
	 * it.
	 */
	private MultiDB						multiDB;

	/**
	 * Its getObject returns null while the AM is unavailable; testValid turns that into an error,
	 * and checkAM waits up to 30 seconds for it to become non-null.
	 */
	private BackendComponentAM backendComponentAM;
	private AMClient amWorkFlowDummyClient;
	
	private DMClient dmClient;
	
	/**
	 * Registered client sessions, looked up by ticket; set in applySessionOptions or copySessions,
	 * purged in doneSync and expired by the update thread.
	 */
	private IXSessions					sessions;

	/**
	 * Static, so each start of the update and check threads in the JVM gets a fresh suffix, for
	 * example update-1 and then update-2 after a restart.
	 */
	private static AtomicInteger		threadIdNDC			= new AtomicInteger();
	
	private UpdateThread				updateThread;

	/**
	 * Each runs one backend check every 10 seconds; a failed check ends its thread and triggers
	 * shutdownAndReloadServerObject. doneSync only interrupts these threads and does not join
	 * them.
	 */
	private CheckBackendThread			checkDBThread;
	private CheckBackendThread			checkAMThread;
	private CheckBackendThread			checkISThread;
	
	private ExecAll 					execAll				= new ExecAll();
	
	protected IXServicePortIF			ix;
	
	private boolean						previewColumnsAvail;
	private boolean						fulltextContentFromDM;
	
	public License						license;
	
	/**
	 * Open searches by search id; every access locks on the map itself, and the update thread
	 * removes entries whose FindResultIds report expiry.
	 */
	private Map<String,FindResultIds>	searches;
	
	/**
	 * Starts between 600 and 699 seconds, spread by the clock: at a start time ending in 3456 ms,
	 * (time/10)%100 is 45, giving 645000 ms. applyDocumentOptions later overwrites it with
	 * cacheLifetimeSeconds*1000.
	 */
	private long						cacheLifetime		= 10 * 60 * 1000L + (System.currentTimeMillis() / 10) % 100 * 1000L;
	/**
	 * Lifetime handed to each new FindResultIds; applySessionOptions sets it from
	 * searchLifetimeSeconds.
	 */
	public long							searchLifetime		= 5 * 60 * 1000L;

	/**
	 * With a count of 1 and a sleep of 0 ms, retryLock allows one retry without waiting.
	 */
	private int							retryLockCount		= 1;
	private long						retryLockSleepTime	= 0;

	/**
	 * The server's own AM login from loginAM; its ticket is used for cache updates, server
	 * scripts, event busses and cross-server notifications, and ensureTicket keeps it extended.
	 */
	private AMSession					mySession;

	/**
	 * Static and created once by initVersion, so all server objects in the JVM share it.
	 */
	private static Version				version;

	private EnvProperties				envProps;

	/**
	 * isDirectAccessToDMStatic ORs this with runningEmbedded, so embedded mode always reports
	 * direct access.
	 */
	private boolean						directAccessToDM;
	
	private boolean runningEmbedded;
	
	/**
	 * Volatile because done reads it without the monitor. It is null when embedded and cleared
	 * once init passes its main steps, so done only interrupts and joins a standalone init that
	 * failed or is still running.
	 */
	private volatile Thread				initThread;
	
	private boolean						testAdapterEnabled;

	/**
	 * Created once when the class loads and shared by every server object in the JVM.
	 */
	public static final String			guidCleanupJob		= GUID.create();

	private long						smallDocumentSize;
	private int							documentUrlLifetimeSeconds;

	private String						docUrlBase;
	private String						ixUrlBase;
	private String						ixUrlBaseDefault;
	
	private ReportOptions reportOptions;
	
	public StoredProcedures	storedProcedures;
	
	private File						configDir;
	
	private ServerCache serverCache;
	/**
	 * First fatal error; once set, testValid rethrows it for every guarded call, and no code in
	 * this class resets it to null.
	 */
	private volatile Throwable			lastFatalException;
	
	/**
	 * Created near the end of init; until then onAllocated hands a null lazyWriter to each
	 * connection's context.
	 */
	public LazyWriter lazyWriter;

	/**
	 * copySessions passes this same instance to the next server object, so the key pair behind
	 * getPublicEncrKey stays the same across a restart.
	 */
	RsaEncryption rsaEncryption = new RsaEncryption();
	
	private MimeMapper mimeMapper;
	
	private boolean docServerEnabled;
	
	protected FindThreads findThreads;
	protected BackgroundThreadExecutor backgThreads;
	
	EloixAutoWSFactory eloixAutoWSClient;
	
	public Royalty roy;
	
	protected String instanceName;
	protected ServerEvents serverEvents;
	protected BackendComponentIntrafind intraFind;
	
	protected EFulltextSource fulltextSource;
	
	/**
	 * Collects numbered messages: ids 2, 3 and 5 come from the DB, DM and AM retry loops, 4 from
	 * the login check and 6 from fatal errors; getInitState reports RUNNING_WITH_PROBLEMS while
	 * any item is recorded.
	 */
	protected ServerObjectErrors serverErrors = new ServerObjectErrors();
	
	protected ManageMethodInfos currentMethods = new ManageMethodInfos();
	
	protected EventBusses eventBusses;
	
	/**
	 * Clients for the servers listed in privateUrlBaseOthers; WFCacheListener notifies each of
	 * them about workflow changes.
	 */
	protected ArrayList<IXClient2> otherIXs = new ArrayList<IXClient2>();
	
	protected UserObjsInWF userObjsInWF = new UserObjsInWF();
	protected OcrWorkers ocrWorkers = new OcrWorkers();

	private AesEncryption aes;
	
	private long startingTime;
	
	private boolean useMssqlNoLock;
	
	private boolean sqlJoinPreferred;
	
	private int logServerStatus;
	
	/**
	 * Atomic so request threads can count through incrementRequestCounter without a lock.
	 */
	private AtomicLong requestCounter = new AtomicLong();
	
	/**
	 * Stores null when embedded, so done never interrupts or joins the host thread that ran init.
	 */
	public synchronized void setInitThread(Thread t, boolean runningEmbedded)
	{
		initThread = (runningEmbedded ? null : t);
	}
	
	/**
	 * Can be called from the init thread itself; that thread is not interrupted by its own call.
	 */
	public final void done()
	{
		// The init thread is interrupted before the monitor is taken, because init holds the
		// monitor while it retries.
		Thread t = initThread;
		if (t!=null && t!=Thread.currentThread())
			t.interrupt();
		doneSync();
	}
	
	/**
	 * Runs the shutdown once under the monitor; a later call finds STOPPED and only returns.
	 */
	private synchronized void doneSync()
	{
		if (log.isDebugEnabled())
			log.debug("ServerObject.done(");
		
		try
		{
			// Recording an error here makes testValid reject requests that arrive during and after
			// shutdown, even when no error caused the stop.
			if (lastFatalException == null)
			{
				lastFatalException = IXException.createServerError("", 1000, null, null);
			}
			
			if (initState==InitState.STOPPED)
			{
				if (log.isDebugEnabled())
					log.debug("already stopped");
				
				return;
			}
			initState = InitState.STOPPED;
			
			log.info("stop ServerObject");
			
			// The update thread is interrupted and given at most one second to finish; the field
			// is cleared even if it is still running.
			if (updateThread!=null)
			{
				try
				{
					if (log.isDebugEnabled())
						log.debug("stopping update thread...");
					
					updateThread.interrupt();
					log.info("wait for update thread");
					updateThread.join(1000);
					updateThread = null;
					
					if (log.isDebugEnabled())
						log.debug("stopped");
				}
				catch (InterruptedException e)
				{
					if (log.isDebugEnabled())
						log.debug("interrupt while waiting for update thread: "+e.toString());
				}
			}
			
			// The check threads are only interrupted; they end at their next sleep or interrupt
			// check.
			if (checkDBThread!=null)
			{
				checkDBThread.interrupt();
			}
			if (checkAMThread!=null)
			{
				checkAMThread.interrupt();
			}			
			if (checkISThread!=null)
			{
				checkISThread.interrupt();
			}
			if (intraFind!=null)
			{
				intraFind.done();
			}
			
			if (sessions!=null)
			{
				sessions.purge();
			}
			
			if (findThreads!=null)
			{
				log.info("wait for find threads");
				findThreads.done();
				findThreads = null;
			}
			
			if (backgThreads!=null)
			{
				log.info("wait for background threads");
				backgThreads.done();
				backgThreads = null;
			}
			
			if (eloixAutoWSClient!=null)
			{
				log.info("shutdown EloixAutoWSClient");
				eloixAutoWSClient.done();
				eloixAutoWSClient = null;
			}
			
			if (serverEvents!=null)
			{
				log.info("wait for script threads");
				serverEvents.done();
				serverEvents = null;
			}
			
			if (eventBusses!=null)
			{
				log.info("wait for event bus threads");
				eventBusses.done();
				eventBusses = null;
			}
			
			if (backendComponentAM!=null)
			{
				log.info("wait for AM");
				backendComponentAM.done();
				backendComponentAM = null;
			}
			
			if (amWorkFlowDummyClient!=null)
			{
				log.info("wait for AM-dummy");
				amWorkFlowDummyClient.done();
				amWorkFlowDummyClient = null;
			}

			if (dmClient!=null)
			{
				log.info("wait for DM");
				dmClient.done();
				dmClient = null;
			}

			// The lazy writer stops before the DB pool because MyLazyWriter allocates its
			// connections from that pool.
			if (lazyWriter!=null)
			{
				log.info("wait for lazy writer");
				lazyWriter.done();
				lazyWriter = null;
			}
			
			if (multiDB!=null)
			{
				log.info("wait for DBs");
				multiDB.done();
				multiDB = null;
			}
			
			// Called unconditionally, including when init failed before execWriteDoc.init ran.
			execAll.execWriteDoc.done();
			
			// Waits without a timeout for a standalone init that is still running; the interrupt
			// sent first ends its retry sleeps with InterruptedException. When the init thread
			// itself gets here, the join is skipped so it does not wait for itself.
			if (initThread!=null && initThread!=Thread.currentThread())
			{
				if (log.isDebugEnabled())
					log.debug("interrupt initThread");
				initThread.interrupt();
				
				try
				{
					log.info("wait for init thread");
					initThread.join();
					initThread = null;
				}
				catch (InterruptedException e)
				{
					if (log.isDebugEnabled())
						log.debug("interrupt while waiting for init thread: "+e.toString());
				}
			}
			
			log.info("all threads finished");
		}
		finally
		{
			if (log.isDebugEnabled())
				log.debug(")ServerObject.done");
		}
	}

	/**
	 * Deregisters every JDBC driver that DriverManager returns to this caller, logging each; the
	 * first SQLException stops the loop and is rethrown unchecked, leaving later drivers
	 * registered.
	 */
	public static void unloadJDBC()
	{
		if (log.isDebugEnabled())
			log.debug("unloadJDBC(");
		Enumeration<Driver> drivers = DriverManager.getDrivers();
		try
		{
			while (drivers.hasMoreElements())
			{
				Driver driver = drivers.nextElement();
				DriverManager.deregisterDriver(driver);
				log.info("unload JDBC driver " + driver);
			}
		}
		catch (SQLException e)
		{
			throw new RuntimeException("Error unloading the JDBC Drivers", e); 
		}
		
		if (log.isDebugEnabled())
			log.debug(")unloadJDBC");
	}
	
	/**
	 * Builds the pool and prepares the schema on a single connection, retrying the first
	 * connection every 10 seconds until it succeeds or the sleep is interrupted; afterwards the
	 * connection is freed and disconnectAll is called on the pool.
	 */
	private void createPrepareDB(boolean runningEmbedded)
			throws IXException, InterruptedException, RemoteException, SQLException, SQLStringTooLong, LockException
	{
		if (log.isDebugEnabled())
			log.debug("createPrepareDB(");
		
		DBParams dbParams = envProps.makeDBParams();
		arcName = dbParams.arcName;
		if (log.isDebugEnabled())
			log.debug("arcName=" + arcName);
		
		if (log.isInfoEnabled())
			log.info("Initialize DB access");
		// onAllocated runs for every allocation and copies the current field values into the
		// connection's context, so connections allocated before reportOptions, lazyWriter,
		// serverCache or useMssqlNoLock are set receive null or false for them.
		multiDB = new MultiDB(dbParams, new DBFactory(), serverErrors)
		{
			@Override
			public void onAllocated(DBConnection db, Object otxt) throws SQLException
			{
				DBContext ctxt = (DBContext)otxt;
				// Callers such as openSomeDBConnections and checkDB pass a null context, so a
				// fresh one is created here.
				if (ctxt==null)
					ctxt = new DBContext();
				ctxt.reportOptions = reportOptions;
				ctxt.lazyWriter = lazyWriter;
				ctxt.fulltextSource = fulltextSource;
				ctxt.useMssqlNoLock = useMssqlNoLock;
				
				// Read once into a local because serverCache is assigned later in init and is
				// still null for early allocations.
				ServerCache sc = serverCache;
				if (sc!=null)
				{
					ctxt.masks = sc.getMasks();
					ctxt.maskLineMap = sc.getMaskLineMap();
					ctxt.workflowCache = sc.getWorkflowCache();
				}
				
				((DB)db).onAllocated(ctxt);
			}
		};
		if (log.isDebugEnabled())
			log.debug("OK");

		if (log.isDebugEnabled())
			log.debug("read options...");

		DB db = null;
		try
		{
			while (!Thread.interrupted())
			{
				SQLException ex = null;
				try
				{
					// A null result and an SQLException both lead to a warning under message id 2
					// and another attempt after 10 seconds.
					db = (DB)multiDB.allocate("updateColumnLengths", new DBContext());
					if (db!=null)
						break;
				}
				catch (SQLException e)
				{
					ex = e;
				}
				
				String msg = "Cannot connect to database, url="+multiDB.params.url+". Retry to connect. ";
				if (ex!=null)
					msg += ex.toString();
				
				log.warn(msg);
				serverErrors.notifyWarn(2, msg, ex);
				
				// The sleep throws InterruptedException when done interrupts the init thread,
				// which ends init.
				Thread.sleep(10000);
			}
			if (Thread.interrupted())
				throw new InterruptedException();
			
			// Clears the connection warning once a connection has been obtained.
			serverErrors.removeMessages(2);

			if (log.isInfoEnabled())
				log.info("Initialize column lengths");
			db.updateColumnLengths();
			
			DBAdminUpdate.updateDB(db);
			
			// ixid names this instance; the option rows read next are keyed by it, and
			// initServerEvents and updateDatabase use it as well.
			instanceName = envProps.getProperty("ixid");
			if (log.isInfoEnabled())
				log.info("Read options for instanceName=" + instanceName);
			
			// Embedded instances skip the options table and keep only what envProps already holds.
			if (!runningEmbedded) {
				EloIxOpts.updateOptionsTable(db, instanceName, envProps);
				EloIxOpts.read(db, instanceName, envProps);
			}

			if (log.isDebugEnabled())
				log.debug("read options, OK");
		}
		catch (SQLException e)
		{
			log.error(e);
			throw e;
		}
		finally
		{
			freeDB(db);
			// Runs on failure too, after the connection has been returned.
			multiDB.disconnectAll();
			if (log.isDebugEnabled())
				log.debug(")createPrepareDB");
		}
	}

	/**
	 * Creates and initializes in one step with a new executor; because init rethrows when
	 * runningEmbedded is true, such a caller gets an exception instead of an object that failed to
	 * start.
	 */
	public static ServerObject createEmbedded(boolean runningEmbedded, EnvProperties envProps, IXServicePortIF ix) throws IXException
	{
		ServerObject si = new ServerObject();
		si.init(runningEmbedded, envProps, ix, new BackgroundThreadExecutor());
		return si;
	}
	
	protected ServerObject()
	{
	}
	
	/**
	 * Synchronized, so done has to wait for the monitor and therefore interrupts the init thread
	 * first. Each step relies on fields set by earlier ones: the pool before options, keys and
	 * schema updates; the AM client before the DM, login and the license-driven full text choice;
	 * the DM client before the URL defaults; the cache before the first update.
	 */
	public synchronized void init(boolean runningEmbedded, EnvProperties envProps, IXServicePortIF ix, BackgroundThreadExecutor backgThreads ) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("init(runningEmbedded="+runningEmbedded);
		
		initState = InitState.INITIALIZING;
		this.envProps = envProps;
		
		startingTime = System.currentTimeMillis();
		// Recorded before any backend work so done can interrupt a standalone init that is blocked
		// in a retry loop.
		setInitThread(Thread.currentThread(), runningEmbedded);
						
		this.runningEmbedded = runningEmbedded;
		// Embedded mode starts with direct DM access; applyDocumentOptions sets the final value.
		directAccessToDM = runningEmbedded;
		this.ix = ix;
		
		try
		{
			initVersion(null);
			if (log.isInfoEnabled())
				log.info("IX " + version.getVersion());
			
			createPrepareDB(runningEmbedded);
			
			envProps.dump();
			
			printSystemProperties();
			
			applyTestAdapterOptions(this);
			// Must follow createPrepareDB because it writes into multiDB.params;
			// openSomeDBConnections later reads multiNbOfDBs from there.
			applyDBOptions(this);
			
			// Needs a pooled connection only when envProps holds no key.
			ensureAESKey();
			
			updateDatabase();
			
			createStoredProcsEtc(this);
			updateStaticColumnLengths();
			
			openSomeDBConnections();
			
			// Sets the JVM-wide http.maxConnections property, which the platform's
			// HttpURLConnection reads for its keep-alive limit, so it affects the whole process
			// and not only this object.
			System.setProperty("http.maxConnections", "100");
			
			// Blocks until the AM answers or the thread is interrupted; the returned client also
			// serves the DM lookup, the login and the cache.
			AMClient amClient = initAMRetries();
			initDMRetries(amClient);
			loginAM(amClient);
			
			loadMimeMappings();
			initDocServer();
			
			// The cache receives the AM and DM clients obtained above; cacheLifetimeSeconds
			// defaults to 600 here.
			serverCache = new ServerCache(
					multiDB, 
					amClient,
					dmClient,
					mimeMapper,
					getBackgThreads(),
					envProps.getInt("cacheLifetimeSeconds", 600),
					envProps.getBoolean("workflowCacheEnabled", false), 
					new WFCacheListener(), 
					getUserObjsInWF());
			
			makeConfigDir();
			
			applyDocumentOptions(amClient);
			applySessionOptions();
			
			initEloixAuto();
			
			initFulltextSearch();
			enableSoundEx();
			
			initServerEvents();
			
			connectToOtherIxs();
			
			// Both pools are sized by maxFindThreads, default 200; a handed-in executor is reused
			// but still initialized here.
			findThreads = new FindThreads();
			findThreads.init(envProps.getInt("maxFindThreads", 200) );
			
			this.backgThreads = (backgThreads!=null)? backgThreads : new BackgroundThreadExecutor();
			this.backgThreads.init(envProps.getInt("maxFindThreads", 200) );
			
			// Creates updateThread and runs one full update on the init thread;
			// startUpdateAndVerifyThreads later starts that same object, so this call must come
			// first.
			performFirstCacheUpdate();
			
			eventBusses = new EventBusses(otherIXs);
			
			initOcr();
			
			execAll.execWriteDoc.init();
			
			// Cleared before the remaining steps, so a later done no longer joins this thread.
			initThread = null;
			
			// Drops the info messages left by retry loops that eventually succeeded.
			serverErrors.removeInfos();
			
			useMssqlNoLock = envProps.getBoolean("useMssqlHintNolock", false);
			sqlJoinPreferred = envProps.getBoolean("sqlJoinPreferred", false);
			
			logServerStatus = envProps.getInt("logMonitor", 0);
			
			// Created after the pool is fully set up; the lazy writer draws its connections from
			// multiDB.
			lazyWriter = new MyLazyWriter(multiDB);
			
			startUpdateAndVerifyThreads();
			
			// RUNNING is set only after every step and every thread start succeeded.
			initState = InitState.RUNNING;
			if (log.isInfoEnabled())
				log.info("initialisation complete");
		}
		catch (IXException e)
		{
			// When running standalone, the failure is only recorded and init returns normally.
			// Requests are then rejected by testValid. When running embedded, the error is thrown
			// to the caller. An executor handed in stays with the caller, which may still use it
			// (reload), so done() does not shut it down.
			if (this.backgThreads == backgThreads)
				this.backgThreads = null;
			stopOnFatalException(e);
			if (runningEmbedded)
				throw e;
		}
		catch (Throwable e)
		{
			// Unlike the IXException branch, the original cause is only logged and recorded by
			// stopOnFatalException; an embedded caller receives a new generic server error
			// instead.
			if (this.backgThreads == backgThreads)
				this.backgThreads = null;
			stopOnFatalException(e);
			if (runningEmbedded)
			{
				IXException _e = IXException.createServerError("", 1000, null, null);
				_e.dump();
				throw _e;
			}
		}
		
		if (log.isDebugEnabled())
			log.debug(")init");
	}

	/**
	 * Requires updateThread from performFirstCacheUpdate. All threads of one start share the
	 * suffix from threadIdNDC; the DB and AM checks throw when they fail, which makes
	 * CheckBackendThread request a restart, while the intraFind check only refreshes the status
	 * and does not throw itself.
	 */
	private void startUpdateAndVerifyThreads() {
		int ndcId = threadIdNDC.incrementAndGet();
		
		updateThread.setName("update-"+ndcId);
		updateThread.start();
		
		checkDBThread = new CheckBackendThread("check-db-" + ndcId, new Runnable() {
			@Override
			public void run() {
				if (!checkDB()) {
					throw new IllegalStateException("Verify DB failed.");
				}
			}
			
		});
		checkDBThread.start();
		
		checkAMThread = new CheckBackendThread("check-am-" + ndcId, new Runnable() {
			@Override
			public void run() {
				if (!checkAM()) {
					throw new IllegalStateException("Verify ELOam failed.");
				}
			}
			
		});
		checkAMThread.start();

		checkISThread = new CheckBackendThread("check-is-"+ndcId, new Runnable() {
			@Override
			public void run() {
				if (intraFind != null) {
					log.info("Check ELOis connection...");
					intraFind.updateStatus();
					log.info("Check ELOis connection, succ="+(intraFind.getObject()!=null));
				}
			}
		});
		checkISThread.start();
	}

	/**
	 * Allocates a tenth of the configured pool size and frees them right away; with the minimum of
	 * 250 from applyDBOptions that is 25 connections. The frees run in finally, so connections
	 * already allocated are returned when a later allocation fails.
	 */
	private void openSomeDBConnections() throws SQLException, InterruptedException {
		
		int preOpenCount = multiDB.params.multiNbOfDBs /10;
		log.info("Open 10% of max. DB connections, #="+preOpenCount);
		
		DBConnection dbs[] = new DBConnection[preOpenCount];
		try
		{		
			for (int i=0; i < dbs.length; i++) {
				dbs[i] = multiDB.allocate("preopen", null);
			}
		} finally {
			for (int i=0; i < dbs.length; i++) {
				multiDB.free(dbs[i]);
			}			
		}
	}

	/**
	 * Takes the key from envProps; otherwise reads the _ALL row for AESEncryptionKey from the
	 * options table, and when that is missing or empty generates a key and inserts it so later
	 * starts read the same key.
	 */
	private void ensureAESKey() throws IXException, SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("ensureAESKey(");
		
		DB db = null;
		try
		{
			String aesKey = envProps.get("AESEncryptionKey");
			if (aesKey == null || aesKey.length() == 0) {
				db = allocateDB("ensureAESKey", "ensureAESKey", null, null);
				
				EloIxOpt opt = new EloIxOpt();
				opt.setIxId("_ALL");
				opt.setName("AESEncryptionKey");
				
				if (EloIxOptDBHelper2.fromValue(opt).read(db, -1)) {
					// A key read from the table is also copied into envProps.
					envProps.setProperty("AESEncryptionKey", aesKey = opt.getValue());
				}

				if (aesKey == null || aesKey.length() == 0) {
					if (log.isInfoEnabled())
						log.info("generated AES key");
					
					aesKey = AesEncryption.generateKey();
					opt.setValue(aesKey);
					
					EloIxOptDBHelper2.fromValue(opt).insert(db, -1);
				}
			}
			aes = new AesEncryption(aesKey);
		} finally {
			freeDB(db);
		}
		
		if (log.isDebugEnabled())
			log.debug(")ensureAESKey");
	}

	/**
	 * Runs after updateDatabase and createStoredProcsEtc, so the lengths are read after those
	 * schema steps.
	 */
	private void updateStaticColumnLengths() throws IXException, SQLException {
		if (log.isInfoEnabled())
			log.info("Reinitialize column lengths");
		
		getMultiDB().disconnectAll();
		DB db = null;
		try
		{
			db = allocateDB("updateColumnLengths2", null, null, null);
			db.updateColumnLengths();
		} finally {
			freeDB(db);
		}
	}

	/**
	 * An absent or unknown fulltextSource leaves CLASSIC. The intraFind backend is created only
	 * when the license allows full text and the source is ISEARCH; isUseIntraFind and getIntraFind
	 * test for that field being null.
	 */
	private void initFulltextSearch()
	{
		if (log.isDebugEnabled())
			log.debug("initFulltextSearch(");
		
		fulltextSource = EFulltextSource.CLASSIC;
		String s = envProps.get("fulltextSource");
		if (s!=null)
		{
			if (s.equalsIgnoreCase("CLASSIC"))
				fulltextSource = EFulltextSource.CLASSIC;
			else
			if (s.equalsIgnoreCase("FTCAT"))
				fulltextSource = EFulltextSource.FTCAT;
			else
			if (s.equalsIgnoreCase("ISEARCH"))
				fulltextSource = EFulltextSource.ISEARCH;
		}

		log.info("license.fulltext="+license.isFultext()+", fulltextSource="+fulltextSource);
		if (license.isFultext() && fulltextSource==EFulltextSource.ISEARCH)
		{
			intraFind = new BackendComponentIntrafind(envProps, serverErrors);
		}
		
		
		if (log.isDebugEnabled())
			log.debug(")initFulltextSearch");
	}
	
	/**
	 * Static but works on the given instance; the created stored procedures are kept in its public
	 * storedProcedures field.
	 */
	private static void createStoredProcsEtc(ServerObject si) throws IXException, SQLException, IOException
	{
		
		DB db = si.allocateDB("create stored procs", null, null, null);
		try
		{
			si.storedProcedures = StoredProcedures.createStorecProcs(db);
			
			StoredViews.createViews(db);
			
			TempTableIds.init(db);
			TempTableGuids.init(db);
			TempTableSubIds.init(db);
		}
		finally
		{
			si.freeDB(db);
		}
	}

	/**
	 * The mimetypes.xml option is required; an empty value stops init with an IXException.
	 */
	private void loadMimeMappings() throws IOException, IXException
	{
		if (log.isDebugEnabled())
			log.debug("loadMimeMappings(");
		
		mimeMapper = new MimeMapper();
		
		String mxml = envProps.get("mimetypes.xml");
		if (mxml==null || mxml.length()==0)
			throw new IXException("Missing mimetypes.xml file. ");

		mimeMapper.load(new File(mxml));
		if (log.isDebugEnabled())
			log.debug(mimeMapper.toString());
		
		if (log.isDebugEnabled())
			log.debug(")loadMimeMappings");
	}

	/**
	 * Enabled unless the option is set to something other than true or yes in any case, or 1; for
	 * example no or 0 disables it, and an absent option keeps it on. SoundEx is a singleton, so
	 * this setting applies to the whole JVM.
	 */
	private void enableSoundEx()
	{
		boolean en = true;
		String p = envProps.getProperty("genSoundsLikeInfo");
		if (p!=null)
		{
			en = p.equalsIgnoreCase("true") || p.equalsIgnoreCase("yes") || p.equals("1");
		}
		if (log.isDebugEnabled())
			log.debug("enable soundex="+en);
		SoundEx.getInstance().enable(en);
	}

	/**
	 * Only yes or true in any case enables it; 1 or an absent option leaves it off, unlike
	 * enableSoundEx.
	 */
	private void applyTestAdapterOptions(ServerObject si)
	{
		String s = envProps.getProperty("testAdapterEnabled");
		si.testAdapterEnabled = s!=null ? (s.equalsIgnoreCase("yes")||s.equalsIgnoreCase("true")) : false;			
	}

	/**
	 * A missing or unparsable value makes parseInt throw and selects the default: 10000 rows and
	 * 300 seconds. The connection count is at least 250; for example 100 becomes 250, while 400
	 * stays 400.
	 */
	private void applyDBOptions(ServerObject si) throws NumberFormatException
	{
		try
		{
			si.multiDB.params.rowTotalCount = Integer.parseInt(envProps.get("rowTotalCount"));
		}
		catch (Exception e)
		{
			si.multiDB.params.rowTotalCount = 10000;
		}
		
		try
		{
			si.multiDB.params.queryTimeoutSeconds = Integer.parseInt(envProps.get("dbQueryTimeoutSeconds"));
		}
		catch (Exception e)
		{
			si.multiDB.params.queryTimeoutSeconds = 300;
		}
		
		try
		{
			si.multiDB.params.multiNbOfDBs = Integer.parseInt(envProps.getProperty("nbOfDBConnections"));
			if(si.multiDB.params.multiNbOfDBs < 250) {
				si.multiDB.params.multiNbOfDBs = 250 ; 
			}	
		}
		catch (Exception e)
		{
			si.multiDB.params.multiNbOfDBs = 250; 
		}
	}
	
	/**
	 * Carries state over from the object being replaced: sessions and the search map are rebuilt
	 * from the old ones, while the RSA keys, workflow user objects and OCR workers are taken over
	 * as the same instances. eventBusses must already exist, so this is only usable after a
	 * successful init.
	 */
	public void copySessions(ServerObject oldServerObject) {
		if (oldServerObject.sessions != null) {
			sessions = new IXSessions(this, oldServerObject.sessions);
		} else {
			sessions = new IXSessions(this);
		}
		
		if (oldServerObject.searches != null) {
			// Copied under the old map's lock so the old update thread cannot remove entries
			// during the copy; the FindResultIds objects themselves are shared.
			synchronized (oldServerObject.searches) {
				searches = new HashMap<String, FindResultIds>(oldServerObject.searches);
			}
		} else {
			searches = new HashMap<String, FindResultIds>();
		}
		
		
		if (oldServerObject.eventBusses != null) {
			eventBusses.copyState(oldServerObject.eventBusses);
		}
		
		
		rsaEncryption = oldServerObject.rsaEncryption;
		userObjsInWF = oldServerObject.userObjsInWF;
		ocrWorkers = oldServerObject.ocrWorkers;
	}

	/**
	 * searchLifetimeSeconds is required: 300 gives 300000 ms, and a missing value makes parseInt
	 * throw NumberFormatException, which ends init.
	 */
	private void applySessionOptions() throws NumberFormatException, AMException
	{
		sessions = new IXSessions(this);
		searches = new HashMap<String, FindResultIds>();
		
		searchLifetime = Integer.parseInt(envProps.getProperty("searchLifetimeSeconds")) * 1000;
	}
	
	/**
	 * The UpdateThread is constructed but not started here; update(true) forces both the report
	 * options and the full server cache refresh.
	 */
	private void performFirstCacheUpdate() throws AMException, IXException, DMException, SQLException, IOException
	{
		if (log.isInfoEnabled())
			log.info("Perform first cache-update");
		updateThread = new UpdateThread();
		updateThread.update(true);
	}

	/**
	 * All three numeric options are required. smallDocumentSizeKB is multiplied by 1000, so 100
	 * gives 100000 bytes, and cacheLifetimeSeconds replaces the clock-based start value of
	 * cacheLifetime.
	 */
	private void applyDocumentOptions(AMClient amClient) throws NumberFormatException
	{
		smallDocumentSize = Integer.parseInt(envProps.getProperty("smallDocumentSizeKB")) * 1000;
		if (log.isDebugEnabled())
			log.debug("si.smallDocumentSize=" + smallDocumentSize);
		
		documentUrlLifetimeSeconds = Integer.parseInt(envProps.getProperty("documentUrlLifetimeSeconds"));
		if (log.isDebugEnabled())
			log.debug("si.documentUrlLifetimeSeconds=" + documentUrlLifetimeSeconds);
		
		cacheLifetime = Integer.parseInt(envProps.getProperty("cacheLifetimeSeconds")) * 1000;
		if (log.isDebugEnabled())
			log.debug("si.cacheLifetime=" + cacheLifetime);
		
		if (runningEmbedded)
		{
			setDirectAccessToDMStatic(true);
		}
		else
		{
			String dirDM = envProps.getProperty("directDMAccess");
			// An absent or empty value, yes, true or 1 allows direct DM access; any other value,
			// such as no, turns it off.
			setDirectAccessToDMStatic(dirDM==null || dirDM.length() == 0 || dirDM.equalsIgnoreCase("yes") || dirDM.equalsIgnoreCase("true") || dirDM.equals("1"));
		}
		
		docUrlBase = envProps.getProperty("documentUrlBase");
		
		ixUrlBase = ixUrlBaseDefault = envProps.getProperty("ixUrlBase");
		// Standalone instances without ixUrlBase only derive ixUrlBaseDefault; ixUrlBase itself
		// stays empty. The message is logged as info when a default was found, otherwise as a
		// warning.
		if (!isRunningEmbedded() && (ixUrlBase==null || ixUrlBase.length()==0))
		{
			ixUrlBaseDefault = makeIxUrlBaseDefault(amClient);
			StringBuilder sbuf = new StringBuilder();
			if (ixUrlBaseDefault!=null && ixUrlBaseDefault.length()!=0)
			{
				sbuf.append("Assuming ixUrlBase=").append(ixUrlBaseDefault).append(". ");
			}
			else
			{
				sbuf.append("Missing parameter ixUrlBase. ");
			}
			sbuf.append("This paramter is required in load balancing scenarios. ")
				.append("Furthermore it is required in order to call ")
				.append("checkoutSord, checkoutDoc, checkinDocBegin in workflow scripts, ")
				.append("if directDMAccess is not allowed. ");
			
			if (ixUrlBaseDefault!=null && ixUrlBaseDefault.length()!=0)
				log.info(sbuf);
			else
				log.warn(sbuf);
			
			
		}
	}
	
	/**
	 * Entries are split on commas without trimming; each client gets its list index as its message
	 * id with serverErrors.
	 */
	private void connectToOtherIxs()
	{
		otherIXs.clear();
		
		String urls = envProps.getProperty("privateUrlBaseOthers");
		if (urls!=null && urls.length()!=0)
		{
			String arr[] = urls.split(",");
			
			log.info("Initialize connection to other ELOix instances in background.");
			for (int ixNo=0; ixNo<arr.length; ixNo++)
			{
				String endpointUrl = arr[ixNo];
				IXClient2 ixClient = new IXClient2();
				ixClient.setEndpointUrl(endpointUrl);
				ixClient.connectRetry(serverErrors, ixNo, 60);
				otherIXs.add(ixClient);
			}
		}
	}
	
	private String makeIxUrlBaseDefault(AMClient amClient)
	{
		if (log.isDebugEnabled())
			log.debug("makeIxUrlBaseDefault(arcName="+arcName);
		String url = "";
		
		try
		{
			String protocol = "HTTP";
			String server = null;
			String servlet = null;
			int port = 0;
			
			if (log.isDebugEnabled())
				log.debug("lookup URL from AM options");
			DocIxServer[] ixServers = amClient.getIxServerList();
			
			for (DocIxServer ixs : ixServers)
			{
				if (!ixs.name.equalsIgnoreCase(arcName))
					continue;
				
				server = ixs.server;
				servlet = ixs.url;
				port = ixs.port;
				if (log.isDebugEnabled())
					log.debug("found ix, server=" + server +", servlet=" + servlet + ", port=" + port);
				break;
			}

			if (log.isDebugEnabled())
				log.debug("get protocol from dummy DM URL");
			DMClient dm = getDMClient();
			URL urlObj = dm.makeReadDocumentUrl("pwd", 1, 1, 1, 0, false, false);
			if (log.isDebugEnabled())
				log.debug("dummy URL="+urlObj);
			// The protocol always comes from the DM URL, even when the AM entry supplied server
			// and port.
			protocol = urlObj.getProtocol();
			if (log.isDebugEnabled())
				log.debug("protocol="+protocol);
			
			if (server==null || servlet==null || port==0)
			{
				if (log.isDebugEnabled())
					log.debug("get server and port from DM URL");
				
				String urlBase = urlObj.toString();
				int p = urlBase.indexOf("/dm-");
					
				// Without a /dm- part in the DM URL the missing values stay unset and the result
				// is empty.
				if (p>=0)
				{
					server = urlObj.getHost();
					servlet = "/ix-" + arcName + "/ix";
					port = urlObj.getPort();
				}
			}
			
			if (log.isDebugEnabled())
				log.debug("make URL by: server="+server+", servlet="+servlet+", port="+port+", protocol="+protocol);
			
			if (protocol!=null && server!=null && port!=0 && servlet!=null)
			{
				// URL.getPort is -1 when the DM URL has no explicit port; that passes the check
				// and yields a URL without a port.
				url = new URL(protocol, server, port, servlet).toString();
			}
		}
		catch (Throwable e)
		{
			url = "";
		}
			
		if (log.isDebugEnabled())
			log.debug(")makeIxUrlBaseDefault="+url);
		
		return url;
	}
	
	/**
	 * The option must be present; the directory is created with its parents when it does not
	 * exist, and a failure to create it stops init.
	 */
	private void makeConfigDir() throws IXException
	{
		String configDirStr = envProps.getProperty("configdir");
		if (log.isDebugEnabled()) {
			log.debug("configDir=" + configDirStr);
		}
		
		if (configDirStr == null) {
			IXException _e = IXException.createServerError("", 1000, null, "configDir=null");
			_e.dump();
			throw _e;
		}
		
		configDir = new File(configDirStr);
		if (!configDir.exists() && !configDir.mkdirs()) {
			IXException _e = IXException.createServerError("", 1000, null, "Cannot create configDir=" + configDirStr);
			_e.dump();
			throw _e;
		}
	}

	/**
	 * Logs in with ixEloAccount and ixEloPwd and keeps the session in mySession. Any exception,
	 * including one from UpdateDatabase7.updateAM, becomes a server error naming the account, so a
	 * failure in that update is reported as a login failure.
	 */
	private void loginAM(AMClient amClient) throws IXException
	{
		String myEloAccount = envProps.getProperty("ixEloAccount");
		if (log.isDebugEnabled())
			log.debug("loginAM(myAccount=" + myEloAccount);
		if (myEloAccount == null || myEloAccount.length()==0) {
			String msg = "Missing option ixEloAccount";
			log.fatal(msg);
			IXException _e = IXException.createServerError("", 1000, null, msg);
			_e.dump();
			throw _e;
		}
		
		try {
			if (log.isInfoEnabled())
				log.info("Login to AM, user=" + myEloAccount);
			String pwd = envProps.getProperty("ixEloPwd");
			mySession = amClient.login(myEloAccount, pwd, "IX", null, null);
			if (mySession!=null)
			{
				// Only checked standalone; a missing flag becomes a warning under id 4 and does
				// not stop init.
				if (!isRunningEmbedded())
				{
					// flag bit 1: administrator
					if ((mySession.getUser().getFlags() & 1) == 0)
					{
						String msg = "Option ixEloAccount must have administrator permissions in order"
								+ " to support Single Sign On.";
						log.warn(msg);
						serverErrors.notifyMessage(4, ErrorListener.Severity.WARN, msg, null, true);
					}
				}
				
				log.info("mySession.ticket received");
			}
			
			UpdateDatabase7.updateAM(amClient);
		} catch (Exception e) {
			String msg = "Login to ELO-AM failed, account=" + myEloAccount + ", see ELO-AM logfile for more information. "+e;
			log.fatal(msg);
			IXException _e = IXException.createServerError("", 1000, null, msg);
			_e.dump();
			throw _e;
		}
		if (log.isDebugEnabled()) {
			log.debug("login succ");
		}

		if (log.isDebugEnabled())
			log.debug(")loginAM");
	}

	/**
	 * Only an explicit ixDocServerEnabled changes the flag; parseBoolean treats anything but true
	 * in any case as false.
	 */
	private void initDocServer()
	{
		String propValue = envProps.getProperty("ixDocServerEnabled");
		if (propValue != null) {
			docServerEnabled = Boolean.parseBoolean(propValue);
		}
	}
	
	/**
	 * Retries every 6 seconds while the thread is not interrupted and the object is not stopped.
	 * The first five DM failures are reported as info under id 3, later ones as warnings with the
	 * exception. Only DMException is retried; other exceptions end init.
	 */
	private void initDMRetries(AMClient amClient) throws AMException, IXException, InterruptedException, MalformedURLException
	{
		int maxInfoRetries = 5;
		int retries = 1;
		while (!Thread.interrupted() && !isDone())
		{
			try
			{
				// initDM returns true whenever it does not throw, so the loop ends on the first
				// attempt that completes.
				if (initDM(amClient, envProps))
					break;
			}
			catch (DMException e)
			{
				String msg = "Cannot connect to Document Manager. Retry to connect.";
				if (retries<=maxInfoRetries)
				{
					serverErrors.notifyInfo(3, msg+e.toString());
					log.info(msg);
				}
				else
				{
					serverErrors.notifyWarn(3, msg, e);
					log.warn(msg, e);
				}
				
				retries++;
				
				Thread.sleep(6000);
			}
		}
		if (Thread.interrupted())
			throw new InterruptedException();
	}

	/**
	 * Uses documentManagerUrl as the DM address when it is set; otherwise the AM supplies the DM
	 * for arcName. Any DMException, from construction or getStatus, goes to the caller's retry
	 * loop.
	 */
	private boolean initDM(AMClient amClient, EnvProperties envProps) throws DMException, AMException, MalformedURLException
	{
		boolean ret = true;
		
		if (log.isInfoEnabled())
			log.info("Initialize DM access");
		
		String dmUrl = envProps.get("documentManagerUrl");
		if (dmUrl!=null && dmUrl.length()!=0)
		{
			if (log.isDebugEnabled())
				log.debug("init proxy DM");
			
			URL url = new URL(dmUrl);
			DMClientParams params = new DMClientParams(
					url.getProtocol(),
					url.getHost(),
					url.getPort(),
					url.getPath(), null);
			DMInterface dmi = new DMClientEnterprise(params);
			dmClient = new DMClient(dmi);
			
			if (log.isInfoEnabled())
				log.info("proxy mode, try connect: "+url);
		}
		else
		{
			if (log.isDebugEnabled())
				log.debug("get DM from AM");
			DMInterface dmi = amClient.getDMForArchive(arcName);
			dmClient = new DMClient(dmi);
			dmClient.detectProtocol();
		}
		String status = dmClient.getStatus(false, true);
		
		if (log.isInfoEnabled())
			log.info("\n\n"+status);
		
		return ret;
	}

	/**
	 * Works like initDMRetries but waits 10 seconds and uses id 5; a null result without an
	 * exception is retried too and reported without a cause. isInterrupted does not clear the
	 * flag, so the check after the loop can still throw, and the backend component wraps the last
	 * client obtained.
	 */
	private AMClient initAMRetries() throws RuntimeException, InterruptedException, IXException, IXException, RemoteException, InterruptedException, MalformedURLException, NoSuchAlgorithmException
	{
		AMClient amClient = null;
		int maxInfoRetries = 5;
		int retries = 1;
		while (!Thread.currentThread().isInterrupted() && !isDone())
		{
			AMException ex = null;
			try
			{
				if (log.isInfoEnabled())
					log.info("Initialize AM access");
				amClient = initAM(envProps);
				if (amClient!=null)
				{
					if (log.isInfoEnabled())
						log.info("OK");
					break;
				}
			}
			catch (AMException e)
			{
				ex = e;
			}
			
			String msg = "Cannot connect to Access Manager. Retry to connect. ";
			if (ex!=null)
				msg += ex.toString();
			
			if (retries<=maxInfoRetries)
			{
				serverErrors.notifyInfo(5, msg);
				log.info(msg);
			}
			else
			if (ex!=null)
			{
				serverErrors.notifyWarn(5, msg, ex);
				log.warn(msg, ex);
			}
			else
			{
				serverErrors.notifyWarn(5, msg, null);
				log.warn(msg);
			}
			
			retries++;
			
			Thread.sleep(10000);
		}
		if (Thread.interrupted())
			throw new InterruptedException();
		
		backendComponentAM = new BackendComponentAM(amClient, serverErrors);
		
		return amClient;
	}

	/**
	 * Connects, logs the status and reads the serial info to derive license and roy. Missing
	 * serial info throws AMException, which the caller treats as a reason to retry.
	 */
	private AMClient initAM(EnvProperties envProps) throws AMException, IXException, RemoteException, InterruptedException, RuntimeException, MalformedURLException, NoSuchAlgorithmException
	{
		AMClientParams params = envProps.makeAMParams();
		AMClient amClient = AMClient.createAM(params);
		
		amClient.detectProtocol();
		String status = amClient.getStatus(false, true);
		
		if (log.isInfoEnabled())
			log.info("\n\n"+status);
		
		if (log.isInfoEnabled())
			log.info("Read License");
		
		SernoInfo serno = amClient.getSerNo();
		if (log.isDebugEnabled())
			log.debug(serno);
		if (serno==null)
			throw new AMException("retry");
		
		license = serno.makeLicense();
		if (log.isInfoEnabled())
			log.info(license.toString());
		
		AMVersion amv = amClient.getVersion();
		if (runningEmbedded) {
			roy = Royalty.createForRunningEmbedded(amv);
		} else if (license.isProfessional()) {
			if (log.isInfoEnabled())
				log.info("ELOprofessional license.");
			roy = Royalty.createForELOprofessional(amv);
		} else {
			if (log.isInfoEnabled())
				log.info("ELOenterprise license.");
			roy = Royalty.createForELOenterprise(amv);
			
			// Standalone enterprise mode compares roy against a value computed from the current
			// time by three steps of the formula below; a mismatch stops init with a
			// RuntimeException.
			long x0 = System.currentTimeMillis();
			long x = x0;
			for (int i=0; i<3; i++)
				x = (16807*x + 3) % 2147483647;
			if (x!=roy.payTax(x0))
				throw new RuntimeException("1210");
		}
		return amClient;
	}

	
	public final MultiDB getMultiDB() throws IXException {
		return getMultiDB(true);
	}
	
	/**
	 * Passing false skips the state check; freeDB uses it that way.
	 */
	public final MultiDB getMultiDB(boolean testValid) throws IXException
	{
		if (testValid)
			testValid();
		return multiDB;
	}

	public final AMClient getAMClient() throws IXException
	{
		return getAMClient(true);
	}
	
	/**
	 * Returns null when the AM client is unavailable and testValid is false.
	 */
	public final AMClient getAMClient(boolean testValid) throws IXException
	{
		if (testValid) {
			testValid();
		}

		return backendComponentAM.getObject();
	}
	
	public final DMClient getDMClient() throws IXException
	{
		return getDMClient(true);
	}

	public final DMClient getDMClient(boolean testValid) throws IXException
	{
		if (testValid)
			testValid();

		return dmClient;
	}

	/**
	 * Returns null instead of throwing when the pool is missing, allocate returns null or the
	 * allocation fails, so callers must check. getMultiDB still throws when the object is stopped
	 * or the AM client is unavailable.
	 */
	public final DB allocateDB(String debugName, String reportSessionId, UserInfo ui, Locale locale) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("allocateDBpriv(");
		
		MultiDB mdb = getMultiDB();
		if (mdb==null)
		{
			return null;
		}
		
		DB db = null;
		try
		{
			if (log.isDebugEnabled())
				log.debug("allocate db");
			DBContext ctxt = new DBContext();
			ctxt.reportSessionId = reportSessionId;
			ctxt.userInfo = ui;
			ctxt.clientLocale = locale;
			db = (DB)mdb.allocate(debugName, ctxt);
			if (db==null)
				return null;

			if (log.isDebugEnabled())
				log.debug("ok");	
		}
		catch (Throwable e)
		{
			log.error(e);
			if (db!=null)
				mdb.free(db);
			db = null;
		}
		finally
		{		
			if (log.isDebugEnabled())
				log.debug(")allocateDBpriv");
		}
		
		return db;
	}

	public final void freeDB(DB db) throws IXException
	{
		// freeDB does not call testValid, so the connection is returned even after a fatal error.
		MultiDB mdb = getMultiDB(false);
		if (mdb!=null)
			mdb.free(db);
	}


	/**
	 * Each call wraps the server's own AM session in a new IXSession that is not registered in
	 * sessions.
	 */
	public IXSession getIxSession()
	{
		AMSession sess = mySession;
		return new IXSession(sess,null);
	}
	
	
	/**
	 * Called from checkAM every 10 seconds. Extends the own ticket and logs in again with the same
	 * session if that fails. The new best-before is now plus the lifetime, e.g. 3600 s gives now +
	 * 3600000 ms, and the ticket is then pushed to the AM client cache and the server cache.
	 */
	private void ensureTicket() throws AMException
	{
		final AMSession sess = mySession;
		AMClient amClient = backendComponentAM.getObject();
		if (amClient==null)
			return;
        try
        {
			if (log.isDebugEnabled())
				log.debug("extend ticket");
			AMClient am = getAMClient();
			am.extendTicketLifetime(sess);
        }
        catch (Exception e)
        {
            log.info("extend lifetime failed, re-login, error was: " + e.toString());
            amClient.login(sess, true);
            log.info("mySession.ticket renewed");
        }
        
        {
        	long lf = sess.getTicketLifetime()*1000L;
        	lf += System.currentTimeMillis();
        	sess.setTicketBestBefore(new Date(lf));
        	
        	mySession = sess;

        	amClient.setCacheTicket(sess.getTicket());
        	serverCache.setTicket(sess.getTicket());
	    }
	}


	/**
	 * Daemon at maximum priority that repeats update(false) about every 10 seconds; init runs
	 * update(true) once on the init thread before starting it.
	 */
	private class UpdateThread extends Thread
	{
		/**
		 * Time after which report options are read again; 0 at first, so the first update always
		 * counts as expired.
		 */
		long			bestBefore;
		long            updateAfterMillis = 10 *1000;
		
		public UpdateThread()
		{
			this.setDaemon(true);
			setName("eloix-upd-cache");
			this.setPriority(Thread.MAX_PRIORITY);
		}

		/**
		 * Report options are refreshed when the cache lifetime has passed or isUpdateAll is set;
		 * the server cache only with isUpdateAll; expired sessions and searches are cleaned on
		 * each call. isInterrupted refers to this thread object, so it reads false when init calls
		 * update before the start.
		 */
		public void update(boolean isUpdateAll) throws AMException, IXException, DMException, SQLException, IOException
		{
			if (log.isDebugEnabled())
				log.debug("UpdateThread.update(");

			boolean isCacheExpired = isUpdateAll || bestBefore < System.currentTimeMillis();
			if (isCacheExpired)
				bestBefore = System.currentTimeMillis() + cacheLifetime;
			
			if (!isInterrupted() && isCacheExpired)
			{
				updateReportOptions();
			}
			
			if (!isInterrupted() && isUpdateAll)
			{
				try
				{
					updateServerCache();
				}
				catch (CacheTimeoutException e)
				{
					log.warn("Failed to update server cache", e);
				}
			}
			
			if (!isInterrupted())
				cleanupExpiredSessionsAndNotifyWriteCounter();
			if (!isInterrupted())
				cleanupExpiredSearches();
			
			// A non-zero logMonitor writes a status snapshot on every pass.
			if (logServerStatus!=0) {
				ServerObjectStatus status = getStatus();
				status.log(logServerStatus);
			}
			
			if (log.isDebugEnabled())
				log.debug(")UpdateThread.update");
		}

		/**
		 * Collects the expired ids first and removes them in a second loop, because removing from
		 * the map while iterating its key set would throw ConcurrentModificationException.
		 */
		private void cleanupExpiredSearches()
		{
			if (log.isDebugEnabled())
				log.debug("clean up search map");
			if (searches!=null)
			{
				synchronized (searches)
				{
					LinkedList<String> delList = new LinkedList<String>();
					for (Iterator<String> it = searches.keySet().iterator(); it.hasNext();)
					{
						String sid = it.next();
						FindResultIds fr = searches.get(sid);
						if (fr==null)
							continue;
						if (!fr.isExpired())
							continue;
						if (log.isDebugEnabled())
							log.debug("sid=" + sid + " is expired");
						delList.add(sid);
					}
					for (Iterator<String> it = delList.iterator(); it.hasNext();)
					{
						searches.remove(it.next());
					}
				}
			}
		}

		private void cleanupExpiredSessionsAndNotifyWriteCounter()
		{
			if (log.isDebugEnabled())
				log.debug("clean up session map");
			if (sessions!=null)
			{
				sessions.cleanupExpiredSessionsAndNotifyWriteCounter();
			}
		}

		/**
		 * Only reached through update(true); a CacheTimeoutException is logged by the caller and
		 * does not end the pass.
		 */
		private void updateServerCache() throws AMException, IXException, DMException, SQLException, IOException
		{
			if (log.isDebugEnabled())
				log.debug("update cache");
			// all cache parts
			int what = 65535;
			updateCache(
					mySession,
					what);
			if (log.isDebugEnabled())
				log.debug("OK");
		}

		/**
		 * Needs both the DM client and the pool; any failure is logged and the previous options
		 * stay in place, so a DM failure does not end the update pass.
		 */
		private void updateReportOptions()
		{
			try
			{
				if (dmClient!=null && multiDB!=null)
				{	
					if (log.isDebugEnabled())
						log.debug("Update report options...");
					ReportOptionsDM optionsDM = dmClient.readReportOptions();
					ServerObject.this.reportOptions = ReportUtil.createOptionsFromDM(optionsDM);
				}
			} catch (Exception e) {
				log.error("Update report options failed: ", e);
			}
		}

		/**
		 * Tags log lines with the thread name through NDC. Any throwable from a pass requests a
		 * restart and ends the loop, and an interrupt during the pause ends it quietly. The pause
		 * fills the rest of the period: a 3 s pass sleeps 7 s, a 12 s pass sleeps 0.
		 */
		@Override
		public void run()
		{
			NDC.push(getName());
			if (log.isDebugEnabled())
				log.debug("run(deamon=" + isDaemon());
			
			try
			{
				while (!isInterrupted() && !isDone())
				{
					long t1 = System.currentTimeMillis();
					try
					{
						try
						{
							log.info("Update cache for ServerObject="+ServerObject.this);
							update(false);
						}
						catch (Throwable e)
						{
							log.error("Failed to update cache. Reload server object.", e);
							shutdownAndReloadServerObject(e);
							break;
						}
					}
					finally
					{
						try
						{				
							long t2 = System.currentTimeMillis();
							long dt = t2 - t1;
							if (!isInterrupted())
							{
								sleep(Math.max(0, updateAfterMillis - dt));
							}
						}
						catch (InterruptedException e)
						{
							break;
						}
					}
				}
			}
			finally
			{
				if (log != null && log.isDebugEnabled())
					log.debug(")run");
				NDC.pop();
				try
				{
					// Frees the per-thread NDC state after the stack has been popped.
					NDC.remove();
				}
				catch (Throwable e)
				{
					log.warn(e);
				}
			}
		}
	}

    /**
     * Records the cause as the fatal error seen by testValid, raises a fatal message under id 6
     * and asks the holder to restart; this method does not call done itself.
     */
    private void shutdownAndReloadServerObject(Throwable e) {
        ExecContext ec = new ExecContext(ServerObjectHolderImpl.getInstance());
        lastFatalException = IXException.createFromThrowable(ec, e);
        serverErrors.notifyFatal(6, "Verify cache and backends failed.", e);
        ServerObjectHolderImpl.getInstance().restart();
    }

	/**
	 * Runs its check every 10 seconds until interrupted. An interrupt during the sleep ends the
	 * thread silently; any other throwable from the check requests a restart and ends it.
	 */
	private class CheckBackendThread extends Thread
	{
		final Runnable checkRunnable;

		CheckBackendThread(String name, Runnable checkRunnable)
		{
			this.setDaemon(true);
			this.setPriority(Thread.MAX_PRIORITY);
			setName(name);
			this.checkRunnable = checkRunnable;
		}

		@Override
		public void run()
		{
			try
			{
				NDC.push(getName());
				try
				{
					while (!isInterrupted()) 
					{
						checkRunnable.run();
						Thread.sleep(10000);
					}
				}
				catch (InterruptedException e)
				{
				}
				catch (Throwable e)
				{
					shutdownAndReloadServerObject(e);
				}
			}
			finally
			{
				NDC.remove();
			}
		}

	}

	/**
	 * Returns true when stopped, so shutdown does not count as a failure. Otherwise it refreshes
	 * the AM status and polls once per second for up to 30 seconds for a client; none means false,
	 * which makes the check thread request a restart. The log shows the time left, e.g. about 18s
	 * twelve seconds in.
	 */
	private boolean checkAM()
	{
		if (log.isDebugEnabled())
			log.debug("checkAM(");
		
		if (isDone())
			return true;

		log.info("Check ELOam connection...");
		boolean ret = true;
		BackendComponentAM myBackendAM = backendComponentAM;
		try
		{
			myBackendAM.updateStatus();

			final long timeout = 30000;
			long t1 = System.currentTimeMillis();

			AMClient amClient = null;
			while (!isDone() && (amClient = myBackendAM.getObject()) == null)
			{
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}

				long t2 = System.currentTimeMillis();
				if (t2 - t1 > timeout) {
					break;
				}

				Thread.sleep(1000);
				log.error("Lost ELOam connection. Reload server object if this problem still persists after " + (timeout - t2 + t1) / 1000 + "s.");

				myBackendAM.updateStatus();
			}

			if (log.isDebugEnabled())
				log.debug("amClient=" + amClient);
			if (amClient == null) {
				ret = false;
			} else if (!isDone()) {
				ensureTicket();
			}
		}
		catch (Throwable e)
		{
			log.error("Failed to check ELOam connection.", e);
			ret = false;
		}

		if (ret)
			log.info("Successfully checked ELOam connection.");

		if (isDone())
		{
			ret = true;
		}
			
		if (log.isDebugEnabled())
			log.debug(")checkAM=" + ret);

		return ret;
	}
	
	/**
	 * Holds up to 10 connections at once and runs a count on objekte for objid=1 on each. The
	 * result is false only when more than 10 s pass during the loop or all 10 attempts fail; one
	 * working connection out of ten is enough. Stopped objects return true.
	 */
	private boolean checkDB()
	{
		if (log.isDebugEnabled())
			log.debug("checkDB(");

		if (isDone())
			return true;

		log.info("Check DB connection...");
		boolean ret = true;

		MultiDB myMultiDB = multiDB;
		DBConnection dbs[] = new DBConnection[10];
		try
		{
			final long timeout = 10000;
			long t1 = System.currentTimeMillis();

			int errorCount = 0;
			boolean isAllocTimeout = false;

			for (int i = 0; i < dbs.length && !isDone(); i++)
			{
				try
				{
					dbs[i] = myMultiDB.allocate("checkDB", null);
					if (dbs[i] == null) {
						errorCount++;
					} else {
						final String table = "objekte";
						final String where = "objid=1";
						dbs[i].selectCount(table, where);
					}

					long t2 = System.currentTimeMillis();
					if (t2 - t1 > timeout)
					{
						log.error("DB connections could not be obtained during " + timeout/1000 + "s.");
						isAllocTimeout = true;
						break;
					}
				}
				catch (SQLException e)
				{
					log.error("DB connection error.", e);
					errorCount++;
				}
			}

			ret = !isAllocTimeout;

			ret = ret && errorCount < 10;
		}
		catch (Throwable e)
		{
			log.error("Failed to check DB connection.", e);
			ret = false;
		}
		finally
		{
			// All held connections are returned together, with null passed for failed or skipped
			// slots.
			for (int i = 0; i < dbs.length; i++)
			{
				myMultiDB.free(dbs[i]);
			}
		}
		if (ret)
			log.info("Successfully checked DB connections.");
		
		if (isDone())
		{
			ret = true;
		}

		if (log.isDebugEnabled())
			log.debug(")checkDB=" + ret);

		return ret;
	}

	/**
	 * Uses the given session's ticket, or the own session's when it is null, then invalidates the
	 * selected cache parts and updates the cache.
	 */
	protected final void updateCache(AMSession sess, int flagsOfInvalidObjects) throws AMException, IXException, DMException, SQLException, IOException
	{
		if (log.isDebugEnabled())
			log.debug("updateCache(");

		try {
			if (sess == null)
				sess = mySession;

			final String ticket = (sess != null ? sess.getTicket() : null);
			serverCache.setTicket(ticket);
			serverCache.invalidate(flagsOfInvalidObjects);
			serverCache.update(false);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")updateCache");
		}
	}

	/**
	 * A null argument keeps the current options.
	 */
	synchronized protected final void setReportOptions(ReportOptions reportOptions)
	{
		if (reportOptions == null)
			return;
		this.reportOptions = reportOptions;
	}

	public CacheInfoForExecContext getCache(ExecContext ec) {
		return serverCache.getCacheInfoForExecContext(ec);
	}

	public void invalidateCache(int flags)
	{
		serverCache.invalidate(flags);
	}

	public void updateCache()
	{
		serverCache.update(false);
	}
	
	public final String getArcName()
	{
		return arcName;
	}
	
	/**
	 * Registers a new IXSession for the AM session; getSession and removeSession later find it by
	 * ticket.
	 */
	public final IXSession addSession(AMSession sess)
	{
		IXSession ixSess = new IXSession(sess,null);
		sessions.add(ixSess);
		return ixSess;
	}

	/**
	 * Unknown tickets are ignored.
	 */
	public final void removeSession(String ticket)
	{
		IXSession sess = sessions.get(ticket);
		if (sess!=null)
		{
			sessions.remove(ticket); 
		}
	}

	public final void detachSession(String ticket)
	{
		sessions.detach(ticket);
	}
	
	/**
	 * Builds a foreign AMSession from AM ticket info, without a password. Returns null when the
	 * ticket is unknown, the user is missing even after invalidating part of the server cache, the
	 * session is not logged in, or the AM throws. Best-before is now plus the ticket lifetime.
	 */
	private final AMSession getSessionFromAM(String ticket) throws IXException
	{	
		AMSession sess = null;
		
		try
		{	
			AMClient am = getAMClient();
			if (log.isDebugEnabled())
				log.debug("query ticket info from AM");
			TicketInfo ticketInfo = am.getTicketInfo(ticket);
			if (ticketInfo==null)
			{
				if (log.isDebugEnabled())
					log.debug("invalid ticket");
				return null;
			}
			if (log.isDebugEnabled())
				log.debug("ticket-user=" + ticketInfo.userId);
			am.updateCacheForUser(ticket, ticketInfo.userId);
						
			sess = new AMSession();
			sess.setForeignSession(true);
			sess.amClient = am;
			
			LoginInfo loginInfo = new LoginInfo();
			sess.setLoginInfo(loginInfo);
			loginInfo.ticket = ticket;
			loginInfo.ticketInfo = ticketInfo;
			loginInfo.ticketDuration = ticketInfo.validSeconds;
			
			loginInfo.user = am.getUsers().getUserEff(ticketInfo.userId); 
			if (loginInfo.user==null)
			{
				if (log.isDebugEnabled())
					log.debug("user not found, update cache");
				invalidateCache(64);
				loginInfo.user = am.getUsers().getUserEff(ticketInfo.userId); 
				if (loginInfo.user==null)
				{
					if (log.isDebugEnabled())
						log.debug("user not found");
					return null;
				}
			}
			if (log.isDebugEnabled())
				log.debug("ticket-user-name="+loginInfo.user.getName());
			sess.setAuthName(loginInfo.user.getName());
			sess.setMachineName("UNKNOWN");
			
			Date dtNow = new Date();
			sess.setTicketBestBefore(new Date(dtNow.getTime() + sess.getTicketLifetime() * 1000L));
			if (log.isDebugEnabled())
				log.debug("lifetime="+sess.getTicketLifetime()+", best before="+sess.getTicketBestBefore());

			boolean isValid = sess.isLogin();
			if (log.isDebugEnabled())
				log.debug("valid="+isValid);
			if (!isValid) return null;
		}
		catch (AMException e)
		{
			if (log.isDebugEnabled())
				log.debug("am-exception "+e.toString());
			return null;
		}

		return sess;
	}

	public ArrayList<SessionInfo> getSessionManageInfos()
	{
		return sessions.getSessionInfos();
	}
	
	/**
	 * Throws not-found with the ticket as argument when the caller's ticket has no registered
	 * session; unlike getSession it consults neither the AM nor the own session.
	 */
	public String getPWDFromSessions(ExecContext ec) throws IXException
	{
		String ticket = ec.ci.getTicket();
		IXSessions ixSessions = sessions;
		IXSession ixSession = ixSessions.get(ticket);
		if (ixSession==null)
		{
			throw IXException.createNotFound(ec, 3009, new Object[]{ticket}, null);
		}
		AMSession amSession = ixSession.sess;
		return amSession.getAuthPwd();
	}

	public String getUserFromSessions(ExecContext ec) throws IXException
	{
		String ticket = ec.ci.getTicket();
		IXSessions ixSessions = sessions;
		IXSession ixSession = ixSessions.get(ticket);
		if (ixSession==null)
		{
			throw IXException.createNotFound(ec, 3008, new Object[]{ticket}, null).dump();
		}
		AMSession amSession = ixSession.sess;
		return amSession.getAuthName();
	}

	/**
	 * Looks the ticket up in the registered sessions, then compares it with the own session, then
	 * asks the AM when options bit 1 is set. A session found but no longer logged in is removed,
	 * so callers get either a logged-in session or null.
	 */
	public final IXSession getSession(String ticket, int options) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("getSession(ticket="+ticket+", options="+options);
		
		IXSession sess = sessions.get(ticket);

		if (sess==null && ticket.equals(mySession.getTicket())) {
			sess = new IXSession(mySession, null);
		}
		
		// options bit 1: look up unknown ticket at AM, bit 2: register the found session
		if (sess==null && ((options&1)!=0))
		{
			if (log.isDebugEnabled())
				log.debug("ticket not found");
			AMSession ams = getSessionFromAM(ticket);
			if (ams!=null)
			{
				// A registered session gets its ticket extended and default client app values; if
				// that throws, null is returned.
				if ((options&2)!=0)
				{
					sess = addSession(ams);
					try
					{
						AMClient amClient = backendComponentAM.getObject();
						amClient.extendTicketLifetime(sess.sess);
						sess.getOptionsIntern().setClientAppType("WCLB");
						sess.getOptionsIntern().setClientAppName("UNKNOWN");
						sess.getOptionsIntern().setClientAppVersion("0.0");
					}
					catch (Throwable e)
					{
						if (log.isInfoEnabled())
							log.info("Cannot extend ticket lifetime, session="+sess);
						sess = null;	
					}
				}
				else
				{
					sess = new IXSession(ams,null);
				}
			}
		}

		if (sess==null || sess.sess==null)
		{
			if (log.isDebugEnabled())
				log.debug("unknown ticket="+ticket);
			sess = null;
		}
		else
		if (!sess.sess.isLogin())
		{
			sessions.remove(ticket);
			if (log.isDebugEnabled())
				log.debug("invalid or expired ticket="+ticket);
			sess = null;
		}

		if (log.isDebugEnabled())
			log.debug(")getSession, user="+sess);

		return sess;
	}
		
	/**
	 * Test helper: with bWaitUntilExpired it polls every second for up to twice the update period,
	 * 20 seconds and so up to 21 checks, until the update thread has removed the session.
	 */
	public final boolean testAdapterCheckIsSession(String ticket, boolean bWaitUntilExpired)
	{
		boolean isSess = sessions.get(ticket)!=null;
		if (bWaitUntilExpired && isSess)
		{
			long maxSleepMillis = 2 * updateThread.updateAfterMillis;
			long sleepMillis = 0L;
			while (sleepMillis<=maxSleepMillis)
			{
				isSess = sessions.get(ticket)!=null;
				if (!isSess)
					break;
				try
				{
					Thread.sleep(1000);
				}
				catch (InterruptedException e)
				{
					log.debug(e);
				}
				sleepMillis += 1000L;
			}
		}
		return isSess;
	}
	
	public final int getNbOfLazyObjects()
	{
		return lazyWriter!=null ? lazyWriter.getNbOfObjs() : 0;
	}
	
	/**
	 * Reads the field once into a local so the null check and the lock use the same map.
	 */
	public final int getNbOfSearches()
	{
		int ret = 0;
		Map<String,FindResultIds> searches = this.searches;
		if (searches!=null)
		{
			synchronized (searches)
			{
				ret = searches.size();
			}
		}
		return ret;
	}
	
	public final int getNbOfSessions()
	{
		return sessions!=null ? sessions.size() : 0;
	}
	
	/**
	 * Registers a new search under a fresh GUID with the current searchLifetime; it stays until
	 * removeSearch, removeSeachesOfTicket or the expiry cleanup removes it.
	 */
	public final FindResultIds newSearch(ExecContext ec, String className, Object findInfo) throws IXException
	{
		String sid = GUID.create();
		String ticket = (ec!=null && ec.ci!=null ? ec.ci.getTicket() : "");
		FindResultIds fr = new FindResultIds(ticket, sid, className, searchLifetime, ec.getUserName(), ec.getSession().sess.getMachineName(), findInfo);
		synchronized (searches)
		{
			searches.put(sid, fr);
		}
		return fr;
	}

	/**
	 * touch is called after the map lock has been released.
	 */
	public final FindResultIds getSearch(String sid)
	{
		FindResultIds fr = null;
		synchronized (searches)
		{
			fr = searches.get(sid);
		}
		if (fr!=null)
		{
			fr.touch();
		}
		return fr;
	}
	
	/**
	 * Closes the removed search's results while still holding the map lock.
	 */
	public final FindResultIds removeSearch(String sid)
	{
		FindResultIds fr;
		synchronized (searches)
		{
			fr = searches.remove(sid);
			if (log.isDebugEnabled())
				log.debug("remove search, sid="+sid+", fr="+fr);
			if (fr!=null)
			{
				fr.findClose();
			}
		}
		return fr;
	}

	/**
	 * Removes every search opened with the ticket; unlike removeSearch it does not call findClose
	 * on them.
	 */
	public void removeSeachesOfTicket(String ticket) {
		synchronized (searches) {
			ArrayList<String> searchIdsToRemove = new ArrayList<String>();
			for(String sid : searches.keySet()) {
				FindResultIds fr = searches.get(sid);
				if(fr.getTicket().equals(ticket)) {
					searchIdsToRemove.add(sid);
				}
			}
			for(String sid : searchIdsToRemove) {
				searches.remove(sid);
				if(log.isDebugEnabled()) {
					log.debug("remove search, sid="+sid);
				}
			}
		}
	}
	
	/**
	 * Reports the configured DB connection count.
	 */
	public final int getNbOfFindWorkerThreads()
	{
		return multiDB.params.multiNbOfDBs;
	}

	/**
	 * Returns the next attempt number after sleeping retryLockSleepTime, or -1 when count has
	 * reached retryLockCount or the sleep was interrupted. With the values here, count 0 gives 1
	 * and count 1 gives -1.
	 */
	public final int retryLock(ResourceBundle res, int count) throws IXException
	{
		if (count>=retryLockCount)
			return -1;
		try
		{
			Thread.sleep(retryLockSleepTime);
		}
		catch (InterruptedException e)
		{
			return -1;
		}
		return count+1;
	}

	/**
	 * Checks in order a recorded fatal error, the stopped state, which records a generic error so
	 * later calls fail on the first check, and AM availability. The AM error is not recorded, so
	 * calls pass again once the AM client is back.
	 */
	public final void testValid() throws IXException
	{
		if (lastFatalException!=null) {
			IXException.throwAs(null, lastFatalException);
		}
		
		if (isDone())
		{
			lastFatalException = IXException.createServerError("", 1000, null, null);
			IXException.throwAs(null, lastFatalException);
		}
		
		if (backendComponentAM != null)
		{
			AMClient amClient = backendComponentAM.getObject();
			if(amClient == null) {
				throw IXException.createServerError("", 1000, null, null);
			}
		}
	}

	/**
	 * Does nothing once stopped.
	 */
	public final void stopOnFatalException(Throwable e)
	{
		if (isDone())
		{
			return;
		}
		
		String msg = "Stop due to fatal error";
		log.error(msg, e);
		serverErrors.notifyFatal(6, msg, e);
		
		// Only the first fatal error is kept. When init fails, initThread is still set, because it
		// is cleared only on success. If init itself is the current thread, done() does not wait
		// for its own thread.
		if (lastFatalException==null)
		{
			lastFatalException = e;
		}
		done();
	}
	

	public static String getVersion()
	{
		return version.getVersion();
	}
	
	public static String getIntVersion()
	{
		return version.getIntVersion();
	}
	
	/**
	 * Only the first call creates the version; later search paths are ignored.
	 */
	public static void initVersion(String additionalSearchPath)
	{
		if (version==null)
			version = new Version("de.brivetor.ix", additionalSearchPath);
	}
	
	public final boolean isDirectAccessToDMStatic()
	{
		return directAccessToDM || isRunningEmbedded();
	}
	
	private final void setDirectAccessToDMStatic(boolean v)
	{
		directAccessToDM = v;
	}
	
	/**
	 * Returns the current AM client, or null, whatever wfdummy is; it does not call testValid.
	 */
	public final AMClient getAM(boolean wfdummy)
	{
		AMClient amClient;
		if (wfdummy)
		{
			amClient = backendComponentAM.getObject();
		}
		else
		{
			amClient = backendComponentAM.getObject();
		}
		
		return amClient;
	}
	

	public final File getConfigDir()
	{
		return configDir;
	}
	
	public final long getSmallDocumentSize() 
	{
		return smallDocumentSize;
	}

	/**
	 * A value of 0 means unset and gives 600 seconds.
	 */
	public final int getDocumentUrlLifetimeSeconds() 
	{
		return documentUrlLifetimeSeconds != 0 ? documentUrlLifetimeSeconds : 10*60;
	}
	
	public final boolean isTestAdapterEnabled()
	{
		return testAdapterEnabled;
	}

	/**
	 * Gives the lazy writer connections from the pool, with a fresh context each time; allocation
	 * failures become IllegalStateException carrying only the message text, and errors while
	 * freeing are logged.
	 */
	public class MyLazyWriter extends LazyWriter
    {
        MultiDB multiDB;

        MyLazyWriter(MultiDB multiDB)
        {
            this.multiDB = multiDB;
        }

        @Override
        public DBConnection allocateDB()
        {
            try
            {
                return multiDB.allocate("LazyWriter", new DBContext());
            }
            catch (Exception ex)
            {
                throw new IllegalStateException(ex.toString());
            }
        }

        @Override
        public void freeDB(DBConnection db)
        {
            if (!(db instanceof DB))
                throw new IllegalArgumentException("db must be of type DB");

            try
            {
                multiDB.free(db);
            }
            catch (Exception e)
            {
                log.error("Error in MyLazyWriter .freeDB", e);
            }
        }
    }

    public boolean isRunningEmbedded()
    {
        return runningEmbedded;
    }

    /**
     * Snapshot of one search for management lists, taken from its FindResultIds when constructed.
     */
    public static class ManageSearchesInfo implements Comparable<ManageSearchesInfo>
	{
		public String		userName;
		public String		machineName;
		public String		searchId;
		public String		threadName;
		public Object		findInfo;
		public String		bestBefore;
		public boolean		isExpired;
		public int nbOfResults;
		public boolean isFinished;

		public ManageSearchesInfo(FindResultIds fr)
		{
			userName = fr.userName;
			machineName = fr.machineName;
			searchId = fr.searchId;
			threadName = fr.threadName;
			findInfo = fr.findInfo;
			bestBefore = new TimeStamp(fr.getBestBefore()).toString();
			isExpired = fr.isExpired();
			nbOfResults = fr.getIdsGuids().length;
			isFinished = fr.finished;
		}
		
		/**
		 * Orders by the bestBefore strings in descending order, then case-insensitively by user,
		 * machine and search id.
		 */
		public int compareTo(ManageSearchesInfo o)
		{
			int n;
	
			n = -bestBefore.compareTo(o.bestBefore);
			if (n != 0)
				return n;
			
			n = userName.compareToIgnoreCase(o.userName);
			if (n != 0)
				return n;
			
			n = machineName.compareToIgnoreCase(o.machineName);
			if (n != 0)
				return n;
			
			n = searchId.compareToIgnoreCase(o.searchId);
			if (n != 0)
				return n;
			
			return n;
		}
	}
	
	/**
	 * Builds the snapshots under the map lock and sorts them after releasing it.
	 */
	public ArrayList<ManageSearchesInfo> getManageSearchesInfo() 
	{
		ArrayList<ManageSearchesInfo> arr = new ArrayList<ManageSearchesInfo>();
		if (searches!=null)
		{
			synchronized (searches)
			{
				arr.ensureCapacity(searches.size());
				for (FindResultIds fr : searches.values())
				{
					arr.add(new ManageSearchesInfo(fr));
				}
			}
		}
		
		Collections.sort(arr);
		return arr;
	}

	public String getDocUrlBase() 
	{
		return docUrlBase;
	}

	public String getIxUrlBase() 
	{
		return ixUrlBase;
	}

	public String getIxUrlBaseDefault()
	{
		return ixUrlBaseDefault;
	}
	
	/**
	 * Ensures administration folders, default activity projects and, with the test adapter,
	 * standard masks, then checks columns and sets the preview and fulltext flags. Any throwable
	 * becomes a server error carrying its text, which stops init.
	 */
	private void updateDatabase() throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("updateDatabase(");
		
		DB db = null;
		
		log.info("Update database");
		try
		{
			db = allocateDB("UpdateDatabase", "UpdateDatabase", null, null);
		
			SordDBHelper.enusureAdministrationFoldersExists(db, getInstanceName());
			
			ActivityProjectDBHelper.ensureDefaultActivityProjects(db);

			if (isTestAdapterEnabled()) {
				DocMaskDBHelper.ensureStandardMasksExist(db);
			}
			
			{
				// Applied on every start: a row with linetype 3005 becomes 5, and rows below 3000
				// are left alone.
				DBWhere where = new DBWhere(db);
				where.add("update masklines set linetype=linetype-3000 where linetype>=3000");
				db.execute(where);
			}			
			
			// These three columns are mandatory; without any one of them init stops and asks for a
			// database update.
			if (!db.schema().existColumn("elodmdocs", "extorig") 
			 || !db.schema().existColumn("elodmdocs", "docsizeorig")
			 || !db.schema().existColumn("elodmdocs", "cryptno"))
			{
				throw new IllegalStateException("Missing columns extorig, docsizeorig, cryptno in elodmdocs. Database update required. ");
			}
			

			{
				previewColumnsAvail = db.schema().existColumn("elodmdocs", "previewsize") 
										&& db.schema().existColumn("elodmdocs", "previewext");
				
				String msg = "Preview columns available="+previewColumnsAvail;
				log.info(msg);
			}
		
			{
				fulltextContentFromDM = db.schema().existColumn("elodmdocs", "ftsize") 
									&& db.schema().existColumn("elodmdocs", "fttstamp");

				if (log.isInfoEnabled())
					log.info("Fulltext content from DM="+fulltextContentFromDM);
			}
			
			UpdateDatabase7.updateDB(db);
			UpdateDatabase8.updateDB(db);
		}
		catch (Throwable e)
		{
			IXException _e = IXException.createServerError("", 1000, null, e.toString());
			_e.dump();
			throw _e;
		}
		finally
		{
			try
			{
				freeDB(db);
			}
			catch (Exception e)
			{
				log.debug(e);
			}
		}
		
		if (log.isDebugEnabled())
			log.debug(")updateDatabase");
	}
	
	/**
	 * Encrypts with RSA, or decrypts; a value that contains the hex marker has that many leading
	 * characters removed and is decoded as hex.
	 */
	public String cryptString(String s, boolean encrNotDecr) throws IXException
	{
		if (encrNotDecr)
		{
			return rsaEncryption.encryptString(s);
		}
		else
		{
			boolean hex = s.indexOf(ENCRYPTED_PASSWORD_PREFIX_HEX)>=0;
			if (hex)
				s = s.substring(ENCRYPTED_PASSWORD_PREFIX_HEX.length());
					
			return rsaEncryption.decryptString(s, hex);
		}
	}
	
    private static final String ENCRYPTED_PASSWORD_PREFIX = "##RSA##";
	private static final String ENCRYPTED_PASSWORD_PREFIX_HEX = "##HEX##";
    
    public boolean isEncryptedPassword(String s)
    {
    	return s!=null && s.startsWith(ENCRYPTED_PASSWORD_PREFIX);
    }
    
    /**
     * Values without the RSA prefix are returned unchanged. Example: ##RSA####HEX##abc loses
     * ##RSA##, then ##HEX##, and abc is decrypted as hex.
     */
    public String decryptPassword(String passwordToDecrypt) throws IXException
    {
    	if (log.isDebugEnabled())
    		log.debug("decryptPassword(");
    	
    	String s = passwordToDecrypt;
    	boolean isEncr = isEncryptedPassword(s);
    	if (log.isDebugEnabled())
    		log.debug("isEncr="+isEncr);
    	
    	if (isEncr)
    	{
    		s = s.substring(ENCRYPTED_PASSWORD_PREFIX.length());
    		s = cryptString(s, false);
    	}
    	
    	if (log.isDebugEnabled())
    		log.debug(")decryptPassword");
    	
    	return s;
    }

	public String getPublicEncrKey(boolean X509, boolean hex)
	{
		return rsaEncryption.publicKeyToString(X509, hex);
	}

	public MimeMapper getMimeMapper() {
		return mimeMapper;
	}

	public FindThreads getFindThreads()
	{
		return findThreads;
	}
	
	public BackgroundThreadExecutor getBackgThreads()
	{
		return backgThreads;
	}
	
	public ExecAll getExecAll()
	{
		return execAll;
	}

	public ServerEvents getServerEvents()
	{
		return serverEvents;
	}

	/**
	 * Script names are lowercased, trimmed and given a .js ending, e.g. "Foo, bar.JS" becomes
	 * foo.js and bar.js. Needs the config dir, the own session and the DM and AM clients from
	 * earlier init steps.
	 */
	protected void initServerEvents() throws IXException, RemoteException, AMException
	{
		if (log.isDebugEnabled())
			log.debug("initServerEvents(");
		
		DB db = null;
		try
		{
			if (log.isInfoEnabled())
				log.info("Initialize server events");

			if (log.isDebugEnabled())
				log.debug("get names of scripts to debug");
			Collection<String> scriptsToDebug = new HashSet<String>();
			
			String envList = envProps.get("scriptsToDebug");
			if (log.isDebugEnabled())
				log.debug("script names from config="+envList);
			
			if (envList!=null)
			{
				String scriptNames[] = envList.split(",");

				for (String s : scriptNames)
				{
					s = s.toLowerCase().trim();
					if (s.length()!=0)
					{
						if (!s.endsWith(".js"))
							s = s + ".js";
						scriptsToDebug.add(s);
					}
				}
			}

			if (log.isInfoEnabled())
				log.info("scriptsToDebug="+scriptsToDebug);

			serverEvents = new ServerEvents(
					instanceName, 
					getConfigDir(),
					envProps.getInt("maxScriptThreads", 20),
					scriptsToDebug);
			
			if (log.isDebugEnabled())
				log.debug("get constants ...");
			ExecContext ec = null;
			try
			{
				ServerObjectHolder sih = new ServerObjectHolder()
				{
					@Override
					public ServerObject getServerObject()
					{
						return ServerObject.this;
					}
				};
				
				// A temporary context bound to this object is used only to read the constants and
				// is released in finally.
				ec = ExecContext.getInstanceForIXSession(sih, null, null);
				
				IXServicePortC CONST = IXConst.getConstants(ec);
				if (log.isDebugEnabled())
					log.debug("get constants OK");
				
				serverEvents.setIndexServerInterface(ix, CONST);
			}
			finally
			{
				if (ec!=null)
					ec.done();
			}

			if (log.isDebugEnabled())
				log.debug("init server events...");
			{
				db = allocateDB("init server scripts", null, null, null);
				
				String ticket = getIxSession().sess.getTicket();
				DMClient dm = getDMClient();
				AMClient am = getAMClient();
				serverEvents.init(ticket, db, am, dm, serverErrors);
				
				if (log.isDebugEnabled())
					log.debug("init server events OK");
			}
		}
		finally
		{
			if (db!=null)
				freeDB(db);
		}
		
		if (log.isDebugEnabled())
			log.debug(")initServerEvents");
	}

	/**
	 * Builds a context bound to this object and hands it to execOcr.init.
	 */
	private void initOcr() throws IXException 
	{
		if (log.isDebugEnabled())
			log.debug("initOcr(");

		ServerObjectHolder sih = new ServerObjectHolder()
		{
			@Override
			public ServerObject getServerObject()
			{
				return ServerObject.this;
			}
		};
		ExecContext ec = ExecContext.getInstanceForIXSession(sih, null, null);
		getExecAll().execOcr.init(ec);
		
		if (log.isDebugEnabled())
			log.debug(")initOcr");
	}
	
	public IXServicePortIF ix()
	{
		return ix;
	}

	public EloixAutoWSFactory getEloixAutoClient()
	{
		return eloixAutoWSClient;
	}

	/**
	 * Lists every system property at debug level and three of them at info level.
	 */
	private static void printSystemProperties() throws IOException
	{
		if (log.isDebugEnabled()) {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			PrintWriter pr = new PrintWriter(os);
			System.getProperties().list(pr);
			pr.close();
			os.close();
			String msg = new String(os.toByteArray());
			log.debug(msg);
		}

		if (log.isInfoEnabled())
		{
			log.info("java.version="+System.getProperty("java.version"));
			log.info("java.home="+System.getProperty("java.home"));
			log.info("os.name="+System.getProperty("os.name"));
		}
	}

	/**
	 * Both options are required; a URL without eloixauto.aspx only causes a warning and is still
	 * used.
	 */
	private void initEloixAuto()
	{
		String eloixAutoUrl = envProps.get("eloixAutoWebServiceUrl");
		String ixUrl = envProps.get("eloixAutoIxUrl");
		
		if (   eloixAutoUrl==null
			|| eloixAutoUrl.length()==0
			|| ixUrl==null
			|| ixUrl.length()==0)
		{
			log.info("VBScripts cannot be executed because the configuration options eloixAutoWebServiceUrl and/or eloixAutoIxUrl are missed.");
			return;
		}

		if (eloixAutoUrl.indexOf("eloixauto.aspx") < 0)
		{
			log.warn("Option eloixAutoWebServiceUrl is probably not an URL to EloixAutoWS, because it does not contain \"eloixauto.aspx\".");
		}
		
		eloixAutoWSClient = new EloixAutoWSFactory(eloixAutoUrl, ixUrl);
		log.info("EloixAuto initialized");
	}

	public String getInstanceName()
	{
		return instanceName;
	}

	public boolean isPreviewColumnsAvail()
	{
		return previewColumnsAvail;
	}
	
	/**
	 * Returns null when intraFind is not configured, even with throwEx; throws a temporary problem
	 * only when it is configured but has no object.
	 */
	public IIntraFind getIntraFind(ExecContext ec, boolean throwEx) throws IXException
	{
		if (intraFind==null)
			return null;
		
		IIntraFind elois = intraFind.getObject();
		if (elois==null && throwEx)
		{
			log.error("ELOis is not available.");
			throw IXException.createTempProblem(ec, 2002, null, null);
		}
		return elois;
	}
	
	public boolean isUseIntraFind()
	{
		return intraFind!=null;
	}
	
	public ServerObjectErrors getServerErrors()
	{
		return serverErrors;
	}
	
	public ServerObjectStatus getStatus()
	{
		ServerObjectStatus status = new ServerObjectStatus();
		status.init(this);
		return status;
	}
	
	/**
	 * RUNNING with any recorded server error item is reported as RUNNING_WITH_PROBLEMS.
	 */
	public InitState getInitState()
	{
		InitState s = initState;
		if (s==InitState.RUNNING && serverErrors.copyItems().size()!=0)
		{
			s = InitState.RUNNING_WITH_PROBLEMS;
		}
		return s;
	}

	public boolean isFulltextContentFromDM()
	{
		return fulltextContentFromDM;
	}

	public ManageMethodInfos getCurrentMethodInfos() {
		return currentMethods;
	}
	
	public ArrayList<ManageMethodInfo> getCurrentMethodInfosList()
	{
		return currentMethods.getList(sessions);
	}

	/**
	 * Sets the own ticket on the event busses on every call; throws a server error before init
	 * created them or after done.
	 */
	public EventBusses getEventBusses() throws IXException
	{
		if (eventBusses==null)
		{
			IXException _e = IXException.createServerError("", 1000, null, null);
			throw _e;
		}
		eventBusses.setMySessionTicket(mySession.getTicket());
		return eventBusses;
	}

	public List<IXClient2> getOtherPrivateIndexServers()
	{
		return otherIXs;
	}
	
	public UserObjsInWF getUserObjsInWF()
	{
		return userObjsInWF;
	}
	
	public OcrWorkers getOcrWorkers()
	{
		return ocrWorkers;
	}

	public AesEncryption getAesEncryption()
	{
		return aes;
	}

	public boolean isDocServerEnabled() {
		return docServerEnabled;
	}

	/**
	 * Only acts when the ticket is nearly expired: extends it, notifies the write counter on its
	 * own connection, logging any error, and replaces the session's user with current AM data.
	 * Returns false only when extending or the user refresh threw.
	 */
	public boolean maybeExtendSessionLifetime(IXSession sess) 
	{
		boolean succ = true;
		if (sess.isTicketNearlyExpired())
		{
			if (log.isDebugEnabled())
				log.debug("send alive for ticket="+sess.sess.getTicket());
			
			try
			{				
				String ticket = sess.sess.getTicket();
				AMClient am = getAMClient();
				am.extendTicketLifetime(sess.sess);
				
				if (log.isInfoEnabled())
					log.info("Extended ticket lifetime and update permissions, session="+sess);
	
				DB db = null;
				try
				{
					db = allocateDB("IXSessions", ticket, null, null);
					sess.notifyWriteCounter(am, db);
				} catch (Exception ignored) {
					log.error("Notify write counter failed");
				} finally {
					if (db!=null)
					{
						try { freeDB(db); } catch (Exception ignored) {}
					}
				}
				
				TicketInfo ticketInfo = am.getTicketInfo(ticket);
				am.updateCacheForUser(ticket, ticketInfo.userId);
				
				UserInfo uiOld = sess.sess.getUser();
				UserInfo uiNew = am.getUsers().getUserEff(ticketInfo.userId);
				if (uiNew!=null)
				{
					if (log.isInfoEnabled())
						log.info(String.format("Update user=%s, uiNew.flags=%d, uiOld.flags=%d, " +
								"uiNew.flags2=%d, uiOld.flags2=%d, " +
								"uiNew.groups=%s, uiOld.groups=%s",
								uiNew,
								uiNew.getFlags(),
								uiOld.getFlags(),
								uiNew.getFlags2(),
								uiOld.getFlags2(),
								Arrays.toString(uiNew.getGroupList()),
								Arrays.toString(uiOld.getGroupList())
						));
					
					sess.sess.setUser(uiNew);
				}
			}
			catch (Exception e)
			{
				log.info("Extending ticket lifetime failed for session="+sess);
				succ = false;
			}
		}
		return succ;
	}

	public long getStartingTime()
	{
		return startingTime;
	}
	
	/**
	 * Sends a cache invalidation for one workflow id to one other server; the latch is counted
	 * down in every case so the waiter is released even on failure.
	 */
	private class InvalidateCacheJob implements Runnable
	{
		private IXClient2 otherIx;
		private int flowId;
		private ClientInfo ci;
		private CountDownLatch cdl;
		
		InvalidateCacheJob(IXClient2 otherIx, ClientInfo ci, int flowId, CountDownLatch cdl)
		{
			this.otherIx = otherIx;
			this.ci = ci;
			this.flowId = flowId;
			this.cdl = cdl;
		}
		
		@Override 
		public void run()
		{
			try
			{
				InvalidateCacheInfo info = new InvalidateCacheInfo();
				info.setFlags(66560);
				info.setId(flowId);
				log.info("Send invalidateCache to ELOix at url="+otherIx.getEndpointUrl());
				if (!otherIx.ensureValid()) {
					throw new IOException("ELOix at url=" + otherIx.getEndpointUrl() + " marked invalid.");
				}
				
				otherIx.ix.invalidateCache2(ci, info);
				log.info("OK");
			} catch (Exception e) {
				log.warn("Failed to notify ELOix at url=" + otherIx.getEndpointUrl() + " about the modified active workflow with wf.id=" + flowId, e);
			} finally {
				cdl.countDown();
			}
		}
	}
	
	/**
	 * Called by the workflow cache on update or removal; notify runs one job per other server on
	 * the background executor and waits up to 10 seconds. With no other servers the latch starts
	 * at 0 and the wait returns at once.
	 */
	private class WFCacheListener implements Cache.Listener<WFDiagramDBHelper>
	{
		private void notify(int flowId)
		{
			String ticket = getIxSession().sess.getTicket();
			ClientInfo ci = new ClientInfo();
			ci.setTicket(ticket);
			
			// Copies the list so the latch count matches the jobs even if the list changes
			// meanwhile.
			ArrayList<IXClient2> otherIXs = new ArrayList<>(getOtherPrivateIndexServers());
			CountDownLatch cdl = new CountDownLatch(otherIXs.size());
			
			for (IXClient2 otherIx : otherIXs) {
				getBackgThreads().execute(new InvalidateCacheJob(otherIx, ci, flowId, cdl));
			}
			
			try
			{
				long t1 = System.currentTimeMillis();
				cdl.await(10, TimeUnit.SECONDS);
				long t2 = System.currentTimeMillis();
				if (t2 - t1 > 10000) {
					log.warn("Failed to notify all ELOix instances about the modified active workflow with wf.id=" + flowId + ", timeout after " + (t2 - t1) / 1000 + "s.");
				}
			}
			catch (InterruptedException e)
			{
				log.warn("Failed to notify all ELOix instances about the modified active workflow with wf.id=" + flowId, e);
			}
		}
		
		@Override
		public void onUpdate(WFDiagramDBHelper obj)
		{
			notify(obj.getValue().getId());
		}
		
		@Override
		public void onRemove(int id)
		{
			notify(id);
		}
	}

	public boolean isSqlJoinPreferred() 
	{
		return sqlJoinPreferred;
	}
	
	public long getRequestCounter()
	{
		return requestCounter.get();
	}
	
	public long incrementRequestCounter()
	{
		return requestCounter.incrementAndGet();
	}
	
	/**
	 * STOPPED is set at the start of doneSync, so this turns true before the workers have finished
	 * stopping.
	 */
	public boolean isDone()
	{
		return initState == InitState.STOPPED;
	}
}
