package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.NoteTemplate;
import de.brivetor.ix.client.NoteTemplateDataC;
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
 * Maps one NoteTemplate to a row of table profileopts with columns userid, optkey and optvalue;
 * the row is identified by the pair userid and optkey.
 */
public class NoteTemplateDataDBHelper implements DBRow, DBPersist, DBHelperClass<NoteTemplate>
{
  private final static Log log = LogFactory.getLog(NoteTemplateDataDBHelper.class);
  /**
   * Indexed by member number; bit 1 is index 0, bit 2 is index 1, bit 4 is index 2, so the order
   * must match the member bits used in fromResultSet and prepareStatement.
   */
  private static final String c_arrColumnNames[] = { "userid", "optkey", "optvalue" };
  protected int userIdInt;
  protected String optKey;
  protected String optValue;
  protected NoteTemplate _value;
  
  //--- last known length of database column
  protected static int lnOptKey;
  protected static int lnOptValue;

//--- access members --------------------------/
  
  /** UserIdInt (direct access) */
  protected final int getUserIdInt()
  {
    return userIdInt;
  }

  /** UserIdInt (change-tracking access) */
  protected final void setUserIdInt(int v)
  {
    // Bit 1 marks UserIdInt as changed in the wrapped NoteTemplate, so a later write can bind only
    // changed columns.
    addChangedMembers(1L);
    userIdInt = v;
  }

  /** OptKey (direct access) */
  protected final String getOptKey()
  {
    return optKey;
  }

  /** OptKey (change-tracking access) */
  protected final void setOptKey(String v)
  {
    // The value is stored with blanks trimmed, so a key read back always compares equal to the
    // trimmed form used in the where clause.
    addChangedMembers(2L);
    optKey = DBUtil.trimBlanks(v);
  }

  /** OptValue (direct access) */
  protected final String getOptValue()
  {
    return optValue;
  }

  /** OptValue (change-tracking access) */
  protected final void setOptValue(String v)
  {
    addChangedMembers(4L);
    optValue = DBUtil.trimBlanks(v);
  }
  
//--- value methods --------------------------/

  /** gets the NoteTemplate this object is holding */
  public NoteTemplate getValue()
  {
    return _value;
  }

 /**
  * removes the reference between this DB object and the
  * NoteTemplate. And returns the previous NoteTemplate. 
  */
  public NoteTemplate toValue()
  {
    NoteTemplate v = _value;
    // After this call getValue returns null and every method that reads _value fails, so the
    // helper must not be used again.
    _value.dbHelper = null;
    _value = null;
    return v;
  }

  /** Returns the NoteTemplateDataDBHelper connected to a given NoteTemplate, creating it if needed. */
  public static NoteTemplateDataDBHelper fromValue(NoteTemplate v)
  {    
    if(v == null)
    {
      throw new IllegalArgumentException("v must not be null");
    }
    
    // wrap only if not yet wrapped:
    if(v.dbHelper == null)
    {
      v.dbHelper = new NoteTemplateDataDBHelper(v);
    }
    
    // The cast fails if dbHelper was set to a helper of another type.
    return (NoteTemplateDataDBHelper) v.dbHelper;
  }

  /** gets Changed Members of NoteTemplate */
  public long getChangedMembers()
  {
    return _value.getChangedMembers();
  }

  /** overwrites Changed Members of NoteTemplate */
  public void setChangedMembers(long v)
  {
    _value.setChangedMembers(v);
  }

  /** ORs Changed Members of NoteTemplate with the given value */
  public void addChangedMembers(long v)
  {
    // Bits are only added here; clearing them takes subChangedMembers or setChangedMembers.
    long m = _value.getChangedMembers();

    _value.setChangedMembers(m | v);
  }

  /** REMOVEs Changed Members of NoteTemplate with the given value */
  public void subChangedMembers(long v)
  {
    long m = _value.getChangedMembers();

    _value.setChangedMembers(m & ~v);
  }
  
//--- constructor --------------------------/
  public NoteTemplateDataDBHelper()
  {
    _value = new NoteTemplate();
    _value.dbHelper = this;
  }
  
  /** create DBHelper for given value */
  protected NoteTemplateDataDBHelper(NoteTemplate value)
  {
    _value = value;
    _value.dbHelper = this;
  }

  /** copy constructor */
  public NoteTemplateDataDBHelper(NoteTemplateDataDBHelper rhs)
  {
    NoteTemplate rhsValue = rhs.getValue();

    // The NoteTemplate is copied, not shared, so changes to the copy do not reach rhs.
    _value = new NoteTemplate(rhsValue);
    _value.dbHelper = this;
    
    // Using the tracking setters marks bits 1, 2 and 4 as changed on the new value.
    setUserIdInt(rhs.getUserIdInt());
    setOptKey(rhs.getOptKey());
    setOptValue(rhs.getOptValue());
  }
  
  /** gets the name of the table used in this class. */
  public String getTableName()
  {
    return "profileopts";
  }
  
  /** finds out the name of a member's column */
  public String getColumnName(int nMemberIdx)
  {
    return c_arrColumnNames[nMemberIdx];
  }

  /** returns all members that need to be read in read(), write() etc. */
  public long getPersistMembers(DBConnection db)
  {
    // 7 is bits 1, 2 and 4, that is all three columns.
    return 7L;
  }
  
  /** returns DBWhere that refers to the current object */
  public DBWhere getWhereId(DBConnection db, LockZ lockZ)
  {
    // The result is discarded; lockZ is not used in building the clause.
    getValue();
    DBWhere buf = new DBWhere(db);

    // Builds "((userid=?) and (optkey=?))"; both key parts are bound as parameters.
    buf.add("((").add("userid=?", getUserIdInt()).add(") and (");
      buf.add("optkey=?", new WString(getTableName(), "optkey", getOptKey()));
    buf.add(")");

    buf.add(")");
    return buf;
  }

  /** reads persistent members from database */
  public boolean read(DBConnection db, long nMembers) throws SQLException
  {
    // This logs at every call, so the debug check keeps the cost of building messages off normal
    // runs.
    if(log.isDebugEnabled())
    {
      log.debug("read(");
    }
    boolean succ = true;
    try
    {
      if(log.isDebugEnabled())
      {
        log.debug("members=" + nMembers);
      }

      // ----- only read when there are members to read
      if(nMembers != 0L)
      {
        // ----- get where expression
        DBWhere sWhere = getWhereId(db, de.brivetor.ix.client.LockC.FORCE);
        if(log.isDebugEnabled())
        {
          log.debug("where=" + sWhere);
        }
        // The result of selectP is passed on unchanged; false is not turned into an exception
        // here.
        succ = db.selectP(this, null, null, sWhere, null, nMembers);
      }
      else
      {
        // With no members to read, no query is sent and true is returned.
        return succ;
      }
    }
    catch(SQLException e)
    {
      if(log.isDebugEnabled())
      {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally
    {
      if(log.isDebugEnabled())
      {        
        log.debug(")read=" + succ);
      }
    }
    return succ;
  }

  /** writes changed persistent members to database */
  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
  {
    if(log.isDebugEnabled())
    {
      log.debug("write(");
    }
    boolean succ = true;

    // A missing or NO lock is raised to YES before the where clause is built.
    if(lockZ == null || lockZ.equals(LockC.NO))
    {
      lockZ = LockC.YES;
    }
    
    try
    {
      if(log.isDebugEnabled())
      {
        log.debug("members=" + nMembers);
      }
  
      // ----- only write when there are members to write
      if(nMembers != 0L)
      {
        // ----- get where expression
        DBWhere where = getWhereId(db, lockZ);
        if(log.isDebugEnabled())
        {
          log.debug("where=" + where.toString());
        }
        succ = db.updateP(this, where, nMembers);
      }
      else
      {
        // With no members to write, no update is sent and true is returned.
        return succ;
      }
    }
    catch(SQLException e)
    {
      if(log.isDebugEnabled())
      {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally
    {
      if(log.isDebugEnabled())
      {        
        log.debug(")write=" + succ);
      }
    }
    return succ;
  }  
  
  /** inserts persistent members to database */
  public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
  {
    if(log.isDebugEnabled())
    {
      log.debug("insert(");
    }
    boolean succ = true;
    try
    {
      if(log.isDebugEnabled())
      {
        log.debug("members=" + nMembers);
      }
  
      // ----- only write when there are members to write
      if(nMembers != 0L)
      {
        succ = db.insert(this, nMembers);
      }
      else
      {
        // With no members, no row is inserted and true is returned.
        return succ;
      }
    }
    catch(SQLException e)
    {
      if(log.isDebugEnabled())
      {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally
    {
      if(log.isDebugEnabled())
      {        
        log.debug(")insert=" + succ);
      }
    }
    return succ;
  }  
  
  /** deletes object from database */
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
  {
    if(log.isDebugEnabled())
    {
      log.debug("delete(");
    }
    boolean succ = true;

    if(lockZ == null || lockZ.equals(LockC.NO))
    {
      lockZ = LockC.YES;
    }
    
    try
    {
      // ----- get where expression
      DBWhere where = getWhereId(db, lockZ);
      if(log.isDebugEnabled())
      {
        log.debug("where=" + where.toString());
      }        
      // Deletes by the userid and optkey key whatever members have been set.
      succ = db.deleteP(this, where);
    }
    catch(SQLException e)
    {
      if(log.isDebugEnabled())
      {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally
    {  
      if(log.isDebugEnabled())
      {
        log.debug(")delete=" + succ);
      }
    }
    return succ;
  }  

  /**
   * reads a string column from a JDBC result set, with blanks trimmed.
   * @param rs the result set
   * @param nCol the index of the column to read.
   * @return the trimmed string
   */
  protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
    // getString returns null for SQL NULL; what trimBlanks makes of null is up to DBUtil.
    String s = rs.getString(nCol);
    s = DBUtil.trimBlanks(s);
    return s;
  }
  
   /**
   * reads this object from a JDBC result set.
   * @param rs the result set
   * @param nMembers the members to read
   * @param nStartCol the index of the first database column to read, must be at least 1.
   * @return the next column to be read after this object.
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException
  {
    if(log.isDebugEnabled())
    {
      log.debug("fromResultSet(");
    }
    
    getValue();
    
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

    int nCol = nStartCol;
    // JDBC column indexes start at 1.
    if(nCol < 1)
    {
      throw new IllegalArgumentException("nCol < 1");
    }

    // Columns are read in bit order 1, 2, 4, and nCol is advanced only for set bits; the select
    // list must use that same order.
    if((nMembers & 1L) != 0L)
    {
      setUserIdInt(rs.getInt(nCol++));
      if(lbuf != null)
      {
        lbuf.append(" UserIdInt=\"");
        lbuf.append(getUserIdInt());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 2L) != 0L)
    {
      String s = getStringFromResultSet(rs, nCol++);
      setOptKey(s);
      if(lbuf != null)
      {
        lbuf.append(" OptKey=\"");
        lbuf.append(getOptKey());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 4L) != 0L)
    {
      String s = getStringFromResultSet(rs, nCol++);

      setOptValue(s);
      if(lbuf != null)
      {
        lbuf.append(" OptValue=\"");
        lbuf.append(getOptValue());
        lbuf.append("\"");
      }
    }
    

    if(lbuf != null)
    {
      log.debug(lbuf.toString());
    }

    if(log.isDebugEnabled())
    {
      log.debug(")fromResultSet");
    }
    // The caller uses the returned index to read the next object's columns from the same row.
    return nCol;  
  }
  
    /**
   * binds parameters of a prepared statement to the database values of this object.
   * @param db the database connection
   * @param pstmt the prepared statement
   * @param nMembers the members to bind
   * @param nStartCol the index of the first parameter to bind, must be at least 1.
   * @return the next parameter index to be bound after this object.
   */
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong
  {
    if(log.isDebugEnabled())
    {
      log.debug("prepareStatement(");
    }
    
    getValue();
    
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

    int nCol = nStartCol;
    if(nCol < 1)
    {
      throw new IllegalArgumentException("nCol < 1");
    }

    if((nMembers & 1L) != 0L)
    {
      pstmt.setInt(nCol++, getUserIdInt());
      if(lbuf != null)
      {
        lbuf.append(" UserIdInt=\"");
        lbuf.append(getUserIdInt());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 2L) != 0L)
    {
      String s;
          
      s = getOptKey();
      // Trimmed again so the length check and the bound value match even if the field was set
      // without the setter.
      s = DBUtil.trimBlanks(s);
      // This is a reference compare: truncate is expected to return the same instance when the
      // string fits, and a different one when it had to cut it.
      if(s != db.truncate(s, lnOptKey))
      {
          // An overlong value fails the whole bind rather than being cut silently.
          throw new SQLStringTooLong("NoteTemplate.OptKey", s, lnOptKey);
      }
      
      pstmt.setString(nCol++, s);

      if(lbuf != null)
      {
        lbuf.append(" OptKey=\"");
        lbuf.append(s);
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 4L) != 0L)
    {
      String s;
          
      s = getOptValue();
      s = DBUtil.trimBlanks(s);
      if(s != db.truncate(s, lnOptValue))
      {
          throw new SQLStringTooLong("NoteTemplate.OptValue", s, lnOptValue);
      }
      
      pstmt.setString(nCol++, s);

      if(lbuf != null)
      {
        lbuf.append(" OptValue=\"");
        lbuf.append(s);
        lbuf.append("\"");
      }
    }
    

    if(lbuf != null)
    {
      log.debug(lbuf.toString());
    }

    if(log.isDebugEnabled())
    {
      log.debug(")prepareStatement");
    }
    // Returns the next free parameter index, so the caller can bind further values after this
    // object.
    return nCol;
  }

  @Override
  public String toString()
  {
    return "[DBHelper[" + _value + "]]";
  }
  
  //--- get last known length of database columns
  
  /** get last known length of database column for attribute OptKey */
  public int getLnOptKey()
  {
    return lnOptKey;
  }

  /** get last known length of database column for attribute OptValue */
  public int getLnOptValue()
  {
    return lnOptValue;
  }

  //--- update last known length of database columns
  
  /** updates last known length of database columns. */
  public static void updateColumnSizes(DBConnection db) throws SQLException
  {
    if(log.isDebugEnabled())
    {
      log.debug("updateColumnSizes(");
    }
    
    try
    {
      // Both lengths are static, so a call here changes the limits for every instance.
      lnOptKey = db.getColumnLength("profileopts", "optkey");
      lnOptValue = db.getColumnLength("profileopts", "optvalue");
          
      if(log.isDebugEnabled())
      {
        log.debug("lnOptKey = " + lnOptKey);
        log.debug("lnOptValue = " + lnOptValue);
      }
    }
    catch(SQLException e)
    {
      if(log.isDebugEnabled())
      {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally
    {
      if(log.isDebugEnabled())
      {        
        log.debug(")updateColumnSizes");
      }
    }
  }

  public static void copyConstants(NoteTemplateDataC constObj) 
  {
    // The check fails only when both lengths are zero; if only one is set, a zero is copied.
    if (lnOptKey == 0 && lnOptValue == 0) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
    
    constObj.setLnOptKey(lnOptKey);
    constObj.setLnOptValue(lnOptValue);
  }
}
