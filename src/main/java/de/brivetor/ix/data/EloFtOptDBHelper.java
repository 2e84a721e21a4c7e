/*
 * Maps EloFtOpt objects to rows of the eloftopt table, whose columns optid, optval and remark
 * correspond to member bits 0x1, 0x2 and 0x4. A helper and its EloFtOpt point at each other
 * through dbHelper, so fromValue reuses an existing pairing. The read, write, insert and delete
 * methods hand this helper to DBConnection, which calls back into prepareStatement to bind values
 * and into fromResultSet to fill the object. String limits come from static column lengths, so
 * updateColumnSizes must run before prepareStatement checks lengths or copyConstants publishes
 * them.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.EloFtOpt;
import de.brivetor.ix.client.EloFtOptDataC;
import de.brivetor.ix.client.LockC;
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

public class EloFtOptDBHelper implements DBRow, DBPersist, DBHelperClass<EloFtOpt> {
  private static final Log log = LogFactory.getLog(EloFtOptDBHelper.class);

  /**
   * Indexed by member bit position: index 0 is bit 0x1, index 1 is 0x2 and index 2 is 0x4, and
   * getColumnName relies on this order.
   */
  private static final String[] c_arrColumnNames = { "optid", "optval", "remark", };

  protected EloFtOpt _value;

  public EloFtOpt getValue() {
    return _value;
  }
  
  /**
   * Breaks the two-way link and returns the object; afterwards this helper holds no value, and a
   * later fromValue on the returned object creates a fresh helper.
   */
  public EloFtOpt toValue() {
    EloFtOpt v = _value;
    _value.dbHelper= null;
    _value= null;
    return v;
  }
  
  public static EloFtOptDBHelper fromValue(EloFtOpt v) {
    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }
    // Reuses a helper already attached to the object, so repeated calls return the same instance
    // rather than rebinding it.
    if (v.dbHelper == null) {
      v.dbHelper = new EloFtOptDBHelper(v);
    }
    return (EloFtOptDBHelper) v.dbHelper;
  }
  
  public long getChangedMembers() {
    return _value.getChangedMembers();
  }
  
  public void setChangedMembers(long v) {
    _value.setChangedMembers(v);
  }
  
  /**
   * Sets bits without clearing any others, e.g. changed members 0x1 plus v 0x4 gives 0x5.
   */
  public void addChangedMembers(long v) {
    long m= _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }
  
  /**
   * Clears only the bits in v, e.g. changed members 0x5 minus v 0x4 gives 0x1.
   */
  public void subChangedMembers(long v) {
    long m= _value.getChangedMembers();
    _value.setChangedMembers(m & ~v);
  }

  public EloFtOptDBHelper() {
    _value = new EloFtOpt();
    _value.dbHelper = this;
  }
  
  protected EloFtOptDBHelper(EloFtOpt value) {
    _value = value;
    _value.dbHelper = this;
  }

  // copy constructor
  public EloFtOptDBHelper(EloFtOptDBHelper rhs) {
    EloFtOpt _rhs_value = rhs.getValue();
    _value = new EloFtOpt(_rhs_value);
    _value.dbHelper = this;
  }

  @Override
  public String getTableName() {
    return "eloftopt";
  }

  @Override
  public String getColumnName(int nMemberIdx) {
    return c_arrColumnNames[nMemberIdx];
  }

  @Override
  public long getPersistMembers(DBConnection db) {
    // All three columns persist, since 0x7 is 0x1|0x2|0x4.
    return 0x7;
  }

  // where condition string to select exactly one row from the above table
  public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
    // Matches by optid only, giving a clause like ((optid=?)) with the id bound as its parameter;
    // lockZ does not change the clause.
    EloFtOpt obj = getValue();

    DBWhere buf = new DBWhere(db);
    buf.add("((").add("optid=?", obj.getId()).add(")");
    buf.add(")");
    return buf;
  }

  // DB -> Memory
  @Override
  public boolean read(DBConnection db, long nMembers) throws SQLException {
    if (log.isDebugEnabled()) log.debug("read(");
    boolean succ = true;
    try {
      if (log.isDebugEnabled()) log.debug("members=" + nMembers);
      // With no member bits there is nothing to select, so it reports success without touching the
      // database.
      if (nMembers == 0) return succ;
      
      DBWhere sWhere = getWhereId(db, LockC.FORCE);
      if (log.isDebugEnabled()) log.debug("where=" + sWhere);
      
      // The result comes from selectP, and this helper is passed so that the row can be loaded
      // through fromResultSet.
      succ = db.selectP(this, null, null, sWhere, null, nMembers);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")read=" + succ);
    }
    return succ;
  }

  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException,
      SQLStringTooLong {
    if (log.isDebugEnabled()) log.debug("write(");
    boolean succ = true;
    // A missing or NO lock is raised to YES, so updates are always requested with locking.
    if (lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }
    try {
      if (log.isDebugEnabled()) log.debug("members=" + nMembers);
      if (nMembers == 0) return succ;

      DBWhere where = getWhereId(db, lockZ);
      if (log.isDebugEnabled()) log.debug("where=" + where.toString());

      succ = db.updateP(this, where, nMembers);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")write=" + succ);
    }
    return succ;
  }

  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) log.debug("insert(");
    boolean succ = true;
    try {
      if (log.isDebugEnabled()) log.debug("members=" + nMembers);
      if (nMembers == 0) return succ;
      
      succ = db.insert(this, nMembers);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")insert=" + succ);
    }
    return succ;
  }

  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
    if (log.isDebugEnabled()) log.debug("delete(");
    boolean succ = true;
    // The same lock upgrade as in write applies before the delete.
    if (lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }
    try {
      DBWhere where = getWhereId(db, lockZ);
      if (log.isDebugEnabled()) log.debug("where=" + where.toString());
      
      succ= db.deleteP(this, where);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")delete=" + succ);
    }
    return succ;
  }

  /**
   * helper to get String and trim trailing blanks from result set
   * 
   * @param rs
   *          ResultSet
   * @param nCol
   *          1-based column index
   * 
   * @return String s with trailing blanks trimmed
   */
  protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }
  
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
    if (log.isDebugEnabled()) log.debug("fromResultSet(");
    EloFtOpt obj = getValue(); 
    // The builder only exists when debug logging is on, so ordinary reads skip building the log
    // text.
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

    // Columns are consumed in the fixed order id, value, remark, skipping unset bits, and the next
    // free index is returned so callers can chain helpers; e.g. nMembers 0x6 with nStartCol 1
    // reads value from column 1 and remark from column 2, then returns 3.
    int nCol = nStartCol;
    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    // int
    if ((nMembers & 0x0001) != 0) {
      obj.setId(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" Id=\"").append(obj.getId()).append("\"");
    }
    // String
    if ((nMembers & 0x0002) != 0) {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setValue(s);
      if (lbuf != null)
        lbuf.append(" Value=\"").append(obj.getValue()).append("\"");
    }
    // String
    if ((nMembers & 0x0004) != 0) {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setRemark(s);
      if (lbuf != null)
        lbuf.append(" Remark=\"").append(obj.getRemark()).append("\"");
    }
    if (lbuf != null) log.debug(lbuf.toString());
    
    if (log.isDebugEnabled()) log.debug(")fromResultSet");
    return nCol;
  }

  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) log.debug("prepareStatement(");
    EloFtOpt obj = getValue(); 
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

    // Parameters bind in the same id, value, remark order as fromResultSet, starting at nStartCol,
    // and the return is the next unused parameter index.
    int nCol = nStartCol;
    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    // int
    if ((nMembers & 0x0001) != 0) {
      pstmt.setInt(nCol++, obj.getId());
      if (lbuf != null)
        lbuf.append(" Id=\"").append(obj.getId()).append("\"");
    }
    // String
    if ((nMembers & 0x0002) != 0) {
      String s = obj.getValue();
      s = DBUtil.trimBlanks(s);
      // Trims first, then rejects the value when truncate to the column length returns a different
      // string object than the one given, so oversized text raises SQLStringTooLong instead of
      // being cut.
      if (s != db.truncate(s, lnValue)) {
        throw new SQLStringTooLong("EloFtOpt.Value", s, lnValue);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null)
        lbuf.append(" Value=\"").append(s).append("\"");
    }
    // String
    if ((nMembers & 0x0004) != 0) {
      String s = obj.getRemark();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnRemark)) {
        throw new SQLStringTooLong("EloFtOpt.Remark", s, lnRemark);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null)
        lbuf.append(" Remark=\"").append(s).append("\"");
    }
    if (lbuf != null) log.debug(lbuf.toString());
    
    if (log.isDebugEnabled()) log.debug(")prepareStatement");
    return nCol;
  }

  @Override
  public String toString() {
    return "[DBHelper[" + _value + "]]";
  }

  /*
   * Utility functions 
   */
  protected static int lnValue;
  /**
   * These limits are static, so every helper shares them, and they stay 0 until updateColumnSizes
   * fills them from the connection.
   */
  protected static int lnRemark;

  public int getLnValue() {
    return lnValue;
  }

  public int getLnRemark() {
    return lnRemark;
  }

  /**
   * Reads the optval and remark column lengths from the connection into the static fields; an
   * SQLException is logged and rethrown to the caller.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
    try {
      lnValue = db.getColumnLength("eloftopt", "optval");
      lnRemark = db.getColumnLength("eloftopt", "remark");
      if (log.isDebugEnabled()) log.debug("lnValue = "+ lnValue);
      if (log.isDebugEnabled()) log.debug("lnRemark = "+ lnRemark);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
      // no rollback here
    } finally {
      if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
    }
  }

  public static void copyConstants(EloFtOptDataC constObj) {
    // Both lengths still being 0 is taken to mean updateColumnSizes never ran; if only one of them
    // is 0, the copy goes ahead.
    if (lnValue ==0 && lnRemark ==0) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
    constObj.setLnValue(lnValue);
    constObj.setLnRemark(lnRemark);
  }

}
