/*
 * Binds one row of the objkeys table to the generic database layer. The helper holds the
 * ObjKeyData value, and the value points back to the helper through its dbHelper field. A member
 * bitmask selects columns: bits 1, 2, 4, 8, 0x10 and 0x20 map in order to parentid, okeyno,
 * okeyname, okeydata, okeyudata and okeysdata. A row is identified by okeyno together with
 * parentid. The string length limits are static fields that only updateColumnSizes fills.
 * copyConstants refuses to run before that, and prepareStatement checks every string it binds
 * against them.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKeyData;
import de.brivetor.ix.client.ObjKeyDataC;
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

public class ObjKeyDataDBHelper implements DBRow, DBPersist, DBHelperClass<ObjKeyData> {
	private static final Log log = LogFactory.getLog(ObjKeyDataDBHelper.class);
	/**
	 * Array index k matches member bit 1L << k, so index 0 is bit 1L and index 5 is bit 0x20L. The
	 * order must stay in step with the bit tests in fromResultSet and prepareStatement.
	 */
	private static final String[] c_arrColumnNames =
	{
		"parentid",
		"okeyno",
		"okeyname",
		"okeydata",
		"okeyudata",
		"okeysdata"
	};
	protected ObjKeyData _value;
	/**
	 * These maximum column lengths are shared by all instances. They stay zero until
	 * updateColumnSizes reads them from the database.
	 */
	protected static int    lnName;
	protected static int    lnData;
	protected static int    lnUdata;
	protected static int    lnSdata;

	/* DBHelperClass methods */
	
	public ObjKeyData getValue() {	return _value;	}

	/**
	 * Detaches the value by clearing both the back-link and _value. After this call, any method
	 * here that reads _value, such as getChangedMembers, throws NullPointerException.
	 */
	public ObjKeyData toValue() {
		ObjKeyData v = _value;
		_value.dbHelper = null;
		_value = null;
		return v;
	}
	/**
	 * Reuses the helper already stored in v.dbHelper, so repeated calls on one value return the
	 * same helper instead of creating new ones.
	 */
	public static ObjKeyDataDBHelper fromValue(ObjKeyData v) { 
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		if (v.dbHelper == null)	{
			v.dbHelper = new ObjKeyDataDBHelper(v);
		}
		return (ObjKeyDataDBHelper)v.dbHelper;
	}
	public long getChangedMembers() {
		return _value.getChangedMembers();
	}
	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}
	/**
	 * Example: with changed bits 0b0101, adding 0b0010 gives 0b0111. subChangedMembers then clears
	 * them with AND NOT, so 0b0111 & ~0b0010 gives 0b0101.
	 */
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}	
	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}
	
	public ObjKeyDataDBHelper()							   { _value = new ObjKeyData();_value.dbHelper = this;	}
	protected ObjKeyDataDBHelper(ObjKeyData value)	   { _value = value;_value.dbHelper = this;	}

	/** copy constructor */
	public ObjKeyDataDBHelper(ObjKeyDataDBHelper rhs) {
		ObjKeyData _rhs_value = rhs.getValue();
		// The copy gets its own ObjKeyData linked to this helper, so rhs keeps its own value and
		// back-link.
		_value = new ObjKeyData(_rhs_value);
		_value.dbHelper = this;		
	}

	/* Table specific methods start here */
	
	public String getTableName() {
		return "objkeys";
	}

	public String getColumnName(int nMemberIdx) {
		return c_arrColumnNames[nMemberIdx];
	}
	
	/** all six columns are persisted */
	public long getPersistMembers(DBConnection conn) {
		// 63 is 0x3F, which sets bits 1L through 0x20L, one for each column.
		return 63L;
	}
	
	/**
	 * Builds ((okeyno=?) and (parentid=?)) with the id and objId bound as parameters, in that
	 * order. The lockZ argument does not change the clause.
	 */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		ObjKeyData obj = getValue();
		DBWhere buf = new DBWhere(db);
		buf.add("((").
		add("okeyno=?", obj.getId()).
		add(") and (").
		add("parentid=?", obj.getObjId()).
		add(")");
		buf.add(")");
		return buf;
	}

	/**
	 * A zero mask returns true without touching the database. Otherwise the row is selected by key
	 * with LockC.FORCE, and the result is whatever selectP reports. An SQLException is logged and
	 * rethrown.
	 */
	public boolean read(DBConnection db, long nMembers) throws SQLException {
		if (log.isDebugEnabled())	{ log.debug("read("); }
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) { log.debug("members=" + nMembers); }
			if (nMembers == 0) {
				return succ;
			}
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled()) { log.debug("where=" + sWhere); }
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
			throw e;
		} finally {
			if (log.isDebugEnabled())	{ log.debug(")read=" + succ); }
		}
		return succ;
	}


	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
			throws SQLException, LockException, SQLStringTooLong {
		if (log.isDebugEnabled()) { log.debug("write("); }
		boolean succ = true;
		// A missing lock or LockC.NO is replaced by LockC.YES before the where clause is built.
		if (lockZ == null || lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			if (log.isDebugEnabled()) { log.debug("members=" + nMembers); }
			if (nMembers == 0) {
				return succ;
			}
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled()) { log.debug("where=" + where.toString()); }
			// Returns the result of updateP for the key built from the current id and objId, so
			// changing either of those first targets a different row.
			succ = db.updateP(this, where, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
			throw e;
		} finally {
			if (log.isDebugEnabled()) { log.debug(")write=" + succ); }
		}
		return succ;
	}

	/**
	 * A zero mask returns true without calling db.insert. No where clause is built, because the
	 * row's identity comes from the bound member values.
	 */
	public boolean insert(DBConnection db, long nMembers)
			throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled()) { log.debug("insert("); }
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) { log.debug("members=" + nMembers); }
			if (nMembers == 0) {
				return succ;
			}
			succ = db.insert(this, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
			throw e;
		} finally {
			if (log.isDebugEnabled()) { log.debug(")insert=" + succ); }
		}
		return succ;
	}

	/**
	 * Unlike read, write and insert, delete has no zero-mask shortcut and always calls deleteP.
	 */
	public boolean delete(DBConnection db, LockZ lockZ)
			throws SQLException, LockException {
		if (log.isDebugEnabled()) { log.debug("delete("); }
		boolean succ = true;
		if (lockZ == null || lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled()) { log.debug("where=" + where.toString()); }
			succ = db.deleteP(this, where);
		} catch (SQLException e) {
			if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
			throw e;
		} finally {
			if (log.isDebugEnabled()) { log.debug(")delete=" + succ); }
		}
		return succ;
	}

	/**
	 * Blanks are trimmed from every string read back, mirroring the trimming prepareStatement
	 * applies before binding.
	 */
	protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Reads one result column for each set bit, in ascending bit order, starting at nStartCol.
	 * nCol advances only for set bits, and the next free column is returned so callers can chain
	 * several helpers. Example: a mask of 0x0C with nStartCol 1 reads the name from column 1 and
	 * the data from column 2, then returns 3.
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
			throws SQLException, IllegalArgumentException {
		if (log.isDebugEnabled()) { 
			log.debug("fromResultSet("); 
		}
		ObjKeyData obj = getValue();
		// The debug text is only built when debug logging is on, so there is no string building
		// otherwise.
		StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
		int nCol = nStartCol;
		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}
		if ((nMembers & 1L) != 0) {
			obj.setObjId(rs.getInt(nCol++));
			if (lbuf != null) { lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\""); }
		}
		if ((nMembers & 2L) != 0) {
			obj.setId(rs.getInt(nCol++));
			if (lbuf != null) { lbuf.append(" Id=\"").append(obj.getId()).append("\""); }
		}
		if ((nMembers & 4L) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setName(s);
			if (lbuf != null) { lbuf.append(" Name=\"").append(obj.getName()).append("\""); }
		}
		if ((nMembers & 8L) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setData(s);
			if (lbuf != null) { lbuf.append(" Data=\"").append(obj.getData()).append("\""); }
		}
		if ((nMembers & 0x10L) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setUdata(s);
			if (lbuf != null) { lbuf.append(" Udata=\"").append(obj.getUdata()).append("\""); }
		}
		if ((nMembers & 0x20L) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setSdata(s);
			if (lbuf != null) { lbuf.append(" Sdata=\"").append(obj.getSdata()).append("\""); }
		}
		
		if (lbuf != null) { log.debug(lbuf.toString()); }
		if (log.isDebugEnabled()) { log.debug(")fromResultSet"); }
		return nCol;
	}

	/**
	 * Binds parameters in the same bit order as fromResultSet and returns the next free parameter
	 * index. Example: a mask of 0x03 with nStartCol 3 binds ObjId at 3 and Id at 4, then returns
	 * 5.
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt,
			long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled()) { log.debug("prepareStatement("); }

		ObjKeyData obj = getValue();

		StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
		int nCol = nStartCol;

		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}

		if ((nMembers & 1L) != 0) {
			pstmt.setInt(nCol++, obj.getObjId());
			if (lbuf != null) { lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\""); }
		}
		if ((nMembers & 2L) != 0) {
			pstmt.setInt(nCol++, obj.getId()); 
			if (lbuf != null) { lbuf.append(" Id=\"").append(obj.getId()).append("\""); }
		}
		if ((nMembers & 4L) != 0) {
			String s = obj.getName();
			s = DBUtil.trimBlanks(s);
			// This compares references, so the string is rejected whenever db.truncate returns a
			// different object than s. The same check is repeated for the other three string
			// columns.
			if (s != db.truncate(s, lnName))
				throw new SQLStringTooLong("ObjKeyData.Name", s, lnName);
		 	pstmt.setString(nCol++, s); 
			if (lbuf != null) { lbuf.append(" Name=\"").append(s).append("\""); }
		}
		if ((nMembers & 8L) != 0) {
			String s = obj.getData();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnData))
				throw new SQLStringTooLong("ObjKeyData.Data", s, lnData);
		 	pstmt.setString(nCol++, s); 
			if (lbuf != null) { lbuf.append(" Data=\"").append(s).append("\""); }
		}
		if ((nMembers & 0x10L) != 0) {
			String s = obj.getUdata();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnUdata))
				throw new SQLStringTooLong("ObjKeyData.Udata", s, lnUdata);
		 	pstmt.setString(nCol++, s); 
			if (lbuf != null) { lbuf.append(" Udata=\"").append(s).append("\""); }
		}
		if ((nMembers & 0x20L) != 0) {
			String s = obj.getSdata();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnSdata))
				throw new SQLStringTooLong("ObjKeyData.Sdata", s, lnSdata);
		 	pstmt.setString(nCol++, s); 
			if (lbuf != null) { lbuf.append(" Sdata=\"").append(s).append("\""); }
		}
		if (lbuf != null) { log.debug(lbuf.toString()); }
		if (log.isDebugEnabled()) { log.debug(")prepareStatement"); }
		return nCol;
	}

	@Override
	public String toString() {
		return "[DBHelper[" + _value + "]]";
	}

	/* now for column size support */
	
	public int getLnName()   { return lnName; }
	public int getLnData()   { return lnData; }
	public int getLnUdata()  { return lnUdata; }
	public int getLnSdata()  { return lnSdata; }

	/**
	 * Reads the four string column lengths from the database schema into the static fields.
	 * Because they are static, the values apply to every helper in the JVM.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		if (log.isDebugEnabled())	{ log.debug("updateColumnSizes("); }
		try {
			lnName = db.getColumnLength("objkeys", "okeyname");
			lnData = db.getColumnLength("objkeys", "okeydata");
			lnUdata = db.getColumnLength("objkeys", "okeyudata");
			lnSdata = db.getColumnLength("objkeys", "okeysdata");
			if (log.isDebugEnabled()) {
				log.debug("lnName = " + lnName);
				log.debug("lnData = " + lnData);
				log.debug("lnUdata = " + lnUdata);
				log.debug("lnSdata = " + lnSdata);
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled())	{ log.debug("SQLException: " + e); }
			throw e;
		} finally {
			if (log.isDebugEnabled())	{ log.debug(")updateColumnSizes"); }
		}
	}
	
	public static void copyConstants(ObjKeyDataC constObj) {
		// This throws only when all four lengths are zero, so a single nonzero length is enough to
		// pass.
		if (lnName == 0 &&
			lnData == 0 &&
			lnUdata == 0 &&
			lnSdata == 0) {
			throw new IllegalStateException("updateColumnSizes was not called.");
		}
		constObj.setLnName(lnName);
		constObj.setLnData(lnData);
		constObj.setLnUdata(lnUdata);
		constObj.setLnSdata(lnSdata);
	}
}
