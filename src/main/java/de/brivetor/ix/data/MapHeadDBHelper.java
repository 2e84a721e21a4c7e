package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.MapHead;
import de.brivetor.ix.client.MapHeadC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Database helper for {@link MapHead} rows in table maptable.
 *
 * @see MapHeadC
 */
public class MapHeadDBHelper implements DBRow, DBPersist, DBHelperClass< MapHead >
{
    // data members ---------------------------------------------------------
    private static final Log log = LogFactory.getLog(MapHeadDBHelper.class);
    /**
     * Column order matches the member bits used everywhere below: bit 0 (1) mapid, bit 1 (2)
     * maplockid, bit 2 (4) mapobjid, bit 3 (8) maptstamp, bit 4 (0x10) mapguid.
     */
    private static final String[] c_arrColumnNames = {"mapid", "maplockid", "mapobjid", "maptstamp", "mapguid"};
	protected       MapHead _value;
    /**
     * Column lengths are static and shared by all instances; they stay 0 until updateColumnSizes
     * has run.
     */
    protected static int         lnId;
    protected static int         lnTStamp;
    protected static int         lnGuid;

	/**
	 * Reveal the underlying XML-modeled value. This function is used
	 * by DBConnection while writing to the database.
	 */
	public MapHead getValue()
	{
		return _value;
	}

    /**
     * Detaches the value from this helper and returns it; afterwards _value is null, so other
     * methods of this helper can no longer be used.
     */
    public MapHead toValue()
    {
        MapHead v = _value;
        _value.dbHelper = null;
        _value = null;
        return v;
    }

    /**
     * Returns the helper attached to the value, creating one if necessary.
     * @param v the value, must not be null
     * @return the helper of the value
     */
    public static MapHeadDBHelper fromValue(MapHead v)
    {
        if (v == null)
        {
            throw new IllegalArgumentException("v must not be null");
        }
        // At most one helper is attached to a value; repeated calls return the same helper.
        if (v.dbHelper == null)
        {
            v.dbHelper = new MapHeadDBHelper(v);
        }
        return (MapHeadDBHelper) v.dbHelper;
    }

	public long getChangedMembers ()
    {
		return _value.getChangedMembers();
    }

	public void setChangedMembers(long v)
    {
		_value.setChangedMembers(v);
    }

	public void addChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		// Sets the given member bits, keeping those already set.
		_value.setChangedMembers(m | v);
	}

	public void subChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		// Clears the given member bits, keeping all others.
		_value.setChangedMembers(m & ~v);
	}

    /**
     * The default constructor creates a new emtpy value object
     */
    public MapHeadDBHelper()
    {
        _value = new MapHead();
        _value.dbHelper = this;
    }

	/**
	 * This constructor is used from {@link #fromValue(MapHead)}
	 */
	protected MapHeadDBHelper(MapHead value)
	{
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * Copy constructor, copies the value of rhs.
	 */
	public MapHeadDBHelper(MapHeadDBHelper rhs)
	{
		MapHead _rhs_value = rhs.getValue();
		// The new helper wraps a new MapHead built from rhs's value rather than sharing it.
		_value = new MapHead(_rhs_value);
		_value.dbHelper = this;
	}

    /**
     * Returns the name of the database table associated with this class or object.
     * @return table name
     */
    public String getTableName()
    {
        return "maptable";
    }

    /**
     * Returns the column name in the database for one of the data members.
     * @param nMemberIdx index of the data member. This is <i>not</i> a member mask
     * @return column name
     */
    public String getColumnName(int nMemberIdx)
    {
        // Takes a member index 0..4, not a mask; any other index throws
        // ArrayIndexOutOfBoundsException.
        return c_arrColumnNames[nMemberIdx];
    }


    /**
     * Returns the members that should be persisted in the database.
     * @param db the connection that will be used for persisting.
     * @return members mask for {@link DBPersist} methods.
     */
    public long getPersistMembers(DBConnection db)
    {
        // 31 = 1|2|4|8|0x10, so all five columns are persisted.
        return 31L;
    }


    /**
     * Returns a {@link DBWhere} created from IDs
     * @param db the current connection
     */
    public DBWhere getWhereId(DBConnection db, LockZ lockZ)
    {
        MapHead obj = getValue();

        DBWhere buf = new DBWhere(db);
        // Matches only the row with this object's id; the lock condition below is appended inside
        // the same outer parentheses, which are closed at the end.
        buf.add("((").add("mapid=?", new WString(getTableName(), "mapid", obj.getId())).add(")");
        // lockZ is checked only after the id clause is built, so a null lockZ still throws before
        // any SQL is run.
        if(lockZ == null)
        {
            throw new IllegalArgumentException("Missing lockZ.");
        }
        else if(!lockZ.equals(LockC.FORCE))
        {
            // IF_FREE accepts only an unlocked row, meaning a null or -1 maplockid.
            if(lockZ.equals(LockC.IF_FREE))
            {
                buf.add(" and (");
                buf.addIsNull("maplockid");
                buf.add(" or maplockid=?)", -1);
            }
            else
            {
                // Any other lock mode also accepts a row already locked by this connection's own
                // lock id.
                buf.add(" and (");
                buf.addIsNull("maplockid");
                buf.add(" or maplockid=?", -1);
                buf.add(" or maplockid=?)", db.getLockId());
            }
        }

        buf.add(")");

        return buf;
    }

    /**
     * Reads all members from a database representation.
     * Implementation should only use SQL that is supported by the underlying
     * database class.
     * @param db the database connection for reading
     * @return true if there was an row selected or no members to select
     * @throws SQLException if the read failed in the database
     */
    public boolean read(DBConnection db, long nMembers) throws SQLException
    {
        if (log.isDebugEnabled())
            log.debug("read(");

        boolean succ = true;
        try
        {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);

            // An empty member mask does nothing and reports success without touching the database.
            if(nMembers == 0)
                return succ;

            // Reading ignores locks, so a locked row can still be read.
            DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if (log.isDebugEnabled())
                log.debug("where=" + sWhere);

            succ = db.selectP(this, null, null, sWhere, null, nMembers);
        }
        catch(SQLException e)
        {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
                log.debug(")read=" + succ);
        }
        return succ;
    }

    /**
     * Writes members to the database.
     * Implementation should only use SQL that is supported by the underlying
     * database class.
     * @param db the database connection for writing
     * @param lockZ if <code>lockZ.equals(LockC.YES)</code> then the row for
     * this object must not yet locked by another user. After a successful
     * write operation the row keeps being locked by the user.
     * @param nMembers the mask of data members that should be persisted
     * @return true if there was an row updated
     * @throws SQLException if the write failed in the database
     * @throws LockException if the row is locked by another user
     */
    public boolean write(DBConnection db, de.brivetor.ix.client.LockZ lockZ, long nMembers)
        throws SQLException, LockException, SQLStringTooLong
    {
        if (log.isDebugEnabled())
            log.debug("write(");
        boolean succ = true;
        // NO and null are treated as YES, so a plain write or delete never overwrites a row locked
        // by another user.
        if(lockZ == null || lockZ.equals(LockC.NO))
        {
            lockZ = LockC.YES;
        }
        try
        {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);

            if(nMembers == 0)
                return succ;

            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled())
                log.debug("where=" + where.toString());

            succ = db.updateP(this, where, nMembers);
            // Zero updated rows is ambiguous: the row may be missing or locked by someone else.
            // Re-reading maplockid without a lock condition tells the two apart; -1 from
            // selectIntP means no lock, so the write just returns false.
            if(!succ && !lockZ.equals(LockC.FORCE))
            {
                where = getWhereId(db, LockC.FORCE);
                int lockId = db.selectIntP("maplockid", getTableName(), where, -1);
                if(lockId != -1)
                {
                    throw new LockException(db.getLockId(), lockId,
                        getTableName(), "maplockid", lockZ, where.toString());
                }
            }
        }
        catch(SQLException e)
        {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
                log.debug(")write=" + succ);
        }
        return succ;
    }

    /**
     * Inserts members into the database.
     * @param db the database connection for writing
     * @param nMembers the mask of data members that should be persisted
     * @return true if there was an row inserted
     * @throws SQLException if the insert failed in the database
     */
    public boolean insert(DBConnection db, long nMembers)
        throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled())
            log.debug("insert(");
        boolean succ = true;
        try
        {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);

            if(nMembers == 0)
                return succ;

            succ = db.insert(this, nMembers);
        }
        catch(SQLException e)
        {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
                log.debug(")insert=" + succ);
        }
        return succ;
    }

    /**
     * Deletes the ID set from the database.
     * Implementation should only use SQL that is supported by the underlying
     * database class.
     * @param db the database connection for deleting
     * @param lockZ if <code>lockZ.equals(LockC.YES)</code> then the row for
     * this object must not yet locked by another user.
     * @return true if there was an row deleted
     * @throws SQLException if the delete failed in the database
     * @throws LockException if the row is locked by another user
     */
    public boolean delete(DBConnection db, LockZ lockZ)
        throws SQLException, LockException
    {
        if (log.isDebugEnabled())
            log.debug("delete(");
        boolean succ = true;
        if(lockZ == null || lockZ.equals(LockC.NO))
        {
            lockZ = LockC.YES;
        }
        try
        {
            DBWhere where = getWhereId(db, lockZ);

            if (log.isDebugEnabled())
                log.debug("where=" + where.toString());

            succ = db.deleteP(this, where);
            // Same disambiguation as in write: a failed delete throws LockException only if the
            // row exists with a lock id other than -1.
            if(!succ && !lockZ.equals(LockC.FORCE))
            {
                where = getWhereId(db, LockC.FORCE);
                int lockId = db.selectIntP("maplockid", getTableName(), where, -1);
                if(lockId != -1)
                {
                    throw new LockException(db.getLockId(), lockId,
                        getTableName(), "maplockid", lockZ, where.toString());
                }
            }
        }
        catch(SQLException e)
        {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
                log.debug(")delete=" + succ);
        }
        return succ;
    }

    /**
     * Create a trimmed string.
     * @param rs A ResultSet.
     * @param nCol The column number.
     * @return A trimmed string.
     * @throws java.sql.SQLException getString(col) by the ResultSet.
     */
    protected static final String getStringFromResultSet(
        ResultSet rs,
        int nCol)
        throws SQLException
    {
        // Strings read back are trimmed the same way as when written, so values compare equal
        // across a round trip.
        String s = rs.getString(nCol);
        s = DBUtil.trimBlanks(s);
        return s;
    }

    /**
     * Reads data members from a ResultSet.
     * @param rs the input ResultSet
     * @param nMembers The data members to read (more than one bit is possible).
     * If the bit for a data member is set, then it is read from the ResultSet.
     * @param nStartCol the column in rs from which this object starts reading, at least 1
     * @return the column in rs that is the next free column
     * @throws java.sql.SQLException getInt(col), getString and so on.
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
        throws SQLException, IllegalArgumentException
    {
        if (log.isDebugEnabled())
            log.debug("fromResultSet(");

        MapHead obj = getValue();
        StringBuilder lbuf;
        if (log.isDebugEnabled())
            lbuf = new StringBuilder(1000);
        else
            lbuf = null;

        int nCol = nStartCol;
        // Column indexes in JDBC start at 1.
        if(nCol < 1)
        {
            throw new IllegalArgumentException("nCol < 1");
        }
        // Members are read in ascending bit order, and each selected member uses the next column.
        // For example, mask 0x0A reads LockId from nStartCol and TStamp from nStartCol+1, then
        // returns nStartCol+2.
        if((nMembers & 1L) != 0)
        {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setId(s);
            if (lbuf != null)
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
        }
        if((nMembers & 2L) != 0)
        {
            obj.setLockId(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
        }
        if((nMembers & 4L) != 0)
        {
            obj.setObjId(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
        }
        if((nMembers & 8L) != 0)
        {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTStamp(s);
            if (lbuf != null)
                lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
        }
        if((nMembers & 0x10L) != 0)
        {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setGuid(s);
            if (lbuf != null)
                lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
        }

        if(lbuf != null)
            log.debug(lbuf.toString());

        if (log.isDebugEnabled())
            log.debug(")fromResultSet");

        return nCol;
    }

    /**
     * Writes data members to a PreparedStatement.
     * @param db the database connection
     * @param pstmt The destination PreparedStatement
     * @param nMembers The data members to write (more than one bit is possible).
     * If the bit for a data member is set, then it is written to the statement.
     * @param nStartCol the parameter index from which this object starts writing, at least 1
     * @return the next free parameter index
     * @throws java.sql.SQLException Setting a parameter failed.
     * @throws SQLStringTooLong if a string exceeds its column length
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
        throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled())
            log.debug("prepareStatement(");

        MapHead obj = getValue();
        StringBuilder lbuf;
        if (log.isDebugEnabled())
            lbuf = new StringBuilder(1000);
        else
            lbuf = null;

        int nCol = nStartCol;
        if(nCol < 1)
        {
            throw new IllegalArgumentException("nCol < 1");
        }
        // Parameters are set in the same bit order as fromResultSet reads columns, so the SQL
        // built for the mask must list its columns in that same order.
        if((nMembers & 1L) != 0)
        {
            String s = obj.getId();
// Blanks are trimmed before the length check, so trailing blanks do not count toward the column
// length.
s = DBUtil.trimBlanks(s);
// Reference comparison: this relies on truncate returning the same string object when it fits, so
// any other result means the value is too long and the statement is rejected rather than silently
// truncated.
if(s != db.truncate(s, lnId))
{
	throw new SQLStringTooLong("MapHead.Id", s, lnId);
}

            pstmt.setString(nCol++, s);
            if (lbuf != null)
                lbuf.append(" Id=\"").append(s).append("\"");
        }
        if((nMembers & 2L) != 0)
        {
            pstmt.setInt(nCol++, obj.getLockId());
            if (lbuf != null)
                lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
        }
        if((nMembers & 4L) != 0)
        {
            pstmt.setInt(nCol++, obj.getObjId());
            if (lbuf != null)
                lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
        }
        if((nMembers & 8L) != 0)
        {
            String s = obj.getTStamp();
s = DBUtil.trimBlanks(s);
if(s != db.truncate(s, lnTStamp))
{
	throw new SQLStringTooLong("MapHead.TStamp", s, lnTStamp);
}

            pstmt.setString(nCol++, s);
            if (lbuf != null)
                lbuf.append(" TStamp=\"").append(s).append("\"");
        }
        if((nMembers & 0x10L) != 0)
        {
            String s = obj.getGuid();
s = DBUtil.trimBlanks(s);
if(s != db.truncate(s, lnGuid))
{
	throw new SQLStringTooLong("MapHead.Guid", s, lnGuid);
}

            pstmt.setString(nCol++, s);
            if (lbuf != null)
                lbuf.append(" Guid=\"").append(s).append("\"");
        }

        if(lbuf != null)
            log.debug(lbuf.toString());

        if (log.isDebugEnabled())
            log.debug(")prepareStatement");

        return nCol;
    }

    /**
     * @return object's toString value
     */
	public String toString()
	{
		return "[DBHelper[" + _value + "]]";
	}


    /**
	 * Returns the column length of Id,
	 * available after {@link #updateColumnSizes} was called.
	 */
	public int getLnId()
	{
		return lnId;
	}


    /**
	 * Returns the column length of TStamp,
	 * available after {@link #updateColumnSizes} was called.
	 */
	public int getLnTStamp()
	{
		return lnTStamp;
	}


    /**
	 * Returns the column length of Guid,
	 * available after {@link #updateColumnSizes} was called.
	 */
	public int getLnGuid()
	{
		return lnGuid;
	}


    /**
	 * Gets the column sizes from meta data.
	 * @param db the current database connection
	 */
	public static void updateColumnSizes(DBConnection db)
		throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("updateColumnSizes(");

		try
		{
			 // These lengths are the limits that prepareStatement enforces, so this must run
			 // before any insert or write with string members.
			 lnId = db.getColumnLength("maptable","mapid");
			 lnTStamp = db.getColumnLength("maptable","maptstamp");
			 lnGuid = db.getColumnLength("maptable","mapguid");

			if (log.isDebugEnabled())
			{
				log.debug("lnId = " + lnId);
				log.debug("lnTStamp = " + lnTStamp);
				log.debug("lnGuid = " + lnGuid);
			}
		}
		catch(SQLException e)
		{
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled())
				log.debug(")updateColumnSizes");
		}
	}


    /**
	 * Fills the column lengths into a {@link MapHeadC} instance.
	 */
	public static void copyConstants(MapHeadC constObj)
	{
		// A zero in all three lengths is taken to mean the sizes were never loaded; a single zero
		// length is not detected here.
		if (lnId==0 && lnTStamp==0 && lnGuid==0)
			throw new IllegalStateException("updateColumnSizes was not called.");

         constObj.setLnId(lnId);
         constObj.setLnTStamp(lnTStamp);
         constObj.setLnGuid(lnGuid);
	}


}
