/*
 * Maps a MapHistItem to the three columns of maph_objekte. Member bits 1, 2 and 4 stand for
 * maphistguid, mapkey and mapvalue, in the column order used both for reading rows and binding
 * parameters. Each helper and its value point to each other through dbHelper. Read, write and
 * delete address a row by maphistguid and mapkey together. The static column lengths must be
 * loaded by updateColumnSizes before copyConstants can succeed, and prepareStatement checks values
 * against them.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.MapHistItem;
import de.brivetor.ix.client.MapHistItemC;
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

public class MapHistItemDBHelper implements DBRow, DBPersist, DBHelperClass<MapHistItem> {

  private static final Log log = LogFactory
      .getLog(MapHistItemDBHelper.class);

  /**
   * Array index order matches the member bits: index 0 is bit 1, index 1 is bit 2, index 2 is bit
   * 4; any other index throws ArrayIndexOutOfBoundsException.
   */
  private static final String[] c_arrColumnNames = { "maphistguid", "mapkey", "mapvalue" };

  protected MapHistItem _value;

  /**
   * Shared by all instances and 0 until updateColumnSizes runs.
   */
  protected static int lnHistGuid;
  protected static int lnKey;
  protected static int lnValue;

  public MapHistItem getValue() {
    return _value;
  }
  /**
   * Detaches the value from this helper; afterwards getValue returns null and the other methods
   * throw NullPointerException.
   */
  public MapHistItem toValue() {
    MapHistItem v = _value;
    _value.dbHelper = null;
    _value = null;
    return v;
  }
  /**
   * An existing helper on the value is returned as is; a helper of another type makes the cast
   * throw ClassCastException.
   */
  public static MapHistItemDBHelper fromValue(MapHistItem v) {
    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }
    if (v.dbHelper == null) {
      v.dbHelper = new MapHistItemDBHelper(v);
    }
    return (MapHistItemDBHelper)v.dbHelper;
  }

  public long getChangedMembers() {
    return _value.getChangedMembers();
  }
  public void setChangedMembers(long v) {
    _value.setChangedMembers(v);
  }
  public void addChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m|v);
  }
  public void subChangedMembers(long v) {
    long m = _value.getChangedMembers();
    // Clears the given bits, e.g. changed members 7 with v = 2 gives 5.
    _value.setChangedMembers(m&(~v));
  }

  
  public MapHistItemDBHelper() {
    super();
    _value = new MapHistItem();
    _value.dbHelper = this;
  }

  protected MapHistItemDBHelper(MapHistItem value) {
    _value = value;
    _value.dbHelper = this;
  }

  public MapHistItemDBHelper(MapHistItemDBHelper rhs) {
    MapHistItem _rhs_value = rhs.getValue();
    // The new helper owns a copy of rhs's value, so rhs keeps its own value and link.
    _value = new MapHistItem(_rhs_value);
    _value.dbHelper = this;
  }

  public String getTableName() {
    return "maph_objekte";
  }

  public String getColumnName(int nMemberIdx) {
    return c_arrColumnNames[nMemberIdx];
  }

  public long getPersistMembers(DBConnection db) {
    // 7 is 1|2|4, all three columns.
    return 7L;
  }

  public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
    MapHistItem obj = getValue();
    DBWhere buf = new DBWhere(db);
    // Both key columns must match; histguid alone can match several rows with different keys.
    buf.add("((").add("maphistguid=?", new WString(getTableName(), "maphistguid", obj.getHistGuid())).add(") and (");
    buf.add("mapkey=?", new WString(getTableName(), "mapkey", obj.getKey())).add(")");
    buf.add(")");
    return buf;
  }

  public boolean read(DBConnection db, long nMembers) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("read(");
    }

    boolean succ = true;

    try {
      if (log.isDebugEnabled()) {
        log.debug("members="+nMembers);
      }
      // A zero mask returns true without touching the database.
      if (nMembers == 0) {
        return succ;
      }

      DBWhere sWhere = getWhereId(db, LockC.FORCE);

      if (log.isDebugEnabled()) {
        log.debug("where="+sWhere);
      }

      succ = db.selectP(this, null, null, sWhere, null, nMembers);
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: "+e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")read="+succ);
      }
    }
    return succ;
  }

  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("write(");
    }

    boolean succ = true;

    // A missing or NO lock is raised to YES before the row is addressed.
    if ((lockZ == null) || (lockZ.equals(LockC.NO))) {
      lockZ = LockC.YES;
    }

    try {
      if (log.isDebugEnabled()) {
        log.debug("members="+nMembers);
      }
      if (nMembers == 0) {
        return succ;
      }

      DBWhere where = getWhereId(db, lockZ);

      if (log.isDebugEnabled()) {
        log.debug("where="+where.toString());
      }

      succ = db.updateP(this, where, nMembers);
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: "+e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")write="+succ);
      }
    }
    return succ;
  }

  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("insert(");
    }

    boolean succ = true;

    try {
      if (log.isDebugEnabled()) {
        log.debug("members="+nMembers);
      }
      if (nMembers == 0) {
        return succ;
      }

      succ = db.insert(this, nMembers);
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: "+e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")insert="+succ);
      }
    }
    return succ;
  }

  /**
   * Unlike read, write and insert, there is no member mask here, so a call always reaches deleteP.
   */
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
    if (log.isDebugEnabled()) {
      log.debug("delete(");
    }

    boolean succ = true;

    if ((lockZ == null) || (lockZ.equals(LockC.NO))) {
      lockZ = LockC.YES;
    }

    try {
      DBWhere where = getWhereId(db, lockZ);

      if (log.isDebugEnabled()) {
        log.debug("where="+where.toString());
      }

      succ = db.deleteP(this, where);
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: "+e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")delete="+succ);
      }
    }
    return succ;
  }

  protected static final String getStringFromResultSet(ResultSet rs,int nCol) throws SQLException {
	String s = rs.getString(nCol);
	// Values read back are passed through trimBlanks before they reach the object.
	s = DBUtil.trimBlanks(s);
	return s;
  }

  /**
   * Reads consecutive columns for the set bits only and returns the next free column so callers
   * can chain helpers, e.g. nStartCol 3 with nMembers 5 reads maphistguid from column 3 and
   * mapvalue from column 4 and returns 5.
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
    if (log.isDebugEnabled()) {
      log.debug("fromResultSet(");
    }

    MapHistItem obj = getValue();
    // The debug text is built only when debug logging is on.
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
    int nCol = nStartCol;

    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }

    if ((nMembers & 1L) != 0) {
      String s = getStringFromResultSet(rs,nCol++);
      obj.setHistGuid(s);
      if (lbuf != null) {
        lbuf.append(" HistGuid=\"").append(obj.getHistGuid()).append("\"");
      }
    }
    if ((nMembers & 2L) != 0) {
      String s = getStringFromResultSet(rs,nCol++);
      obj.setKey(s);
      if (lbuf != null) {
        lbuf.append(" Key=\"").append(obj.getKey()).append("\"");
      }
    }
    if ((nMembers & 4L) != 0) {
      String s = getStringFromResultSet(rs,nCol++);
      obj.setValue(s);
      if (lbuf != null) {
        lbuf.append(" Value=\"").append(obj.getValue()).append("\"");
      }
    }

    if (lbuf != null) {
      log.debug(lbuf.toString());
    }

    if (log.isDebugEnabled()) {
      log.debug(")fromResultSet");
    }

    return nCol;
  }

  /**
   * Binds values in the same bit order as fromResultSet and returns the next free parameter index.
   * Each value is trimmed first.
   */
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("prepareStatement(");
    }

    MapHistItem obj = getValue();
    
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
    int nCol = nStartCol;

    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    if ((nMembers & 1L) != 0) {
      String s = obj.getHistGuid(); 
      s = DBUtil.trimBlanks(s);
	  // This compares object identity: when truncate returns a different String than it was given,
	  // the value counts as too long, SQLStringTooLong is thrown and this column is not bound.
	  if (s != db.truncate(s, lnHistGuid)) {
        throw new SQLStringTooLong("MapHistItem.HistGuid", s, lnHistGuid);
      }
      pstmt.setString(nCol++,s);
      if (lbuf != null) {
        lbuf.append(" HistGuid=\"").append(s).append("\"");
      }
    }
    if ((nMembers & 2L) != 0) {
      String s = obj.getKey(); 
      s = DBUtil.trimBlanks(s);
	  if (s != db.truncate(s, lnKey)) {
        throw new SQLStringTooLong("MapHistItem.Key", s, lnKey);
      }
      pstmt.setString(nCol++,s);
      if (lbuf != null) {
        lbuf.append(" Key=\"").append(s).append("\"");
      }
    }
    if ((nMembers & 4L) != 0) {
       String s = obj.getValue(); 
       s = DBUtil.trimBlanks(s);
	   if (s != db.truncate(s, lnValue)) {
         throw new SQLStringTooLong("MapHistItem.Value", s, lnValue);
       }
       pstmt.setString(nCol++,s);
       if (lbuf != null) {
         lbuf.append(" Value=\"").append(s).append("\"");
       }
    }

    if (lbuf != null) {
      log.debug(lbuf.toString());
    }

    if (log.isDebugEnabled()) {
      log.debug(")prepareStatement");
    }

    return nCol;
  }

  @Override
  public String toString() {
    return "[DBHelper["+_value+"]]";
  }

  public int getLnHistGuid() {
    return lnHistGuid;
  }
  public int getLnKey() {
    return lnKey;
  }
  public int getLnValue() {
    return lnValue;
  }

  /**
   * Lengths come from maph_objekte only. If a lookup throws, the fields already assigned keep
   * their new values.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("updateColumnSizes(");
    }

    try {
      lnHistGuid = db.getColumnLength("maph_objekte", "maphistguid");
      lnKey = db.getColumnLength("maph_objekte", "mapkey");
      lnValue = db.getColumnLength("maph_objekte", "mapvalue");
      
      if (log.isDebugEnabled()) {
        log.debug("lnHistGuid = "+lnHistGuid);
        log.debug("lnKey = "+lnKey);
        log.debug("lnValue = "+lnValue);
      }
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: "+e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")updateColumnSizes");
      }
    }
  }

  public static void copyConstants(MapHistItemC constObj) {
    // The guard fails only when all three lengths are still 0.
    if ((lnHistGuid == 0) && (lnKey == 0) && (lnValue == 0)) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
    constObj.setLnHistGuid(lnHistGuid);
    constObj.setLnKey(lnKey);
    constObj.setLnValue(lnValue);
  }
  
}
