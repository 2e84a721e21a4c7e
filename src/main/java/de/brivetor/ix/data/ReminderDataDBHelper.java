/*
 * Maps a Reminder to rows of the wiedervorlage table, reading and writing thirteen columns chosen
 * by a bitmask in which bit 1<<i selects column i of c_arrColumnNames. One helper is bound to one
 * Reminder through the Reminder's dbHelper field, and its changed-member mask is kept on that
 * Reminder. Four values (prompt, create and due dates and the action code) are held in the helper
 * itself rather than in the Reminder. Updates and deletes select the row by wvident and, unless
 * forced, also by the wvlock column, throwing LockException when the row is held by another lock
 * id. The string-length limits are static and must be loaded once through updateColumnSizes before
 * copyConstants is used.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.ReminderDataC;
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

public class ReminderDataDBHelper implements DBRow, DBPersist, DBHelperClass<Reminder> {
  private static final Log log = LogFactory.getLog(ReminderDataDBHelper.class);

  /**
   * Index order must match the bit order used by fromResultSet and prepareStatement: index 0 is
   * bit 1 (wvident), index 4 is bit 16 (wvdate), index 12 is bit 4096 (wvdesc).
   */
  private static final String[] c_arrColumnNames = new String[] { "wvident",
      "parentid", "userowner", "userfrom", "wvdate", "createdate", "duedate",
      "prio", "action", "wvlock", "parenttype", "short", "wvdesc", };

  /**
   * These four columns (bits 16, 32, 64 and 256) are kept here as interim values, not on the
   * Reminder; their setters mark the matching bit as changed.
   */
  protected int promptDate;
  protected int createDate;
  protected int dueDate;
  protected int actionCode;
  protected Reminder _value;

  /**
   * Maximum lengths of the short and wvdesc columns, shared by all instances; they stay 0 until
   * updateColumnSizes has run.
   */
  protected static int lnName;
  protected static int lnDesc;

  // access to interim values:
  protected final int getPromptDate() {
    return promptDate;
  }

  /**
   * The bit value equals the column's mask bit, so a change here causes wvdate to be written when
   * the changed mask is used as the member mask.
   */
  protected final void setPromptDate(int v) {
    addChangedMembers(16);
    promptDate = v;
  }

  protected final int getCreateDate() {
    return createDate;
  }

  protected final void setCreateDate(int v) {
    addChangedMembers(32);
    createDate = v;
  }

  protected final int getDueDate() {
    return dueDate;
  }

  protected final void setDueDate(int v) {
    addChangedMembers(64);
    dueDate = v;
  }

  protected final int getActionCode() {
    return actionCode;
  }

  protected final void setActionCode(int v) {
    addChangedMembers(256);
    actionCode = v;
  }

  // Methods from interface DBHelperClass:
 
  public Reminder getValue() {
    return _value;
  }

  /**
   * Detaches the Reminder: both the back-link and this helper's reference are cleared, so this
   * helper must not be used afterwards, since every changed-member method reads _value.
   */
  public Reminder toValue() {
    Reminder v = _value;
    _value.dbHelper = null;
    _value = null;
    return v;
  }

  /**
   * Reuses the helper already attached to v, so repeated calls for the same Reminder return the
   * same instance and its interim values.
   */
  public static ReminderDataDBHelper fromValue(Reminder v) {
    if (v == null)
      throw new IllegalArgumentException("v must not be null");
    if (v.dbHelper == null)
      v.dbHelper = new ReminderDataDBHelper(v);
    return (ReminderDataDBHelper) v.dbHelper;
  }

  public long getChangedMembers() {
    return _value.getChangedMembers();
  }

  public void setChangedMembers(long v) {
    _value.setChangedMembers(v);
  }

  /**
   * Sets bits without clearing any, e.g. a mask of 16 plus 64 gives 80.
   */
  public void addChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }

  /**
   * Clears only the given bits, e.g. 80 minus 16 leaves 64.
   */
  public void subChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m & ~v);
  }

  // Standard constructor:
  public ReminderDataDBHelper() {
    _value = new Reminder();
    _value.dbHelper = this;
  }

  protected ReminderDataDBHelper(Reminder value) {
    _value = value;
    _value.dbHelper = this;
  }

  // Copy constructor:
  public ReminderDataDBHelper(ReminderDataDBHelper rhs) {
    // The Reminder is copied through its own copy constructor; the four interim values are then
    // copied through the setters, which also add bits 16, 32, 64 and 256 to the copy's changed
    // mask.
    Reminder _rhs_value = rhs.getValue();
    _value = new Reminder(_rhs_value);
    _value.dbHelper = this;
    setPromptDate(rhs.getPromptDate());
    setCreateDate(rhs.getCreateDate());
    setDueDate(rhs.getDueDate());
    setActionCode(rhs.getActionCode());
  }

  public String getTableName() {
    return "wiedervorlage";
  }

  public String getColumnName(int nMemberIdx) {
    return c_arrColumnNames[nMemberIdx];
  }

  /**
   * 8191 is 2^13 - 1, one bit for each of the thirteen columns.
   */
  public long getPersistMembers(DBConnection db) {
    return 8191;
  }

  /**
   * Produces "((wvident=?) and (...))", where the inner lock part depends on lockZ; FORCE omits it
   * and leaves only the id test.
   */
  public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
    Reminder obj = getValue();
    DBWhere buf = new DBWhere(db);
    // select the row by its id
    buf.add("((").add("wvident=?", obj.getId()).add(")");
    // where clause for lock testing:
    if (lockZ == null)
      throw new IllegalArgumentException("Missing lockZ.");
    // IF_FREE accepts only an unlocked row (NULL or -1); any other non-FORCE mode also accepts a
    // row locked by this connection's own lock id.
    if (!lockZ.equals(LockC.FORCE)) {
      if (lockZ.equals(LockC.IF_FREE)) {
        // write obj if lockid column is NULL or contains -1
        buf.add(" and (");
        buf.addIsNull("wvlock");
        buf.add(" or wvlock=?)", -1);
      } else {
        buf.add(" and (");
        buf.addIsNull("wvlock");
        buf.add(" or wvlock=?", -1);
        buf.add(" or wvlock=?)", db.getLockId());
      }
    }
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
      if (nMembers == 0)
        return succ;
      // FORCE is used so that reading ignores the lock column and finds the row whatever its lock
      // holder.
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
    // A missing or NO lock mode is raised to YES, so a plain write still refuses rows locked by
    // another id.
    if (lockZ == null || lockZ.equals(LockC.NO))
      lockZ = LockC.YES;
    try {
      if (log.isDebugEnabled())
        log.debug("members=" + nMembers);
      if (nMembers == 0)
        return succ;
      DBWhere where = getWhereId(db, lockZ);
      if (log.isDebugEnabled())
        log.debug("where=" + where.toString());
      succ = db.updateP(this, where, nMembers);
      // A failed update is not by itself a lock conflict; the row is re-read by id alone to tell a
      // foreign lock (LockException) from a missing or unlocked row (returns false).
      if (!succ && !lockZ.equals(LockC.FORCE)) {
        // ein Update-Fall mit force:
        where = getWhereId(db, LockC.FORCE);
        // -1 is passed as the fallback value, and the same -1 is the unlocked marker, so only
        // another value leads to the exception.
        int lockId = db.selectIntP("wvlock", getTableName(), where, -1);
        if (lockId != -1)
          throw new LockException(db.getLockId(), lockId, getTableName(),
              "wvlock", lockZ, where.toString());
      }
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
      // Unlike write and delete, inserting builds no where clause and applies no lock test.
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
    // Same lock handling as write: NO or null becomes YES, and a failed delete is checked again by
    // id alone to report a foreign lock.
    if (lockZ == null || lockZ.equals(LockC.NO))
      lockZ = LockC.YES;
    try {
      DBWhere where = getWhereId(db, lockZ);
      if (log.isDebugEnabled())
        log.debug("where=" + where.toString());
      succ = db.deleteP(this, where);
      if (!succ && !lockZ.equals(LockC.FORCE)) {
        // ein Delete-Fall mit force:
        where = getWhereId(db, LockC.FORCE);
        int lockId = db.selectIntP("wvlock", getTableName(), where, -1);
        if (lockId != -1)
          throw new LockException(db.getLockId(), lockId, getTableName(),
              "wvlock", lockZ, where.toString());
      }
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

  // helper to remove whitespace in sql strings explicitly
  protected final static String getStringFromResultSet(ResultSet rs, int nCol)
      throws SQLException {
    // Every string column read goes through DBUtil.trimBlanks, so stored padding does not reach
    // the Reminder.
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }

  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
      throws SQLException, IllegalArgumentException {
    if (log.isDebugEnabled())
      log.debug("fromResultSet(");
    Reminder obj = getValue();
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    // Columns are consumed in ascending bit order starting at nStartCol; the returned index is the
    // next unread column. E.g. nMembers 2065 (bits 1, 16 and 2048) with nStartCol 1 reads Id from
    // column 1, PromptDate from 2 and Name from 3, then returns 4.
    int nCol = nStartCol;
    if (nCol < 1)
      throw new IllegalArgumentException("nCol < 1");

    if ((nMembers & 1) != 0) {
      obj.setId(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" Id=\"").append(obj.getId()).append("\"");
    }
    if ((nMembers & 2) != 0) {
      obj.setObjId(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
    }
    if ((nMembers & 4) != 0) {
      obj.setReceiverId(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" ReceiverId=\"").append(obj.getReceiverId()).append("\"");
    }
    if ((nMembers & 8) != 0) {
      obj.setSenderId(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" SenderId=\"").append(obj.getSenderId()).append("\"");
    }
    if ((nMembers & 16) != 0) {
      // Goes through the setter, so loading a row also marks these interim bits as changed on the
      // Reminder.
      setPromptDate(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" PromptDate=\"").append(getPromptDate()).append("\"");
    }
    if ((nMembers & 32) != 0) {
      setCreateDate(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" CreateDate=\"").append(getCreateDate()).append("\"");
    }
    if ((nMembers & 64) != 0) {
      setDueDate(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" DueDate=\"").append(getDueDate()).append("\"");
    }
    if ((nMembers & 128) != 0) {
      obj.setPrio(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
    }
    if ((nMembers & 256) != 0) {
      setActionCode(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" ActionCode=\"").append(getActionCode()).append("\"");
    }
    if ((nMembers & 512) != 0) {
      obj.setLockId(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
    }
    if ((nMembers & 1024) != 0) {
      obj.setObjType(rs.getInt(nCol++));
      if (lbuf != null)
        lbuf.append(" ObjType=\"").append(obj.getObjType()).append("\"");
    }
    if ((nMembers & 2048) != 0) {
      // Name is stored in the column named short.
      String s = getStringFromResultSet(rs, nCol++);
      obj.setName(s);
      if (lbuf != null)
        lbuf.append(" Name=\"").append(obj.getName()).append("\"");
    }
    if ((nMembers & 4096) != 0) {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setDesc(s);
      if (lbuf != null)
        lbuf.append(" Desc=\"").append(obj.getDesc()).append("\"");
    }
    if (lbuf != null)
      log.debug(lbuf.toString());
    if (log.isDebugEnabled())
      log.debug(")fromResultSet");
    return nCol;
  }

  public int prepareStatement(DBConnection db, PreparedStatement pstmt,
      long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled())
      log.debug("prepareStatement(");
    Reminder obj = getValue();
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    // Parameters are bound in the same bit order as fromResultSet reads them, so the statement's
    // placeholders must follow c_arrColumnNames order for the selected bits.
    int nCol = nStartCol;
    if (nCol < 1)
      throw new IllegalArgumentException("nCol < 1");

    if ((nMembers & 1) != 0) {
      pstmt.setInt(nCol++, obj.getId());
      if (lbuf != null)
        lbuf.append(" Id=\"").append(obj.getId()).append("\"");
    }
    if ((nMembers & 2) != 0) {
      pstmt.setInt(nCol++, obj.getObjId());
      if (lbuf != null)
        lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
    }
    if ((nMembers & 4) != 0) {
      pstmt.setInt(nCol++, obj.getReceiverId());
      if (lbuf != null)
        lbuf.append(" ReceiverId=\"").append(obj.getReceiverId()).append("\"");
    }
    if ((nMembers & 8) != 0) {
      pstmt.setInt(nCol++, obj.getSenderId());
      if (lbuf != null)
        lbuf.append(" SenderId=\"").append(obj.getSenderId()).append("\"");
    }
    if ((nMembers & 16) != 0) {
      pstmt.setInt(nCol++, getPromptDate());
      if (lbuf != null)
        lbuf.append(" PromptDate=\"").append(getPromptDate()).append("\"");
    }
    if ((nMembers & 32) != 0) {
      pstmt.setInt(nCol++, getCreateDate());
      if (lbuf != null)
        lbuf.append(" CreateDate=\"").append(getCreateDate()).append("\"");
    }
    if ((nMembers & 64) != 0) {
      pstmt.setInt(nCol++, getDueDate());
      if (lbuf != null)
        lbuf.append(" DueDate=\"").append(getDueDate()).append("\"");
    }
    if ((nMembers & 128) != 0) {
      pstmt.setInt(nCol++, obj.getPrio());
      if (lbuf != null)
        lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
    }
    if ((nMembers & 256) != 0) {
      pstmt.setInt(nCol++, getActionCode());
      if (lbuf != null)
        lbuf.append(" ActionCode=\"").append(getActionCode()).append("\"");
    }
    if ((nMembers & 512) != 0) {
      pstmt.setInt(nCol++, obj.getLockId());
      if (lbuf != null)
        lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
    }
    if ((nMembers & 1024) != 0) {
      pstmt.setInt(nCol++, obj.getObjType());
      if (lbuf != null)
        lbuf.append(" ObjType=\"").append(obj.getObjType()).append("\"");
    }
    if ((nMembers & 2048) != 0) {
      String s = obj.getName();
      s = DBUtil.trimBlanks(s);
      // The string counts as too long when db.truncate returns a different reference than the one
      // it was given; the check relies on lnName being set by updateColumnSizes.
      if (s != db.truncate(s, lnName))
        throw new SQLStringTooLong("Reminder.Name", s, lnName);
      pstmt.setString(nCol++, s);
      if (lbuf != null)
        lbuf.append(" Name=\"").append(s).append("\"");
    }
    if ((nMembers & 4096) != 0) {
      String s = obj.getDesc();
      s = DBUtil.trimBlanks(s);
      // Same length test as for Name, against the wvdesc limit.
      if (s != db.truncate(s, lnDesc))
        throw new SQLStringTooLong("Reminder.Desc", s, lnDesc);
      pstmt.setString(nCol++, s);
      if (lbuf != null)
        lbuf.append(" Desc=\"").append(s).append("\"");
    }
    if (lbuf != null)
      log.debug(lbuf.toString());
    if (log.isDebugEnabled())
      log.debug(")prepareStatement");
    return nCol;
  }

  public String toString() {
    return "[DBHelper[" + _value + "]]";
  }

  // Access to static variables:
  public int getLnName() {
    return lnName;
  }

  public int getLnDesc() {
    return lnDesc;
  }

  // Methods for setting the static variables lnName and lnDesc
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    // Must run before prepareStatement writes Name or Desc and before copyConstants, since both
    // use these static limits.
    if (log.isDebugEnabled())
      log.debug("updateColumnSizes(");
    try {
      lnName = db.getColumnLength("wiedervorlage", "short");
      lnDesc = db.getColumnLength("wiedervorlage", "wvdesc");
      if (log.isDebugEnabled()) {
        log.debug("lnName = " + lnName);
        log.debug("lnDesc = " + lnDesc);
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

  public static void copyConstants(ReminderDataC constObj) {
    // Both limits at 0 is taken as the not-loaded state; if only one column reports length 0 the
    // call still succeeds.
    if (lnName == 0 && lnDesc == 0)
      throw new IllegalStateException("updateColumnSizes was not called.");
    constObj.setLnName(lnName);
    constObj.setLnDesc(lnDesc);
  }

}
