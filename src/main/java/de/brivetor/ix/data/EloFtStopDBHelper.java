/*
 * Maps one row of the eloftstop table, whose only column is stopword, onto an EloFtStop value
 * object and back. Each helper wraps one value object, and the two point at each other through the
 * value's dbHelper field. read, write, insert and delete check the member bitmask, build the key
 * clause where needed, and pass this helper to the DBConnection. fromResultSet and
 * prepareStatement move column values between JDBC objects and the value object in bit order, each
 * returning the next column index. The column length lives in a static field, which
 * updateColumnSizes must fill before copyConstants will succeed.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.EloFtStop;
import de.brivetor.ix.client.EloFtStopC;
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

public class EloFtStopDBHelper implements DBRow, DBPersist,
		DBHelperClass<EloFtStop> {

	private static final Log log = LogFactory
			.getLog(EloFtStopDBHelper.class);

	/**
	 * Indexed by member bit position: bit 0 of a member mask is index 0, the stopword column.
	 */
	private static final String c_arrColumnNames[] = { "stopword" };

	/**
	 * The wrapped value object. It is null after toValue, so any later call that dereferences it
	 * throws NullPointerException.
	 */
	protected EloFtStop _value;

	/**
	 * Maximum stopword length, shared by every helper instance. It stays 0 until updateColumnSizes
	 * sets it, and copyConstants checks for that 0.
	 */
	protected static int lnStopword;

	/**
	 * Reference of the value object.
	 */
	public EloFtStop getValue() {
		return _value;
	}

	/**
	 * Take the value object. The database bean must not be used after this
	 * method was called.
	 */
	public EloFtStop toValue() {
		EloFtStop v = _value;
		// Clearing the back link means a later fromValue on the same object creates a fresh helper
		// instead of returning this one.
		_value.dbHelper = null;
		_value = null;
		return v;
	}

	public static EloFtStopDBHelper fromValue(EloFtStop v) {
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		// Reuses the helper already attached to the value, so repeated calls on one object return
		// the same helper. The cast throws ClassCastException if dbHelper holds another helper
		// type.
		if (v.dbHelper == null)
			v.dbHelper = new EloFtStopDBHelper(v);
		return (EloFtStopDBHelper) v.dbHelper;
	}

	public long getChangedMembers() {
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}

	/**
	 * ORs bits in: mask 0 with v = 1 gives 1, which marks stopword as changed.
	 */
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}

	/**
	 * Clears bits: mask 1 with v = 1 gives 1 & ~1 = 0.
	 */
	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	/**
	 * Create empty DBHelper with new value object.
	 */
	public EloFtStopDBHelper() {
		_value = new EloFtStop();
		_value.dbHelper = this;
	}

	/**
	 * Create DBHelper from a value object.
	 */
	protected EloFtStopDBHelper(EloFtStop value) {
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * Copy constructor. This DBHelper has it's own copy of the value object.
	 */
	public EloFtStopDBHelper(EloFtStopDBHelper rhs) {
		EloFtStop _rhs_value = rhs.getValue();
		// The value goes through EloFtStop's copy constructor, so the new helper does not share
		// rhs's value object.
		_value = new EloFtStop(_rhs_value);
		_value.dbHelper = this;
	}

	//
	// DBRow
	//
	public String getTableName() {
		return "eloftstop";
	}

	/**
	 * There is no bounds check. Only index 0 is valid; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColumnName(int nMemberIdx) {
		return c_arrColumnNames[nMemberIdx];
	}

	public long getPersistMembers(DBConnection db) {
		// (1 << 1) - 1 = 1, a mask with only bit 0 set, which is just the stopword column.
		return ((1L << 1) - 1);
	}

	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		// The stopword alone identifies the row, so the clause becomes "((stopword=?))", with the
		// value bound through a WString tagged with table and column.
		EloFtStop obj = getValue();

		//
		// where
		//
		DBWhere buf = new DBWhere(db);

		// WHERE
		buf.add("((")
			// stopword
			.add("stopword=?",
				new WString(getTableName(), "stopword", obj.getStopword()))
			.add(")");

		buf.add(")");

		return buf;
	}

	public boolean read(DBConnection db, long nMembers) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("read(");

		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			// An empty mask returns success without touching the database.
			if (nMembers == 0)
				return succ;
			// Reads always build their key clause with LockC.FORCE, whatever lock the caller
			// holds.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled())
				log.debug("where=" + sWhere);
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")read=" + succ);
		}
		return succ;
	}

	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
			throws SQLException, LockException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("write(");

		boolean succ = true;

		// A null or NO lock is replaced by YES before the key clause is built.
		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ = LockC.YES;

		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			if (nMembers == 0)
				return succ;

			//
			// where
			//
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString());
			succ = db.updateP(this, where, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")write=" + succ);
		}
		return succ;
	}

	public boolean insert(DBConnection db, long nMembers) throws SQLException,
			SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("insert(");

		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			if (nMembers == 0)
				return succ;
			succ = db.insert(this, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")insert=" + succ);
		}
		return succ;
	}

	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException,
			LockException {
		if (log.isDebugEnabled())
			log.debug("delete(");

		boolean succ = true;

		// Unlike read, write and insert, delete has no empty-mask shortcut and always calls
		// deleteP.
		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ = LockC.YES;

		try {
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString());
			succ = db.deleteP(this, where);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")delete=" + succ);
		}
		return succ;
	}

	protected final static String getStringFromResultSet(ResultSet rs, int nCol)
			throws SQLException {
		// Every string read passes through DBUtil.trimBlanks before it reaches the value object.
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Get the values of the selected columns from given ResultSet.
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
			throws SQLException, IllegalArgumentException {
		if (log.isDebugEnabled())
			log.debug("fromResultSet(");

		EloFtStop obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000)
				: null;

		int nCol = nStartCol;
		// Column indexes are 1-based as in JDBC, so a start below 1 is rejected.
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");

		// A set bit consumes one column and advances nCol; a clear bit consumes none.
		if ((nMembers & (1L << 0)) != 0) { // stopword
			{
				String s = getStringFromResultSet(rs, nCol++);

				obj.setStopword(s);

				if (lbuf != null)
					lbuf.append(" Stopword=\"").append(obj.getStopword())
							.append("\"");
			}
		}

		if (lbuf != null)
			log.debug(lbuf.toString());

		if (log.isDebugEnabled())
			log.debug(")fromResultSet");
		// Returns the next unread column. For example, start 3 with bit 0 set reads column 3 and
		// returns 4, so a caller can continue after these columns.
		return nCol;
	}

	/**
	 * Prepare given PreparedStatement with values of the selected columns.
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt,
			long nMembers, int nStartCol) throws SQLException,
			SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("prepareStatement(");

		EloFtStop obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000)
				: null;

		int nCol = nStartCol;
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");

		if ((nMembers & (1L << 0)) != 0) { // stopword
			{
				String s = obj.getStopword();
				// The value is trimmed before the length check and before binding, matching the
				// trimming done on read.
				s = DBUtil.trimBlanks(s);
				// This compares references. If truncate returns a different String object than s,
				// the value is treated as too long for lnStopword, and SQLStringTooLong is thrown
				// instead of a shortened value being bound.
				if (s != db.truncate(s, lnStopword))
					throw new SQLStringTooLong("EloFtStop.Stopword", s,
							lnStopword);
				pstmt.setString(nCol++, s);

				if (lbuf != null)
					lbuf.append(" Stopword=\"").append(s).append("\"");
			}
		}

		if (lbuf != null)
			log.debug(lbuf.toString());

		if (log.isDebugEnabled())
			log.debug(")prepareStatement");
		return nCol;
	}

	public String toString() {
		return (new StringBuilder())
			.append("[DBHelper[")
			.append(_value)
			.append("]]")
			.toString();
	}

	/**
	 * Get length constants. See {@link #updateColumnSizes(DBConnection)} for
	 * details.
	 */
	public int getLnStopword() {
		return lnStopword;
	}

	/**
	 * The lengths of the columns changes depending on the database scheme. This
	 * method updates the length constants.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("updateColumnSizes(");
		try {
			// Overwrites the shared static length, for all instances, with the size the database
			// reports for the column.
			lnStopword = db.getColumnLength("eloftstop", "stopword");
			if (log.isDebugEnabled()) {
				log.debug("lnStopword = " + lnStopword);
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")updateColumnSizes");
		}
	}

	/**
	 * Copy length constants to object. See
	 * {@link #updateColumnSizes(DBConnection)} for details.
	 */
	public static void copyConstants(EloFtStopC constObj) {
		// Zero means the length was never loaded, so the constants are refused rather than copied
		// as 0.
		if (lnStopword == 0) {
			throw new IllegalStateException(
					"updateColumnSizes was not called.");
		}
		constObj.setLnStopword(lnStopword);
	}

}
