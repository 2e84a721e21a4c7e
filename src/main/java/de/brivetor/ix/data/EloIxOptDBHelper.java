/*
 * Maps rows of the eloixopt table, with its three text columns optname, ixid and optval, onto
 * EloIxOpt value objects and back. optname and ixid together form the key used by read, write and
 * delete; optval is only data. Each helper and its value object link to each other through the
 * value's dbHelper field. Column values move in bit order through fromResultSet and
 * prepareStatement, which trim strings and check lengths against three static limits.
 * updateColumnSizes loads those limits, and copyConstants publishes them but refuses only when all
 * three are still zero.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.EloIxOpt;
import de.brivetor.ix.client.EloIxOptDataC;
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

public class EloIxOptDBHelper implements DBRow, DBPersist,
		DBHelperClass<EloIxOpt> {

	private static final Log log = LogFactory.getLog(EloIxOptDBHelper.class);

	/**
	 * Member bit i maps to entry i: bit 0 is optname, bit 1 is ixid and bit 2 is optval. The value
	 * object's Name and Value properties live in the optname and optval columns.
	 */
	private static final String c_arrColumnNames[] = { "optname", "ixid",
			"optval" };

	protected EloIxOpt _value;

	/**
	 * The three length limits are static, so every instance sees the same values. Each starts at 0
	 * until updateColumnSizes loads it.
	 */
	protected static int lnName;

	protected static int lnIxId;

	protected static int lnValue;

	/**
	 * Reference of the value object.
	 */
	public EloIxOpt getValue() {
		return _value;
	}

	/**
	 * Take the value object. The database bean must not be used after this
	 * method was called.
	 */
	public EloIxOpt toValue() {
		EloIxOpt v = _value;
		// Detaching the value lets fromValue later build a new helper for it. This helper is
		// unusable afterwards because _value is null.
		_value.dbHelper = null;
		_value = null;
		return v;
	}

	public static EloIxOptDBHelper fromValue(EloIxOpt v) {
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper == null)
			v.dbHelper = new EloIxOptDBHelper(v);
		// The cast assumes dbHelper was set by this class; otherwise it throws ClassCastException.
		return (EloIxOptDBHelper) v.dbHelper;
	}

	public long getChangedMembers() {
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}

	public void addChangedMembers(long v) {
		// ORs the new bits in: changed mask 0b001 with v = 0b100 gives 0b101.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}

	public void subChangedMembers(long v) {
		// Clears only the given bits: changed mask 0b111 with v = 0b010 gives 0b101.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	/**
	 * Create empty DBHelper with new value object.
	 */
	public EloIxOptDBHelper() {
		_value = new EloIxOpt();
		_value.dbHelper = this;
	}

	/**
	 * Create DBHelper from a value object.
	 */
	protected EloIxOptDBHelper(EloIxOpt value) {
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * Copy constructor. This DBHelper has it's own copy of the value object.
	 */
	public EloIxOptDBHelper(EloIxOptDBHelper rhs) {
		EloIxOpt _rhs_value = rhs.getValue();
		// Builds a separate EloIxOpt through its copy constructor, so changes to one helper's
		// value do not reach the other's.
		_value = new EloIxOpt(_rhs_value);
		_value.dbHelper = this;
	}

	//
	// DBRow
	//
	public String getTableName() {
		return "eloixopt";
	}

	public String getColumnName(int nMemberIdx) {
		// Valid indexes are 0 to 2; anything else throws ArrayIndexOutOfBoundsException.
		return c_arrColumnNames[nMemberIdx];
	}

	public long getPersistMembers(DBConnection db) {
		// (1 << 3) - 1 = 7, which is binary 111, selecting bits 0, 1 and 2, i.e. all three
		// columns.
		return ((1L << 3) - 1);
	}

	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		// Produces "((optname=?) and (ixid=?))", binding Name first and then IxId. Because optval
		// is not in the key, a write can change it and still find the row.
		EloIxOpt obj = getValue();

		//
		// where
		//
		DBWhere buf = new DBWhere(db);

		// WHERE
		buf.add("((")
			// optname
			.add("optname=?", new WString(getTableName(), "optname", obj
				.getName())).add(") and (")
			// ixid
			.add("ixid=?",
				new WString(getTableName(), "ixid", obj.getIxId()))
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
			// A zero mask selects no columns, so success is returned without querying.
			if (nMembers == 0)
				return succ;
			// Reads use LockC.FORCE for the key clause regardless of any caller lock.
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

		// Write and delete upgrade a null or NO lock to YES before building the key clause.
		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ = LockC.YES;

		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			// The mask is checked after the lock is normalised but before any clause is built, so
			// an empty update does no work.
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

		if (lockZ == null || lockZ.equals(LockC.NO))
			lockZ = LockC.YES;

		try {
			// delete skips the empty-mask check, since it takes no mask and removes the whole row
			// matched by name and ixid.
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
		String s = rs.getString(nCol);
		// Trims values coming out of the database, so the value object never holds the padding
		// that trimBlanks removes.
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

		EloIxOpt obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000)
				: null;

		int nCol = nStartCol;
		// JDBC columns start at 1, so a start index below 1 is rejected before anything is read.
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");

		if ((nMembers & (1L << 0)) != 0) { // name
			{
				String s = getStringFromResultSet(rs, nCol++);

				obj.setName(s);

				if (lbuf != null)
					lbuf.append(" Name=\"").append(obj.getName()).append("\"");
			}
		}
		// Columns are consumed only for set bits. For example, mask 0b101 from start 1 reads
		// optname at column 1, skips ixid, reads optval at column 2 and returns 3.
		if ((nMembers & (1L << 1)) != 0) { // ixid
			{
				String s = getStringFromResultSet(rs, nCol++);

				obj.setIxId(s);

				if (lbuf != null)
					lbuf.append(" IxId=\"").append(obj.getIxId()).append("\"");
			}
		}
		if ((nMembers & (1L << 2)) != 0) { // value
			{
				String s = getStringFromResultSet(rs, nCol++);

				obj.setValue(s);

				if (lbuf != null)
					lbuf.append(" Value=\"").append(obj.getValue()).append("\"");
			}
		}

		if (lbuf != null)
			log.debug(lbuf.toString());

		if (log.isDebugEnabled())
			log.debug(")fromResultSet");
		// The returned index is one past the last column read, letting a caller read further
		// columns that follow.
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

		EloIxOpt obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000)
				: null;

		int nCol = nStartCol;
		if (nCol < 1)
			throw new IllegalArgumentException("nCol < 1");

		// Binds in the same bit order that fromResultSet reads, so placeholder positions follow
		// optname, ixid, optval for whichever bits are set.
		if ((nMembers & (1L << 0)) != 0) { // name
			{
				String s = obj.getName();
				s = DBUtil.trimBlanks(s);
				// This is a reference comparison. If truncate returns a different String object
				// than the trimmed name, SQLStringTooLong is thrown naming the field, the value
				// and the lnName limit.
				if (s != db.truncate(s, lnName))
					throw new SQLStringTooLong("EloIxOpt.Name", s, lnName);
				pstmt.setString(nCol++, s);

				if (lbuf != null)
					lbuf.append(" Name=\"").append(s).append("\"");
			}
		}

		if ((nMembers & (1L << 1)) != 0) { // ixid
			{
				String s = obj.getIxId();
				s = DBUtil.trimBlanks(s);
				// Same rule as for the name, but checked against lnIxId.
				if (s != db.truncate(s, lnIxId))
					throw new SQLStringTooLong("EloIxOpt.IxId", s, lnIxId);
				pstmt.setString(nCol++, s);

				if (lbuf != null)
					lbuf.append(" IxId=\"").append(s).append("\"");
			}
		}

		if ((nMembers & (1L << 2)) != 0) { // value
			{
				String s = obj.getValue();
				s = DBUtil.trimBlanks(s);
				// optval is checked against lnValue in the same way before it is bound.
				if (s != db.truncate(s, lnValue))
					throw new SQLStringTooLong("EloIxOpt.Value", s, lnValue);
				pstmt.setString(nCol++, s);

				if (lbuf != null)
					lbuf.append(" Value=\"").append(s).append("\"");
			}
		}

		if (lbuf != null)
			log.debug(lbuf.toString());

		if (log.isDebugEnabled())
			log.debug(")prepareStatement");
		// Returns the next free parameter index, e.g. start 1 with all three bits set binds 1 to 3
		// and returns 4.
		return nCol;
	}

	public String toString() {
		return (new StringBuilder()).append("[DBHelper[").append(_value)
				.append("]]").toString();
	}

	/**
	 * Get length constants. See 
	 * {@link #updateColumnSizes(DBConnection)} for
	 * details.
	 */
	public int getLnName() {
		return lnName;
	}

	/**
	 * Get length constants. See 
	 * {@link #updateColumnSizes(DBConnection)} for
	 * details.
	 */
	public int getLnIxId() {
		return lnIxId;
	}

	/**
	 * Get length constants. See 
	 * {@link #updateColumnSizes(DBConnection)} for
	 * details.
	 */
	public int getLnValue() {
		return lnValue;
	}

	/**
	 * The lengths of the columns changes depending on the database scheme. This
	 * method updates the length constants.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("updateColumnSizes(");
		try {
			// All three limits are overwritten for every instance. If one lookup throws, the
			// limits loaded before it keep their new values and the rest keep their old ones.
			lnName = db.getColumnLength("eloixopt", "optname");
			lnIxId = db.getColumnLength("eloixopt", "ixid");
			lnValue = db.getColumnLength("eloixopt", "optval");
			if (log.isDebugEnabled()) {
				log.debug("lnName = " + lnName);
				log.debug("lnIxId = " + lnIxId);
				log.debug("lnValue = " + lnValue);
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
	 * {@link #updateColumnSizes(DBConnection)} for
	 * details.
	 */
	public static void copyConstants(EloIxOptDataC constObj) {
		// Throws only when all three limits are 0. If any one is nonzero the check passes, and the
		// others are copied even if they are still 0.
		if (lnName == 0 && lnIxId == 0 && lnValue == 0) {
			throw new IllegalStateException(
					"updateColumnSizes was not called.");
		}
		constObj.setLnName(lnName);
		constObj.setLnIxId(lnIxId);
		constObj.setLnValue(lnValue);
	}

}
