package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Thesaurus;
import de.brivetor.ix.client.ThesaurusC;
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
 * Implements DBHelper for entity class Thesaurus.
 * DBRow methods for database access.
 * This class extends Thesaurus with the DBRow functionality and
 * provides the database methods for the data class.
 * The value object itself is just a passive data container.
 * The valueobject can be accessed by getValue() and toValue().
 */
public class ThesaurusDBHelper
	implements DBRow, DBPersist, DBHelperClass<Thesaurus>
{
	private static final Log log = LogFactory.getLog(ThesaurusDBHelper.class);

	/** Name of each column for the members in the database */
	private static final String c_arrColumnNames[] =
	{
		/* 00 nGroupIdNo = */ "groupid",
		/* 01 nPrioNo = */ "prio",
		/* 02 nDataNo = */ "data",
		/* 03 nCompareNo = */ "compare",
		/* 04 nListIdNo = */ "listid"
	};
	
	protected Thesaurus _value;
	
	/**
	 * gets the value object of this DBHelper.
	 */
	public Thesaurus getValue()
	{
		return _value;
	}
	/**
	 * detaches the value object from this DBHelper and returns it.
	 */
	public Thesaurus toValue()
	{
		Thesaurus v = _value;
		// After this call the helper holds no value, and any further method that reads _value
		// throws a NullPointerException.
		_value.dbHelper = null;
		_value = null;
		return v;
	}
	/**
	 * gets the DBHelper instance for an object of the value class.
	 * Creates a new one if the object has no dbHelper yet.
	 * Throws an IllegalArgumentException, if v is null.
	 */
	public static ThesaurusDBHelper fromValue(Thesaurus v)
	{
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper == null)
			v.dbHelper = new ThesaurusDBHelper(v);
		// The cast assumes that v.dbHelper was set by this class.
		return (ThesaurusDBHelper)v.dbHelper;
	}
	/** returns a bitval for all members that have been changed */
	public long getChangedMembers()
	{
		return _value.getChangedMembers();
	}
	/**  set the changedMembers-value to a given value */
	public void setChangedMembers(long v)
	{
		_value.setChangedMembers(v);
	}
	/** add the given value to the changedMembers-value. */
	public void addChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		// Bits are ORed in, so adding a member that is already marked changes nothing.
		_value.setChangedMembers(m | v);
	}
	/** remove the given value from to the changedMembers-value. */
	public void subChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		// Clears exactly the bits set in v, so for example m=31 and v=4 gives 27.
		_value.setChangedMembers(m & ~v);
	}

	/** Creates a new DBHelper with a new value-object */
	public ThesaurusDBHelper()
	{
		_value = new Thesaurus();
		_value.dbHelper = this;
	}
	/** Creates a DBHelper for a given object of the client-class for database-persist */
	protected ThesaurusDBHelper(Thesaurus value)
	{
		_value = value;
		_value.dbHelper = this;
	}

	/** Creates a DBHelper with a copy of the value object of rhs */
	public ThesaurusDBHelper(final ThesaurusDBHelper rhs)
	{
		Thesaurus _rhs_value = rhs.getValue();
		_value = new Thesaurus(_rhs_value);
		_value.dbHelper = this;
	}

	public String getTableName()
	{
		return "thesaurus";
	}
	
	/** gets the column name of the member with index nMemberIdx for the database */
	public String getColumnName(int nMemberIdx)
	{
		return c_arrColumnNames[nMemberIdx];
	}
	
	/** returns the members which can be persisted. */
	public long getPersistMembers(final DBConnection db)
	{
	    // all members
		return 31L;
	}
	
	/** gets the where condition for a unique key in the database */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		Thesaurus obj = getValue();
		// The row is identified by groupid and prio together. lockZ is not used in building the
		// condition.
		DBWhere buf = new DBWhere(db);
		//	-- WhereId by GroupId and Prio
		buf.add("(");
	 	buf.add("(").add("groupid=?", obj.getGroupId()).add(")");
	 	buf.add(" and (").add("prio=?", obj.getPrio()).add(")");
		buf.add(")");
		return buf;
	}

	/** Reads values from a database
	 * @throws SQLException */
	public boolean read(DBConnection db, long nMembers) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("read(");
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			// A mask of 0 returns true without touching the database.
			if (nMembers == 0)
				return succ;
			// get the where clause
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled())
				log.debug("where=" + sWhere);
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		}
		catch (SQLException e)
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

	/** Writes values to the database
	 *  if parameter members == 0
	 *  there is no action required - we return with success !
	 * @throws SQLStringTooLong 
	 * @throws LockException 
	 * @throws SQLException */
	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
	{
		if (log.isDebugEnabled())
			log.debug("write(");
		boolean succ = true;
		// A null or NO lock is raised to YES before the update.
		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ = LockC.YES;
		try
		{
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			if (nMembers == 0)
				return succ;
			// get the where clause
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString());
			succ = db.updateP(this, where, nMembers);
		}
		catch (SQLException e)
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

	/** Inserts the row into the database
	 *  if parameter members == 0
	 *  there is no action required - we return with success !
	 * @throws SQLStringTooLong 
	 * @throws SQLException */
	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled())
			log.debug("insert(");
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			if (nMembers == 0)
				return succ;
			// do the insert
			succ = db.insert(this, nMembers);
		}
		catch (SQLException e)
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

	/** Deletes values from the database
	 * @throws SQLException 
	 * @throws LockException */
	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
	{
		if (log.isDebugEnabled())
			log.debug("delete(");
		boolean succ = true;
		// A null or NO lock is raised to YES, as in write.
		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ = LockC.YES;
		try
		{
			// get the where clause
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString());
			succ = db.deleteP(this, where);
		}
		catch (SQLException e)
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
	 * Get a string from the ResultSet and trim blanks.
	 */
	protected final static String getStringFromResultSet(ResultSet rs, int nCol)
		throws SQLException
	{
		String s = rs.getString(nCol);
		// right trim each string
		s = DBUtil.trimBlanks(s);
		return s;
	}
	/** gets the column values from a ResultSet to get member values from the database.
	 *  This method assumes, that the first column is Column=<start>, which must be at least 1.
	 *  The rowset must be positioned on the row to be read before.
	 *  All values are set as members of the value object.
	 *  Returns the next column index.
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, final int nStartCol) throws SQLException, IllegalArgumentException
	{
		 if (log.isDebugEnabled())
		 	log.debug("fromResultSet(");
		// the object with values for the members
		Thesaurus obj = getValue();
		// the log buffer
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		// the current column to get the value from
		int nCol = nStartCol;
		// JDBC column indexes start at 1.
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");
		// Column=<start> - first value to get from the ResultSet for the first member
		if ((nMembers & 1L) != 0)
		{
			/*  GroupId (groupid) */
			obj.setGroupId(rs.getInt(nCol++));
			if (lbuf != null)
				lbuf.append(" GroupId=\"").append(obj.getGroupId()).append("\"");
		}
		if ((nMembers & 2L) != 0)
		{
			/*  Prio (prio) */
			obj.setPrio(rs.getInt(nCol++));
			if (lbuf != null)
				lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
		}
		if ((nMembers & 4L) != 0)
		{
			/*  Data (data) */
			String s = getStringFromResultSet(rs, nCol++);
			obj.setData(s);
			if (lbuf != null)
				lbuf.append(" Data=\"").append(obj.getData()).append("\"");
		}
		if ((nMembers & 8L) != 0)
		{
			/*  Compare (compare) */
			String s = getStringFromResultSet(rs, nCol++);
			obj.setCompare(s);
			if (lbuf != null)
				lbuf.append(" Compare=\"").append(obj.getCompare()).append("\"");
		}
		if ((nMembers & 16L) != 0)
		{
			/*  ListId (listid) */
			obj.setListId(rs.getInt(nCol++));
			if (lbuf != null)
				lbuf.append(" ListId=\"").append(obj.getListId()).append("\"");
		}
		// write the collected log at once
		if (lbuf != null)
			log.debug(lbuf.toString());
		if (log.isDebugEnabled())
			log.debug(")fromResultSet");
		return nCol;
	}
	/** sets the column values for a PreparedStatement to persist values.
	 *  This methods assumes, that the first column is at Column=<start>, which must be at least 1.
	 *  All values are copied from the members of the value object
	 *  into the parameters of the pstmt.
	 *  This method does not execute the pstmt.
	 *  Returns the next column index.
	 * @throws SQLStringTooLong 
	 */	
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, final int nStartCol)
		throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled())
			log.debug("prepareStatement(");
		// the object with values for the members
		Thesaurus obj = getValue();
		// the log buffer
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		// the current column to set the value to
		int nCol = nStartCol;
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");
		// Column=<start> - first parameter for the first member
		if ((nMembers & 1L) != 0)
		{
			/*  GroupId (groupid) */
			pstmt.setInt(nCol++, obj.getGroupId());
			if (lbuf != null)
				lbuf.append(" GroupId=\"").append(obj.getGroupId()).append("\"");
		}
		if ((nMembers & 2L) != 0)
		{
			/*  Prio (prio) */
			pstmt.setInt(nCol++, obj.getPrio());
			if (lbuf != null)
				lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
		}
		if ((nMembers & 4L) != 0)
		{
			/*  Data (data) */
			String s = obj.getData();
			// check for max length of the string
			s = DBUtil.trimBlanks(s);
			// The comparison is by reference. A string is too long when truncate returns a
			// different object, which relies on truncate returning the same instance when no cut
			// is needed.
			if (s != db.truncate(s, lnData))
				throw new SQLStringTooLong("Thesaurus.Data", s, lnData);
			pstmt.setString(nCol++, s);
			if (lbuf != null)
				lbuf.append(" Data=\"").append(s).append("\"");
		}
		if ((nMembers & 8L) != 0)
		{
			/*  Compare (compare) */
			String s = obj.getCompare();
			// check for max length of the string
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnCompare))
				throw new SQLStringTooLong("Thesaurus.Compare", s, lnCompare);
			pstmt.setString(nCol++, s);
			if (lbuf != null)
				lbuf.append(" Compare=\"").append(s).append("\"");
		}
		if ((nMembers & 16L) != 0)
		{
			/*  ListId (listid) */
			pstmt.setInt(nCol++, obj.getListId());
			if (lbuf != null)
				lbuf.append(" ListId=\"").append(obj.getListId()).append("\"");
		}
		// write the collected log at once
		if (lbuf != null)
			log.debug(lbuf.toString());
		if (log.isDebugEnabled())
			log.debug(")prepareStatement");
		// The returned index lets callers bind further parameters after these columns.
		return nCol;
	}

	/** returns a (readable) representation of the object.
	 */	
	@Override
	public String toString()
	{
		return "[DBHelper[" + _value + "]]";
	}

	/////////////////////////////////////////////////////////////
	// database specific max column sizes,
	// default value is 0 if unknown

	protected static int lnData=0; 
	public int getLnData() { return lnData; }
	protected static int lnCompare=0; 
	public int getLnCompare() { return lnCompare; }

	public static void updateColumnSizes(DBConnection db)
		throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("updateColumnSizes(");
		try {
			lnData = db.getColumnLength("thesaurus", "data");
			lnCompare = db.getColumnLength("thesaurus", "compare");
			if (log.isDebugEnabled())
			{
	 			log.debug("lnData = " + lnData);
	 			log.debug("lnCompare = " + lnCompare);
			}
		}
		catch (SQLException e)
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
	public static void copyConstants(ThesaurusC constObj)
	{
		// The check fails only when both sizes are 0, so a single 0 size is passed on unchanged.
		if (lnData == 0 && lnCompare == 0)
			throw new IllegalStateException("updateColumnSizes was not called.");
		constObj.setLnData(lnData);
		constObj.setLnCompare(lnCompare);
	}
}
