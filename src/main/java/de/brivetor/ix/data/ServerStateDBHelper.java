/*
 * Maps a ServerState value to rows of the serverstat table through the DBRow and DBPersist
 * callbacks that DBConnection invokes. A helper and its value point at each other through the
 * value's dbHelper field: fromValue reuses that link and toValue breaks it. Member bit masks pick
 * columns, with bit 1 for actionid, bit 2 for subkey and bit 4 for action, and fromResultSet and
 * prepareStatement walk them in that order. Of the row operations only insert reaches the
 * database, while read, write, delete and getWhereId throw. updateColumnSizes must run first so
 * that the static action length used by prepareStatement and copyConstants is loaded.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ServerState;
import de.brivetor.ix.client.ServerStateC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerStateDBHelper implements DBRow, DBPersist, DBHelperClass<ServerState>
{
	private static final Log log = LogFactory.getLog(ServerStateDBHelper.class);
	/**
	 * Listed in the same order as the member bits 1, 2 and 4 that fromResultSet and
	 * prepareStatement test.
	 */
	private static final String[] c_arrColumnNames = {
		"actionid",  
		"subkey", 
		"action",	    
  };
	
	protected ServerState _value;
	public ServerState getValue() { return _value; }
	/**
	 * Hands the value out and clears both links. Afterwards this helper holds no value, so any
	 * call that reads _value, such as getChangedMembers, throws NullPointerException. Calling
	 * fromValue on the returned value attaches a fresh helper.
	 */
	public ServerState toValue()
	{
		ServerState v = _value;
		_value.dbHelper = null;
		_value = null;
		return v;
	}
	/**
	 * Returns the helper already attached to the value, or creates and attaches one, so repeated
	 * calls for one value yield the same helper. The cast throws if dbHelper holds a different
	 * helper type.
	 */
	public static ServerStateDBHelper fromValue(ServerState v)
	{
		if (v==null)
			throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper==null) {
		    v.dbHelper = new ServerStateDBHelper(v);
		}
		return (ServerStateDBHelper)v.dbHelper;
	}
	
	public long getChangedMembers() { return _value.getChangedMembers(); }
	public void setChangedMembers(long v) { _value.setChangedMembers(v); }
	/**
	 * Sets the given bits in the value's change mask; for example, a mask of 1 combined with 4
	 * gives 5.
	 */
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	/**
	 * Clears the given bits; for example, a mask of 7 with 2 removed leaves 5.
	 */
	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}
	
	public ServerStateDBHelper() {
		_value = new ServerState();
		_value.dbHelper = this;
	}
	protected ServerStateDBHelper(ServerState value) {
		_value = value;
		_value.dbHelper = this;
	}
	
	/**
	 * Builds a separate ServerState from the value of rhs through its copy constructor, so this
	 * helper and rhs each hold their own value object.
	 */
	public ServerStateDBHelper(ServerStateDBHelper rhs) {
		ServerState _rhs_value = rhs.getValue();  
		_value = new ServerState(_rhs_value);
		_value.dbHelper = this;
	}

	/**
	 * Gets table name.
	 **/
	public String getTableName()
	{
		return "serverstat";
	}
	
	/**
	 * Gets column name for given member index.
	 **/
	public String getColumnName(int nMemberIdx)
	{
		return c_arrColumnNames[nMemberIdx];
	}
	
	/**
	 * Gets persist members.
	 **/
	public long getPersistMembers(DBConnection db)
	{
		// 7 is 1|2|4, which selects all three columns.
		return 7L;
	}
	
	/**
	 * Returns <code>DBWhere</code> to filter rows by their ID.
	 **/
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		throw new java.lang.UnsupportedOperationException("ServerState has no id column - read, write, delete not supported.");
	}
	
	/**
	 * Reads row from database.
	 **/
	public boolean read(DBConnection db, long nMembers) throws SQLException
	{
		throw new java.lang.UnsupportedOperationException("ServerState has no ID column - read, write, delete not supported.");
	}
	
	/**
	 * Writes row to database.
	 **/
	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
	{
		throw new java.lang.UnsupportedOperationException("ServerState has no id column - read, write, delete not supported.");
	}
	
	/**
	 * Inserts row into database.
	 **/
	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
	{
	    if(log.isDebugEnabled())
			log.debug("insert(");
		// With nMembers of 0 no statement runs and true is returned. Otherwise the method returns
		// the result of DBConnection.insert, and any SQLException is logged and rethrown.
		boolean succ = true;
		try { 
		    if(log.isDebugEnabled())
			    log.debug("members=" + nMembers);
			if (nMembers!=0)
			{
			 	succ = db.insert(this, nMembers);
			}
		} catch(SQLException e) {
		    if(log.isDebugEnabled())
			    log.debug("SQLException: " + e);
		    throw e;
		} finally {
		    if(log.isDebugEnabled())
			    log.debug(")insert" + "=" +succ);
		}
		
		return succ;
	}
	  
	/**
	 * Deletes row from database.
	 **/
	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
	{
		throw new java.lang.UnsupportedOperationException("ServerState has no id column - read, write, delete not supported.");
	}
	 
	/**
	 * Reads a trimmed string from the given ResultSet column.
	 **/
	protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
	{
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}
	  
	/**
	 * Fills object from ResultSet.
	 **/
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException
	{
	    if(log.isDebugEnabled())
			log.debug("fromResultSet(");
		ServerState obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		// Columns are read from nStartCol onward in bit order, and the return value is the next
		// unread column so that a caller can keep reading after them. For example, nMembers 5 with
		// nStartCol 1 reads actionid from column 1 and action from column 2, then returns 3.
		int nCol = nStartCol;
		if (nCol < 1) throw new IllegalArgumentException("nCol < 1");
        
        if ((nMembers & 1L)!=0) {
        	obj.setActionId(rs.getInt(nCol++));
		    if(lbuf!=null)
        	    lbuf.append(" ActionId=\"").append(obj.getActionId()).append("\"");
        }
        if ((nMembers & 2L)!=0) {
        	obj.setSubKey(rs.getInt(nCol++));
		    if(lbuf!=null)
        	    lbuf.append(" SubKey=\"").append(obj.getSubKey()).append("\"");
        }
        if ((nMembers & 4L)!=0) {
        	// Unlike the two int columns, action passes through trimBlanks via
        	// getStringFromResultSet.
        	String s = getStringFromResultSet( rs, nCol++);
        	obj.setAction( s);
		    if(lbuf!=null)
        	    lbuf.append(" Action=\"").append(obj.getAction()).append("\"");
        }
        
	    if(lbuf!=null)
        	log.debug( lbuf.toString());
	    if(log.isDebugEnabled())
			log.debug(")fromResultSet");
        return nCol;
	}
		
	/**
	 * sets PreparedStatement params.
	 **/
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong 
	{
	    if(log.isDebugEnabled())
			log.debug("prepareStatement(");
		ServerState obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		int nCol = nStartCol; 
		if (nCol < 1) 
			throw new IllegalArgumentException("nCol < 1");
		
		if ((nMembers & 1L)!=0) 
        {
        	pstmt.setInt(nCol++, obj.getActionId());
		    if(lbuf!=null)
        	    lbuf.append(" ActionId=\"").append(obj.getActionId()).append("\"");
        }
		
        if ((nMembers & 2L)!=0) 
        {
        	pstmt.setInt(nCol++, obj.getSubKey());
		    if(lbuf!=null)
        	    lbuf.append(" SubKey=\"").append(obj.getSubKey()).append("\"");
        }
        
        if ((nMembers & 4L)!=0) 
        {
            String s = obj.getAction();
            // The trimmed text is compared by reference with the result of db.truncate. Any
            // different string returned makes this throw SQLStringTooLong instead of storing a
            // shortened value.
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s,getLnAction()))
            	throw new SQLStringTooLong("ServerState.Action", s, getLnAction());
            pstmt.setString( nCol++, s);
		    if(lbuf!=null)
            	lbuf.append(" Action=\"").append( s).append("\"");
        }
        
	    if(lbuf!=null)
        	log.debug( lbuf.toString());
	    if(log.isDebugEnabled())
			log.debug(")prepareStatement");
        // Returns the next free parameter index, in the same way as fromResultSet.
        return nCol;
	}
	
	@Override
	public String toString() 
	{
		return "[DBHelper[" + _value + "]]";
	}

	/**
	 * Shared by all helpers and stays 0 until updateColumnSizes loads the length of the action
	 * column.
	 */
	protected static int lnAction;
	
	/**
	 * returns maximum char length for column action of table ServerState. 
	 * @return maximum char length for column action of table ServerState
	 */
	public int getLnAction()
	{
		return lnAction;
	}
	
	/**
	 * Retrieves table column length from database. Must be called when connecting to a database before using ServerStateDBHelper.
	 * @param db Database connection.
	 * @throws SQLException
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException
	{
		if(log.isDebugEnabled()) log.debug("updateColumnSizes(");
		try
		{
			lnAction = db.getColumnLength("serverstat","action");
			if(log.isDebugEnabled()) log.debug("lnAction = " + lnAction);
		}
		catch (SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")updateColumnSizes");
		}
	}

	/** 
	 * Copies database constants (currently the column lengths) to a ServerStateC value. 
	 * updateColumnSizes() MUST be called before!
	 * @param constObj ServerStateC value to move constants to.
	 */
	public static void copyConstants( ServerStateC constObj)
	{
		// A length of 0 is taken to mean that updateColumnSizes has not run.
		if ( lnAction == 0) 
			throw new IllegalStateException( "updateColumnSizes was not called.");

		constObj.setLnAction( lnAction);
	}
}
