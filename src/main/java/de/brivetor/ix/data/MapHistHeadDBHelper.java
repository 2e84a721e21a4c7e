/*
 * Maps MapHist objects onto rows of the table maphhead_objekte, with each MapHist linked back to
 * its helper through its dbHelper field. A bit mask picks which of the eight columns take part,
 * and bit 1<<i stands for entry i of the column-name array. read, write, insert and delete build a
 * where clause on the history guid and pass this helper to DBConnection. fromResultSet and
 * prepareStatement move values in the same bit order. String column limits live in static fields
 * filled by updateColumnSizes, which must run before prepareStatement checks lengths or
 * copyConstants hands them on.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.MapHist;
import de.brivetor.ix.client.MapHistHeadC;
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

//Table "maphhead_objekte"

public class MapHistHeadDBHelper implements DBRow, DBPersist, DBHelperClass<MapHist> {
	/**
	 * Each method checks isDebugEnabled before it builds a message, so no string concatenation
	 * happens when debug output is off.
	 */
	private final static Log log = LogFactory.getLog(MapHistHeadDBHelper.class);

	/**
	 * Entries are in bit order, matching fromResultSet and prepareStatement. For example, index 3
	 * "mapuser" is bit 0x0008 and is moved as the int UserId.
	 */
	private static final String[] c_arrColumnNames = { "maphistguid", "maphistts", "mapguid", "mapuser", "mapusername", "maphistsrc", "maphistlocts", "maphistwks" };

	/**
	 * The constructors point the value's dbHelper back at this helper, so the two refer to each
	 * other until toValue breaks the link.
	 */
	protected MapHist _value;
	/**
	 * These length limits are static, so every instance shares them, and they stay 0 until
	 * updateColumnSizes runs. mapuser and maphistsrc have no limit because they are bound as ints.
	 */
	protected static int lnHistGuid;
	protected static int lnTimeStampUTC;
	protected static int lnMapGuid;
	protected static int lnUserName;
	protected static int lnTimeStampLocal;
	protected static int lnWorkStation;

	public MapHist getValue() {
		return _value;
	}

	/**
	 * Detaches and hands back the value. Afterwards _value is null, so a second toValue call or
	 * getChangedMembers on this helper throws NullPointerException.
	 */
	public MapHist toValue() {
		MapHist v = _value;
		_value.dbHelper = null;
		_value = null;
		return v;
	}

	/**
	 * Reuses an existing helper, so repeated calls for the same MapHist return the same instance.
	 * The cast throws ClassCastException if dbHelper holds some other helper type.
	 */
	public static MapHistHeadDBHelper fromValue(MapHist v) {
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		if (v.dbHelper == null) {
			v.dbHelper = new MapHistHeadDBHelper(v);
		}
		return ((MapHistHeadDBHelper) v.dbHelper);
	}

	public long getChangedMembers() {
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}

	/**
	 * ORs bits in: m=0x05 with v=0x02 gives 0x07.
	 */
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}

	/**
	 * Masks bits out: m=0x07 with v=0x02 gives 0x05.
	 */
	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	public MapHistHeadDBHelper() {
		_value = new MapHist();
		_value.dbHelper = this;
	}

	protected MapHistHeadDBHelper(MapHist value) {
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * The copy wraps a new MapHist built from rhs's value, so the two helpers do not share one
	 * object.
	 */
	public MapHistHeadDBHelper(MapHistHeadDBHelper rhs) {
		MapHist _rhs_value = rhs.getValue();

		_value = new MapHist(_rhs_value);
		_value.dbHelper = this;
	}

	public String getTableName() {
		return "maphhead_objekte";
	}

	/**
	 * There is no bounds check: 0..7 are valid, and any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColumnName(int nMemberIdx) {
		return c_arrColumnNames[nMemberIdx];
	}

	public long getPersistMembers(DBConnection db) {
		// 0x00FF sets the low eight bits, one per column.
		return 0x00FF; // all eight columns
	}

	/**
	 * Produces "((maphistguid=?))" and binds the history guid through a WString naming the table
	 * and column, so rows are found by that guid alone.
	 */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		MapHist obj = getValue();
		DBWhere buf = new DBWhere(db);
		buf.add("((").add("maphistguid=?", new WString(getTableName(), "maphistguid", obj.getHistGuid())).add(")");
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
			// A zero mask selects no columns, so the method reports success without touching the
			// database.
			if (nMembers == 0) {
				return succ;
			}

			// read always uses LockC.FORCE, whatever the caller wants.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);

			if (log.isDebugEnabled())
				log.debug("where=" + sWhere);

			// The result of selectP becomes the return value. The finally block logs it even when
			// the exception is rethrown.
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

	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("write(");
		boolean succ = true;
		// A missing or NO lock is raised to YES, so write never builds its where clause with NO.
		if (lockZ == null || lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			if (nMembers == 0) {
				return succ;
			}

			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString());

			// The mask limits which columns updateP writes.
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

	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("insert(");
		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members=" + nMembers);
			if (nMembers == 0) {
				return succ;
			}

			// An insert needs no where clause; only the mask decides which columns are written.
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

	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
		if (log.isDebugEnabled())
			log.debug("delete(");
		boolean succ = true;
		// This is the same lock upgrade as in write.
		if (lockZ == null || lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled())
				log.debug("where=" + where.toString());

			// Unlike the other operations there is no mask, so delete always reaches the database.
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

	/**
	 * Trims blanks on reading, as prepareStatement does on writing, so a round trip sees the same
	 * trimmed strings.
	 */
	protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Reads one column per set bit, in bit order, starting at nStartCol, and returns the next
	 * unread column so a caller can continue the row. For example, nStartCol=1 with
	 * nMembers=0x0005 reads HistGuid from column 1 and MapGuid from column 2, then returns 3.
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
		if (log.isDebugEnabled())
			log.debug("fromResultSet(");
		MapHist obj = getValue();
		// Debugausgabenbuffer:
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		String s;
		int nCol = nStartCol;
		// JDBC columns start at 1, so a start below 1 is rejected before any read.
		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}

		// Log text builds up in lbuf and is written once at the end, and only when debug is on.
		if ((nMembers & 0x0001) != 0) {
			s = getStringFromResultSet(rs, nCol++);
			obj.setHistGuid(s);

			if (lbuf != null) {
				lbuf.append(" HistGuid=\"").append(obj.getHistGuid()).append("\"");
			}
		}
		if ((nMembers & 0x0002) != 0) {
			s = getStringFromResultSet(rs, nCol++);
			obj.setTimeStampUTC(s);

			if (lbuf != null) {
				lbuf.append(" TimeStampUTC=\"").append(obj.getTimeStampUTC()).append("\"");
			}
		}
		if ((nMembers & 0x0004) != 0) {
			s = getStringFromResultSet(rs, nCol++);
			obj.setMapGuid(s);

			if (lbuf != null) {
				lbuf.append(" MapGuid=\"").append(obj.getMapGuid()).append("\"");
			}
		}
		if ((nMembers & 0x0008) != 0) {
			// Per JDBC getInt, an SQL NULL arrives here as 0.
			obj.setUserId(rs.getInt(nCol++));

			if (lbuf != null) {
				lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
			}
		}
		if ((nMembers & 0x0010) != 0) {
			s = getStringFromResultSet(rs, nCol++);
			obj.setUserName(s);

			if (lbuf != null) {
				lbuf.append(" UserName=\"").append(obj.getUserName()).append("\"");
			}
		}
		if ((nMembers & 0x0020) != 0) {
			obj.setHistSource(rs.getInt(nCol++));

			if (lbuf != null) {
				lbuf.append(" HistSource=\"").append(obj.getHistSource()).append("\"");
			}
		}
		if ((nMembers & 0x0040) != 0) {
			s = getStringFromResultSet(rs, nCol++);
			obj.setTimeStampLocal(s);

			if (lbuf != null) {
				lbuf.append(" TimeStampLocal=\"").append(obj.getTimeStampLocal()).append("\"");
			}
		}
		if ((nMembers & 0x0080) != 0) {
			s = getStringFromResultSet(rs, nCol++);
			obj.setWorkStation(s);

			if (lbuf != null) {
				lbuf.append(" WorkStation=\"").append(obj.getWorkStation()).append("\"");
			}
		}

		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled())
			log.debug(")fromResultSet");

		return nCol;
	}

	/**
	 * Binds one parameter per set bit in the same order as fromResultSet and returns the next free
	 * parameter index. For example, nStartCol=4 with mask 0x0088 binds UserId at 4 and WorkStation
	 * at 5, then returns 6.
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("prepareStatement(");
		MapHist obj = getValue();
		// Debugausgabenbuffer:
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		String s;

		int nCol = nStartCol;
		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}

		// Each string is trimmed before its length check, so trailing blanks do not count against
		// the limit.
		if ((nMembers & 0x0001) != 0) {
			s = obj.getHistGuid();
			s = DBUtil.trimBlanks(s);
			// This is a reference comparison. Any string instance from truncate other than s
			// itself counts as too long, and SQLStringTooLong is thrown with the member name,
			// value and limit.
			if (s != db.truncate(s, lnHistGuid)) {
				throw new SQLStringTooLong("MapHist.HistGuid", s, lnHistGuid);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" HistGuid=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 0x0002) != 0) {
			s = obj.getTimeStampUTC();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnTimeStampUTC)) {
				throw new SQLStringTooLong("MapHist.TimeStampUTC", s, lnTimeStampUTC);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" TimeStampUTC=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 0x0004) != 0) {
			s = obj.getMapGuid();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnMapGuid)) {
				throw new SQLStringTooLong("MapHist.MapGuid", s, lnMapGuid);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" MapGuid=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 0x0008) != 0) {
			// Int members have no length check.
			pstmt.setInt(nCol++, obj.getUserId());

			if (lbuf != null) {
				lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
			}
		}
		if ((nMembers & 0x0010) != 0) {
			s = obj.getUserName();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnUserName)) {
				throw new SQLStringTooLong("MapHist.UserName", s, lnUserName);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" UserName=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 0x0020) != 0) {
			pstmt.setInt(nCol++, obj.getHistSource());

			if (lbuf != null) {
				lbuf.append(" HistSource=\"").append(obj.getHistSource()).append("\"");
			}
		}
		if ((nMembers & 0x0040) != 0) {
			s = obj.getTimeStampLocal();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnTimeStampLocal)) {
				throw new SQLStringTooLong("MapHist.TimeStampLocal", s, lnTimeStampLocal);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" TimeStampLocal=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 0x0080) != 0) {
			s = obj.getWorkStation();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnWorkStation)) {
				throw new SQLStringTooLong("MapHist.WorkStation", s, lnWorkStation);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" WorkStation=\"").append(s).append("\"");
			}
		}

		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled())
			log.debug(")prepareStatement");

		return nCol;
	}

	@Override
	public java.lang.String toString() {
		// The helper prints only its wrapped value.
		return "[DBHelper[" + _value + "]]";
	}

	public int getLnHistGuid() {
		return lnHistGuid;
	}

	public int getLnTimeStampUTC() {
		return lnTimeStampUTC;
	}

	public int getLnMapGuid() {
		return lnMapGuid;
	}

	public int getLnUserName() {
		return lnUserName;
	}

	public int getLnTimeStampLocal() {
		return lnTimeStampLocal;
	}

	public int getLnWorkStation() {
		return lnWorkStation;
	}

	// reads the column lengths of the string columns from the database
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("updateColumnSizes(");

		try {
			// Each field is assigned as soon as its lookup returns, so an SQLException partway
			// through leaves earlier fields updated and later ones unchanged.
			lnHistGuid = db.getColumnLength("maphhead_objekte", "maphistguid");
			lnTimeStampUTC = db.getColumnLength("maphhead_objekte", "maphistts");
			lnMapGuid = db.getColumnLength("maphhead_objekte", "mapguid");
			lnUserName = db.getColumnLength("maphhead_objekte", "mapusername");
			lnTimeStampLocal = db.getColumnLength("maphhead_objekte", "maphistlocts");
			lnWorkStation = db.getColumnLength("maphhead_objekte", "maphistwks");

			if (log.isDebugEnabled()) {
				log.debug("lnHistGuid = " + lnHistGuid);
				log.debug("lnTimeStampUTC = " + lnTimeStampUTC);
				log.debug("lnMapGuid = " + lnMapGuid);
				log.debug("lnUserName = " + lnUserName);
				log.debug("lnTimeStampLocal = " + lnTimeStampLocal);
				log.debug("lnWorkStation = " + lnWorkStation);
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

	public static void copyConstants(MapHistHeadC constObj) {
		// The guard trips only when all six limits are zero, so a single nonzero limit lets the
		// copy proceed.
		if (lnHistGuid == 0 && lnTimeStampUTC == 0 && lnMapGuid == 0 && lnUserName == 0 && lnTimeStampLocal == 0 && lnWorkStation == 0) {
			throw new IllegalStateException("updateColumnSizes was not called.");
		}
		// Copies the shared limits into constObj so code holding only that object can check
		// lengths itself.
		constObj.setLnHistGuid(lnHistGuid);
		constObj.setLnTimeStampUTC(lnTimeStampUTC);
		constObj.setLnMapGuid(lnMapGuid);
		constObj.setLnUserName(lnUserName);
		constObj.setLnTimeStampLocal(lnTimeStampLocal);
		constObj.setLnWorkStation(lnWorkStation);
	}
}
