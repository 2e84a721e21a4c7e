package de.brivetor.ix.db;

import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.exception.ErrorListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

/**
 * Manages multiple DB connections in a pool.
 */
public class MultiDB implements DBAlloc {
	private static Log log = LogFactory.getLog(MultiDB.class);

	private static String DEBUG_NAME_PREFIX_FREE_DB = "--";

	/** Max idle time for a connection */
	private static long MAX_IDLE_TIME = 120000;

	/** List of free DB connections */
	private List<DBConnection> m_lstFreeDBs;

	/** List of used DB connections */
	private List<DBConnection> m_lstInUse;
	
	/** Datenbankparameter fuer MultiDB **/
	public DBParams params = null;
	
	/** DB-Connection-Factory **/
	private DBConnectionFactory dbFact = null;

	/** Is disconnect requested ? */
	private boolean autoDisconnect;

	/** Thread to disconnect idle DB connections */
	private DiscIdleThread disconnectIdleThread;

	private static int instCount;
	
	private ErrorListener serverErrors;
	
	/** Cache for Column lengths after first connect so it is avoided to read PSKeys to evaluate this
	 * cache is written into each connection before connect()
	 */
	private Map<String, ColumnProperties> cachedColumnLengths; 

	public MultiDB(DBParams params, DBConnectionFactory dbFact, ErrorListener serverErrors) {
		this.params = params;
		this.dbFact = dbFact;
		this.serverErrors = serverErrors;

		m_lstFreeDBs = new ArrayList<DBConnection>(params.multiNbOfDBs);
		m_lstInUse = new ArrayList<DBConnection>(params.multiNbOfDBs);

		// the regular check for old connections
		disconnectIdleThread = new DiscIdleThread();
		disconnectIdleThread.setDaemon(true);
		disconnectIdleThread.start();
	}

	@Override
	public void onAllocated(DBConnection db, Object octxt) throws SQLException {
	}

	/**
	 * Used internally to find a DB object. If none could be found and the max.
	 * number of DBs has not been reached, a new DB object will be
	 * allocated and returned.
	 */
	private final DBConnection internalAllocate(String debugName, Object octxt) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("internalAllocate(" + debugName);

		if( m_lstFreeDBs == null )
			return null;
		
		// done() was called
		if (autoDisconnect) {
			throw new SQLException("MultiDB already shut down.");
		}

		DBConnection db = null;
		int nbOfFreeDBs = 0;
		int nbOfUsedDBs = 0;

		synchronized (this) {
			nbOfFreeDBs = m_lstFreeDBs.size();
			nbOfUsedDBs = m_lstInUse.size();

			// check for available connection
			// is this connection up? the connection could be open or closed
			// (e.g. db server restarted)
			if (nbOfFreeDBs != 0) {
				// A free connection that is no longer connected is taken off the free list and is
				// kept in the used list while it reconnects.
				db = m_lstFreeDBs.remove(nbOfFreeDBs - 1); // removing the last one is cheap
				if (log.isDebugEnabled())
					log.debug("found connected, dbid=" + db.dbId + ", archive="
							+ ((db.m_Params != null ) ? db.m_Params.arcName : null));
				if (db.isConnected()) {
					db.debugName = debugName;
					// if connected, mark it as in use
					m_lstInUse.add(db);
				}
			}

			// if db is null, then there is still a possibility to add a new connection within the limits
			if (db == null && params.multiNbOfDBs > nbOfFreeDBs + nbOfUsedDBs) {
				db = dbFact.createDBConnection();
				db.m_Params = params;
				db.debugName = DEBUG_NAME_PREFIX_FREE_DB + "new";
				if (log.isDebugEnabled())
					log.debug("create new DBConnection and connect, dbid=" + db.dbId );
			}
			// a connection that still has to connect already counts as used
			if (db != null && !db.isConnected()) {
				m_lstInUse.add(db);
			}
		}
		
		if( db == null ){
			// no free one and max. reached
		} else if( db.isConnected() ){
			// found a connected one in queue of free
		} else {
			// db is not connected so connect now outside synchronized block
			db.setColumnLengths(cachedColumnLengths);
			boolean connected = false;
			try {
				db.connect();
				connected = true;
			} finally {
				if (!connected) {
					synchronized (this) {
						m_lstInUse.remove(db);
					}
				}
			}
			cachedColumnLengths = db.getColumnLengths();
			// check debugname
			if( !db.debugName.startsWith(DEBUG_NAME_PREFIX_FREE_DB) ){
				log.error("DBConnection connection not properly released, debugName=" + db.debugName);
			}
			db.debugName=debugName;
		}

		if(log.isDebugEnabled())
			log.debug(")internalAllocate, " + (db != null ? "dbid=" + db.dbId + ", debugName=" + db.debugName : "db=null"));

		return db;
	}

	/**
	 * Closes all connections to the DB. Connections that
	 * happen to be in use, will be reconnected after they have been freed.
	 */
	public final synchronized void disconnectAll() {
		Iterator<DBConnection> it = m_lstFreeDBs.iterator();
		while (it.hasNext()) {
			DBConnection db = it.next();
			db.disconnect();
			it.remove();
		}
		
		Iterator<DBConnection> inUseIt = m_lstInUse.iterator();
		while (inUseIt.hasNext()) {
			DBConnection db = inUseIt.next();
			// Connections in use cannot be closed now; the flag makes internalFree disconnect them
			// when they are returned.
			db.setAutoReconnect();
		}
		cachedColumnLengths = null;
	}

	public void free(DBConnection dbFree) {
		if (dbFree == null)
			return;

		if (log.isDebugEnabled())
			log.debug("free(dbid=" + dbFree.dbId + ", debugName=" + dbFree.debugName);

		// Transactions still open?
		boolean disconnectDB = false;
		if (dbFree.getNbOfNestedTransactions() != 0) {
			log.error("DBConnection.free(): " + dbFree.debugName + " close transations="
					+ dbFree.getNbOfNestedTransactions());
			// At most 100 endTransaction calls, so a counter that never reaches zero cannot loop
			// forever.
			for( int i=0; dbFree.getNbOfNestedTransactions() > 0 && i < 100; i++){
				dbFree.endTransaction();
			}
			disconnectDB = true;
		} else
		// last exception ?
		if (dbFree.getLastException() != null)
			disconnectDB = true;

		// reset
		dbFree.onFree();

		internalFree(dbFree, disconnectDB);

		if (log.isDebugEnabled())
			log.debug(")free");
	}	

	/**
	 * Marks a <code>DBConnection</code> object as "not used any longer" and
	 * puts it into the list of re-usable DBs. If an automatic reconnect is
	 * requested, the connection is disconnected
	 */
	private synchronized void internalFree(DBConnection dbFree, boolean disconnectRequested) {
		if (log.isDebugEnabled())
			log.debug("internalFree(dbid=" + dbFree.dbId + ", debugName=" + dbFree.debugName);

		// Any pending error or reconnect flag disconnects the connection instead of putting it
		// back on the free list.
		boolean disconnectDB = disconnectRequested || (dbFree.getLastException() != null)
			|| dbFree.getAutoReconnect();

		if (autoDisconnect) {
			if (log.isDebugEnabled())
				log.debug("auto disconnect");
			dbFree.disconnect();
		} else {
			if (disconnectDB) {
				if (log.isDebugEnabled())
					log.debug("disconnect on error");
				dbFree.disconnect();
			} else {

				// check whether DBConnection is already contained
				boolean found = false;
				Iterator<DBConnection> it = m_lstFreeDBs.iterator();
				while (!found && it.hasNext()) {
					DBConnection db = it.next();
					found = (db == dbFree);
				}
				if (!found) {
					if (log.isDebugEnabled())
						log.debug("add to avail-list");
					m_lstFreeDBs.add(dbFree);
				} else {
					log.error("internal: db-connection " + dbFree.debugName + " already released");
				}
			}
		}

		// remove from used ...
		Iterator<DBConnection> it = m_lstInUse.iterator();
		while (it.hasNext()) {
			DBConnection db = it.next();
			if (db == dbFree) {
				if (log.isDebugEnabled())
					log.debug("remove from used-list");
				it.remove();
				break;
			}
		}

		// ... and mark as free
		dbFree.debugName = DEBUG_NAME_PREFIX_FREE_DB + dbFree.debugName;

		if (log.isDebugEnabled())
			log.debug(")internalFree");
	}

	/**
	 * Returns the DB connection.
	 */
	public DBConnection allocate(String debugName, Object octxt) throws SQLException, InterruptedException {
		if (log.isDebugEnabled())
			log.debug("allocate(");

		DBConnection db = null;
		long nSleepLoops = 0;
		long nSleepTime = 1000; // 1 second
		// nSleepLoops counts milliseconds slept, not loops. With the default 3000 ms the loop
		// sleeps 1 s four times (after 0, 1000, 2000, 3000) and then gives up and returns null.
		long allocTimeout = (params.multiAllocTimeout != 0) ? params.multiAllocTimeout : 3000;
		
		String msg = "";
		Exception lastException = null;
		int errorCode = 0;

		while (true) {
			DBConnection conn = internalAllocate(debugName, octxt);
			if (conn == null || !conn.isValid()) {
				if (conn == null) {
					msg = "All DB connections in use. Increase number of DB connections. ";

					if (nSleepLoops <= allocTimeout) {
						msg += "Retry to allocate a connection. ";
					}

					errorCode = 17;
				} else {
					msg = "Invalid connection to SQL server for DB connection [" + conn.dbId + "]. ";

					if (nSleepLoops <= allocTimeout) {
						msg += "Release connection and retry. ";
					}

					lastException = conn.getLastException();
					// An invalid connection is forced to disconnect so the next loop can reconnect
					// or create one.
					internalFree(conn, true);
					errorCode = 16;
				}

				if (nSleepLoops <= allocTimeout) {
					serverErrors.notifyWarn(errorCode, msg, lastException);
					log.warn(msg, lastException);
					Thread.sleep(nSleepTime);
					nSleepLoops += nSleepTime;
				} else {
					break;
				}
			} else {
				db = conn;
				onAllocated(db, octxt);
				break;
			}
		}

		// A null return is reported as an error with the last error code, 17 for pool exhausted or
		// 16 for invalid connection.
		if (db == null)
			// no connection to the SQL server
			serverErrors.notifyError(errorCode, msg, lastException);

		if (log.isDebugEnabled())
			log.debug(")allocate, db=" + (db != null));

		return db;
	}

	/** Tries to "disconnect" and free all allocated databases */
	public final synchronized void done() {
		// prevent any further new connections
		autoDisconnect = true;

		// disconnect all free DBs
		Iterator<DBConnection> it = m_lstFreeDBs.iterator();
		while (it.hasNext()) {
			DBConnection db = it.next();
			db.disconnect();
			it.remove();
		}
		
		if (disconnectIdleThread != null) {
			disconnectIdleThread.interrupt();
			try {
				disconnectIdleThread.join(10000);
			} catch (InterruptedException e) {
				if (log.isDebugEnabled())
					log.debug(e);
			}
		}
	}	

	/** Writes info about the free and used DBs to the logfile */
	public final synchronized void log() {
		if (log.isDebugEnabled()) {
			log.debug("log(");

			log.debug("DBs free:");
			Iterator<DBConnection> it = m_lstFreeDBs.iterator();
			while (it.hasNext()) {
				DBConnection db = it.next();
				log.debug("dbid=" + db.dbId + ", debugName=" + db.debugName);
			}

			log.debug("DBs in use:");
			Iterator<DBConnection> inUseIt = m_lstInUse.iterator();
			while (inUseIt.hasNext()) {
				DBConnection db = inUseIt.next();
				log.debug("dbid=" + db.dbId + ", debugName=" + db.debugName);
			}

			log.debug(")log");
		}
	}

	/** Returns the number of free connections */
	public final synchronized int getNbOfFreeDBConnections() {
		return m_lstFreeDBs.size();
	}

	/** Returns the number of used connections */
	public final synchronized int getNbOfUsedDBConnections() {
		return m_lstInUse.size();
	}

	/** Disconnects free DB connections which have been idle for a long time */
	private synchronized void disconnectIdleConnections() {
		boolean foundDisc = true;
		// Scanning starts over after each removal, because the inner loop breaks right after it.g
		while (foundDisc) {
			foundDisc = false;
			Iterator<DBConnection> it = m_lstFreeDBs.iterator();
			while (it.hasNext()) {
				DBConnection db = it.next();

				if (db.isConnected()) {
					// check free time
					long freeTime = db.getFreeTime();
					long idleTime = System.currentTimeMillis() - freeTime;
					// Free connections idle for more than 120 s are closed and dropped from the
					// pool; disconnected ones are left in place.
					if (idleTime > MAX_IDLE_TIME) {
						if (log != null && log.isDebugEnabled())
							log.debug("disconnect dbid=" + db.dbId + ", archive="
									+ ((db.m_Params != null ) ? db.m_Params.arcName : null));
						db.disconnect();
						it.remove();
						foundDisc = true;
						break;
					}
				}
			}
		}
	}

	/** Thread to disconnect idle DB connections */
	private class DiscIdleThread extends Thread {
		private Log log = LogFactory.getLog(DiscIdleThread.class);

		DiscIdleThread() {
			setName("eloix-multidb");
		}

		public void run() {
			NDC.push("mult-" + ++instCount );
			try {
				while (!isInterrupted()) {
					disconnectIdleConnections();
					// Idle connections are checked every 10 s; interrupt() from done() ends the
					// sleep and the thread.
					sleep(10000);
				}
			} catch (InterruptedException e) {
				if (log.isDebugEnabled()) {
					log.debug(e);
				}
			} finally {
				NDC.pop();
				NDC.remove();
			}
		}
	}
	
	/**
	 * holds information about one managed DBConnection
	 *
	 */
	public static class ManageInfo implements Comparable<ManageInfo>  {
		private static final int ERROR_BUSY_SECONDS = 10;
		private static final int WARN_BUSY_SECONDS  = 5;
		public boolean	free;
		public int		dbId;
		public String	lastTimeUsed;
		public String	debugName;
		public String	threadName;
		public String 	currentSql;
		public int		idleSeconds;
		public int		busySeconds;
		public boolean	warnBusy;
		public boolean	errorBusy;
		
		private DBConnection db;

		public ManageInfo(DBConnection db, boolean isFree) {
			free 		= isFree;
			dbId 		= db.dbId;
			lastTimeUsed= (new TimeStamp(db.getLastTimeUsed())).toString();
			debugName 	= db.debugName;
			threadName  = db.threadName;
			// Free entries get idle seconds and busy ones busy seconds. Busy for 10 s or more is
			// an error; 5..9 s is only a warning.
			if( isFree )
				idleSeconds	= (int)((System.currentTimeMillis() - db.getFreeTime())/1000);
			else {
				busySeconds = (int)((System.currentTimeMillis() - db.getAllocTime())/1000);
				errorBusy = busySeconds >= ERROR_BUSY_SECONDS;
				warnBusy  = !errorBusy && busySeconds >= WARN_BUSY_SECONDS;
			}
			this.db		= db;
			currentSql	= db.currentSql != null ? db.currentSql : "";
			// Only for entries without a busy warning or error is the SQL cut to 20 characters
			// plus "..."; flagged ones keep the full text.
			if( !warnBusy && !errorBusy && currentSql.length() > 20 ){
				currentSql = currentSql.substring(0, 20) + "...";
			}
		}
		
		@Override
		public int compareTo(ManageInfo mi) {
			// Subtraction is fine here as long as dbIds are small non-negative numbers that cannot
			// overflow.
			return dbId - mi.dbId;
		}
		/**
		 * evaluate db.isValid() and return its exception description
		 * @return "OK" if valid, otherwise the exception description or "invalid"
		 */
		public String test(){
			if( !db.isValid() ){
				Exception ex = db.getLastException();
				return ex != null ? ex.toString() : "invalid";
			}
			return "OK";
		}
	}

	/**
	 * @return all information about the types of DBConnection:
	 * IsFree, DBCOnnection id, time of last use, DebugName, threadname
	 */
	public synchronized ArrayList<ManageInfo> getManageInfos(){
		ArrayList<ManageInfo> arr = new ArrayList<ManageInfo>(params.multiNbOfDBs);
		Iterator<DBConnection> it;
		it=m_lstInUse.iterator();
		while( it.hasNext() ){
			DBConnection db = it.next();
			arr.add(new ManageInfo(db, false));
		}
		it=m_lstFreeDBs.iterator();
		while( it.hasNext() ){
			DBConnection db = it.next();
			arr.add(new ManageInfo(db, true));
		}
		Collections.sort(arr);
		return arr;
	}
}
