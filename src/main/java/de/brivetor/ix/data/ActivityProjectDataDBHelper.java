package de.brivetor.ix.data;

import de.brivetor.ix.client.ActivityProject;
import de.brivetor.ix.client.ActivityProjectDataC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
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
 * Database helper for value class ActivityProject.
 *
 */
public class ActivityProjectDataDBHelper
	implements DBRow, DBPersist, DBHelperClass<ActivityProject>
{
	/**
	 * Logging instance.
	 */
	private static final Log log = LogFactory.getLog(ActivityProjectDataDBHelper.class);
	/**
	 * Table column names.
	 */
	private static final String[] c_arrColumnNames =
		{
			"project",
			"major",
			"minor",
			"optvalue"
		};
	/**
	 * The helper and its value object point at each other; every constructor and fromValue set
	 * both links, and toValue clears both.
	 */
	protected ActivityProject _value;

	/**
	 * Returns contained value object.
	 *
	 * @return _value
	 */
	public ActivityProject getValue() { return this._value; }

	/**
	 * Returns contained value object and detaches the
	 * DBHelper from the value object by setting both references to
	 * null.
	 * <p>
	 * The returned object has no DBHelper of any type.
	 * It can be modified but not written to the database.
	 * </p>
	 *
	 * @return the formerly contained value object
	 */
	public ActivityProject toValue()
	{
		// After this call _value is null, so any further method on this helper that uses the value
		// fails with a NullPointerException.
		ActivityProject v = this._value;
		this._value.dbHelper = null;
		this._value = null;
		return v;
	}

	/**
	 * Creates a DBHelper for a value object if not done already
	 * and returns the DBHelper.
	 *
	 * @param v value object
	 * @return DBHelper for value object
	 */
	public static ActivityProjectDataDBHelper fromValue(ActivityProject v)
	{
		if (v == null)
		{
			throw new IllegalArgumentException("v must not be null");
		}
		// Reuses an existing helper so one value object never gets two helpers; the cast assumes
		// any helper already attached is of this class.
		if (v.dbHelper == null)
		{
			v.dbHelper = new ActivityProjectDataDBHelper(v);
		}
		return (ActivityProjectDataDBHelper)v.dbHelper;
	}

	/**
	 * Returns metadata for changed object members.
	 *
	 * @return changed members
	 */
    public long getChangedMembers() { return this._value.getChangedMembers(); }

	/**
	 * Sets metadata for changed object members.
	 *
	 * @param v changed members
	 */
    public void setChangedMembers(long v) { this._value.setChangedMembers(v); }

	/**
	 * Adds the bits in v to metadata for changed object members.
	 *
	 * @param v changed members
	 */
	public void addChangedMembers(long v) {
		long m = this._value.getChangedMembers();
		// Bitwise or keeps bits already marked as changed; for example 0x5 | 0x2 gives 0x7.
		this._value.setChangedMembers(m | v);
	}
	/**
	 * Removes the bits in v from metadata for changed object members.
	 *
	 * @param v changed members
	 */
	public void subChangedMembers(long v) {
		long m = this._value.getChangedMembers();
		// Clears only the given bits; for example 0x7 & ~0x2 gives 0x5.
		this._value.setChangedMembers(m & ~v);
	}

 	/**
 	 * Creates new value.
 	 *
	 */
	public ActivityProjectDataDBHelper()
	{
		this._value = new ActivityProject();
		this._value.dbHelper = this;
	}
	/**
	 * Creates a DBHelper for a value object.
	 *
	 * @param value
	 */
	protected ActivityProjectDataDBHelper(ActivityProject value)
	{
		this._value = value;
		this._value.dbHelper = this;
	}
	/**
	 * Creates a DBHelper with a copy of a value object inside.
	 *
	 * @param rhs
	 */
	public ActivityProjectDataDBHelper(ActivityProjectDataDBHelper rhs)
	{
		ActivityProject _rhs_value = rhs.getValue();
		// The value is copied so that this helper and rhs do not share one value object or fight
		// over its dbHelper link.
		this._value = new ActivityProject(_rhs_value);
		this._value.dbHelper = this;
	}

	/**
	 * @return name of the database table containing object data
	 */
	public String getTableName() { return "actopt"; }

	/**
	 * @param nMemberIdx class member index
	 * @return name of the column associated with a class member
	 */
	public String getColumnName(int nMemberIdx) { return c_arrColumnNames[nMemberIdx]; }

	/**
	 * Returns the bit-mask for writing all members to the database.
	 * Only members bit-masked to 1 will be written to the database,
	 * all members bit-masked to 0 will be ignored.
	 *
	 * @return bit-mask for writing all members to the database
	 */
	public long getPersistMembers(DBConnection db) { return 0xFL; }

	/**
	 * Creates part of a 'where'-clause that will select the current row.
	 *
	 * @return SQL-'where'-clause for selecting the current row
	 */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		ActivityProject obj = getValue();
		DBWhere buf = new DBWhere(db);
		// The row is identified by project, major and minor together; optvalue is not part of the
		// key, so the object must carry all three before read, write or delete.
		buf.add("((")
			.add("project=?", new WString(getTableName(),"project",obj.getProject()))
		    .add(") and (")
			.add("major=?", obj.getMajor())
		    .add(") and (")
			.add("minor=?", obj.getMinor())
			.add(")");
		buf.add( ")" );
		return buf;
	}

	/**
	 * Accesses the database to read members referred to by nMembers.
	 * For this to work the object must be initialized with primary
	 * key values.
	 *
	 * @param db connection
	 * @param nMembers refers to members to be read from database
	 * @return true if read from database
	 * @throws SQLException
	 */
	public boolean read(DBConnection db, long nMembers) throws SQLException
	{
		if (log.isDebugEnabled())
		{
			log.debug("read(");
		}
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled())
			{
				log.debug("members=" + nMembers);
			}
			// An empty member mask returns true without touching the database.
			if (nMembers == 0)
			{
				return succ;
			}
			// Reading always builds the key clause with LockC.FORCE, whatever lock the caller
			// would use elsewhere.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled())
			{
				log.debug("where=" + sWhere);
			}
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled())
			{
				log.debug(")read=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Write object members to the database table.
	 *
	 * @param db connection
	 * @param lockZ
	 * @param nMembers selects members to write to database table
	 * @return true if object written to database
	 * @throws SQLException
	 * @throws LockException
	 * @throws SQLStringTooLong if a string member value is too
	 * long to put into the database
	 */
	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
		throws SQLException, LockException, SQLStringTooLong
	{
		if (log.isDebugEnabled())
		{
			log.debug("write(");
		}
		boolean succ = true;
		// A missing or NO lock is raised to YES, so updates always build their key clause with a
		// lock value.
		if (lockZ == null || lockZ.equals(LockC.NO))
		{
			lockZ = LockC.YES;
		}
		try
		{
			if (log.isDebugEnabled())
			{
				log.debug("members=" + nMembers);
			}
			if (nMembers == 0)
			{
				return succ;
			}
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
			{
				log.debug("where=" + where.toString());
			}
			succ = db.updateP(this, where, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled())
			{
				log.debug(")write=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Inserts members referred to by nMembers.
	 *
	 * @param db connection
	 * @param nMembers selects members to insert into database
	 * @return true if object written to database
	 * @throws SQLException
	 * @throws SQLStringTooLong if a string member value is too
	 * long to put into the database
	 */
	public boolean insert(DBConnection db, long nMembers)
		throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled())
		{
			log.debug("insert(");
		}
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled())
			{
				log.debug("members=" + nMembers);
			}
			if (nMembers == 0)
			{
				return succ;
			}
			succ = db.insert(this, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled())
			{
				log.debug(")insert=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Deletes the row selected by the primary key values of the
	 * contained object from the database.
	 *
	 * @param db connection
	 * @param lockZ
	 * @return true if object deleted from database
	 * @throws SQLException
	 * @throws LockException
	 */
	public boolean delete(DBConnection db, LockZ lockZ)
		throws SQLException, LockException
	{
		if (log.isDebugEnabled())
		{
			log.debug("delete(");
		}
		boolean succ = true;
		if (lockZ == null || lockZ.equals(LockC.NO))
		{
			lockZ = LockC.YES;
		}
		try
		{
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
			{
				log.debug("where=" + where.toString());
			}
			succ = db.deleteP(this, where);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled())
			{
				log.debug(")delete=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Returns 'char' column value as a trimmed String.
	 *
	 * @param rs
	 * @param nCol
	 * @return trimmed 'char' column value
	 */
	protected static final String getStringFromResultSet(ResultSet rs,int nCol)
		throws SQLException
	{
		String s = rs.getString(nCol);
  		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Traverses object members, set values from nStartCol-th column in
	 * result set, increments the column index for each column processed.
	 *
	 * @param rs
	 * @param nMembers selects members that should be processed
	 * @param nStartCol column index
	 * @return index of the next unprocessed column
	 * @throws SQLException
	 * @throws IllegalArgumentException
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
		throws SQLException, IllegalArgumentException
	{
		if (log.isDebugEnabled())
		{
			log.debug("fromResultSet(");
		}
		ActivityProject obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled()
							 ? new StringBuilder(1000)
							 : null;
		int nCol = nStartCol;
		// Indexes in JDBC start at 1, so smaller start values are rejected.
		if (nCol < 1)
		{
			throw new IllegalArgumentException("nCol < 1");
		}
		// Bits must be tested in the same order as c_arrColumnNames (0x1 project, 0x2 major, 0x4
		// minor, 0x8 optvalue) because column indexes advance only for selected members; with mask
		// 0xA optvalue is read from nStartCol+1.
		if (((nMembers&0x1) != 0))
		{
			String s = getStringFromResultSet(rs,nCol++);
			obj.setProject(s);
			if (lbuf != null)
			{
				lbuf.append(" Project=\"")
					.append(obj.getProject())
					.append("\"");;
			}
		}
		if (((nMembers&0x2) != 0))
		{
			obj.setMajor(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Major=\"")
					.append(obj.getMajor())
					.append("\"");;
			}
		}
		if (((nMembers&0x4) != 0))
		{
			obj.setMinor(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Minor=\"")
					.append(obj.getMinor())
					.append("\"");;
			}
		}
		if (((nMembers&0x8) != 0))
		{
			String s = getStringFromResultSet(rs,nCol++);
			obj.setOptValue(s);
			if (lbuf != null)
			{
				lbuf.append(" OptValue=\"")
					.append(obj.getOptValue())
					.append("\"");;
			}
		}
		if (lbuf != null)
		{ 
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled())
		{
			log.debug(")fromResultSet");
		}
		return nCol;
	}


	/**
	 * Traverses object members, sets their values as parameters of the
	 * prepared statement starting at nStartCol, increments the
	 * parameter index for each member processed.
	 *
	 * @param db connection
	 * @param pstmt to prepare
	 * @param nMembers selects members that should be processed
	 * @param nStartCol parameter index
	 * @return index of the next unset parameter
	 * @throws SQLException
	 * @throws SQLStringTooLong if a string member value is too
	 * long to put into the database
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt,
							  long nMembers, int nStartCol)
		throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled())
		{
			log.debug("prepareStatement(");
		}
		ActivityProject obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled()
							 ? new StringBuilder(1000)
							 : null;
		int nCol = nStartCol;
		if (nCol < 1)
		{
			throw new IllegalArgumentException("nCol < 1");
		}
		// The bit order here must match fromResultSet and the column name array so parameters line
		// up with the generated SQL.
		if (((nMembers&0x1) != 0))
		{
			String s = obj.getProject();
			s = DBUtil.trimBlanks(s);
			// Identity comparison relies on truncate returning the same String instance when
			// nothing is cut; a different instance means the trimmed value exceeds the column
			// length and the write is refused rather than shortened.
			if (s != db.truncate(s,lnProject))
			{
				throw new SQLStringTooLong("ActivityProject.Project",s,lnProject);
			}
 			pstmt.setString(nCol++,s);
			if (lbuf != null)
			{
				lbuf.append(" Project=\"")
					.append(s)
					.append("\"");;
			}
		}
		if (((nMembers&0x2) != 0))
		{
			pstmt.setInt(nCol++,obj.getMajor());
			if (lbuf != null)
			{
				lbuf.append(" Major=\"")
					.append(obj.getMajor())
					.append("\"");;
			}
		}
		if (((nMembers&0x4) != 0))
		{
			pstmt.setInt(nCol++,obj.getMinor());
			if (lbuf != null)
			{
				lbuf.append(" Minor=\"")
					.append(obj.getMinor())
					.append("\"");;
			}
		}
		if (((nMembers&0x8) != 0))
		{
			String s = obj.getOptValue();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s,lnOptValue))
			{
				throw new SQLStringTooLong("ActivityProject.OptValue",s,lnOptValue);
			}
 			pstmt.setString(nCol++,s);
			if (lbuf != null)
			{
				lbuf.append(" OptValue=\"")
					.append(s)
					.append("\"");;
			}
		}
		if (lbuf != null)
		{
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled())
		{
			log.debug(")prepareStatement");
		}
		return nCol;
	}


	/**
	 * Returns string representation of DBHelper for debug output.
	 *
	 * @return string representation
	 */
	@Override
	public String toString()
	{
		return "[DBHelper[" 
				+ this._value
			   + "]]";
	}

	/**
	 * Zero until updateColumnSizes runs; prepareStatement checks string lengths against these
	 * static values shared by all helpers of this class.
	 */
	protected static int lnProject;
	/**
	 * Max length of member Project that will
	 * fit into the database column.
	 *
	 */
	public int getLnProject() { return lnProject; }
	protected static int lnOptValue;
	/**
	 * Max length of member OptValue that will
	 * fit into the database column.
	 *
	 */
	public int getLnOptValue() { return lnOptValue; }

	/**
	 * Reads the lengths of the string columns from the database.
	 *
	 */
    public static void updateColumnSizes(DBConnection db)
		throws SQLException
 	{
		if (log.isDebugEnabled())
		{
			log.debug("updateColumnSizes(");
		}
		try
		{
						// Column lengths come from the live table so length checks follow the
						// actual schema.
						lnProject = db.getColumnLength("actopt", "project");
			lnOptValue = db.getColumnLength("actopt", "optvalue");
 			if (log.isDebugEnabled())
			{
							log.debug("lnProject = " + lnProject);
				log.debug("lnOptValue = " + lnOptValue);
 			}
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled())
			{
				log.debug(")updateColumnSizes");
 			}
		}
	}

	/**
	 * Copies the column lengths into the constants object.
	 * Requires updateColumnSizes to have been called.
	 *
	 */
	public static void copyConstants(ActivityProjectDataC constObj)
 	{
		// Treats the case where both lengths are still zero as a sign that updateColumnSizes never
		// ran; if only one is zero the values are copied anyway.
		if (lnProject==0 && lnOptValue==0) {
		throw new IllegalStateException("updateColumnSizes was not called.");
		}
		constObj.setLnProject(lnProject);
		constObj.setLnOptValue(lnOptValue);
		}
}
