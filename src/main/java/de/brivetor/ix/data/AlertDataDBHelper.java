package de.brivetor.ix.data;

import de.brivetor.ix.client.Alert;
import de.brivetor.ix.client.AlertDataC;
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
 * Database helper for value class Alert.
 *
 */
public class AlertDataDBHelper
	implements DBRow, DBPersist, DBHelperClass<Alert>
{
	/**
	 * Logging instance.
	 */
	private static final Log log = LogFactory.getLog(AlertDataDBHelper.class);
	/**
	 * Table column names.
	 */
	private static final String[] c_arrColumnNames =
		{
			"destination",
			"source",
			"alerttype",
			"objid",
			"extra1",
			"extra2",
			"alertmemo",
			"alerttime"
		};
	/**
	 * The helper and its value object point at each other; every constructor and fromValue set
	 * both links, and toValue clears both.
	 */
	protected Alert _value;

	/**
	 * Returns contained value object.
	 *
	 * @return _value
	 */
	public Alert getValue() { return this._value; }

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
	public Alert toValue()
	{
		// After this call _value is null, so later calls on this helper that use the value fail
		// with a NullPointerException.
		Alert v = this._value;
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
	public static AlertDataDBHelper fromValue(Alert v)
	{
		if (v == null)
		{
			throw new IllegalArgumentException("v must not be null");
		}
		// Reuses an existing helper so one value object never gets two helpers; the cast assumes
		// any attached helper is of this class.
		if (v.dbHelper == null)
		{
			v.dbHelper = new AlertDataDBHelper(v);
		}
		return (AlertDataDBHelper)v.dbHelper;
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
		// Bitwise or keeps bits already marked as changed; for example 0x41 | 0x80 gives 0xC1.
		this._value.setChangedMembers(m | v);
	}
	/**
	 * Removes the bits in v from metadata for changed object members.
	 *
	 * @param v changed members
	 */
	public void subChangedMembers(long v) {
		long m = this._value.getChangedMembers();
		// Clears only the given bits; for example 0xC1 & ~0x40 gives 0x81.
		this._value.setChangedMembers(m & ~v);
	}

 	/**
 	 * Creates new value.
 	 *
	 */
	public AlertDataDBHelper()
	{
		this._value = new Alert();
		this._value.dbHelper = this;
	}
	/**
	 * Creates a DBHelper for a value object.
	 *
	 * @param value
	 */
	protected AlertDataDBHelper(Alert value)
	{
		this._value = value;
		this._value.dbHelper = this;
	}
	/**
	 * Creates a DBHelper with a copy of a value object inside.
	 *
	 * @param rhs
	 */
	public AlertDataDBHelper(AlertDataDBHelper rhs)
	{
		Alert _rhs_value = rhs.getValue();
		// The value is copied so this helper and rhs never share one value object.
		this._value = new Alert(_rhs_value);
		this._value.dbHelper = this;
	}

	/**
	 * @return name of the database table containing object data
	 */
	public String getTableName() { return "alerts"; }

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
	public long getPersistMembers(DBConnection db) { return 0xFFL; }

	/**
	 * Not supported: the alerts table has no id column.
	 *
	 * @throws UnsupportedOperationException always
	 */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		// Because no row key can be built, this class supports only insert; read, write and delete
		// all throw.
		throw new UnsupportedOperationException(
			"Alert has no id column - read, write, delete not supported.");
 	}

	/**
	 * Not supported: the alerts table has no id column.
	 *
	 * @throws UnsupportedOperationException always
	 */
	public boolean read(DBConnection db, long nMembers) throws SQLException
	{
		throw new UnsupportedOperationException(
			"Alert has no ID column - read, write, delete not supported.");
 	}

	/**
	 * Not supported: the alerts table has no id column.
	 *
	 * @throws UnsupportedOperationException always
	 */
	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
		throws SQLException, LockException, SQLStringTooLong
	{
		throw new UnsupportedOperationException(
			"Alert has no id column - read, write, delete not supported.");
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
			// An empty member mask returns true without touching the database.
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
	 * Not supported: the alerts table has no id column.
	 *
	 * @throws UnsupportedOperationException always
	 */
	public boolean delete(DBConnection db, LockZ lockZ)
		throws SQLException, LockException
	{
 		throw new UnsupportedOperationException(
			"Alert has no id column - read, write, delete not supported.");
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
		Alert obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled()
							 ? new StringBuilder(1000)
							 : null;
		int nCol = nStartCol;
		// Indexes in JDBC start at 1, so smaller start values are rejected.
		if (nCol < 1)
		{
			throw new IllegalArgumentException("nCol < 1");
		}
		// Bits must be tested in the same order as c_arrColumnNames, from 0x1 destination to 0x80
		// alerttime, since the column index advances only for selected members; with mask 0x41 the
		// memo is read from nStartCol+1.
		if (((nMembers&0x1L) != 0))
		{
			obj.setDest(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Dest=\"")
					.append(obj.getDest())
					.append("\"");;
			}
		}
		if (((nMembers&0x2L) != 0))
		{
			obj.setSource(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Source=\"")
					.append(obj.getSource())
					.append("\"");;
			}
		}
		if (((nMembers&0x4L) != 0))
		{
			obj.setType(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Type=\"")
					.append(obj.getType())
					.append("\"");;
			}
		}
		if (((nMembers&0x8L) != 0))
		{
			obj.setObjId(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" ObjId=\"")
					.append(obj.getObjId())
					.append("\"");;
			}
		}
		if (((nMembers&0x10L) != 0))
		{
			obj.setExtra1(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Extra1=\"")
					.append(obj.getExtra1())
					.append("\"");;
			}
		}
		if (((nMembers&0x20L) != 0))
		{
			obj.setExtra2(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Extra2=\"")
					.append(obj.getExtra2())
					.append("\"");;
			}
		}
		if (((nMembers&0x40L) != 0))
		{
			String s = getStringFromResultSet(rs,nCol++);
			obj.setMemo(s);
			if (lbuf != null)
			{
				lbuf.append(" Memo=\"")
					.append(obj.getMemo())
					.append("\"");;
			}
		}
		if (((nMembers&0x80L) != 0))
		{
			obj.setTime(rs.getInt(nCol++));
			if (lbuf != null)
			{
				lbuf.append(" Time=\"")
					.append(obj.getTime())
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
		Alert obj = getValue();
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
		if (((nMembers&0x1L) != 0))
		{
			pstmt.setInt(nCol++,obj.getDest());
			if (lbuf != null)
			{
				lbuf.append(" Dest=\"")
					.append(obj.getDest())
					.append("\"");;
			}
		}
		if (((nMembers&0x2L) != 0))
		{
			pstmt.setInt(nCol++,obj.getSource());
			if (lbuf != null)
			{
				lbuf.append(" Source=\"")
					.append(obj.getSource())
					.append("\"");;
			}
		}
		if (((nMembers&0x4L) != 0))
		{
			pstmt.setInt(nCol++,obj.getType());
			if (lbuf != null)
			{
				lbuf.append(" Type=\"")
					.append(obj.getType())
					.append("\"");;
			}
		}
		if (((nMembers&0x8L) != 0))
		{
			pstmt.setInt(nCol++,obj.getObjId());
			if (lbuf != null)
			{
				lbuf.append(" ObjId=\"")
					.append(obj.getObjId())
					.append("\"");;
			}
		}
		if (((nMembers&0x10L) != 0))
		{
			pstmt.setInt(nCol++,obj.getExtra1());
			if (lbuf != null)
			{
				lbuf.append(" Extra1=\"")
					.append(obj.getExtra1())
					.append("\"");;
			}
		}
		if (((nMembers&0x20L) != 0))
		{
			pstmt.setInt(nCol++,obj.getExtra2());
			if (lbuf != null)
			{
				lbuf.append(" Extra2=\"")
					.append(obj.getExtra2())
					.append("\"");;
			}
		}
		if (((nMembers&0x40L) != 0))
		{
			String s = obj.getMemo();
			s = DBUtil.trimBlanks(s);
			// Identity comparison relies on truncate returning the same String instance when
			// nothing is cut; a different instance means the trimmed memo is too long and the
			// insert is refused rather than shortened.
			if (s != db.truncate(s,lnMemo))
			{
				throw new SQLStringTooLong("Alert.Memo",s,lnMemo);
			}
 			pstmt.setString(nCol++,s);
			if (lbuf != null)
			{
				lbuf.append(" Memo=\"")
					.append(s)
					.append("\"");;
			}
		}
		if (((nMembers&0x80L) != 0))
		{
			pstmt.setInt(nCol++,obj.getTime());
			if (lbuf != null)
			{
				lbuf.append(" Time=\"")
					.append(obj.getTime())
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
	 * Zero until updateColumnSizes runs; the memo length check in prepareStatement uses this
	 * static value shared by all helpers of this class.
	 */
	protected static int lnMemo;
	/**
	 * Max length of member Memo that will
	 * fit into the database column.
	 *
	 */
	public int getLnMemo() { return lnMemo; }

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
						lnMemo = db.getColumnLength("alerts", "alertmemo");
 			if (log.isDebugEnabled())
			{
							log.debug("lnMemo = " + lnMemo);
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
	public static void copyConstants(AlertDataC constObj)
 	{
		// A memo length still at zero is taken to mean updateColumnSizes never ran.
		if (lnMemo==0) {
		throw new IllegalStateException("updateColumnSizes was not called.");
		}
		constObj.setLnMemo(lnMemo);
		}
}
