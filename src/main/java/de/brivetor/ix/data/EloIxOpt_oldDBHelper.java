package de.brivetor.ix.data;

import de.brivetor.ix.client.EloIxOpt_old;
import de.brivetor.ix.client.EloIxOpt_oldC;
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

/**
 * Maps one EloIxOpt_old value to a row of table "eloixopt". Member bit i selects column i of
 * c_arrColumnNames: 1 = optno, 2 = optval, 4 = remark. The helper and its value point at each
 * other through the value's dbHelper field.
 */
public class EloIxOpt_oldDBHelper
  implements DBRow, DBPersist, DBHelperClass<EloIxOpt_old>
{
  private static final Log log = LogFactory.getLog(EloIxOpt_oldDBHelper.class);
  /**
   * The order here must match the order of the bit tests in fromResultSet and prepareStatement,
   * because index i is bit 1<<i and columns are consumed in that order.
   */
  private static final String[] c_arrColumnNames = {
      "optno",  // 0
      "optval",  // 1
      "remark",  // 2
  };

  /**
   * To be hidden, should only be used in DBHelper and abtract DBHelper.
   */
  protected EloIxOpt_old _value;

  /**
   * Returns the wrapped value object, may return null if this object is already disposed.
   */
  public EloIxOpt_old getValue()
  {
    return _value;
  }

  /**
   * Returns the wrapped value object, may return null if this object is already disposed.
   * Removes the reference to the DBHelper instance from the value instance.
   */
  public EloIxOpt_old toValue()
  {
    // After this the helper holds null, so any later call that uses _value, including a second
    // toValue, throws NullPointerException.
    EloIxOpt_old v = _value;
    _value.dbHelper = null;
    _value = null;  // invalidate the db helper so that it cannot by used any more.
    return v;
  }



  /**
   * Allow implicit instantiation of a DBHelper instance from the related value.
   * Stores the reference to the DBHelper instance within the value instance.
   * 
   * @param v the value object to be wrapped by this DBHelper, must not be null.
   * Calling multiple times with the same object will return the same DBHelper each time.
   */
  public static EloIxOpt_oldDBHelper fromValue(EloIxOpt_old v)
  {
    if (v == null)
    {
      throw new IllegalArgumentException("v must not be null");
    }
    // Repeated calls reuse the helper already stored on the value. The cast fails with
    // ClassCastException if that field holds a helper of another type.
    if (v.dbHelper == null)
    {
      v.dbHelper = new EloIxOpt_oldDBHelper(v);
    }
    return (EloIxOpt_oldDBHelper) v.dbHelper;
  }



  /**
   * Gets the changed members of the wrapped value object.
   * Keeps synchronization with HelperObject.
   */
  public long getChangedMembers()
  {
    return _value.getChangedMembers();
  }
  /**
   * Sets the changed members of the wrapped value object.
   * Keeps synchronization with HelperObject.
   */
  public void setChangedMembers(long v)
  {
    _value.setChangedMembers(v);
  }
  /**
   * Adds some changed members to the changed members bitmask of the wrapped value object.
   * Keeps synchronization with HelperObject.
   */
  public void addChangedMembers(long v)
  {
    // OR only sets bits. For example, a mask of 1 with v = 4 gives 5.
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }
  /**
   * Unsets some changed members of the changed members bitmask of the wrapped value object.
   * Keeps synchronization with HelperObject.
   */
  public void subChangedMembers(long v)
  {
    long m = _value.getChangedMembers();
    // AND NOT only clears bits. For example, a mask of 7 with v = 2 gives 5.
    _value.setChangedMembers(m & ~v);
  }



  /**
   * Creates a new object wrapping a new value object.
   */
  public EloIxOpt_oldDBHelper()
  {
    _value = new EloIxOpt_old();
    _value.dbHelper = this;
  }


  /**
   * Creates a new object wrapping the passed value object.
   * Stores the reference to the DBHelper instance within the value instance.
   */
  protected EloIxOpt_oldDBHelper(EloIxOpt_old value)
  {
    _value = value;
    _value.dbHelper = this;
  }


  /**
   * Copy constructor (not copy of value object but instantiates a new object).
   * The value object is initialized via the copy constructor of the respective class.
   * Stores the reference to the DBHelper instance within the value instance.
   */
  public EloIxOpt_oldDBHelper(EloIxOpt_oldDBHelper rhs)
  {
    EloIxOpt_old _rhs_value = rhs.getValue();
    // The copy gets its own value object, so its back-reference points here while rhs's value
    // still points at rhs.
    _value = new EloIxOpt_old(_rhs_value);
    _value.dbHelper = this;
  }





  /* implementation of interface DBRow */
  

  /** 
   * gets name of table to which this object is mapped.
   * @return name of table to which this object is mapped.
   */ 
  public String getTableName()
  {
    return "eloixopt";
  }

  /** 
   * gets name of column which is mapped to one of
   * the data elements
   * @param nMemberIdx element number
   * @return name of column which is mapped to one of
   * the data elements
   */ 
  public String getColumnName(int nMemberIdx)
  {
    // nMemberIdx must be 0 to 2; any other index throws ArrayIndexOutOfBoundsException.
    return c_arrColumnNames[nMemberIdx];
  }
  

  /** 
   * gets data elements to be persisted by SELECT(), UPDATE(), etc
   * @param db the database connection
   * @return data elements to be persisted by SELECT(), UPDATE(), etc
   */ 
   public long getPersistMembers(DBConnection db)
   {
    // all three columns
    return 7L;
  }

  /** 
   * returns the where restriction of table of this object which
   * is build up by the equalities of all fields which are prime keys
   * @return the where restriction of table of this object
   */ 
  public DBWhere getWhereId(DBConnection db, LockZ lockZ)
  {
    EloIxOpt_old obj = getValue();

    DBWhere buf = new DBWhere(db);

    buf.add("((");
    
    // Only the key column optno forms the restriction, so update, delete and select address rows
    // by option number alone.
    buf.add("optno=?", obj.getOptNo());

    buf.add(")");

    buf.add(")");
    
    return buf;
  }




  /**
   * read one row out of database
   * @param db the database wrapped by an DBObject
   * @param nMembers bit-combination of all elements to be read from the
   * row. Element 0 is bit 1, element 1 bit 2, element 2 bit 3, etc
   * @return false if row does not longer exist.
   */
  public boolean read(DBConnection db, long nMembers) throws SQLException
  {
    if (log.isDebugEnabled())
      log.debug("read(");
    boolean succ = true;
    try
    {
      if (log.isDebugEnabled())
        log.debug("members=" + nMembers);
      // With no members selected the row is reported as existing without querying the database.
      if (nMembers == 0) {
        return succ;
      }
      DBWhere sWhere;
      sWhere = getWhereId(db, LockC.FORCE);
      if (log.isDebugEnabled())
        log.debug("where=" + sWhere);
      // A false result means the row no longer exists.
      succ =
        db.selectP(
          this,
          null, // select from from_elements_only_if_not_null
          null, // select statement from objects (only in some cases
          sWhere,
          null, // nString versions of 'where' are missing.
          nMembers);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")read=" + succ);
    }
    return succ;
  }





  /**
   * Writes to one row of the database.
   * @param db the database wrapped by an DBObject
   * @param nMembers bit-combination of all elements to be written to the
   * row. Element 0 is bit 1, element 1 bit 2, element 2 bit 3, etc
   */
  public boolean write(DBConnection db, LockZ lockZ, long nMembers)
    throws SQLException, LockException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
      log.debug("write(");

    boolean succ = true;
    // A null or NO lock mode is raised to YES, so a write never runs unlocked.
    if (lockZ == null || lockZ.equals(LockC.NO))
    {
      lockZ = LockC.YES;
    }
    
    try
    {
      if (log.isDebugEnabled())
        log.debug("members=" + nMembers);
      if (nMembers == 0)
      {
        // No members means no UPDATE is sent, and true is returned.
        return succ;
      }
      DBWhere where;
      where = getWhereId(db, lockZ);

      if (log.isDebugEnabled())
        log.debug("where=" + where.toString());

      succ = db.updateP(this, where, nMembers);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")write=" + succ);
    }
    return succ;
  }



  /**
   * Inserts into in one row into the database.
   */
  public boolean insert(DBConnection db, long nMembers) throws
      SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
      log.debug("insert(");


    boolean succ = true;
    try
    {
      if (log.isDebugEnabled())
        log.debug("members=" + nMembers);
      if (nMembers == 0)
      {
        return succ;
      }
      succ = db.insert(this, nMembers);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")insert=" + succ);
    }
    return succ;
  }



  /**
   * deletes row into the database.
   * @return false if row has not existed before or had been locked by another
   * user and was unlockable.
   */
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
  {
    if (log.isDebugEnabled())
      log.debug("delete(");

    boolean succ = true;
    // Same lock upgrade as in write. Delete has no member mask, so a DELETE is always issued.
    if (lockZ == null || lockZ.equals(LockC.NO))
    {
      lockZ = LockC.YES;
    }
    try
    {
      DBWhere where;
      where = getWhereId(db, lockZ);

      if (log.isDebugEnabled())
        log.debug("where=" + where.toString());
      succ = db.deleteP(this, where);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")delete=" + succ);
    }
    return succ;
  }





  /**
   * gets one String field from database and removes postfix-blanks
   * (sice CHAR(n) is identical to VARCHAR(n) in database but is buffered
   * (and transferred over network) as if having n chars.
   * @param rs result set to get value from.
   * @param nCol index of column
   */
  protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
    String s;
    s = rs.getString(nCol);
    // The same trimming is applied in prepareStatement, so values round-trip without CHAR padding.
    s = DBUtil.trimBlanks(s);
    return s;
  }


  /**
   * checks whether a field of a set (according to members) is contained in the resultset
   * and reads contents.
   * @param rs the result set containing rows from the table.
   * @param nMembers bit-coded list of elements to be read, element no. 0 ist bit mask 1, element no. 1 is bit mask 2, element
   no. 2 is bit mask 4, etc
   * @param nStartCol column id of first column to be read in the resultset.
   * @return first availible column id.
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException
  {
    if (log.isDebugEnabled())
      log.debug("fromResultSet(");

    EloIxOpt_old obj = getValue();
    // The builder exists only when debug logging is on; otherwise the appends below are skipped.
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    String s;
    int nCol = nStartCol;
    // JDBC column indexes start at 1.
    if (nCol < 1) {
      throw new IllegalArgumentException ("nCol < 1");
    }

    // Each set bit consumes one column, so the returned index is the next free column. For
    // example, start 1 with members 5 (optno and remark) reads columns 1 and 2 and returns 3.
    if ((nMembers & 1L) != 0)
    {
            obj.setOptNo(rs.getInt(nCol++));

      if (lbuf != null) {
        lbuf
            .append(" OptNo=\"")
            .append(obj.getOptNo())
            .append("\"");
      };
    }
    if ((nMembers & 2L) != 0)
    {
            s = getStringFromResultSet(rs, nCol++);

      obj.setOptVal(s);
      if (lbuf != null) {
        lbuf
            .append(" OptVal=\"")
            .append(obj.getOptVal())
            .append("\"");
      };
    }
    if ((nMembers & 4L) != 0)
    {
            s = getStringFromResultSet(rs, nCol++);

      obj.setRemark(s);
      if (lbuf != null) {
        lbuf
            .append(" Remark=\"")
            .append(obj.getRemark())
            .append("\"");
      };
    }

    if (lbuf != null) {
      log.debug(lbuf.toString());
    }

    if (log.isDebugEnabled())
      log.debug(")fromResultSet");
    return nCol;
  }

  /**
   * Sets the statement parameters from the value object.
   * @param db the database wrapped by an DBObject
   * @param nMembers bit-combination of all elements to be written to the
   * row. Element 0 is bit 1, element 1 bit 2, element 2 bit 3, etc
   */
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers,  int nStartCol) throws SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
      log.debug("prepareStatement(");
    EloIxOpt_old obj = getValue();
    
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    String s;
    int nCol = nStartCol;
    if (nCol < 1) {
      throw new IllegalArgumentException ("nCol < 1");
    }

    if ((nMembers & 1L) != 0)
    {
      pstmt.setInt(nCol++, obj.getOptNo());

      if (lbuf != null) {
        lbuf
            .append(" OptNo=\"")
            .append(obj.getOptNo())
            .append("\"");
      };
    }
    if ((nMembers & 2L) != 0)
    {
      s = obj.getOptVal();
      // Trimming comes before the length check, so trailing blanks do not count against lnOptVal.
      s = DBUtil.trimBlanks(s);
      // A String from truncate that is not the same instance is taken to mean s exceeds lnOptVal.
      // The statement then fails instead of storing shortened text.
      if (s != db.truncate(s,lnOptVal))
      {
        throw new SQLStringTooLong("EloIxOpt_old.OptVal", s, lnOptVal);
      }
      pstmt.setString(nCol++, s);

      if (lbuf != null) {
        lbuf
            .append(" OptVal=\"")
            .append(s)
            .append("\"");
      };
    }
    if ((nMembers & 4L) != 0)
    {
      s = obj.getRemark();
      s = DBUtil.trimBlanks(s);
      // Same check as for optval, against lnRemark.
      if (s != db.truncate(s,lnRemark))
      {
        throw new SQLStringTooLong("EloIxOpt_old.Remark", s, lnRemark);
      }
      pstmt.setString(nCol++, s);

      if (lbuf != null) {
        lbuf
            .append(" Remark=\"")
            .append(s)
            .append("\"");
      };
    }

    if (lbuf != null) {
      log.debug(lbuf.toString());
    }
    
    if (log.isDebugEnabled())
      log.debug(")prepareStatement");
    return nCol;
  }

  public String toString()
  {
    return ("[DBHelper[" + _value  + "]]");
  }



  /**
   * Maxmimum length allowed in the column which is mapped to the data
   * item "optval".
   */
  protected static int lnOptVal;
  /**
   * Maxmimum length allowed in the column which is mapped to the data
   * item "optval"
   */
  public int getLnOptVal() {
    return lnOptVal;
  }

  /**
   * Maxmimum length allowed in the column which is mapped to the data
   * item "remark".
   */
  protected static int lnRemark;
  /**
   * Maxmimum length allowed in the column which is mapped to the data
   * item "remark"
   */
  public int getLnRemark() {
    return lnRemark;
  }


  /**
   * Fills the static limits used by prepareStatement and copyConstants. Until it runs both are 0,
   * and every non-empty string fails the length check.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException
  {
    if (log.isDebugEnabled())
      log.debug("updateColumnSizes(");
    try
    {

      lnOptVal = db.getColumnLength("eloixopt", "optval");
      lnRemark = db.getColumnLength("eloixopt", "remark");

      if (log.isDebugEnabled()) {
        log.debug("lnOptVal = " + lnOptVal);
        log.debug("lnRemark = " + lnRemark);
      }
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")updateColumnSizes");
    }    
  }
  

  public static void copyConstants(EloIxOpt_oldC constObj)
  {
    // Only both limits being 0 counts as "not initialized". One zero limit alone passes.
    if (lnOptVal == 0 && lnRemark == 0) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }

    constObj.setLnOptVal(lnOptVal);
    constObj.setLnRemark(lnRemark);
  }
}
