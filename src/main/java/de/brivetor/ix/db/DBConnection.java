/*
 * Wraps one JDBC connection for four database engines and routes the persistence layer's SQL
 * through it. connect() loads the driver, opens the connection with engine-specific properties,
 * detects driver caps and reads the column definitions. The query helpers build SQL through DBUtil
 * from DBRow objects or raw strings, run it via stmt()/pstmt(), and return a DBResultSet, a string
 * or an int. Failures funnel into throwException(), which keeps the first wrapped SQLException of
 * an operation, so outer catch blocks rethrow that same instance. Transactions nest by a counter,
 * and lazy write items queued meanwhile go to a LazyWriter on the outermost commit or end.
 * onAllocated() and onFree() reset per-use state around each borrowing of the connection.
 */
package de.brivetor.ix.db;

import de.brivetor.ix.db.schema.DBSchemaModifier;
import de.brivetor.ix.db.schema.DBSchemaModifierDB2;
import de.brivetor.ix.db.schema.DBSchemaModifierFactory;
import de.brivetor.ix.db.schema.DBSchemaModifierMSSQL;
import de.brivetor.ix.db.schema.DBSchemaModifierOracle;
import de.brivetor.ix.db.schema.DBSchemaModifierPostgreSQL;
import de.brivetor.utils.logging.Logging;
import de.brivetor.utils.text.StringTools;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fields such as queryTimeout, maxRows, currentSql, _lastException and the lazy queue hold the
 * state of the current user; only the methods marked synchronized, and the queueing block in
 * addLazyWrite(), take the instance lock.
 */
public class DBConnection {
    private static Logger log = LoggerFactory.getLogger(DBConnection.class);

    /**
     * No code in this class assigns this private flag, so it stays true and the transaction
     * methods below always run their nesting logic.
     */
    private boolean useTransactions = true;
    /**
     * Nesting depth of beginTransaction() calls. At 0 the connection is in auto-commit mode, the
     * outermost begin raises it to 1, and only at depth 1 do commit() and rollback() reach the
     * database.
     */
    protected int nbOfNestedTransactions;

    // object db-id
    private static int dbObjectIdCounter = 0;
    /**
     * Assigned from the static counter in the constructor, so the first instance gets 1; it tags
     * log lines, exception messages and the application name sent on connect.
     */
    public final int dbId;
    
    // for debugging purposes
    private String debugName;

    // name of thread when this connection was last used
    public String threadName;
    
    // last statement
    public String currentSql;
    
    // caps of the driver / db-server
    protected long driverCaps = -1;

    /**
     * When true, applyQueryHintOnTables() appends a NOLOCK table hint. This class only reads the
     * field, and it starts false.
     */
    protected boolean useMssqlNoLock;
    
    // set by setAutoReconnect(), reset on connect
    private boolean disconnectWhenFree = false;

    /**
     * Only sets a flag and leaves the connection open; the next connect() clears it again.
     */
    public void setAutoReconnect() {
        disconnectWhenFree = true;
    }

    public boolean getAutoReconnect() {
        return disconnectWhenFree;
    }

    // true if lazywriter should not be used. this might be temporarily required in certain situations
    private boolean lazyWriterDisabled = false;

    private Locale serverLocale;

    private Locale clientLocale;

    protected Connection m_cnn;

    public DBParams m_Params;

    /**
     * used to capture an exception from execute() to give getLastException() something to return
     */
    private SQLException _lastException;

    protected int queryTimeout; // how long a sql-query or statement can take at maximum. 0:no timeout

    public void clearLastException() {
        _lastException = null;
    }

    /**
     * Wraps ex only if nothing is stored yet since the last clearLastException(); otherwise the
     * stored exception is rethrown unchanged. As a result the message keeps the innermost command:
     * a failure inside pstmt() surfaces with its SQL text even when an outer method calls this
     * again with its own label. Both branches throw, so this method never returns normally.
     */
    public void throwException(String cmd, Exception ex) throws SQLException {
        if (_lastException == null) {
            _lastException = new SQLException(ex + " DB[" + dbId + "] Command=\"" + cmd + '"');
        }
        throw _lastException;
    }

    public void throwException(StringBuilder cmd, Exception ex) throws SQLException {
        throwException(cmd.toString(), ex);
    }

    /**
     * Returns what throwException() stored, or the exception of a failed reconnect in isValid().
     * Most entry points clear it first, so it describes the latest failing call.
     */
    public SQLException getLastException() {
        return _lastException;
    }

    public int getLockId() {
        return -1;
    }

    // properties of all columns, read on first use
    private Map<String, ColumnProperties> columnLengths = null;

    protected int maxRows; // how many records can be fetched at maximum. 0=unlimited

    /**
     * Items queued by addLazyWrite() since the last hand-off. It is null while empty, created on
     * the first queued item, and set back to null on hand-off or rollback.
     */
    private List<LazyWriter.Item> lazyWriteList;

    // lazywriter that receives the queued items
    protected LazyWriter lazyWriter;

    // execute lazy items immediately instead of queuing them
    protected boolean writeLazyItemsImmediately;

    /**
     * Millisecond timestamp that setLastTimeUsed() refreshes at the start of each statement.
     */
    protected long lastTimeUsed;

    protected long allocTime; // time when connection was allocated
    protected StackTraceElement[] allocStack; // stacktrace where connection was allocated
    protected long freeTime; // time when connection was freed

    protected long programVersion;

    protected static final int ERR_CODE_ORACLE_SID_UNKNOWN = 12505;

    /**
     * Returns the previous value so a caller can restore it. The new value is one-shot: stmt() or
     * pstmt() applies it to the next statement and then resets the field to 0.
     */
    public int setQueryTimeout(int timeoutSeconds) {
        int x = queryTimeout;
        queryTimeout = timeoutSeconds;
        return x;
    }

    public void clearQueryTimeout() {
        queryTimeout = 0;
    }

    /**
     * Also one-shot and returns the old value; setMaxRows(50) limits only the next statement from
     * stmt() or pstmt(), after which the field is 0 again.
     */
    public int setMaxRows(int max) {
        int x = maxRows;
        maxRows = max;
        return x;
    }

    public void clearMaxRows() {
        maxRows = 0;
    }

    /**
     * Stores the current time and the thread's logging context (NDC) into the public threadName
     * field, which then names the last user of this connection.
     */
    public void setLastTimeUsed() {
        lastTimeUsed = System.currentTimeMillis();
        threadName = Logging.get().ndc().get();
    }

    public long getLastTimeUsed() {
        return lastTimeUsed;
    }

    /**
     * Only assigns the id. m_Params must be set and connect() called before any statement runs,
     * since every statement method uses m_cnn.
     */
    public DBConnection() {
        dbId = ++dbObjectIdCounter;
    }

    /**
     * currentSql shows "connect" during the attempt and is cleared even when the attempt fails.
     */
    public void connect() throws SQLException {
        try {
            setCurrentCmd("connect");
            internalConnect();
        } finally {
            clearCurrentCmd();
        }
    }

    /**
     * Steps run in a fixed order: driver class load, property setup, DriverManager connection,
     * ORACLE session setup, driver caps, then a column-definition read that can block for up to
     * nine minutes. m_Params.setProductversion() comes last because it receives this connection,
     * which is open by then.
     */
    private void internalConnect() throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("connect(id=" + dbId);
        }

        // A reconnect cancels any pending setAutoReconnect() request.
        disconnectWhenFree = false;

        if (m_Params == null) {
            throw new IllegalStateException("Missing db connection params");
        }

        try {
            if (m_Params.driver == null) {
                throw new IllegalStateException("Missing db-driver parameter");
            }
            // Loads the driver class by name so it registers with DriverManager. A missing class
            // becomes an IllegalStateException, not an SQLException.
            Class.forName(m_Params.driver);
        }
        catch (ClassNotFoundException e) {
            log.error("ClassNotFoundException", e);
            throw new IllegalStateException(e.toString());
        }

        try {
            if (m_Params.url == null) {
                throw new IllegalStateException("Missing db-driver-url parameter");
            }

            Properties props = new Properties();
            props.put("user", m_Params.user);
            props.put("password", m_Params.pwd);

            // Millis might be useful for oracle
            String readTimeoutMillis = Integer.toString((m_Params.queryTimeoutSeconds + 1) * 1000);
            // Both values add one second to queryTimeoutSeconds because the keys differ in unit:
            // for 30, the ORACLE read-timeout key gets "31000" (milliseconds) while the other two
            // keys get "31" (seconds).
            String readTimeoutSeconds = Integer.toString(m_Params.queryTimeoutSeconds + 1);
            props.put("oracle.jdbc.ReadTimeout", readTimeoutMillis);
            props.put("blockingReadConnectionTimeout", readTimeoutSeconds);
            props.put("socketTimeout", readTimeoutSeconds);

            // The name joins dbId and the archive name. Only ORACLE (as "program") and MSSQL (as
            // "applicationName") receive it.
            String appName = "ELOIX[" + dbId + "]-" + m_Params.arcName;

            // DB2 gets the upper-cased archive name as its current schema, and MSSQL gets the
            // archive as its database name. PGSQL adds nothing beyond user and password.
            if (m_Params.engine == DBEngine.DB2) {
                props.put("currentSchema", m_Params.arcName.toUpperCase());
            } else if (m_Params.engine == DBEngine.PGSQL) {

            } else if (m_Params.engine == DBEngine.ORACLE) {
                props.put("program", appName);
                // With oraclePreserveN set, the ORACLE driver is told to convert N-prefixed string
                // literals.
                if (m_Params.oraclePreserveN) {
                    props.setProperty("oracle.jdbc.convertNcharLiterals", "true");
                }
            } else if (m_Params.engine == DBEngine.MSSQL) {
                props.put("databaseName", m_Params.arcName);
                props.put("applicationName", appName);
            }

            // open database connection
            if (log.isInfoEnabled()) {
                log.info("DB[" + dbId + "] open database connection");
            }
            try {
                m_cnn = DriverManager.getConnection(m_Params.url, props);
            } catch (SQLException e) {
                // ORACLE-only fallback. When the server rejects the SID
                // (ERR_CODE_ORACLE_SID_UNKNOWN) and the URL has no '/', the last ':' becomes '/',
                // so a URL ending in "host:1521:ORCL" is retried as "host:1521/ORCL" (service-name
                // form). If the URL already contains '/', m_cnn stays null and the check below
                // throws.
                if (m_Params.engine == DBEngine.ORACLE && e.getErrorCode() == ERR_CODE_ORACLE_SID_UNKNOWN) {
                    if (m_Params.url.indexOf('/') < 0) {
                        if (log.isDebugEnabled()) {
                            log.debug("cannot connect to sid, try connecting to service name");
                        }
                        int positionSeparator = m_Params.url.lastIndexOf(":");
                        String serviceNameUrl = m_Params.url.substring(0, positionSeparator) + "/" + m_Params.url.substring(positionSeparator + 1);
                        m_cnn = DriverManager.getConnection(serviceNameUrl, props);
                        if (m_cnn != null) {
                            // Stores the working URL back into the shared params, so later
                            // connects go straight to the service-name form.
                            m_Params.url = serviceNameUrl;
                            if (log.isWarnEnabled()) {
                                log.warn("Connected to " + serviceNameUrl + ". Please consider to update the database connection information.");
                            }
                        }
                    }
                } else {
                    // Any other driver error is wrapped once more and leaves through the outer
                    // catch.
                    throw new SQLException(e);
                }
            }

            // Reached with null when the ORACLE fallback did not apply or a driver returned no
            // connection.
            if (m_cnn == null) {
                throw new SQLException("Cannot get connection from Driver Manager.");
            }

            if (m_Params.engine == DBEngine.ORACLE || m_Params.engine == DBEngine.MSSQL) {
            }

            if (m_Params.engine == DBEngine.ORACLE) {
                // Sets ORACLE's session sort to binary. It goes through execute(), which needs
                // m_cnn, so it must follow the connection step.
                execute("ALTER SESSION SET NLS_SORT=BINARY");
            }

            if (log.isDebugEnabled()) {
                log.debug("detect driver caps");
            }
            // Caches the caps bit set before any query builder can ask isDriverCap().
            detectDriverCaps();

            if (log.isDebugEnabled()) {
                log.debug("read column lengths");
            }
            // Triggers the lazy column-definition read, which retries for up to nine minutes; the
            // lookup of objekte.objshort follows that read.
            ColumnProperties colProps = getColumnProperties("objekte", "objshort");
            if (colProps == null) {
                throw new SQLException("Error reading column properties.");
            }
            m_Params.setProductversion(this);

        } catch (SQLException e) {
            log.debug("SQLException", e);
            // Wraps e with dbId and an empty command and stores it as the last exception before
            // throwing it.
            throwException("", e);
            throw e;
        }

        setLastTimeUsed();

        if (log.isDebugEnabled()) {
            log.debug(")connect");
        }

    }

    /**
     * Close failures are only logged, and m_cnn becomes null either way, so isConnected() turns
     * false even if close() failed. On an unconnected instance the call does nothing.
     */
    public void disconnect() {
        if (log.isDebugEnabled()) {
            log.debug("disconnect(id=" + dbId);
        }
        if (m_cnn == null) {
            return;
        }
        try {
            if (log.isInfoEnabled()) {
                log.info("DB[" + dbId + "] disconnect" + (_lastException != null ? "lastException=" + _lastException.getMessage() : ""));
            }
            setCurrentCmd("disconnect");
            m_cnn.close();
        } catch (SQLException e) {
            log.debug("SQLException", e);
        } finally {
            clearCurrentCmd();
        }

        m_cnn = null;
        if (log.isDebugEnabled()) {
            log.debug(")disconnect");
        }
    }

    public boolean isConnected() {
        return m_cnn != null;
    }

    public Connection getJdbcConnection() {
        return m_cnn;
    }

    /**
     * Needs an open connection and returns a plain Statement that the caller must close. It
     * consumes the one-shot limits: after setMaxRows(50) this statement gets 50 and the field
     * drops back to 0.
     */
    public Statement stmt() throws SQLException {
        clearLastException();

        setLastTimeUsed();
        Statement stmt = m_cnn.createStatement();
        try {
            if (queryTimeout > 0) {
                stmt.setQueryTimeout(queryTimeout);
                queryTimeout = 0;
            }
            if (maxRows > 0) {
                stmt.setMaxRows(maxRows);
                maxRows = 0;
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("set max rows and query timeout", e);
            throw e;
        }

        return stmt;
    }

    /**
     * Delegates to pstmt(String). That call has already stored the wrapped exception, so the catch
     * here rethrows the same stored instance.
     */
    public PreparedStatement pstmt(StringBuilder cmd) throws SQLException {
        try {
            return pstmt(cmd.toString());
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e + ", cmd=" + cmd.toString());
            }
            throwException(cmd, e);
            throw e;
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e + ", cmd=" + cmd.toString());
            }
            throw new SQLException(e.toString());
        }
    }

    /**
     * Prepares scmd and applies the one-shot queryTimeout and maxRows, resetting each to 0 once
     * applied. Any non-SQL exception becomes an SQLException that carries only its toString()
     * text. The caller owns the returned statement and must close it.
     */
    public PreparedStatement pstmt(String scmd) throws SQLException {
        clearLastException();

        setLastTimeUsed();
        PreparedStatement ps = null;
        setCurrentCmd(scmd);

        try {
            ps = m_cnn.prepareStatement(scmd);
            if (queryTimeout > 0) {
                if (log.isDebugEnabled()) {
                    log.debug("set timeout=" + queryTimeout);
                }
                ps.setQueryTimeout(queryTimeout);
                queryTimeout = 0;
            }
            if (maxRows > 0) {
                if (log.isDebugEnabled()) {
                    log.debug("set maxrows=" + maxRows);
                }
                ps.setMaxRows(maxRows);
                maxRows = 0;
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e + ", cmd=" + scmd);
            }
            throwException(scmd, e);
            throw e;
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e + ", cmd=" + scmd);
            }
            throw new SQLException(e.toString());
        } finally {
            clearCurrentCmd();
        }

        return ps;
    }

    public ResultSet execute(Statement stmt, StringBuilder cmd) throws SQLException {
        return execute(stmt, cmd.toString());
    }

    /**
     * Runs a query on a statement the caller supplies and returns the open ResultSet; the caller
     * closes both. Elapsed milliseconds are logged at debug level. Unlike the update variants,
     * this one does not clear _lastException first.
     */
    public ResultSet execute(Statement stmt, String cmd) throws SQLException {
        setLastTimeUsed();
        setCurrentCmd(cmd);

        try {
            try {
                long t1 = System.currentTimeMillis();
                ResultSet rs = stmt.executeQuery(cmd);
                long dt = System.currentTimeMillis() - t1;
                if (log.isDebugEnabled()) {
                    log.debug("[" + dt + "] executeQuery[" + dbId + "]: " + cmd);
                }
                return rs;
            } catch (SQLException e) {
                if (log.isDebugEnabled()) {
                    log.debug("SQLException[" + dbId + "]: " + e + ", cmd=" + cmd);
                }
                throwException(cmd, e);
                throw e;
            } catch (Exception e) {
                if (log.isDebugEnabled()) {
                    log.debug("Exception[" + dbId + "]: " + e + ", cmd=" + cmd);
                }
                throw new SQLException(e.toString());
            }
        } finally {
            clearCurrentCmd();
        }
    }

    public int execute(StringBuilder cmd) throws SQLException {
        return execute(cmd.toString());
    }

    /**
     * Runs an update or DDL on a fresh statement from stmt() and returns the affected row count.
     * The statement is closed on every path, so this cannot return a result set.
     */
    public int execute(String cmd) throws SQLException {
        clearLastException();

        setLastTimeUsed();
        setCurrentCmd(cmd);

        Statement stmt = stmt();
        int n = 0;
        try {
            if (log.isDebugEnabled()) {
                log.debug("executeUpdate[" + dbId + "]: " + cmd);
            }
            long t1 = System.currentTimeMillis();
            n = stmt.executeUpdate(cmd);
            long dt = System.currentTimeMillis() - t1;
            if (log.isDebugEnabled()) {
                log.debug("[" + dt + "] " + cmd);
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e + ", cmd=" + cmd);
            }
            throwException(cmd, e);
            throw e;
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e + ", cmd=" + cmd);
            }
            throw new SQLException(e.toString());
        } finally {
            stmt.close();
            clearCurrentCmd();
        }
        return n;

    }

    /**
     * Executes a statement the caller prepared and does not close it, so loops such as
     * insert(Collection) can rebind and reuse it. currentSql holds the driver's toString() of the
     * statement.
     */
    public int execute(PreparedStatement pstmt) throws SQLException {
        clearLastException();

        setLastTimeUsed();
        setCurrentCmd(pstmt.toString());

        try {
            return pstmt.executeUpdate();
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("pstmt.executeUpdate()", e);
            throw e;
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e);
            }
            throw new SQLException(e.toString());
        } finally {
            clearCurrentCmd();
        }
    }

    /**
     * Treats where.getString() as the whole statement, not just a condition, binds its parameters
     * from index 1 and returns the update count. Any failure, SQL or not, is wrapped and thrown by
     * throwException().
     */
    public int execute(DBWhere where) throws SQLException {
        clearLastException();

        setLastTimeUsed();
        setCurrentCmd(where);

        PreparedStatement p = null;
        int n = 0;

        try {
            p = pstmt(where.getString());
            where.bindParams(p);
            n = p.executeUpdate();
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e);
            }
            throwException("pstmt.executeUpdate(" + where.toString() + ")", e);
        } finally {
            if (p != null) {
                p.close();
            }
            clearCurrentCmd();
        }
        return n;
    }

    /**
     * Loads the first matching row into obj and closes the result set. Returns false when nothing
     * matched; rows after the first are ignored.
     */
    public boolean select(DBRow obj, String alias, String sFrom, String sWhere, String sOrderBy, long nMembers) throws SQLException {
        DBResultSet ers = null;
        try {
            ers = find(obj, alias, sFrom, sWhere, sOrderBy, nMembers);
            if (!ers.next()) {
                return false;
            }
            ers.getObj(null);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select", e);
            throw e;
        } finally {
            if (ers != null) {
                ers.close();
            }
        }
        return true;
    }

    /**
     * Same as select() but with a parametrized where, built and bound through findP().
     */
    public boolean selectP(DBRow obj, String alias, String sFrom, DBWhere where, String sOrderBy, long nMembers) throws SQLException {
        DBResultSet ers = null;
        try {
            ers = findP(obj, alias, sFrom, where, sOrderBy, nMembers);
            if (!ers.next()) {
                return false;
            }
            ers.getObj(null);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select", e);
            throw e;
        } finally {
            if (ers != null) {
                ers.close();
            }
        }
        return true;
    }

    /**
     * Join variant: fills each row object of the array from the first joined row, with one member
     * mask per object.
     */
    public boolean select(DBRow[] arrObjs, String sFrom, String sWhere, String sOrderBy, long[] arrMembers) throws SQLException {
        DBResultSet ers = null;
        try {
            ers = find(arrObjs, sFrom, sWhere, sOrderBy, arrMembers);
            if (!ers.next()) {
                return false;
            }
            ers.getObjs(null);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select", e);
            throw e;
        } finally {
            if (ers != null) {
                ers.close();
            }
        }
        return true;
    }

    // find-Methode, include alias
    public DBResultSet find(DBRow obj, String alias, String sFrom, String sWhere, String sOrderBy, long nMembers) throws SQLException {
        // Defaults the FROM clause to obj's table and masks nMembers to the persistent members:
        // requested bits 0b111 with persistent bits 0b011 select only the first two. The returned
        // DBResultSet takes over stmt and rs, and the caller must close it; this method closes
        // stmt only on failure.
        if (sFrom == null || sFrom.length() == 0) {
            sFrom = obj.getTableName();
        }
        nMembers &= obj.getPersistMembers(this);

        StringBuilder cmd = DBUtil.makeSelectCmd(this, obj, alias, sFrom, sWhere, "", sOrderBy, nMembers);

        Statement stmt = null;
        ResultSet rs = null;

        try {
            stmt = stmt();

            String scmd = cmd.toString();
            rs = execute(stmt, scmd);
        } catch (SQLException e) {
            if (stmt != null) {
                stmt.close();
            }
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        }
        return new DBResultSet(this, stmt, rs, obj, nMembers);
    }

    public DBResultSet findP(DBRow obj, String alias, String sFrom, DBWhere where, String sOrderBy, long nMembers) throws SQLException {
        return findP(obj, alias, sFrom, where, "", sOrderBy, nMembers);
    }

    public DBResultSet findP(DBRow obj, String alias, String sFrom, DBWhere where, String sGroupBy, String sOrderBy, long nMembers) throws SQLException {
        return findP(obj, 0, alias, sFrom, where, sGroupBy, sOrderBy, nMembers);
    }

    /**
     * Splits sOrderBy into the expression form used inside the select and an alias-only form,
     * passes both to DBUtil, then binds the where parameters from index 1. A null where gives a
     * select without a condition.
     */
    public DBResultSet findP(DBRow obj, long opts, String alias, String sFrom, DBWhere where, String sGroupBy, String sOrderBy, long nMembers) throws SQLException {
        StringBuilder orderBySelect = new StringBuilder();
        StringBuilder orderByAlias = new StringBuilder();
        DBUtil.replaceOrderByWithAlias(sOrderBy, orderBySelect, orderByAlias);

        if (sFrom == null || sFrom.length() == 0) {
            sFrom = obj.getTableName();
        }
        nMembers &= obj.getPersistMembers(this);

        StringBuilder cmd = DBUtil.makeSelectCmd(this, obj, opts, alias, sFrom, where != null ? where.getString() : null, sGroupBy, orderBySelect.toString(), orderByAlias.toString(),
                nMembers, true);

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            pstmt = pstmt(cmd);
            if (where != null) {
                where.bindParams(pstmt, 1);
            }

            rs = pstmt.executeQuery();
        } catch (SQLException e) {
            if (pstmt != null) {
                pstmt.close();
            }
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            clearCurrentCmd();
        }
        return new DBResultSet(this, pstmt, rs, obj, nMembers);
    }

    public DBResultSet findP(DBRow obj, long opts, List<String> aliasList, List<String> fromList, List<DBWhere> whereList, String sgroupBy, String sOrderBy, long nMembers)
            throws SQLException {
        return findP(new DBRow[] { obj }, opts, aliasList, fromList, whereList, sgroupBy, sOrderBy, new long[] { nMembers });
    }

    /**
     * Builds one select per fromList entry, joins them with " union ", then appends group by and
     * the alias-only order by once for the whole union. whereList must have at least as many
     * entries as fromList. An empty FROM entry falls back to the comma-joined table names of all
     * objects. The masking writes into nMembersArr, so the caller's array changes.
     */
    public DBResultSet findP(DBRow[] objArr, long opts, List<String> aliasList, List<String> fromList, List<DBWhere> whereList, String sgroupBy, String sOrderBy, long[] nMembersArr)
            throws SQLException {
        StringBuilder cmd = new StringBuilder();
        StringBuilder orderBySelect = new StringBuilder();
        StringBuilder orderByOnlyAlias = new StringBuilder();
        DBUtil.replaceOrderByWithAlias(sOrderBy, orderBySelect, orderByOnlyAlias);

        // disregard members that are not persistent
        for (int i = 0; i < nMembersArr.length; i++) {
            nMembersArr[i] &= objArr[i].getPersistMembers(this);
        }

        for (int i = 0; i < fromList.size(); i++) {
            String sFrom = "";
            if (fromList.get(i) == null || fromList.get(i).length() == 0) {
                sFrom = Arrays.stream(objArr).map(o -> o.getTableName()).collect(Collectors.joining(", "));
            } else {
                sFrom = fromList.get(i);
            }

            // With several row objects each union part is a join; with one object it is a plain
            // select that may take its alias from aliasList when that list is long enough.
            if (objArr.length > 1) {
                cmd.append(DBUtil.makeSelectJoinCmd(this, objArr, sFrom, whereList.get(i) != null ? whereList.get(i).getString() : null, orderBySelect.toString(), orderByOnlyAlias.toString(),
                        nMembersArr, opts, false, false));
            } else {
                DBRow obj = objArr[0];

                nMembersArr[0] &= obj.getPersistMembers(this);

                cmd.append(DBUtil.makeSelectCmd(this, obj, opts, aliasList != null && aliasList.size() > i ? aliasList.get(i) : null, sFrom,
                        whereList.get(i) != null ? whereList.get(i).getString() : null, "", orderBySelect.toString(), orderByOnlyAlias.toString(), nMembersArr[0], false));
            }

            if (i < fromList.size() - 1) {
                cmd.append(" union ");
            }
        }

        if (sgroupBy != null && sgroupBy.length() > 0) {
            cmd.append(" group by ").append(sgroupBy);
        }

        if (orderByOnlyAlias != null && orderByOnlyAlias.length() > 0) {
            cmd.append(" order by ").append(orderByOnlyAlias);
        }

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            pstmt = pstmt(cmd);
            int col = 1;
            // Parameters are bound in union order. With where clauses holding 2 and 3 values, the
            // first binds positions 1–2, col becomes 3, and the second binds 3–5. Null entries
            // bind nothing and do not advance col.
            for (int i = 0; i < whereList.size(); i++) {
                if (whereList.get(i) != null) {
                    whereList.get(i).bindParams(pstmt, col);
                    // count bound parameters
                    col += whereList.get(i).getNumberOfObjs();
                }
            }

            rs = pstmt.executeQuery();
        } catch (SQLException e) {
            if (pstmt != null) {
                pstmt.close();
            }
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            clearCurrentCmd();
        }
        // A single-object query yields a single-object DBResultSet, so callers can use getObj()
        // instead of getObjs().
        if (objArr.length == 1) {
            return new DBResultSet(this, pstmt, rs, objArr[0], nMembersArr[0]);
        } else {
            return new DBResultSet(this, pstmt, rs, objArr, nMembersArr);
        }
    }

    /**
     * Join select with a raw where string. arrMembers is masked in place like in the other array
     * variants, and the returned DBResultSet owns stmt.
     */
    public DBResultSet find(DBRow[] arrObj, String sFrom, String sWhere, String sOrderBy, long[] arrMembers) throws SQLException {
        for (int i = 0; i < arrMembers.length; i++) {
            arrMembers[i] &= arrObj[i].getPersistMembers(this);
        }

        StringBuilder cmd = DBUtil.makeSelectJoinCmd(this, arrObj, sFrom, sWhere, sOrderBy, arrMembers);

        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = stmt();
            String sCmd = cmd.toString();
            rs = execute(stmt, sCmd);
        } // try
        catch (SQLException e) {
            if (stmt != null) {
                stmt.close();
            }
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        }

        return new DBResultSet(this, stmt, rs, arrObj, arrMembers);
    }

    /**
     * The alias argument only triggers a warning and is not passed to DBUtil. where must be
     * non-null here, because its string and parameters are used unconditionally.
     */
    public DBResultSet findP(DBRow[] arrObj, long opts, String alias, String sFrom, DBWhere where, String sOrderBy, long[] arrMembers, boolean useAlias) throws SQLException {
        if (alias != null && alias.length() > 0) {
            log.warn("alias is ignored, may result in wrong sql statement");
        }

        for (int i = 0; i < arrMembers.length; i++) {
            arrMembers[i] &= arrObj[i].getPersistMembers(this);
        }

        StringBuilder cmd = DBUtil.makeSelectJoinCmd(this, arrObj, sFrom, where.getString(), sOrderBy, arrMembers, opts, useAlias);

        setCurrentCmd(cmd);
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            pstmt = pstmt(cmd);
            where.bindParams(pstmt, 1);

            rs = pstmt.executeQuery();
        } catch (SQLException e) {
            if (pstmt != null) {
                pstmt.close();
            }
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            clearCurrentCmd();
        }
        return new DBResultSet(this, pstmt, rs, arrObj, arrMembers);
    }

    /**
     * Shortcut with opts 0, no alias and useAlias set.
     */
    public DBResultSet findP(DBRow[] arrObj, String sFrom, DBWhere where, String sOrderBy, long[] arrMembers) throws SQLException {
        return findP(arrObj, 0, null, sFrom, where, sOrderBy, arrMembers, true);
    }

    // obj: das Object, das geschrieben werden soll
    // sWhere: Condition. z.B. "OBJID="+objid
    // nMembers: Welche Member sind zu ändern
    // returns: true, wenn es ein gefunden und UPDATE erfolgreich war
    public boolean updateOLD(DBRow obj, String sWhere, long nMembers) throws SQLException, SQLStringTooLong {
        // Only members that are both persistent and changed are written. When none remain, no SQL
        // runs and true is returned. The where text is inlined, so only the SET values are bound.
        // Returns whether at least one row was updated.
        nMembers &= obj.getPersistMembers(this);
        nMembers &= obj.getChangedMembers();

        if (nMembers == 0) {
            return true;
        }

        StringBuilder cmd = DBUtil.makeUpdateCmd(this, obj, sWhere, nMembers);
        setCurrentCmd(cmd);

        PreparedStatement pstmt = null;

        try {
            String scmd = cmd.toString();

            pstmt = pstmt(scmd);

            obj.prepareStatement(this, pstmt, nMembers, 1);

            int n = execute(pstmt);
            return n != 0;
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }

            clearCurrentCmd();
        }
    }

    /**
     * prepareStatement() returns the next free parameter index after the SET values, so the where
     * parameters follow them: three changed members take positions 1–3 and the where binds from 4.
     * Returns false when no row matched.
     */
    public boolean updateP(DBRow obj, DBWhere where, long nMembers) throws SQLException, SQLStringTooLong {
        nMembers &= obj.getPersistMembers(this);
        nMembers &= obj.getChangedMembers();

        if (nMembers == 0) {
            return true;
        }

        StringBuilder cmd = DBUtil.makeUpdateCmd(this, obj, where.getString(), nMembers);
        setCurrentCmd(cmd);

        PreparedStatement pstmt = null;

        try {
            String scmd = cmd.toString();

            pstmt = pstmt(scmd);

            int col = obj.prepareStatement(this, pstmt, nMembers, 1);
            where.bindParams(pstmt, col);

            int n = execute(pstmt);
            return n != 0;
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }

            clearCurrentCmd();
        }
    }
    
    /**
     * With a null where the command is "delete from <table>" and removes every row. Returns true
     * if at least one row was deleted; the statement is closed in finally.
     */
    public boolean deleteP(DBRow obj, DBWhere where) throws SQLException {
        PreparedStatement pstmt = null;

        StringBuilder scmd = new StringBuilder("delete from ").append(obj.getTableName());

        if (where != null) {
            scmd.append(" where ").append(where.getString());
        }

        setCurrentCmd(scmd);

        try {
            pstmt = pstmt(scmd);

            if (where != null) {
                where.bindParams(pstmt, 1);
            }

            int n = execute(pstmt);
            return n != 0;
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(scmd, e);
            throw e;
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }

            clearCurrentCmd();
        }
    }

    // obj: das Object, das geschrieben werden soll
    // nMembers: Welche Felder sollen geschrieben werden?
    // returns: true, wenn INSERT fehlerfrei war
    public boolean insert(DBRow obj, long nMembers) throws SQLException, SQLStringTooLong {
        // Returns true without any SQL when no persistent changed member is left; otherwise
        // returns true only if the driver reports an inserted row.
        nMembers &= obj.getPersistMembers(this);
        nMembers &= obj.getChangedMembers();

        if (nMembers == 0) {
            return true;
        }

        StringBuilder cmd = DBUtil.makeInsertCmd(this, obj, nMembers);
        setCurrentCmd(cmd);

        PreparedStatement pstmt = null;

        try {
            pstmt = pstmt(cmd);

            obj.prepareStatement(this, pstmt, nMembers, 1);

            int n = execute(pstmt);
            return n != 0;
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }

            clearCurrentCmd();
        }
    }

    /**
     * The column set comes from the first element and is masked only by persistent members, not by
     * changed ones; the one prepared statement is then rebound for every element. Returns true
     * once all rows have run without checking row counts, and the first failure stops the
     * remaining rows.
     */
    public boolean insert(Collection<? extends DBRow> arr, long nMembers) throws SQLException, SQLStringTooLong {
        if ((arr == null) || (arr.size() == 0)) {
            return true;
        }

        Iterator<? extends DBRow> it = arr.iterator();

        DBRow obj = it.next();

        nMembers &= obj.getPersistMembers(this);

        if (nMembers == 0) {
            return true;
        }

        StringBuilder cmd = DBUtil.makeInsertCmd(this, obj, nMembers);
        setCurrentCmd(cmd);

        PreparedStatement pstmt = null;

        try {
            pstmt = pstmt(cmd);

            obj.prepareStatement(this, pstmt, nMembers, 1);

            execute(pstmt);

            while (it.hasNext()) {
                obj = it.next();

                obj.prepareStatement(this, pstmt, nMembers, 1);

                execute(pstmt);
            }

            return true;
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }

            clearCurrentCmd();
        }
    }

    // führt SELECT sCol FROM sFrom WHERE sWhere aus und liefert ein RecordSet
    // stmt: Jeder Benutzer erhält eigenes Statement, um mehrere geöffnete Querys
    // zu erlauben
    public ResultSet select(Statement stmt, String sCol, String sFrom, String sWhere, int top) throws SQLException {
        StringBuilder cmd = new StringBuilder();
        StringBuilder sbCol = new StringBuilder();
        StringBuilder sbEnd = new StringBuilder();
        StringBuilder sbWhere = sWhere != null ? new StringBuilder(sWhere) : new StringBuilder();

        // With top > 0 an engine-specific limit is added: MSSQL puts "top n" before the columns,
        // PGSQL appends "limit n", DB2 appends "fetch first n rows only", and ORACLE adds "rownum
        // <= n" to the where clause, joined with " and " when a condition exists. For ORACLE with
        // sCol "objid", sFrom "objekte", sWhere "x=1" and top 1, the command is "select objid from
        // objekte where x=1 and  rownum <= 1". The caller closes the result set.
        if (top > 0) {
            if (m_Params.engine == DBEngine.MSSQL) {
                sbCol.append(" top ").append(top).append(" ");
            } else if (m_Params.engine == DBEngine.PGSQL) {
                sbEnd.append(" limit ").append(top);
            } else if (m_Params.engine == DBEngine.DB2) {
                sbEnd.append(" fetch first ").append(top).append(" rows only ");
            } else if (m_Params.engine == DBEngine.ORACLE) {
                if (sWhere != null) {
                    sbWhere.append(" and ");
                }
                sbWhere.append(" rownum <= ").append(top);
            }
        }
        sbCol.append(sCol);

        cmd.append("select ").append(sbCol);

        if (sFrom != null) {
            cmd.append(" from ").append(sFrom);
        }

        if (sbWhere.length() > 0) {
            cmd.append(" where ").append(sbWhere);
        }

        cmd.append(sbEnd);

        try {
            return execute(stmt, cmd);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        }
    }

    // Führt ein kleines SELECT aus, bei dem nur ein Wert zurückkommt
    // der als String übergeben wird.
    // Bsp: select( "OBJID", "OBJEKTE", "OBJSHORT='MeineMapp'"
    // sCol darf auch ein Ausdruck sein, z.B. "count( *)"
    public String select(String sCol, String sFrom, String sWhere) throws SQLException {
        return select(sCol, sFrom, sWhere, true);
    }

    /**
     * usingTop=true limits the query to one row through the engine-specific clause; false sends it
     * without a limit, as the aggregate helpers do. Returns the first column of the first row as a
     * string, or null when there is no row or the value is SQL NULL.
     */
    public String select(String sCol, String sFrom, String sWhere, boolean usingTop) throws SQLException {
        ResultSet rs = null;
        Statement stmt = null;
        try {
            stmt = stmt();
            int top = usingTop ? 1 : -1;
            rs = select(stmt, sCol, sFrom, sWhere, top);
            if (!rs.next()) {
                return null;
            }
            return rs.getString(1);
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }
    }

    /**
     * Parametrized single-value read without a row limit; where may be null. Returns null for no
     * row or SQL NULL, and closes both result set and statement.
     */
    public String selectP(String sCol, String sFrom, DBWhere where) throws SQLException {
        StringBuilder cmd = new StringBuilder();

        cmd.append("select ").append(sCol);

        if (sFrom != null) {
            cmd.append(" from ").append(sFrom);
        }

        if (where != null) {
            cmd.append(" where ").append(where.getString());
        }

        ResultSet rs = null;
        PreparedStatement stmt = null;

        try {
            stmt = pstmt(cmd);

            if (where != null) {
                where.bindParams(stmt, 1);
            }

            rs = stmt.executeQuery();
            if (!rs.next()) {
                return null;
            }
            return rs.getString(1);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }

            clearCurrentCmd();
        }
    }

    // führt SELECT sCol FROM sFrom WHERE sWhere aus und liefert ein Integer-RecordSet
    public int selectInt(String sCol, String sFrom, String sWhere, int defaultValue) throws SQLException {
        StringBuilder cmd = new StringBuilder();

        // sFrom is required here. defaultValue is returned only when no row comes back; an SQL
        // NULL value yields 0 because ResultSet.getInt maps NULL to 0.
        cmd.append("select ").append(sCol).append(" from ").append(sFrom);
        if (sWhere != null) {
            cmd.append(" where ").append(sWhere);
        }

        ResultSet rs = null;
        Statement stmt = null;
        try {
            stmt = stmt();
            rs = execute(stmt, cmd);
            if (!rs.next()) {
                return defaultValue;
            }
            return rs.getInt(1);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }
    }

    // select int ... where x=value then uses parametrized query
    public int selectIntP(String sCol, String sFrom, DBWhere where, int defaultValue) throws SQLException {
        // defaultValue covers both no row and SQL NULL, since selectP() returns null for each. Any
        // other text goes through Integer.parseInt, so a value such as "2.5" ends in
        // NumberFormatException, not SQLException.
        int ret = defaultValue;
        String s = selectP(sCol, sFrom, where);

        if (s != null) {
            ret = Integer.parseInt(s);
        }
        return ret;
    }

    // führt SELECT max(sCol) FROM sFrom WHERE sWhere aus und liefert Ergebnis
    // als String zurück
    public String selectMaxString(String sCol, String sFrom, String sWhere) throws SQLException {
        try {
            // Runs without a row limit and returns the maximum as text, or null when it is SQL
            // NULL.
            return select("max(" + sCol + ")", sFrom, sWhere, false);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throw e;
        }
    }

    // führt SELECT max(sCol) FROM sFrom WHERE sWhere aus und liefert Ergebnis
    // als Integer
    public int selectMax(String sCol, String sFrom, String sWhere) throws SQLException {
        try {
            // max() over no matching rows still returns one row, holding NULL; select() turns that
            // into null and this method into 0. So 0 is returned both for an empty set and for a
            // real maximum of 0.
            String s = select("max(" + sCol + ")", sFrom, sWhere, false);
            if (s == null) {
                return 0;
            }
            return Integer.parseInt(s);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select max", e);
            throw e;
        }
    }

    // select max with parametrized where clause
    public int selectMaxP(String sCol, String sFrom, DBWhere where) throws SQLException {
        try {
            // Parametrized form of selectMax with the same null-to-0 mapping; where may be null.
            String s = selectP("max(" + sCol + ")", sFrom, where);
            if (s == null) {
                return 0;
            }
            return Integer.parseInt(s);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select max", e);
            throw e;
        }
    }

    // führt SELECT min(sCol) FROM sFrom WHERE sWhere aus und liefert Ergebnis
    // als Integer
    public int selectMin(String sCol, String sFrom, String sWhere) throws SQLException {
        try {
            // Mirrors selectMax: min() over no matching rows comes back as 0.
            String s = select("min(" + sCol + ")", sFrom, sWhere, false);
            if (s == null) {
                return 0;
            }
            return Integer.parseInt(s);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select min", e);
            throw e;
        }
    }

    public int selectCount(String sFrom, String sWhere) throws SQLException {
        try {
            // count(*) always returns one row, so the null branch only covers an unexpected empty
            // result.
            String s = select("count(*)", sFrom, sWhere, false);
            if (s == null) {
                return 0;
            }
            return Integer.parseInt(s);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select count", e);
            throw e;
        }
    }

    // select count(*) ... where ... then use parametrized query
    // where may be null.
    public int selectCountP(String sFrom, DBWhere where) throws SQLException {
        try {
            // Same as selectCount() but binds the where parameters; a null where counts the whole
            // table.
            String s = selectP("count(*)", sFrom, where);
            if (s == null) {
                return 0;
            }
            return Integer.parseInt(s);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("select count", e);
            throw e;
        }
    }

    /**
     * Returns true when the query yields at least one row; the command comes from
     * DBUtil.makeSelectExists.
     */
    public boolean selectExists(String from, String where) throws SQLException {
        StringBuilder cmd = DBUtil.makeSelectExists(this, from, where);
        boolean ret = false;
        ResultSet rs = null;
        Statement stmt = null;
        try {
            stmt = stmt();
            rs = execute(stmt, cmd);
            ret = rs.next();
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }
        return ret;
    }

    /**
     * A missing connection raises IllegalStateException, which the generic catch turns into an
     * SQLException; the depth counter has already been incremented by then.
     */
    public synchronized void beginTransaction() throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("beginTransaction(");
        }

        try {
            if (!useTransactions) {
                return;
            }

            // The post-increment decides. From depth 0 the call disables auto-commit and leaves
            // depth 1; from depth 1 or more it only counts, so a third nested begin reaches depth
            // 3 without touching the connection.
            if (nbOfNestedTransactions++ <= 0) {
                if (log.isDebugEnabled()) {
                    log.debug("setAutoCommit false");
                }
                if (m_cnn == null) {
                    log.error("m_cnn==null: " + debugName);
                    throw new IllegalStateException("m_cnn is null");
                }

                m_cnn.setAutoCommit(false); // set autocommit off when the outermost transaction begins
                return;
            }

        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("begin transaction", e);
            throw e;
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e);
            }
            throw new SQLException(e.toString());
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")beginTransaction, nbOfNestedTransactions=" + nbOfNestedTransactions);
            }
        }
    }

    /**
     * The pre-decrement decides. Only the call that brings the depth to 0 or below hands queued
     * lazy items to lazyWriter and switches auto-commit back on; under JDBC rules, that switch
     * commits any work still pending. Errors are stored through throwException() and then
     * swallowed, so callers must check getLastException().
     */
    public synchronized void endTransaction() {
        if (log.isDebugEnabled()) {
            log.debug("endTransaction(");
        }

        try {
            if (!useTransactions) {
                return;
            }

            if (--nbOfNestedTransactions <= 0) {
                if (lazyWriter != null) {
                    lazyWriter.add(this, getLazyWriteListAndClear());
                }
                if (log.isDebugEnabled()) {
                    log.debug("setAutoCommit true");
                }
                m_cnn.setAutoCommit(true);
                return;
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            try {
                throwException("end transaction", e);
            } catch (SQLException e1) {
            }
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e);
            }
            try {
                throwException("end transaction", new SQLException(e.toString()));
            } catch (SQLException e1) {
            }
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")endTransaction, nbOfNestedTransactions=" + nbOfNestedTransactions);
            }
        }
    }

    /**
     * Commits only at depth 1; nested levels log and skip, leaving the work to the outer commit.
     * Queued lazy items go to lazyWriter only after the commit succeeds. The usual order is
     * beginTransaction, work, commit, endTransaction.
     */
    public synchronized void commit() throws SQLException {
        setCurrentCmd("commit");
        try {
            if (useTransactions) {
                if (nbOfNestedTransactions == 1) {
                    if (log.isDebugEnabled()) {
                        log.debug("commit");
                    }
                    m_cnn.commit();
                    if (lazyWriter != null) {
                        lazyWriter.add(this, getLazyWriteListAndClear());
                    }
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("skip commit, nbOfNestedTransactions=" + nbOfNestedTransactions);
                    }
                }
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException("commit", e);
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e);
            }
            throw new SQLException(e.toString());
        } finally {
            clearCurrentCmd();
        }
    }

    public synchronized void rollback() {
        rollback(null);
    }

    /**
     * Acts only at depth 1, like commit. A non-null savepoint rolls back to that point, and null
     * rolls back the whole transaction. Queued lazy items are discarded in both cases. Failures
     * are logged as warnings and never thrown.
     */
    public synchronized void rollback(Savepoint savepoint) {
        setCurrentCmd("rollback");
        try {
            if (useTransactions) {
                if (nbOfNestedTransactions == 1) {
                    if (log.isDebugEnabled()) {
                        log.debug("rollback");
                    }
                    if (savepoint != null) {
                        m_cnn.rollback(savepoint);
                    } else {
                        m_cnn.rollback();
                    }
                    lazyWriteList = null;
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("skip rollback, nbOfNestedTransactions=" + nbOfNestedTransactions);
                    }
                }
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            try {
                throwException("rollback", e);
            } catch (SQLException e1) {
                log.warn("SQLException", e1);
            }
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception[" + dbId + "]: " + e);
            }
            try {
                throwException("rollback", new SQLException(e.toString()));
            } catch (SQLException e1) {
                log.warn("SQLException", e1);
            }
        } finally {
            clearCurrentCmd();
        }
    }

    public String getArcName() {
        return m_Params.arcName;
    }

    /**
     * Under the lock, a disabled lazy writer drops the item without notice. Otherwise the item is
     * queued, unless writeLazyItemsImmediately is set; then it runs right away after the lock is
     * released, and a failure is only logged.
     */
    public void addLazyWrite(LazyWriter.Item obj) {
        boolean writeImmediately = false;

        synchronized (this) {
            if (!lazyWriterDisabled) {
                writeImmediately = writeLazyItemsImmediately;

                if (!writeImmediately) {
                    if (lazyWriteList == null) {
                        lazyWriteList = new LinkedList<LazyWriter.Item>();
                    }

                    lazyWriteList.add(obj);
                }
            }
        }
        // call outside synchronized block
        if (writeImmediately) {
            try {
                obj.execute(this);
            } catch (Exception e) {
                log.warn("Could not execute " + obj, e);
            }
        }
    }

    public void addLazyInsert(DBPersist obj) {
        addLazyWrite(new LazyWriter.InsertItem(obj));
    }

    /**
     * Returns a copy of the queue, or null when it was empty, and empties the queue field in every
     * case.
     */
    public List<LazyWriter.Item> getLazyWriteListAndClear() {
        List<LazyWriter.Item> lst = null;
        if (lazyWriteList != null && lazyWriteList.size() != 0) {
            // create a copy to avoid that the original list in the object is shared with the lazywriter thread
            lst = new LinkedList<LazyWriter.Item>();
            lst.addAll(lazyWriteList);
        }
        lazyWriteList = null;
        return lst;
    }

    /**
     * Hands pending items to the lazy writer thread if one is attached. Without one,
     * LazyWriter.writeObjects writes them synchronously on this connection.
     */
    public void flushLazyWriter() {
        List<LazyWriter.Item> lst = getLazyWriteListAndClear();
        if (lst == null || lst.size() == 0) {
            return;
        }
        if (lazyWriter != null) {
            lazyWriter.add(this, lst);
        } else {
            LazyWriter.writeObjects(this, lst, null);
        }
    }

    /**
     * Flushes lazy items first, while lazyWriter is still attached, then detaches it and resets
     * the one-shot limits, the transaction depth, the PGSQL session state and the last exception.
     * The depth is forced to 0 with no commit or rollback.
     */
    public void onFree() {
        flushLazyWriter();

        lazyWriter = null;
        clearMaxRows();
        clearQueryTimeout();
        nbOfNestedTransactions = 0;
        resetConnectionState();
        clearLastException();

        freeTime = System.currentTimeMillis();
    }

    public int getNbOfNestedTransactions() {
        return nbOfNestedTransactions;
    }

    public long getAllocTime() {
        return allocTime;
    }

    public long getFreeTime() {
        return freeTime;
    }

    public StackTraceElement[] getAllocStack() {
        return allocStack;
    }

    /**
     * retrieves the max length of a specific column
     * 
     * @param tableName
     *            is only used for the assignment to columns, names of columns are unique
     */
    public int getColumnLength(String tableName, String columnName) throws SQLException {
        // Unlike getColumnProperties(), an unknown column yields 0 here instead of an unbounded
        // default.
        if (columnLengths == null) {
            initializeColumnLengths();
        }

        ColumnProperties colProps = columnLengths.get(ColumnProperties.getMapKey(tableName, columnName));
        return colProps != null ? colProps.size : 0;
    }

    /**
     * retrieves whether the column contains unicode characters
     */
    public boolean isColumnUnicode(String tableName, String columnName) throws SQLException {
        // An unknown column counts as unicode, because getColumnProperties() substitutes an
        // nvarchar default.
        ColumnProperties colProps = getColumnProperties(tableName, columnName);

        return colProps != null ? colProps.unicode : false;
    }

    /**
     * retrieves the properties of a specific column
     * 
     * @param tableName
     *            is only used for the assignment to columns, names of columns are unique
     */
    public ColumnProperties getColumnProperties(String tableName, String columnName) throws SQLException {
        // Never returns null. A column missing from the map gets a default nvarchar entry with
        // length Integer.MAX_VALUE and unicode set, and that default is not stored in the map.
        if (columnLengths == null) {
            initializeColumnLengths();
        }

        String mapKey = ColumnProperties.getMapKey(tableName, columnName);
        ColumnProperties colProps = columnLengths.get(mapKey);

        // in some unit tests, we might not have this information available but we still
        // want to run tests
        if (colProps == null) {
            // assume an nvarchar column
            colProps = new ColumnProperties(tableName, columnName, "nvarchar", Integer.MAX_VALUE, true, null, true);
        }
        if (log.isDebugEnabled()) {
            log.debug("getColumnProperties, map.key=" + mapKey + ", props=" + colProps);
        }
        return colProps;
    }

    /**
     * Loops until readColumnLengths() returns a non-empty map, re-reading at once on each pass.
     * Elapsed time is checked after each read, so a pass that ends after 540000 ms throws even if
     * that read succeeded.
     */
    public void initializeColumnLengths() throws SQLException {
        // if the column definitions cannot be read, keep retrying for nine minutes so
        // we can start maintenance plans in SQL server while ELO is up and running.
        long timeout = 9 * 60 * 1000;
        long startTime = System.currentTimeMillis();
        boolean logwarn = false;

        // retry until the column definitions could be read
        while (columnLengths == null || columnLengths.size() == 0) {
            if (logwarn) {
                log.warn("Failed to read database definition. This might be caused due to a maintenance plan of SQL server.");
            }

            columnLengths = ColumnProperties.readColumnLengths(this);

            long endTime = System.currentTimeMillis();

            if (endTime - startTime > timeout) {
                throw new SQLException("Timeout while reading database definition. "
                        + "This might be caused due to a maintenance plan of SQL server. Stop ELO server during SQL server maintenance.");
            }

            // we've tried. wait for next round
            logwarn = true;
        }
    }

    /**
     * retrieves the properties of a column without reading the column definitions from the database
     */
    public ColumnProperties getExistingColumnProperties(String tableName, String columnName) {
        // Performs no lazy read, so columnLengths must already be loaded (connect() does this) or
        // set through setColumnLengths(). Returns null for an unknown column instead of a default.
        String mapKey = ColumnProperties.getMapKey(tableName, columnName);
        return columnLengths.get(mapKey);
    }

    /**
     * Creates T through its no-arg constructor. The first instance is the template passed to
     * find() and also receives the first row, and each later row gets a new instance, so the list
     * holds one distinct object per row. nMembers==0 returns an empty list without querying; T
     * must be a DBRow subtype for the casts to succeed.
     */
    public <T> ArrayList<T> findArrayOLD(Class<T> c, String alias, String sFrom, String where, String sOrderBy, long nMembers) throws SQLException {
        ArrayList<T> arr = new ArrayList<T>();

        DBResultSet rs = null;

        if (nMembers != 0) {
            try {
                T obj = c.newInstance();

                rs = find((DBRow) obj, alias, sFrom, where, sOrderBy, nMembers);
                int i = 0;

                while (rs.next()) {
                    if (i++ > 0) {
                        obj = c.newInstance();
                    }
                    rs.getObj((DBRow) obj);
                    arr.add(obj);
                }
            }

            catch (InstantiationException e) {
                if (log.isDebugEnabled()) {
                    log.debug("InstantiationException: " + e);
                }
                throw new SQLException(e.toString());
            } catch (IllegalAccessException e) {
                if (log.isDebugEnabled()) {
                    log.debug("IllegalAccessException: " + e);
                }
                throw new SQLException(e.toString());
            } catch (SQLException e) {
                if (log.isDebugEnabled()) {
                    log.debug("SQLException: " + e);
                }
                throw e;
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }
        }
        return arr;
    }

    /**
     * Parametrized counterpart of findArrayOLD with the same instance handling and the same
     * empty-list result for nMembers==0.
     */
    public <T> ArrayList<T> findArrayP(Class<T> c, String alias, String sFrom, DBWhere where, String sOrderBy, long nMembers) throws SQLException {
        ArrayList<T> arr = new ArrayList<T>();

        DBResultSet rs = null;

        if (nMembers != 0) {
            try {
                T obj = c.newInstance();

                rs = findP((DBRow) obj, alias, sFrom, where, sOrderBy, nMembers);
                int i = 0;

                while (rs.next()) {
                    if (i++ > 0) {
                        obj = c.newInstance();
                    }
                    rs.getObj((DBRow) obj);
                    arr.add(obj);
                }
            }

            catch (InstantiationException e) {
                if (log.isDebugEnabled()) {
                    log.debug("InstantiationException: " + e);
                }
                throw new SQLException(e.toString());
            } catch (IllegalAccessException e) {
                if (log.isDebugEnabled()) {
                    log.debug("IllegalAccessException: " + e);
                }
                throw new SQLException(e.toString());
            } catch (SQLException e) {
                if (log.isDebugEnabled()) {
                    log.debug("SQLException: " + e);
                }
                throw e;
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }
        }
        return arr;
    }

    /**
     * Prepares the insert from the first element's persistent and changed members and uses that
     * mask for every element. Each row is collected with addBatch() and all are sent in one
     * executeBatch(). An empty collection sends nothing.
     */
    public <T> void insertArray(Collection<? extends DBRow> arr, long nMembers) throws SQLException, SQLStringTooLong {
        if (nMembers == 0) {
            return;
        }

        PreparedStatement pstmt = null;
        StringBuilder cmd = null;
        try {
            for (DBRow obj : arr) {

                if (pstmt == null) {
                    nMembers &= obj.getPersistMembers(this);
                    nMembers &= obj.getChangedMembers();

                    cmd = DBUtil.makeInsertCmd(this, obj, nMembers);
                    setCurrentCmd(cmd);
                    pstmt = pstmt(cmd);
                }
                obj.prepareStatement(this, pstmt, nMembers, 1);
                pstmt.addBatch();
            }
            if (pstmt != null) {
                pstmt.executeBatch();
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }

            clearCurrentCmd();
        }
    }

    /**
     * Executes each row separately instead of batching. A failing row is logged at debug level and
     * skipped while the rest continue; failures while preparing or binding still abort the loop.
     */
    public <T> void insertArrayIgnoreExceptions(Collection<? extends DBRow> arr, long nMembers) throws SQLException, SQLStringTooLong {
        if (nMembers == 0) {
            return;
        }

        PreparedStatement pstmt = null;
        StringBuilder cmd = null;

        try {
            for (DBRow obj : arr) {

                if (pstmt == null) {
                    nMembers &= obj.getPersistMembers(this);
                    nMembers &= obj.getChangedMembers();

                    cmd = DBUtil.makeInsertCmd(this, obj, nMembers);
                    setCurrentCmd(cmd);
                    pstmt = pstmt(cmd);
                }
                obj.prepareStatement(this, pstmt, nMembers, 1);
                try {
                    execute(pstmt);
                } catch (SQLException e) {
                    log.debug("ignored=" + e);
                }
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }

            clearCurrentCmd();
        }
    }

    /**
     * Sends an engine-specific probe and returns true when it yields a value. On failure it
     * disconnects, reconnects and retries, for at most 10 probes. A failed reconnect stores its
     * exception in _lastException and ends with false, and an engine outside the four sends no
     * probe and returns false.
     */
    public boolean isValid() {
        if (log.isDebugEnabled()) {
            log.debug("isValid(");
        }

        boolean ret = false;
        int i = 0;
        while (i < 10) {
            try {
                String dummy = null;
                if (m_Params.engine.equals(DBEngine.ORACLE)) {
                    dummy = select("sysdate", "dual", null, false);
                } else if (m_Params.engine.equals(DBEngine.MSSQL)) {
                    dummy = select("1", null, null, false);
                } else if (m_Params.engine.equals(DBEngine.DB2)) {
                    dummy = select("1", "SYSIBM.SYSDUMMY1", null, false);
                } else if (m_Params.engine.equals(DBEngine.PGSQL)) {
                    dummy = select("1", null, null, false);
                }
                ret = dummy != null;
                break;
            }

            catch (SQLException e) {
                if (log.isInfoEnabled()) {
                    log.info("DB[" + dbId + "] Re-connect due to exception: " + e);
                }

                try {
                    disconnect(); // close this connection, even if it seems to be closed already
                } finally {
                    try {
                        connect();
                        if (log.isInfoEnabled()) {
                            log.info("DB[" + dbId + "] Re-connect succeeded.");
                        }
                    } catch (SQLException e1) {
                        if (log.isInfoEnabled()) {
                            log.info("DB[" + dbId + "] Re-connect failed: " + e);
                        }
                        _lastException = e1;
                        break;
                    }
                }
            }
            i++;
        }
        if (log.isDebugEnabled()) {
            log.debug(")isValid=" + ret);
        }
        return ret;
    }

    /**
     * Records the allocation time and the allocating thread's stack, then re-enables lazy writes
     * in queued mode.
     */
    public void onAllocated() {
        allocTime = System.currentTimeMillis();
        allocStack = Thread.currentThread().getStackTrace();
        clearCurrentCmd();

        // if a connection gets allocated, then lazywriter is re-enabled
        enableLazyWriter();

        // lazy items are queued again by default
        setWriteLazyItemsImmediately(false);
    }

    /**
     * currentSql is a public field readable while the statement runs; clearCurrentCmd() resets it
     * to an empty string.
     */
    protected void setCurrentCmd(String cmd) {
        currentSql = cmd;
        if (log.isDebugEnabled()) {
            log.debug("sqlcmd=" + currentSql);
        }
    }

    protected void setCurrentCmd(StringBuilder cmd) {
        currentSql = cmd.toString();
        if (log.isDebugEnabled()) {
            log.debug("sqlcmd=" + currentSql);
        }
    }

    protected void setCurrentCmd(DBWhere where) {
        setCurrentCmd(where.toString());
    }

    protected void clearCurrentCmd() {
        currentSql = "";
    }

    public int getMaxRows() {
        return maxRows;
    }

    public int getQueryTimeout() {
        return queryTimeout;
    }

    // determined caps of db driver
    public long detectDriverCaps() {
        // -1 marks caps not yet detected, so the bit set is computed once and then cached. MSSQL
        // gets 0, DB2 and PGSQL get 1|2 = 3, and ORACLE gets 1|2|8 = 11. applyTotalCount() checks
        // bit 8 to add its rownum condition.
        if (driverCaps != -1) {
            return driverCaps;
        }

        driverCaps = 0;

        if (m_Params.engine == DBEngine.MSSQL) {
        }

        else if (m_Params.engine == DBEngine.DB2) {
            driverCaps |= 1L;
            driverCaps |= 2L;

        } else if (m_Params.engine == DBEngine.ORACLE) {
            driverCaps |= 1L;
            driverCaps |= 2L;
            driverCaps |= 8L;
        }

        else if (m_Params.engine == DBEngine.PGSQL) {
            driverCaps |= 1L;
            driverCaps |= 2L;
        }

        return driverCaps;
    }

    public long getDriverCaps() {
        return driverCaps;
    }

    /**
     * Every requested bit must be set: for ORACLE (11) isDriverCap(9) is true, while for DB2 (3)
     * it is false because bit 8 is missing.
     */
    public boolean isDriverCap(long drvCap) {
        return (driverCaps & drvCap) == drvCap;
    }

    // sets max rows to returned to totalCount, since the totalCount was counted by a
    // query with the same where clause
    public void applyTotalCount(DBWhere where, int totalCount) {
        // Caps rows at totalCount+1, so 50 counted rows give maxRows 51; Integer.MAX_VALUE stays
        // as it is to avoid overflow. The limit is one-shot through setMaxRows(), and for cap bit
        // 8 (only ORACLE here) the where also gains a rownum<=? parameter, so this must run before
        // the statement is built.
        int maxRows = totalCount;

        if (maxRows < Integer.MAX_VALUE) {
            maxRows++;
        }
        setMaxRows(maxRows);

        if (log.isDebugEnabled()) {
            log.debug("set max rows=" + maxRows);
        }

        if (isDriverCap(8L)) {
            if (log.isDebugEnabled()) {
                log.debug("ORACLE: append rownum to where clause");
            }
            // ORACLE
            where.add(" and (rownum<=?)", maxRows);
        }
    }

    /**
     * Null or empty strings come back unchanged. The string is first cut to max characters; on DB2
     * it then also passes through StringTools.truncateUtf8 with the same max.
     */
    public String truncate(String s, int max) {
        if (s == null || s.length() == 0) {
            return s;
        }

        // cut to max length
        if (s.length() > max) {
            s = s.substring(0, max);
        }

        if (m_Params.engine == DBEngine.DB2) {
            s = StringTools.truncateUtf8(s, max);
        }

        return s;
    }

    /**
     * Callback that receives this connection together with one chunk of items at a time.
     */
    public static interface ExecInList<T> {
        void run(DBConnection cnn, Collection<T> items) throws SQLException, SQLStringTooLong;
    }

    /**
     * Splits the items into consecutive sublists of DBConnectionC.MAX_SQL_IN_LIST and calls deleg
     * once per sublist; with a chunk size of 100, 250 items run as 0–100, 100–200 and 200–250. A
     * List argument is sliced directly, so deleg gets subList views of the caller's list; other
     * collections are first copied in iteration order.
     */
    public <T> void executeSqlInList(Collection<T> c, ExecInList<T> deleg) throws SQLException, SQLStringTooLong {
        if (c == null || c.size() == 0) {
            return;
        }

        List<T> lst = null;
        if (c instanceof List<?>) {
            lst = (List<T>) c;
        } else {
            lst = new ArrayList<T>(c.size());
            for (T t : c) {
                lst.add(t);
            }
        }

        int startIndex = 0;
        int endIndex = 0;

        // process the list in chunks of 100 items
        while (endIndex < lst.size()) {
            endIndex = startIndex + DBConnectionC.MAX_SQL_IN_LIST;
            if (endIndex > lst.size()) {
                endIndex = lst.size();
            }
            List<T> subList = lst.subList(startIndex, endIndex);

            deleg.run(this, subList);

            startIndex = endIndex;
        }
    }

    /**
     * Copies the array into a list and chunks it like the collection variant; a null or empty
     * array does nothing.
     */
    public <T> void executeSqlInList(T[] arr, ExecInList<T> deleg) throws SQLException, SQLStringTooLong {
        if (arr == null || arr.length == 0) {
            return;
        }
        ArrayList<T> lst = new ArrayList<T>(Arrays.asList(arr));

        executeSqlInList(lst, deleg);
    }

    /**
     * Prefixes "select " to sStmt and returns the first column of the first row, or null. It
     * creates its statement directly, so queryTimeout is applied without being reset and maxRows
     * is not applied at all, unlike with stmt().
     */
    public String select(String sStmt) throws SQLException {
        StringBuilder cmd = new StringBuilder();
        cmd.append("select ").append(sStmt);

        ResultSet rs = null;
        Statement stmt = null;

        try {
            stmt = m_cnn.createStatement();

            try {
                if (queryTimeout > 0) {
                    stmt.setQueryTimeout(queryTimeout);
                }
            } catch (SQLException e) {
                if (log.isDebugEnabled()) {
                    log.debug("SQLException[" + dbId + "]: " + e);
                }
                throwException("set max rows and query timeout", e);
                throw e;
            }

            rs = execute(stmt, cmd);
            if (!rs.next()) {
                return null;
            }
            return rs.getString(1);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException[" + dbId + "]: " + e);
            }
            throwException(cmd, e);
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }

    }

    /**
     * Appends to the given builder and returns that same builder, so the hint follows whatever
     * FROM text is already there.
     */
    public StringBuilder applyQueryHintOnTables(StringBuilder from) {
        if (useMssqlNoLock) {
            // MSSQL table hint: read without acquiring shared locks
            from.append(" WITH (NOLOCK) ");
        }

        return from;
    }

    /**
     * sets the column properties map
     */
    public void setColumnLengths(Map<String, ColumnProperties> cp) {
        // Replaces the lazily read map. Any non-null map set before first use stops
        // getColumnProperties() and getColumnLength() from reading definitions from the database.
        columnLengths = cp;
    }

    public Map<String, ColumnProperties> getColumnLengths() {
        return columnLengths;
    }

    /**
     * Delegates straight to JDBC, so the one-shot queryTimeout and maxRows are neither applied nor
     * reset.
     */
    public CallableStatement prepareCall(String proc) throws SQLException {
        return m_cnn.prepareCall(proc);
    }

    private SimpleDBSequences dbSequences;

    public SimpleDBSequences getDBSequences() {
        return dbSequences;
    }

    public void setDBSequences(SimpleDBSequences dbseq) {
        this.dbSequences = dbseq;
    }

    /**
     * Discards the queue only on the change from enabled to disabled. While disabled,
     * addLazyWrite() drops new items, until enableLazyWriter() or onAllocated() turns writing back
     * on.
     */
    public synchronized void disableLazyWriter(boolean discardQueue) {
        if (log.isDebugEnabled()) {
            log.debug("disableLazyWriter( discardQueue=" + discardQueue);
        }

        if (!this.lazyWriterDisabled) {
            this.lazyWriterDisabled = true;

            if (discardQueue) {
                getLazyWriteListAndClear();
            }
        }

        if (log.isDebugEnabled()) {
            log.debug(")disableLazyWriter");
        }
    }

    public synchronized void enableLazyWriter() {
        if (log.isDebugEnabled()) {
            log.debug("enableLazyWriter(");
        }

        lazyWriterDisabled = false;

        if (log.isDebugEnabled()) {
            log.debug(")enableLazyWriter");
        }

    }

    /**
     * Returns null outside a transaction, and rollback(Savepoint) treats null as a full rollback.
     */
    public synchronized Savepoint savepoint(String name) throws SQLException {
        if (nbOfNestedTransactions > 0) {
            return m_cnn.setSavepoint(name);
        }
        return null;
    }

    /**
     * Empty for every engine but MSSQL, so the result can be placed into DDL text without an
     * engine check.
     */
    public String getKeywordClustered() {
        String keywordClustered = "";
        if (m_Params.engine == DBEngine.MSSQL) {
            keywordClustered = "clustered";
        }

        return keywordClustered;
    }

    private DBSchemaModifierFactory schemaModifierFactory = null;

    public void setDBModifierFactory(DBSchemaModifierFactory schemaModifierFactory) {
        this.schemaModifierFactory = schemaModifierFactory;
    }

    /**
     * The default factory maps the engine to its DBSchemaModifier and returns null for any other
     * engine.
     */
    private DBSchemaModifierFactory getDBSchemaModifierFactory() {
        if (schemaModifierFactory == null) {
            schemaModifierFactory = new DBSchemaModifierFactory() {
                @Override
                public DBSchemaModifier createDBSchemaModifier(DBConnection connection) {
                    if (connection.m_Params.engine == DBEngine.DB2) {
                        return new DBSchemaModifierDB2(connection);
                    } else if (connection.m_Params.engine == DBEngine.MSSQL) {
                        return new DBSchemaModifierMSSQL(connection);
                    } else if (connection.m_Params.engine == DBEngine.ORACLE) {
                        return new DBSchemaModifierOracle(connection);
                    } else if (connection.m_Params.engine == DBEngine.PGSQL) {
                        return new DBSchemaModifierPostgreSQL(connection);
                    }
                    return null;
                }
            };
        }
        return schemaModifierFactory;
    }

    private DBSchemaModifier schema = null;

    /**
     * Created on the first call and cached; a factory set afterwards through
     * setDBModifierFactory() no longer changes it.
     */
    public DBSchemaModifier schema() {
        if (schema == null) {
            schema = getDBSchemaModifierFactory().createDBSchemaModifier(this);
        }
        return schema;
    }

    /**
     * Any engine other than ORACLE, DB2 and PGSQL maps to the MSSQL column types.
     */
    public ColumnTypes getDatabaseColumnTypes() {
        if (m_Params.engine == DBEngine.ORACLE) {
            return ColumnTypes.ORACLE;
        }
        if (m_Params.engine == DBEngine.DB2) {
            return ColumnTypes.DB2;
        }
        if (m_Params.engine == DBEngine.PGSQL) {
            return ColumnTypes.PGSQL;
        } else {
            return ColumnTypes.MSSQL;
        }
    }

    public synchronized boolean isWriteLazyItemsImmediately() {
        return writeLazyItemsImmediately;
    }

    public synchronized void setWriteLazyItemsImmediately(boolean writeLazyItemsImmediately) {
        this.writeLazyItemsImmediately = writeLazyItemsImmediately;
    }

    public String getDebugName() {
        return debugName;
    }

    public void setDebugName(String debugName) {
        this.debugName = debugName;
    }

    public long getProgramVersion() {
        return programVersion;
    }

    public void setProgramVersion(long v) {
        this.programVersion = v;
    }

    /**
     * Falls back to the JVM default locale on first read and keeps it, so later changes to the
     * default do not reach this connection.
     */
    public Locale getClientLocale() {
        if (clientLocale == null) {
            clientLocale = Locale.getDefault();
        }

        return clientLocale;
    }

    public void setClientLocale(Locale clientLocale) {
        this.clientLocale = clientLocale;
    }

    /**
     * Same lazy default as the client locale, held in a separate field.
     */
    public Locale getServerLocale() {
        if (serverLocale == null) {
            serverLocale = Locale.getDefault();
        }

        return serverLocale;
    }

    public void setServerLocale(Locale serverLocale) {
        this.serverLocale = serverLocale;
    }

    /**
     * Only PGSQL is reset, with DISCARD ALL, which drops session state such as temporary tables
     * and prepared statements. A failure is logged at info level and does not stop onFree().
     */
    private void resetConnectionState() {
        if (m_Params.engine == DBEngine.PGSQL) {
            // reset the state of the connection
            // before returning it back to the connection pool
            try {
                execute("DISCARD ALL");
            } catch (SQLException e) {
                log.info("Cannot reset db connection [{}]", dbId, e.getMessage());
            }
        }
    }
}
