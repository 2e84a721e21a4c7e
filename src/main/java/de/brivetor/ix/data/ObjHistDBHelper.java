/*
 * Maps one SordHist history record to a row of the objhistory table and back. Every database call
 * takes a long bit mask that selects members: bit 0x1 up to 0x80 stands for the eight columns of
 * c_arrColumnNames, in that order. read, write and delete locate the row through getWhereId, which
 * matches on the history GUID alone, and fromResultSet and prepareStatement move the selected
 * members between the SordHist and JDBC. The helper and its SordHist point at each other through
 * dbHelper. Column lengths are static, so they are shared by all instances and stay zero until
 * updateColumnSizes has run.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjHistC;
import de.brivetor.ix.client.SordHist;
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

public class ObjHistDBHelper implements DBRow, DBPersist, DBHelperClass<SordHist> {

	private static final Log log = LogFactory.getLog(ObjHistDBHelper.class);

	/**
	 * Index k names the column for mask bit 1<<k, so getColumnName(3) is "objuser", which is bit
	 * 0x8 (UserNo).
	 */
	private final static String [] c_arrColumnNames = {
		"objhistguid",
		"objhistts",
		"objguid",
		"objuser",
		"username",
		"objhistsrc",
		"objhistlocts",
		"objhistwks"
	};

	protected SordHist _value;

	public SordHist getValue()
	{
		return _value;
	}

	/**
	 * Detaches the value and hands it back, clearing the back link as well. After this call _value
	 * is null, so any later method on this helper that reads the value throws
	 * NullPointerException.
	 */
	public SordHist toValue()
	{
		SordHist v = _value;
		_value.dbHelper = null; // break the link
		_value = null;
		return v;
	}

	/**
	 * Returns the helper already attached to v if there is one, so repeated calls for the same
	 * SordHist yield the same helper. The cast assumes that any helper already set on v is an
	 * ObjHistDBHelper.
	 */
	public static ObjHistDBHelper fromValue(SordHist v)
	{
		if (v == null) throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper == null) v.dbHelper = new ObjHistDBHelper(v);
		return (ObjHistDBHelper)v.dbHelper;
	}

	public long getChangedMembers()
	{
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v)
	{
		_value.setChangedMembers(v);
	}

	/**
	 * Sets bits without clearing others, for example 0x05 | 0x02 gives 0x07.
	 */
	public void addChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}

	/**
	 * Clears only the given bits, for example 0x07 & ~0x04 leaves 0x03.
	 */
	public void subChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	public ObjHistDBHelper()
	{
		this._value = new SordHist();
		this._value.dbHelper = this;
	}

	protected ObjHistDBHelper(SordHist value)
	{
		this._value = value;
		this._value.dbHelper = this;
	}

	/**
	 * Builds its own SordHist from the other helper's value, so the two helpers never share a
	 * value object.
	 */
	public ObjHistDBHelper(ObjHistDBHelper rhs)
	{
		SordHist _rhs_value = rhs.getValue();
		this._value = new SordHist(_rhs_value);
		this._value.dbHelper = this;
	}

	public String getTableName()
	{
		return "objhistory";
	}

	public String getColumnName(int nMemberIdx)
	{
		return c_arrColumnNames[nMemberIdx];
	}

	/**
	 * 0xFF sets all eight member bits, so every column counts as persistent whatever connection is
	 * passed.
	 */
	public long getPersistMembers(DBConnection db)
	{
		long nPersistMembers;
		nPersistMembers = 0xFF;
		return nPersistMembers;
	}

	// defining where-clauses
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		SordHist obj = getValue();
		DBWhere buf = new DBWhere(db);
		// Appends pieces that together read ((objhistguid=?)). The GUID goes in as a bound
		// parameter tagged with its table and column, not as literal SQL text.
		buf.add("((").add("objhistguid=?", new WString(getTableName(), "objhistguid", obj.getHistGuid())).add(")");
		buf.add(")");
		return buf;
	}

	public boolean read(
			DBConnection db,
			long nMembers
		)
		throws SQLException
	{
		if (log.isDebugEnabled()) log.debug("read(");
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			// A mask of zero selects no columns, so the method reports success without touching
			// the database.
			if (nMembers == 0) return succ;

			// Read passes LockC.FORCE to getWhereId instead of taking a lock argument from the
			// caller.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled()) log.debug("where=" + sWhere);

			succ = db.selectP(this, null, null, sWhere, null, nMembers);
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

	public boolean write(
			DBConnection db,
			LockZ lockZ,
			long nMembers
		)
		throws SQLException, LockException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) log.debug("write(");
		boolean succ = true;

		// A missing or NO lock is raised to YES before the where clause is built, so an update
		// never runs with LockC.NO.
		if (lockZ == null || lockZ.equals(LockC.NO)) lockZ = LockC.YES;

		try
		{
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			// An empty mask returns true before any SQL is built, as in read.
			if (nMembers == 0) return succ;
			DBWhere where = getWhereId(db, lockZ);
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

	public boolean insert(
			DBConnection db,
			long nMembers
		)
		throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) log.debug("insert(");
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			if (nMembers == 0) return succ;
			succ = db.insert(this, nMembers);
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

	public boolean delete(
			DBConnection db,
			LockZ lockZ
		)
		throws SQLException, LockException
	{
		if (log.isDebugEnabled()) log.debug("delete(");
		boolean succ = true;
		// Unlike write, delete takes no member mask and always removes the row matched by the
		// history GUID.
		if (lockZ == null || lockZ.equals(LockC.NO)) lockZ = LockC.YES;
		try
		{
			DBWhere where = getWhereId(db, lockZ);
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

	protected final static String getStringFromResultSet(ResultSet rs, int nCol)
		throws SQLException
	{
		// Every string column read goes through DBUtil.trimBlanks before it reaches SordHist.
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}

	public int fromResultSet(
			DBConnection db, ResultSet rs,
			long nMembers,
			int nStartCol
		)
		throws SQLException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) log.debug("fromResultSet(");

		SordHist obj = getValue();

		// The buffer exists only when debug logging is on, so the per-member append calls cost
		// nothing otherwise.
		final StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

		int nCol = nStartCol;
		// JDBC columns count from 1, so a start below 1 is refused before anything is read.
		if (nCol < 1) throw new IllegalArgumentException("nCol < 1");
		// Bits are tested from 0x1 up to 0x80, and each selected member takes the next column. For
		// example nMembers=0x05 and nStartCol=1 read HistGuid from column 1 and ObjGuid from
		// column 2, then return 3 for a caller that continues reading.
		if ((nMembers & 0x1) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setHistGuid(s);
			if (lbuf != null) lbuf.append(" HistGuid=\"").append(obj.getHistGuid()).append("\"");
		}
		if ((nMembers & 0x2) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setTimeStampUTC(s);
			if (lbuf != null) lbuf.append(" TimeStampUTC=\"").append(obj.getTimeStampUTC()).append("\"");
		}
		if ((nMembers & 0x4) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setObjGuid(s);
			if (lbuf != null) lbuf.append(" ObjGuid=\"").append(obj.getObjGuid()).append("\"");
		}
		if ((nMembers & 0x8) != 0) {
			// UserNo and HistSource are read with getInt, which by JDBC rules gives 0 for SQL
			// NULL.
			final int v = rs.getInt(nCol++);
			obj.setUserNo(v);
			if (lbuf != null) lbuf.append(" UserNo=\"").append(obj.getUserNo()).append("\"");
		}
		if ((nMembers & 0x10) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setUserName(s);
			if (lbuf != null) lbuf.append(" UserName=\"").append(obj.getUserName()).append("\"");
		}
		if ((nMembers & 0x20) != 0) {
			final int v = rs.getInt(nCol++);
			obj.setHistSource(v);
			if (lbuf != null) lbuf.append(" HistSource=\"").append(obj.getHistSource()).append("\"");
		}
		if ((nMembers & 0x40) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setTimeStampLocal(s);
			if (lbuf != null) lbuf.append(" TimeStampLocal=\"").append(obj.getTimeStampLocal()).append("\"");
		}
		if ((nMembers & 0x80) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setWorkStation(s);
			if (lbuf != null) lbuf.append(" WorkStation=\"").append(obj.getWorkStation()).append("\"");
		}

		if (lbuf != null) log.debug(lbuf.toString());

		if (log.isDebugEnabled()) log.debug(")fromResultSet");
		// Returns the first column after those this helper consumed.
		return nCol;
	}

	public int prepareStatement(
			DBConnection db,
			PreparedStatement pstmt,
			long nMembers,
			int nStartCol
		)
		throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) log.debug("prepareStatement(");

		SordHist obj = getValue();

		final StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

		// Parameters are bound in the same bit order as fromResultSet reads them, and the method
		// returns the next free parameter index.
		int nCol = nStartCol;
		if (nCol < 1) throw new IllegalArgumentException("nCol < 1");
		if ((nMembers & 0x1) != 0) {
			String s = obj.getHistGuid();
			s = DBUtil.trimBlanks(s);
			// This check compares references, so it throws whenever db.truncate returns a
			// different String object than it was given. It uses the static length read by
			// updateColumnSizes.
			if (s != db.truncate(s, lnHistGuid)) throw new SQLStringTooLong("SordHist.HistGuid", s, lnHistGuid);
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" HistGuid=\"").append(s).append("\"");
		}
		if ((nMembers & 0x2) != 0) {
			String s = obj.getTimeStampUTC();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnTimeStampUTC)) throw new SQLStringTooLong("SordHist.TimeStampUTC", s, lnTimeStampUTC);
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" TimeStampUTC=\"").append(s).append("\"");
		}
		if ((nMembers & 0x4) != 0) {
			String s = obj.getObjGuid();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnObjGuid)) throw new SQLStringTooLong("SordHist.ObjGuid", s, lnObjGuid);
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" ObjGuid=\"").append(s).append("\"");
		}
		if ((nMembers & 0x8) != 0) {
			// Integer members are bound directly with no length check.
			pstmt.setInt(nCol++, obj.getUserNo());
			if (lbuf != null) lbuf.append(" UserNo=\"").append(obj.getUserNo()).append("\"");
		}
		if ((nMembers & 0x10) != 0) {
			String s = obj.getUserName();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnUserName)) throw new SQLStringTooLong("SordHist.UserName", s, lnUserName);
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" UserName=\"").append(s).append("\"");
		}
		if ((nMembers & 0x20) != 0) {
			pstmt.setInt(nCol++, obj.getHistSource());
			if (lbuf != null) lbuf.append(" HistSource=\"").append(obj.getHistSource()).append("\"");
		}
		if ((nMembers & 0x40) != 0) {
			String s = obj.getTimeStampLocal();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnTimeStampLocal)) throw new SQLStringTooLong("SordHist.TimeStampLocal", s, lnTimeStampLocal);
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" TimeStampLocal=\"").append(s).append("\"");
		}
		if ((nMembers & 0x80) != 0) {
			String s = obj.getWorkStation();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnWorkStation)) throw new SQLStringTooLong("SordHist.WorkStation", s, lnWorkStation);
			pstmt.setString(nCol++, s);
			if (lbuf != null) lbuf.append(" WorkStation=\"").append(s).append("\"");
		}

		if (lbuf != null) log.debug(lbuf.toString());

		if (log.isDebugEnabled()) log.debug(")prepareStatement");
		return nCol;
	}

	@Override
	public String toString()
	{
		return "[DBHelper[" + _value + "]]";
	}

	/**
	 * Length of HistGuid in column objhistory.objhistguid
	 */
	protected static int lnHistGuid;
	/**
	 * Returns the static value shared by all instances, which stays 0 until updateColumnSizes has
	 * run.
	 */
	public int getLnHistGuid()
	{
		return lnHistGuid;
	}

	/**
	 * Length of TimeStampUTC in column objhistory.objhistts
	 */
	protected static int lnTimeStampUTC;
	public int getLnTimeStampUTC()
	{
		return lnTimeStampUTC;
	}

	/**
	 * Length of ObjGuid in column objhistory.objguid
	 */
	protected static int lnObjGuid;
	public int getLnObjGuid()
	{
		return lnObjGuid;
	}

	/**
	 * Length of UserName in column objhistory.username
	 */
	protected static int lnUserName;
	public int getLnUserName()
	{
		return lnUserName;
	}

	/**
	 * Length of TimeStampLocal in column objhistory.objhistlocts
	 */
	protected static int lnTimeStampLocal;
	public int getLnTimeStampLocal()
	{
		return lnTimeStampLocal;
	}

	/**
	 * Length of WorkStation in column objhistory.objhistwks
	 */
	protected static int lnWorkStation;
	public int getLnWorkStation()
	{
		return lnWorkStation;
	}

	/**
	 * Update field length constants.
	 * @param db Database connection.
	 * @throws SQLException
	 */
	public static void updateColumnSizes(DBConnection db)
		throws SQLException
	{
		if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
		try
		{
			// Each length is fetched from the live table definition. The static lengths are
			// assigned one at a time, so if a later lookup throws, the earlier ones keep their new
			// values.
			lnHistGuid = db.getColumnLength("objhistory", "objhistguid");
			lnTimeStampUTC = db.getColumnLength("objhistory", "objhistts");
			lnObjGuid = db.getColumnLength("objhistory", "objguid");
			lnUserName = db.getColumnLength("objhistory", "username");
			lnTimeStampLocal = db.getColumnLength("objhistory", "objhistlocts");
			lnWorkStation = db.getColumnLength("objhistory", "objhistwks");

			if (log.isDebugEnabled())
			{
				log.debug("lnHistGuid = " + lnHistGuid);
				log.debug("lnTimeStampUTC = " + lnTimeStampUTC);
				log.debug("lnObjGuid = " + lnObjGuid);
				log.debug("lnUserName = " + lnUserName);
				log.debug("lnTimeStampLocal = " + lnTimeStampLocal);
				log.debug("lnWorkStation = " + lnWorkStation);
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

	/**
	 * Set {@link ObjHistC} constants equal to this DBHelper`s constants.
	 * @param constObj Target constants set.
	 */
	public static void copyConstants(ObjHistC constObj)
	{
		// The guard throws only when all six lengths are zero. If even one is nonzero, the copy
		// goes ahead, zeros included.
		if (lnHistGuid == 0 && lnTimeStampUTC == 0 && lnObjGuid == 0
				&& lnUserName == 0 && lnTimeStampLocal == 0 && lnWorkStation == 0)
			throw new IllegalStateException("updateColumnSizes was not called.");

		constObj.setLnHistGuid(lnHistGuid);
		constObj.setLnTimeStampUTC(lnTimeStampUTC);
		constObj.setLnObjGuid(lnObjGuid);
		constObj.setLnUserName(lnUserName);
		constObj.setLnTimeStampLocal(lnTimeStampLocal);
		constObj.setLnWorkStation(lnWorkStation);
	}

}
