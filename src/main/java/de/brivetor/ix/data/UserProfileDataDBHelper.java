/*
 * Maps a UserProfileData object to one row of the profileopts table and back; each row is keyed by
 * user id and option key. A helper wraps one value object, and the two point at each other through
 * the value's dbHelper field, so fromValue reuses an existing helper and toValue breaks the link.
 * The read, write, insert and delete methods pass this helper and a member bit mask to the
 * DBConnection; the bits are 0x01 for the user id, 0x02 for the key and 0x04 for the value. The
 * maximum string lengths are static and shared by all helpers. updateColumnSizes must run before
 * prepareStatement checks lengths or copyConstants publishes them.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.UserProfileData;
import de.brivetor.ix.client.UserProfileDataC;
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

@SuppressWarnings({ "unused" })
public class UserProfileDataDBHelper implements DBRow, DBPersist, DBHelperClass<UserProfileData>
{
	private static final Log log = LogFactory.getLog(UserProfileDataDBHelper.class);

	// Column names indexed by member position: indexes 0, 1 and 2 match the mask bits 0x01, 0x02
	// and 0x04 used in fromResultSet and prepareStatement.
	private static final String[] c_arrColumnNames = 
	{
		"userid",
		"optkey",
		"optvalue",
	};

	protected UserProfileData _value;

	// Laenge der Strings
	protected static int	lnKey;
	// Both lengths stay 0 until updateColumnSizes reads them from the database, and every helper
	// instance sees the same values.
	protected static int	lnValue;


	// Methoden
	public UserProfileData getValue()
	{
		return _value;
	}
	// Detaches the value from this helper and returns it; afterwards _value is null, so any later
	// call on this helper that uses the value throws NullPointerException.
	public UserProfileData toValue()
	{
		UserProfileData v = _value;
		_value.dbHelper	= null;
		_value = null;
		return v;
	}
	// The constructor stores the new helper in v.dbHelper, so repeated calls for the same value
	// return the same helper.
	public static UserProfileDataDBHelper fromValue(UserProfileData v)
	{
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper == null)
			v.dbHelper = new UserProfileDataDBHelper(v);
		return (UserProfileDataDBHelper)v.dbHelper;
	}
	public long getChangedMembers()
	{
		return _value.getChangedMembers();
	}
	public void setChangedMembers(long v)
	{
		_value.setChangedMembers(v);
	}
	// Sets the given bits in the change mask, so 0x01 plus 0x04 gives 0x05; subChangedMembers
	// clears them again, so 0x05 minus 0x04 gives 0x01.
	public void addChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	public void subChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	public UserProfileDataDBHelper()
	{
		_value = new UserProfileData();
		_value.dbHelper	= this;
	}
	protected UserProfileDataDBHelper(UserProfileData value)
	{
		_value	= value;
		_value.dbHelper	= this;
	}

	// Copy-c'tor
	public UserProfileDataDBHelper(UserProfileDataDBHelper rhs)
	{
		// The new helper gets its own copy made through UserProfileData's copy constructor, and
		// rhs stays attached to its original value.
		UserProfileData _rhs_value = rhs.getValue();
		_value = new UserProfileData(_rhs_value);
		_value.dbHelper = this;
	}
	public String getTableName()
	{
		return "profileopts";
	}
	public String getColumnName(int nMemberIdx)
	{
		return c_arrColumnNames[nMemberIdx];
	}
	public long getPersistMembers(DBConnection db)
	{
		// 0x07 selects all three members: user, key and value.
		return 0x07;
	}
	// Builds the row key condition ((userid=?) and (optkey=?)) with the user id and key as bound
	// parameters; lockZ does not affect the result.
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		UserProfileData obj = this.getValue();
		DBWhere	buf	= new DBWhere(db);
		buf.add("((").add("userid=?", obj.getUser()).add(") and (").add("optkey=?", new WString(this.getTableName(), "optkey", obj.getKey())).add(")");
		buf.add(")");
		return buf;
	}
	public boolean	read(DBConnection db, long nMembers)
	throws SQLException
	{
		if (log.isDebugEnabled()) log.debug("read(");
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			if (nMembers == 0)
				return succ; // nothing to do
	
			// Datenbankzugriff
			DBWhere sWhere	= getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled()) log.debug("where=" + sWhere);
			// Returns whatever selectP reports; the where clause is always built with LockC.FORCE,
			// whatever lock the caller holds.
			succ	= db.selectP(this,
						null,
						null,  
						sWhere,
						null,
						nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")read=" + succ);
		}
		return succ;
	}	
	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
	throws SQLException, LockException, SQLStringTooLong
	{ 
		if (log.isDebugEnabled()) log.debug("write(");
		boolean succ = true;
		// A missing or NO lock is raised to YES before the update; delete does the same.
		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ	= LockC.YES;
		try
		{
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			if (nMembers == 0)
				return succ; // nothing to do

			// Datenbankzugriff
			DBWhere where = this.getWhereId(db, lockZ);
			if (log.isDebugEnabled()) log.debug("where=" + where.toString());
			succ = db.updateP(this, where, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")write=" + succ);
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
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			if (nMembers == 0)
				return succ; // nothing to do

			// Datenbankzugriff
			succ	= db.insert(this, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")insert=" + succ);
		}
		return succ;
	}
	// Unlike read, write and insert, delete takes no member mask and has no early return, so it
	// always reaches deleteP.
	public boolean delete(DBConnection db, LockZ lockZ)
	throws SQLException, LockException
	{
		if (log.isDebugEnabled()) log.debug("delete(");
		boolean succ = true;
		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ	= LockC.YES;
		try
		{
			// Datenbankzugriff
			DBWhere where = this.getWhereId(db, lockZ);
			if (log.isDebugEnabled()) log.debug("where=" + where.toString());
			succ = db.deleteP(this, where);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")delete=" + succ);
		}
		return succ;
	}
	// Applies the same DBUtil.trimBlanks that prepareStatement uses before binding, so read and
	// written strings are treated alike.
	protected static final String getStringFromResultSet(ResultSet rs, int nCol)
	throws SQLException
	{
		String s	= rs.getString(nCol);
		s	= DBUtil.trimBlanks(s);
        return s;
	}
	// Reads the selected members from consecutive columns starting at nStartCol, always in the
	// order user, key, value, and returns the next unused column. For example, nMembers 0x05 with
	// nStartCol 1 reads the user from column 1 and the value from column 2, then returns 3.
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
	throws SQLException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) log.debug("fromResultSet(");
		String s;
		UserProfileData obj	= this.getValue();
		// The buffer exists only when debug logging is on, so field text is built only then.
		StringBuilder lbuf	= log.isDebugEnabled() ? new StringBuilder(1000) : null;
		int nCol	= nStartCol;
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");
		if ((nMembers & 0x01L) != 0)
		{
			obj.setUser(rs.getInt(nCol++));
			if (lbuf != null)
				lbuf.append(" User=\"").append(obj.getUser()).append("\"");
		}
		if ((nMembers & 0x02L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			obj.setKey(s);
			if (lbuf != null)
				lbuf.append(" Key=\"").append(obj.getKey()).append("\"");
		}
		if ((nMembers & 0x04L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			obj.setValue(s);
			if (lbuf != null)
				lbuf.append(" Value=\"").append(obj.getValue()).append("\"");
		}
		if (lbuf != null)
			log.debug(lbuf.toString());
		if (log.isDebugEnabled()) log.debug(")fromResultSet");
		return nCol;
	}
	// Binds the selected members to consecutive parameters in the same order as fromResultSet and
	// returns the next free index. For example, 0x06 with start 1 binds the key to 1 and the value
	// to 2, then returns 3.
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
	throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) log.debug("prepareStatement(");
		String s;
		UserProfileData obj	= this.getValue();
		StringBuilder lbuf	= log.isDebugEnabled() ? new StringBuilder(1000) : null;
		int nCol	= nStartCol;
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");
		if ((nMembers & 0x01L) != 0)
		{
			pstmt.setInt(nCol++, obj.getUser());
			if (lbuf != null)
				lbuf.append(" User=\"").append(obj.getUser()).append("\"");
		}
		if ((nMembers & 0x02L) != 0)
		{
			s = obj.getKey();
			s = DBUtil.trimBlanks(s);
			// truncate returns the same instance if the string fits
			if (s != db.truncate(s, lnKey))
				throw new SQLStringTooLong("UserProfileData.Key", s, lnKey);
			pstmt.setString(nCol++, s);
			if (lbuf != null)
				lbuf.append(" Key=\"").append(s).append("\"");
		}
		if ((nMembers & 0x04L) != 0)
		{
			s = obj.getValue();
			s = DBUtil.trimBlanks(s);
			// As with the key, a value that truncate would shorten makes the method throw
			// SQLStringTooLong instead of being stored shortened.
			if (s != db.truncate(s, lnValue))
				throw new SQLStringTooLong("UserProfileData.Value", s, lnValue);
			pstmt.setString(nCol++, s);
			if (lbuf != null)
				lbuf.append(" Value=\"").append(s).append("\"");
		}
		if (lbuf != null)
			log.debug(lbuf.toString());
		if (log.isDebugEnabled()) log.debug(")prepareStatement");
		return nCol;
	}
	public String toString()
	{
		return "[DBHelper[" + _value + "]]";
	}
	public int getLnKey()
	{
		return lnKey;
	}
	public int getLnValue()
	{
		return lnValue;
	}
	// Loads the declared lengths of optkey and optvalue into the shared static fields. If the
	// second read fails, lnKey has already been updated when the exception is rethrown.
	public static void updateColumnSizes(DBConnection db)
	throws SQLException
	{
		if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
		try
		{
			// Laenge der Strings
			lnKey	= db.getColumnLength("profileopts", "optkey");
			lnValue	= db.getColumnLength("profileopts", "optvalue");
			if (log.isDebugEnabled()) {
				log.debug("lnKey = " + lnKey);
				log.debug("lnValue = " + lnValue);
			}
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
		}
	}
	public static void copyConstants(UserProfileDataC constObj)
	{
		// Both lengths still being 0 is taken to mean updateColumnSizes has not run yet.
		if (lnKey == 0 && lnValue == 0)
			throw new IllegalStateException("updateColumnSizes was not called.");
		constObj.setLnKey(lnKey);
		constObj.setLnValue(lnValue);
	}
}
