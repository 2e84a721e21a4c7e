/*
 * Maps one Activity object onto one row of table activityobjekte, serving the generic DBConnection
 * routines that select, update, insert and delete rows through DBRow and DBPersist. Each helper
 * and its Activity point at each other through Activity.dbHelper, and fromValue, the constructors
 * and toValue keep that link consistent. A long bit mask picks the columns: bit n stands for entry
 * n of c_arrColumnNames, and fromResultSet and prepareStatement walk the set bits from low to
 * high, one JDBC column or parameter per bit. Maximum string lengths sit in static fields shared
 * by all instances, which updateColumnSizes must fill before prepareStatement checks values
 * against them.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.ActivityDataC;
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
 * <p>Wrapper for Activity that adds DBPersist and DBRow<br>
 *
 */
public class ActivityDataDBHelper 
  implements
    DBRow,
    DBPersist,
    DBHelperClass<Activity>
{
  /**
   * Used only for debug output; each use first asks isDebugEnabled, so message strings, including
   * the StringBuilder in fromResultSet and prepareStatement, are not built when debug is off.
   */
  private final static Log log = LogFactory.getLog(ActivityDataDBHelper.class);

  /**
   * columns in same order as in SELECT statement
   */
  private static final String[] c_arrColumnNames = new String[] {
    "actguid",
    "docguid",
    "acttstamp",
    "project",
    "revvers",
    "owner",
    "creator",
    "prio",
    "shortdesc",
    "destination",
    "sentat",
    "sentmode",
    "duedate",
    "backat",
    "backmode",
    "actcomment",
    "filename",
    "ud0",
    "ud1",
    "ud2",
    "ud3",
    "ud4",
    "ud5",
    "ud6",
    "ud7",
    "ud8",
    "ud9",
    "transmitid",
    "objid",
    "objtype",
    };

  /**
   * the current value object published via the constructor or the getValue() method.
   */
  protected Activity _value;

  /**
   * Maximum lengths of the string columns. They are static, so one database lookup in
   * updateColumnSizes serves every helper, and each stays 0 until then. prepareStatement checks
   * values against them. The int columns owner, creator, prio, objid and objtype have no length
   * field.
   */
  protected static int lnGuid;
  protected static int lnObjGuid;
  protected static int lnTStamp;
  protected static int lnProject;
  protected static int lnRevVers;
  /**
   * lnName holds the length of column shortdesc, lnComment that of actcomment and lnTransId that
   * of transmitid, as updateColumnSizes shows; these field names follow the Activity properties,
   * not the column names.
   */
  protected static int lnName;
  protected static int lnDestination;
  protected static int lnSentAtIso;
  protected static int lnSentMode;
  protected static int lnDueDateIso;
  protected static int lnBackAt;
  protected static int lnBackMode;
  protected static int lnComment;
  protected static int lnFileName;
  protected static int lnUd0;
  protected static int lnUd1;
  protected static int lnUd2;
  protected static int lnUd3;
  protected static int lnUd4;
  protected static int lnUd5;
  protected static int lnUd6;
  protected static int lnUd7;
  protected static int lnUd8;
  protected static int lnUd9;
  protected static int lnTransId;

  /**
   * Get the enclosed ActivityData object.<br>
   * 
   * <p><b>Note:</b> This Object is attached to this ActivityDataDBHelper.<br>
   * 
   */
  public Activity getValue()
  {
    // Returns the attached object itself, not a copy, so changes made through it are what a later
    // write or insert stores.
    return _value;
  }

  /**
   * Get the enclosed ActivityData object.<br>
   * The Object is detached from any ActivityDataDBHelper and can be attached to
   * another ActivityDataDBHelper.<br>
   * "this" has no Object and CAN NOT be used any longer.<br>
   * 
   */
  public Activity toValue()
  {
    // The reference is saved before the link is cut. Afterwards _value is null, so any later call
    // on this helper that reaches _value, such as getChangedMembers or a second toValue, throws
    // NullPointerException.
    Activity v = _value;
    _value.dbHelper = null;
    _value = null;
    return v;
  }

  /**
   * Create ActivityDataDBHelper or return the one already attached to v
   * @param v {@link Activity} must not be null
   * @return {@link ActivityDataDBHelper}
   */
  public static ActivityDataDBHelper fromValue(Activity v)
  {
    // Rejecting null here gives a clear message instead of a NullPointerException on v.dbHelper.
    if (v == null) { throw new IllegalArgumentException("v must not be null"); }
    // Reuses an existing helper, so one Activity never ends up with two helpers that both claim
    // its dbHelper link; the protected constructor sets v.dbHelper itself, and the assignment here
    // stores that same object again.
    if (v.dbHelper == null) {
      v.dbHelper = new ActivityDataDBHelper(v);
    }
    // The cast assumes the object in dbHelper is an ActivityDataDBHelper; a helper of any other
    // type attached to v would raise ClassCastException.
    return (ActivityDataDBHelper) v.dbHelper;
  }

  /**
   * changed member bits
   */ 
  public long getChangedMembers()
  {
    // The bits are stored in the Activity, not in the helper, so they stay with the object when it
    // is detached by toValue and attached to another helper.
    return _value.getChangedMembers();
  }
  public void setChangedMembers(long v)
  {
    _value.setChangedMembers(v);
  }
  public void addChangedMembers(long v)
  {
    // Sets bits without clearing any: for example, stored 0x5 and v 0x2 give 0x7.
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }
  /**
   * Please use with care - this might compromise {@link DBPersist#write(DBConnection, LockZ, long)}
   * @param v
   */
  public void subChangedMembers(long v)
  {
    // Clears exactly the bits set in v: stored 0x7 and v 0x2 give 0x7 & ~0x2 = 0x5, and bits not
    // in v stay as they were.
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m & ~v);
  }

  /**
   * Create an object with its own internal empty ActivityData object.
   */
  public ActivityDataDBHelper()
  {
    // A fresh Activity owned by this helper from the start.
    _value = new Activity();
    // The back link lets fromValue on this Activity find this helper again instead of creating a
    // second one.
    _value.dbHelper = this;
  }

  /**
   * Create ActivityDataDBHelper from ActivityData
   */
  protected ActivityDataDBHelper(Activity value)
  {
    // Takes over the given object and overwrites its dbHelper link. Being protected, code outside
    // the package and subclasses reaches it only through fromValue, which calls it only when v has
    // no helper yet.
    _value = value;
    _value.dbHelper = this;
  }

  /**
   * Make a deep copy of rhs
   * @param rhs
   */
  public ActivityDataDBHelper(ActivityDataDBHelper rhs)
  {
    // rhs must not be null. A new Activity is built from the one in rhs, and its link is then set
    // to this helper, whatever the copy took over from rhs.
    Activity _rhs_value = rhs.getValue();
    _value = new Activity(_rhs_value);
    _value.dbHelper = this;
  }

  /**
   * The same table name is written as a literal in each lookup of updateColumnSizes, so the two
   * must change together.
   */
  public String getTableName()
  {
    return "activityobjekte";
  }

  /**
   * nMemberIdx is a bit position from the members mask, 0 to 29; anything outside throws
   * ArrayIndexOutOfBoundsException. Example: bit 0x100 is position 8, which gives shortdesc.
   */
  public String getColumnName(int nMemberIdx)
  {
    return c_arrColumnNames[nMemberIdx];
  }

  /**
   * 0x3fffffff has the low 30 bits set, one for each entry of c_arrColumnNames, so the result
   * selects every column.
   */
  public long getPersistMembers(DBConnection db)
  {
    return 0x3fffffff;
  }

  /**
   * return DBWhere for selecting, deleting and writing.<br>
   * 
   * @param db 
   * @param lockZ
   * 
   * @return DBWhere
   */
  public DBWhere getWhereId(DBConnection db, LockZ lockZ)
  {
    // Builds the clause ((actguid=?)), with the guid supplied through WString for the placeholder
    // instead of being written into the SQL text, so select, update and delete all address rows
    // whose actguid equals the Activity's guid.
    Activity obj = getValue();
    DBWhere buf = new DBWhere(db);
      buf.add("((").add("actguid=?", new WString(getTableName(), 
        "actguid",
        obj.getGuid())
        ).add(")");
    // Closes the outer parenthesis that was opened together with the inner one above.
    buf.add(")");
    return buf;
  }

  public boolean read(DBConnection db, long nMembers) throws SQLException
  {
    if (log.isDebugEnabled()) { log.debug("read("); }
    boolean succ = true;
    try
    {
      if (log.isDebugEnabled()) { log.debug("members=" + nMembers); }
      // A mask of 0 selects no columns, so no query runs and true is returned without the Activity
      // being touched.
      if (nMembers == 0)
      {
        return succ;
      }
      // read always passes LockC.FORCE to getWhereId; unlike write and delete it takes no lock
      // argument from the caller.
      DBWhere sWhere = getWhereId(db, LockC.FORCE);
      if (log.isDebugEnabled()) { log.debug("where=" + sWhere); }
      succ = db.selectP(this,
          null,
          null,
          sWhere,
          null,
          nMembers);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
      // Rethrown unchanged after logging, so callers still see the original SQLException.
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled()) { log.debug(")read=" + succ); }
    }
    return succ;
  }

  /**
   * write row with primary key.
   *
   * @param db 
   * @param lockZ null or {@link LockC#NO} will use {@link LockC#YES}.
   * 
   * @param nMembers
   * @return succ
   * @throws SQLException
   * @throws LockException
   * @throws SQLStringTooLong a too long column value of a String will throw instead of truncate
   */
  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws 
  SQLException,
  LockException,
  SQLStringTooLong
  {
    if (log.isDebugEnabled()) { log.debug("write("); }
    boolean succ = true;
    // A missing lock or LockC.NO is raised to LockC.YES; any other value, FORCE included, is kept.
    // So write passes a lock other than NO to getWhereId.
    if (lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }
    try
    {
      if (log.isDebugEnabled()) { log.debug("members=" + nMembers); }
      // An empty mask means there is nothing to update: no statement is sent, getWhereId is not
      // called, and true is returned.
      if (nMembers == 0)
      {
        return succ;
      }
      DBWhere where = getWhereId(db, lockZ);
      if (log.isDebugEnabled()) { log.debug("where=" + where.toString()); }
      succ = db.updateP(this, where, nMembers);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled()) { log.debug(")write=" + succ); }
    }
    return succ;
  }

  /**
   * insert row
   *
   * @param db 
   * @param nMembers
   * @return succ
   * @throws SQLException
   * @throws SQLStringTooLong a too long column value of a String will throw instead of truncate
   */
  public boolean insert(DBConnection db, long nMembers) throws 
    SQLException,
    SQLStringTooLong
  {
    if (log.isDebugEnabled()) { log.debug("insert("); }
    boolean succ = true;
    try
    {
      if (log.isDebugEnabled()) { log.debug("members=" + nMembers); }
      if (nMembers == 0)
      {
        // With nMembers 0 no row is inserted and true is still returned, so callers cannot tell
        // this apart from a successful insert by the result alone.
        return succ;
      }
      // Unlike write and delete, insert builds no guid clause and takes no lock.
      succ = db.insert(this, nMembers);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled()) { log.debug(")insert=" + succ); }
    }
    return succ;
  }

  /**
   * delete row with primary key
   *
   * @param db 
   * @param lockZ null or {@link LockC#NO} will use {@link LockC#YES}.
   * @return succ
   * @throws SQLException
   * @throws LockException
   */
  public boolean delete(DBConnection db, LockZ lockZ) throws 
  SQLException,
  LockException
  {
    if (log.isDebugEnabled()) { log.debug("delete("); }
    boolean succ = true;
    // Same lock rule as write: null or LockC.NO becomes LockC.YES.
    if (lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }
    try
    {
      // delete has no member mask and no early return, so it always builds the guid clause and
      // calls deleteP.
      DBWhere where = getWhereId(db, lockZ);
      if (log.isDebugEnabled()) { log.debug("where=" + where.toString()); }
      succ = db.deleteP(this, where);
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled()) { log.debug(")delete=" + succ); }
    }
    return succ;
  }

  /**
   * Every string column read goes through here, so values reach the Activity after
   * DBUtil.trimBlanks, the same trimming prepareStatement applies before binding.
   */
  protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }

  /**
   * read all (visible) columns from the {@link ResultSet}, starting with nStartCol.<br>
   * <br>
   * 
   * @param rs
   * @param nMembers column bit mask, bit n selects column n of c_arrColumnNames
   * @param nStartCol 
   * @return next not yet read column number
   * @throws SQLException 
   * @throws IllegalArgumentException if nStartCol < 1
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException,
  IllegalArgumentException
  {
    if (log.isDebugEnabled()) { log.debug("fromResultSet("); }
    Activity obj = getValue();
    // lbuf exists only when debug logging is on, and every append below is guarded by lbuf !=
    // null, so nothing is collected otherwise.
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    // nCol is both the next JDBC column to read and the return value. It advances only for set
    // bits, so the result set must hold the selected columns back to back in c_arrColumnNames
    // order.
    int nCol = nStartCol;
    // JDBC columns are numbered from 1, so 0 or a negative start is rejected before anything is
    // read.
    if (nCol < 1) { throw new IllegalArgumentException("nCol < 1"); }
    // Example: nMembers 0x10000101 with nStartCol 1 reads Guid from column 1, Name from column 2
    // and ObjId from column 3, then returns 4.
    if ((nMembers & 1L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setGuid(s);
      if (lbuf != null) { lbuf.append(" Guid=").append('"').append(obj.getGuid()).append('"'); }
    }
    if ((nMembers & 2L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setObjGuid(s);
      if (lbuf != null) { lbuf.append(" ObjGuid=").append('"').append(obj.getObjGuid()).append('"'); }
    }
    if ((nMembers & 4L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setTStamp(s);
      if (lbuf != null) { lbuf.append(" TStamp=").append('"').append(obj.getTStamp()).append('"'); }
    }
    if ((nMembers & 8L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setProject(s);
      if (lbuf != null) { lbuf.append(" Project=").append('"').append(obj.getProject()).append('"'); }
    }
    if ((nMembers & 0x10L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setRevVers(s);
      if (lbuf != null) { lbuf.append(" RevVers=").append('"').append(obj.getRevVers()).append('"'); }
    }
    if ((nMembers & 0x20L) != 0)
    {
      // Column owner at position 5 goes into ReceiverId. It is read with getInt, so an SQL NULL
      // arrives as 0, and int columns are not trimmed.
      obj.setReceiverId(rs.getInt(nCol++));
      if (lbuf != null) { lbuf.append(" ReceiverId=").append('"').append(obj.getReceiverId()).append('"'); }
    }
    if ((nMembers & 0x40L) != 0)
    {
      // Column creator at position 6 goes into SenderId.
      obj.setSenderId(rs.getInt(nCol++));
      if (lbuf != null) { lbuf.append(" SenderId=").append('"').append(obj.getSenderId()).append('"'); }
    }
    if ((nMembers & 0x80L) != 0)
    {
      obj.setPrio(rs.getInt(nCol++));
      if (lbuf != null) { lbuf.append(" Prio=").append('"').append(obj.getPrio()).append('"'); }
    }
    if ((nMembers & 0x100L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      // Position 8 is column shortdesc, which goes into the Name property.
      obj.setName(s);
      if (lbuf != null) { lbuf.append(" Name=").append('"').append(obj.getName()).append('"'); }
    }
    if ((nMembers & 0x200L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setDestination(s);
      if (lbuf != null) { lbuf.append(" Destination=").append('"').append(obj.getDestination()).append('"'); }
    }
    if ((nMembers & 0x400L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setSentAtIso(s);
      if (lbuf != null) { lbuf.append(" SentAtIso=").append('"').append(obj.getSentAtIso()).append('"'); }
    }
    if ((nMembers & 0x800L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setSentMode(s);
      if (lbuf != null) { lbuf.append(" SentMode=").append('"').append(obj.getSentMode()).append('"'); }
    }
    if ((nMembers & 0x1000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setDueDateIso(s);
      if (lbuf != null) { lbuf.append(" DueDateIso=").append('"').append(obj.getDueDateIso()).append('"'); }
    }
    if ((nMembers & 0x2000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setBackAt(s);
      if (lbuf != null) { lbuf.append(" BackAt=").append('"').append(obj.getBackAt()).append('"'); }
    }
    if ((nMembers & 0x4000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setBackMode(s);
      if (lbuf != null) { lbuf.append(" BackMode=").append('"').append(obj.getBackMode()).append('"'); }
    }
    if ((nMembers & 0x8000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      // Column actcomment at position 15 goes into Comment.
      obj.setComment(s);
      if (lbuf != null) { lbuf.append(" Comment=").append('"').append(obj.getComment()).append('"'); }
    }
    if ((nMembers & 0x10000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setFileName(s);
      if (lbuf != null) { lbuf.append(" FileName=").append('"').append(obj.getFileName()).append('"'); }
    }
    if ((nMembers & 0x20000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      // The ten user columns ud0 to ud9 take bits 0x20000 to 0x4000000, positions 17 to 26.
      obj.setUd0(s);
      if (lbuf != null) { lbuf.append(" Ud0=").append('"').append(obj.getUd0()).append('"'); }
    }
    if ((nMembers & 0x40000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd1(s);
      if (lbuf != null) { lbuf.append(" Ud1=").append('"').append(obj.getUd1()).append('"'); }
    }
    if ((nMembers & 0x80000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd2(s);
      if (lbuf != null) { lbuf.append(" Ud2=").append('"').append(obj.getUd2()).append('"'); }
    }
    if ((nMembers & 0x100000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd3(s);
      if (lbuf != null) { lbuf.append(" Ud3=").append('"').append(obj.getUd3()).append('"'); }
    }
    if ((nMembers & 0x200000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd4(s);
      if (lbuf != null) { lbuf.append(" Ud4=").append('"').append(obj.getUd4()).append('"'); }
    }
    if ((nMembers & 0x400000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd5(s);
      if (lbuf != null) { lbuf.append(" Ud5=").append('"').append(obj.getUd5()).append('"'); }
    }
    if ((nMembers & 0x800000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd6(s);
      if (lbuf != null) { lbuf.append(" Ud6=").append('"').append(obj.getUd6()).append('"'); }
    }
    if ((nMembers & 0x1000000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd7(s);
      if (lbuf != null) { lbuf.append(" Ud7=").append('"').append(obj.getUd7()).append('"'); }
    }
    if ((nMembers & 0x2000000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd8(s);
      if (lbuf != null) { lbuf.append(" Ud8=").append('"').append(obj.getUd8()).append('"'); }
    }
    if ((nMembers & 0x4000000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      obj.setUd9(s);
      if (lbuf != null) { lbuf.append(" Ud9=").append('"').append(obj.getUd9()).append('"'); }
    }
    if ((nMembers & 0x8000000L) != 0)
    {
      String s;
      s = getStringFromResultSet(rs, nCol++); 
      // Column transmitid at position 27 goes into TransId.
      obj.setTransId(s);
      if (lbuf != null) { lbuf.append(" TransId=").append('"').append(obj.getTransId()).append('"'); }
    }
    if ((nMembers & 0x10000000L) != 0)
    {
      // objid and objtype at positions 28 and 29 are the last bits getPersistMembers covers; any
      // higher bit in nMembers reads nothing.
      obj.setObjId(rs.getInt(nCol++));
      if (lbuf != null) { lbuf.append(" ObjId=").append('"').append(obj.getObjId()).append('"'); }
    }
    if ((nMembers & 0x20000000L) != 0)
    {
      obj.setObjType(rs.getInt(nCol++));
      if (lbuf != null) { lbuf.append(" ObjType=").append('"').append(obj.getObjType()).append('"'); }
    }
    // All selected values go out as a single debug line.
    if (lbuf != null) {
       log.debug(lbuf.toString());
    }
    if (log.isDebugEnabled()) { log.debug(")fromResultSet"); }
    // The first column after those consumed; when nMembers is 0 this is nStartCol itself.
    return nCol;
  }

  /**
   * set all (visible) columns in PreparedStatement pstmt.<br>
   * 
   * @param db 
   * @param pstmt PreparedStatement
   * @param nMembers column bit mask, bit n selects column n of c_arrColumnNames
   * @param nStartCol 
   * @return next not yet set column number
   * @throws SQLException 
   * @throws SQLStringTooLong a too long column value of a String will throw instead of truncate
   * @throws IllegalArgumentException if nStartCol < 1
   */
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException,
  SQLStringTooLong
  {
    if (log.isDebugEnabled()) { log.debug("prepareStatement("); }
    Activity obj = getValue();
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    // nCol counts parameter positions the same way fromResultSet counts columns, so the
    // statement's placeholders for the selected bits must follow c_arrColumnNames order.
    int nCol = nStartCol;
    // Parameter indexes start at 1 in JDBC; an invalid start fails before any parameter is set.
    if (nCol < 1) { throw new IllegalArgumentException("nCol < 1"); }
    if ((nMembers & 1L) != 0)
    {
      String s = obj.getGuid();
      // Trimming comes before the length check, so characters removed by trimBlanks do not count
      // against lnGuid.
      s = DBUtil.trimBlanks(s);
      // The test compares references: it passes only when db.truncate returns the very same String
      // object. Any other result throws SQLStringTooLong with the property name, value and limit
      // instead of storing a shortened value. Until updateColumnSizes has run, lnGuid is 0 and the
      // check uses that limit.
      if (s != db.truncate(s, lnGuid))
      {
        throw new SQLStringTooLong("Activity.Guid", s, lnGuid);
      }
      // Bound only after its check, so when a later column throws, the parameters set before it
      // remain set in pstmt.
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Guid=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 2L) != 0)
    {
      String s = obj.getObjGuid();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnObjGuid))
      {
        throw new SQLStringTooLong("Activity.ObjGuid", s, lnObjGuid);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" ObjGuid=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 4L) != 0)
    {
      String s = obj.getTStamp();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnTStamp))
      {
        throw new SQLStringTooLong("Activity.TStamp", s, lnTStamp);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" TStamp=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 8L) != 0)
    {
      String s = obj.getProject();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnProject))
      {
        throw new SQLStringTooLong("Activity.Project", s, lnProject);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Project=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x10L) != 0)
    {
      String s = obj.getRevVers();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnRevVers))
      {
        throw new SQLStringTooLong("Activity.RevVers", s, lnRevVers);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" RevVers=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x20L) != 0)
    {
      // Int properties are bound directly with no length check: ReceiverId goes to owner, SenderId
      // to creator, then Prio.
      pstmt.setInt(nCol++, obj.getReceiverId());
      if (lbuf != null) { lbuf.append(" ReceiverId=").append('"').append(obj.getReceiverId()).append('"'); }
    }
    if ((nMembers & 0x40L) != 0)
    {
      pstmt.setInt(nCol++, obj.getSenderId());
      if (lbuf != null) { lbuf.append(" SenderId=").append('"').append(obj.getSenderId()).append('"'); }
    }
    if ((nMembers & 0x80L) != 0)
    {
      pstmt.setInt(nCol++, obj.getPrio());
      if (lbuf != null) { lbuf.append(" Prio=").append('"').append(obj.getPrio()).append('"'); }
    }
    if ((nMembers & 0x100L) != 0)
    {
      // Name is checked against lnName, the length of column shortdesc.
      String s = obj.getName();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnName))
      {
        throw new SQLStringTooLong("Activity.Name", s, lnName);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Name=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x200L) != 0)
    {
      String s = obj.getDestination();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnDestination))
      {
        throw new SQLStringTooLong("Activity.Destination", s, lnDestination);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Destination=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x400L) != 0)
    {
      String s = obj.getSentAtIso();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnSentAtIso))
      {
        throw new SQLStringTooLong("Activity.SentAtIso", s, lnSentAtIso);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" SentAtIso=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x800L) != 0)
    {
      String s = obj.getSentMode();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnSentMode))
      {
        throw new SQLStringTooLong("Activity.SentMode", s, lnSentMode);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" SentMode=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x1000L) != 0)
    {
      String s = obj.getDueDateIso();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnDueDateIso))
      {
        throw new SQLStringTooLong("Activity.DueDateIso", s, lnDueDateIso);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" DueDateIso=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x2000L) != 0)
    {
      String s = obj.getBackAt();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnBackAt))
      {
        throw new SQLStringTooLong("Activity.BackAt", s, lnBackAt);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" BackAt=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x4000L) != 0)
    {
      String s = obj.getBackMode();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnBackMode))
      {
        throw new SQLStringTooLong("Activity.BackMode", s, lnBackMode);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" BackMode=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x8000L) != 0)
    {
      String s = obj.getComment();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnComment))
      {
        throw new SQLStringTooLong("Activity.Comment", s, lnComment);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Comment=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x10000L) != 0)
    {
      String s = obj.getFileName();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnFileName))
      {
        throw new SQLStringTooLong("Activity.FileName", s, lnFileName);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" FileName=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x20000L) != 0)
    {
      // ud0 through ud9 each get the same trim and check as the other strings, each against its
      // own length field.
      String s = obj.getUd0();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd0))
      {
        throw new SQLStringTooLong("Activity.Ud0", s, lnUd0);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud0=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x40000L) != 0)
    {
      String s = obj.getUd1();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd1))
      {
        throw new SQLStringTooLong("Activity.Ud1", s, lnUd1);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud1=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x80000L) != 0)
    {
      String s = obj.getUd2();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd2))
      {
        throw new SQLStringTooLong("Activity.Ud2", s, lnUd2);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud2=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x100000L) != 0)
    {
      String s = obj.getUd3();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd3))
      {
        throw new SQLStringTooLong("Activity.Ud3", s, lnUd3);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud3=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x200000L) != 0)
    {
      String s = obj.getUd4();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd4))
      {
        throw new SQLStringTooLong("Activity.Ud4", s, lnUd4);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud4=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x400000L) != 0)
    {
      String s = obj.getUd5();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd5))
      {
        throw new SQLStringTooLong("Activity.Ud5", s, lnUd5);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud5=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x800000L) != 0)
    {
      String s = obj.getUd6();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd6))
      {
        throw new SQLStringTooLong("Activity.Ud6", s, lnUd6);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud6=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x1000000L) != 0)
    {
      String s = obj.getUd7();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd7))
      {
        throw new SQLStringTooLong("Activity.Ud7", s, lnUd7);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud7=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x2000000L) != 0)
    {
      String s = obj.getUd8();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd8))
      {
        throw new SQLStringTooLong("Activity.Ud8", s, lnUd8);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud8=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x4000000L) != 0)
    {
      String s = obj.getUd9();
      s = DBUtil.trimBlanks(s);
      if (s != db.truncate(s, lnUd9))
      {
        throw new SQLStringTooLong("Activity.Ud9", s, lnUd9);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" Ud9=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x8000000L) != 0)
    {
      String s = obj.getTransId();
      s = DBUtil.trimBlanks(s);
      // TransId is checked against lnTransId, the length of column transmitid.
      if (s != db.truncate(s, lnTransId))
      {
        throw new SQLStringTooLong("Activity.TransId", s, lnTransId);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) { lbuf.append(" TransId=").append('"').append(s).append('"'); }
    }
    if ((nMembers & 0x10000000L) != 0)
    {
      // ObjId and ObjType, bits 0x10000000 and 0x20000000, are ints and end the list; any higher
      // bit binds nothing.
      pstmt.setInt(nCol++, obj.getObjId());
      if (lbuf != null) { lbuf.append(" ObjId=").append('"').append(obj.getObjId()).append('"'); }
    }
    if ((nMembers & 0x20000000L) != 0)
    {
      pstmt.setInt(nCol++, obj.getObjType());
      if (lbuf != null) { lbuf.append(" ObjType=").append('"').append(obj.getObjType()).append('"'); }
    }
    if (lbuf != null) {
       log.debug(lbuf.toString());
    }
    if (log.isDebugEnabled()) { log.debug(")prepareStatement"); }
    // The next free parameter position, so the caller can bind more values after these.
    return nCol;
  }

  /**
   * print the {@link #_value}
   */
  @Override
  public String toString()
  {
    // The content comes from Activity.toString; after toValue the text shows null.
    return "[DBHelper[" + _value + "]]";
  }

  /**
   * @return lnGuid
   */
  public int getLnGuid()
  {
    // Like every getLn accessor below, this reads a static value shared by all helpers, so it is 0
    // until updateColumnSizes has run; the int columns have no accessor.
    return lnGuid;
  }

  /**
   * @return lnObjGuid
   */
  public int getLnObjGuid()
  {
    return lnObjGuid;
  }

  /**
   * @return lnTStamp
   */
  public int getLnTStamp()
  {
    return lnTStamp;
  }

  /**
   * @return lnProject
   */
  public int getLnProject()
  {
    return lnProject;
  }

  /**
   * @return lnRevVers
   */
  public int getLnRevVers()
  {
    return lnRevVers;
  }

  /**
   * @return lnName
   */
  public int getLnName()
  {
    // Length of column shortdesc, which stores the Name property.
    return lnName;
  }

  /**
   * @return lnDestination
   */
  public int getLnDestination()
  {
    return lnDestination;
  }

  /**
   * @return lnSentAtIso
   */
  public int getLnSentAtIso()
  {
    return lnSentAtIso;
  }

  /**
   * @return lnSentMode
   */
  public int getLnSentMode()
  {
    return lnSentMode;
  }

  /**
   * @return lnDueDateIso
   */
  public int getLnDueDateIso()
  {
    return lnDueDateIso;
  }

  /**
   * @return lnBackAt
   */
  public int getLnBackAt()
  {
    return lnBackAt;
  }

  /**
   * @return lnBackMode
   */
  public int getLnBackMode()
  {
    return lnBackMode;
  }

  /**
   * @return lnComment
   */
  public int getLnComment()
  {
    // Length of column actcomment, which stores the Comment property.
    return lnComment;
  }

  /**
   * @return lnFileName
   */
  public int getLnFileName()
  {
    return lnFileName;
  }

  /**
   * @return lnUd0
   */
  public int getLnUd0()
  {
    return lnUd0;
  }

  /**
   * @return lnUd1
   */
  public int getLnUd1()
  {
    return lnUd1;
  }

  /**
   * @return lnUd2
   */
  public int getLnUd2()
  {
    return lnUd2;
  }

  /**
   * @return lnUd3
   */
  public int getLnUd3()
  {
    return lnUd3;
  }

  /**
   * @return lnUd4
   */
  public int getLnUd4()
  {
    return lnUd4;
  }

  /**
   * @return lnUd5
   */
  public int getLnUd5()
  {
    return lnUd5;
  }

  /**
   * @return lnUd6
   */
  public int getLnUd6()
  {
    return lnUd6;
  }

  /**
   * @return lnUd7
   */
  public int getLnUd7()
  {
    return lnUd7;
  }

  /**
   * @return lnUd8
   */
  public int getLnUd8()
  {
    return lnUd8;
  }

  /**
   * @return lnUd9
   */
  public int getLnUd9()
  {
    return lnUd9;
  }

  /**
   * @return lnTransId
   */
  public int getLnTransId()
  {
    // Length of column transmitid.
    return lnTransId;
  }

  /**
   * get actual column sizes from database<br>
   * must be called once after start
   *
   * @param db 
   * 
   * @throws SQLException
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException
  {
    if (log.isDebugEnabled()) { log.debug("updateColumnSizes("); }
    try
    {
      // Each call overwrites all 25 static lengths for every helper at once. If a lookup throws
      // midway, the lengths before it keep their new values, the rest keep their old ones, and the
      // exception is rethrown.
      lnGuid = db.getColumnLength("activityobjekte", "actguid");
      lnObjGuid = db.getColumnLength("activityobjekte", "docguid");
      lnTStamp = db.getColumnLength("activityobjekte", "acttstamp");
      lnProject = db.getColumnLength("activityobjekte", "project");
      lnRevVers = db.getColumnLength("activityobjekte", "revvers");
      // The Name property maps to column shortdesc, matching position 8 in c_arrColumnNames.
      lnName = db.getColumnLength("activityobjekte", "shortdesc");
      lnDestination = db.getColumnLength("activityobjekte", "destination");
      lnSentAtIso = db.getColumnLength("activityobjekte", "sentat");
      lnSentMode = db.getColumnLength("activityobjekte", "sentmode");
      lnDueDateIso = db.getColumnLength("activityobjekte", "duedate");
      lnBackAt = db.getColumnLength("activityobjekte", "backat");
      lnBackMode = db.getColumnLength("activityobjekte", "backmode");
      lnComment = db.getColumnLength("activityobjekte", "actcomment");
      lnFileName = db.getColumnLength("activityobjekte", "filename");
      lnUd0 = db.getColumnLength("activityobjekte", "ud0");
      lnUd1 = db.getColumnLength("activityobjekte", "ud1");
      lnUd2 = db.getColumnLength("activityobjekte", "ud2");
      lnUd3 = db.getColumnLength("activityobjekte", "ud3");
      lnUd4 = db.getColumnLength("activityobjekte", "ud4");
      lnUd5 = db.getColumnLength("activityobjekte", "ud5");
      lnUd6 = db.getColumnLength("activityobjekte", "ud6");
      lnUd7 = db.getColumnLength("activityobjekte", "ud7");
      lnUd8 = db.getColumnLength("activityobjekte", "ud8");
      lnUd9 = db.getColumnLength("activityobjekte", "ud9");
      lnTransId = db.getColumnLength("activityobjekte", "transmitid");
      // Reached only after every lookup has succeeded, so nothing here is logged when a
      // getColumnLength call throws.
      if (log.isDebugEnabled())
      {
        log.debug("lnGuid = " + lnGuid);
        log.debug("lnObjGuid = " + lnObjGuid);
        log.debug("lnTStamp = " + lnTStamp);
        log.debug("lnProject = " + lnProject);
        log.debug("lnRevVers = " + lnRevVers);
        log.debug("lnName = " + lnName);
        log.debug("lnDestination = " + lnDestination);
        log.debug("lnSentAtIso = " + lnSentAtIso);
        log.debug("lnSentMode = " + lnSentMode);
        log.debug("lnDueDateIso = " + lnDueDateIso);
        log.debug("lnBackAt = " + lnBackAt);
        log.debug("lnBackMode = " + lnBackMode);
        log.debug("lnComment = " + lnComment);
        log.debug("lnFileName = " + lnFileName);
        log.debug("lnUd0 = " + lnUd0);
        log.debug("lnUd1 = " + lnUd1);
        log.debug("lnUd2 = " + lnUd2);
        log.debug("lnUd3 = " + lnUd3);
        log.debug("lnUd4 = " + lnUd4);
        log.debug("lnUd5 = " + lnUd5);
        log.debug("lnUd6 = " + lnUd6);
        log.debug("lnUd7 = " + lnUd7);
        log.debug("lnUd8 = " + lnUd8);
        log.debug("lnUd9 = " + lnUd9);
        log.debug("lnTransId = " + lnTransId);
      }
    }
    catch (SQLException e)
    {
      if (log.isDebugEnabled()) { log.debug("SQLException: " + e); }
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled()) { log.debug(")updateColumnSizes"); }
    }
  }

  /**
   * copy column sizes to {@link ActivityDataC}
   * @param constObj
   */
  public static void copyConstants(ActivityDataC constObj)
  {
    // The guard trips only when all 25 lengths are 0, the state before updateColumnSizes has run;
    // if even one length is nonzero, all values are copied as they stand.
    if (lnGuid       == 0 &&
        lnObjGuid    == 0 &&
        lnTStamp     == 0 &&
        lnProject    == 0 &&
        lnRevVers    == 0 &&
        lnName       == 0 &&
        lnDestination== 0 &&
        lnSentAtIso  == 0 &&
        lnSentMode   == 0 &&
        lnDueDateIso == 0 &&
        lnBackAt     == 0 &&
        lnBackMode   == 0 &&
        lnComment    == 0 &&
        lnFileName   == 0 &&
        lnUd0        == 0 &&
        lnUd1        == 0 &&
        lnUd2        == 0 &&
        lnUd3        == 0 &&
        lnUd4        == 0 &&
        lnUd5        == 0 &&
        lnUd6        == 0 &&
        lnUd7        == 0 &&
        lnUd8        == 0 &&
        lnUd9        == 0 &&
        lnTransId    == 0)
    {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
    // One setter per string column; the int columns have no length to pass on.
    constObj.setLnGuid        (lnGuid);
    constObj.setLnObjGuid     (lnObjGuid);
    constObj.setLnTStamp      (lnTStamp);
    constObj.setLnProject     (lnProject);
    constObj.setLnRevVers     (lnRevVers);
    constObj.setLnName        (lnName);
    constObj.setLnDestination (lnDestination);
    constObj.setLnSentAtIso   (lnSentAtIso);
    constObj.setLnSentMode    (lnSentMode);
    constObj.setLnDueDateIso  (lnDueDateIso);
    constObj.setLnBackAt      (lnBackAt);
    constObj.setLnBackMode    (lnBackMode);
    constObj.setLnComment     (lnComment);
    constObj.setLnFileName    (lnFileName);
    constObj.setLnUd0         (lnUd0);
    constObj.setLnUd1         (lnUd1);
    constObj.setLnUd2         (lnUd2);
    constObj.setLnUd3         (lnUd3);
    constObj.setLnUd4         (lnUd4);
    constObj.setLnUd5         (lnUd5);
    constObj.setLnUd6         (lnUd6);
    constObj.setLnUd7         (lnUd7);
    constObj.setLnUd8         (lnUd8);
    constObj.setLnUd9         (lnUd9);
    constObj.setLnTransId     (lnTransId);
  }
}
