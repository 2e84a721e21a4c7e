/*
 * Keeps a bounded pool of DBConnection objects made by a DBConnectionFactory, with at most
 * params.multiNbOfDBs connections free or in use at once. Each connection sits either in the free
 * queue or in the in-use list, and both are guarded by the instance lock. allocate keeps calling
 * internalAllocate, sleeping one second between tries, until it gets a valid connection or the
 * timeout passes, and reports problems through the ErrorListener. free hands a connection to
 * internalFree, which queues it for reuse or disconnects it. A daemon thread closes free
 * connections that have been idle too long, and done() shuts the pool down and stops that thread.
 */
package de.brivetor.ix.db;

import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.exception.ErrorListener;
import de.brivetor.utils.logging.Logging;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiDB implements DBAlloc {

    private static final long serialVersionUID = 1317428226L;
    
    private static Logger log = LoggerFactory.getLogger(MultiDB.class);
    
    /**
     * Marks released connections: internalFree puts it in front of the debug name, and
     * internalAllocate logs an error when a reconnected connection lacks it.
     */
    private static String DEBUG_NAME_PREFIX_FREE_DB = "--";
    /**
     * Milliseconds (two minutes) a free connection may stay unused before
     * disconnectIdleConnections closes it.
     */
    private static long   MAX_IDLE_TIME = 120000;
    
    /**
     * May be replaced by getFreeDBs with a queue of another type holding the same entries, so its
     * head is either the longest-freed connection or the most recently freed one.
     */
    private Queue<DBConnection> m_lstFreeDBs;
    /**
     * Holds every connection handed out, including one that is still connecting; its size plus the
     * free count is checked against multiNbOfDBs.
     */
    private List<DBConnection> m_lstInUse;
    
    public DBParams params = null;
    private DBConnectionFactory dbFact = null;
    /**
     * Set only by done(); afterwards internalAllocate throws, allocate returns null and
     * internalFree disconnects instead of requeuing.
     */
    private boolean autoDisconnect;
    private DiscIdleThread disconnectIdleThread;
    /**
     * Static counter used only to give each idle thread's logging context a distinct "mult-N"
     * entry.
     */
    private static int instCount;
    private ErrorListener serverErrors;
    
    // column lengths of the last connected db, passed on to newly connected dbs
    private Map<String, ColumnProperties> cachedColumnLengths;

    private long programVersion;

    /**
     * Order mode last applied to the free queue, compared with params.manageFreeConnections on
     * each getFreeDBs call.
     */
    private volatile String manageFreeConnections;
    
    /**
     * params must be non-null because multiNbOfDBs sizes the in-use list; the idle thread starts
     * right away as a daemon, so it does not keep the JVM running.
     */
    public MultiDB(DBParams params, DBConnectionFactory dbFact, ErrorListener serverErrors) {
        this.params = params;
        this.dbFact = dbFact;
        this.serverErrors = serverErrors;
        
        m_lstFreeDBs = new LinkedList<DBConnection>();
        m_lstInUse = new ArrayList<DBConnection>(params.multiNbOfDBs);

        disconnectIdleThread = new DiscIdleThread();
        disconnectIdleThread.setDaemon(true);
        disconnectIdleThread.start();
    }

    /**
     * Empty hook that allocate calls once a valid connection has been obtained and before the pool
     * warnings are revoked.
     */
    public void onAllocated(DBConnection db, DBConnectionContext octxt) throws SQLException {
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////
    // internal methods
    //////////////////////////////////////////////////////////////////////////////////////////////
    private final DBConnection internalAllocate(String debugName, DBConnectionContext octxt) throws SQLException {
        // Returns a connected connection or null when the pool is full. With multiNbOfDBs 4: 1
        // free and 3 used takes the free one, 0 free and 3 used creates a new one, and 0 free and
        // 4 used returns null.
        if(log.isDebugEnabled())log.debug("internalAllocate(" + debugName);
        // Applies any pending change of the free-queue order before the queue is read below.
        if(getFreeDBs() == null) return null;
        if ( autoDisconnect )
            throw new SQLException( "MultiDB already shut down." );
        
        DBConnection db = null;
        int nbOfFreeDBs = 0;
        int nbOfUsedDBs = 0;
        synchronized(this) {
            nbOfFreeDBs = m_lstFreeDBs.size();
            nbOfUsedDBs = m_lstInUse.size();

            // Which connection remove() yields depends on the queue type chosen in getFreeDBs.
            if (nbOfFreeDBs != 0) {
                db = m_lstFreeDBs.remove();
                if(log.isDebugEnabled())log.debug("found connected, dbid=" + db.dbId + ", archive=" + (db.m_Params != null ? db.m_Params.arcName : null));
                // only set debugName, if connect was successfully
                if ( db.isConnected() )
                    db.setDebugName(debugName);
            }
            // Free and in-use counts are read and the new connection is made under the same lock,
            // so concurrent callers cannot exceed multiNbOfDBs.
            if (db == null && params.multiNbOfDBs > (nbOfFreeDBs + nbOfUsedDBs)) {
                // The "--new" debug name keeps the released-connection check after connect from
                // logging a fresh connection as an error.
                db = dbFact.createDBConnection(this);
                db.m_Params = this.params;
                db.setProgramVersion(getProgramVersion());
                db.setDebugName(DEBUG_NAME_PREFIX_FREE_DB + "new");
                if(log.isDebugEnabled())log.debug("create new DBConnection and connect, dbid=" + db.dbId);
            }
            // every connection handed out counts as used, also one that still has to connect
            if ( db != null )
                m_lstInUse.add(db);
        }

        // A new connection, or one taken from the free queue but no longer connected, is
        // connected here, outside the lock; it leaves the in-use list again if that fails.
        if ( db != null && !db.isConnected()) {
            // Hands over the column lengths cached from an earlier connect; disconnectAll resets
            // them to null.
            db.setColumnLengths(cachedColumnLengths);
            try {
                db.connect();
            } catch (Throwable e) {
                synchronized(this) {
                    m_lstInUse.remove(db);
                }
                // The connect failure reaches the caller instead of a null result, so allocate
                // does not retry it.
                throw e;
            }
            // Kept so the next connection made by this pool starts with these lengths.
            cachedColumnLengths = db.getColumnLengths();
            // Reaching here without the prefix means the connection came from the free queue
            // without having passed internalFree.
            if(!db.getDebugName().startsWith(DEBUG_NAME_PREFIX_FREE_DB))
                log.error("DBConnection connection not properly released, debugName=" + db.getDebugName());
            db.setDebugName(debugName);
        }
        if(log.isDebugEnabled())log.debug(")internalAllocate, dbid=" + (db != null ? db.dbId + ", debugName=" + db.getDebugName() : "null"));
        return db;
    }
    
    /**
     * Rebuilds the free queue when params.manageFreeConnections differs from the mode last
     * applied, copying the current entries so no free connection is lost. The check is repeated
     * under the lock so that only one thread swaps the queue. With "LIFO" and free entries A then
     * B, the next allocation gets B; with any other value it gets A.
     */
    private Queue<DBConnection> getFreeDBs() {
        if (m_lstFreeDBs != null) {
            if (params.manageFreeConnections != manageFreeConnections) {
                synchronized (this) {
                    if (params.manageFreeConnections != manageFreeConnections) {
                        Queue<DBConnection> lstFreeDBs;
                        if (params.manageFreeConnections.equals("LIFO"))
                            lstFreeDBs = new QueueArrayList<>(m_lstFreeDBs);
                        else
                            lstFreeDBs = new LinkedList<>(m_lstFreeDBs);
                        m_lstFreeDBs = lstFreeDBs;
                        manageFreeConnections = params.manageFreeConnections;
                    }
                }
            }
        }
        return m_lstFreeDBs;
    }
    
    /**
     * Disconnects and drops every free connection. Connections in use are only flagged with
     * setAutoReconnect, and internalFree disconnects any connection whose getAutoReconnect is true
     * when it comes back.
     */
    public final synchronized void disconnectAll() {
        Iterator iter = m_lstFreeDBs.iterator();
        while (iter.hasNext()) {
            DBConnection db = (DBConnection)iter.next();
            db.disconnect();
            iter.remove();
        }
        iter = m_lstInUse.iterator();
        while (iter.hasNext()) {
            DBConnection db = (DBConnection)iter.next();
            db.setAutoReconnect();
        }
        // A connection made after this starts without cached column lengths.
        cachedColumnLengths = null;
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////
    // methods for interface DBAlloc
    //////////////////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public void free(DBConnection dbFree) {
        // A null argument is ignored.
        if (dbFree == null)
            return;
        if(log.isDebugEnabled())log.debug("free(dbid=" + dbFree.dbId + ", debugName=" + dbFree.getDebugName());
        boolean disconnectDB = false;
        // Open nested transactions are logged and ended up to 100 times, which stops the loop if
        // endTransaction fails to lower the count, and the connection is then disconnected rather
        // than reused.
        if (dbFree.getNbOfNestedTransactions() != 0) {
            log.error("DBConnection.free(): " + dbFree.getDebugName() + " close transations=" + dbFree.getNbOfNestedTransactions());
            for (int i = 0; dbFree.getNbOfNestedTransactions() > 0 && i < 100; i++)
                dbFree.endTransaction();
            disconnectDB = true;
        } else {
            // Without open transactions, only a recorded last exception forces a disconnect.
            disconnectDB = (dbFree.getLastException() != null);
        }
        // onFree runs before internalFree changes the debug name and the lists.
        dbFree.onFree();
        internalFree(dbFree, disconnectDB);
        if(log.isDebugEnabled())log.debug(")free");
    }

    /**
     * After shutdown it always disconnects; otherwise it disconnects when forced, on a last
     * exception or when getAutoReconnect is set, and requeues in all other cases. Either way the
     * connection leaves the in-use list and gets the "--" prefix, so "job" becomes "--job".
     */
    private synchronized void internalFree(DBConnection dbFree, boolean forceDisconnect) {
        if(log.isDebugEnabled())log.debug("internalFree(dbid=" + dbFree.dbId + ", debugName=" + dbFree.getDebugName());
        boolean disconnectDB = forceDisconnect || (dbFree.getLastException() != null) || dbFree.getAutoReconnect();

        if (autoDisconnect) {
            if(log.isDebugEnabled())log.debug("auto disconnect");
            dbFree.disconnect();
        } else {
            if (disconnectDB) {
                if(log.isDebugEnabled())log.debug("disconnect on error");
                dbFree.disconnect();
            } else {
                // add only, if not in queue
                boolean found = false;
                // Identity search; a connection freed twice is logged and not queued a second
                // time.
                Iterator i = m_lstFreeDBs.iterator();
                while(!found && i.hasNext()) {
                    DBConnection db = (DBConnection) i.next();
                    found = db == dbFree;
                }
                if (!found) {
                    if(log.isDebugEnabled())log.debug("add to avail-list");
                    m_lstFreeDBs.add(dbFree);
                }
                else {
                    log.error("internal: db-connection " + dbFree.getDebugName() + " already released");
                }
            }
        }
        // Removes only the first entry identical to dbFree; equals is not used.
        Iterator e = m_lstInUse.iterator();
        while (e.hasNext()) {
            DBConnection db = (DBConnection)e.next();
            if (db == dbFree) {
                if(log.isDebugEnabled())log.debug("remove from used-list");
                e.remove();
                break;
            }
        }
        // A second release adds the prefix again, giving "----job".
        dbFree.setDebugName(DEBUG_NAME_PREFIX_FREE_DB + dbFree.getDebugName());
        if(log.isDebugEnabled())log.debug(")internalFree");
    }

    /**
     * Tries until a valid connection is found or the time slept exceeds the timeout. With the
     * default of 3000 ms it tries after 0, 1000, 2000, 3000 and 4000 ms of sleep and gives up on
     * the fifth failure, after a warning for each of the first four. InterruptedException from the
     * sleep propagates to the caller.
     */
    @Override
    public DBConnection allocate(String debugName, DBConnectionContext octxt) throws SQLException, InterruptedException {
        if(log.isDebugEnabled())log.debug("allocate(");
        DBConnection db = null;
        long nSleepLoops = 0;
        long nSleepTime = 1000;
        // A multiAllocTimeout of 0 means the default of 3000 ms.
        long allocTimeout = params.multiAllocTimeout != 0 ? params.multiAllocTimeout : 3000;
        String msg = "";
        Exception lastException = null;
        int errorCode = 0;
        while(true) {
            // After done() the loop ends and null is returned.
            if ( autoDisconnect ) {
                log.info("DB pool already disconnecte.");
                break;
            }
            DBConnection db1 = internalAllocate(debugName, octxt);
            // An invalid connection is freed with a forced disconnect and the loop retries; its
            // last exception is kept for the report.
            if ((db1 != null) && db1.isValid()) {
                db = db1;
                onAllocated(db, octxt);
                break;
            }

            if (db1 != null) {
                msg = "Invalid connection to SQL server for DB connection [" + db1.dbId + "]. ";
                // The retry hint is added only when another attempt will follow, since the loop
                // breaks only once nSleepLoops exceeds allocTimeout.
                if (nSleepLoops <= allocTimeout)
                    msg += "Release connection and retry. ";
                lastException = db1.getLastException();
                internalFree(db1, true);
                errorCode = DbObjectErrors.ERROR_INVALID_CONNECTION_TO_SQL_SERVER;
            } else {
                msg = "All DB connections in use. Increase number of DB connections. ";
                if (nSleepLoops <= allocTimeout)
                    msg += "Retry to allocate a connection. ";
                errorCode = DbObjectErrors.ERROR_ALL_DB_CONNECTIONS_IN_USE;
            }
            if(nSleepLoops > allocTimeout) {
                break;
            }
            serverErrors.notifyWarn(errorCode, msg, lastException);
            log.warn(msg, lastException);

            Thread.sleep(nSleepTime);
            nSleepLoops += nSleepTime;
        }
        // Failure reports the last message as an error; success revokes both warning codes raised
        // by earlier tries.
        if (db == null)
            serverErrors.notifyError(errorCode, msg, lastException);
        else
            serverErrors.revokeMessages(new int[] { DbObjectErrors.ERROR_ALL_DB_CONNECTIONS_IN_USE, DbObjectErrors.ERROR_INVALID_CONNECTION_TO_SQL_SERVER }, null, true);
        if(log.isDebugEnabled())log.debug(")allocate, db=" + (db != null));
        return db;
    }

    // Ubergang zum Shutdown
    public final synchronized void done(){
        // Set first so that connections returned later are disconnected by internalFree instead of
        // requeued; connections still in use are not touched here.
        autoDisconnect = true;

        Iterator<DBConnection> iter = m_lstFreeDBs.iterator();
        while (iter.hasNext()) {
            DBConnection db = iter.next();
            db.disconnect();
            iter.remove();
        }
        // The done flag plus notifyAll wakes the thread from its wait, interrupt covers the other
        // cases, and join waits at most one second.
        if (disconnectIdleThread != null) {
            disconnectIdleThread.done();
            disconnectIdleThread.interrupt();
            try {
                disconnectIdleThread.join(1000);
            } catch ( InterruptedException _ex ) {
                if (log.isDebugEnabled())
                    log.debug("InterruptedException", _ex);
            }
        }
    }
    
    /**
     * Writes nothing unless debug logging is enabled.
     */
    public final synchronized void log() {
        if(log.isDebugEnabled()) {
            log.debug("log(");
            log.debug("DBs free:");
            Iterator iter = m_lstFreeDBs.iterator();
            while (iter.hasNext()) {
                DBConnection db = (DBConnection)iter.next();
                log.debug("dbid=" + db.dbId + ", debugName=" + db.getDebugName());
            }
            log.debug("DBs in use:");
            iter = m_lstInUse.iterator();
            while (iter.hasNext()) {
                DBConnection db = (DBConnection)iter.next();
                log.debug("dbid=" + db.dbId + ", debugName=" + db.getDebugName());
            }
            log.debug(")log");
        }
    }
    
    public final synchronized int getNbOfFreeDBConnections() {
        return m_lstFreeDBs.size();
    }

    public final synchronized int getNbOfUsedDBConnections() {
        return m_lstInUse.size();
    }
    
    /**
     * Restarts the scan after each removal, since the iterator loop is left by break, and ends
     * once a full pass closes nothing. Only connected entries are checked. A connection freed at
     * time t and checked at t + 130000 ms has been idle 130000 > 120000, so it is disconnected and
     * removed.
     */
    private synchronized void disconnectIdleConnections() {
        boolean foundDisc = true;
        while (foundDisc) {
            foundDisc = false;
            for (Iterator<DBConnection> i=m_lstFreeDBs.iterator(); i.hasNext(); ) {
                DBConnection db = i.next();
                if(db.isConnected()) {
                    long freeTime = db.getFreeTime();
                    long idleTime = System.currentTimeMillis() - freeTime;
                    if (idleTime > MAX_IDLE_TIME) {
                        if(log != null && log.isDebugEnabled())log.debug("disconnect dbid=" + db.dbId + ", archive=" + (db.m_Params != null ? db.m_Params.arcName : null));
                        db.disconnect();
                        i.remove();
                        foundDisc = true;
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Runs disconnectIdleConnections about every ten seconds until done() or interrupt.
     */
    private class DiscIdleThread extends Thread {
        private Logger log = LoggerFactory.getLogger(DiscIdleThread.class);
        private boolean done;

        DiscIdleThread() {
            super();
            this.setName("eloix-multidb");
        }

        /**
         * notifyAll ends the ten-second wait early so the loop sees the flag at once.
         */
        synchronized void done(){
            done = true;
            notifyAll();
        }
        
        synchronized boolean isDone() { return done; }
        
        @Override
        public void run() {
            // leave context stack unchanged
            Logging.get().ndc().push("mult-" + (++instCount));
            try {
                // Ends on interrupt, on the done flag, or when wait throws InterruptedException.
                while(!isInterrupted() && !isDone()) {
                    disconnectIdleConnections();
                    synchronized (this) {
                        this.wait(10000);
                    }
                }
            }
            catch ( InterruptedException _ex ) {
                // You get this when this.interrupt() is called on this thread
                if (log.isDebugEnabled())
                    log.debug("InterruptedException", _ex);
            }
            finally {
                // restore context stack on exit
                Logging.get().ndc().pop();
            }
        }
    }

    /**
     * Infos zu einer DB-Connection.
     *
     */
    public static class ManageInfo implements Comparable<ManageInfo> {
        public boolean free;
        public int dbId;
        public String lastTimeUsed;
        public String debugName;
        public String threadName;
        public String currentSql;
        public int idleSeconds;
        public int busySeconds;
        public boolean warnBusy;
        public boolean errorBusy;
        public String allocTime = "";
        public StackTraceElement[] allocStack = new StackTraceElement[0];
        
        /**
         * Busy for 10 seconds or more is an error and 5 to 9 seconds a warning.
         */
        private static final int ERROR_BUSY_SECONDS = 10;
        private static final int WARN_BUSY_SECONDS = 5;

        private DBConnection db;
        
        /**
         * Takes a snapshot of one connection: free ones get idle seconds and busy ones get busy
         * seconds and the warn or error flags. With 7 busy seconds warnBusy is true and errorBusy
         * false, and the SQL text is kept in full.
         */
        public ManageInfo(DBConnection db, boolean isFree) {
            super();
            free = isFree;
            dbId = db.dbId;
            lastTimeUsed = new TimeStamp(db.getLastTimeUsed()).toString();
            debugName = db.getDebugName();
            threadName = db.threadName;
            
            if (isFree) {
                idleSeconds = (int)((System.currentTimeMillis() - db.getFreeTime())/1000);
            } else {
                busySeconds = (int)((System.currentTimeMillis() - db.getAllocTime())/1000);
                errorBusy = busySeconds >= ERROR_BUSY_SECONDS;
                warnBusy = !errorBusy && (busySeconds >= WARN_BUSY_SECONDS);
            }
            this.db = db;
            currentSql = db.currentSql != null ? db.currentSql : "";
            // Unflagged connections show only the first 20 characters of their SQL followed by
            // "...".
            if (!warnBusy && !errorBusy && currentSql.length() > 20)
                currentSql = currentSql.substring(0, 20) + "...";

            // Formatted in the default time zone, also for free connections.
            allocTime = ISODate.parseDate(new Date(db.getAllocTime()), TimeZone.getDefault(), 1);
            allocStack = db.getAllocStack();
        }
        @Override
        public int compareTo(ManageInfo mi) {
            // Orders by dbId ascending.
            return dbId - mi.dbId;
        }
        /**
         * Checks the live connection at call time and returns "OK", the last exception's text, or
         * "invalid".
         */
        public String test() {
            if ( !db.isValid() ) {
                Exception ex = db.getLastException();
                return ex != null ? ex.toString() : "invalid";
            } else {
                return "OK";
            }
        }
    }
    
    /** Informationen zu allen DB-Connections.
     */
    public ArrayList<ManageInfo> getManageInfos() {
        // Copies both lists under the lock and builds the ManageInfo objects outside it, so the
        // pool is not blocked while each connection is read; sorting by dbId mixes free and in-use
        // entries.
        ArrayList<ManageInfo> arr = new ArrayList<ManageInfo>(params.multiNbOfDBs);
        ArrayList<DBConnection> dbsInUse = null; 
        ArrayList<DBConnection> dbsFree  = null;
        
        synchronized(this) {
            dbsInUse = new ArrayList<DBConnection>(m_lstInUse); 
            dbsFree  = new ArrayList<DBConnection>(m_lstFreeDBs);
        }
        
        for(DBConnection db: dbsInUse) {
            arr.add(new ManageInfo(db, false));
        }
        for(DBConnection db: dbsFree) {
            arr.add(new ManageInfo(db, true));
        }
        Collections.sort(arr);
        return arr;
    }

    /**
     * Passed to each connection that internalAllocate creates, so a change affects only
     * connections created afterwards.
     */
    public long getProgramVersion() {
        return programVersion;
    }

    public void setProgramVersion(long v) {
        programVersion = v;
    }

    /**
     * Last-in, first-out queue: add and offer append at the end, while remove, poll, element and
     * peek use the last element. After adding A, B and C, remove returns C.
     */
    private class QueueArrayList<T> extends ArrayList<T> implements Queue<T> {
        private static final long serialVersionUID = -2868424153520335157L;
        
        /**
         * Keeps the order of the copied queue, so its last entry comes out first.
         */
        public QueueArrayList(Collection<T> other) {
            addAll(other);
        }
        
        @Override
        public boolean offer(T e) {
            return super.add(e);
        }
        @Override
        public T remove() {
            // remove last entry
            if (isEmpty())
                throw new NoSuchElementException("Queue is empty");
            return super.remove(size()-1);
        }
        @Override
        public T poll() {
            if (isEmpty())
                return null;
            return remove();
        }
        @Override
        public T element() {
            if (isEmpty())
                throw new NoSuchElementException("Queue is empty");
            return get(size()-1);
        }
        @Override
        public T peek() {
            if (isEmpty())
                return null;
            return element();
        }
    }
}
