/*
 * Wraps a JDBC statement and its result set, and maps the current row into either one DBRow or an
 * ordered array of DBRows, depending on the constructor used. Callers advance with next() and then
 * call getObj or getObjs to fill the row objects. Any row object passed in replaces the stored one
 * and is reused on later calls. close() releases both JDBC objects and discards any SQLException.
 */
package de.brivetor.ix.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DBResultSet
{
	Statement m_stmt;
	
	ResultSet m_rs;
	
	DBRow[] m_arrObjs;
	
	long[] m_arrMembers;
	
	DBRow m_obj;
	
	long m_nMembers;
	
	public DBResultSet(Statement stmt, ResultSet rs, DBRow obj, long nMembers)
	{
		m_stmt = stmt;
		m_rs = rs;
		m_obj = obj;
		m_nMembers = nMembers;
	}
	
	/**
	 * The two arrays must have equal length, or an IllegalArgumentException is thrown. Their
	 * elements are copied into new arrays, so later reassignment of the caller's array slots has
	 * no effect here.
	 */
	public DBResultSet(Statement stmt, ResultSet rs, DBRow[] arrObjs, long[] arrMembers)
	{
		if ( arrObjs.length != arrMembers.length )
			throw new IllegalArgumentException( "arr-length" );
		m_arrObjs = new DBRow[ arrObjs.length ];
		m_arrMembers = new long[ arrObjs.length ];
		for ( int i = 0; i < arrObjs.length; i++ )
		{
			m_arrObjs[ i ] = arrObjs[ i ];
			m_arrMembers[ i ] = arrMembers[ i ];
		}
		m_stmt = stmt;
		m_rs = rs;
	}
	
	public boolean next() throws SQLException
	{
		return m_rs.next();
	}
	
	public DBRow getObj() throws SQLException
	{
		return getObj( null );
	}
	
	/**
	 * obj may be null; the previously used row object is filled then.
	 */
	public DBRow getObj(DBRow obj) throws SQLException
	{
		if ( obj != null )
			m_obj = obj;
		if ( m_obj == null )
			throw new IllegalStateException( "DBResultSet.m_obj must not be null" );
		// A single row object always reads from column 1.
		m_obj.fromResultSet( m_rs, m_nMembers, 1 );
		return m_obj;
	}
	
	public DBRow[] getObjs(DBRow[] obj) throws SQLException
	{
		// This is the column cursor. The index returned by one row object becomes the start column
		// of the next, so the row objects read consecutive columns in array order.
		int nCol = 1;
		for ( int i = 0; i < m_arrObjs.length; i++ )
		{
			if ( obj != null )
			{
				// A null entry keeps the row object stored from earlier.
				if ( obj[ i ] != null )
					m_arrObjs[ i ] = obj[ i ];
			}
			if ( m_arrObjs[ i ] == null )
				throw new IllegalStateException( "DBResultSet.m_arrObjs[i] must not be null" );
			nCol = m_arrObjs[ i ].fromResultSet( m_rs, m_arrMembers[ i ], nCol );
		}
		return m_arrObjs;
	}
	
	public void close()
	{
		try
		{
			m_rs.close();
			m_stmt.close();
		}
		catch ( SQLException ex )
		{
		}
	}
	
	public void setMembers(long members)
	{
		m_nMembers = members;
	}

	public ResultSet getSQLResultSet()
	{
		return m_rs;
	}
}
