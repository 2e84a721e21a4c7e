package de.brivetor.ix.data;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjChange;
import de.brivetor.ix.client.ObjChangeC;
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
 * Maps one ObjChange to a row of table objchanges; the table has no key, so rows can only be
 * inserted or read from a result set.
 */
public class ObjChangeDBHelper implements DBRow, DBPersist, DBHelperClass<ObjChange>
{
  private final static Log log = LogFactory.getLog(ObjChangeDBHelper.class);
  /**
   * Indexed by member number; bit 1 is index 0 up to bit 32 at index 5, matching the bit order in
   * fromResultSet and prepareStatement.
   */
  private static final String c_arrColumnNames[] = { "chgobjid", "chgtstamp", "chgcode", "chgparam", "chgparam2", "chguser" };
  protected ObjChange _value;
  
  //--- last known length of database column
  protected static int lnObjId;
  protected static int lnTStamp;
  protected static int lnParam2;

//--- value methods --------------------------/

  /** gets the ObjChange this object is holding */
  public ObjChange getValue()
  {
    return _value;
  }

 /**
  * removes the reference between this DB object and the
  * ObjChange. And returns the previous ObjChange. 
  */
  public ObjChange toValue()
  {
    ObjChange v = _value;
    _value.dbHelper = null;
    _value = null;
    return v;
  }

  /** Returns the ObjChangeDBHelper connected to a given ObjChange, creating it if needed. */
  public static ObjChangeDBHelper fromValue(ObjChange v)
  {    
    if(v == null)
    {
      throw new IllegalArgumentException("v must not be null");
    }
    
    // wrap only if not yet wrapped:
    if(v.dbHelper == null)
    {
      // Keeps one helper per ObjChange; a second call returns the helper already set.
      v.dbHelper = new ObjChangeDBHelper(v);
    }
    
    // The cast fails if dbHelper was set to a helper of another type.
    return (ObjChangeDBHelper) v.dbHelper;
  }

  /** gets Changed Members of ObjChange */
  public long getChangedMembers()
  {
    return _value.getChangedMembers();
  }

  /** overwrites Changed Members of ObjChange */
  public void setChangedMembers(long v)
  {
    _value.setChangedMembers(v);
  }

  /** ORs Changed Members of ObjChange with the given value */
  public void addChangedMembers(long v)
  {
    long m = _value.getChangedMembers();

    _value.setChangedMembers(m | v);
  }

  /** REMOVEs Changed Members of ObjChange with the given value */
  public void subChangedMembers(long v)
  {
    long m = _value.getChangedMembers();

    _value.setChangedMembers(m & ~v);
  }
  
//--- constructor --------------------------/
  public ObjChangeDBHelper()
  {
    _value = new ObjChange();
    _value.dbHelper = this;
  }
  
  /** create DBHelper for given value */
  protected ObjChangeDBHelper(ObjChange value)
  {
    _value = value;
    _value.dbHelper = this;
  }

  /** copy constructor */
  public ObjChangeDBHelper(ObjChangeDBHelper rhs)
  {
    ObjChange rhsValue = rhs.getValue();

    // The ObjChange is copied, not shared, with the new helper attached.
    _value = new ObjChange(rhsValue);
    _value.dbHelper = this;
    
  }
  
  /** gets the name of the table used in this class. */
  public String getTableName()
  {
    return "objchanges";
  }
  
  /** finds out the name of a member's column */
  public String getColumnName(int nMemberIdx)
  {
    return c_arrColumnNames[nMemberIdx];
  }

  /** returns all persistent members */
  public long getPersistMembers(DBConnection db)
  {
    // 63 is bits 1 to 32, that is all six columns.
    return 63L;
  }
  
  /** not supported: ObjChange has no id column */
  public DBWhere getWhereId(DBConnection db, LockZ lockZ)
  {
    // Without a key column no where clause can point to one row.
    throw new UnsupportedOperationException("ObjChange has no id column - read, write, delete not supported.");
  }

  /** not supported: ObjChange has no id column */
  public boolean read(DBConnection db, long nMembers) throws SQLException
  {
    throw new UnsupportedOperationException("ObjChange has no ID column - read, write, delete not supported.");
  }

  /** not supported: ObjChange has no id column */
  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
  {
    throw new UnsupportedOperationException("ObjChange has no id column - read, write, delete not supported.");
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
        // With no key, each call adds a new row; calling it twice stores the row twice.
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
  
  /** not supported: ObjChange has no id column */
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
  {
    throw new UnsupportedOperationException("ObjChange has no id column - read, write, delete not supported.");
  }  

  /**
   * reads a string column from a JDBC result set, with blanks trimmed.
   * @param rs the result set
   * @param nCol the index of the column to read.
   * @return the trimmed string
   */
  protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
  {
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
    
    // The setters of ObjChange are used directly here, unlike the member setters of
    // NoteTemplateDataDBHelper.
    ObjChange obj = getValue();
    
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

    int nCol = nStartCol;
    if(nCol < 1)
    {
      throw new IllegalArgumentException("nCol < 1");
    }

    // Columns are read in bit order 1 to 32, and nCol is advanced only for set bits; the select
    // list must follow that order.
    if((nMembers & 1L) != 0L)
    {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setObjId(s);
      if(lbuf != null)
      {
        lbuf.append(" ObjId=\"");
        lbuf.append(obj.getObjId());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 2L) != 0L)
    {
      String s = getStringFromResultSet(rs, nCol++);
      // The time stamp is kept as a trimmed string, not parsed.
      obj.setTStamp(s);
      if(lbuf != null)
      {
        lbuf.append(" TStamp=\"");
        lbuf.append(obj.getTStamp());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 4L) != 0L)
    {
      // getInt returns 0 for SQL NULL, so a NULL code reads as 0.
      obj.setCode(rs.getInt(nCol++));
      if(lbuf != null)
      {
        lbuf.append(" Code=\"");
        lbuf.append(obj.getCode());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 8L) != 0L)
    {
      obj.setParam(rs.getInt(nCol++));
      if(lbuf != null)
      {
        lbuf.append(" Param=\"");
        lbuf.append(obj.getParam());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 16L) != 0L)
    {
      String s = getStringFromResultSet(rs, nCol++);
      obj.setParam2(s);
      if(lbuf != null)
      {
        lbuf.append(" Param2=\"");
        lbuf.append(obj.getParam2());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 32L) != 0L)
    {
      obj.setUser(rs.getInt(nCol++));
      if(lbuf != null)
      {
        lbuf.append(" User=\"");
        lbuf.append(obj.getUser());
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
    
    ObjChange obj = getValue();
    
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

    int nCol = nStartCol;
    if(nCol < 1)
    {
      throw new IllegalArgumentException("nCol < 1");
    }

    if((nMembers & 1L) != 0L)
    {
      String s;
          
      s = obj.getObjId();
      // Trimmed again so the length check and the bound value match.
      s = DBUtil.trimBlanks(s);
      // Reference compare: truncate is expected to return the same instance when the string fits.
      if(s != db.truncate(s, lnObjId))
      {
          throw new SQLStringTooLong("ObjChange.ObjId", s, lnObjId);
      }
      
      pstmt.setString(nCol++, s);

      if(lbuf != null)
      {
        lbuf.append(" ObjId=\"");
        lbuf.append(s);
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 2L) != 0L)
    {
      String s;
          
      s = obj.getTStamp();
      s = DBUtil.trimBlanks(s);
      // Same length check as ObjId, against the length of column chgtstamp.
      if(s != db.truncate(s, lnTStamp))
      {
          throw new SQLStringTooLong("ObjChange.TStamp", s, lnTStamp);
      }
      
      pstmt.setString(nCol++, s);

      if(lbuf != null)
      {
        lbuf.append(" TStamp=\"");
        lbuf.append(s);
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 4L) != 0L)
    {
      pstmt.setInt(nCol++, obj.getCode());
      if(lbuf != null)
      {
        lbuf.append(" Code=\"");
        lbuf.append(obj.getCode());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 8L) != 0L)
    {
      pstmt.setInt(nCol++, obj.getParam());
      if(lbuf != null)
      {
        lbuf.append(" Param=\"");
        lbuf.append(obj.getParam());
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 16L) != 0L)
    {
      String s;
          
      s = obj.getParam2();
      s = DBUtil.trimBlanks(s);
      // Same length check, against the length of column chgparam2.
      if(s != db.truncate(s, lnParam2))
      {
          throw new SQLStringTooLong("ObjChange.Param2", s, lnParam2);
      }
      
      pstmt.setString(nCol++, s);

      if(lbuf != null)
      {
        lbuf.append(" Param2=\"");
        lbuf.append(s);
        lbuf.append("\"");
      }
    }
    
    if((nMembers & 32L) != 0L)
    {
      pstmt.setInt(nCol++, obj.getUser());
      if(lbuf != null)
      {
        lbuf.append(" User=\"");
        lbuf.append(obj.getUser());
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
  
  /** get last known length of database column for attribute ObjId */
  public int getLnObjId()
  {
    return lnObjId;
  }

  /** get last known length of database column for attribute TStamp */
  public int getLnTStamp()
  {
    return lnTStamp;
  }

  /** get last known length of database column for attribute Param2 */
  public int getLnParam2()
  {
    return lnParam2;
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
      // All three lengths are static, so a call here changes the limits for every instance.
      lnObjId = db.getColumnLength("objchanges", "chgobjid");
      lnTStamp = db.getColumnLength("objchanges", "chgtstamp");
      lnParam2 = db.getColumnLength("objchanges", "chgparam2");
          
      if(log.isDebugEnabled())
      {
        log.debug("lnObjId = " + lnObjId);
        log.debug("lnTStamp = " + lnTStamp);
        log.debug("lnParam2 = " + lnParam2);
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

  public static void copyConstants(ObjChangeC constObj) 
  {
    // The check fails only when all three lengths are zero; if only some are set, the zeros are
    // copied.
    if (lnObjId == 0 && lnTStamp == 0 && lnParam2 == 0) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
    
    constObj.setLnObjId(lnObjId);
    constObj.setLnTStamp(lnTStamp);
    constObj.setLnParam2(lnParam2);
  }
}
