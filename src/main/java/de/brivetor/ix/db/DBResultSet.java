/*
 * Steps through a query result and fills DBRow objects from its current row, either one object
 * read with one members value or several objects that read consecutive column ranges. It owns the
 * statement and result set and releases both in close, so try-with-resources can clean up.
 */
package de.brivetor.ix.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DBResultSet implements AutoCloseable {
	private final static long serialVersionUID = 1577008975L;
	DBConnection db;
	Statement m_stmt;
	ResultSet m_rs;
	DBRow[] m_arrObjs;
	long[] m_arrMembers;
	DBRow m_obj;
	long m_nMembers;
	
	public DBResultSet( DBConnection db, Statement stmt, ResultSet rs, DBRow obj, long nMembers ) {
		this.db = db;
		m_stmt = stmt; m_rs = rs;
		m_obj = obj;
		m_nMembers = nMembers;
	}
	public DBResultSet( DBConnection db, Statement stmt, ResultSet rs, DBRow[] arrObjs, long[] arrMembers ) {
		this.db = db;
		// Both arrays need one entry per row object; they are copied so later changes to the
		// caller's arrays do not reach this instance.
		if ( arrObjs.length != arrMembers.length ) throw new IllegalArgumentException( "arr-length" );
		m_arrObjs = new DBRow[arrObjs.length];
		m_arrMembers = new long[arrObjs.length];
		for ( int i = 0; i < arrObjs.length; i++ ) {
			m_arrObjs[i] = arrObjs[i];
			m_arrMembers[i] = arrMembers[i];
		}
		m_stmt = stmt; m_rs = rs;
	}
	public boolean next() throws SQLException { return m_rs.next(); }
	public DBRow getObj() throws SQLException { return getObj( null ); }
	/**
	 * A non-null argument replaces the stored object for this and later calls, and reading starts
	 * at column 1; in array mode no single object is set, so this throws unless one is passed.
	 */
	public DBRow getObj( DBRow obj ) throws SQLException {
		if ( obj != null ) m_obj = obj;
		if ( m_obj == null ) throw new IllegalStateException( "DBResultSet.m_obj must not be null" );
		m_obj.fromResultSet( db, m_rs, m_nMembers, 1 );
		return m_obj;
	}
	/**
	 * Each object reads from the column where the previous one stopped: if the first call returns
	 * 4, the second object starts at column 4.
	 */
	public DBRow[] getObjs( DBRow[] obj ) throws SQLException {
		int nCol = 1;
		for ( int i = 0; i < m_arrObjs.length; i++ ) {
			if ( obj != null && obj[i] != null ) m_arrObjs[i] = obj[i];
			if ( m_arrObjs[i] == null ) throw new IllegalStateException( "DBResultSet.m_arrObjs[i] must not be null" );
			nCol = m_arrObjs[i].fromResultSet( db, m_rs, m_arrMembers[i],
			 nCol );
		}
		return m_arrObjs;
	}
	/**
	 * Closes the result set before the statement and ignores close errors, so a failing result set
	 * close still lets the statement close.
	 */
	public void close()  {
		try { m_rs.close(); }
		catch( SQLException e ) {}
		try { m_stmt.close(); }
		catch( SQLException e ) {}
	}

	public void setMembers(long members) {
		m_nMembers = members;
	}
	public ResultSet getSQLResultSet(){return m_rs;}

}
