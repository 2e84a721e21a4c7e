package de.brivetor.ix.data;

import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.client.KeywordListC;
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
 * DBHelper class for KeywordList.
 * 
 * Besides simplifying database access it also wraps the value class KeywordList
 * and forwards the changed-members bookkeeping to it.
 */
public class KeywordListDBHelper implements DBRow, DBPersist, DBHelperClass<KeywordList> {

	private static final Log log = LogFactory.getLog(de.brivetor.ix.data.KeywordListDBHelper.class);

	/**
	 * Order matters: index i names the column for member bit 1<<i, so status is bit 1 and swllock
	 * is bit 32, matching the bit tests in fromResultSet and prepareStatement.
	 */
	private final static String[] c_arrColumnNames = {
		"swlstatus", "swlgroupid", "swlguid", "swltstamp",
		"swluser", "swllock"
	};

	protected int status;
	
	/** 
	 * Reference to the wrapped value object. 
	 */
	protected KeywordList _value;

	/** 
	 * Maximum length of Id.
	 * This is initialized in updateColumnSizes and copied in copyConstants.  
	 */
	protected static int lnId;
	
	/** 
	 * Maximum length of Guid.
	 * This is initialized in updateColumnSizes and copied in copyConstants.  
	 */
	protected static int lnGuid;
	
	/** 
	 * Maximum length of TStamp.
	 * This is initialized in updateColumnSizes and copied in copyConstants.  
	 */
	protected static int lnTStamp;
	
	
	
	protected final int getStatus() {return status;}
	/**
	 * Marks member bit 1 (swlstatus) as changed, so every status assignment, including the copy
	 * constructor's, flags the column for the next write.
	 */
	protected final void setStatus(int v) {addChangedMembers(1); status=v;}

	
	/**
	 * Easy access to wrapped value object. 
	 */
	public KeywordList getValue() 
	{return _value;}

	/**
	 * Release reference to wrapped value object. 
	 */
	public KeywordList toValue() 
	{
		KeywordList v = _value; 
		// Breaks the back-reference so a later fromValue on the returned object creates a fresh
		// helper; afterwards this helper has no value and its forwarding methods cannot be used.
		_value.dbHelper = null;
		_value = null;
		return v;
	}
	
	/**
	 * Associate with a value object.
	 * Attaches this DBHelper to an existing object and vice versa so they both can be identified
	 * from either one.
	 * @param v
	 */
	public static KeywordListDBHelper fromValue(KeywordList v) {
		if (v==null) {
			throw new IllegalArgumentException("v must not be null");
		}
		if (v.dbHelper==null) {
			v.dbHelper = new KeywordListDBHelper(v);
		}
		// The cast assumes any helper already attached is a KeywordListDBHelper or a subclass of
		// it.
		return (KeywordListDBHelper)v.dbHelper;
	}
	
	/**
	 * Forwarding method. 
	 * Returns a long so that all 64 member bits can be handled.
	 */
	public long getChangedMembers() 
	{
		return _value.getChangedMembers();
	}
	
	/**
	 * Forwarding method. 
	 * Takes a long so that all 64 member bits can be handled.
	 */
	public void setChangedMembers(long v) 
	{
		_value.setChangedMembers(v);
	}
	
	/**
	 * Forwarding method. 
	 * @param v
	 */
	public void addChangedMembers(long v) 
	{
		// Sets bits with OR, so bits already flagged stay set. Example: changed 0b0101 plus 0b0010
		// gives 0b0111.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	
	/**
	 * Forwarding method. 
	 * @param v
	 */
	public void subChangedMembers(long v) 
	{
		// Clears only the given bits. Example: changed 0b0111 minus 0b0010 gives 0b0101.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}
	
	/**
	 * Constructor.
	 * Creates and associates a new DBHelper and value object.
	 */
	public
	KeywordListDBHelper()
	{
		_value = new KeywordList();
		_value.dbHelper = this;
	}
	
	/**
	 * Constructor.
	 * @param value Value object to be wrapped.
	 */
	protected
	KeywordListDBHelper(KeywordList value)
	{
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * Construct a copy of another object. A new, identical value object will be associated in a new DBHelper.
	 * @param rhs Other object
	 */
	public
	KeywordListDBHelper(KeywordListDBHelper rhs)
	{
		KeywordList _rhs_value = rhs.getValue();
		_value = new KeywordList(_rhs_value); 
		_value.dbHelper = this;
		// Runs after _value is attached because setStatus writes the changed-member bits into the
		// value object.
		setStatus(rhs.getStatus());
	}
	
	public String getTableName() {
		return "swlgrp";
	}
	
	public java.lang.String getColumnName(int nMemberIdx) {
		return c_arrColumnNames[nMemberIdx];
	}
	
	public long getPersistMembers(DBConnection db) {
		// 63 is 0b111111, one bit for each of the six columns, so all of them are persisted.
		return 63;
	}
	
	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		KeywordList obj = getValue();
		DBWhere buf = new DBWhere(db);
		// The outer "((" is closed by the final ")" after the optional lock clause, so the whole
		// condition stays one group.
		buf.add("((").add("swlgroupid=?", new WString(getTableName(), "swlgroupid", obj.getId())).add(")");
		// Checked after the id clause has been built; a null lock mode is rejected rather than
		// treated as FORCE.
		if (lockZ == null) {
			throw new IllegalArgumentException("Missing lockZ.");
		}
		if (lockZ.equals(LockC.FORCE)) {
			// no lock condition
		} else if (lockZ.equals(LockC.IF_FREE)) {
			buf.add(" and (");
			buf.addIsNull("swllock");
			// With IF_FREE a row matches only when swllock is null or -1, that is, when no one
			// holds the lock.
			buf.add(" or swllock=?)", -1);
		} else {
			buf.add(" and (");
			buf.addIsNull("swllock");
			buf.add(" or swllock=?", -1);
			// Any other mode also matches rows this connection has locked itself, so the current
			// lock holder can write.
			buf.add(" or swllock=?)", db.getLockId());
		}
		
		buf.add(")");
		return buf;
	}
	public boolean read(DBConnection db, long nMembers) throws SQLException {
		if (log.isDebugEnabled()) {log.debug("read(");}
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) {log.debug("members=" + nMembers);}
			if (nMembers==0) {return succ;}
			// Reads ignore lock state: FORCE adds no swllock condition.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled()) {log.debug("where=" + sWhere);}
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {log.debug(")read=" + succ);}
		}
		return succ;
	}
	
	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {
		if (log.isDebugEnabled()) {log.debug("write(");}
		boolean succ = true;
		// A null or NO lock mode is upgraded to YES, so writes are never made without checking the
		// lock.
		if (lockZ == null  ||  lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			if (log.isDebugEnabled()) {log.debug("members=" + nMembers);}
			if (nMembers==0) {return succ;}
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled()) {log.debug("where=" + where.toString());}
			succ = db.updateP(this, where, nMembers);
			// A failed update alone does not tell whether the row is missing or locked. Re-reading
			// swllock without the lock condition tells them apart; -1 (the default when no row is
			// found, or the free marker) returns false rather than throwing.
			if (!succ && !lockZ.equals(LockC.FORCE)) {
				where = getWhereId(db, LockC.FORCE);
				int lockId = db.selectIntP("swllock", getTableName(), where, -1);
				if (lockId != -1) {
					throw new LockException(db.getLockId(), lockId, getTableName(), 
						"swllock", lockZ, where.toString());
				}
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {log.debug(")write=" + succ);}
		}
		return succ;
	}
	
	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled()) {log.debug("insert(");}
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) {log.debug("members=" + nMembers);}
			if (nMembers==0) {return succ;}
			succ = db.insert(this, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {log.debug(")insert=" + succ);}
		}
		return succ;
	}
	
	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
		if (log.isDebugEnabled()) {log.debug("delete(");}
		boolean succ = true;
		// Same upgrade as in write: deletes always respect locks unless FORCE is given.
		if (lockZ == null  ||  lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled()) {log.debug("where=" + where.toString());}
			succ = db.deleteP(this, where);
			// Same missing-versus-locked distinction as in write.
			if (!succ && !lockZ.equals(LockC.FORCE)) {
				where = getWhereId(db, LockC.FORCE);
				int lockId = db.selectIntP("swllock", getTableName(), where, -1);
				if (lockId != -1) {
					throw new LockException(db.getLockId(), lockId, getTableName(), 
						"swllock", lockZ, where.toString());
				}
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {log.debug(")delete=" + succ);}
		}
		return succ;
	} 

	protected static final String getStringFromResultSet(ResultSet rs,
			int nCol) throws SQLException {
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}
	
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
		throws SQLException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) { log.debug("fromResultSet(");}
		KeywordList obj = getValue();
		java.lang.StringBuilder lbuf = 
			log.isDebugEnabled() ? new StringBuilder(1000) : null;
		String s;
		int nCol = nStartCol;
		// JDBC column indexes start at 1.
		if (nCol<1) {
			throw new IllegalArgumentException("nCol < 1");
		}
		// Columns are consumed in bit order, and only for set bits, so the caller's select list
		// must follow the same order and subset; the returned index is the next unread column.
		if ((nMembers & 1) != 0) {
			/// table swlgrp.swlstatus
			setStatus(rs.getInt(nCol++));
			if (lbuf != null) {
				lbuf.append(" Status=\"").append(getStatus()).append("\"");
			}
		}
		if ((nMembers & 2) != 0) {
			/// table swlgrp.swlgroupid
			s = getStringFromResultSet(rs, nCol++);
			obj.setId(s);
			if (lbuf != null) {
				lbuf.append(" Id=\"").append(obj.getId()).append("\"");
			}
		}
		if ((nMembers & 4) != 0) {
			/// table swlgrp.swlguid
			s = getStringFromResultSet(rs, nCol++);
			obj.setGuid(s);
			if (lbuf != null) {
				lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
			}
		}
		if ((nMembers & 8) != 0) {
			/// table swlgrp.swltstamp
			s = getStringFromResultSet(rs, nCol++);
			obj.setTStamp(s);
			if (lbuf != null) {
				lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
			}
		}
		if ((nMembers & 16) != 0) {
			/// table swlgrp.swluser
			obj.setUserId(rs.getInt(nCol++));
			if (lbuf != null) {
				lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
			}
		}
		if ((nMembers & 32) != 0) {
			/// table swlgrp.swllock
			obj.setLockId(rs.getInt(nCol++));
			if (lbuf != null) {
				lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
			}
		}
		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled()) { log.debug(")fromResultSet"); }
		return nCol;
	}
	
	public int prepareStatement(DBConnection db, PreparedStatement pstmt,
			long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled()) { log.debug("prepareStatement(");}
		KeywordList obj = getValue();
		java.lang.StringBuilder lbuf = 
			log.isDebugEnabled() ? new StringBuilder(1000) : null;
		String s;
		int nCol = nStartCol;
		if (nCol<1) {
			throw new IllegalArgumentException("nCol < 1");
		}
		if ((nMembers & 1) != 0) {
			/// table swlgrp.swlstatus
			pstmt.setInt(nCol++, getStatus());
			if (lbuf != null) {
				lbuf.append(" Status=\"").append(getStatus()).append("\"");
			}
		}
		if ((nMembers & 2) != 0) {
			/// table swlgrp.swlgroupid
			s = obj.getId();
			s = DBUtil.trimBlanks(s);
			// Relies on truncate returning the same instance when no cut was needed, so this is a
			// reference comparison, not a content comparison. A longer value throws instead of
			// being silently cut. lnId must have been set by updateColumnSizes first.
			if (s != db.truncate(s, lnId)) {throw new SQLStringTooLong("KeywordList.Id", s, lnId);}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" Id=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 4) != 0) {
			/// table swlgrp.swlguid
			s = obj.getGuid();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnGuid)) {throw new SQLStringTooLong("KeywordList.Guid", s, lnGuid);}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" Guid=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 8) != 0) {
			/// table swlgrp.swltstamp
			s = obj.getTStamp();
			s = DBUtil.trimBlanks(s);
			if (s != db.truncate(s, lnTStamp)) {throw new SQLStringTooLong("KeywordList.TStamp", s, lnTStamp);}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" TStamp=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 16) != 0) {
			/// table swlgrp.swluser
			pstmt.setInt(nCol++, obj.getUserId());
			if (lbuf != null) {
				lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
			}
		}
		if ((nMembers & 32) != 0) {
			/// table swlgrp.swllock
			pstmt.setInt(nCol++, obj.getLockId());
			if (lbuf != null) {
				lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
			}
		}
		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled()) { log.debug(")prepareStatement"); }
		return nCol;
	}
	
	@Override
	public String toString() {
		return "[DBHelper[" + _value + "]]";
	}
	
	
	/* Property getters */
	
	public int getLnId() {
		return lnId;
	}


	public int getLnGuid() {
		return lnGuid;
	}


	public int getLnTStamp() {
		return lnTStamp;
	}
	
	
	/* Special methods */
	
	/**
	 * Set the maximum column lengths.
	 * The values are read from the database column metadata.
	 * 
	 * @param db A connection instance used to query the column lengths.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException {
		if (log.isDebugEnabled()) {log.debug("updateColumnSizes(");}
		try {
			lnId = db.getColumnLength("swlgrp", "swlgroupid");
			lnGuid = db.getColumnLength("swlgrp", "swlguid");
			lnTStamp = db.getColumnLength("swlgrp", "swltstamp");
			if (log.isDebugEnabled()) {
			log.debug("lnId = " + lnId);
			log.debug("lnGuid = " + lnGuid);
			log.debug("lnTStamp = " + lnTStamp); }
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {log.debug(")updateColumnSizes");}
		}
	}

	/**
	 * Initialize constant values in a non-DBHelper object.
	 * The values must have been read before via updateColumnSizes.
	 * 
	 * @param constObj The object which should be updated.
	 */
	public static void copyConstants(KeywordListC constObj) {
		// Throws only if all three lengths are still zero; a zero length for one column alone is
		// not detected.
		if (lnId == 0 && lnGuid == 0 && lnTStamp == 0) {
			throw new IllegalStateException("updateColumnSizes was not called.");
		}
		constObj.setLnId(lnId);
		constObj.setLnGuid(lnGuid);
		constObj.setLnTStamp(lnTStamp);
	}
	
}
