package de.brivetor.ix.data.health;

import de.brivetor.ix.client.health.HealthCheckInfo;
import de.brivetor.ix.client.health.HealthCheckInfoC;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.data.LockException;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HealthCheckInfoDBHelper implements DBRow, DBPersist, DBHelperClass<HealthCheckInfo>
{
  private static final Logger log = LoggerFactory.getLogger(HealthCheckInfoDBHelper.class);
  /**
   * The array index equals the bit position of the member mask: index 0 is name (bit 1), index 1
   * is stringValue (bit 2), index 2 is doubleValue (bit 4), index 3 is sampleSize (bit 8).
   * getColumnName relies on this order.
   */
  private static final String [] c_arrColumnNames = new String []
  {
    "name",
    "stringValue",
    "doubleValue",
    "sampleSize",
  };

  protected HealthCheckInfo _value;
  protected HealthCheckInfo _shadowValue;

  /* ******************************************************************************** */
  /* ****  Value Access                                                             *** */
  /* ******************************************************************************** */

  /**
   * Returns an instance of the Value object.
   *
   * @return the Value HealthCheckInfo
   */
  public HealthCheckInfo getValue()
  {
    return _value;
  }

  /**
   * Consumes and returns the Value Object. <br/>
   * After calling toValue(), this DBHelper will be invalid.
   *
   * @return the Value HealthCheckInfo
   */
  @Override
  public HealthCheckInfo toValue()
  {
    // After this call the helper no longer holds a value. getValue returns null, and a second
    // toValue call fails with a NullPointerException on _value.
    HealthCheckInfo v;
    v = _value;
    _value.setDbHelper(null);
    _value = null;
    return v;
  }

  /**
   * Returns a valid DBHelper for a Value Object.
   *
   * @param v
   *          the HealthCheckInfo Value
   * @return the associated DBHelper
   */
  public static HealthCheckInfoDBHelper fromValue(HealthCheckInfo v)
  {
    if (v == null)
      throw new IllegalArgumentException("v must not be null");

    HealthCheckInfoDBHelper h;
    // An already attached helper is reused, so each value has at most one helper. A new helper
    // attaches itself to the value.
    h = (HealthCheckInfoDBHelper) v.getDbHelper();
    if (h == null)
      v.setDbHelper(h = new HealthCheckInfoDBHelper(v));
    return h;
  }

  /**
   * Returns an array of valid HealthCheckInfoDBHelpers built from an Iterable of Value Objects.
   *
   * @param v
   *          the Iterable with Value Objects
   * @return an ArrayList of DBHelpers
   */
  public static java.util.ArrayList<HealthCheckInfoDBHelper> fromArray(Iterable<HealthCheckInfo> v)
  {
    if (v == null)
      throw new IllegalArgumentException("v must not be null");

    java.util.ArrayList<HealthCheckInfoDBHelper> ret;
    ret = new java.util.ArrayList<HealthCheckInfoDBHelper>();
    // Every element goes through fromValue, so a null element throws IllegalArgumentException.
    for (HealthCheckInfo elm : v)
      ret.add(fromValue(elm));
    return ret;
  }

  /**
   * Returns the field <code>Value.ChangedMembers</code>.
   *
   * @return a copy of the field <code>Value.ChangedMembers</code>
   */
  public long getChangedMembers()
  {
    return _value.getChangedMembers();
  }

  /**
   * Sets the field <code>Value.ChangedMembers</code>.
   *
   * @param v
   *          the new object to set
   */
  public void setChangedMembers(long v)
  {
    _value.setChangedMembers(v);
  }

  /**
   * Adds to the field <code>Value.ChangedMembers</code>
   * the value <code>v</code> using binary or (<code>m = m | v</code>).
   *
   * @param v
   *          the value to add
   */
  public void addChangedMembers(long v)
  {
    // Sets the given bits and leaves the others as they are. For example, m=0b0001 with v=0b0100
    // gives 0b0101.
    long m;
    m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }

  /**
   * Removes from the field <code>Value.ChangedMembers</code>
   * the value <code>v</code> using binary and (<code>m = m & ~v</code>).
   *
   * @param v
   *          the value to remove
   */
  public void subChangedMembers(long v)
  {
    // Clears only the given bits. For example, m=0b1011 with v=0b0010 gives 0b1001.
    long m;
    m = _value.getChangedMembers();
    _value.setChangedMembers(m & ~v);
  }



  /* ******************************************************************************** */
  /* ****  Shadow Support                                                           *** */
  /* ******************************************************************************** */

  /**
   * Remembers all members filled on the calling object
   * in <code>_shadowValue</code>.<br/>
   *
   * @param value the HealthCheckInfo value used to create the shadow copy
   */
  public void createShadowCopyFrom(HealthCheckInfo value)
  {
    // This local variable hides the field of the same name. The field _value is left unchanged,
    // and only the shadow copy is built here.
    HealthCheckInfo _value;
    _value = new HealthCheckInfo(value);
    // The copy gets its own copy of the helper, so the shadow does not share a helper with the
    // live value.
    if (value.getDbHelper() != null)
      _value.setDbHelper(new HealthCheckInfoDBHelper((HealthCheckInfoDBHelper) value.getDbHelper()));
    setShadowCopyFrom(_value);
  }

  /**
   * Remembers all members filled on the calling object
   * in <code>_shadowValue</code>.<br/>
   *
   * @param value the HealthCheckInfo created from a shadow copy
   */
  public void setShadowCopyFrom(HealthCheckInfo value)
  {
    // The given object is stored as is, without copying.
    _shadowValue = value;
  }

  /* ******************************************************************************** */
  /* ****  Constructors & Helpers                                                   *** */
  /* ******************************************************************************** */
  @Override
  public HealthCheckInfoDBHelper clone()
  {
    return new HealthCheckInfoDBHelper(this);
  }

  public HealthCheckInfoDBHelper()
  {
    _value = new HealthCheckInfo();
    _value.setDbHelper(this);
  }

  protected HealthCheckInfoDBHelper(HealthCheckInfo value)
  {
    // The helper is attached before getDbHelper is read back.
    _value = value;
    _value.setDbHelper(this);
    HealthCheckInfoDBHelper h;
    h = (HealthCheckInfoDBHelper) value.getDbHelper();
    if (h != null)
      _shadowValue = h._shadowValue;
  }

  public HealthCheckInfoDBHelper(HealthCheckInfoDBHelper rhs)
  {
    HealthCheckInfo _rhs_value;
    _rhs_value = rhs.getValue();
    // The value is copied rather than shared, and the copy points to the new helper. The shadow
    // value is copied as well when one exists.
    _value = new HealthCheckInfo(_rhs_value);
    _value.setDbHelper(this);
    if (rhs._shadowValue != null)
      _shadowValue = new HealthCheckInfo(rhs._shadowValue);
  }

  /* ******************************************************************************** */
  /* ****  DBRow interface                                                          *** */
  /* ******************************************************************************** */
  public String getTableName()
  {
    return "healthcheck";
  }

  public String getColumnName(int nMemberIdx)
  {
    return c_arrColumnNames[nMemberIdx];
  }

  /* ******************************************************************************** */
  /* ****  DBPersist interface                                                      *** */
  /* ******************************************************************************** */
  public long getPersistMembers(DBConnection db)
  {
    // 15 = 1|2|4|8, so all four columns are persisted.
    return 15;
  }

  /**
   * Constructs an SQL Where Expression on the id member name.
   * The parameter lockC is not used.
   */
  public DBWhere getWhereId(DBConnection db, long lockC)
  {
    HealthCheckInfo obj = getValue();
    DBWhere buf = new DBWhere(db);

    buf.add("((").add("name=?", new WString(getTableName(), "name", obj.getName())).add(")");
    buf.add(")");
    return buf;
  }

  /**
   * Reads the member from the database as specified in <code>nMembers</code>.<br/>
   *
   * If <code>0</code> members are specified, the read is not performed at all.
   *
   * @param nMembers specifies which members are read in bit encoded form
   * @return true if the read operation succeeded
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
      // A zero mask returns true without touching the database.
      if (nMembers == 0)
        return succ; // nothing to do

      // The lock value 2 has no effect, because getWhereId ignores it.
      DBWhere sWhere = getWhereId(db, 2);

      if (log.isDebugEnabled())
        log.debug("where=" + sWhere);

      succ = db.selectP(this, null, null, sWhere, /* sOrderBy */null, nMembers);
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
   * Writes the member to the database as specified in <code>nMembers</code>.<br/>
   *
   * If <code>0</code> members are specified, the write is not performed at all.<br/>
   *
   * The calling object must be constructed in a valid state before writing.
   * That means that the key member name must be filled with a value.<br/>
   *
   * The return value indicates the success of the operation.<br/>
   *
   * @param nMembers specifies which members are written in bit encoded form
   * @return true if the write operation succeeded
   */
  public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException, LockException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
      log.debug("write(");

    boolean succ = true;
    // A lock value of 0 is replaced by 1. getWhereId ignores the value either way.
    if (lockC == 0)
      lockC = 1;
    try
    {
      if (log.isDebugEnabled())
        log.debug("members=" + nMembers);
      if (nMembers == 0)
        return succ; // nothing to do

      DBWhere where = getWhereId(db, lockC);

      if (log.isDebugEnabled())
        log.debug("where=" + where.toString());

      // The update targets the row whose name equals the current value's name, so name must be set
      // before writing.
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
   * Inserts the member to the database as specified in <code>nMembers</code>.<br/>
   *
   * If <code>0</code> members are specified, the insert is not performed at all.<br/>
   *
   * The return value indicates the success of the operation.<br/>
   *
   * @param nMembers specifies the members to be inserted in bit encoded form
   * @return true if the insert operation succeeded
   */
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
      log.debug("insert(");

    boolean succ = true;
    try
    {
      if (log.isDebugEnabled())
        log.debug("members=" + nMembers);
      if (nMembers == 0)
        return succ; // nothing to do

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
   * Deletes the record on the database.<br/>
   *
   * The calling object must be constructed in a valid state before deletion.<br/>
   *
   * The return value indicates the success of the operation.<br/>
   *
   * @return true if the delete operation succeeded
   */
  public boolean delete(DBConnection db, long lockC) throws SQLException, LockException
  {
    if (log.isDebugEnabled())
      log.debug("delete(");

    boolean succ = true;
    if (lockC == 0)
      lockC = 1;
    try
    {
      DBWhere where = getWhereId(db, lockC);

      if (log.isDebugEnabled())
        log.debug("where=" + where.toString());

      // The delete also matches on name only. Every row with that name is affected.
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

  protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
    // Stored strings are trimmed on read, matching the trimming applied before binding in
    // prepareStatement.
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }

  /**
   * Extracts all the data to the Value Object starting at nStartCol in a result set.
   *
   * @param db
   *          the database used for reading the data
   * @param rs
   *          the ResultSet containing the data
   * @param nMembers
   *          a mask used as a set of bits to specify which members were read from
   *          the result set and must be transferred to the Value Object
   * @param nStartCol
   *          the first column index in the result set to read from
   * @return the number of columns read from the result set so far. (i.e. the
   *         number of the next column)
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException
  {
    if (log.isDebugEnabled())
      log.debug("fromResultSet(");

    HealthCheckInfo obj = getValue();
    StringBuilder lbuf = null;
    if (log.isDebugEnabled())
      lbuf = new StringBuilder(1000);

    // Columns are read only for the set bits, in the fixed order name, stringValue, doubleValue,
    // sampleSize. For example, nMembers=5 (name and doubleValue) with nStartCol=1 reads name from
    // column 1 and doubleValue from column 2, and returns 3. JDBC column indexes start at 1, so
    // lower values are rejected.
    int nCol = nStartCol;
    if (nCol < 1)
      throw new IllegalArgumentException("nCol < 1");

    if ((nMembers & 1L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++);
      obj.setName(s);
      if (lbuf != null)
        lbuf.append(" Name=\"").append(obj.getName()).append("\"");
    }
    if ((nMembers & 2L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++);
      obj.setStringValue(s);
      if (lbuf != null)
        lbuf.append(" StringValue=\"").append(obj.getStringValue()).append("\"");
    }
    if ((nMembers & 4L) != 0)
    {
      obj.setDoubleValue(rs.getDouble(nCol++));
      if (lbuf != null)
        lbuf.append(" DoubleValue=\"").append(obj.getDoubleValue()).append("\"");
    }
    if ((nMembers & 8L) != 0)
    {
      obj.setSampleSize(rs.getLong(nCol++));
      if (lbuf != null)
        lbuf.append(" SampleSize=\"").append(obj.getSampleSize()).append("\"");
    }

    if (lbuf != null)
      log.debug(lbuf.toString());

    if (log.isDebugEnabled())
      log.debug(")fromResultSet");

    return nCol;
  }

  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
      log.debug("prepareStatement(");

    HealthCheckInfo obj = getValue();
    StringBuilder lbuf = null;
    if (log.isDebugEnabled())
      lbuf = new StringBuilder(1000);

    // Parameters are bound only for the set bits, in the fixed order name, stringValue,
    // doubleValue, sampleSize. This order must match the column order the statement was built
    // with. The return value is the next free parameter index for the caller.
    int nCol = nStartCol;
    if (nCol < 1)
      throw new IllegalArgumentException("nCol < 1");

    if ((nMembers & 1L) != 0)
    {
      String s = obj.getName();
      s = DBUtil.trimBlanks(s);
      String truncStr;
      // The string is trimmed first, so only the trimmed length counts against the column size.
      // The reference comparison relies on truncate returning the very same instance when the
      // value already fits. Any other instance means the value was too long, and it is rejected
      // rather than stored shortened.
      truncStr = db.truncate(s, lnName);
      if (s != truncStr)
        throw new SQLStringTooLong("HealthCheckInfo.Name", truncStr, lnName);
      pstmt.setString(nCol++, s);
      if (lbuf != null)
        lbuf.append(" Name=\"").append(s).append("\"");
    }
    if ((nMembers & 2L) != 0)
    {
      String s = obj.getStringValue();
      s = DBUtil.trimBlanks(s);
      String truncStr;
      truncStr = db.truncate(s, lnStringValue);
      if (s != truncStr)
        throw new SQLStringTooLong("HealthCheckInfo.StringValue", truncStr, lnStringValue);
      pstmt.setString(nCol++, s);
      if (lbuf != null)
        lbuf.append(" StringValue=\"").append(s).append("\"");
    }
    if ((nMembers & 4L) != 0)
    {
      pstmt.setDouble(nCol++, obj.getDoubleValue());
      if (lbuf != null)
        lbuf.append(" DoubleValue=\"").append(obj.getDoubleValue()).append("\"");
    }
    if ((nMembers & 8L) != 0)
    {
      pstmt.setLong(nCol++, obj.getSampleSize());
      if (lbuf != null)
        lbuf.append(" SampleSize=\"").append(obj.getSampleSize()).append("\"");
    }

    if (lbuf != null)
      log.debug(lbuf.toString());

    if (log.isDebugEnabled())
      log.debug(")prepareStatement");

    return nCol;
  }

  /* ******************************************************************************** */
  /* ****  Object Methods                                                           *** */
  /* ******************************************************************************** */
  @Override
  public String toString()
  {
    return "[DBHelper[" + _value + "]]";
  }

  /* ******************************************************************************** */
  /* ****  Constant access                                                          *** */
  /* ******************************************************************************** */
  public int getLnName()
  {
    return lnName;
  }

  public int getLnStringValue()
  {
    return lnStringValue;
  }

  public int getLnDoubleValue()
  {
    return lnDoubleValue;
  }

  public int getLnSampleSize()
  {
    return lnSampleSize;
  }

  /* ******************************************************************************** */
  /* ****  Static Constant Members                                                  *** */
  /* ******************************************************************************** */
  protected static int lnName;
  protected static int lnStringValue;
  protected static int lnDoubleValue;
  protected static int lnSampleSize;

  /**
   * Reads the column lengths of the table from the database.
   *
   * @throws SQLException
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException
  {
    if (log.isDebugEnabled())
      log.debug("updateColumnSizes(");
    try
    {
      // The lengths are stored in static fields shared by all helpers. prepareStatement checks
      // string lengths against them, so this must run before any insert or update.
      lnName = db.getColumnLength("healthcheck", "name");
      lnStringValue = db.getColumnLength("healthcheck", "stringValue");
      lnDoubleValue = db.getColumnLength("healthcheck", "doubleValue");
      lnSampleSize = db.getColumnLength("healthcheck", "sampleSize");
      if (log.isDebugEnabled())
      {
        log.debug("lnName = " + lnName);
        log.debug("lnStringValue = " + lnStringValue);
        log.debug("lnDoubleValue = " + lnDoubleValue);
        log.debug("lnSampleSize = " + lnSampleSize);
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

  /**
   * Copies the column lengths retrieved from the database into the constant object.
   */
  public static void copyConstants(HealthCheckInfoC constObj)
  {
    // All four lengths are still 0 only when updateColumnSizes has not run, or when it found no
    // lengths. In that case nothing is copied and an exception is thrown instead.
    if (lnName != 0 || lnStringValue != 0 || lnDoubleValue != 0 || lnSampleSize != 0)
    {
      constObj.setLnName(lnName);
      constObj.setLnStringValue(lnStringValue);
      constObj.setLnDoubleValue(lnDoubleValue);
      constObj.setLnSampleSize(lnSampleSize);
    }
    else
    {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
  }

  /**
   * Returns a bit set describing which members differ between the self object and the other object
   * for the members specified in nMembers.
   */
  public long getMembersDiff(HealthCheckInfo otherObj, long nMembers)
  {
    long membersDiff = 0L;
    HealthCheckInfo obj = getValue();
    // The same instance has no differences. A null other object differs in every requested member.
    if (obj == otherObj)
      return membersDiff;

    if (otherObj == null)
      return nMembers;

    if ((nMembers & 1L) == 1L)
    {
      // A null name on this object never counts as a difference, even when the other object has a
      // name. Non-null names are compared with equals.
      if (obj.getName() != null && !obj.getName().equals(otherObj.getName()))
        membersDiff = membersDiff | 1L;
    }
    if ((nMembers & 2L) == 2L)
    {
      if (obj.getStringValue() != null && !obj.getStringValue().equals(otherObj.getStringValue()))
        membersDiff = membersDiff | 2L;
    }
    if ((nMembers & 4L) == 4L)
    {
      // Plain != on doubles means a NaN on either side always counts as differing, while 0.0 and
      // -0.0 count as equal.
      if (obj.getDoubleValue() != otherObj.getDoubleValue())
        membersDiff = membersDiff | 4L;
    }
    if ((nMembers & 8L) == 8L)
    {
      if (obj.getSampleSize() != otherObj.getSampleSize())
        membersDiff = membersDiff | 8L;
    }

    // Bits above the four built-in members (mask 0xf) are custom members handled by a subclass.
    // Because the test is "> 0", a mask with bit 63 set is negative and skips the custom
    // comparison entirely.
    long customMembers = nMembers & (~0xfL);
    if (customMembers > 0)
    {
      long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
      long customMembersConsumed = customMembersDiffResult[0];

      // Every custom bit requested must be reported back as consumed, otherwise the comparison
      // would silently miss members. For example, custom bits 0x30 with only 0x10 consumed throws
      // and names 0x20.
      if ((customMembersConsumed & nMembers) != customMembers)
        throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));

      membersDiff |= customMembersDiffResult[1];
    }
    return membersDiff;
  }

  /**
   * Compares custom members that are specified in nMembers. Returns a 2 item long array with the custom
   * members consumed for comparing (1st item) and a bit set of the custom members differing (2nd item).
   *
   * throws an UnsupportedOperationException by default.
   */
  protected long[] getMembersDiffConsumeCustomMembers(HealthCheckInfo otherObj, long nMembers)
  {
    // Subclasses that use member bits above 0xf must override this. The result is {consumed bits,
    // differing bits}.
    throw new UnsupportedOperationException("Not implemented.");
  }
}
