/*
 * Maps a DocHistory value to rows of the dochistory table. Each of its twelve members has one bit
 * in a member mask: bit 0 is ObjId/objectid and bit 11 is Flags/docflags, in the same order as
 * c_arrColumnNames. read, write, insert and delete pass this helper to DBConnection together with
 * a mask, and fromResultSet and prepareStatement copy only the masked members between the value
 * and consecutive JDBC columns. Rows are keyed by objectid plus documentid. The string column
 * limits are static and shared by every instance. updateColumnSizes fills them, prepareStatement
 * enforces them, and copyConstants publishes them. The helper and its DocHistory reference each
 * other through dbHelper.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.client.DocHistoryC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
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

/**
 * This class implements the persisting aspect of the class DocHistory.
 *
 */
public class DocHistoryDBHelper implements DBRow, DBPersist, DBHelperClass<DocHistory>
{
    private static final Log log = LogFactory.getLog(DocHistoryDBHelper.class);

    /**
     * Array with all database column names for table DocHistory.
     */
	private static final String[] c_arrColumnNames = {
		"objectid", // ObjId
		"documentid", // DocId
		"userid", // User
		"createdate", // CreateDate
		"histcomment", // Comment
		"histversion", // Version
		"docmd5", // DocMD5
		"docguid", // Guid
		"doctstamp", // TStamp
		"docsignature", // SigId
		"docstatus", // Status
		"docflags", // Flags
		};

	/**
	 * The actual value, this DBHelper supports. 
	 */
	protected DocHistory _value;

	/**
	 * Maximum lengths of the string columns, shared by all helpers. They stay zero until
	 * updateColumnSizes runs, and prepareStatement and copyConstants depend on them.
	 */
	protected static int lnComment;
	protected static int lnVersion;
	protected static int lnDocMD5;
	protected static int lnGuid;
	protected static int lnTStamp;

	public DocHistory getValue()
	{
		return this._value;
	}
	
	public DocHistory toValue()
	{
		// Detaches the value: the back-link and this helper's own reference are both cleared, so
		// afterwards getValue returns null and fromValue on the returned object creates a new
		// helper.
		DocHistory v = this._value;
		this._value.dbHelper = null;
		this._value = null;
		return v;
	}

	public static DocHistoryDBHelper fromValue(DocHistory v)
	{
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		// An existing helper stored in the value is reused, so repeated calls for one DocHistory
		// return the same helper.
		if (v.dbHelper == null)
			v.dbHelper = new DocHistoryDBHelper(v);
		return (DocHistoryDBHelper)v.dbHelper;
	}

	/**
	 * Return which member variable has changed:
	 * Bit 0 is set if bit 0 ObjId has changed,
	 * ...
	 * 
	 * @return
	 */
	public long getChangedMembers()
	{
		// The change bits live in the DocHistory itself and use the same bit layout as the member
		// masks.
		return this._value.getChangedMembers();
	}
	public void setChangedMembers(long v)
	{
		_value.setChangedMembers(v);
	}
	public void addChangedMembers(long v)
	{
		// Sets bits: a mask of 5 with v=2 becomes 7.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	public void subChangedMembers(long v)
	{
		// Clears bits: a mask of 7 with v=2 becomes 5.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

    /**
     * Standard constructor.
     */
    public DocHistoryDBHelper()
    {
        this._value = new DocHistory();
        // Every constructor sets the back-link so that fromValue on the wrapped value finds this
        // helper.
        this._value.dbHelper = this;
    }

    protected DocHistoryDBHelper(DocHistory value)
    {
        this._value = value;
        this._value.dbHelper = this;
    }

    /**
     * Copy constructor.
     *
     * @param rhs
     */
    public DocHistoryDBHelper(DocHistoryDBHelper rhs)
    {
        DocHistory _rhs_value = rhs.getValue();
        // The copy wraps a new DocHistory built from rhs's value, not rhs's own instance, so
        // pointing dbHelper at this helper leaves rhs's link intact.
        this._value = new DocHistory(_rhs_value);
        this._value.dbHelper = this;
    }
    
    /**
     * Get table name for class DocHistory.
     *
     * @return Table name.
     */
    public String getTableName()
    {
        return "dochistory";
    }
	
    /**
     * Get database column name for member.
     *
     * @param nMemberIdx Index of member, starting with zero.
     *
     * @return Column name.
     */
	public String getColumnName(int nMemberIdx)
	{
        // nMemberIdx is the bit position of a member, 0 to 11. Index 4 (mask bit 16), for example,
        // gives "histcomment". Larger indexes throw ArrayIndexOutOfBoundsException.
        return c_arrColumnNames[nMemberIdx];
    }
    
    /**
     * Return all persisting members.
     * 
     * @param db
     * @return persisting attributes
     */
    public long getPersistMembers(DBConnection db)
    {
    	// 0xfff has bits 0 through 11 set, which selects all twelve members.
    	return 0xfff;
    }

    public DBWhere getWhereId(DBConnection db, LockZ lockZ)
    {
        DocHistory obj = getValue();
        DBWhere buf = new DBWhere(db);

    	// Produces the clause "((objectid=?) and (documentid=?))" and binds both ids as parameters
    	// rather than inserting them into the SQL text.
    	buf.add("((").add("objectid=?", obj.getObjId()).add(") and (").add("documentid=?", obj.getDocId()).add(")");
    	buf.add(")");

        return buf;
    }
    
    public boolean read(DBConnection db, long nMembers)
    	throws SQLException
    {
        if (log.isDebugEnabled()) log.debug("read(");

        boolean succ=true;

    	try
    	{
            if (log.isDebugEnabled()) log.debug("members="+nMembers);
    		// An empty mask reports success without touching the database.
    		if (nMembers == 0)
    			return succ;

    		DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if (log.isDebugEnabled()) log.debug("where="+sWhere);

			// Selects the masked columns of the row matching this value's ids. The result of
			// selectP becomes the method's result.
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: "+e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) log.debug(")read="+succ);
        }
		return succ;
	}
	
	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
		throws SQLException, LockException, SQLStringTooLong
	{
        if (log.isDebugEnabled()) log.debug("write(");
        
        boolean succ = true;

        // A missing lock or LockC.NO is upgraded to LockC.YES before the key clause is built.
        if (lockZ==null || lockZ.equals(LockC.NO))
        	lockZ = LockC.YES;

    	try
		{
    		if (log.isDebugEnabled()) log.debug("members="+nMembers);
			// An empty mask performs no update and reports success.
			if (nMembers == 0)
				return succ;
	        
			DBWhere where = getWhereId(db, lockZ);
	        if (log.isDebugEnabled()) log.debug("where=" + where.toString());

			// Updates only the masked columns of the row identified by ObjId and DocId.
			succ = db.updateP(this, where, nMembers);
			}
		catch (SQLException e)
		{
            if (log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
            if (log.isDebugEnabled()) log.debug(")write="+succ);
    	}
		return succ;
	}
	
	public boolean insert(DBConnection db, long nMembers)
			throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) log.debug("insert(");
		
		boolean succ = true;

		try
		{
			if (log.isDebugEnabled()) log.debug("members="+nMembers);
			if (nMembers == 0)
				return succ;

			// Inserts without a where clause, using the masked members as the values of the new
			// row.
			succ = db.insert(this, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")insert="+succ);
		}
		return succ;
	}
	
	public boolean delete(DBConnection db, LockZ lockZ)
			throws SQLException, LockException
	{
		if (log.isDebugEnabled()) log.debug("delete(");
		
		boolean succ = true;

        // Same lock upgrade as write. Delete has no member mask, so it always goes to the
        // database.
        if (lockZ==null || lockZ.equals(LockC.NO))
        	lockZ = LockC.YES;

		try
		{
			DBWhere where = getWhereId(db, lockZ);
	        if (log.isDebugEnabled()) log.debug("where=" + where.toString());

			succ = db.deleteP(this, where);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")delete="+succ);
		}
        return succ;
	}

    /**
     * Trim trailing blanks (' ') off a {@link String} retrieved from a {@link ResultSet}.
     *
     * @param rs Result set
     * @param nCol Column number
     *
     * @return String without trailing blanks (' ')
     *
     * @throws SQLException
     */
    protected final static String getStringFromResultSet(ResultSet rs, int nCol)
    	throws SQLException
    {
    	String s = rs.getString(nCol);
    	// Trailing blanks, which fixed-width columns can pad onto a value, are removed before the
    	// value is stored in the object.
    	s = DBUtil.trimBlanks(s);
    	return s;
    }
    
	public int fromResultSet(
		DBConnection db, ResultSet rs, long nMembers, int nStartCol)
		throws SQLException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) log.debug("fromResultSet(");

		DocHistory obj = getValue();

        // The buffer exists only when debug logging is on, so the normal path builds no log text.
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        
		int nCol = nStartCol;
		// JDBC column indexes are 1-based.
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");

		// Each set bit consumes the next column in ascending bit order. For example, nMembers=0x13
		// (ObjId, DocId, Comment) with nStartCol=1 reads columns 1, 2 and 3 and returns 4.
		if ((nMembers & 1) != 0)
		{
			obj.setObjId(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
		}
		if ((nMembers & 2) != 0)
		{
			obj.setDocId(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" DocId=\"").append(obj.getDocId()).append("\"");
		}
		if ((nMembers & 4) != 0)
		{
			obj.setUser(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" User=\"").append(obj.getUser()).append("\"");
		}
		if ((nMembers & 8) != 0)
		{
			obj.setCreateDate(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" CreateDate=\"").append(obj.getCreateDate()).append("\"");
		}
		if ((nMembers & 16) != 0)
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setComment(s);
            if (lbuf != null) lbuf.append(" Comment=\"").append(obj.getComment()).append("\"");
		}
		if ((nMembers & 32) != 0)
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setVersion(s);
            if (lbuf != null) lbuf.append(" Version=\"").append(obj.getVersion()).append("\"");
		}
		if ((nMembers & 64) != 0)
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setDocMD5(s);
            if (lbuf != null) lbuf.append(" DocMD5=\"").append(obj.getDocMD5()).append("\"");
		}
		if ((nMembers & 128) != 0)
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setGuid(s);
            if (lbuf != null) lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
		}
		if ((nMembers & 256) != 0)
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setTStamp(s);
            if (lbuf != null) lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
		}
		if ((nMembers & 512) != 0)
		{
			obj.setSigId(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" SigId=\"").append(obj.getSigId()).append("\"");
		}
		if ((nMembers & 1024) != 0)
		{
			obj.setStatus(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
		}
		if ((nMembers & 2048) != 0)
		{
			obj.setFlags(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" Flags=\"").append(obj.getFlags()).append("\"");
		}
        if (lbuf != null) log.debug(lbuf.toString());

		if (log.isDebugEnabled()) log.debug(")fromResultSet");

		// Returns the next unread column so that a caller can continue reading further fields from
		// the same row.
		return nCol;
	}

	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
		throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) log.debug("prepareStatement(");

		DocHistory obj = getValue();

        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        
		// Parameter indexes follow the same ascending bit order as fromResultSet, so one mask
		// gives matching column and parameter positions.
		int nCol = nStartCol;
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");

		if ((nMembers & 1)!=0)
		{
			pstmt.setInt(nCol++, obj.getObjId());
            if (lbuf != null) lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
		}
		if ((nMembers & 2)!=0)
		{
			pstmt.setInt(nCol++, obj.getDocId());
            if (lbuf != null) lbuf.append(" DocId=\"").append(obj.getDocId()).append("\"");
		}
		if ((nMembers & 4)!=0)
		{
			pstmt.setInt(nCol++, obj.getUser());
            if (lbuf != null) lbuf.append(" User=\"").append(obj.getUser()).append("\"");
		}
		if ((nMembers & 8)!=0)
		{
			pstmt.setInt(nCol++, obj.getCreateDate());
            if (lbuf != null) lbuf.append(" CreateDate=\"").append(obj.getCreateDate()).append("\"");
		}
		if ((nMembers & 16)!=0)
		{
			String s = obj.getComment();
			s = DBUtil.trimBlanks(s);
			// The identity comparison treats any different String returned by truncate as a
			// shortened value. The member is then rejected with SQLStringTooLong instead of being
			// stored cut off.
			if (s != db.truncate(s, lnComment))
				throw new SQLStringTooLong("DocHistory.Comment", s, lnComment);
			pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Comment=\"").append(s).append("\"");
		}
		if ((nMembers & 32)!=0)
		{
			String s = obj.getVersion();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnVersion))
				throw new SQLStringTooLong("DocHistory.Version", s, lnVersion);
			pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Version=\"").append(s).append("\"");
		}
		if ((nMembers & 64)!=0)
		{
			String s = obj.getDocMD5();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnDocMD5))
				throw new SQLStringTooLong("DocHistory.DocMD5", s, lnDocMD5);
			pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" DocMD5=\"").append(s).append("\"");
		}
		if ((nMembers & 128)!=0)
		{
			String s = obj.getGuid();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnGuid))
				throw new SQLStringTooLong("DocHistory.Guid", s, lnGuid);
			pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Guid=\"").append(s).append("\"");
		}
		if ((nMembers & 256)!=0)
		{
			String s = obj.getTStamp();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnTStamp))
				throw new SQLStringTooLong("DocHistory.TStamp", s, lnTStamp);
			pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" TStamp=\"").append(s).append("\"");
		}
		if ((nMembers & 512)!=0)
		{
			pstmt.setInt(nCol++, obj.getSigId());
            if (lbuf != null) lbuf.append(" SigId=\"").append(obj.getSigId()).append("\"");
		}
		if ((nMembers & 1024)!=0)
		{
			pstmt.setInt(nCol++, obj.getStatus());
            if (lbuf != null) lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
		}
		if ((nMembers & 2048)!=0)
		{
			pstmt.setInt(nCol++, obj.getFlags());
            if (lbuf != null) lbuf.append(" Flags=\"").append(obj.getFlags()).append("\"");
		}
        if (lbuf != null) log.debug(lbuf.toString());

		if (log.isDebugEnabled()) log.debug(")prepareStatement");
		// Returns the next free parameter index, for example 4 after binding ObjId, DocId and
		// Comment from index 1.
		return nCol;
	}

	@Override
	public String toString()
	{
		return "[DBHelper["+this._value+"]]";
	}

	public int getLnComment() {
		return lnComment;
	}

	public int getLnVersion() {
		return lnVersion;
	}

	public int getLnDocMD5() {
		return lnDocMD5;
	}

	public int getLnGuid() {
		return lnGuid;
	}

	public int getLnTStamp() {
		return lnTStamp;
	}

    /**
     * Get the sizes of all columns of table dochistory.
     * <p>
     * This method calls {@link DBConnection#getColumnLength(String, String)} for
     * each field in order to retrieve the column size.
     * </p>
     * 
     * @param db the {@link DBConnection} to read the values from
     * 
     * @throws SQLException on problems reading column sizes
     */
    public static void updateColumnSizes(DBConnection db)
        throws SQLException
    {
        if (log.isDebugEnabled()) log.debug("updateColumnSizes(");

        try
        {
            // Reads each string column's length from the database. This must run before
            // prepareStatement checks lengths and before copyConstants.
            lnComment = db.getColumnLength("dochistory", "histcomment");
            lnVersion = db.getColumnLength("dochistory", "histversion");
            lnDocMD5 = db.getColumnLength("dochistory", "docmd5");
            lnGuid = db.getColumnLength("dochistory", "docguid");
            lnTStamp = db.getColumnLength("dochistory", "doctstamp");
            
            if (log.isDebugEnabled())
            {
            	log.debug("lnComment = " + lnComment);
            	log.debug("lnVersion = " + lnVersion);
            	log.debug("lnDocMD5 = " + lnDocMD5);
            	log.debug("lnGuid = " + lnGuid);
            	log.debug("lnTStamp = " + lnTStamp);
            }
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: "+e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
        }
    }
    
    /**
     * Copy the values of column sizes to the constants in 
     * class {@link DocHistoryC}.
     * <p>
     * This method simplifies the use of the constants.
     * <b>Note</b>: {@link #updateColumnSizes(DBConnection)} should be
     * called before this method.
     * </p>
     * 
     * @param constObj the object to copy the constant values to
     * 
     * @throws IllegalStateException if {@link #updateColumnSizes(DBConnection)} 
     * 	hasn't been called before
     */
    public static void copyConstants(DocHistoryC constObj)
    {
    	// Throws only if all five lengths are zero. A single non-zero length is enough for all
    	// five to be copied.
    	if (lnComment == 0 && lnVersion == 0 && lnDocMD5 == 0
    		&& lnGuid == 0 && lnTStamp == 0)
    	{
        	throw new IllegalStateException("updateColumnSizes was not called.");
    	}
    	constObj.setLnComment(lnComment);
    	constObj.setLnVersion(lnVersion);
    	constObj.setLnDocMD5(lnDocMD5);
    	constObj.setLnGuid(lnGuid);
    	constObj.setLnTStamp(lnTStamp);
    }
}
