/*
 * Wraps one JDBC connection and runs queries, updates, inserts, deletes and schema changes through
 * it. SQL is built through DBUtil from DBRow member bit masks, and DBWhere parameters are bound to
 * prepared statements. Each operation records the current SQL text and the last-use time, and
 * applies the per-connection query timeout and row limit to new statements. Failures go through
 * throwException, which keeps the first one as an SQLException until it is cleared. Transactions
 * nest by a counter: only the outermost begin and end switch auto-commit, and commit or rollback
 * act only at depth one, where queued lazy writes are handed on or dropped. Column properties are
 * loaded once into a map on first need, retrying while the database cannot be read.
 */
package de.brivetor.ix.db;

import de.brivetor.utils.text.StringTools;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

/**
 * JDBC database connection
 * 
 */

public class DBConnection
	{
	/**
	 * Commons Logging logger shared by all instances; debug messages are mostly built only inside
	 * isDebugEnabled checks.
	 */
	private static Log log = LogFactory.getLog(DBConnection.class);
	
	// if false, no transactions will be used
	private boolean useTransactions=true;
	
	/** global DBConnection sequence**/
	private static int dbObjectIdCounter=0;
	/**
	 * Set by setAutoReconnect and reset to false on each connect; read back through
	 * getAutoReconnect.
	 */
	private boolean disconnectWhenFree;
	
	/** the sequence/id of the database object **/
	public final int dbId;
	
	/** 
	 * name of the thread that used the database object last
	 */
	public String debugName, threadName;
	
	/** 
	 * the current sql cmd that is currently executed
	 */
	public String currentSql;
	
	/** capabilities of the underlying db driver; cached */
	protected long driverCaps = -1L;
	
	/** use lock hint or not */
	protected boolean useMssqlNoLock;
	
	/**
	 * set a flag that the connection will be automatically removed from pool when free
	 */
	public void setAutoReconnect() 
		{
		// Only raises the flag; within this class it is read by getAutoReconnect alone.
		disconnectWhenFree = true;
		}
	
	/**
	 * get the flag if the connection will be automatically removed from pool when free
	 * @return true or false
	 */
	public boolean getAutoReconnect()
		{
		return disconnectWhenFree;
		}
	
	/**
	 * First failure recorded by throwException; later failures keep rethrowing this same object
	 * until clearLastException, execute(DBWhere) or onFree resets it, and isValid overwrites it
	 * directly.
	 */
	private SQLException _lastException;
	
	public void clearLastException()
		{
		_lastException=null;
		}
	
	/**
	 * Always throws. The first call after a reset wraps ex, the connection id and the command into
	 * a new SQLException and stores it; later calls throw that stored exception again, whatever ex
	 * they get. For example, on connection 3 a failure on "select x" followed by one on "select y"
	 * both surface with the message ending DB[3] Command="select x".
	 */
	public void throwException(String cmd, Exception ex)
		throws SQLException
		{
		if(_lastException==null)
			_lastException=new SQLException(ex + " DB["+dbId+"] Command=\""+cmd+"\"");
		throw _lastException;
		}
	
	public void throwException(StringBuilder cmd, Exception ex)
		throws SQLException
		{
		throwException(cmd.toString(), ex);
		}
	
	/**
	 * Read this after rollback or endTransaction, which record failures without throwing them.
	 */
	public SQLException getLastException()
		{
		return _lastException;
		}
	
	/** 
	 * the lock id of the connection, if the connection is under control of DBConnectionPool
	 * or -1 if manually allocated.
	 */
	public int getLockId()
		{
		// Fixed at -1 in this class; nothing here assigns a lock id.
		return -1;
		}
	
	/**
	 * Column properties keyed by ColumnProperties.getMapKey(table, column); null until
	 * initializeColumnLengths or setColumnLengths fills it.
	 */
	private Map<String,ColumnProperties> columnLengths=null;
	
	/**
	 * The JDBC connection; null before connect and after disconnect, which is what isConnected
	 * reports.
	 */
	protected Connection m_cnn;
	
	/**
	 * Connection settings read by internalConnect (driver, url, user, pwd, engine, arcName,
	 * queryTimeoutSeconds) and by the engine-specific branches elsewhere; must be set before
	 * connect.
	 */
	public DBParams m_Params;
	
	/**
	 * Raised when the outermost beginTransaction turns auto-commit off; commit, rollback and the
	 * outermost endTransaction lower it, and endTransaction logs when it is still raised.
	 */
	protected boolean needCommitOrRollback;
	
	/**
	 * Seconds applied to each new Statement and PreparedStatement; 0 or less leaves the driver
	 * default.
	 */
	protected int queryTimeout;
	/**
	 * Items queued by addLazyWrite and addLazyInsert; created on first add and set back to null
	 * whenever it is taken or discarded.
	 */
	private List<LazyWriter.Item> lazyWriteList;
	/**
	 * Depth of beginTransaction calls not yet matched by endTransaction; commit and rollback act
	 * only when it is 1.
	 */
	protected int nbOfNestedTransactions;
	
	/**
	 * Receives the queued items after a commit and in flushLazyWriter; when it is null,
	 * flushLazyWriter writes the items directly. onFree sets it to null.
	 */
	protected LazyWriter lazyWriter;
	
	/**
	 * Epoch milliseconds of the last statement creation or execution, stamped by setLastTimeUsed.
	 */
	protected long lastTimeUsed;
	/**
	 * Stamped by onAllocated and onFree respectively.
	 */
	protected long allocTime, freeTime;
	
	/**
	 * Row limit passed to setMaxRows on new statements; 0 disables it.
	 */
	protected int maxRows;
	
	/**
	 * Returns the old value so a caller can restore it, e.g. int old=setQueryTimeout(5); then
	 * later setQueryTimeout(old). Only statements created afterwards are affected.
	 */
	public int setQueryTimeout(int timeoutSeconds)
		{
		int x=queryTimeout;
		queryTimeout=timeoutSeconds;
		return x;
		}
	
	/**
	 * Back to 0, so later statements get no explicit timeout; onFree calls it.
	 */
	public void clearQueryTimeout()
		{
		queryTimeout=0;
		}
	
	public int getQueryTimeout()
		{
		return queryTimeout;
		}
	
	/**
	 * Set PreparedStatement.setMaxRows() for all subsequent
	 * select statements. A value of 0 won't call setMaxRows
	 * @param max the maximum number of rows.
	 * @return the previous value
	 */
	public int setMaxRows(int max)
		{
		int x=maxRows;
		maxRows=max;
		return x;
		}
	
	public void clearMaxRows()
		{
		maxRows=0;
		}
	
	public int getMaxRows()
		{
		return maxRows;
		}
	
	/**
	 * Also stores the log4j NDC text of the calling thread in threadName, so the last user of the
	 * connection can be traced.
	 */
	public void setLastTimeUsed()
		{
		lastTimeUsed=System.currentTimeMillis();
		this.threadName=NDC.get();
		}
	
	public long getLastTimeUsed()
		{
		return lastTimeUsed;
		}
	
	/**
	 * Each instance takes the next id from the static counter, so the first connection gets 1. The
	 * id appears in log and exception text and in the application name passed to the driver.
	 */
	public DBConnection()
		{
		dbId=++dbObjectIdCounter;
		}
	
	/**
	 * currentSql reads "connect" while connecting and is cleared afterwards, also on failure.
	 */
	public void connect()
		throws SQLException
		{
		try
			{
			setCurrentCmd("connect");
			internalConnect();
			}
		finally
			{
			clearCurrentCmd();
			}
		}
	
	/**
	 * Loads the driver class and opens the connection with engine-specific properties. It then
	 * runs the setup steps that need a live connection: the Oracle sort setting, driver capability
	 * detection and loading the column map. Missing params throw IllegalStateException, which is
	 * not wrapped.
	 */
	private void internalConnect()
		throws SQLException
		{
		if(log.isDebugEnabled())
			log.debug("connect(id=" + dbId);
			
		// A fresh connection starts without the auto-reconnect flag.
		this.disconnectWhenFree=false;
		
		try
			{
			if(m_Params==null)
				throw new IllegalStateException("Missing db connection params");
			
			if(m_Params.driver==null)
				throw new IllegalStateException("Missing db-driver parameter");
			
			// Loading the class lets the driver register with DriverManager; a missing class
			// becomes an IllegalStateException after a fatal log.
			Class.forName(m_Params.driver);
			}
		catch (ClassNotFoundException e)
			{
			log.fatal(e);
			throw new IllegalStateException(e.toString());
			}
		try
			{
			if(m_Params.url==null)
				throw new IllegalStateException("Missing db-driver-url parameter");
			
			// User and password go into the same properties as the read timeouts. The timeouts are
			// queryTimeoutSeconds plus one: with 30 seconds the Oracle property gets "31000" and
			// the SQL Server property gets "31".
			Properties props=new Properties();
			props.put("user", m_Params.user);
			props.put("password", m_Params.pwd);
			
			// for oracle
			props.put("oracle.jdbc.ReadTimeout", Integer.toString(((m_Params.queryTimeoutSeconds+1) * 1000)));
			// for mssql
			props.put("blockingReadConnectionTimeout", Integer.toString(m_Params.queryTimeoutSeconds+1));
			
			// show name of the arc in the "program" column
			String appName="ELOIX["+dbId+"]-"+m_Params.arcName;
			// DB2 gets arcName uppercased as currentSchema. Oracle gets the application name,
			// built from the connection id and arcName, as program. SQL Server gets arcName as
			// databaseName plus the application name. Other engines get no extra property.
			if(m_Params.engine==DBEngine.DB2)
				props.put("currentSchema", m_Params.arcName.toUpperCase());
			else if (m_Params.engine==DBEngine.ORACLE)
				props.put("program", appName);
			else if (m_Params.engine==DBEngine.MSSQL)
				{
				props.put("databaseName", m_Params.arcName);
				props.put("applicationName", appName);
				}
			if(log.isInfoEnabled())
				log.info("DB["+dbId+"] open database connection");
			// DriverManager picks the registered driver that accepts the url; a null result is
			// turned into an SQLException.
			m_cnn=DriverManager.getConnection(m_Params.url, props);
			if(m_cnn==null)
				throw new SQLException("Cannot get connection from Driver Manager.");
			

			if (m_Params.engine==DBEngine.ORACLE || m_Params.engine==DBEngine.MSSQL)
				{
				}
			// Runs through execute(String), so currentSql briefly holds this command and is then
			// cleared.
			if (m_Params.engine==DBEngine.ORACLE)
				execute("ALTER SESSION SET NLS_SORT=BINARY");
			
			if(log.isDebugEnabled())
				log.debug("detect driver caps");
			// Fills driverCaps now; before this it is -1, which has every bit set, so isDriverCap
			// would answer true for any capability.
			detectDriverCaps();
			
			if(log.isDebugEnabled())
				log.debug("read column lengths");
			// Forces initializeColumnLengths, which may retry for up to nine minutes, so connect
			// blocks until the column map can be read or the timeout fires.
			ColumnProperties colProps=getColumnProperties("objekte", "objshort");
			
			if(colProps==null)
				throw new SQLException("Error reading column properties.");
			}
		catch (SQLException e)
			{
			// The failure is recorded via throwException, which throws it (or an earlier recorded
			// one) from here.
			log.debug(e);
			throwException("", e);
			throw e;
			}
		// Stamped only after a successful connect.
		setLastTimeUsed();
		if(log.isDebugEnabled())
			log.debug(")connect");
		}

	/**
	 * disconnect from database; silently ignore errors; don't throw exception
	 */
	public void disconnect()
		{
		if(log.isDebugEnabled())
			log.debug("disconnect(id=" + dbId);
		// A second disconnect is harmless: it finds m_cnn null and returns at once.
		if(m_cnn==null)
			{
			return;
			}
		try
			{
			if(log.isInfoEnabled())		
				log.info("DB["+dbId+"] disconnect"+(_lastException!=null?"lastException="+_lastException.getMessage():""));
			setCurrentCmd("disconnect");
			// A failing close is only logged at debug level; m_cnn is set to null below either
			// way, so isConnected reports false afterwards.
			m_cnn.close();
			}
		catch (SQLException e)
			{
			log.debug(e);
			}
		finally
			{
			clearCurrentCmd();
			}
		m_cnn=null;
		if(log.isDebugEnabled())
			log.debug(")disconnect");
		}
	
	/**
	 * Reports only whether disconnect has run; unlike isValid it sends nothing to the server.
	 */
	public boolean isConnected()
		{
		return m_cnn!=null;
		}
	
	/**
	 * 
	 * statement builder
	 * apply MaxRows if > 0
	 * @throws SQLException 
	 * never return null
	 */
	public Statement stmt() 
		throws SQLException
		{
		setLastTimeUsed();
		// Callers own the returned Statement and must close it.
		Statement stmt = m_cnn.createStatement();
		try
			{
			// Limits are applied only when positive, so the cleared value 0 leaves the driver
			// defaults.
			if(queryTimeout>0)
				stmt.setQueryTimeout(queryTimeout);
			if (maxRows>0)
				stmt.setMaxRows(maxRows);
			return stmt;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("set max rows and query timeout", e);
			throw e;
			}
		}
	
	/**
	 * Delegates to pstmt(String); since that already records failures, throwException here
	 * rethrows the recorded exception.
	 */
	public PreparedStatement pstmt(StringBuilder cmd) 
		throws SQLException
		{
		try
			{
			return pstmt(cmd.toString());
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e+", cmd="+cmd.toString());
			throwException(cmd,e);
			throw e;
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex+", cmd="+cmd.toString());
			throw new SQLException(ex.toString());
			} 
		}
	
	public PreparedStatement pstmt(String scmd) 
		throws SQLException
		{
		setLastTimeUsed();
		PreparedStatement ps=null;
		// currentSql is shown only while preparing; the finally block clears it again before
		// returning.
		setCurrentCmd(scmd);
		try
			{
			ps = m_cnn.prepareStatement(scmd);
			if(queryTimeout>0)
				{
				if(log.isDebugEnabled())
					log.debug("set timeout="+queryTimeout);
			    ps.setQueryTimeout(queryTimeout);
				}
			if (maxRows>0)
				{
				if(log.isDebugEnabled())
					log.debug("set maxrows="+maxRows);
				ps.setMaxRows(maxRows);
				}
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e+", cmd="+scmd);
			throwException(scmd,e);
			throw e;
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex+", cmd="+scmd);
			// Non-SQL failures, such as a NullPointerException when m_cnn is null, become a plain
			// SQLException carrying the text, without going through throwException.
			throw new SQLException(ex.toString());
			} 
		finally
			{
			clearCurrentCmd();
			}
		
		return ps;
		}
	
	public ResultSet execute(Statement stmt, StringBuilder cmd)
		throws SQLException
		{
		return execute(stmt, cmd.toString());
		}
	
	/**
	 * Runs a query on a caller-supplied statement and returns its open ResultSet; the caller
	 * closes both. The time spent in executeQuery is logged in milliseconds at debug level.
	 */
	public ResultSet execute(Statement stmt, String cmd) 
		throws SQLException
		{
		setLastTimeUsed();
		setCurrentCmd(cmd);
		try
			{
			try
				{
				long t1=System.currentTimeMillis();
				ResultSet rs=stmt.executeQuery(cmd);
				long dt=System.currentTimeMillis()-t1;
				if(log.isDebugEnabled())
					log.debug("["+dt+"] executeQuery["+dbId+"]: "+cmd);
				return rs;
				}
			catch(SQLException e)
				{
				if(log.isDebugEnabled())
					log.debug("SQLException["+dbId+"]: "+e+", cmd="+cmd);
				throwException(cmd,e);
				throw e;
				}
			catch (Exception ex)
				{
				if(log.isDebugEnabled())
					log.debug("Exception["+dbId+"]: "+ex+", cmd="+cmd);
				throw new SQLException(ex.toString());
				} 
			}
		finally
			{
			clearCurrentCmd();
			}
		}
	
	public int execute(StringBuilder cmd) 
		throws SQLException
		{
		return execute(cmd.toString());
		}
	
	/**
	 * Runs an update on a statement of its own, closed in finally, and returns the update count.
	 * For example, an update touching three rows gives 3, and statements that return nothing, such
	 * as DDL, give 0.
	 */
	public int execute(String cmd) 
		throws SQLException
		{
		setLastTimeUsed();
		setCurrentCmd(cmd);
		Statement stmt=stmt();
		int n = 0;
		try
			{
			if(log.isDebugEnabled())
				log.debug("executeUpdate["+dbId+"]: "+cmd);
			
			long t1=System.currentTimeMillis();
			n = stmt.executeUpdate(cmd);
			long dt=System.currentTimeMillis()-t1;
			if(log.isDebugEnabled())
				log.debug("["+dt+"] "+cmd);
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e+", cmd="+cmd);
			throwException(cmd,e);
			throw e;
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex+", cmd="+cmd);
			throw new SQLException(ex.toString());
			} 
		finally
			{
			stmt.close();
			clearCurrentCmd();
			}
		return n;
		}
	
	/**
	 * Executes an already bound PreparedStatement without closing it, so the same statement can be
	 * rebound and run again, as the collection inserts do. currentSql gets the driver's toString
	 * text of the statement.
	 */
	public int execute(PreparedStatement pstmt)
		throws SQLException
		{
		setLastTimeUsed();
		setCurrentCmd(pstmt.toString());
		try
			{
			int n=pstmt.executeUpdate();
			return n;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("pstmt.executeUpdate()",e);
			throw e;
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex);
			throw new SQLException(ex.toString());
			}
		finally
			{
			clearCurrentCmd();
			}
		}
	/**
	 * Clears the last exception first, so a failure here is recorded with this DBWhere's text
	 * rather than an earlier one. Builds and closes its own prepared statement and returns the
	 * update count.
	 */
	public int execute(DBWhere where)
		throws SQLException
		{
		
		setLastTimeUsed();
		setCurrentCmd(where);
		clearLastException();
		PreparedStatement p=null;
		int n=0;
		try
			{
			p=pstmt(where.getString());
			where.bindParams(p);
			n=p.executeUpdate();
			}
		catch(Exception e)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+e);
			// Every exception type, not only SQLException, goes through throwException here and
			// leaves as an SQLException.
			throwException("pstmt.executeUpdate("+where.toString()+")",e);
			}
		finally
			{
			if(p!=null)
				p.close();
			clearCurrentCmd();
			}
		
		return n;
		}
	
	/**
	 * 
	 * @return true = found; false = not found
	 */
	public boolean select(DBRow obj, String alias, String sFrom, String sWhere, String sOrderBy, long nMembers)
		throws SQLException
		{
		// Only the first row is read, via getObj(null); further rows are ignored. The result set
		// is closed in finally, also on the early false return.
		DBResultSet ers=null;
			try
				{
				ers = find(obj, alias, sFrom, sWhere, sOrderBy, nMembers);
				if(ers.next()==false)
					return false;
				ers.getObj(null);
				}
			catch(SQLException e)
				{
				if(log.isDebugEnabled())
					log.debug("SQLException["+dbId+"]: "+e);
				throwException("select",e);
				throw e;
				}
			finally
				{
				if(ers!=null)
					ers.close();
				}
		return true;
		}

	/**
	 * 
	 * @return true = found; false = not found
	 */
	public boolean selectP(DBRow obj, String alias, String sFrom, DBWhere where, String sOrderBy, long nMembers)
		throws SQLException
		{
		// Same as select, but the condition comes from a DBWhere whose parameters findP binds.
		DBResultSet ers=null;
			try
				{
				ers = findP(obj, alias, sFrom, where, sOrderBy, nMembers);
				if(ers.next()==false)
					return false;
				ers.getObj(null);
				}
			catch(SQLException e)
				{
				if(log.isDebugEnabled())
					log.debug("SQLException["+dbId+"]: "+e);
				throwException("select",e);
				throw e;
				}
			finally
				{
				if(ers!=null)
					ers.close();
				}
		return true;
		}
	
	/**
	 * 
	 * @return true = found; false = not found
	 */
	public boolean select(DBRow[] arrObjs, String sFrom, String sWhere, String sOrderBy, long[] arrMembers)
		throws SQLException
		{
		// Join form: getObjs(null) reads only the first joined row. find narrows the caller's
		// arrMembers in place.
		DBResultSet ers = null;
			try
				{
				ers = find(arrObjs, sFrom, sWhere, sOrderBy, arrMembers);
				if(ers.next()==false)
					return false;
				ers.getObjs(null);
				}
			catch(SQLException e)
				{
				if(log.isDebugEnabled())
					log.debug("SQLException["+dbId+"]: "+e);
				throwException("select",e);
				throw e;
				}
			finally
				{
				if(ers!=null)
					ers.close();
				}
		return true;
		}

	/**
	 * Builds a select for obj's persisted members, with sWhere as plain SQL text. The mask is
	 * narrowed by the persisted members first: requested 0b1011 with persisted 0b0110 leaves
	 * 0b0010. On success the Statement and ResultSet pass to the DBResultSet, which the caller
	 * must close; on failure the statement is closed here.
	 */
	public DBResultSet find(DBRow obj, String alias, String sFrom, String sWhere, String sOrderBy, long nMembers)
		throws SQLException
		{
		// A null or empty sFrom falls back to the row's own table name.
		if(sFrom==null || sFrom.length()==0)
			sFrom=obj.getTableName();
			
		nMembers &= obj.getPersistMembers(this);
		StringBuilder cmd=DBUtil.makeSelectCmd(this, obj, alias, sFrom, sWhere, "", sOrderBy, nMembers);
		Statement stmt=null;
		ResultSet rs=null;
		try
			{
			stmt=stmt();
			String scmd = cmd.toString();
			rs = execute(stmt, scmd);
			}
		catch(SQLException e)
			{
			if(stmt!=null)
				stmt.close();
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		return new DBResultSet(stmt, rs, obj, nMembers);
		}

	/**
	 * Shorthand without a group-by clause.
	 */
	public DBResultSet findP(DBRow obj, String alias, String sFrom, DBWhere where, String sOrderBy, long nMembers)
		throws SQLException
		{
		return findP(obj, alias, sFrom, where, "", sOrderBy, nMembers);
		}
	
	/**
	 * Shorthand with opts 0.
	 */
	public DBResultSet findP(DBRow obj, String alias, String sFrom, DBWhere where, String sGroupBy, String sOrderBy, long nMembers)
		throws SQLException
		{
		return findP(obj, 0L, alias, sFrom, where, sGroupBy, sOrderBy, nMembers);
		}
	
	/**
	 * Prepared form: the where text goes into the SQL and its parameters are bound from index 1. A
	 * null where means no condition and no binding. opts and sGroupBy go straight to
	 * DBUtil.makeSelectCmd.
	 */
	public DBResultSet findP(DBRow obj, long opts, String alias, String sFrom, DBWhere where, String sGroupBy, String sOrderBy, long nMembers)
		throws SQLException
		{
		if(sFrom==null || sFrom.length()==0)
			sFrom=obj.getTableName();
			
		nMembers &= obj.getPersistMembers(this);
		StringBuilder cmd=DBUtil.makeSelectCmd(this, obj, opts, alias, sFrom, where!=null?where.getString():null, sGroupBy, sOrderBy, nMembers);
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try
			{
			pstmt=pstmt(cmd);
			if(where!=null)
				where.bindParams(pstmt, 1);
			rs = pstmt.executeQuery();
			}
		catch(SQLException e)
			{
			if(pstmt!=null)
				pstmt.close();
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			clearCurrentCmd();
			}
		return new DBResultSet(pstmt, rs, obj, nMembers);
		}

	/**
	 * Join select over several row types. Each arrMembers[i] is narrowed in place by arrObj[i]'s
	 * persisted members, so the caller's array changes; arrObj must be at least as long as
	 * arrMembers.
	 */
	public DBResultSet find(DBRow[] arrObj, String sFrom, String sWhere, String sOrderBy, long[] arrMembers)
		throws SQLException
		{
		for (int i=0; i < arrMembers.length; i++)
			arrMembers[i] &= (arrObj[i].getPersistMembers(this));

		StringBuilder cmd = DBUtil.makeSelectJoinCmd(this, arrObj, sFrom, sWhere, sOrderBy, arrMembers);
		Statement stmt=null;
		ResultSet rs=null;
		try
			{
			stmt=stmt();
			String sCmd=cmd.toString();
			rs = execute(stmt, sCmd);
			}
		catch(SQLException e)
			{
			if(stmt!=null)
				stmt.close();
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		// stmt is kept by the DBResultSet; the caller has to release it
		return new DBResultSet(stmt, rs, arrObj, arrMembers);
		}

	/**
	 * Prepared join select; where must not be null because its text is read before any check.
	 */
	public DBResultSet findP(DBRow[] arrObj, String sFrom, DBWhere where, String sOrderBy, long[] arrMembers)
		throws SQLException
		{
		for (int i=0; i < arrMembers.length; i++)
			arrMembers[i] &= (arrObj[i].getPersistMembers(this));

		StringBuilder cmd = DBUtil.makeSelectJoinCmd(this, arrObj, sFrom, where.getString(), sOrderBy, arrMembers);
		setCurrentCmd(cmd);
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try
			{
			pstmt=pstmt(cmd);
			where.bindParams(pstmt, 1);
			rs = pstmt.executeQuery();
			}
		catch(SQLException e)
			{
			if(pstmt!=null)
				pstmt.close();
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			clearCurrentCmd();
			}
		return new DBResultSet(pstmt, rs, arrObj, arrMembers);
		}

	/**
	 * Writes only members that are requested, persisted and changed; when none remain it returns
	 * true without touching the database. Values are bound from index 1, and sWhere is plain SQL
	 * text. Returns true when at least one row was updated.
	 */
	public boolean updateOLD(DBRow obj, String sWhere, long nMembers) 
		throws SQLException, SQLStringTooLong
		{
		nMembers &= obj.getPersistMembers(this);
		nMembers &= obj.getChangedMembers();
		if (nMembers == 0)
			return true;

		StringBuilder cmd=DBUtil.makeUpdateCmd(this, obj, sWhere, nMembers);
		setCurrentCmd(cmd);
		PreparedStatement pstmt=null;
		try
			{
			String scmd=cmd.toString();
			pstmt=pstmt(scmd);
			obj.prepareStatement(this, pstmt, nMembers, 1);
			int n = execute(pstmt);
			return n != 0;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			if(pstmt!=null)
				pstmt.close();
			clearCurrentCmd();
			}
		}

	/**
	 * Same narrowing as updateOLD. prepareStatement returns the next free parameter index, so the
	 * where parameters follow the SET values. With three changed columns bound at 1 to 3, col is 4
	 * and the where values start there.
	 */
	public boolean updateP(DBRow obj, DBWhere where, long nMembers) 
		throws SQLException, SQLStringTooLong
		{
		nMembers &= obj.getPersistMembers(this);
		nMembers &= obj.getChangedMembers();
		if (nMembers == 0)
			return true;

		StringBuilder cmd=DBUtil.makeUpdateCmd(this, obj, where.getString(), nMembers);
		setCurrentCmd(cmd);
		PreparedStatement pstmt=null;
		try
			{
			String scmd=cmd.toString();
			pstmt=pstmt(scmd);
			int col=obj.prepareStatement(this, pstmt, nMembers, 1);
			where.bindParams(pstmt, col);
			int n = execute(pstmt);
			return n != 0;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			if(pstmt!=null)
				pstmt.close();
			clearCurrentCmd();
			}
		}

	/**
	 * A null where deletes every row of the table. Returns true when at least one row was removed.
	 */
	public boolean deleteP(DBRow obj, DBWhere where) 
		throws SQLException
		{
		PreparedStatement pstmt=null;
		StringBuilder scmd=new StringBuilder("delete from ").append(obj.getTableName());
		if(where!=null)
			scmd.append(" where ").append(where.getString());
		setCurrentCmd(scmd);
		try
			{
			pstmt=pstmt(scmd);
			if(where!=null)
				where.bindParams(pstmt, 1);
			int n=execute(pstmt);
			return n != 0;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(scmd,e);
			throw e;
			}
		finally
			{
			if(pstmt!=null)
				pstmt.close();
			clearCurrentCmd();
			}
		}

	/**
	 * Inserts the members that are persisted and changed; when none remain it returns true and
	 * sends nothing. The result is true when the driver reports an inserted row.
	 */
	public boolean insert(DBRow obj, long nMembers)
		throws SQLException, SQLStringTooLong
		{
		nMembers &= obj.getPersistMembers(this);
		nMembers &= obj.getChangedMembers();
		if (nMembers == 0)
			return true;

		StringBuilder cmd=DBUtil.makeInsertCmd(this, obj, nMembers);
		setCurrentCmd(cmd);
		PreparedStatement pstmt=null;
		try
			{
			pstmt=pstmt(cmd);
			obj.prepareStatement(this, pstmt, nMembers, 1);

			int n = execute(pstmt);
			return n != 0;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			if(pstmt!=null)
				pstmt.close();
			clearCurrentCmd();
			}
		}

	/**
	 * One prepared insert is built from the first row and rerun for each row, so all rows must
	 * share its table and members. The mask is narrowed only by the first row's persisted members,
	 * not by changed members. Rows run one at a time, and a failure stops the loop with earlier
	 * rows already sent. A null or empty collection returns true.
	 */
	public boolean insert(Collection<? extends DBRow> arr, long nMembers)
		throws SQLException, SQLStringTooLong
		{
		if((arr==null) || (arr.size()==0))
			return true;
		Iterator<? extends DBRow> it=arr.iterator();
		DBRow obj=it.next();
		
		nMembers &= obj.getPersistMembers(this);
		if (nMembers == 0)
			return true;

		StringBuilder cmd=DBUtil.makeInsertCmd(this, obj, nMembers);
		setCurrentCmd(cmd);
		PreparedStatement pstmt=null;
		try
			{
			pstmt=pstmt(cmd);
			obj.prepareStatement(this, pstmt, nMembers, 1);
			execute(pstmt);	
			while(it.hasNext())
				{
				obj=it.next();
				obj.prepareStatement(this, pstmt, nMembers, 1);
				execute(pstmt);	
				}
			return true;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			if(pstmt!=null)
				pstmt.close();
			clearCurrentCmd();
			}
		}
	
	/**
	 * Returns the first column of the first row as text, or null when there is no row or that
	 * value is SQL NULL. sFrom may be null for queries that need no table, e.g. "select 1"; sWhere
	 * is plain SQL text.
	 */
	public String select(String sCol,
		String sFrom, String sWhere)
		throws SQLException
		{
		StringBuilder cmd=new StringBuilder();
		cmd.append("select ").append(sCol);
		if (sFrom != null)
			cmd.append(" from ").append(sFrom);
		if (sWhere != null)
			cmd.append(" where ").append(sWhere);
		ResultSet rs=null;
		Statement stmt=null;
				try
					{
					stmt=stmt();
					rs = execute(stmt, cmd);
					if (!rs.next())
						return null;
					
					return rs.getString(1);
					}
				catch(SQLException e)
					{
					if(log.isDebugEnabled())
						log.debug("SQLException["+dbId+"]: "+e);
					throwException(cmd,e);
					throw e;
					}
				finally
					{
					if(rs!=null)
						rs.close();
					if (stmt!=null)
						stmt.close();
					}
		}

	/**
	 * Prepared form of select: the where text is appended and its parameters are bound from index
	 * 1. Statement and result set are closed in finally, and currentSql is cleared there as well.
	 */
	public String selectP(String sCol, String sFrom, DBWhere where)
		throws SQLException
		{
		StringBuilder cmd=new StringBuilder();
		cmd.append("select ").append(sCol);
		if (sFrom != null)
			cmd.append(" from ").append(sFrom);
		if (where != null)
			cmd.append(" where ").append(where.getString());
		ResultSet rs=null;
		PreparedStatement stmt=null;
				try
					{
					stmt=pstmt(cmd);
					if (where != null)
						where.bindParams(stmt, 1);
					rs = stmt.executeQuery();
					
					if (!rs.next())
						return null;
					
					return rs.getString(1);
					}
				catch(SQLException e)
					{
					if(log.isDebugEnabled())
						log.debug("SQLException["+dbId+"]: "+e);
					throwException(cmd,e);
					throw e;
					}
				finally
					{
					if(rs!=null)
						rs.close();
					if(stmt!=null)
						stmt.close();
					clearCurrentCmd();
					}
		}

	
	/**
	 * Integer form of select. defaultValue is returned only when no row comes back; a row holding
	 * SQL NULL yields 0 from getInt. sFrom is appended without a null check.
	 */
	public int selectInt(String sCol,
		String sFrom, String sWhere, int defaultValue)
		throws SQLException
		{
		StringBuilder cmd=new StringBuilder();
		cmd.append("select ").append(sCol).append(" from ").append(sFrom);
		if (sWhere != null)
			cmd.append(" where ").append(sWhere);
		ResultSet rs=null;
		Statement stmt=null;
				try
					{
					stmt=stmt();
					rs = execute(stmt, cmd);
					if (!rs.next())
						return defaultValue;
					return rs.getInt(1);
					}
				catch(SQLException e)
					{
					if(log.isDebugEnabled())
						log.debug("SQLException["+dbId+"]: "+e);
					throwException(cmd,e);
					throw e;
					}
				finally
					{
					if(rs!=null)
						rs.close();
					if(stmt!=null)
						stmt.close();
					}
		}

	/**
	 * Goes through selectP and parses the text: "12" gives 12, no row or SQL NULL gives
	 * defaultValue, and non-integer text such as "1.5" throws NumberFormatException.
	 */
	public int selectIntP(String sCol, String sFrom, DBWhere where, int defaultValue)
		throws SQLException
		{
		int ret = defaultValue;
		String s=selectP(sCol, sFrom, where);
		if(s!=null) 
			ret=Integer.parseInt(s);
		return ret;
		}
	
	/**
	 * Keeps the maximum as raw text and leaves the recording of failures to select.
	 */
	public String selectMaxString(String sCol, String sFrom, 
		String sWhere) 
		throws SQLException
		{
		try
			{
			String ret=select("max("+sCol+")", sFrom, sWhere);
			return ret;
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throw e;
			}
		}

	/**
	 * max over no matching rows is SQL NULL, which select returns as null and this method as 0. A
	 * non-integer maximum makes Integer.parseInt throw NumberFormatException, which the catch
	 * below does not handle.
	 */
	public int selectMax(String sCol, String sFrom, 
		String sWhere) 
		throws SQLException
		{
		try
			{
			String s=select("max("+sCol+")", sFrom, sWhere);
			if(s==null)
				return 0;
			return Integer.parseInt(s);
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("select max",e);
			throw e;
			}
		}

	/**
	 * Same as selectMax, with a bound DBWhere.
	 */
	public int selectMaxP(String sCol, String sFrom, DBWhere where) 
		throws SQLException
		{
		try
			{
			String s=selectP("max("+sCol+")", sFrom, where);
			if(s==null)
				return 0;
			return Integer.parseInt(s);
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("select max",e);
			throw e;
			}
		}

	/**
	 * count(*) returns one row holding the count, e.g. "0" for no matches, which is parsed to int.
	 */
	public int selectCount(String sFrom, 
		String sWhere) 
		throws SQLException
		{
		try
			{
			String s=select("count(*)", sFrom, sWhere);
			if(s==null)
				return 0;
			return Integer.parseInt(s);
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("select count",e);
			throw e;
			}
		}

	public int selectCountP(String sFrom, DBWhere where) 
		throws SQLException
		{
		try
			{
			String s=selectP("count(*)", sFrom, where);
			if(s==null)
				return 0;
			return Integer.parseInt(s);
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("select count",e);
			throw e;
			}
		}
		
	/**
	 * Uses post-increment: the first call sees 0, raises the depth to 1 and turns auto-commit off;
	 * a second call sees 1, raises it to 2 and returns. Nothing happens while useTransactions is
	 * false. The depth is raised before the null-connection check, and that IllegalStateException
	 * leaves as an SQLException through the catch below.
	 */
	public void beginTransaction()
		throws SQLException
		{
		if(log.isDebugEnabled())
			log.debug("beginTransaction(");
		try
			{
			if(!useTransactions)
				{
				return;
				}
			if(nbOfNestedTransactions++>0)
				{
				return;
				}
			
			if(log.isDebugEnabled())
				log.debug("setAutoCommit false");
			if(m_cnn==null)
				{
				log.error("m_cnn==null: "+debugName);
				throw new IllegalStateException("m_cnn is null");
				}
			m_cnn.setAutoCommit(false);
			needCommitOrRollback=true;
			}
		catch (SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("begin transaction",e);
			throw e;
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex);
			throw new SQLException(ex.toString());
			}
		finally
			{
			if(log.isDebugEnabled())
				log.debug(")beginTransaction, nbOfNestedTransactions="+nbOfNestedTransactions);
			}
		}

	/**
	 * end nested transaction; silently ignore errors. don't throw exception.
	 */
	public void endTransaction()
		{
		if(log.isDebugEnabled())
			log.debug("endTransaction(");
		try
			{
			if(!useTransactions){
				return;
			}
			// Uses pre-decrement: from depth 2 it returns at 1. From depth 1 it reaches 0, and the
			// outermost level commits whatever is still open and restores auto-commit.
			if(--nbOfNestedTransactions>0)
				{
				return;
				}
			if(needCommitOrRollback)
				log.debug("missing commit, db="+debugName);
			needCommitOrRollback=false;
			m_cnn.commit();
			
			if(log.isDebugEnabled())
				log.debug("setAutoCommit true");
			m_cnn.setAutoCommit(true);
			}
		catch (SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			// throwException records the failure in _lastException and its throw is swallowed
			// here, so callers must read getLastException.
			try
				{
				throwException("end transaction",e);
				}
			catch(SQLException e1)
				{
				}
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex);
			try
				{
				throwException("end transaction",new SQLException(ex.toString()));
				}
			catch(SQLException e1)
				{
				}
			}
		finally
			{
			if(log.isDebugEnabled())
				log.debug(")endTransaction, nbOfNestedTransactions="+nbOfNestedTransactions);
			}
		}

	/**
	 * Acts only at depth 1; at any other depth it only logs. After the database commit, the queued
	 * lazy writes pass to lazyWriter; without a lazyWriter they stay queued until flushLazyWriter
	 * or onFree.
	 */
	public void commit()
		throws SQLException
		{
		setCurrentCmd("commit");
		try
			{
			if(!useTransactions){
				return;
			}
			if(nbOfNestedTransactions==1)
				{
				if(log.isDebugEnabled())
					log.debug("commit");
		
				needCommitOrRollback=false;
				m_cnn.commit();
				// Handing over only after m_cnn.commit succeeds means a failed commit keeps the
				// queue.
				if(lazyWriter!=null)
					lazyWriter.add(this, getLazyWriteListAndClear());
				}
			else
				if(log.isDebugEnabled())
					log.debug("skip commit, nbOfNestedTransactions="+nbOfNestedTransactions);
			}
		catch (SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException("commit",e);
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex);
			throw new SQLException(ex.toString());
			}
		finally
			{
			clearCurrentCmd();
			}
		}

	/**
	 * silently ignore errors; don't throw exception.
	 * use getLastException() immediately
	 */
	public void rollback()
		{
		// At depth 1 it rolls back and drops the queued lazy writes together with the undone work;
		// other depths only log. Failures are recorded and logged as warnings, never thrown.
		setCurrentCmd("rollback");
		try
			{
			if(!useTransactions){
				return;
			}
			if(nbOfNestedTransactions==1)
				{
				if(log.isDebugEnabled())
					log.debug("rollback");
				
				needCommitOrRollback=false;
				m_cnn.rollback();
				this.lazyWriteList=null;
				}
			else
				if(log.isDebugEnabled())
					log.debug("skip rollback, nbOfNestedTransactions="+nbOfNestedTransactions);
			}
		catch (SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			try
				{
				throwException("rollback",e);
				}
			catch(SQLException e2)
				{
				log.warn(e2);
				}
			}
		catch (Exception ex)
			{
			if(log.isDebugEnabled())
				log.debug("Exception["+dbId+"]: "+ex);
			try
				{
				throwException("rollback",new SQLException(ex.toString()));
				}
			catch(SQLException e2)
				{
				log.warn(e2);
				}
			}
		finally
			{
			clearCurrentCmd();
			}
		}
	
	public String getArcName()
		{
		return m_Params.arcName;
		}

	/**
	 * Creates the queue on first use; items keep insertion order.
	 */
	public void addLazyWrite(LazyWriter.Item obj)
		{
		if(lazyWriteList==null)
			lazyWriteList=new LinkedList<LazyWriter.Item>();
		lazyWriteList.add(obj);
		}
	
	public void addLazyInsert(DBPersist obj)
		{
		if(lazyWriteList==null)
			lazyWriteList=new LinkedList<LazyWriter.Item>();
		lazyWriteList.add(new LazyWriter.InsertItem(obj));
		}
	
	/**
	 * Returns a copy of the queue, or null when it is empty or absent, and leaves the field null,
	 * so items are handed out once. After two addLazyInsert calls it returns a two-item list, and
	 * a second call returns null.
	 */
	public List<LazyWriter.Item> getLazyWriteListAndClear()
		{
		List<LazyWriter.Item> lst=null;
		if(lazyWriteList!=null && lazyWriteList.size()!=0)
			{
			lst=new LinkedList<LazyWriter.Item>();
			lst.addAll(lazyWriteList);
			}
		lazyWriteList=null;
		return lst;
		}
	
	/**
	 * Hands pending items to lazyWriter when one is set; otherwise writes them now through
	 * LazyWriter.writeObjects on this connection.
	 */
	public void flushLazyWriter()
		{
		List<LazyWriter.Item> lst=getLazyWriteListAndClear();
		if(lst!=null && lst.size()!=0)
			{
			if(lazyWriter!=null)
				lazyWriter.add(this, lst);
			else
				LazyWriter.writeObjects(this, lst, null);
			}
		}

	/**
	 * flushLazyWriter runs before lazyWriter is cleared, so pending items still reach it.
	 * Afterwards the row limit, timeout, transaction depth and recorded exception return to their
	 * defaults, and freeTime is stamped.
	 */
	public void onFree()
		{
		flushLazyWriter();
		this.lazyWriter=null;
		clearMaxRows();
		clearQueryTimeout();
		nbOfNestedTransactions=0;
		clearLastException();
		freeTime=System.currentTimeMillis();
		}
	
	public int getNbOfNestedTransactions()
		{
		return nbOfNestedTransactions;
		}
	
	public long getAllocTime()
		{
		return allocTime;
		}
	
	public long getFreeTime()
		{
		return freeTime;
		}
	
	/**
	 * returns true, if column exists, otherwise false
	 */
	public boolean columnExists(String tableName, String columnName)
		{
		// Probes with "select column from table where 1=0", which returns no rows but fails when
		// the table or column is unknown. The recorded exception is cleared so the probe's failure
		// does not stick. Any SQLException, including a lost connection, reads as false.
		try
			{
			@SuppressWarnings("unused")
			String unused=select(columnName, tableName, "1=0");
			return true;
			}
		catch(SQLException e)
			{
			clearLastException();
			return false;
			}
		}
	
	/**
	 * add a column to an existing table schema
	 * 
	 * @returns true, if successful, or false, if column already exists
	 * @throws SQLException
	 */
	public boolean addColumn(String tableName, String columnName, String columnType, String defaultValue)
		throws SQLException
		{
		// The substring keeps everything from the parenthesis on, so "varchar(50)" becomes
		// "varchar2(50)" and "nvarchar(50)" becomes "nvarchar2(50)"; other types pass unchanged.
		if(m_Params.engine==DBEngine.ORACLE)
			{
			if(columnType.startsWith("varchar("))
				columnType="varchar2"+columnType.substring(7);
			else if(columnType.startsWith("nvarchar("))
				columnType="nvarchar2"+columnType.substring(8);
			}
		
		if(columnExists(tableName, columnName))
			return false;
		
		try
			{
			StringBuilder cmd=new StringBuilder();
			cmd.append("alter table ").append(tableName);
			cmd.append(" add ").append(columnName);
			cmd.append(" ").append(columnType);
			// With a default the column is also made not null, e.g. "alter table t add c int
			// default 0 not null"; without one it is nullable with no default.
			if(defaultValue!=null)
				cmd.append(" default ").append(defaultValue).append(" not null");
			execute(cmd);
			return true;
			}
		catch(SQLException e)
			{
			throw e;
			}
		}
	
	/**
	 * drop a column of an existing table schema if column exists
	 * 
	 * @returns true, if successful, or false, if column does not exist
	 * @throws SQLException
	 */
	public boolean dropColumn(String tableName, String columnName)
		throws SQLException
		{
		// Returns false without sending SQL when the probe finds no such column.
		if(columnExists(tableName, columnName)==false)
			return false;
		
		try
			{
			StringBuilder cmd=new StringBuilder();
			cmd.append("alter table ").append(tableName);
			cmd.append(" drop column ").append(columnName);
			execute(cmd);
			return true;
			}
		catch(SQLException e)
			{
			throw e;
			}
		}
	
	/**
	 * Drops an existing index from the table. Returns true, if the index was dropped,
	 * otherwise (f.e. because of a syntax error) the function returns false.
	 */
	public boolean dropIndex(String tableName, String indexName)
		{
		try
			{
			StringBuilder cmd=new StringBuilder();
			// SQL Server expects table.index, e.g. "drop index objekte.ix1"; other engines take
			// the index name alone. Any SQLException gives false, and execute has by then recorded
			// it as the last exception.
			if(m_Params.engine==DBEngine.MSSQL)
				cmd.append("drop index ").append(tableName).append(".").append(indexName);
			else
				cmd.append("drop index ").append(indexName);
			execute(cmd);
			return true;
			}
		catch(SQLException e)
			{
			return false;
			}
		}
	
	/**
	 * create an index on the table.
	 * @param indexName the name of the index
	 * @param opts list of query words, or null. i.e unique
	 * @param tableName the table in which the index is created
	 * @param columnNames list of columns, i.e. "dbid desc"
	 * @param tablespace the tablespace, or null
	 * @throws SQLException
	 */
	public void createIndex(String indexName, String opts, String tableName, String columnNames, String tablespace)
		throws SQLException
		{
		StringBuilder cmd=new StringBuilder();
		// A null opts becomes empty, which leaves a double space before "index" that SQL ignores.
		if(opts==null)
			opts="";
		// create [unique] index objtype_table on objarc (objtype, table)
		cmd.append("create ").append(opts).append(" index ")
			.append(indexName)
			.append(" on ").append(tableName)
			.append(" (").append(columnNames).append(")");
		if(tablespace!=null && tablespace.length()!=0)
			cmd.append(" tablespace ").append(tablespace);
		execute(cmd);
		}
	
	/**
	 * Loads the column map on first use. Unknown columns give 0 here, whereas getColumnProperties
	 * reports Integer.MAX_VALUE for them.
	 */
	public int getColumnLength(String tableName, String columnName)
		throws SQLException
		{		
		if(columnLengths==null)
			initializeColumnLengths();
		
		ColumnProperties colProps=columnLengths.get(ColumnProperties.getMapKey(tableName, columnName));
		return colProps!=null?colProps.size:0;
		}
	
	/**
	 * Unknown columns count as unicode, because getColumnProperties substitutes an nvarchar
	 * default for them.
	 */
	public boolean isColumnUnicode(String tableName, String columnName)
		throws SQLException
		{		
		ColumnProperties colProps=getColumnProperties(tableName, columnName);
		return colProps!=null?colProps.unicode:false;
		}
	
	/**
	 * Loads the map on first use and never returns null. A missing key gets a new default object
	 * (nvarchar, size Integer.MAX_VALUE, unicode true) that is not stored in the map.
	 */
	public ColumnProperties getColumnProperties(String tableName, String columnName)
		throws SQLException
		{
		if(columnLengths==null)
			initializeColumnLengths();
			
		String mapKey=ColumnProperties.getMapKey(tableName, columnName);
		ColumnProperties colProps=columnLengths.get(mapKey);
		
		if(colProps==null)
			{
			colProps=new ColumnProperties(tableName, columnName, "nvarchar", Integer.MAX_VALUE, true);
			}
		if(log.isDebugEnabled())
			log.debug("getColumnProperties, map.key=" + mapKey + ", props="+colProps);
		return colProps;
		}
	
	/**
	 * Loops until the map is non-empty, calling readColumnLengths again without pause whenever it
	 * yields nothing usable, and logs a warning from the second attempt on. A map already set by
	 * setColumnLengths ends the loop before any read, and an exception from the read ends it at
	 * once. The limit of 9*60*1000 = 540000 ms is checked after each read and before the map is
	 * re-tested, so a read that completes after the limit still throws; its map stays in place for
	 * the next call.
	 */
	public void initializeColumnLengths()
		throws SQLException
		{
		long timeout=9*60*1000; // 9min
		long startTime=System.currentTimeMillis();
		boolean logwarn=false;
		
		// retry while the db is not available (e.g. sql-server maintenance plan)
		while(true)
			{
			if(columnLengths!=null && columnLengths.size()>0)
				break;
			
			if(logwarn)
				log.warn("Failed to read database definition. This might be caused due to a maintenance plan of SQL server.");
			columnLengths=ColumnProperties.readColumnLengths(this);
			
			long endTime=System.currentTimeMillis();
			if((endTime-startTime)>timeout)
				throw new SQLException("Timeout while reading database definition. This might be caused due to a maintenance plan of SQL server. Stop ELO server during SQL server maintenance.");
			logwarn=true;
			}
		}
	
	/**
	 * get already existing columnproperties
	 */
	public ColumnProperties getExistingColumnProperties(String tableName, String columnName)
		{
		// Does not load the map, so it must already be filled or columnLengths is null. Returns
		// null for unknown columns, unlike getColumnProperties.
		String mapKey=ColumnProperties.getMapKey(tableName, columnName);
		ColumnProperties colProps=columnLengths.get(mapKey);
		return colProps;
		}
	
	/**
	 * 
	 * @throws SQLException when instantiation failed
	 */
	public <T> ArrayList<T> findArrayOLD(Class<T> c, String alias, String sFrom, String where,
		String sOrderBy, long nMembers)
		throws SQLException
		{
		// nMembers 0 returns an empty list without a query. The first instance serves as the query
		// template and also receives the first row. Each later row gets a fresh instance from the
		// no-argument constructor, so c must yield DBRow subclasses. Instantiation failures become
		// SQLException.
		ArrayList<T> arr=new ArrayList<T>();
		DBResultSet rs=null;
		if(nMembers!=0)
			{
			try
				{
				T obj=c.newInstance();
				rs=find((DBRow)obj, alias, sFrom, where, sOrderBy, nMembers);
				int i=0;
				while(rs.next())
					{
					if(i++ > 0)
						obj=c.newInstance();
					rs.getObj((DBRow)obj);
					arr.add(obj);
					}
				}
			catch(InstantiationException e)
				{
				if(log.isDebugEnabled())
					log.debug("InstantiationException: "+e);
					throw new SQLException(e.toString());
				}
			catch(IllegalAccessException e)
				{
				if(log.isDebugEnabled())
					log.debug("IllegalAccessException: "+e);
					throw new SQLException(e.toString());
				}
			catch(SQLException e)
				{
				if(log.isDebugEnabled())
					log.debug("SQLException: "+e);
				throw e;
				}
			finally
				{
				if(rs!=null)
					rs.close();
				}
			}
		return arr;
		}
	

	/**
	 * 
	 * @throws SQLException when instantiation failed
	 */
	public <T> ArrayList<T> findArrayP(Class<T> c, String alias, String sFrom, DBWhere where,
		String sOrderBy, long nMembers)
		throws SQLException
		{
		// Same as findArrayOLD, but runs through findP with DBWhere parameters.
		ArrayList<T> arr=new ArrayList<T>();
		DBResultSet rs=null;
		if(nMembers!=0)
			{
			try
				{
				T obj=c.newInstance();
				rs=findP((DBRow)obj, alias, sFrom, where, sOrderBy, nMembers);
				int i=0;
				while(rs.next())
					{
					if(i++ > 0)
						obj=c.newInstance();
					rs.getObj((DBRow)obj);
					arr.add(obj);
					}
				}
			catch(InstantiationException e)
				{
				if(log.isDebugEnabled())
					log.debug("InstantiationException: "+e);
					throw new SQLException(e.toString());
				}
			catch(IllegalAccessException e)
				{
				if(log.isDebugEnabled())
					log.debug("IllegalAccessException: "+e);
					throw new SQLException(e.toString());
				}
			catch(SQLException e)
				{
				if(log.isDebugEnabled())
					log.debug("SQLException: "+e);
				throw e;
				}
			finally
				{
				if(rs!=null)
					rs.close();
				}
			}
		return arr;
		}
	
	public <T> void insertArray(Collection<? extends DBRow> arr, long nMembers)
		throws SQLException, SQLStringTooLong
		{
		// Builds the insert from the first row's requested, persisted and changed members and
		// reuses it for all rows. Each row joins one batch, executed once at the end. The mask is
		// narrowed on the first row only. nMembers 0 or an empty collection sends nothing.
		if(nMembers==0)
			return;
		
		PreparedStatement pstmt=null;
		StringBuilder cmd=null;
		try
			{
			for(DBRow obj : arr)
				{
				if(pstmt==null)
					{
					nMembers &= obj.getPersistMembers(this);
					nMembers &= obj.getChangedMembers();
					cmd=DBUtil.makeInsertCmd(this, obj, nMembers);
					setCurrentCmd(cmd);
					pstmt=pstmt(cmd);
					}
				obj.prepareStatement(this, pstmt, nMembers, 1);
				pstmt.addBatch();
				}
			if(pstmt!=null)
				pstmt.executeBatch();
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			if(pstmt!=null)
				pstmt.close();
			clearCurrentCmd();
			}
		}
	
	/**
	 * insert and ignore all sql exceptions
	 */
	public <T> void insertArrayIgnoreExceptions(Collection<? extends DBRow> arr, long nMembers)
		throws SQLException, SQLStringTooLong
		{
		// Each row runs on its own, and a failing row is only logged, so the remaining rows are
		// still inserted. Each failure passes through execute, which records the first one as the
		// last exception, and it stays recorded afterwards.
		if(nMembers==0)
			return;
		
		PreparedStatement pstmt=null;
		StringBuilder cmd=null;
		try
			{
			for(DBRow obj : arr)
				{
				if(pstmt==null)
					{
					nMembers &= obj.getPersistMembers(this);
					nMembers &= obj.getChangedMembers();
					cmd=DBUtil.makeInsertCmd(this, obj, nMembers);
					setCurrentCmd(cmd);
					pstmt=pstmt(cmd);
					}
				obj.prepareStatement(this, pstmt, nMembers, 1);
				try
					{
					execute(pstmt);
					}
				catch(SQLException e)
					{
					log.debug("ignored="+e);
					}
				}
			}
		catch(SQLException e)
			{
			if(log.isDebugEnabled())
				log.debug("SQLException["+dbId+"]: "+e);
			throwException(cmd,e);
			throw e;
			}
		finally
			{
			if(pstmt!=null)
				pstmt.close();
			clearCurrentCmd();
			}
		}
	
	/** 
	 * Check whether connection is valid by sending a dummy query to the db.
	 * Return true if work fine, otherwise false.
	 */
	public boolean isValid()
		{
		String dummy;
		try
			{
			dummy=null;
			// Sends a tiny engine-specific query; any other engine leaves dummy null and gives
			// false. A failure is stored directly as the last exception, replacing any earlier
			// one.
			if(m_Params.engine.equals(DBEngine.ORACLE))
				dummy=select("sysdate", "dual", null);
			else if(m_Params.engine.equals(DBEngine.MSSQL))
				dummy=select("1", null, null);
			else if(m_Params.engine.equals(DBEngine.DB2))
				dummy=select("1", "SYSIBM.SYSDUMMY1", null);
			}
		catch(SQLException e)
			{
			_lastException=e;
			return false;
			}
		return dummy!=null;
		}
	
	/**
	 * Stamps allocTime and clears currentSql for the new user.
	 */
	public void onAllocated()
		{
		this.allocTime=System.currentTimeMillis();
		clearCurrentCmd();
		}
	
	/**
	 * set the current sql statement.
	 */
	protected void setCurrentCmd(String cmd)
		{
		// currentSql is a public field, readable from outside while a command runs;
		// clearCurrentCmd sets it to an empty string, not null.
		currentSql=cmd;
		if(log.isDebugEnabled())
			log.debug("sqlcmd=" + currentSql);
		}
	
	protected void setCurrentCmd(StringBuilder cmd)
		{
		currentSql=cmd.toString();
		if(log.isDebugEnabled())
			log.debug("sqlcmd=" + currentSql);
		}
	
	protected void setCurrentCmd(DBWhere where)
		{
		setCurrentCmd(where.toString());
		}
	
	protected void clearCurrentCmd()
		{
		currentSql="";
		}
	
	/**
	 * if possible, set the drivercaps and set some driver-specific caps
	 */
	public long detectDriverCaps()
		{
		// -1 marks "not yet detected", and the first call caches the result: SQL Server 0, DB2 1|2
		// = 3, Oracle and any other engine 1|2|8 = 11.
		if(driverCaps!=-1)
			return driverCaps;
		
		driverCaps=0;
		
		if(m_Params.engine==DBEngine.MSSQL)
			{
			// no driver caps for MSSQL
			}
		else if(m_Params.engine==DBEngine.DB2)
			{
			driverCaps |= 1L;
			driverCaps |= 2L;
			}
		else
			{
			// oracle; 8 = limit rows by rownum in the where clause
			driverCaps |= 1L;
			driverCaps |= 2L;
			driverCaps |= 8L;
			}
		
		return driverCaps;
		}
	
	public long getDriverCaps()
		{
		return driverCaps;
		}
	
	/**
	 * True only when every bit of drvCap is set: with caps 11, 8 is true and 12 (4|8) is false.
	 */
	public boolean isDriverCap(long drvCap)
		{
		return (driverCaps & drvCap)==drvCap;
		}
	
	/**
	 * 
	 * @param where the dbwhere-object
	 * @param totalCount the total count, default is Integer.MAX_VALUE
	 */
	public void applyTotalCount(DBWhere where, int totalCount)
		{
		// One extra row is requested: totalCount 50 sets a limit of 51, so getting 51 rows shows
		// that more than 50 matched. Integer.MAX_VALUE is left as it is, so adding one cannot
		// overflow to a negative value. The local maxRows shadows the field, which setMaxRows
		// updates.
		int maxRows=totalCount;
		if(maxRows<Integer.MAX_VALUE)
			// get one more row than requested.
			maxRows+=1;
		setMaxRows(maxRows);
		if(log.isDebugEnabled())
			log.debug("set max rows="+maxRows);
		// Where bit 8 is set, the same limit is also added to the where clause as a bound
		// parameter, so the database itself stops at 51 rows.
		if(isDriverCap(8L))
			{
			// append rownum <= ?
			if(log.isDebugEnabled())
				log.debug("ORACLE: append rownum to where clause");
			where.add(" and (rownum<=?)", maxRows);
			}
		}
	
	/**
	 * truncate strings for insert purpose
	 * 
	 * @param s the string
	 * @param max max number of characters (characters, not bytes)
	 * @return truncated string
	 */
	public String truncate(String s, int max)
		{
		// Counts Java chars: "abcdef" with max 4 gives "abcd". For DB2 the result also passes
		// through StringTools.truncateUtf8 with the same limit. null and empty strings are
		// returned unchanged.
		if(s==null || s.length()==0)
			return s;
		if(s.length()>max)
			s=s.substring(0, max);
		if(m_Params.engine==DBEngine.DB2)
			s=StringTools.truncateUtf8(s, max);
		return s;
		}
	
	/**
	 * helper class that can be used to execute sql "in" list
	 * (an sql statement where the number of items in the "in" list is limited to 100)
	 */
	public interface ExecInList<T>
		{
		/**
		 * Called once per chunk of at most 100 items, with this connection.
		 */
		public void run(DBConnection dbConn, Collection<T> rows) throws SQLException, SQLStringTooLong;
		}
	
	/**
	 * execute sql statements with "in list" limited to 100 items
	 */
	public <T> void executeSqlInList(Collection<T> c, ExecInList<T> deleg) throws SQLException, SQLStringTooLong
		{
		// Null or empty input makes no call. A List is chunked directly; other collections are
		// first copied to get index access. Each chunk is a subList view: 250 items give calls
		// with [0,100), [100,200) and [200,250). The delegate must not change the list's size
		// while its view is in use.
		if(c==null || c.size()==0)
			return;

		List<T> lst=null;
		if(c instanceof List)
			lst=(List<T>) c;
		else
			{
			lst=new ArrayList<T>(c.size());
			for(T t: c)
				lst.add(t);
			}
		
		// process the list in chunks of 100 items
		int startIndex=0;
		int endIndex=0;
		while(endIndex<lst.size())
			{
			endIndex=startIndex + 100;
			if(endIndex > lst.size())
				endIndex=lst.size();
			List<T> subList=lst.subList(startIndex, endIndex);
			deleg.run(this, subList);
			startIndex=endIndex;
			}
		}
	
	/**
	 * execute sql statements with "in list" limited to 100 items
	 */
	public <T> void executeSqlInList(T[] arr, ExecInList<T> deleg) throws SQLException, SQLStringTooLong
		{
		// Copies the array into a list and reuses the collection form.
		if(arr==null || arr.length==0)
			return;
		
		ArrayList<T> lst=new ArrayList<T>(arr.length);
		for(T t: arr)
			lst.add(t);
		executeSqlInList(lst, deleg);
		}
	
	/**
	 * Appends the NOLOCK table hint when useMssqlNoLock is set and returns the same builder, so
	 * the call can be chained.
	 */
	public StringBuilder applyQueryHintOnTables(StringBuilder from)
		{
		if(useMssqlNoLock)
			from.append(" WITH (NOLOCK) ");
		return from;
		}
	
	/**
	 * Replaces the column map; a non-empty map makes initializeColumnLengths return without
	 * reading, and the lookups use it as it is.
	 */
	public void setColumnLengths(Map<String, ColumnProperties> cp)
		{
		columnLengths=cp;
		}
	
	public Map<String, ColumnProperties> getColumnLengths()
		{
		return this.columnLengths;
		}
	}
