/*
 * Maps one Feed object to a row of the "documentfeed" table and back, using a bit mask to pick
 * which of five string members take part (0x1 guid, 0x2 createDateIso, 0x4 tStamp, 0x8 objGuid,
 * 0x10 tStampSync). read, write, insert and delete hand this helper and the mask to DBConnection,
 * which calls back fromResultSet or prepareStatement to move values column by column in that bit
 * order. The helper and its Feed point at each other through setDbHelper. Column lengths are
 * static and start at zero, so updateColumnSizes must run before prepareStatement's length checks
 * or copyConstants can work.
 */
package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.Feed;
import de.brivetor.ix.client.feed.FeedDataC;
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
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Database access methods for {@link Feed}.
 */
public class FeedDBHelper implements DBRow, DBPersist, DBHelperClass<Feed> {
  private static final Logger log = LoggerFactory.getLogger(FeedDBHelper.class);
  
  /**
   * Indexed by bit position of the member flag: index 0 is flag 0x1, index 4 is flag 0x10, so
   * getColumnName(2) gives "feedtstamp" for flag 0x4; an index outside 0..4 throws
   * ArrayIndexOutOfBoundsException.
   */
  private static final String [] c_arrColumnNames = {
    "feedguid"
    ,"createdateiso"
    ,"feedtstamp"
    ,"objguid"
    ,"feedtstampsync"
  };
  
  /**
   * The wrapped Feed, which holds a back-reference to this helper; set to null by toValue.
   */
  protected Feed _value;
  /**
   * Second Feed kept beside the value, filled by setShadowCopyFrom or createShadowCopyFrom; the
   * persistence methods below do not read it.
   */
  protected Feed _shadowValue;

  public Feed getValue() {
    return _value;
  }

  /**
   * Detaches the Feed: clears its back-reference and drops it from this helper, so any later call
   * here that dereferences _value, such as getChangedMembers, throws NullPointerException.
   */
  @Override
  public Feed toValue() {
    Feed v = _value;
    _value.setDbHelper(null);
    _value = null;
    return v;
  }

  /**
   * Reuses the helper already attached to the Feed, so repeated calls for one Feed return the same
   * helper; a new one is created and attached only when none exists.
   */
  public static FeedDBHelper fromValue(Feed v) {
    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }
    FeedDBHelper h = (FeedDBHelper)v.getDbHelper();
    if (h == null) {
      v.setDbHelper(h = new FeedDBHelper(v));
    }
    return h;
  }

  /**
   * Keeps the iteration order; a null element makes fromValue throw IllegalArgumentException
   * partway through.
   */
  public static ArrayList<FeedDBHelper> fromArray(Iterable<Feed> v) {
    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }
    ArrayList<FeedDBHelper> ret = new ArrayList<FeedDBHelper>();
    
    for (Feed elm : v) {
      ret.add(FeedDBHelper.fromValue(elm));
    }
    return ret;
  }

  /**
   * The changed-members mask lives on the Feed itself, not on this helper, so it survives when a
   * new helper is attached.
   */
  public long getChangedMembers() {
    return _value.getChangedMembers();
  }

  public void setChangedMembers(long v) {
    _value.setChangedMembers(v);
  }

  /**
   * Sets bits without clearing others, e.g. mask 0x5 plus 0x2 gives 0x7.
   */
  public void addChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }

  /**
   * Clears only the given bits, e.g. mask 0x7 minus 0x4 gives 0x3.
   */
  public void subChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m & ~v);
  }
  
  /**
   * Clone value and create shadow copy.
   */
  public void createShadowCopyFrom(Feed value) {
    
    // This local name hides the field; it holds a copy of the argument, and if the argument has a
    // helper the copy gets a helper built by the copy constructor from it.
    Feed _value = new Feed(value);
    if (value.getDbHelper() != null) {
      _value.setDbHelper(new FeedDBHelper((FeedDBHelper) value.getDbHelper()));
    }
    setShadowCopyFrom(_value);
  }
  
  /**
   * Only set reference for shadow copy.
   */
  public void setShadowCopyFrom(Feed value) {
    
    // Stores the reference as given, so later changes to that Feed show in the shadow.
    this._shadowValue = value;
  }

  /**
   * Deep copies the source, including its shadow copy if present.
   */
  @Override
  public FeedDBHelper clone() {
    return new FeedDBHelper(this);
  }
  
  /**
   * Starts with an empty Feed already bound to this helper.
   */
  public FeedDBHelper() {
    _value = new Feed();
    _value.setDbHelper(this);
  }
  
  /**
   * Used by fromValue when the Feed has no helper yet; binds the given Feed itself, not a copy, to
   * this helper.
   */
  protected FeedDBHelper(Feed value) {
    _value = value;
    _value.setDbHelper(this);
    FeedDBHelper h = (FeedDBHelper) value.getDbHelper();
    if (h != null) {
      this._shadowValue = h._shadowValue;
    }
  }
  
  /**
   * Deep copies the source, including its shadow copy if present.
   */
  public FeedDBHelper(FeedDBHelper rhs) {
    // Builds new Feed instances with Feed's copy constructor for both the value and, when present,
    // the shadow, so this helper never shares those objects with rhs.
    Feed _rhs_value = rhs.getValue();
    _value = new Feed(_rhs_value);
    _value.setDbHelper(this);
    if (rhs._shadowValue != null) {
      _shadowValue = new Feed(rhs._shadowValue); 
    }
  }

  /**
   * Database table name.
   *
   * @return "documentfeed"
   */
  public String getTableName() {
    return "documentfeed";
  }
  
  /**
   * Name of database column.
   *
   * @return "feedguid", "createdateiso", "feedtstamp", "objguid", "feedtstampsync", ...
   */
  public String getColumnName(int nMemberIdx) {
    return c_arrColumnNames[nMemberIdx];
  }

  /**
   * 31 is 0x1F, the OR of all five member flags, so every column is persisted; the connection
   * argument is not consulted.
   */
  public long getPersistMembers(DBConnection db) {
    return 31L;
  }
  
  /**
   * Return a where-clause to access 
   * the object specified by the ID-key.
   */
  public DBWhere getWhereId(DBConnection db, long lockC) {
    // Builds "((feedguid=?))" with the Feed's guid bound as a WString for that table and column;
    // lockC does not change the clause here.
    Feed obj = getValue();
    DBWhere buf = new DBWhere (db);
    buf.add("((");
    buf.add("feedguid=?", new WString(getTableName(), "feedguid", obj.getGuid()));
    buf.add(")");
    buf.add(")");
    return buf;
  }
  
  /**
   * read.
   * 
   * @param db
   *          database connection.
   * @param nMembers
   *          flags indicating affected members.
   */
  public boolean read(DBConnection db, long nMembers) throws SQLException {
    if (log.isDebugEnabled()) log.debug("read(");
    
    boolean    succ = true;
    
    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }
      // An empty mask returns true without building a where clause or touching the database.
      if (nMembers == 0)
        return succ;
      
      // Lock value 2 is passed along, but getWhereId ignores it, so the clause is always the guid
      // match.
      DBWhere sWhere = getWhereId(db, 2L);
      if (log.isDebugEnabled()) {
        log.debug("where=" + sWhere);
      }
      // The connection selects the masked columns and passes the row back through fromResultSet on
      // this helper.
      succ = db.selectP(this, null, null, sWhere, null, nMembers);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")read=" + succ);
    }
    return succ;
  }
  
  /**
   * write.
   * 
   * @param db
   *          database connection.
   * @param lockC
   *          lock mode; 0 is treated as 1.
   * @param nMembers
   *          flags indicating affected members.
   */
  public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException, LockException, SQLStringTooLong {
    if (log.isDebugEnabled()) log.debug("write(");
    
    boolean succ = true;
    
    // Lock mode 0 is replaced by 1 before the where clause is built.
    if (lockC == 0L) {
      lockC = 1L;
    }
    
    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }
      if (nMembers == 0)
        return succ;

      DBWhere where = getWhereId(db, lockC);
      if (log.isDebugEnabled()) {
        log.debug("where=" + where.toString());
      }
      // The connection writes the masked members through prepareStatement on this helper, limited
      // to the row matching the guid.
      succ = db.updateP(this, where, nMembers);    
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")write=" + succ);
    }

    return succ;
  }
  
  /**
   * insert.
   * 
   * @param db
   *          database connection.
   * @param nMembers
   *          flags indicating affected members.
   */
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) log.debug("insert(");
    
    boolean succ = true;
    
    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }
      if (nMembers == 0)
        return succ;

      // No where clause is built for an insert; only the mask decides which columns are sent.
      succ = db.insert(this, nMembers);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")insert=" + succ);
    }

    return succ;
  }
  
  /**
   * delete.
   * 
   * @param db
   *          database connection.
   * @param lockC
   *          lock mode; 0 is treated as 1.
   */
  public boolean delete(DBConnection db, long lockC) throws SQLException, LockException {
    if (log.isDebugEnabled()) log.debug("delete(");
    
    boolean succ = true;
    
    if (lockC == 0L) {
      lockC = 1L;
    }
    
    try {
      // Unlike read, write and insert, there is no mask check, so a delete always reaches the
      // connection.
      DBWhere where = getWhereId(db, lockC);
      if (log.isDebugEnabled()) {
        log.debug("where=" + where.toString());
      }
      succ = db.deleteP(this, where);
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")delete=" + succ);
    }
    return succ;
  }
  
  /**
   * Every string read from a row passes through DBUtil.trimBlanks before it reaches the Feed.
   */
  protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }
  
  /**
   * Populate value from database result set.
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
      throws SQLException, java.lang.IllegalArgumentException {
    if (log.isDebugEnabled()) log.debug("fromResultSet(");
    
    Feed obj = getValue ();
    String s;

    // The buffer exists only when debug logging is on, so the per-member appends cost nothing
    // otherwise.
    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    
    // Columns are consumed in ascending flag order whatever order the caller lists them in; e.g.
    // start 1 with mask 0x5 reads guid from column 1, tStamp from column 2 and returns 3, the next
    // free column for a following reader. Bits above 0x10 are ignored here.
    int nCol = nStartCol;
    
    // JDBC column numbers start at 1, so a start below that is rejected before any column is read.
    if (nCol < 1) {
      throw new java.lang.IllegalArgumentException ("nCol < 1");
    }
    
    if ((nMembers & 0x1L) != 0) {
      s = getStringFromResultSet(rs, nCol++);
      obj.setGuid(s);
      
      if (lbuf != null) {
        lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
      }
    }
    if ((nMembers & 0x2L) != 0) {
      s = getStringFromResultSet(rs, nCol++);
      obj.setCreateDateIso(s);
      
      if (lbuf != null) {
        lbuf.append(" CreateDateIso=\"").append(obj.getCreateDateIso()).append("\"");
      }
    }
    if ((nMembers & 0x4L) != 0) {
      s = getStringFromResultSet(rs, nCol++);
      obj.setTStamp(s);
      
      if (lbuf != null) {
        lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
      }
    }
    if ((nMembers & 0x8L) != 0) {
      s = getStringFromResultSet(rs, nCol++);
      obj.setObjGuid(s);
      
      if (lbuf != null) {
        lbuf.append(" ObjGuid=\"").append(obj.getObjGuid()).append("\"");
      }
    }
    if ((nMembers & 0x10L) != 0) {
      s = getStringFromResultSet(rs, nCol++);
      obj.setTStampSync(s);
      
      if (lbuf != null) {
        lbuf.append(" TStampSync=\"").append(obj.getTStampSync()).append("\"");
      }
    }
    
    if (lbuf != null) log.debug(lbuf.toString());
    
    if (log.isDebugEnabled()) log.debug(")fromResultSet");
    return nCol;
  }

  /**
   * Format value and prepare sql query.
   */
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
      throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) log.debug("prepareStatement(");
    
    Feed obj = getValue ();
    String s;

    StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    
    // Parameters are bound in the same flag order as fromResultSet reads columns; e.g. start 3
    // with mask 0x18 binds objGuid to 3, tStampSync to 4 and returns 5.
    int nCol = nStartCol;
    
    if (nCol < 1) {
      throw new java.lang.IllegalArgumentException ("nCol < 1");
    }
    
    if ((nMembers & 0x1L) != 0) {
      s = obj.getGuid();
      s = DBUtil.trimBlanks(s);
      // The check compares by identity: any result of truncate that is not the same String
      // instance raises SQLStringTooLong carrying the truncated text and the limit. The limit is
      // the static lnGuid, which stays 0 until updateColumnSizes runs.
      String truncStr = db.truncate(s, lnGuid);
      if (s != truncStr) {
        throw new SQLStringTooLong("Feed.Guid", truncStr, lnGuid);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" Guid=\"").append(s).append("\"");
      }
    }
    if ((nMembers & 0x2L) != 0) {
      s = obj.getCreateDateIso();
      s = DBUtil.trimBlanks(s);
      String truncStr = db.truncate(s, lnCreateDateIso);
      if (s != truncStr) {
        throw new SQLStringTooLong("Feed.CreateDateIso", truncStr, lnCreateDateIso);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" CreateDateIso=\"").append(s).append("\"");
      }
    }
    if ((nMembers & 0x4L) != 0) {
      s = obj.getTStamp();
      s = DBUtil.trimBlanks(s);
      String truncStr = db.truncate(s, lnTStamp);
      if (s != truncStr) {
        throw new SQLStringTooLong("Feed.TStamp", truncStr, lnTStamp);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" TStamp=\"").append(s).append("\"");
      }
    }
    if ((nMembers & 0x8L) != 0) {
      s = obj.getObjGuid();
      s = DBUtil.trimBlanks(s);
      String truncStr = db.truncate(s, lnObjGuid);
      if (s != truncStr) {
        throw new SQLStringTooLong("Feed.ObjGuid", truncStr, lnObjGuid);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" ObjGuid=\"").append(s).append("\"");
      }
    }
    if ((nMembers & 0x10L) != 0) {
      s = obj.getTStampSync();
      s = DBUtil.trimBlanks(s);
      String truncStr = db.truncate(s, lnTStampSync);
      if (s != truncStr) {
        throw new SQLStringTooLong("Feed.TStampSync", truncStr, lnTStampSync);
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" TStampSync=\"").append(s).append("\"");
      }
    }
    
    if (lbuf != null) log.debug(lbuf.toString());
    
    if (log.isDebugEnabled()) log.debug(")prepareStatement");
    return nCol;
  }

  
  @Override
  public String toString() {
    // Includes the wrapped Feed's own toString, or "null" after toValue.
    return "[DBHelper[" + _value + "]]";
  }

  /**
   * Column "feedguid"; length of String "guid"
   */
  protected static int lnGuid;
  /**
   * Instance getter for a static value, so every helper reports the same length.
   */
  public int getLnGuid () {
    return lnGuid;
  }
  /**
   * Column "createdateiso"; length of String "createDateIso"
   */
  protected static int lnCreateDateIso;
  public int getLnCreateDateIso () {
    return lnCreateDateIso;
  }
  /**
   * Column "feedtstamp"; length of String "tStamp"
   */
  protected static int lnTStamp;
  public int getLnTStamp () {
    return lnTStamp;
  }
  /**
   * Column "objguid"; length of String "objGuid"
   */
  protected static int lnObjGuid;
  public int getLnObjGuid () {
    return lnObjGuid;
  }
  /**
   * Column "feedtstampsync"; length of String "tStampSync"
   */
  protected static int lnTStampSync;
  public int getLnTStampSync () {
    return lnTStampSync;
  }
  /**
   * Must be called first time the DBObject is used.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
    
    try {
      // Each length comes from the connection for the fixed table and stores into statics shared
      // by all helpers; an exception from a later column leaves the earlier ones already updated.
      lnGuid = db.getColumnLength("documentfeed", "feedguid");
      lnCreateDateIso = db.getColumnLength("documentfeed", "createdateiso");
      lnTStamp = db.getColumnLength("documentfeed", "feedtstamp");
      lnObjGuid = db.getColumnLength("documentfeed", "objguid");
      lnTStampSync = db.getColumnLength("documentfeed", "feedtstampsync");
      if (log.isDebugEnabled()) {
        log.debug("lnGuid = " + lnGuid);
        log.debug("lnCreateDateIso = " + lnCreateDateIso);
        log.debug("lnTStamp = " + lnTStamp);
        log.debug("lnObjGuid = " + lnObjGuid);
        log.debug("lnTStampSync = " + lnTStampSync);
      }
    } catch(SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
    }
  }
  
  public static void copyConstants(FeedDataC constObj) {
    // Rejects only when all five lengths are still 0; if any one is non-zero the rest are copied
    // as they are.
    if ((  lnGuid == 0)
        && ( lnCreateDateIso == 0)
        && ( lnTStamp == 0)
        && ( lnObjGuid == 0)
        && ( lnTStampSync == 0)
    ) {
      throw new java.lang.IllegalStateException("updateColumnSizes was not called.");
    }
    constObj.setLnGuid(lnGuid);
    constObj.setLnCreateDateIso(lnCreateDateIso);
    constObj.setLnTStamp(lnTStamp);
    constObj.setLnObjGuid(lnObjGuid);
    constObj.setLnTStampSync(lnTStampSync);
  }

  /**
   * Compare this object with another one and return the members which are different.
   * 
   * @param otherObj
   *          other object.
   * @param nMembers
   *          set of members which are compared.
   * @return set of members which are different.
   */
  public long getMembersDiff(Feed otherObj, long nMembers) {
     long membersDiff = 0;
     Feed obj = getValue ();
     
     // The same instance compares equal in every member, so no bits are set.
     if (obj == otherObj) {
        // compare with self equals all members are identical
        return membersDiff;
     }
     
     // A missing other object counts every requested bit as different, including bits above 0x1F.
     if (otherObj == null) {
        return nMembers;
     }
     
     if ((nMembers & 0x1L) == 0x1L) {
        // A null on this side is never reported as a difference: this "a" against other null sets
        // 0x1, but this null against other "a" does not.
        if (obj.getGuid() != null && !obj.getGuid().equals(otherObj.getGuid())) {
           membersDiff |= 0x1L;
        }
     }
     
     if ((nMembers & 0x2L) == 0x2L) {
        if (obj.getCreateDateIso() != null && !obj.getCreateDateIso().equals(otherObj.getCreateDateIso())) {
           membersDiff |= 0x2L;
        }
     }
     
     if ((nMembers & 0x4L) == 0x4L) {
        if (obj.getTStamp() != null && !obj.getTStamp().equals(otherObj.getTStamp())) {
           membersDiff |= 0x4L;
        }
     }
     
     if ((nMembers & 0x8L) == 0x8L) {
        if (obj.getObjGuid() != null && !obj.getObjGuid().equals(otherObj.getObjGuid())) {
           membersDiff |= 0x8L;
        }
     }
     
     if ((nMembers & 0x10L) == 0x10L) {
        if (obj.getTStampSync() != null && !obj.getTStampSync().equals(otherObj.getTStampSync())) {
           membersDiff |= 0x10L;
        }
     }
     
     // Bits above the five known flags are handed to getMembersDiffConsumeCustomMembers, which
     // returns the consumed mask at index 0 and the differing bits at index 1.
     long customMembers = nMembers & ~0x1fL;
     if (customMembers > 0) {
        long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
        long customMembersConsumed = customMembersDiffResult[0];
        // Every custom bit must be consumed; e.g. custom 0x60 with consumed 0x20 throws naming
        // 0x40.
        if ((customMembersConsumed & nMembers) != customMembers) {
           throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));
        }
        membersDiff |= customMembersDiffResult[1];
     }
     
     return membersDiff;
  }

  /**
   * As written it throws for any call, so getMembersDiff fails whenever a custom bit is requested,
   * unless a subclass overrides this method.
   */
  protected long[] getMembersDiffConsumeCustomMembers(Feed otherObj, long nMembers) {
     throw new UnsupportedOperationException("Not implemented.");
  }

}
