package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMaskLineTemplate;
import de.brivetor.ix.client.DocMaskLineTemplateDataC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class extends the class DocMaskLineTemplate with DBHelper methods for loading and storing
 * objects.
 */
public class DocMaskLineTemplateDataDBHelper implements DBRow, DBPersist, DBHelperClass<DocMaskLineTemplate> {

  private static final Logger log = LoggerFactory.getLogger(DocMaskLineTemplateDataDBHelper.class);

  /**
   * The column names, indexed by member index.
   */
  static private final String[] c_arrColumnNames = new String[] {"mlineno", "linetype", "linebez", "linekey", "linemin", "linemax", "linelock", "linelkey", "lineflags", "linecomment", "linedefault", "lineext", "lineacl", "linecommenttrkey", "linebeztrkey", "linescript", "linetstamp", "linetstampsync", "validateexpression"};

  protected int rawType;

  protected int lKey;

  protected int rawFlags;

  protected String internalAcl;

  protected DocMaskLineTemplate _value;
  protected DocMaskLineTemplate _shadowValue;

  /**
   * getter for rawType
   * 
   * @return Returns the rawType.
   */
  protected final int getRawType() {
    return rawType;
  }
  /**
   * setter for rawType
   * 
   * @param v The rawType to set.
   */
  protected final void setRawType(int v) {
    // Bit 0x2 is the member at index 1, column "linetype".
    addChangedMembers(0x2L);
    rawType = v;
  }
  /**
   * getter for lKey
   * 
   * @return Returns the lKey.
   */
  protected final int getLKey() {
    return lKey;
  }
  /**
   * setter for lKey
   * 
   * @param v The lKey to set.
   */
  protected final void setLKey(int v) {
    // Bit 0x80 is the member at index 7, column "linelkey", which getPersistMembers excludes from
    // writes.
    addChangedMembers(0x80L);
    lKey = v;
  }
  /**
   * getter for rawFlags
   * 
   * @return Returns the rawFlags.
   */
  protected final int getRawFlags() {
    return rawFlags;
  }
  /**
   * setter for rawFlags
   * 
   * @param v The rawFlags to set.
   */
  protected final void setRawFlags(int v) {
    // Bit 0x100 is the member at index 8, column "lineflags".
    addChangedMembers(0x100L);
    rawFlags = v;
  }
  /**
   * getter for internalAcl
   * 
   * @return Returns the internalAcl.
   */
  protected final String getInternalAcl() {
    return internalAcl;
  }
  /**
   * setter for internalAcl
   * 
   * @param v The internalAcl to set.
   */
  protected final void setInternalAcl(String v) {
    // Bit 0x1000 is the member at index 12, column "lineacl".
    addChangedMembers(0x1000L);
    // Blanks are trimmed on every set, so a stored ACL never differs from the database form by
    // padding alone.
    internalAcl = DBUtil.trimBlanks(v);
  }
  /**
   * Gets the value member.
   */
  public DocMaskLineTemplate getValue() {
    return _value;
  }

  /**
   * Converts the data object to a value object.
   * This is the inverse method to fromValue(DocMaskLineTemplate).
   * 
   * @return the value object.
   * @see #fromValue(DocMaskLineTemplate) The inverse method.
   */
  @Override
  public DocMaskLineTemplate toValue() {
    // Hands the value object out and detaches it in both directions. After this call _value is
    // null, and every method that uses getValue or the changed-member mask fails until a new value
    // is attached.
    DocMaskLineTemplate v = _value;
    _value.setDbHelper(null);
    _value = null;
    return v;
  }

  /**
   * Creates a data object from an value object.
   * 
   * If the dbHelper is not initialized, a new data object is created and its value and helper is
   * initialized with this value object.
   * 
   * @param v    a value object not <code>null</code>.
   * @return an initialized helper object.
   * @throws    IllegalArgumentException if v is <code>null</code>.
   * @see #toValue() The inverse method.
   */
  public static DocMaskLineTemplateDataDBHelper fromValue(DocMaskLineTemplate v) {
    if(v == null) {
      throw new IllegalArgumentException("v must not be null");
    }
    /**
     * get the dbHelper object from the value object. If it is null, create a new one.
     */
    DocMaskLineTemplateDataDBHelper h = (DocMaskLineTemplateDataDBHelper)v.getDbHelper();
    if(h == null) {
      // The constructor itself calls setDbHelper(this); the outer setDbHelper repeats the same
      // assignment.
      v.setDbHelper(h = new DocMaskLineTemplateDataDBHelper(v));
    }
    return h;
  }

  /**
   * Creates an array of data object from an array of value object.
   * @param v  an array of value object not is null.
   * @return an array of helper object.
   * @throws    IllegalArgumentException if v is <code>null</code>.
   */
  public static ArrayList<DocMaskLineTemplateDataDBHelper> fromArray(Iterable<DocMaskLineTemplate> v) {
    if(v == null) {
      throw new IllegalArgumentException("v must not be null");
    }
    ArrayList<DocMaskLineTemplateDataDBHelper> ret = new ArrayList<DocMaskLineTemplateDataDBHelper>();
    for(DocMaskLineTemplate elm : v) {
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
   * The changed-member mask lives in the value object, not in the helper, so it follows the value
   * through toValue and fromValue.
   */
  public void addChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }
  /**
   * Clears only the given bits. Example: a mask of 0x106 with v 0x100 leaves 0x006.
   */
  public void subChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m & (~v));
  }
  /**
   * Creates a copy of the given value, including a copy of its helper, and stores it as the
   * shadow value.
   */
  public void createShadowCopyFrom(DocMaskLineTemplate value) {
    // The copy gets its own copied helper so that the shadow does not share raw fields with the
    // live value.
    DocMaskLineTemplate _value = new DocMaskLineTemplate(value);
    if(value.getDbHelper() != null) {
      _value.setDbHelper(new DocMaskLineTemplateDataDBHelper((DocMaskLineTemplateDataDBHelper)value.getDbHelper()));
    }
    setShadowCopyFrom(_value);
  }
  public void setShadowCopyFrom(DocMaskLineTemplate value) {
    this._shadowValue = value;
  }
  @Override public DocMaskLineTemplateDataDBHelper clone() {
    return new DocMaskLineTemplateDataDBHelper(this);
  }
  public DocMaskLineTemplateDataDBHelper() {
    _value = new DocMaskLineTemplate();
    _value.setDbHelper(this);
  }
  /**
   * This constructor sets itself as the helper before reading value.getDbHelper(), so h is this
   * object and the shadow assignment copies this object's own field.
   */
  protected DocMaskLineTemplateDataDBHelper(DocMaskLineTemplate value) {
    _value = value;
    _value.setDbHelper(this);

    DocMaskLineTemplateDataDBHelper h = (DocMaskLineTemplateDataDBHelper)value.getDbHelper();
    if(h != null) {
      _shadowValue = h._shadowValue;
    }
  }
  /**
   * Copy constructor: the value and the shadow are copied as new instances. The raw fields go
   * through the setters, which also set their bits in the new value's changed-member mask.
   */
  public DocMaskLineTemplateDataDBHelper(DocMaskLineTemplateDataDBHelper rhs) {
    final DocMaskLineTemplate _rhs_value = rhs.getValue();
    _value = new DocMaskLineTemplate(_rhs_value);
    _value.setDbHelper(this);

    if(rhs._shadowValue != null) {
      _shadowValue = new DocMaskLineTemplate(rhs._shadowValue);
    }
    // Must run after _value is assigned, because each setter writes the changed-member mask of
    // _value.
    setRawType(rhs.getRawType());
    setLKey(rhs.getLKey());
    setRawFlags(rhs.getRawFlags());
    setInternalAcl(rhs.getInternalAcl());
  }

  /**
   * Returns the table name
   * @return the table name
   */
  public String getTableName() {
    return "docmasklinetemplate";
  }
  /**
   * Returns the column name for the given member.
   * @param nMemberIdx the member idx.
   * @return the column name
   */
  public String getColumnName(int nMemberIdx) {
    // nMemberIdx is the bit position (0 to 18) of the member in nMembers. An index outside that
    // range throws ArrayIndexOutOfBoundsException.
    return c_arrColumnNames[nMemberIdx];
  }

  /**
   * Computes the db member mask for the given DB connection.
   * @return the db member mask
   */
  public long getPersistMembers(DBConnection db) {
    // The bit for the member with index 7 (lKey, column "linelkey") is removed from the full
    // 19-bit mask 0x7FFFF, so that column is never part of a generated insert or update. Example:
    // 0x7FFFF & ~0x80 = 0x7FF7F.
    final long transientMembers = 0x80L;
    return 0x7FFFFL & ~transientMembers;
  }
  /**
   * Returns a WHERE cluase for the primary key of this value object.
   * @return the where clause.
   */
  public DBWhere getWhereId(DBConnection db, long lockC) {
    // With lockC 2 the clause matches on the id only. With lockC 4 it also accepts a row whose
    // linelock is NULL or -1. With any other value it also accepts a row locked by this
    // connection's lock id. A row locked by another id therefore matches nothing.
    final DocMaskLineTemplate obj = getValue();
    final DBWhere buf = new DBWhere(db);
    buf.add("((");
    buf.add("mlineno=?", obj.getId()).add(")");
    if(lockC != 2L) {
      if(lockC == 4L) {
        buf.add(" and (");
        buf.addIsNull("linelock");
        buf.add(" or linelock=?)", -1);
      }
      else {
        buf.add(" and (");
        buf.addIsNull("linelock");
        buf.add(" or linelock=?", -1);
        buf.add(" or linelock=?)", db.getLockId());
      }
    }
    buf.add(")");
    return buf;
  }

  /**
   * Load this object form the database.
   * @param db The DB connection.
   * @param nMembers A bit mask for the members to load.
   *
   */
  public boolean read(DBConnection db, long nMembers) throws SQLException {
    if(log.isDebugEnabled()) log.debug("read(");
    boolean succ = true;
    try {
      if(log.isDebugEnabled()) log.debug("members=" + nMembers);
      // A mask of 0 skips the database and reports success.
      if(nMembers == 0) {
        return succ; // nothing to read;
      }

      // Reads by id only (lockC 2), so the lock state of the row does not affect loading.
      final DBWhere sWhere = getWhereId(db, 2L);
      if(log.isDebugEnabled()) log.debug("where=" + sWhere);
      succ = db.selectP(this, null, null, sWhere, null, nMembers);
    } catch(SQLException e) {
      if(log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    }
    finally {
      if(log.isDebugEnabled()) log.debug(")read=" + succ);
    }
    return succ;
  }

  /**
   * Stores this object in the database.
   * @param db The DB connection.
   * @param lockC Lock checking constant.
   * @param nMembers A bit mask for the members to store.
   */
  public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException, LockException, SQLStringTooLong {
    if(log.isDebugEnabled()) log.debug("write(");
    boolean succ = true;
    // A lock check constant of 0 is treated as 1, so the clause built by getWhereId also accepts
    // rows locked by this connection.
    if(lockC == 0) {
      lockC = 1L;
    }
    try {
      if(log.isDebugEnabled()) log.debug("members=" + nMembers);
      // An empty mask writes nothing and reports success without checking locks.
      if(nMembers == 0) {
        return succ; // nothing to write;
      }

      DBWhere where = getWhereId(db, lockC);
      if(log.isDebugEnabled()) log.debug("where=" + where.toString());
      succ = db.updateP(this, where, nMembers);

      // When the update hits no row under a lock condition, the row is read again with the id-only
      // clause (lockC 2). A linelock other than -1 means another lock holder has the row, and this
      // is reported as a LockException. If the row is missing or unlocked, false is returned
      // instead.
      if(!succ && (lockC != 2L)) {
        where = getWhereId(db, 2L);
        int lockId = db.selectIntP("linelock", getTableName(), where, -1);
        if(lockId != -1) {
          throw new LockException(db.getLockId(), lockId, getTableName(), "linelock", lockC, where.toString());
        }
      }
    } catch(SQLException e) {
      if(log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    }
    finally {
      if(log.isDebugEnabled()) log.debug(")write=" + succ);
    }
    return succ;
  }

  /**
   * Inserts this object in the database.
   * @param db The DB connection.
   * @param nMembers A bit mask for the members to insert.
   */
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
    if(log.isDebugEnabled()) log.debug("insert(");
    boolean succ = true;
    try {
      if(log.isDebugEnabled()) log.debug("members=" + nMembers);
      // An empty mask inserts no row but still returns true.
      if(nMembers == 0) {
        return succ; // nothing to write;
      }

      succ = db.insert(this, nMembers);
    } catch(SQLException e) {
      if(log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    }
    finally {
      if(log.isDebugEnabled()) log.debug(")insert=" + succ);
    }
    return succ;
  }

  /**
   * Deletes this object in the database.
   * @param db The DB connection.
   * @param lockC Lock checking constant.
   */
  public boolean delete(DBConnection db, long lockC) throws SQLException, LockException {
    if(log.isDebugEnabled()) log.debug("delete(");
    boolean succ = true;
    // As in write, 0 is mapped to 1 so that deletion also accepts rows locked by this connection.
    if(lockC == 0) {
      lockC = 1L;
    }
    try {
      final DBWhere where = getWhereId(db, lockC);
      if(log.isDebugEnabled()) log.debug("where=" + where.toString());
      succ = db.deleteP(this, where);

      // A failed delete is turned into a LockException only when the re-read shows a lock id other
      // than -1. A missing row just yields false.
      if(!succ && (lockC != 2L)) {
        DBWhere whereRead = getWhereId(db, 2L);
        int lockId = db.selectIntP("linelock", getTableName(), whereRead, -1);
        if(lockId != -1) {
          throw new LockException(db.getLockId(), lockId, getTableName(), "linelock", lockC, whereRead.toString());
        }
      }
    } catch(SQLException e) {
      if(log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    }
    finally {
      if(log.isDebugEnabled()) log.debug(")delete=" + succ);
    }
    return succ;
  }

  /**
   * Trim blanks from the given sting.
   * @param rs a ResultSet
   * @param nCol the column
   * @return the trimmed string
   * @throws SQLException
   */
  final static protected String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
    String s = rs.getString(nCol);
    // Trimming here matches the trimming done before binding, so values compare equal after a
    // round trip.
    s = DBUtil.trimBlanks(s);
    return s;
  }
  /**
   * Reads a member from a ResultSet.
   * @param rs The JDBC ResultSet.
   * @param nMembers A bit mask defining which members to load.
   * @param nStartCol The first column
   * @return The next column
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
    // Reads the columns in ascending bit order of nMembers, starting at nStartCol. The bit order
    // must match the column order of the SELECT and the order of c_arrColumnNames. Example:
    // nMembers 0x5 reads Id from nStartCol and Name from nStartCol+1, then returns nStartCol+2.
    if(log.isDebugEnabled()) log.debug("fromResultSet(");
    final DocMaskLineTemplate obj = getValue();
    final StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    int nCol = nStartCol;
    // Column indexes in JDBC start at 1, so a start below 1 cannot address any column.
    if(nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    if((nMembers & 0x1) != 0) {
      obj.setId(rs.getInt(nCol++));
      if(lbuf != null) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
    }
    if((nMembers & 0x2) != 0) {
      // The helper setters also OR their bit into the changed-member mask of the value, so loading
      // RawType, LKey, RawFlags or InternalAcl marks those members as changed.
      setRawType(rs.getInt(nCol++));
      if(lbuf != null) lbuf.append(" RawType=\"").append(getRawType()).append("\"");
    }
    if((nMembers & 0x4) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setName(s);
      if(lbuf != null) lbuf.append(" Name=\"").append(obj.getName()).append("\"");
    }
    if((nMembers & 0x8) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setKey(s);
      if(lbuf != null) lbuf.append(" Key=\"").append(obj.getKey()).append("\"");
    }
    if((nMembers & 0x10) != 0) {
      obj.setMin(rs.getInt(nCol++));
      if(lbuf != null) lbuf.append(" Min=\"").append(obj.getMin()).append("\"");
    }
    if((nMembers & 0x20) != 0) {
      obj.setMax(rs.getInt(nCol++));
      if(lbuf != null) lbuf.append(" Max=\"").append(obj.getMax()).append("\"");
    }
    if((nMembers & 0x40) != 0) {
      obj.setLockId(rs.getInt(nCol++));
      if(lbuf != null) lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
    }
    if((nMembers & 0x80) != 0) {
      setLKey(rs.getInt(nCol++));
      if(lbuf != null) lbuf.append(" LKey=\"").append(getLKey()).append("\"");
    }
    if((nMembers & 0x100) != 0) {
      setRawFlags(rs.getInt(nCol++));
      if(lbuf != null) lbuf.append(" RawFlags=\"").append(getRawFlags()).append("\"");
    }
    if((nMembers & 0x200) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setComment(s);
      if(lbuf != null) lbuf.append(" Comment=\"").append(obj.getComment()).append("\"");
    }
    if((nMembers & 0x400) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setDefaultValue(s);
      if(lbuf != null) lbuf.append(" DefaultValue=\"").append(obj.getDefaultValue()).append("\"");
    }
    if((nMembers & 0x800) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setExternalData(s);
      if(lbuf != null) lbuf.append(" ExternalData=\"").append(obj.getExternalData()).append("\"");
    }
    if((nMembers & 0x1000) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      setInternalAcl(s);
      if(lbuf != null) lbuf.append(" InternalAcl=\"").append(getInternalAcl()).append("\"");
    }
    if((nMembers & 0x2000) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setCommentTranslationKey(s);
      if(lbuf != null) lbuf.append(" CommentTranslationKey=\"").append(obj.getCommentTranslationKey()).append("\"");
    }
    if((nMembers & 0x4000) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setNameTranslationKey(s);
      if(lbuf != null) lbuf.append(" NameTranslationKey=\"").append(obj.getNameTranslationKey()).append("\"");
    }
    if((nMembers & 0x8000) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setServerScriptName(s);
      if(lbuf != null) lbuf.append(" ServerScriptName=\"").append(obj.getServerScriptName()).append("\"");
    }
    if((nMembers & 0x10000) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setTStamp(s);
      if(lbuf != null) lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
    }
    if((nMembers & 0x20000) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setTStampSync(s);
      if(lbuf != null) lbuf.append(" TStampSync=\"").append(obj.getTStampSync()).append("\"");
    }
    if((nMembers & 0x40000) != 0) {
      final String s = getStringFromResultSet(rs, nCol++);
      obj.setValidateExpression(s);
      if(lbuf != null) lbuf.append(" ValidateExpression=\"").append(obj.getValidateExpression()).append("\"");
    }
    if(lbuf != null) log.debug(lbuf.toString());
    if(log.isDebugEnabled()) log.debug(")fromResultSet");
    return nCol;
  }

  /**
   * Prepares a PreparedStatement for inserting or updating this object.
   * @param pstmt the PreparedStatement
   * @param nMembers A bit mask defining which members to set.
   * @param nStartCol The first column. 1 is the first column.
   * @return The next column
   */
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
    // Binds parameters in the same ascending bit order as fromResultSet, so the statement's column
    // list must follow the same mask order. Returns the next free parameter index.
    if(log.isDebugEnabled()) log.debug("prepareStatement(");
    final DocMaskLineTemplate obj = getValue();
    final StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
    int nCol = nStartCol;
    if(nCol < 1) {
      throw new IllegalArgumentException("nCol < 1");
    }
    if((nMembers & 0x1) != 0) {
      pstmt.setInt(nCol++, obj.getId());
      if(lbuf != null) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
    }
    if((nMembers & 0x2) != 0) {
      pstmt.setInt(nCol++, getRawType());
      if(lbuf != null) lbuf.append(" RawType=\"").append(getRawType()).append("\"");
    }
    if((nMembers & 0x4) != 0) {
      String s = obj.getName();
      s = DBUtil.trimBlanks(s);
      // The string is compared by reference: any result of truncate that is not the same instance
      // counts as too long. The exception carries the truncated text and the column length taken
      // from updateColumnSizes.
      final String truncStr = db.truncate(s, lnName);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.Name", truncStr, lnName);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" Name=\"").append(s).append("\"");
    }
    if((nMembers & 0x8) != 0) {
      String s = obj.getKey();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnKey);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.Key", truncStr, lnKey);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" Key=\"").append(s).append("\"");
    }
    if((nMembers & 0x10) != 0) {
      pstmt.setInt(nCol++, obj.getMin());
      if(lbuf != null) lbuf.append(" Min=\"").append(obj.getMin()).append("\"");
    }
    if((nMembers & 0x20) != 0) {
      pstmt.setInt(nCol++, obj.getMax());
      if(lbuf != null) lbuf.append(" Max=\"").append(obj.getMax()).append("\"");
    }
    if((nMembers & 0x40) != 0) {
      pstmt.setInt(nCol++, obj.getLockId());
      if(lbuf != null) lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
    }
    if((nMembers & 0x80) != 0) {
      pstmt.setInt(nCol++, getLKey());
      if(lbuf != null) lbuf.append(" LKey=\"").append(getLKey()).append("\"");
    }
    if((nMembers & 0x100) != 0) {
      pstmt.setInt(nCol++, getRawFlags());
      if(lbuf != null) lbuf.append(" RawFlags=\"").append(getRawFlags()).append("\"");
    }
    if((nMembers & 0x200) != 0) {
      String s = obj.getComment();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnComment);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.Comment", truncStr, lnComment);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" Comment=\"").append(s).append("\"");
    }
    if((nMembers & 0x400) != 0) {
      String s = obj.getDefaultValue();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnDefaultValue);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.DefaultValue", truncStr, lnDefaultValue);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" DefaultValue=\"").append(s).append("\"");
    }
    if((nMembers & 0x800) != 0) {
      String s = obj.getExternalData();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnExternalData);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.ExternalData", truncStr, lnExternalData);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" ExternalData=\"").append(s).append("\"");
    }
    if((nMembers & 0x1000) != 0) {
      String s = getInternalAcl();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnInternalAcl);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.InternalAcl", truncStr, lnInternalAcl);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" InternalAcl=\"").append(s).append("\"");
    }
    if((nMembers & 0x2000) != 0) {
      String s = obj.getCommentTranslationKey();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnCommentTranslationKey);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.CommentTranslationKey", truncStr, lnCommentTranslationKey);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" CommentTranslationKey=\"").append(s).append("\"");
    }
    if((nMembers & 0x4000) != 0) {
      String s = obj.getNameTranslationKey();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnNameTranslationKey);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.NameTranslationKey", truncStr, lnNameTranslationKey);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" NameTranslationKey=\"").append(s).append("\"");
    }
    if((nMembers & 0x8000) != 0) {
      String s = obj.getServerScriptName();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnServerScriptName);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.ServerScriptName", truncStr, lnServerScriptName);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" ServerScriptName=\"").append(s).append("\"");
    }
    if((nMembers & 0x10000) != 0) {
      String s = obj.getTStamp();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnTStamp);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.TStamp", truncStr, lnTStamp);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" TStamp=\"").append(s).append("\"");
    }
    if((nMembers & 0x20000) != 0) {
      String s = obj.getTStampSync();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnTStampSync);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.TStampSync", truncStr, lnTStampSync);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" TStampSync=\"").append(s).append("\"");
    }
    if((nMembers & 0x40000) != 0) {
      String s = obj.getValidateExpression();
      s = DBUtil.trimBlanks(s);
      final String truncStr = db.truncate(s, lnValidateExpression);
      if(s != truncStr) {
        throw new SQLStringTooLong("DocMaskLineTemplate.ValidateExpression", truncStr, lnValidateExpression);
      }
      pstmt.setString(nCol++, s);
      if(lbuf != null) lbuf.append(" ValidateExpression=\"").append(s).append("\"");
    }
    if(lbuf != null) log.debug(lbuf.toString());
    if(log.isDebugEnabled()) log.debug(")prepareStatement");
    return nCol;
  }

  @Override public String toString() {
    return "[DBHelper[" + _value + "]]";
  }

  /**
   * Database column lengths of the string members, set by updateColumnSizes.
   */
  static protected int lnName;
  static protected int lnKey;
  static protected int lnComment;
  static protected int lnDefaultValue;
  static protected int lnExternalData;
  static protected int lnInternalAcl;
  static protected int lnCommentTranslationKey;
  static protected int lnNameTranslationKey;
  static protected int lnServerScriptName;
  static protected int lnTStamp;
  static protected int lnTStampSync;
  static protected int lnValidateExpression;

  /**
   * Getter for lnName
   * @return the length of the column
   */
  public int getLnName()
  {
    return lnName;
  }
  /**
   * Getter for lnKey
   * @return the length of the column
   */
  public int getLnKey()
  {
    return lnKey;
  }
  /**
   * Getter for lnComment
   * @return the length of the column
   */
  public int getLnComment()
  {
    return lnComment;
  }
  /**
   * Getter for lnDefaultValue
   * @return the length of the column
   */
  public int getLnDefaultValue()
  {
    return lnDefaultValue;
  }
  /**
   * Getter for lnExternalData
   * @return the length of the column
   */
  public int getLnExternalData()
  {
    return lnExternalData;
  }
  /**
   * Getter for lnInternalAcl
   * @return the length of the column
   */
  public int getLnInternalAcl()
  {
    return lnInternalAcl;
  }
  /**
   * Getter for lnCommentTranslationKey
   * @return the length of the column
   */
  public int getLnCommentTranslationKey()
  {
    return lnCommentTranslationKey;
  }
  /**
   * Getter for lnNameTranslationKey
   * @return the length of the column
   */
  public int getLnNameTranslationKey()
  {
    return lnNameTranslationKey;
  }
  /**
   * Getter for lnServerScriptName
   * @return the length of the column
   */
  public int getLnServerScriptName()
  {
    return lnServerScriptName;
  }
  /**
   * Getter for lnTStamp
   * @return the length of the column
   */
  public int getLnTStamp()
  {
    return lnTStamp;
  }
  /**
   * Getter for lnTStampSync
   * @return the length of the column
   */
  public int getLnTStampSync()
  {
    return lnTStampSync;
  }

  /**
   * Getter for lnValidateExpression
   * @return the length of the column
   */
  public int getLnValidateExpression()
  {
    return lnValidateExpression;
  }

  /**
   * Reads the lengths of the string columns from the database into static fields shared by all
   * instances. prepareStatement uses these limits, so this must be called before strings are
   * written.
   */
  static public void updateColumnSizes(DBConnection db) throws SQLException
  {
    if(log.isDebugEnabled()) log.debug("updateColumnSizes(");
    try {
      lnName = db.getColumnLength("docmasklinetemplate", "linebez");
      lnKey = db.getColumnLength("docmasklinetemplate", "linekey");
      lnComment = db.getColumnLength("docmasklinetemplate", "linecomment");
      lnDefaultValue = db.getColumnLength("docmasklinetemplate", "linedefault");
      lnExternalData = db.getColumnLength("docmasklinetemplate", "lineext");
      lnInternalAcl = db.getColumnLength("docmasklinetemplate", "lineacl");
      lnCommentTranslationKey = db.getColumnLength("docmasklinetemplate", "linecommenttrkey");
      lnNameTranslationKey = db.getColumnLength("docmasklinetemplate", "linebeztrkey");
      lnServerScriptName = db.getColumnLength("docmasklinetemplate", "linescript");
      lnTStamp = db.getColumnLength("docmasklinetemplate", "linetstamp");
      lnTStampSync = db.getColumnLength("docmasklinetemplate", "linetstampsync");
      lnValidateExpression = db.getColumnLength("docmasklinetemplate", "validateexpression");
      if(log.isDebugEnabled()) log.debug("lnName = " + lnName);
      if(log.isDebugEnabled()) log.debug("lnKey = " + lnKey);
      if(log.isDebugEnabled()) log.debug("lnComment = " + lnComment);
      if(log.isDebugEnabled()) log.debug("lnDefaultValue = " + lnDefaultValue);
      if(log.isDebugEnabled()) log.debug("lnExternalData = " + lnExternalData);
      if(log.isDebugEnabled()) log.debug("lnInternalAcl = " + lnInternalAcl);
      if(log.isDebugEnabled()) log.debug("lnCommentTranslationKey = " + lnCommentTranslationKey);
      if(log.isDebugEnabled()) log.debug("lnNameTranslationKey = " + lnNameTranslationKey);
      if(log.isDebugEnabled()) log.debug("lnServerScriptName = " + lnServerScriptName);
      if(log.isDebugEnabled()) log.debug("lnTStamp = " + lnTStamp);
      if(log.isDebugEnabled()) log.debug("lnTStampSync = " + lnTStampSync);
      if(log.isDebugEnabled()) log.debug("lnValidateExpression = " + lnValidateExpression);
    } catch(SQLException e) {
      if(log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    }
    finally {
      if(log.isDebugEnabled()) log.debug(")updateColumnSizes");
    }
  }

  static public void copyConstants(DocMaskLineTemplateDataC constObj)
  {
    // All lengths still being 0 means updateColumnSizes has not run. A single nonzero length is
    // enough to pass this check.
    if(lnName == 0 && lnKey == 0 && lnComment == 0 && lnDefaultValue == 0 && lnExternalData == 0 && lnInternalAcl == 0 && lnCommentTranslationKey == 0 && lnNameTranslationKey == 0 && lnServerScriptName == 0 && lnTStamp == 0 && lnTStampSync == 0 && lnValidateExpression == 0) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
    constObj.setLnName(lnName);
    constObj.setLnKey(lnKey);
    constObj.setLnComment(lnComment);
    constObj.setLnDefaultValue(lnDefaultValue);
    constObj.setLnExternalData(lnExternalData);
    constObj.setLnInternalAcl(lnInternalAcl);
    constObj.setLnCommentTranslationKey(lnCommentTranslationKey);
    constObj.setLnNameTranslationKey(lnNameTranslationKey);
    constObj.setLnServerScriptName(lnServerScriptName);
    constObj.setLnTStamp(lnTStamp);
    constObj.setLnTStampSync(lnTStampSync);
    constObj.setLnValidateExpression(lnValidateExpression);
  }

  /**
   * Returns the bits of nMembers whose values differ. The same instance gives 0, and a null other
   * object gives all of nMembers. The bits for RawType, LKey, RawFlags and InternalAcl are
   * compared through the other object's helper, and fromValue attaches a new helper to otherObj if
   * it has none.
   */
  public long getMembersDiff(DocMaskLineTemplate otherObj, long nMembers)
  {
    long membersDiff = 0;
    final DocMaskLineTemplate obj = getValue();
    if(obj == otherObj) {
      return membersDiff; // equal if the same object.
    }
    else if(otherObj == null) {
      return nMembers; // they are not equal, if only one is null;
    }

    // Compare all db members:
    if(((nMembers & 0x1) == 0x1) && obj.getId() != otherObj.getId()) {
      membersDiff |= 0x1L;
    }
    if(((nMembers & 0x2) == 0x2) && getRawType() != fromValue(otherObj).getRawType()) {
      membersDiff |= 0x2L;
    }
    // The string members count as different only when this side is non-null. A null value here
    // never sets the bit, even if the other value is non-null.
    if(((nMembers & 0x4) == 0x4) && obj.getName() != null && !obj.getName().equals(otherObj.getName())) {
      membersDiff |= 0x4L;
    }
    if(((nMembers & 0x8) == 0x8) && obj.getKey() != null && !obj.getKey().equals(otherObj.getKey())) {
      membersDiff |= 0x8L;
    }
    if(((nMembers & 0x10) == 0x10) && obj.getMin() != otherObj.getMin()) {
      membersDiff |= 0x10L;
    }
    if(((nMembers & 0x20) == 0x20) && obj.getMax() != otherObj.getMax()) {
      membersDiff |= 0x20L;
    }
    if(((nMembers & 0x40) == 0x40) && obj.getLockId() != otherObj.getLockId()) {
      membersDiff |= 0x40L;
    }
    if(((nMembers & 0x80) == 0x80) && getLKey() != fromValue(otherObj).getLKey()) {
      membersDiff |= 0x80L;
    }
    if(((nMembers & 0x100) == 0x100) && getRawFlags() != fromValue(otherObj).getRawFlags()) {
      membersDiff |= 0x100L;
    }
    if(((nMembers & 0x200) == 0x200) && obj.getComment() != null && !obj.getComment().equals(otherObj.getComment())) {
      membersDiff |= 0x200L;
    }
    if(((nMembers & 0x400) == 0x400) && obj.getDefaultValue() != null && !obj.getDefaultValue().equals(otherObj.getDefaultValue())) {
      membersDiff |= 0x400L;
    }
    if(((nMembers & 0x800) == 0x800) && obj.getExternalData() != null && !obj.getExternalData().equals(otherObj.getExternalData())) {
      membersDiff |= 0x800L;
    }
    if(((nMembers & 0x1000) == 0x1000) && getInternalAcl() != null && !getInternalAcl().equals(fromValue(otherObj).getInternalAcl())) {
      membersDiff |= 0x1000L;
    }
    if(((nMembers & 0x2000) == 0x2000) && obj.getCommentTranslationKey() != null && !obj.getCommentTranslationKey().equals(otherObj.getCommentTranslationKey())) {
      membersDiff |= 0x2000L;
    }
    if(((nMembers & 0x4000) == 0x4000) && obj.getNameTranslationKey() != null && !obj.getNameTranslationKey().equals(otherObj.getNameTranslationKey())) {
      membersDiff |= 0x4000L;
    }
    if(((nMembers & 0x8000) == 0x8000) && obj.getServerScriptName() != null && !obj.getServerScriptName().equals(otherObj.getServerScriptName())) {
      membersDiff |= 0x8000L;
    }
    if(((nMembers & 0x10000) == 0x10000) && obj.getTStamp() != null && !obj.getTStamp().equals(otherObj.getTStamp())) {
      membersDiff |= 0x10000L;
    }
    if(((nMembers & 0x20000) == 0x20000) && obj.getTStampSync() != null && !obj.getTStampSync().equals(otherObj.getTStampSync())) {
      membersDiff |= 0x20000L;
    }
    if(((nMembers & 0x40000) == 0x40000) && obj.getValidateExpression() != null && !obj.getValidateExpression().equals(otherObj.getValidateExpression())) {
      membersDiff |= 0x40000L;
    }

    // Check the custom member:
    final long customMembers = nMembers & ~0x7FFFF;
    if(customMembers > 0) {
      final long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
      final long customMembersConsumed = customMembersDiffResult[0];
      if((customMembersConsumed & nMembers) != customMembers) {
        throw new RuntimeException("Uncompared members detected. Members=" + (customMembers&~customMembersConsumed));
      }
      membersDiff |= customMembersDiffResult[1];
    }
    return membersDiff;
  }
  protected long[] getMembersDiffConsumeCustomMembers(DocMaskLineTemplate otherObj, long nMembers) {
    // The base class has no custom members, so any call reaching here means unknown bits were
    // requested.
    throw new UnsupportedOperationException("Not implemented.");
  }

}
