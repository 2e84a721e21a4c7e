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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps one JDBC PreparedStatement on a DBConnection, timing each execute call and logging it at
 * debug level with the connection id and SQL text. Query results come back wrapped in
 * DBPrepedRset.
 */
public class DBPrepedStmt
{
	/**
	 * The logger is shared by all instances. Timings are measured on every execute call but only
	 * formatted when debug is enabled.
	 */
	private static Log log = LogFactory.getLog( DBPrepedStmt.class );
	private DBConnection db;
	private PreparedStatement p;
	/**
	 * The text given to the constructor, used in toString and in the logs of the parameterless
	 * execute methods.
	 */
	private String sql;
	
	public DBPrepedStmt(DBConnection db, String sql) throws SQLException
	{
		this.db = db;
		this.sql = sql;
		
		// The statement is prepared in the constructor, so a bad SQL text fails here with
		// SQLException rather than on the first execute. The statement belongs to this wrapper and
		// is released only by close().
		p = db.m_cnn.prepareStatement( sql );
	}
	
	@Override
	public String toString()
	{
		// The prefix reads executeQuery for every statement, including those used for updates.
		return "executeQuery[" + db.dbId + "]: " + sql;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#addBatch()
	 */
	public void addBatch() throws SQLException
	{
		p.addBatch();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#clearParameters()
	 */
	public void clearParameters() throws SQLException
	{
		p.clearParameters();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#execute()
	 */
	public boolean execute() throws SQLException
	{
		
		// Wall-clock milliseconds, so the logged duration is rough and can be 0 for fast calls.
		// For example, t1=1000 and t2=1012 log as "[12]".
		long t1 = System.currentTimeMillis();
		// If execute throws, nothing is logged, because the debug line is reached only on success.
		boolean b = p.execute();
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] execute[" + db.dbId + "]: " + sql );
		}
		
		return b;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#executeQuery()
	 */
	public ResultSet executeQuery() throws SQLException
	{
		long t1 = System.currentTimeMillis();
		ResultSet rs = p.executeQuery();
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeQuery[" + db.dbId + "]: " + sql );
		}
		
		// Every ResultSet from this class is wrapped with the same db, so callers get DBPrepedRset
		// and not the driver's own type.
		return new DBPrepedRset(db, rs);
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#executeUpdate()
	 */
	public int executeUpdate() throws SQLException
	{
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate();
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeUpdate[" + db.dbId + "]: " + sql );
		}
		
		return n;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#getMetaData()
	 */
	public ResultSetMetaData getMetaData() throws SQLException
	{
		return p.getMetaData();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#getParameterMetaData()
	 */
	public ParameterMetaData getParameterMetaData() throws SQLException
	{
		return p.getParameterMetaData();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setArray(int,
	 *      java.sql.Array)
	 */
	public void setArray(int parameterIndex, Array x) throws SQLException
	{
		p.setArray( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setAsciiStream(int,
	 *      java.io.InputStream)
	 */
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setAsciiStream(int,
	 *      java.io.InputStream, int)
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException
	{
		// The int length is passed through as given. The stream is read by the driver at execute
		// time, so it must stay open until then.
		p.setAsciiStream( parameterIndex, x, length );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setAsciiStream(int,
	 *      java.io.InputStream, long)
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBigDecimal(int,
	 *      java.math.BigDecimal)
	 */
	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException
	{
		p.setBigDecimal( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBinaryStream(int,
	 *      java.io.InputStream)
	 */
	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBinaryStream(int,
	 *      java.io.InputStream, int)
	 */
	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException
	{
		p.setBinaryStream( parameterIndex, x, length );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBinaryStream(int,
	 *      java.io.InputStream, long)
	 */
	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBlob(int, java.sql.Blob)
	 */
	public void setBlob(int parameterIndex, Blob x) throws SQLException
	{
		p.setBlob( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBlob(int,
	 *      java.io.InputStream)
	 */
	public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBlob(int,
	 *      java.io.InputStream, long)
	 */
	public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBoolean(int, boolean)
	 */
	public void setBoolean(int parameterIndex, boolean x) throws SQLException
	{
		p.setBoolean( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setByte(int, byte)
	 */
	public void setByte(int parameterIndex, byte x) throws SQLException
	{
		p.setByte( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setBytes(int, byte[])
	 */
	public void setBytes(int parameterIndex, byte[] x) throws SQLException
	{
		p.setBytes( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setCharacterStream(int,
	 *      java.io.Reader)
	 */
	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setCharacterStream(int,
	 *      java.io.Reader, int)
	 */
	public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException
	{
		p.setCharacterStream( parameterIndex, reader, length );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setCharacterStream(int,
	 *      java.io.Reader, long)
	 */
	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setClob(int, java.sql.Clob)
	 */
	public void setClob(int parameterIndex, Clob x) throws SQLException
	{
		p.setClob( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setClob(int,
	 *      java.io.Reader)
	 */
	public void setClob(int parameterIndex, Reader reader) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setClob(int,
	 *      java.io.Reader, long)
	 */
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setDate(int, java.sql.Date)
	 */
	public void setDate(int parameterIndex, Date x) throws SQLException
	{
		p.setDate( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setDate(int, java.sql.Date,
	 *      java.util.Calendar)
	 */
	public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException
	{
		p.setDate( parameterIndex, x, cal );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setDouble(int, double)
	 */
	public void setDouble(int parameterIndex, double x) throws SQLException
	{
		p.setDouble( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setFloat(int, float)
	 */
	public void setFloat(int parameterIndex, float x) throws SQLException
	{
		p.setFloat( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setInt(int, int)
	 */
	public void setInt(int parameterIndex, int x) throws SQLException
	{
		p.setInt( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setLong(int, long)
	 */
	public void setLong(int parameterIndex, long x) throws SQLException
	{
		p.setLong( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setNCharacterStream(int,
	 *      java.io.Reader)
	 */
	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setNCharacterStream(int,
	 *      java.io.Reader, long)
	 */
	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setNClob(int,
	 *      java.io.Reader)
	 */
	public void setNClob(int parameterIndex, Reader reader) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setNClob(int,
	 *      java.io.Reader, long)
	 */
	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setNString(int,
	 *      java.lang.String)
	 */
	public void setNString(int parameterIndex, String value) throws SQLException
	{
		// not passed on to the statement
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setNull(int, int)
	 */
	public void setNull(int parameterIndex, int sqlType) throws SQLException
	{
		p.setNull( parameterIndex, sqlType );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setNull(int, int,
	 *      java.lang.String)
	 */
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException
	{
		p.setNull( parameterIndex, sqlType, typeName );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setObject(int,
	 *      java.lang.Object)
	 */
	public void setObject(int parameterIndex, Object x) throws SQLException
	{
		p.setObject( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setObject(int,
	 *      java.lang.Object, int)
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException
	{
		p.setObject( parameterIndex, x, targetSqlType );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setObject(int,
	 *      java.lang.Object, int, int)
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException
	{
		p.setObject( parameterIndex, x, targetSqlType, scaleOrLength );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setRef(int, java.sql.Ref)
	 */
	public void setRef(int parameterIndex, Ref x) throws SQLException
	{
		p.setRef( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setShort(int, short)
	 */
	public void setShort(int parameterIndex, short x) throws SQLException
	{
		p.setShort( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setString(int,
	 *      java.lang.String)
	 */
	public void setString(int parameterIndex, String x) throws SQLException
	{
		p.setString( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setTime(int, java.sql.Time)
	 */
	public void setTime(int parameterIndex, Time x) throws SQLException
	{
		p.setTime( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setTime(int, java.sql.Time,
	 *      java.util.Calendar)
	 */
	public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException
	{
		p.setTime( parameterIndex, x, cal );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setTimestamp(int,
	 *      java.sql.Timestamp)
	 */
	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException
	{
		p.setTimestamp( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setTimestamp(int,
	 *      java.sql.Timestamp, java.util.Calendar)
	 */
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException
	{
		p.setTimestamp( parameterIndex, x, cal );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setURL(int, java.net.URL)
	 */
	public void setURL(int parameterIndex, URL x) throws SQLException
	{
		p.setURL( parameterIndex, x );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.PreparedStatement#setUnicodeStream(int,
	 *      java.io.InputStream, int)
	 */
	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException
	{
		p.setUnicodeStream( parameterIndex, x, length );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#addBatch(java.lang.String)
	 */
	public void addBatch(String sql) throws SQLException
	{
		// This adds raw SQL to the batch of the prepared statement. Drivers may reject it on a
		// PreparedStatement.
		p.addBatch( sql );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#cancel()
	 */
	public void cancel() throws SQLException
	{
		p.cancel();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#clearBatch()
	 */
	public void clearBatch() throws SQLException
	{
		p.clearBatch();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#clearWarnings()
	 */
	public void clearWarnings() throws SQLException
	{
		p.clearWarnings();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#close()
	 */
	public void close() throws SQLException
	{
		// Closes only the statement. Result sets handed out as DBPrepedRset close along with it,
		// following JDBC rules. The DBConnection stays open.
		p.close();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#execute(java.lang.String)
	 */
	public boolean execute(String sql) throws SQLException
	{
		// The sql parameter hides the field, so this method logs the text passed in, not the
		// prepared text.
		long t1 = System.currentTimeMillis();
		boolean b = p.execute( sql );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] execute[" + db.dbId + "]: " + sql );
		}
		
		return b;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#execute(java.lang.String, int)
	 */
	public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
	{
		long t1 = System.currentTimeMillis();
		boolean b = p.execute( sql, autoGeneratedKeys );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] execute[" + db.dbId + "]: " + sql );
		}
		
		return b;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#execute(java.lang.String,
	 *      int[])
	 */
	public boolean execute(String sql, int[] columnIndexes) throws SQLException
	{
		long t1 = System.currentTimeMillis();
		boolean b = p.execute( sql, columnIndexes );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] execute[" + db.dbId + "]: " + sql );
		}
		
		return b;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#execute(java.lang.String,
	 *      java.lang.String[])
	 */
	public boolean execute(String sql, String[] columnNames) throws SQLException
	{
		long t1 = System.currentTimeMillis();
		boolean b = p.execute( sql, columnNames );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] execute[" + db.dbId + "]: " + sql );
		}
		
		return b;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#executeBatch()
	 */
	public int[] executeBatch() throws SQLException
	{
		long t1 = System.currentTimeMillis();
		// The log line shows the prepared SQL once for the whole batch, not per entry. The
		// returned array holds one update count per batch entry.
		int[] v = p.executeBatch();
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeBatch[" + db.dbId + "]: " + sql );
		}
		
		return v;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#executeQuery(java.lang.String)
	 */
	public ResultSet executeQuery(String sql) throws SQLException
	{
		long t1 = System.currentTimeMillis();
		ResultSet rs = p.executeQuery( sql );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeQuery[" + db.dbId + "]: " + sql );
		}
		
		return new DBPrepedRset(db, rs);
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#executeUpdate(java.lang.String)
	 */
	public int executeUpdate(String sql) throws SQLException
	{
		
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate( sql );
		
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeUpdate[" + db.dbId + "]: " + sql );
		}
		
		return n;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#executeUpdate(java.lang.String,
	 *      int)
	 */
	public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
	{
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate( sql, autoGeneratedKeys );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeUpdate[" + db.dbId + "]: " + sql );
		}
		
		return n;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#executeUpdate(java.lang.String,
	 *      int[])
	 */
	public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
	{
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate( sql, columnIndexes );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeUpdate[" + db.dbId + "]: " + sql );
		}
		
		return n;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#executeUpdate(java.lang.String,
	 *      java.lang.String[])
	 */
	public int executeUpdate(String sql, String[] columnNames) throws SQLException
	{
		long t1 = System.currentTimeMillis();
		int n = p.executeUpdate( sql, columnNames );
		long t2 = System.currentTimeMillis();
		
		if ( log.isDebugEnabled() )
		{
			log.debug( "[" + (t2 - t1) + "] executeUpdate[" + db.dbId + "]: " + sql );
		}
		
		return n;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getConnection()
	 */
	public Connection getConnection() throws SQLException
	{
		return p.getConnection();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getFetchDirection()
	 */
	public int getFetchDirection() throws SQLException
	{
		return p.getFetchDirection();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getFetchSize()
	 */
	public int getFetchSize() throws SQLException
	{
		return p.getFetchSize();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getGeneratedKeys()
	 */
	public ResultSet getGeneratedKeys() throws SQLException
	{
		// Unlike the other ResultSet getters, this one is returned unwrapped.
		return p.getGeneratedKeys();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getMaxFieldSize()
	 */
	public int getMaxFieldSize() throws SQLException
	{
		return p.getMaxFieldSize();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getMaxRows()
	 */
	public int getMaxRows() throws SQLException
	{
		return p.getMaxRows();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getMoreResults()
	 */
	public boolean getMoreResults() throws SQLException
	{
		return p.getMoreResults();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getMoreResults(int)
	 */
	public boolean getMoreResults(int current) throws SQLException
	{
		return p.getMoreResults( current );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getQueryTimeout()
	 */
	public int getQueryTimeout() throws SQLException
	{
		return p.getQueryTimeout();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getResultSet()
	 */
	public ResultSet getResultSet() throws SQLException
	{
		// The JDBC result is null when the current result is an update count or there are no more
		// results. The null is passed on unwrapped, so callers can test the return value for
		// null.
		ResultSet rs = p.getResultSet();
		if ( rs == null )
		{
			return null;
		}
		return new DBPrepedRset(db, rs);
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getResultSetConcurrency()
	 */
	public int getResultSetConcurrency() throws SQLException
	{
		return p.getResultSetConcurrency();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getResultSetHoldability()
	 */
	public int getResultSetHoldability() throws SQLException
	{
		return p.getResultSetHoldability();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getResultSetType()
	 */
	public int getResultSetType() throws SQLException
	{
		return p.getResultSetType();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getUpdateCount()
	 */
	public int getUpdateCount() throws SQLException
	{
		return p.getUpdateCount();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#getWarnings()
	 */
	public SQLWarning getWarnings() throws SQLException
	{
		return p.getWarnings();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#setCursorName(java.lang.String)
	 */
	public void setCursorName(String name) throws SQLException
	{
		p.setCursorName( name );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#setEscapeProcessing(boolean)
	 */
	public void setEscapeProcessing(boolean enable) throws SQLException
	{
		p.setEscapeProcessing( enable );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#setFetchDirection(int)
	 */
	public void setFetchDirection(int direction) throws SQLException
	{
		p.setFetchDirection( direction );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#setFetchSize(int)
	 */
	public void setFetchSize(int rows) throws SQLException
	{
		p.setFetchSize( rows );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#setMaxFieldSize(int)
	 */
	public void setMaxFieldSize(int max) throws SQLException
	{
		p.setMaxFieldSize( max );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#setMaxRows(int)
	 */
	public void setMaxRows(int max) throws SQLException
	{
		p.setMaxRows( max );
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Statement#setQueryTimeout(int)
	 */
	public void setQueryTimeout(int seconds) throws SQLException
	{
		p.setQueryTimeout( seconds );
	}
}
