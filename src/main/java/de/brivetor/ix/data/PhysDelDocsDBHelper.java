/*
 * Maps a PhysDelDocs object to the physdeldocs table, which has the single integer column objid
 * under member bit 0x1. Having no id column to build a WHERE clause from, only insert does work:
 * it passes the mask to DBConnection, which calls back into prepareStatement to bind objid.
 * getWhereId, read, write and delete each throw UnsupportedOperationException. fromResultSet can
 * still fill the value from a row selected by other code.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.PhysDelDocs;
import de.brivetor.ix.client.PhysDelDocsC;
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

public class PhysDelDocsDBHelper implements DBRow, DBPersist, DBHelperClass<PhysDelDocs>
{
  private final static Log log = LogFactory.getLog(PhysDelDocsDBHelper.class);

  /**
   * There is one column, so index 0 and bit 0x1 both refer to objid.
   */
  private final static String c_arrColumnNames[] =
  {
    "objid" // ObjId
  };

  protected PhysDelDocs _value;
  
  public PhysDelDocs getValue() { return _value; }
  /**
   * Detaches the value from this helper and clears its back-reference; the helper is unusable
   * afterwards, since _value becomes null.
   */
  public PhysDelDocs toValue() { PhysDelDocs v = _value; _value.dbHelper = null; _value = null; return v; }
  public static PhysDelDocsDBHelper fromValue(PhysDelDocs v) 
  { 
    if (v == null) throw new IllegalArgumentException("v must not be null");
    // Attaches a helper only when the value has none, so repeated calls return the same helper.
    if (v.dbHelper == null) v.dbHelper = new PhysDelDocsDBHelper(v);
    return (PhysDelDocsDBHelper)v.dbHelper; 
  }
  
  public long getChangedMembers() { return _value.getChangedMembers(); }
  public void setChangedMembers(long v) { _value.setChangedMembers(v); }
  public void addChangedMembers(long v) { long m = _value.getChangedMembers(); _value.setChangedMembers(m | v); }
  public void subChangedMembers(long v) { long m = _value.getChangedMembers(); _value.setChangedMembers(m & ~v); }

  public PhysDelDocsDBHelper()
  {
    _value = new PhysDelDocs();
    _value.dbHelper = this;
  }
  
  protected PhysDelDocsDBHelper(PhysDelDocs value)
  {
    _value = value;
    _value.dbHelper = this;
  }
  
  /**
   * Builds a separate PhysDelDocs from rhs's value, so the new helper does not share rhs's value
   * object.
   */
  public PhysDelDocsDBHelper(PhysDelDocsDBHelper rhs)
  {
    PhysDelDocs _rhs_value = rhs.getValue();
    _value = new PhysDelDocs(_rhs_value);
    _value.dbHelper = this;
  }

  public String getTableName()
  { return "physdeldocs"; }
  
  public String getColumnName(int nMemberIdx)
  { return c_arrColumnNames[nMemberIdx]; }
  
  /**
   * 1 is bit 0x1, which selects objid, the only persisted member.
   */
  public long getPersistMembers(DBConnection db)
  { return 1; }
  
  /**
   * Throws UnsupportedOperationException, because no id column exists to select a single row by.
   */
  public DBWhere getWhereId(DBConnection db, LockZ lockZ)
  { 
    throw new java.lang.UnsupportedOperationException("PhysDelDocs has no id column - read, write, delete not supported.");
  }
  
  public boolean read(DBConnection db, long nMembers) throws SQLException
  {
    throw new java.lang.UnsupportedOperationException("PhysDelDocs has no ID column - read, write, delete not supported.");
  }
  
  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
  {
    throw new java.lang.UnsupportedOperationException("PhysDelDocs has no id column - read, write, delete not supported.");
  }
  
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled()) log.debug("insert(");
    
    boolean succ = true;
    try
    {
      if (log.isDebugEnabled()) log.debug("members=" + nMembers);
      // A mask of 0 returns true without calling the database.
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
  
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
  {
    throw new java.lang.UnsupportedOperationException("PhysDelDocs has no id column - read, write, delete not supported.");
  }

  protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }

  /**
   * Reads objid only when bit 0x1 is set, then returns the next column index. For example,
   * nMembers=1 with nCol=3 reads column 3 and returns 4, and nMembers=0 returns 3 unchanged.
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nCol) throws SQLException, IllegalArgumentException
  {
    if (log.isDebugEnabled()) log.debug("fromResultSet(");

    PhysDelDocs obj = getValue();

    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

    // Column indexes in JDBC are 1-based, so values below 1 are rejected.
    if (nCol < 1) throw new IllegalArgumentException("nCol < 1");
    if ((nMembers & 0x0000000000000001) != 0)
    {
      obj.setObjId(rs.getInt(nCol++));
      if (lbuf != null) lbuf.append(" ObjId=\"").append(obj.getObjId()).append('\"');
    }

    if (lbuf != null) log.debug(lbuf.toString());
    if (log.isDebugEnabled()) log.debug(")fromResultSet");

    return nCol;
  }

  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nCol) throws SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled()) log.debug("prepareStatement(");

    PhysDelDocs obj = getValue();

    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

    if (nCol < 1) throw new IllegalArgumentException("nCol < 1");
    // objid is bound with setInt and has no length check, so this method never throws
    // SQLStringTooLong.
    if ((nMembers & 0x0000000000000001) != 0)
    {
      pstmt.setInt(nCol++, obj.getObjId());
      if (lbuf != null) lbuf.append(" ObjId=\"").append(obj.getObjId()).append('\"');
    }

    if (lbuf != null) log.debug(lbuf.toString());
    if (log.isDebugEnabled()) log.debug(")prepareStatement");

    return nCol;
  }
  
  public String toString()
  { return "[DBHelper[" + _value + "]]"; }
  
  /**
   * Writes only the entry debug line; no column lengths are read, and there are no static length
   * fields for this table.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException
  {
    if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
 }

  /**
   * Leaves constObj untouched and never throws, even if updateColumnSizes has not been called.
   */
  public static void copyConstants(PhysDelDocsC constObj)
  {
 }
}
