/*
 * Maps a SordHistKey plus one extra string, keyDataDesc, onto a row of the objhistkeys table.
 * Members are selected by a bitmask: bit 1 is objhistguid, 2 is okeyno, 4 is okeyname, 8 is
 * okeydata and 16 is objdesc. read, write and delete locate the row by histGuid and keyNo and pass
 * the SQL work to DBConnection, which calls back into fromResultSet or prepareStatement to move
 * column values. The helper and its value point at each other through value.dbHelper, and the
 * change mask lives on the value, not the helper. Column length limits are static and only filled
 * in by updateColumnSizes, which copyConstants requires to have run.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjHistKeyC;
import de.brivetor.ix.client.SordHistKey;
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
 * DBHelper class for SordHistKey rows of the table "objhistkeys".
 */
public class ObjHistKeyDBHelper implements DBRow, DBPersist, DBHelperClass<SordHistKey> {

	private static final Log log = LogFactory.getLog(ObjHistKeyDBHelper.class);

	/**
	 * Index i matches mask bit 1<<i, so getColumnName(2) yields okeyname for bit 4; the blocks in
	 * fromResultSet and prepareStatement follow the same order.
	 */
	private static final String c_arrColumnNames[] = { "objhistguid", "okeyno", "okeyname", "okeydata", "objdesc" };

	// members of this class
	protected String keyDataDesc;

	// members of SordHistKey
	protected SordHistKey _value;

	// column sizes of the database
	protected static int lnHistGuid;
	/**
	 * These limits and lnHistGuid are static, so one call to updateColumnSizes sets them for every
	 * instance, and they stay 0 until that call.
	 */
	protected static int lnKeyName;
	protected static int lnKeyData;
	protected static int lnKeyDataDesc;

	protected final String getKeyDataDesc() {
		return keyDataDesc;
	}

	/**
	 * Marks bit 16 (objdesc) in the value's change mask before storing the trimmed text, so any
	 * set, including one made while loading a row, counts as a change.
	 */
	protected final void setKeyDataDesc(String v) {
		addChangedMembers(16L);
		keyDataDesc = DBUtil.trimBlanks(v);
	}

	public SordHistKey getValue() {
		return _value;
	}

	/**
	 * Detaches the value by clearing both links, so this helper cannot be used afterwards because
	 * every member access goes through _value; keyDataDesc is not carried into the returned value.
	 */
	public SordHistKey toValue() {
		SordHistKey v = _value;
		_value.dbHelper = null;
		_value = null;
		return v;
	}

	/**
	 * Reuses the helper already linked to v, so repeated calls on one value share a single helper
	 * and its keyDataDesc.
	 */
	public static ObjHistKeyDBHelper fromValue(SordHistKey v) {
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper == null)
			v.dbHelper = new ObjHistKeyDBHelper(v);
		return (ObjHistKeyDBHelper) v.dbHelper;
	}

	public long getChangedMembers() {
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}

	/**
	 * ORs bits into the mask: mask 5 plus addChangedMembers(16) gives 21.
	 */
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}

	/**
	 * Clears the given bits: mask 21 with subChangedMembers(1) gives 20.
	 */
	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	public ObjHistKeyDBHelper() {
		_value = new SordHistKey();
		_value.dbHelper = this;
	}

	protected ObjHistKeyDBHelper(SordHistKey value) {
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * Copies the value through SordHistKey's copy constructor, then goes through setKeyDataDesc,
	 * so the copy's mask also has bit 16 set.
	 */
	public ObjHistKeyDBHelper(ObjHistKeyDBHelper rhs) {
		SordHistKey _rhs_value = rhs.getValue();
		_value = new SordHistKey(_rhs_value);
		_value.dbHelper = this;
		setKeyDataDesc(rhs.getKeyDataDesc());
	}

	public String getTableName() {
		return "objhistkeys";
	}

	public String getColumnName(int nMemberIdx) {
		return c_arrColumnNames[nMemberIdx];
	}

	/**
	 * 31 is 1|2|4|8|16, so all five columns are persisted.
	 */
	public long getPersistMembers(DBConnection db) {
		return 31L;
	}

	/**
	 * Builds the key condition from histGuid and keyNo. histGuid is wrapped in a WString that
	 * carries the table and column name.
	 */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		SordHistKey obj = getValue();
		DBWhere buf = new DBWhere(db);
		// ((objhistguid=?) and (okeyno=?))
		buf.add("((").add("objhistguid=?", new WString(this.getTableName(), "objhistguid", obj.getHistGuid())).add(") and (").add("okeyno=?", obj.getKeyNo()).add(")"); //$NON-NLS-1$
		// Closes the outer parenthesis opened by "((", giving ((objhistguid=?) and (okeyno=?)).
		buf.add(")"); //$NON-NLS-1$
		return buf;
	}

	public boolean read(DBConnection db, long nMembers) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("read("); //$NON-NLS-1$
		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers); //$NON-NLS-1$
			// An empty mask returns true without querying the database.
			if (nMembers == 0) return succ;
			// Reads always build the key condition with LockC.FORCE.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled())
				log.debug("where=" + sWhere); //$NON-NLS-1$
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e); //$NON-NLS-1$
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")read=" + succ); //$NON-NLS-1$
		}
		return succ;
	}

	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("write("); //$NON-NLS-1$
		boolean succ = true;
		// A null or NO lock is raised to YES before the condition is built, so updates never run
		// without locking.
		if (lockZ == null || lockZ.equals(LockC.NO)) lockZ = LockC.YES;
		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers); //$NON-NLS-1$
			// A zero mask reports success without any UPDATE, even though the lock has already
			// been normalized.
			if (nMembers == 0) return succ;
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString()); //$NON-NLS-1$
			succ = db.updateP(this, where, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e); //$NON-NLS-1$
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")write=" + succ); //$NON-NLS-1$
		}
		return succ;
	}

	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("insert("); //$NON-NLS-1$
		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers); //$NON-NLS-1$
			if (nMembers == 0) return succ;
			// No where-clause is needed here; the key columns come from the mask bits handed to
			// prepareStatement.
			succ = db.insert(this, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e); //$NON-NLS-1$
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")insert=" + succ); //$NON-NLS-1$
		}
		return succ;
	}

	/**
	 * Unlike read and write, this has no member mask and no early return, so a DELETE is always
	 * issued; a null or NO lock becomes YES here too.
	 */
	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
		if (log.isDebugEnabled())
			log.debug("delete("); //$NON-NLS-1$
		boolean succ = true;
		if (lockZ == null || lockZ.equals(LockC.NO)) lockZ = LockC.YES;
		try {
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString()); //$NON-NLS-1$
			succ = db.deleteP(this, where);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e); //$NON-NLS-1$
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")delete=" + succ); //$NON-NLS-1$
		}
		return succ;
	}

	/**
	 * Trims every string read, so loaded values are normalized the same way setKeyDataDesc and
	 * prepareStatement normalize stored ones.
	 */
	protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Copy the members in nMembers from rs, reading columns from index nStartCol onwards.
	 * nMembers is a bitmask with one bit per column having 1 for columns to be copied.
	 * 
	 * will return an absolute index of a column that was not used
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
		// state entry
		if (log.isDebugEnabled()) {
			log.debug("fromResultSet("); //$NON-NLS-1$
		}
		// get object
		SordHistKey obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		// decode all necessary members and entries
		int nCol = nStartCol;
		// Column indexes are 1-based, as in JDBC.
		if (nCol < 1) throw new IllegalArgumentException("nCol < 1"); //$NON-NLS-1$
		// SordHistKey.HistGuid
		if ((nMembers & 1) != 0) {
			// Each set bit consumes the next column. With nMembers 5 (bits 1 and 4) and nStartCol
			// 1, HistGuid comes from column 1, KeyName from column 2, and 3 is returned.
			String s = getStringFromResultSet(rs, nCol++);
			obj.setHistGuid(s);
			if (lbuf != null) lbuf.append(" HistGuid=\"").append(obj.getHistGuid()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// SordHistKey.KeyNo
		if ((nMembers & 2) != 0) {
			obj.setKeyNo(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" KeyNo=\"").append(obj.getKeyNo()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// SordHistKey.KeyName
		if ((nMembers & 4) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setKeyName(s);
			if (lbuf != null) lbuf.append(" KeyName=\"").append(obj.getKeyName()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// SordHistKey.KeyData
		if ((nMembers & 8) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setKeyData(s);
			if (lbuf != null) lbuf.append(" KeyData=\"").append(obj.getKeyData()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// KeyDataDesc
		if ((nMembers & 16) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			// Going through setKeyDataDesc marks bit 16 as changed even for a plain load.
			setKeyDataDesc(s);
			if (lbuf != null) lbuf.append(" KeyDataDesc=\"").append(getKeyDataDesc()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (lbuf != null) log.debug(lbuf.toString());
		// state exit
		if (log.isDebugEnabled()) {
			log.debug(")fromResultSet"); //$NON-NLS-1$
		}
		// Returns the first unread column, so a caller can go on reading further columns of the
		// same row.
		return nCol;
	}

	/**
	 * fill the members in nMembers to a PreparedStatement. Try to convert columns starting from nStartCol onwards.
	 * nMembers is a bitmask with one bit per column having 1 for columns to be copied.
	 * 
	 * will return an absolute index of a column that was not used
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
			throws SQLException, SQLStringTooLong {
		// state entry
		if (log.isDebugEnabled()) {
			log.debug("prepareStatement("); //$NON-NLS-1$
		}
		// get object
		SordHistKey obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		// decode all necessary members and entries
		int nCol = nStartCol;
		if (nCol < 1) throw new IllegalArgumentException("nCol < 1"); //$NON-NLS-1$
		// SordHistKey.HistGuid
		if ((nMembers & 1) != 0) {
			String s = obj.getHistGuid();
			s = DBUtil.trimBlanks(s);
			// Throws SQLStringTooLong whenever db.truncate returns a different String object from
			// the one it was given. The test compares references, not contents.
			if (s != db.truncate(s, lnHistGuid)) throw new SQLStringTooLong("SordHistKey.HistGuid", s, lnHistGuid); //$NON-NLS-1$
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" HistGuid=\"").append(s).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// SordHistKey.KeyNo
		if ((nMembers & 2) != 0) {
			// The int key has no length limit, so it is bound without a check.
			pstmt.setInt(nCol++, obj.getKeyNo());
			if (lbuf != null) lbuf.append(" KeyNo=\"").append(obj.getKeyNo()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// SordHistKey.KeyName
		if ((nMembers & 4) != 0) {
			String s = obj.getKeyName();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnKeyName)) throw new SQLStringTooLong("SordHistKey.KeyName", s, lnKeyName); //$NON-NLS-1$
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" KeyName=\"").append(s).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// SordHistKey.KeyData
		if ((nMembers & 8) != 0) {
			String s = obj.getKeyData();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnKeyData)) throw new SQLStringTooLong("SordHistKey.KeyData", s, lnKeyData); //$NON-NLS-1$
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" KeyData=\"").append(s).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// KeyDataDesc
		if ((nMembers & 16) != 0) {
			String s = getKeyDataDesc();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnKeyDataDesc)) throw new SQLStringTooLong("SordHistKey.KeyDataDesc", s, lnKeyDataDesc); //$NON-NLS-1$
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" KeyDataDesc=\"").append(s).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (lbuf != null) log.debug(lbuf.toString());
		// state exit
		if (log.isDebugEnabled()) {
			log.debug(")prepareStatement"); //$NON-NLS-1$
		}
		// The next free parameter index: mask 31 from column 1 binds parameters 1 to 5 and returns
		// 6.
		return nCol;
	}

	@Override
	public String toString() {
		return "[DBHelper[" + _value + "]]"; //$NON-NLS-1$
	}

	public int getLnHistGuid() {
		return lnHistGuid;
	}

	public int getLnKeyName() {
		return lnKeyName;
	}

	public int getLnKeyData() {
		return lnKeyData;
	}

	public int getLnKeyDataDesc() {
		return lnKeyDataDesc;
	}

	/**
	 * Read the column sizes of the table "objhistkeys".
	 * 
	 * @throws SQLException
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		// Sets static fields shared by all instances. If a later lookup throws, the earlier fields
		// keep their new values.
		if (log.isDebugEnabled()) {
			log.debug("updateColumnSizes("); //$NON-NLS-1$
		}
		try {
			// get all column sizes
			lnHistGuid = db.getColumnLength("objhistkeys", "objhistguid"); //$NON-NLS-1$
			lnKeyName = db.getColumnLength("objhistkeys", "okeyname"); //$NON-NLS-1$
			lnKeyData = db.getColumnLength("objhistkeys", "okeydata"); //$NON-NLS-1$
			lnKeyDataDesc = db.getColumnLength("objhistkeys", "objdesc"); //$NON-NLS-1$
			if (log.isDebugEnabled()) {
				log.debug("lnHistGuid = " + lnHistGuid); //$NON-NLS-1$
				log.debug("lnKeyName = " + lnKeyName); //$NON-NLS-1$
				log.debug("lnKeyData = " + lnKeyData); //$NON-NLS-1$
				log.debug("lnKeyDataDesc = " + lnKeyDataDesc); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: " + e); //$NON-NLS-1$
			throw e;
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")updateColumnSizes"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Write the dynamic column size values to the given constants object.
	 * 
	 * @param constObj
	 */
	public static void copyConstants(ObjHistKeyC constObj) {
		// Only the case where all four limits are 0 is taken to mean updateColumnSizes never ran;
		// any single nonzero limit lets the copy go ahead.
		if (lnHistGuid == 0 && lnKeyName == 0 && lnKeyData == 0 && lnKeyDataDesc == 0) { throw new IllegalStateException(
				"updateColumnSizes was not called.");
		}
		constObj.setLnHistGuid(lnHistGuid);
		constObj.setLnKeyName(lnKeyName);
		constObj.setLnKeyData(lnKeyData);
		constObj.setLnKeyDataDesc(lnKeyDataDesc);
	}

}
