/*
 * Maps a PhysDel object to the physdel table, with one column per member bit: pdguid (0x1), pdtype
 * (0x2) and pdtstamp (0x4). The helper and its PhysDel point at each other through _value and
 * dbHelper, and fromValue reuses that link. read, write and delete pick the row by pdguid through
 * getWhereId, while insert has no WHERE clause. Each of them passes the member mask to
 * DBConnection, which calls back into fromResultSet or prepareStatement to read or bind the chosen
 * columns in bit order. updateColumnSizes must run first, since the string length checks and
 * copyConstants depend on the static lengths it loads.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.PhysDel;
import de.brivetor.ix.client.PhysDelDataC;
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

public class PhysDelDataDBHelper implements DBRow, DBPersist, DBHelperClass<PhysDel>
{
  private final static Log log = LogFactory.getLog(PhysDelDataDBHelper.class);

  /**
   * Entry i names the column for member bit 1<<i: index 0 is 0x1, 1 is 0x2 and 2 is 0x4. The order
   * must match the bit tests in fromResultSet and prepareStatement.
   */
  private final static String c_arrColumnNames[] =
  {
    "pdguid",
    "pdtype",
    "pdtstamp"
  };

  protected PhysDel _value;
  
  public PhysDel getValue() { return _value; }
  /**
   * Clears the back-reference on the value and drops this helper's hold on it, so a later
   * fromValue on the same object builds a fresh helper. This helper must not be used after the
   * call, because _value is then null.
   */
  public PhysDel toValue() { PhysDel v = _value; _value.dbHelper = null; _value = null; return v; }
  /**
   * Returns the helper already attached to v if there is one; the cast assumes that any attached
   * helper is of this class.
   */
  public static PhysDelDataDBHelper fromValue(PhysDel v) 
  { 
    if (v == null) throw new IllegalArgumentException("v must not be null");
    if (v.dbHelper == null) v.dbHelper = new PhysDelDataDBHelper(v);
    return (PhysDelDataDBHelper)v.dbHelper; 
  }
  
  public long getChangedMembers() { return _value.getChangedMembers(); }
  public void setChangedMembers(long v) { _value.setChangedMembers(v); }
  /**
   * The masks combine bitwise: with 0x1 set, adding 0x4 gives 0x5, and subChangedMembers(0x1) on
   * 0x5 then leaves 0x4.
   */
  public void addChangedMembers(long v) { long m = _value.getChangedMembers(); _value.setChangedMembers(m | v); }
  public void subChangedMembers(long v) { long m = _value.getChangedMembers(); _value.setChangedMembers(m & ~v); }
  
  public PhysDelDataDBHelper()
  {
    _value = new PhysDel();
    _value.dbHelper = this;
  }
  
  protected PhysDelDataDBHelper(PhysDel value)
  {
    _value = value;
    _value.dbHelper = this;
  }
  
  /**
   * Wraps a new PhysDel built from rhs's value, so that each helper has its own value object and
   * back-reference.
   */
  public PhysDelDataDBHelper(PhysDelDataDBHelper rhs)
  {
    PhysDel _rhs_value = rhs.getValue();
    _value = new PhysDel(_rhs_value);
    _value.dbHelper = this;
  }

  public String getTableName()
  { return "physdel"; }
  
  public String getColumnName(int nMemberIdx)
  { return c_arrColumnNames[nMemberIdx]; }
  
  /**
   * 7 is 0x1|0x2|0x4, so all three columns are persisted.
   */
  public long getPersistMembers(DBConnection db)
  { return 7; }
  
  /**
   * The clause is built from pdguid alone, as "((pdguid=?))", and the guid is bound through a
   * WString tagged with table and column. Rows therefore need distinct guids for read, write and
   * delete to reach exactly one.
   */
  public DBWhere getWhereId(DBConnection db, LockZ lockZ)
  { 
    PhysDel obj = getValue();
    DBWhere buf = new DBWhere(db);
    buf.add("((").add("pdguid=?", new WString(getTableName(), "pdguid", obj.getGuid())).add(")");
    buf.add(")");
    return buf;
  }
  
  public boolean read(DBConnection db, long nMembers) throws SQLException
  {
    if (log.isDebugEnabled()) log.debug("read(");
    
    boolean succ = true;
    try
    {
      if (log.isDebugEnabled()) log.debug("members=" + nMembers);
      // An empty mask returns true without touching the database, and the finally block still logs
      // the result.
      if (nMembers == 0) return succ;
      
      // read always builds its WHERE clause with LockC.FORCE, whatever lock the caller might have
      // in mind.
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
  
  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
  {
    if (log.isDebugEnabled()) log.debug("write(");
    
    boolean succ = true;
    // A null or NO lock is raised to YES before the WHERE clause is built, so updates always go
    // through with a lock mode set; delete does the same.
    if (lockZ == null || lockZ.equals(LockC.NO)) lockZ = LockC.YES;
    try
    {
      if (log.isDebugEnabled()) log.debug("members=" + nMembers);
      if (nMembers == 0) return succ;
      
      DBWhere where = getWhereId(db, lockZ);
      if (log.isDebugEnabled()) log.debug("where=" + where.toString());

      // Only the columns whose bits are set in nMembers are written; DBConnection binds them
      // through prepareStatement.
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
  
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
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
  
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
  {
    if (log.isDebugEnabled()) log.debug("delete(");
    
    boolean succ = true;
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

  protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }

  /**
   * Reads one value per set bit, starting at nCol, in bit order, and returns the next free column.
   * For example, nMembers=5 with nCol=1 reads Guid from column 1 and TStamp from column 2, skips
   * Type and returns 3, so a caller can chain several helpers over one row.
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nCol) throws SQLException, IllegalArgumentException
  {
    if (log.isDebugEnabled()) log.debug("fromResultSet(");

    PhysDel obj = getValue();

    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

    // JDBC column indexes start at 1, so a lower start index is rejected before anything is read.
    if (nCol < 1) throw new IllegalArgumentException("nCol < 1");
    if ((nMembers & 0x0000000000000001) != 0)
    {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setGuid(s);
      if (lbuf != null) lbuf.append(" Guid=\"").append(obj.getGuid()).append('\"');
    }
    if ((nMembers & 0x0000000000000002) != 0)
    {
      obj.setType(rs.getInt(nCol++));
      if (lbuf != null) lbuf.append(" Type=\"").append(obj.getType()).append('\"');
    }
    if ((nMembers & 0x0000000000000004) != 0)
    {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setTStamp(s);
      if (lbuf != null) lbuf.append(" TStamp=\"").append(obj.getTStamp()).append('\"');
    }

    if (lbuf != null) log.debug(lbuf.toString());
    if (log.isDebugEnabled()) log.debug(")fromResultSet");

    return nCol;
  }

  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nCol) throws SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled()) log.debug("prepareStatement(");

    PhysDel obj = getValue();

    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

    if (nCol < 1) throw new IllegalArgumentException("nCol < 1");
    if ((nMembers & 0x0000000000000001) != 0)
    {
      String s = obj.getGuid();
      s = DBUtil.trimBlanks(s);
      // The identity comparison treats any different String returned by truncate as a sign that
      // the trimmed value exceeds lnGuid. In that case it throws instead of binding a shortened
      // value.
      if (s != db.truncate(s, lnGuid)) throw new SQLStringTooLong("PhysDel.Guid", s, lnGuid);
      pstmt.setString(nCol++, s);
      if (lbuf != null) lbuf.append(" Guid=\"").append(s).append('\"');
    }
    if ((nMembers & 0x0000000000000002) != 0)
    {
      pstmt.setInt(nCol++, obj.getType());
      if (lbuf != null) lbuf.append(" Type=\"").append(obj.getType()).append('\"');
    }
    if ((nMembers & 0x0000000000000004) != 0)
    {
      String s = obj.getTStamp();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnTStamp)) throw new SQLStringTooLong("PhysDel.TStamp", s, lnTStamp);
      pstmt.setString(nCol++, s);
      if (lbuf != null) lbuf.append(" TStamp=\"").append(s).append('\"');
    }

    if (lbuf != null) log.debug(lbuf.toString());
    if (log.isDebugEnabled()) log.debug(")prepareStatement");

    return nCol;
  }
  
  public String toString()
  { return "[DBHelper[" + _value + "]]"; }

  /**
   * The lengths are static and shared by every instance. They stay 0 until updateColumnSizes has
   * loaded them from the database metadata.
   */
  protected static int lnGuid = 0;
  protected static int lnTStamp = 0;

  public int getLnGuid()
  { return lnGuid; }
  public int getLnTStamp()
  { return lnTStamp; }

  /**
   * Loads the declared lengths of the two string columns; it must run on a live connection before
   * any prepareStatement that binds Guid or TStamp.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException
  {
    if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
    try
    {
      lnGuid = db.getColumnLength("physdel", "pdguid");
      lnTStamp = db.getColumnLength("physdel", "pdtstamp");

      if (log.isDebugEnabled())
      {
        log.debug("lnGuid = " + lnGuid);
        log.debug("lnTStamp = " + lnTStamp);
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
   * Passes the loaded lengths to the client-side constants object. If both are still 0, it takes
   * this to mean updateColumnSizes has not run and throws IllegalStateException.
   */
  public static void copyConstants(PhysDelDataC constObj)
  {
    // wurde updateColumnSizes ausgefuehrt?
    if (lnGuid != 0 || lnTStamp != 0)
    {
      constObj.setLnGuid(lnGuid);
      constObj.setLnTStamp(lnTStamp);
    }
    else throw new IllegalStateException("updateColumnSizes was not called.");
  }
}
