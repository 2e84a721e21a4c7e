/*
 * Maps SordLink values onto rows of the objlinks table, where each of the five columns has a bit
 * (1, 2, 4, 8, 16) in a member mask. A helper is attached to its SordLink both ways. The parent
 * id, timestamp and flags live in the helper, while the target id and link id live in the
 * SordLink. Setters record their bit in the SordLink's changed-members mask. Reads, updates and
 * deletes find the row by linkguid through getWhereId. fromResultSet and prepareStatement walk the
 * columns in bit order. updateColumnSizes fills the static column lengths that prepareStatement
 * checks against and that copyConstants requires.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ObjLinkC;
import de.brivetor.ix.client.SordLink;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjLinkDBHelper implements DBRow, DBPersist, DBHelperClass<SordLink> {

  private static final Logger log = LoggerFactory.getLogger(ObjLinkDBHelper.class);

  /**
   * Column names in the same order as the member bits 1, 2, 4, 8 and 16 used by fromResultSet and
   * prepareStatement.
   */
  private static final String c_arrColumnNames[] = { "objguidparent", "objguidtarget", "linkguid", "linktstamp", "linkflags" };

  /**
   * ID des Parent-Objektes
   */
  protected String parentId;

  protected final String getParentId() {
    return parentId;
  }

  /**
   * Records bit 1 as changed before storing the trimmed value; this goes through _value, so the
   * helper must still be bound to a SordLink.
   */
  protected final void setParentId(String v) {
    addChangedMembers(1L);
    this.parentId = DBUtil.trimBlanks(v);
  }

  /**
   * String mit Änderungszeit
   */
  protected String tStamp;

  protected final String getTStamp() {
    return tStamp;
  }

  /**
   * Records bit 8 (linktstamp) as changed, then stores the trimmed value.
   */
  protected final void setTStamp(String v) {
    addChangedMembers(8L);
    this.tStamp = DBUtil.trimBlanks(v);
  }

  /**
   * Flagbit für Link
   */
  protected int flags;

  protected final int getFlags() {
    return flags;
  }

  /**
   * Records bit 16 (linkflags) as changed; no trimming or length limit applies to the int.
   */
  protected final void setFlags(int v) {
    addChangedMembers(16L);
    this.flags = v;
  }

  public SordLink getValue() {
    return _value;
  }

  @Override
  public SordLink toValue() {
    // Detaches the helper: the value loses its back-reference and this helper loses its value, so
    // mask methods and setters on this helper cannot be used afterwards.
    SordLink v = _value;
    _value.setDbHelper(null);
    _value = null;
    return v;
  }

  /**
   * Reuses the helper already attached to the value, so parent id, timestamp and flags stay with
   * the same SordLink across calls; a new helper is created and attached only the first time.
   */
  public static ObjLinkDBHelper fromValue(SordLink v) {
    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }

    ObjLinkDBHelper h = (ObjLinkDBHelper) v.getDbHelper();
    if (h == null) {
      v.setDbHelper(h = new ObjLinkDBHelper(v));
    }
    return h;
  }

  /**
   * Keeps the iteration order; a null element makes fromValue throw IllegalArgumentException.
   */
  public static ArrayList<ObjLinkDBHelper> fromArray(Iterable<SordLink> v) {
    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }
    ArrayList<ObjLinkDBHelper> ret = new ArrayList<ObjLinkDBHelper>();
    for (SordLink elm : v) {
      ret.add(fromValue(elm));
    }
    return ret;
  }

  public long getChangedMembers() {
    return _value.getChangedMembers();
  }

  public void setChangedMembers(long v) {
    _value.setChangedMembers(v);
  }

  /**
   * Sets bits without clearing others, e.g. mask 1 plus 8 gives 9.
   */
  public void addChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }

  /**
   * Clears only the given bits, e.g. mask 9 minus 1 gives 8.
   */
  public void subChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m & ~v);
  }

  /**
   * The shadow gets its own SordLink copy and, when the source has a helper, a copied helper too,
   * so the helper-held parent id, timestamp and flags are carried along.
   */
  public void createShadowCopyFrom(SordLink value) {
    SordLink _value = new SordLink(value);
    if (value.getDbHelper() != null) {
      _value.setDbHelper(new ObjLinkDBHelper((ObjLinkDBHelper) value.getDbHelper()));
    }
    setShadowCopyFrom(_value);
  }

  public void setShadowCopyFrom(SordLink value) {
    this._shadowValue = value;
  }

  @Override
  public ObjLinkDBHelper clone() {
    return new ObjLinkDBHelper(this);
  }

  protected SordLink _value;
  protected SordLink _shadowValue;

  /**
   * Starts with an empty SordLink bound to this helper.
   */
  public ObjLinkDBHelper() {
    _value = new SordLink();
    _value.setDbHelper(this);
  }

  /**
   * Binds this helper to an existing value instead of copying it.
   */
  protected ObjLinkDBHelper(SordLink value) {
    _value = value;
    _value.setDbHelper(this);

    ObjLinkDBHelper h = (ObjLinkDBHelper) value.getDbHelper();
    if (h != null) {
      this._shadowValue = h._shadowValue;
    }
  }

  /**
   * Copies the value and the shadow. The three setters below also set bits 1, 8 and 16 in the new
   * value's changed-members mask.
   */
  public ObjLinkDBHelper(ObjLinkDBHelper rhs) {
    SordLink _rhs_value = rhs.getValue();

    this._value = new SordLink(_rhs_value);
    this._value.setDbHelper(this);
    if (rhs._shadowValue != null) {
      this._shadowValue = new SordLink(rhs._shadowValue);
    }

    setParentId(rhs.getParentId());
    setTStamp(rhs.getTStamp());
    setFlags(rhs.getFlags());
  }

  public String getTableName() {
    return "objlinks";
  }

  public String getColumnName(int nMemberIdx) {
    return c_arrColumnNames[nMemberIdx];
  }

  @Override
  public long getPersistMembers(DBConnection db) {
    // 31 is 1|2|4|8|16, so all five columns are persisted.
    return 31L;
  }

  @Override
  public DBWhere getWhereId(DBConnection db, long lockC) {
    // Builds "((linkguid=?))" with the link id bound as a parameter; the row is found by linkguid
    // alone and lockC does not change the condition.
    SordLink obj = getValue();

    DBWhere buf = new DBWhere(db);

    // objlinks
    buf.add("((").add("linkguid=?", new WString(getTableName(), "linkguid", obj.getLinkId())).add(")");
    buf.add(")");

    return buf;
  }

  @Override
  public boolean read(DBConnection db, long nMembers) throws java.sql.SQLException {
    // An empty mask returns true without running a query. Otherwise the selected columns are
    // fetched through selectP with the linkguid condition. SQLExceptions are logged and rethrown.
    if (log.isDebugEnabled()) {
      log.debug("read(");
    }
    boolean succ = true;
    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }

      if (nMembers == 0) {
        return succ;
      }

      DBWhere sWhere = getWhereId(db, 2L);
      if (log.isDebugEnabled()) {
        log.debug("where=" + sWhere);
      }
      succ = db.selectP(this, null, null, sWhere, null, nMembers);
    } catch (java.sql.SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")read=" + succ);
      }
    }

    return succ;
  }

  @Override
  public boolean write(DBConnection db, long lockC, long nMembers) throws java.sql.SQLException, LockException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("write(");
    }
    boolean succ = true;


    // A lock code of 0 is replaced by 1 before the where clause is built.
    if (lockC == 0) {
      lockC = 1L;
    }

    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }

      // An empty mask is treated as a successful no-op and no UPDATE is sent.
      if (nMembers == 0) {
        return succ;
      }
      DBWhere where = getWhereId(db, lockC);
      if (log.isDebugEnabled()) {
        log.debug("where=" + where.toString());
      }
      succ = db.updateP(this, where, nMembers);
    } catch (java.sql.SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")write=" + succ);
      }
    }

    return succ;
  }

  @Override
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("insert(");
    }
    boolean succ = true;

    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }

      // An empty mask inserts nothing and reports success.
      if (nMembers == 0) {
        return succ;
      }
      succ = db.insert(this, nMembers);
    } catch (java.sql.SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")insert=" + succ);
      }
    }

    return succ;
  }

  @Override
  public boolean delete(DBConnection db, long lockC) throws java.sql.SQLException, LockException {
    if (log.isDebugEnabled()) {
      log.debug("delete(");
    }
    boolean succ = true;


    // Unlike read and write there is no member mask here, so deleteP always runs against the
    // linkguid condition.
    if (lockC == 0) {
      lockC = 1L;
    }

    try {
      DBWhere where = getWhereId(db, lockC);
      if (log.isDebugEnabled()) {
        log.debug("where=" + where.toString());
      }
      succ = db.deleteP(this, where);
    } catch (java.sql.SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")delete=" + succ);
      }
    }

    return succ;
  }

  /**
   * Reads one column by JDBC index and trims blanks as the setters do.
   */
  protected static final String getStringFromResultSet(java.sql.ResultSet rs, int nCol) throws java.sql.SQLException {
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }

  @Override
  public int fromResultSet(DBConnection db, java.sql.ResultSet rs, long nMembers, int nStartCol) throws java.sql.SQLException, IllegalArgumentException {
    if (log.isDebugEnabled()) {
      log.debug("fromResultSet(");
    }
    SordLink obj = getValue();

    StringBuilder lbuf = log.isDebugEnabled()?new StringBuilder(1000):null;
    int nCol = nStartCol;
    // JDBC column indexes start at 1.
    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    if ((nMembers & 1L) != 0) {
// objguidparent
      String s;
      s = getStringFromResultSet(rs, nCol++);
      setParentId(s);

      if (lbuf != null) {
        lbuf.append(" ParentId=\"").append(getParentId()).append("\"");
      }
    }

    if ((nMembers & 2L) != 0) {
// objguidtarget
      String s;
      s = getStringFromResultSet(rs, nCol++);
      obj.setId(s);

      if (lbuf != null) {
        lbuf.append(" Id=\"").append(obj.getId()).append("\"");
      }
    }

    if ((nMembers & 4L) != 0) {
// linkguid
      String s;
      s = getStringFromResultSet(rs, nCol++);
      obj.setLinkId(s);

      if (lbuf != null) {
        lbuf.append(" LinkId=\"").append(obj.getLinkId()).append("\"");
      }
    }

    if ((nMembers & 8L) != 0) {
// linktstamp
      String s;
      s = getStringFromResultSet(rs, nCol++);
      setTStamp(s);

      if (lbuf != null) {
        lbuf.append(" TStamp=\"").append(getTStamp()).append("\"");
      }
    }

    if ((nMembers & 16L) != 0) {
// linkflags
      setFlags(rs.getInt(nCol++));

      if (lbuf != null) {
        lbuf.append(" Flags=\"").append(getFlags()).append("\"");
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

  @Override
  public int prepareStatement(DBConnection db, java.sql.PreparedStatement pstmt, long nMembers, int nStartCol) throws java.sql.SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("prepareStatement(");
    }
    SordLink obj = getValue();

    StringBuilder lbuf = log.isDebugEnabled()?new StringBuilder(1000):null;
    int nCol = nStartCol;
    if (nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }

    if ((nMembers & 1L) != 0) {
// objguidparent
      String s;
      s = getParentId();
      s = DBUtil.trimBlanks(s);
      {
        // The check compares references, so it relies on truncate returning the same string object
        // when no cut is needed. Any other object is treated as too long and raises
        // SQLStringTooLong with the cut string and the column length.
        String truncStr = db.truncate(s, lnParentId);
        if (s != truncStr) {
          throw new SQLStringTooLong("SordLink.ParentId", truncStr, lnParentId);
        }
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" ParentId=\"").append(s).append("\"");
      }
    }

    if ((nMembers & 2L) != 0) {
// objguidtarget
      String s;
      s = obj.getId();
      s = DBUtil.trimBlanks(s);
      {
        String truncStr = db.truncate(s, lnId);
        if (s != truncStr) {
          throw new SQLStringTooLong("SordLink.Id", truncStr, lnId);
        }
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" Id=\"").append(s).append("\"");
      }
    }

    if ((nMembers & 4L) != 0) {
// linkguid
      String s;
      s = obj.getLinkId();
      s = DBUtil.trimBlanks(s);
      {
        String truncStr = db.truncate(s, lnLinkId);
        if (s != truncStr) {
          throw new SQLStringTooLong("SordLink.LinkId", truncStr, lnLinkId);
        }
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" LinkId=\"").append(s).append("\"");
      }
    }

    if ((nMembers & 8L) != 0) {
// linktstamp
      String s;
      s = getTStamp();
      s = DBUtil.trimBlanks(s);
      {
        String truncStr = db.truncate(s, lnTStamp);
        if (s != truncStr) {
          throw new SQLStringTooLong("SordLink.TStamp", truncStr, lnTStamp);
        }
      }
      pstmt.setString(nCol++, s);
      if (lbuf != null) {
        lbuf.append(" TStamp=\"").append(s).append("\"");
      }
    }

    // Flags are an int, so no length check applies.
    if ((nMembers & 16L) != 0) {
// linkflags
      pstmt.setInt(nCol++, getFlags());
      if (lbuf != null) {
        lbuf.append(" Flags=\"").append(getFlags()).append("\"");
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
    return "[DBHelper[" + _value + "]]";
  }

  public int getLnParentId() {
    return lnParentId;
  }
  public int getLnId() {
    return lnId;
  }
  public int getLnLinkId() {
    return lnLinkId;
  }
  public int getLnTStamp() {
    return lnTStamp;
  }

  /**
   * Column lengths shared by all instances; they stay 0 until updateColumnSizes reads them from
   * the connection.
   */
  protected static int lnParentId;
  protected static int lnId;
  protected static int lnLinkId;
  protected static int lnTStamp;

  /**
   * Reads the four string column lengths of objlinks; linkflags has no length. A failure is logged
   * and rethrown, and any lengths already assigned keep their new values.
   */
  public static void updateColumnSizes(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("updateColumnSizes(");
    }
    try {
      lnParentId = db.getColumnLength("objlinks", "objguidparent");
      lnId = db.getColumnLength("objlinks", "objguidtarget");
      lnLinkId = db.getColumnLength("objlinks", "linkguid");
      lnTStamp = db.getColumnLength("objlinks", "linktstamp");

      if (log.isDebugEnabled()) {
        log.debug("lnParentId = " + lnParentId);
        log.debug("lnId = " + lnId);
        log.debug("lnLinkId = " + lnLinkId);
        log.debug("lnTStamp = " + lnTStamp);
      }
    } catch(SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")updateColumnSizes");
      }
    }
  }

  /**
   * Publishes the lengths into the constants object. The guard fails only when all four are still
   * 0; a single nonzero length lets it pass.
   */
  public static void copyConstants(ObjLinkC constObj) {
    if (lnParentId == 0 &&
        lnId == 0 &&
        lnLinkId == 0 &&
        lnTStamp == 0) {
      throw new IllegalStateException("updateColumnSizes was not called.");

    }
    constObj.setLnParentId(lnParentId);
    constObj.setLnId(lnId);
    constObj.setLnLinkId(lnLinkId);
    constObj.setLnTStamp(lnTStamp);
  }

  /**
   * Returns the bits of nMembers whose values differ. The same reference gives 0, and a null other
   * gives nMembers unchanged. A null string on this side counts as no difference. fromValue
   * attaches a helper to otherObj if it has none. Example: parent ids "A" and "B" with equal flags
   * and nMembers 17 give 1.
   */
  public long getMembersDiff( SordLink otherObj, long nMembers )
  {
    long membersDiff = 0;
    SordLink obj = getValue();

    if( obj == otherObj ) {
      return membersDiff;
    }
    if( otherObj == null ) {
      return nMembers;
    }

    // objguidparent
    if( ((nMembers & 1L) == 1L) &&
        (getParentId() != null) && !getParentId().equals(fromValue(otherObj).getParentId()) ) {
      membersDiff |= 1L;
    }

    // objguidtarget
    if( ((nMembers & 2L) == 2L) &&
        (obj.getId() != null) && !obj.getId().equals(otherObj.getId()) ) {
      membersDiff |= 2L;
    }

    // linkguid
    if( ((nMembers & 4L) == 4L) &&
        (obj.getLinkId() != null) && !obj.getLinkId().equals(otherObj.getLinkId()) ) {
      membersDiff |= 4L;
    }

    // linktstamp
    if( ((nMembers & 8L) == 8L) &&
        (getTStamp() != null) && !getTStamp().equals(fromValue(otherObj).getTStamp()) ) {
      membersDiff |= 8L;
    }

    // linkflags
    if( ((nMembers & 16L) == 16L) &&
        (getFlags() != fromValue(otherObj).getFlags()) ) {
      membersDiff |= 16L;
    }

    // Bits above the five standard ones are custom. The hook returns {consumed bits, differing
    // bits}, and every custom bit must be consumed or a RuntimeException names the rest.
    long customMembers = nMembers & ~31;
    if (customMembers > 0) {
      long[] customMembersDiffResult = this.getMembersDiffConsumeCustomMembers(otherObj, customMembers);
      // The call to 'getMembersDiffConsumeCustomMembers' must be able to interpret all remaining custom members.
      long customMembersConsumed = customMembersDiffResult[0];
      if ((customMembersConsumed & nMembers) != customMembers) {
        throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));
      }
      membersDiff |= customMembersDiffResult[1];
    }
    return membersDiff;
  }

  /**
   * The base hook always throws, so any custom bit needs a subclass that overrides it.
   */
  protected long[] getMembersDiffConsumeCustomMembers(SordLink otherObj, long nMembers) {
    throw new UnsupportedOperationException("Not implemented.");
  }

}
