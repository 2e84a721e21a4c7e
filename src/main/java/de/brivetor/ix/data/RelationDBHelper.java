package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Relation;
import de.brivetor.ix.client.RelationC;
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

@SuppressWarnings({"SynchronizeOnNonFinalField"})
public class RelationDBHelper implements DBRow, DBPersist, DBHelperClass<Relation> {

  private static final Log log = LogFactory.getLog(RelationDBHelper.class);
  // Column names indexed by member bit position: bit n of a member mask selects
  // c_arrColumnNames[n], so the order here must match the bit tests in fromResultSet and
  // prepareStatement.
  private static final String c_arrColumnNames[] = {
    "parentid",  // 0
    "objectid",  // 1
    "ordinal",  // 2
    "relstatus",  // 3
    "reltstamp",  // 4
    "relguid",  // 5
  };
  
  /* members */
  protected Relation _value;


  /**
   * Returns the corresponding value.
   */
  public Relation getValue() {
    return _value;
  }


  /**
   * Sever the connection to the value and the DBHelper and return the value.
   * Using the DBHelper after calling this method is an error!
   */
  public Relation toValue() {
    Relation v = _value;
    // Clears the back reference so the value no longer points at this helper; a later fromValue on
    // the same value creates a fresh helper.
    _value.dbHelper = null;
    _value = null;
    return v;
  }


  /**
   * Instantiates a DBHelper attached to the Value.
   * If there is already a DBHelper in the Value, the existing DBHelper
   * is returned.
   */
  public static RelationDBHelper fromValue(Relation v) {

    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }

    // Reuses the helper already stored in the value, so one value has at most one helper created
    // by this method.
    if (v.dbHelper == null) {
      v.dbHelper = new RelationDBHelper(v);
    }

    return (RelationDBHelper) v.dbHelper;
  }


  /**
   * Get the list of changed members from the Value.
   */
  public long getChangedMembers() {
    return _value.getChangedMembers();
  }


  /**
   * Set the list of changed members within the Value.
   */
  public void setChangedMembers(long v) {
    _value.setChangedMembers(v);
  }


  /**
   * Add members to the list of changed members within the Value.
   */
  public void addChangedMembers(long v) {
    long m = _value.getChangedMembers();
    // OR merges the given bits into the mask; bits already set stay set.
    _value.setChangedMembers(m | v);
  }


  /**
   * Remove members from the list of changed members within the Value.
   */
  public void subChangedMembers(long v) {
    long m = _value.getChangedMembers();
    // Clears only the given bits, e.g. mask 0x3f with v 0x10 leaves 0x2f.
    _value.setChangedMembers(m & ~v);
  }


  /**
   * Create a new DBHelper and also a new Value to where it is attached to.
   * The new Value must be disconnected from the DBHelper later on.
   */
  public RelationDBHelper() {
    _value = new Relation();
    _value.dbHelper = this;
  }


  /**
   * Create a new DBHelper and attach the passed Value to it.
   */
  protected RelationDBHelper(Relation value) {
    _value = value;
    _value.dbHelper = this;
  }


  /**
   * Create a new DBHelper and a new value.
   * Data from existing DBHelper is copied into the new Value.
   */
  public RelationDBHelper(RelationDBHelper rhs) {

    Relation _rhs_value = rhs.getValue();

    // The copy gets its own helper; the helper of rhs stays attached to rhs's value.
    _value = new Relation(_rhs_value);
    _value.dbHelper = this;
  }


  /**
   * TableName interface.
   */
  public String getTableName() {
    return "relation";
  }


  /**
   * ColumnName interface.
   */
  public String getColumnName(int nMemberIdx) {
    // Valid indexes are 0 to 5; a larger index throws ArrayIndexOutOfBoundsException.
    return c_arrColumnNames[nMemberIdx];
  }


  /**
   * DBPersist interface.
   */
  public long getPersistMembers(DBConnection db) {
    // All six columns: bits 0x1 to 0x20 set, 0x3f.
    return 0x3fL;
  }


  /**
   * DBPersist interface.
   */
  public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
    Relation obj = getValue();

    DBWhere buf = new DBWhere(db);

    // A row is identified by the pair parentid and objectid, producing "((parentid=?) and
    // (objectid=?))"; the lockZ argument is not used when building it.
    buf.
    add("((").add("parentid=?", obj.getParentId()).
    add(") and (").add("objectid=?", obj.getObjId()).
    add(")");

    buf.add(")");

    return buf;
  }


  /**
   * DBPersist interface.
   */
  public boolean read(DBConnection db, long nMembers) throws SQLException {

    if (log.isDebugEnabled()) {
      log.debug("read(");
    }

    boolean succ = true;

    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }

      // A zero member mask selects nothing, so no query runs and true is returned.
      if (nMembers != 0) {
        // select
        DBWhere sWhere = getWhereId(db, LockC.FORCE);

        if (log.isDebugEnabled()) {
          log.debug("where=" + sWhere);
        }

        succ = db.selectP(this, null, null, sWhere, null, nMembers);
      }

    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")read=" + succ);
      }
    }

    return succ;
  }


  /**
   * DBPersist interface.
   */
  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {

    if (log.isDebugEnabled()) {
      log.debug("write(");
    }

    boolean succ = true;

    // Null or NO is raised to YES, so updates and deletes always run with a lock request.
    if (lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }

    try {

      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }

      // With a zero mask no update is issued and the call reports success.
      if (nMembers != 0) {
        // update
        DBWhere where = getWhereId(db, lockZ);

        if (log.isDebugEnabled()) {
          log.debug("where=" + where.toString());
        }

        succ = db.updateP(this, where, nMembers);
      }

    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")write=" + succ);
      }
    }

    return succ;
  }


  /**
   * DBPersist interface.
   */
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {

    if (log.isDebugEnabled()) {
      log.debug("insert(");
    }

    boolean succ = true;

    try {

      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }

      if (nMembers != 0) {
        // insert
        succ = db.insert(this, nMembers);
      }

    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")insert=" + succ);
      }
    }

    return succ;
  }


  /**
   * DBPersist interface.
   */
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {

    if (log.isDebugEnabled()) {
      log.debug("delete(");
    }

    boolean succ = true;

    if (lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }

    try {

      DBWhere where = getWhereId(db, lockZ);

      if (log.isDebugEnabled()) {
        log.debug("where=" + where.toString());
      }

      // Delete ignores any member mask and always removes the row matched by parentid and
      // objectid.
      succ = db.deleteP(this, where);
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")delete=" + succ);
      }
    }

    return succ;
  }


  /**
   * Reads a string column and trims its blanks.
   */
  protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {

    String s = rs.getString(nCol);
    // Blanks are trimmed so padded CHAR values compare like the values written by
    // prepareStatement, which trims too.
    s = DBUtil.trimBlanks(s);
    return s;
  }


  /**
   * DBPersist interface.
   * @param nStartCol The column number where to start reading values from the ResultSet.
   *    The columns in the ResultSet have to be in the same order as for this DBHelper.
   */
  @SuppressWarnings({"AssignmentToForLoopParameter"})
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {

    if (log.isDebugEnabled()) {
      log.debug("fromResultSet(");
    }

    // object from value
    Relation obj = getValue();


    // string buffer
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

    // start column
    int nCol = nStartCol;
    // JDBC column indexes are 1-based, so a start below 1 is rejected before anything is read.
    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    // parentid
    if ((nMembers & 0x1L) != 0) {
      // nCol advances only for selected members, so the result set must hold exactly the selected
      // columns in mask order.
      obj.setParentId(rs.getInt(nCol++));

      if (lbuf != null) {
        lbuf.append(" ParentId=\"").append(obj.getParentId()).append("\"");
      }
    }
    // objectid
    if ((nMembers & 0x2L) != 0) {
      obj.setObjId(rs.getInt(nCol++));

      if (lbuf != null) {
        lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
      }
    }
    // ordinal
    if ((nMembers & 0x4L) != 0) {
      obj.setOrdinal(rs.getInt(nCol++));

      if (lbuf != null) {
        lbuf.append(" Ordinal=\"").append(obj.getOrdinal()).append("\"");
      }
    }
    // relstatus
    if ((nMembers & 0x8L) != 0) {
      obj.setStatus(rs.getInt(nCol++));

      if (lbuf != null) {
        lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
      }
    }
    // reltstamp
    if ((nMembers & 0x10L) != 0) {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setTStamp(s);

      if (lbuf != null) {
        lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
      }
    }
    // relguid
    if ((nMembers & 0x20L) != 0) {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setGuid(s);

      if (lbuf != null) {
        lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
      }
    }

    if (lbuf != null) {
      log.debug(lbuf.toString());
    }
    if (log.isDebugEnabled()) {
      log.debug(")fromResultSet");
    }

    // Returns the next unread column so a caller can continue reading joined columns after this
    // helper's block.
    return nCol;
  }


  /**
   * DBPersist interface.
   * @param nStartCol The parameter index where to start setting values in the PreparedStatement.
   *    The parameters have to be in the same order as for this DBHelper.
   */
  @SuppressWarnings({"AssignmentToForLoopParameter"})
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("prepareStatement(");
    }

    // object from value
    Relation obj = getValue();

    // string buffer
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

    // start column
    int nCol = nStartCol;
    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    // parentid
    if ((nMembers & 0x1L) != 0) {
      pstmt.setInt(nCol++, obj.getParentId());

      if (lbuf != null) {
        lbuf.append(" ParentId=\"").append(obj.getParentId()).append("\"");
      }
    }
    // objectid
    if ((nMembers & 0x2L) != 0) {
      pstmt.setInt(nCol++, obj.getObjId());

      if (lbuf != null) {
        lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
      }
    }
    // ordinal
    if ((nMembers & 0x4L) != 0) {
      pstmt.setInt(nCol++, obj.getOrdinal());

      if (lbuf != null) {
        lbuf.append(" Ordinal=\"").append(obj.getOrdinal()).append("\"");
      }
    }
    // relstatus
    if ((nMembers & 0x8L) != 0) {
      pstmt.setInt(nCol++, obj.getStatus());

      if (lbuf != null) {
        lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
      }
    }
    // reltstamp
    if ((nMembers & 0x10L) != 0) {
      String s = obj.getTStamp();
      s = DBUtil.trimBlanks(s);
      // Identity comparison: truncate is expected to return the same instance when the string
      // fits, so a different instance means the value exceeds the column length.
      if (s != db.truncate(s, lnTStamp)) {
        throw new de.brivetor.ix.db.SQLStringTooLong("Relation.TStamp", s, lnTStamp);
      }

      pstmt.setString(nCol++, s);

      if (lbuf != null) {
        lbuf.append(" TStamp=\"").append(s).append("\"");
      }
    }
    // relguid
    if ((nMembers & 0x20L) != 0) {
      String s = obj.getGuid();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnGuid)) {
        throw new de.brivetor.ix.db.SQLStringTooLong("Relation.Guid", s, lnGuid);
      }

      pstmt.setString(nCol++, s);

      if (lbuf != null) {
        lbuf.append(" Guid=\"").append(s).append("\"");
      }
    }

    if (lbuf != null) {
      log.debug(lbuf.toString());
    }
    if (log.isDebugEnabled()) {
      log.debug(")prepareStatement");
    }

    // Returns the next free parameter index so callers can append WHERE parameters after the set
    // values.
    return nCol;
  }


  public String toString() {
    return "[DBHelper[" + _value + "]]";
  }


  /* constants */
  protected static int lnTStamp = 0;
  // Column lengths stay 0 until updateColumnSizes has read them from the database metadata.
  protected static int lnGuid = 0;


  //
  // ACCESS TO CONSTANTS
  //

  public int getLnTStamp() {
    return lnTStamp;
  }


  public int getLnGuid() {
    return lnGuid;
  }


  /**
   * Updates the static constant members.
   *
   * @param db Not null.
   * @throws java.sql.SQLException On an error while retrieving the column metadata.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("updateColumnSizes(");
    }

    try {
      lnTStamp = db.getColumnLength("relation", "reltstamp");
      lnGuid = db.getColumnLength("relation", "relguid");

      if (log.isDebugEnabled()) {
        log.debug("lnTStamp = " + lnTStamp);
        log.debug("lnGuid = " + lnGuid);
      }
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")updateColumnSizes");
      }
    }
  }


  public static void copyConstants(RelationC constObj) {
    // Both lengths still 0 means the sizes were never loaded; copying them would publish zero
    // lengths.
    if (lnTStamp == 0 && lnGuid == 0) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }

    // store in object
    constObj.setLnTStamp(lnTStamp);
    constObj.setLnGuid(lnGuid);
  }
}
