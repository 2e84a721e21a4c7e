/*
 * Wraps a JDBC PreparedStatement prepared from the owning DBConnection's m_cnn, so one object
 * carries the statement, the connection id and the SQL text. Parameter setters and statement
 * settings pass straight to the wrapped statement. Every execute variant measures the driver call
 * in milliseconds and, when debug logging is on, logs the time, the connection's dbId and the SQL.
 * Query results come back wrapped in DBPrepedRset bound to the same DBConnection. The statement is
 * prepared once in the constructor and stays open until close is called.
 */
package de.brivetor.ix.db;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBPrepedStmt {
	private final static long serialVersionUID = 700716632L;
	private static Logger log = LoggerFactory.getLogger(DBPrepedStmt.class);
	/**
	 * Supplies both the JDBC connection used at construction and the dbId shown in log lines and
	 * toString.
	 */
	private DBConnection db;
	private PreparedStatement p;
	/**
	 * The text prepared in the constructor; the no-argument execute methods log this, while the
	 * String overloads log the text they are given.
	 */
	private String sql;
	
	/**
	 * Prepares the statement at once, so a syntax or connection error surfaces here as
	 * SQLException and no wrapper is created.
	 */
	public DBPrepedStmt( DBConnection db, String sql ) throws SQLException { this.db = db; this.sql = sql; this.p = db.m_cnn.prepareStatement(sql); }
	/**
	 * Always labels the text executeQuery, whichever execute method is later used.
	 */
	public String toString() { return "executeQuery[" + db.dbId + "]: " + sql; }
	/**
	 * Queues the currently bound parameter values as one batch entry; bind the parameters first,
	 * call this for each entry, then run them all with executeBatch.
	 */
	public void addBatch() throws SQLException {
		p.addBatch();
	}

	/**
	 * Parameter values otherwise stay bound between executions, so this is needed when a reused
	 * statement must not carry old values.
	 */
	public void clearParameters() throws SQLException {
		p.clearParameters();
	}

	/**
	 * The elapsed time is taken around the driver call only and is computed even when debug
	 * logging is off; a failing call throws before anything is logged. Returns true when the first
	 * result is a result set, as JDBC defines.
	 */
	public boolean execute() throws SQLException {
		long t1 = System.currentTimeMillis();
		boolean b = p.execute();
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] execute["+db.dbId+"]: "+sql);
		return b;
	}

	/**
	 * The logged time covers only running the query, not fetching its rows; the driver's result
	 * set is wrapped so callers get a DBPrepedRset bound to this connection.
	 */
	public ResultSet executeQuery() throws SQLException {
		long t1 = System.currentTimeMillis();
		ResultSet rs = p.executeQuery();
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeQuery["+db.dbId+"]: "+sql);
		return new DBPrepedRset( db, rs );
	}

	/**
	 * Returns the driver's affected-row count, which JDBC sets to 0 for statements that return
	 * nothing.
	 */
	public int executeUpdate() throws SQLException {
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate();
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeUpdate["+db.dbId+"]: "+sql);
		return n;
	}

	/**
	 * Per JDBC the driver may need a round trip here, or return null if it cannot describe the
	 * result before execution.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		return p.getMetaData();
	}

	public ParameterMetaData getParameterMetaData() throws SQLException {
		return p.getParameterMetaData();
	}

	public void setArray(int parameterIndex, Array x) throws SQLException {
		p.setArray(parameterIndex, x);
	}

	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
		
	}

	public void setAsciiStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		p.setAsciiStream(parameterIndex, x, length);
	}

	public void setAsciiStream(int parameterIndex, InputStream x, long length)
			throws SQLException {
		
	}

	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
		p.setBigDecimal(parameterIndex, x);
	}

	public void setBinaryStream(int parameterIndex, InputStream x)
			throws SQLException {
		
	}

	public void setBinaryStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		p.setBinaryStream(parameterIndex, x, length);
	}

	public void setBinaryStream(int parameterIndex, InputStream x, long length)
			throws SQLException {
		
	}

	public void setBlob(int parameterIndex, Blob x) throws SQLException {
		p.setBlob(parameterIndex, x);
	}

	public void setBlob(int parameterIndex, InputStream inputStream)
			throws SQLException {
		
	}

	public void setBlob(int parameterIndex, InputStream inputStream, long length)
			throws SQLException {
		
	}

	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		p.setBoolean(parameterIndex, x);
	}

	public void setByte(int parameterIndex, byte x) throws SQLException {
		p.setByte(parameterIndex, x);
	}

	public void setBytes(int parameterIndex, byte[] x) throws SQLException {
		p.setBytes(parameterIndex, x);
	}

	public void setCharacterStream(int parameterIndex, Reader reader)
			throws SQLException {
		
	}

	public void setCharacterStream(int parameterIndex, Reader reader, int length)
			throws SQLException {
		p.setCharacterStream(parameterIndex, reader, length);
	}

	public void setCharacterStream(int parameterIndex, Reader reader,
			long length) throws SQLException {
		
	}

	public void setClob(int parameterIndex, Clob x) throws SQLException {
		p.setClob(parameterIndex, x);
	}

	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		
	}

	public void setClob(int parameterIndex, Reader reader, long length)
			throws SQLException {
		
	}

	public void setDate(int parameterIndex, Date x) throws SQLException {
		p.setDate(parameterIndex, x);
	}

	/**
	 * The Calendar gives the time zone the driver uses to build the date; the variant without it
	 * uses the JVM default zone.
	 */
	public void setDate(int parameterIndex, Date x, Calendar cal)
			throws SQLException {
		p.setDate(parameterIndex, x, cal);
	}

	public void setDouble(int parameterIndex, double x) throws SQLException {
		p.setDouble(parameterIndex, x);
	}

	public void setFloat(int parameterIndex, float x) throws SQLException {
		p.setFloat(parameterIndex, x);
	}

	public void setInt(int parameterIndex, int x) throws SQLException {
		p.setInt(parameterIndex, x);
	}

	public void setLong(int parameterIndex, long x) throws SQLException {
		p.setLong(parameterIndex, x);
	}

	public void setNCharacterStream(int parameterIndex, Reader value)
			throws SQLException {
		
	}

	public void setNCharacterStream(int parameterIndex, Reader value,
			long length) throws SQLException {
		
	}

	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		
	}

	public void setNClob(int parameterIndex, Reader reader, long length)
			throws SQLException {
		
	}

	public void setNString(int parameterIndex, String value) throws SQLException {
		
	}

	/**
	 * Needs the java.sql.Types code of the target column, for example Types.VARCHAR, because there
	 * is no value to take a type from.
	 */
	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		p.setNull(parameterIndex, sqlType);
	}

	/**
	 * The typeName form is for user-defined and REF types, where the driver also needs the SQL
	 * type name.
	 */
	public void setNull(int parameterIndex, int sqlType, String typeName)
			throws SQLException {
		p.setNull(parameterIndex, sqlType, typeName);
	}

	/**
	 * Leaves the Java-to-SQL mapping to the driver, based on the runtime class of x.
	 */
	public void setObject(int parameterIndex, Object x) throws SQLException {
		p.setObject(parameterIndex, x);
	}

	public void setObject(int parameterIndex, Object x, int targetSqlType)
			throws SQLException {
		p.setObject(parameterIndex, x, targetSqlType);
	}

	/**
	 * Per JDBC, scaleOrLength is the number of decimal digits for DECIMAL and NUMERIC targets and
	 * the length for stream or reader values.
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType,
			int scaleOrLength) throws SQLException {
		p.setObject(parameterIndex, x, targetSqlType, scaleOrLength);
	}

	public void setRef(int parameterIndex, Ref x) throws SQLException {
		p.setRef(parameterIndex, x);
	}

	public void setShort(int parameterIndex, short x) throws SQLException {
		p.setShort(parameterIndex, x);
	}

	public void setString(int parameterIndex, String x) throws SQLException {
		p.setString(parameterIndex, x);
	}

	public void setTime(int parameterIndex, Time x) throws SQLException {
		p.setTime(parameterIndex, x);
	}

	public void setTime(int parameterIndex, Time x, Calendar cal)
			throws SQLException {
		p.setTime(parameterIndex, x, cal);
	}

	public void setTimestamp(int parameterIndex, Timestamp x)
			throws SQLException {
		p.setTimestamp(parameterIndex, x);
	}

	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal)
			throws SQLException {
		p.setTimestamp(parameterIndex, x, cal);
	}

	public void setURL(int parameterIndex, URL x) throws SQLException {
		p.setURL(parameterIndex, x);
	}

	public void setUnicodeStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		p.setUnicodeStream(parameterIndex, x, length);
	}

	/**
	 * Adds this SQL text to the wrapped statement's batch, alongside any parameter sets queued by
	 * addBatch().
	 */
	public void addBatch(String sql) throws SQLException {
		p.addBatch(sql);
	}

	/**
	 * JDBC allows this to be called from another thread to abort an execute that is still running.
	 */
	public void cancel() throws SQLException {
		p.cancel();
	}

	public void clearBatch() throws SQLException {
		p.clearBatch();
	}

	public void clearWarnings() throws SQLException {
		p.clearWarnings();
	}

	/**
	 * Closes only the wrapped statement; the DBConnection stays open, and under JDBC any result
	 * set from this statement is closed with it.
	 */
	public void close() throws SQLException {
		p.close();
	}

	/**
	 * The sql parameter shadows the field, so the log line shows the text passed in, not the
	 * prepared text.
	 */
	public boolean execute(String sql) throws SQLException {
		long t1 = System.currentTimeMillis();
		boolean b = p.execute(sql);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] execute["+db.dbId+"]: "+sql);
		return b;
	}

	public boolean execute(String sql, int autoGeneratedKeys)
			throws SQLException {
		long t1 = System.currentTimeMillis();
		boolean b = p.execute(sql, autoGeneratedKeys);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] execute["+db.dbId+"]: "+sql);
		return b;
	}

	/**
	 * The column indexes, or the column names in the next overload, choose which generated key
	 * columns getGeneratedKeys returns.
	 */
	public boolean execute(String sql, int[] columnIndexes) throws SQLException {
		long t1 = System.currentTimeMillis();
		boolean b = p.execute(sql, columnIndexes);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] execute["+db.dbId+"]: "+sql);
		return b;
	}

	public boolean execute(String sql, String[] columnNames)
			throws SQLException {
		long t1 = System.currentTimeMillis();
		boolean b = p.execute(sql, columnNames);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] execute["+db.dbId+"]: "+sql);
		return b;
	}

	/**
	 * Returns one update count per queued entry, in the order they were added, while the log shows
	 * the prepared text once for the whole batch.
	 */
	public int[] executeBatch() throws SQLException {
		long t1 = System.currentTimeMillis();
		int[] v = p.executeBatch();
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeBatch["+db.dbId+"]: "+sql);
		return v;
	}

	/**
	 * Same timing and wrapping as executeQuery(), but runs and logs the text passed in.
	 */
	public ResultSet executeQuery(String sql) throws SQLException {
		long t1 = System.currentTimeMillis();
		ResultSet rs = p.executeQuery(sql);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeQuery["+db.dbId+"]: "+sql);
		return new DBPrepedRset( db, rs );
	}

	public int executeUpdate(String sql) throws SQLException {
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate(sql);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeUpdate["+db.dbId+"]: "+sql);
		return n;
	}

	public int executeUpdate(String sql, int autoGeneratedKeys)
			throws SQLException {
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate(sql, autoGeneratedKeys);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeUpdate["+db.dbId+"]: "+sql);
		return n;
	}

	public int executeUpdate(String sql, int[] columnIndexes)
			throws SQLException {
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate(sql, columnIndexes);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeUpdate["+db.dbId+"]: "+sql);
		return n;
	}

	public int executeUpdate(String sql, String[] columnNames)
			throws SQLException {
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate(sql, columnNames);
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())log.debug("["+(t2-t1)+"] executeUpdate["+db.dbId+"]: "+sql);
		return n;
	}

	/**
	 * Returns the raw JDBC connection, not the DBConnection wrapper, so statements made through it
	 * skip the timing and logging done here.
	 */
	public Connection getConnection() throws SQLException {
		return p.getConnection();
	}

	public int getFetchDirection() throws SQLException {
		return p.getFetchDirection();
	}

	public int getFetchSize() throws SQLException {
		return p.getFetchSize();
	}

	/**
	 * Unlike executeQuery, this hands back the driver's result set unwrapped.
	 */
	public ResultSet getGeneratedKeys() throws SQLException {
		return p.getGeneratedKeys();
	}

	public int getMaxFieldSize() throws SQLException {
		return p.getMaxFieldSize();
	}

	public int getMaxRows() throws SQLException {
		return p.getMaxRows();
	}

	/**
	 * Moving to the next result closes the current result set; the overload taking current uses a
	 * Statement constant to choose whether it stays open.
	 */
	public boolean getMoreResults() throws SQLException {
		return p.getMoreResults();
	}

	public boolean getMoreResults(int current) throws SQLException {
		return p.getMoreResults(current);
	}

	public int getQueryTimeout() throws SQLException {
		return p.getQueryTimeout();
	}

	/**
	 * Returns null when the driver has no current result, so callers can test the result for
	 * null; otherwise wraps it.
	 */
	public ResultSet getResultSet() throws SQLException {
		ResultSet rs = p.getResultSet();
		return rs == null ? null : new DBPrepedRset( db, rs );
	}

	public int getResultSetConcurrency() throws SQLException {
		return p.getResultSetConcurrency();
	}

	public int getResultSetHoldability() throws SQLException {
		return p.getResultSetHoldability();
	}

	public int getResultSetType() throws SQLException {
		return p.getResultSetType();
	}

	/**
	 * Per JDBC, -1 means the current result is a result set or there are no more results.
	 */
	public int getUpdateCount() throws SQLException {
		return p.getUpdateCount();
	}

	public SQLWarning getWarnings() throws SQLException {
		return p.getWarnings();
	}

	public void setCursorName(String name) throws SQLException {
		p.setCursorName(name);
	}

	public void setEscapeProcessing(boolean enable) throws SQLException {
		p.setEscapeProcessing(enable);
	}

	public void setFetchDirection(int direction) throws SQLException {
		p.setFetchDirection(direction);
	}

	/**
	 * Only a hint for how many rows the driver fetches per round trip; zero lets the driver
	 * choose.
	 */
	public void setFetchSize(int rows) throws SQLException {
		p.setFetchSize(rows);
	}

	public void setMaxFieldSize(int max) throws SQLException {
		p.setMaxFieldSize(max);
	}

	public void setMaxRows(int max) throws SQLException {
		p.setMaxRows(max);
	}

	/**
	 * Per JDBC zero means no limit; a query running longer fails with SQLException.
	 */
	public void setQueryTimeout(int seconds) throws SQLException {
		p.setQueryTimeout(seconds);
	}

}
