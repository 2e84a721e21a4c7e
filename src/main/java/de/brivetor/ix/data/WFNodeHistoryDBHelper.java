/*
 * Maps one workflowhistory table row onto a WFNodeHistory value object and back, using a long bit
 * mask to choose which of 27 columns take part. Bit i of the mask stands for column i of
 * c_arrColumnNames. Each of fromResultSet, prepareStatement and getMembersDiff walks the set bits
 * from the lowest up, so the SQL built around them must list columns in that same order. The
 * helper and its value point at each other through setDbHelper. Activate and terminate live in the
 * helper, while the changed-member mask lives in the value. String column lengths are static,
 * shared by all instances, and stay zero until updateColumnSizes has run.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.WFNodeHistory;
import de.brivetor.ix.client.WFNodeHistoryC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the row, persistence and helper contracts for WFNodeHistory. An instance wraps
 * exactly one value in _value until toValue detaches it, and every method that reads members goes
 * through getValue.
 */
@SuppressWarnings("all")
public class WFNodeHistoryDBHelper
  implements DBRow, DBPersist, DBHelperClass<WFNodeHistory>
{
  private static final Logger log = LoggerFactory.getLogger(WFNodeHistoryDBHelper.class);

  /**
   * Position in this array equals the bit position in every member mask, so index 3,
   * "wf_activate", pairs with bit 0x8 = 1 << 3. Entries must not be reordered or inserted without
   * changing every mask constant in this class.
   */
  private static final String[] c_arrColumnNames =
  {
      "wfhistguid",
      "wfguid",
      "wf_nodeid",
      "wf_activate",
      "wf_terminate",
      "wf_user",
      "wf_username",
      "wf_succ_0",
      "wf_succ_1",
      "wf_succ_2",
      "wf_succ_3",
      "wf_succ_4",
      "wf_succ_5",
      "wf_succ_6",
      "wf_succ_7",
      "wf_succ_8",
      "wf_succ_9",
      "wf_succ_10",
      "wf_succ_11",
      "wf_succ_12",
      "wf_succ_13",
      "wf_succ_14",
      "wf_succ_15",
      "wf_succ_16",
      "wf_succ_17",
      "wf_succ_18",
      "wf_succ_19",
  };

  /**
   * Kept in the helper rather than in WFNodeHistory, so its value survives only as long as the
   * helper does. It is read and written through the helper in every member-wise method.
   */
  protected int activate;
  protected final int getActivate()
  {
    return activate;
  }
  protected final void setActivate(int pVal)
  {
    // Marks bit 0x8 in the value's changed mask before assigning, so _value must already be set
    // when this runs; the copy constructor assigns _value first for this reason.
    addChangedMembers(0x8L);
    this.activate = pVal;
  }

  protected int terminate;
  protected final int getTerminate()
  {
    return terminate;
  }
  protected final void setTerminate(int pVal)
  {
    // Marks bit 0x10, the column index 4 bit, in the value's changed mask; the same ordering
    // precondition on _value holds as for setActivate.
    addChangedMembers(0x10L);
    this.terminate = pVal;
  }
  
  // Attributes
  protected WFNodeHistory            _value;
  /**
   * A second WFNodeHistory held next to _value, set through setShadowCopyFrom,
   * createShadowCopyFrom or the constructors.
   */
  protected WFNodeHistory            _shadowValue;          // may be NULL
  
  // static means the value is allocated once
  protected static int               lnHistGuid;
  /**
   * Together with lnHistGuid above, these hold the maximum lengths of the three string columns.
   * They are static, so one call to updateColumnSizes serves every instance, and they are 0 until
   * that call.
   */
  protected static int               lnFlowGuid;
  protected static int               lnUserName;
  
  /**
   * Returns the live wrapped object, not a copy, so changes through it are seen by later writes.
   */
  public WFNodeHistory getValue()
  {
    return _value;
  }

  /**
   * Detaches the value: the value forgets its helper and this helper forgets the value. After
   * this, getValue returns null, so any method here that reads members through getValue needs a
   * fresh helper, usually from fromValue.
   */
  @Override
  public WFNodeHistory toValue()
  {
    WFNodeHistory v = _value;
    _value.setDbHelper( null );
    _value = null;
    return v;
  }

  /**
   * Reuses the helper already attached to the value when there is one, so repeated calls for the
   * same value return the same helper and keep its activate and terminate. Only a value with no
   * helper gets a new one, which attaches itself through the protected constructor.
   */
  public static WFNodeHistoryDBHelper fromValue(WFNodeHistory v)
  {
    if (v == null)
    {
      throw new IllegalArgumentException( "v must not be null" );
    }
    WFNodeHistoryDBHelper h = (WFNodeHistoryDBHelper)v.getDbHelper();
    if (h == null)
    {
      v.setDbHelper( h = new WFNodeHistoryDBHelper( v ) );
    }
    return h;
  }
  
  /**
   * Converts element by element through fromValue, keeping iteration order. A null iterable throws
   * here, and a null element throws from fromValue before the list is returned.
   */
  public static java.util.ArrayList<WFNodeHistoryDBHelper> fromArray(
    Iterable<WFNodeHistory> v)
  {
    if (v == null)
    {
      throw new IllegalArgumentException( "v must not be null" );
    }
    java.util.ArrayList<WFNodeHistoryDBHelper> ret = 
      new java.util.ArrayList<WFNodeHistoryDBHelper>();
    for (WFNodeHistory elm : v)
    {
      ret.add( fromValue( elm ) );
    }
    return ret;
  }

  /**
   * The changed-member mask is stored in the value, not in the helper, so it stays with the value
   * even when the value is given a new helper.
   */
  public long getChangedMembers()
  {
    return _value.getChangedMembers();
  }
  
  public void setChangedMembers(long v)
  {
    _value.setChangedMembers( v );
  }
  
  /**
   * Sets bits without clearing others; with a mask of 0x3, adding 0x8 gives 0xB.
   */
  public void addChangedMembers(long v)
  {
    long m = _value.getChangedMembers();
    _value.setChangedMembers( m | v );
  }
  
  /**
   * Clears only the given bits; with a mask of 0xB, subtracting 0x2 gives 0x9.
   */
  public void subChangedMembers(long v)
  {
    long m = _value.getChangedMembers();
    _value.setChangedMembers( m & ~v );
  }
  
  /**
   * Builds the shadow from a copy of the given value. If that value already has a helper, the copy
   * gets a copied helper too, so activate and terminate are carried over by the helper copy
   * constructor. The local _value hides the field, so the live value is not touched here.
   */
  public void createShadowCopyFrom(WFNodeHistory value)
  {
    WFNodeHistory _value = new WFNodeHistory( value );
    if (value.getDbHelper() != null)
    {
      _value.setDbHelper( new WFNodeHistoryDBHelper(
          (WFNodeHistoryDBHelper)value.getDbHelper() ) );
    }
    setShadowCopyFrom( _value );
  }
  
  /**
   * Stores the reference as given, without copying, so later changes to the argument are seen
   * through _shadowValue.
   */
  public void setShadowCopyFrom(WFNodeHistory value)
  {
    _shadowValue = value;
  }

  /**
   * Returns a copy through the copy constructor, so the clone owns its own WFNodeHistory rather
   * than sharing this one.
   */
  @Override
  public WFNodeHistoryDBHelper clone()
  {
    return new WFNodeHistoryDBHelper( this );
  }
  
  /**
   * Starts with a fresh empty value and links it back to this helper, so member access works at
   * once.
   */
  public WFNodeHistoryDBHelper() 
  {
    _value = new WFNodeHistory();
    _value.setDbHelper( this );
  }
  
  /**
   * Wraps an existing value rather than copying it. Because setDbHelper runs first, getDbHelper
   * here already returns this helper.
   */
  protected WFNodeHistoryDBHelper(WFNodeHistory value) 
  {
    _value = value;
    _value.setDbHelper( this );
    WFNodeHistoryDBHelper h = (WFNodeHistoryDBHelper)value.getDbHelper();
    if (h != null)
    {
      _shadowValue = h._shadowValue;
    }
  }

  public WFNodeHistoryDBHelper(WFNodeHistoryDBHelper rhs) 
  {
      // Copy the value instead of sharing it with rhs
      WFNodeHistory _rhs_value = rhs.getValue();
      // Copies the value so the two helpers never share one WFNodeHistory; a change through one is
      // not seen by the other.
      _value = new WFNodeHistory( _rhs_value );
      _value.setDbHelper( this );
      // shadow is copied as well
      if (rhs._shadowValue != null)
      {
        _shadowValue = new WFNodeHistory( rhs._shadowValue );
      }
      // Copied through the setters, so bits 0x8 and 0x10 are also ORed into the new value's
      // changed mask, whatever mask the value copy brought along.
      setActivate( rhs.getActivate() );
      setTerminate( rhs.getTerminate() );
  }
  
  public String getTableName()
  {
    return "workflowhistory";
  }
  
  /**
   * Valid indexes are 0 to 26. Any other index throws ArrayIndexOutOfBoundsException from the
   * array access.
   */
  public String getColumnName(int nMemberIdx)
  {
    return c_arrColumnNames[nMemberIdx];
  }
  
  /**
   * 0x7ffffff has the low 27 bits set, one for each entry of c_arrColumnNames, so every column is
   * persisted no matter which connection is passed.
   */
  public long getPersistMembers(DBConnection db)
  {
    return 0x7ffffffL;
  }
  
  /**
   * Identifies the row only by the wfhistguid key, bound as a parameter, and yields the text
   * ((wfhistguid=?)). The lockC argument plays no part in the clause built here.
   */
  public DBWhere getWhereId(DBConnection db, long lockC)
  {
    WFNodeHistory obj = getValue();
    DBWhere buf = new DBWhere(db);
    buf.add( "((" )
       .add("wfhistguid=?", new WString(getTableName(), "wfhistguid", obj.getHistGuid()))
       .add( ")" );
    buf.add( ")" );
    return buf;
  }

  /**
   * Reloads the chosen members of the row whose key is in the current value. A zero mask returns
   * true at once without touching the database.
   */
  public boolean read(DBConnection db, long nMembers)
    throws java.sql.SQLException
  {
    if (log.isDebugEnabled())
    {
      log.debug( "read(" );
    }
    boolean succ = true;
    try
    {
      if (log.isDebugEnabled())
      {
        log.debug( "members=" + nMembers );
      }
      if (nMembers == 0)
      {
        return( succ );
      }
      
      DBWhere sWhere = getWhereId(db, 2L);
      
      if (log.isDebugEnabled())
      {
        log.debug( "where=" + sWhere );
      }
      // The result reports whether selectP succeeded; column values reach this object through the
      // fromResultSet callback on this row.
      succ = db.selectP( this, null, null, sWhere, null, nMembers );
    }
    catch (java.sql.SQLException e)
    {
      if (log.isDebugEnabled()) log.debug("SQLException: "+e);
      // Rethrown unchanged after logging, so callers still see the original SQLException; the
      // finally block logs either way.
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
      {
        log.debug( ")read=" + succ );
      }
    }
    return( succ );
  }

  public boolean write(DBConnection db, long lockC, long nMembers)
    throws java.sql.SQLException, LockException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
    {
      log.debug( "write(" );
    }
    boolean succ = true;
    // A zero lock counter is turned into 1 before building the where clause, so the rest of the
    // method never sees zero.
    if (lockC == 0) lockC = 1L;
    try
    {
      if (log.isDebugEnabled())
      {
        log.debug( "members=" + nMembers );
      }
      // A zero mask means nothing to update, so this returns true without issuing SQL.
      if (nMembers == 0)
      {
        return( succ );
      }
      
      DBWhere where = getWhereId(db, lockC);
      if (log.isDebugEnabled()) log.debug("where="+where.toString());
      // updateP uses this helper as the row, so values are bound through prepareStatement with the
      // same mask.
      succ = db.updateP(this, where, nMembers);
      
    }
    catch (java.sql.SQLException e)
    {
      if (log.isDebugEnabled()) log.debug("SQLException: "+e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
      {
        log.debug( ")write=" + succ );
      }
    }
    return( succ );
  }

  public boolean insert(DBConnection db, long nMembers)
    throws java.sql.SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
    {
      log.debug( "insert(" );
    }
    boolean succ = true;
    try
    {
      if (log.isDebugEnabled())
      {
        log.debug( "members=" + nMembers );
      }
      // With a zero mask no insert is attempted and the method reports success; otherwise the
      // statement is built with this helper as the row.
      if (nMembers != 0)
      {
        succ = db.insert(this, nMembers);
      }
    }
    catch (java.sql.SQLException e)
    {
      if (log.isDebugEnabled()) log.debug("SQLException: "+e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
      {
        log.debug( ")insert=" + succ );
      }
    }
    return( succ );
  }

  public boolean delete(DBConnection db, long lockC)
    throws java.sql.SQLException, LockException
  {
    if (log.isDebugEnabled())
    {
      log.debug( "delete(" );
    }
    boolean succ = true;
    // The same zero-to-1 replacement as in write. Unlike write, delete has no member mask, so it
    // always issues the delete by key.
    if (lockC == 0) lockC = 1L;
    try
    {
      DBWhere where = getWhereId(db, lockC);
      if (log.isDebugEnabled()) log.debug("where="+where.toString());
      succ = db.deleteP(this, where);
      
    }
    catch (java.sql.SQLException e)
    {
      if (log.isDebugEnabled()) log.debug("SQLException: "+e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
      {
        log.debug( ")delete=" + succ );
      }
    }
    return( succ );
  }

  protected static final String getStringFromResultSet(ResultSet rs, int nCol)
    throws java.sql.SQLException
  {
    // trimBlanks is applied to every string read, so stored padding does not reach the value
    // object; the same trim is applied before binding in prepareStatement.
    String s = rs.getString( nCol );
    s = de.brivetor.ix.db.DBUtil.trimBlanks( s );
    return( s );
  }

  /**
   * Reads the set members in ascending bit order from consecutive columns starting at nStartCol,
   * and returns the next unused column so a caller can read further columns after this row. For
   * example, a mask of 0x1|0x4|0x8 with start 1 reads HistGuid from 1, NodeId from 2 and Activate
   * from 3, then returns 4.
   */
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers,
    int nStartCol) 
    throws java.sql.SQLException, IllegalArgumentException
  {
    if (log.isDebugEnabled())
    {
      log.debug( "fromResultSet(" );
    }
    WFNodeHistory obj = getValue();
    // The log buffer exists only when debug logging is on, so the per-member null checks cost
    // nothing in normal runs.
    StringBuilder lbuf = (log.isDebugEnabled() ? 
        new StringBuilder(1000) : null);
    String s;

    int nCol = nStartCol;
    // JDBC column indexes start at 1, so a start below 1 is rejected before any column is read.
    if (nCol < 1)
    {
      throw new IllegalArgumentException( "nCol < 1" );
    }

    if ((nMembers & 0x1L) != 0)
    {
      s = getStringFromResultSet( rs, nCol++ );
      obj.setHistGuid( s );
      if (lbuf != null)
      {
        lbuf.append( " HistGuid=\"" )
          .append(obj.getHistGuid())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x2L) != 0)
    {
      s = getStringFromResultSet( rs, nCol++ );
      obj.setFlowGuid( s );
      if (lbuf != null)
      {
        lbuf.append( " FlowGuid=\"" )
          .append(obj.getFlowGuid())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x4L) != 0)
    {
      obj.setNodeId( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " NodeId=\"" )
          .append(obj.getNodeId())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x8L) != 0)
    {
      // Goes through setActivate, so loading from the database also marks bit 0x8 as changed; the
      // same happens for Terminate with bit 0x10.
      setActivate( rs.getInt( nCol++ ) );
      if (lbuf != null)
      {
        lbuf.append( " Activate=\"" )
          .append(getActivate())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x10L) != 0)
    {
      setTerminate( rs.getInt( nCol++ ) );
      if (lbuf != null)
      {
        lbuf.append( " Terminate=\"" )
          .append(getTerminate())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x20L) != 0)
    {
      // Bit 0x20 maps to column wf_user, stored in the value's UserId.
      obj.setUserId( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " UserId=\"" )
          .append(obj.getUserId())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x40L) != 0)
    {
      s = getStringFromResultSet( rs, nCol++ );
      obj.setUserName( s );
      if (lbuf != null)
      {
        lbuf.append( " UserName=\"" )
          .append(obj.getUserName())
          .append( "\"" );
      }
    }
    // Bits 0x80 through 0x4000000 map to wf_succ_0 through wf_succ_19, each read as an int from
    // the next column in turn.
    if ((nMembers & 0x80L) != 0)
    {
      obj.setSucc_0( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_0=\"" )
          .append(obj.getSucc_0())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x100L) != 0)
    {
      obj.setSucc_1( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_1=\"" )
          .append(obj.getSucc_1())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x200L) != 0)
    {
      obj.setSucc_2( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_2=\"" )
          .append(obj.getSucc_2())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x400L) != 0)
    {
      obj.setSucc_3( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_3=\"" )
          .append(obj.getSucc_3())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x800L) != 0)
    {
      obj.setSucc_4( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_4=\"" )
          .append(obj.getSucc_4())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x1000L) != 0)
    {
      obj.setSucc_5( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_5=\"" )
          .append(obj.getSucc_5())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x2000L) != 0)
    {
      obj.setSucc_6( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_6=\"" )
          .append(obj.getSucc_6())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x4000L) != 0)
    {
      obj.setSucc_7( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_7=\"" )
          .append(obj.getSucc_7())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x8000L) != 0)
    {
      obj.setSucc_8( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_8=\"" )
          .append(obj.getSucc_8())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x10000L) != 0)
    {
      obj.setSucc_9( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_9=\"" )
          .append(obj.getSucc_9())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x20000L) != 0)
    {
      obj.setSucc_10( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_10=\"" )
          .append(obj.getSucc_10())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x40000L) != 0)
    {
      obj.setSucc_11( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_11=\"" )
          .append(obj.getSucc_11())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x80000L) != 0)
    {
      obj.setSucc_12( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_12=\"" )
          .append(obj.getSucc_12())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x100000L) != 0)
    {
      obj.setSucc_13( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_13=\"" )
          .append(obj.getSucc_13())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x200000L) != 0)
    {
      obj.setSucc_14( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_14=\"" )
          .append(obj.getSucc_14())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x400000L) != 0)
    {
      obj.setSucc_15( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_15=\"" )
          .append(obj.getSucc_15())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x800000L) != 0)
    {
      obj.setSucc_16( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_16=\"" )
          .append(obj.getSucc_16())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x1000000L) != 0)
    {
      obj.setSucc_17( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_17=\"" )
          .append(obj.getSucc_17())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x2000000L) != 0)
    {
      obj.setSucc_18( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_18=\"" )
          .append(obj.getSucc_18())
          .append( "\"" );
      }
    }
    if ((nMembers & 0x4000000L) != 0)
    {
      obj.setSucc_19( rs.getInt( nCol++ ));
      if (lbuf != null)
      {
        lbuf.append( " Succ_19=\"" )
          .append(obj.getSucc_19())
          .append( "\"" );
      }
    }
    if (lbuf != null)
    {
      log.debug(lbuf.toString()); 
    }
    if (log.isDebugEnabled())
    {
      log.debug( ")fromResultSet" );
    }
    // nCol is one past the last column read; with a zero mask it equals nStartCol.
    return( nCol );
  }

  /**
   * Binds the chosen members as statement parameters in the same ascending bit order fromResultSet
   * uses, starting at nStartCol, and returns the next free parameter index. The statement text
   * must list its placeholders in that order.
   */
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, 
    long nMembers, int nStartCol)
    throws java.sql.SQLException, SQLStringTooLong
  {
    if (log.isDebugEnabled())
    {
      log.debug( "prepareStatement(" );
    }
    WFNodeHistory obj = getValue();
    StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
    String s;

    int nCol = nStartCol;
    if (nCol < 1)
    {
      throw new IllegalArgumentException( "nCol < 1" );
    }
    // Each string member is trimmed, then passed to db.truncate with the column length from
    // updateColumnSizes. If truncate returns a different String object, the method throws
    // SQLStringTooLong carrying the truncated text and the limit instead of binding a shortened
    // value.
    if ((nMembers & 0x1L) != 0)
    {
      s = obj.getHistGuid();
      s = de.brivetor.ix.db.DBUtil.trimBlanks(s);
      String truncStr = db.truncate(s, lnHistGuid);
      // This compares object identity, not content, so it relies on truncate returning the very
      // same instance whenever it leaves the string whole.
      if (s != truncStr)
      {
        throw new SQLStringTooLong(
          "WFNodeHistory.HistGuid",
          truncStr,
          lnHistGuid );
      }
      pstmt.setString( nCol++, s );
      if (lbuf != null)
      {
        lbuf.append( " HistGuid=\"" )
          .append(s).append( "\"" );
      }
    }
    if ((nMembers & 0x2L) != 0)
    {
      s = obj.getFlowGuid();
      s = de.brivetor.ix.db.DBUtil.trimBlanks(s);
      String truncStr = db.truncate(s, lnFlowGuid);
      if (s != truncStr)
      {
        throw new SQLStringTooLong(
          "WFNodeHistory.FlowGuid",
          truncStr,
          lnFlowGuid );
      }
      pstmt.setString( nCol++, s );
      if (lbuf != null)
      {
        lbuf.append( " FlowGuid=\"" )
          .append(s).append( "\"" );
      }
    }
    if ((nMembers & 0x4L) != 0)
    {
      pstmt.setInt( nCol++, obj.getNodeId());
      if (lbuf != null)
      {
        lbuf.append( " NodeId=\"" )
          .append(obj.getNodeId()).append( "\"" );
      }
    }
    if ((nMembers & 0x8L) != 0)
    {
      // Activate and terminate are taken from the helper fields, not from the value object.
      pstmt.setInt( nCol++, getActivate());
      if (lbuf != null)
      {
        lbuf.append( " Activate=\"" )
          .append(getActivate()).append( "\"" );
      }
    }
    if ((nMembers & 0x10L) != 0)
    {
      pstmt.setInt( nCol++, getTerminate());
      if (lbuf != null)
      {
        lbuf.append( " Terminate=\"" )
          .append(getTerminate()).append( "\"" );
      }
    }
    if ((nMembers & 0x20L) != 0)
    {
      pstmt.setInt( nCol++, obj.getUserId());
      if (lbuf != null)
      {
        lbuf.append( " UserId=\"" )
          .append(obj.getUserId()).append( "\"" );
      }
    }
    // Like the other strings, this depends on lnUserName set by updateColumnSizes for the limit.
    if ((nMembers & 0x40L) != 0)
    {
      s = obj.getUserName();
      s = de.brivetor.ix.db.DBUtil.trimBlanks(s);
      String truncStr = db.truncate(s, lnUserName);
      if (s != truncStr)
      {
        throw new SQLStringTooLong(
          "WFNodeHistory.UserName",
          truncStr,
          lnUserName );
      }
      pstmt.setString( nCol++, s );
      if (lbuf != null)
      {
        lbuf.append( " UserName=\"" )
          .append(s).append( "\"" );
      }
    }
    // Successor values 0 to 19 are bound as ints, one parameter each, only for their set bits.
    if ((nMembers & 0x80L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_0());
      if (lbuf != null)
      {
        lbuf.append( " Succ_0=\"" )
          .append(obj.getSucc_0()).append( "\"" );
      }
    }
    if ((nMembers & 0x100L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_1());
      if (lbuf != null)
      {
        lbuf.append( " Succ_1=\"" )
          .append(obj.getSucc_1()).append( "\"" );
      }
    }
    if ((nMembers & 0x200L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_2());
      if (lbuf != null)
      {
        lbuf.append( " Succ_2=\"" )
          .append(obj.getSucc_2()).append( "\"" );
      }
    }
    if ((nMembers & 0x400L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_3());
      if (lbuf != null)
      {
        lbuf.append( " Succ_3=\"" )
          .append(obj.getSucc_3()).append( "\"" );
      }
    }
    if ((nMembers & 0x800L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_4());
      if (lbuf != null)
      {
        lbuf.append( " Succ_4=\"" )
          .append(obj.getSucc_4()).append( "\"" );
      }
    }
    if ((nMembers & 0x1000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_5());
      if (lbuf != null)
      {
        lbuf.append( " Succ_5=\"" )
          .append(obj.getSucc_5()).append( "\"" );
      }
    }
    if ((nMembers & 0x2000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_6());
      if (lbuf != null)
      {
        lbuf.append( " Succ_6=\"" )
          .append(obj.getSucc_6()).append( "\"" );
      }
    }
    if ((nMembers & 0x4000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_7());
      if (lbuf != null)
      {
        lbuf.append( " Succ_7=\"" )
          .append(obj.getSucc_7()).append( "\"" );
      }
    }
    if ((nMembers & 0x8000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_8());
      if (lbuf != null)
      {
        lbuf.append( " Succ_8=\"" )
          .append(obj.getSucc_8()).append( "\"" );
      }
    }
    if ((nMembers & 0x10000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_9());
      if (lbuf != null)
      {
        lbuf.append( " Succ_9=\"" )
          .append(obj.getSucc_9()).append( "\"" );
      }
    }
    if ((nMembers & 0x20000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_10());
      if (lbuf != null)
      {
        lbuf.append( " Succ_10=\"" )
          .append(obj.getSucc_10()).append( "\"" );
      }
    }
    if ((nMembers & 0x40000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_11());
      if (lbuf != null)
      {
        lbuf.append( " Succ_11=\"" )
          .append(obj.getSucc_11()).append( "\"" );
      }
    }
    if ((nMembers & 0x80000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_12());
      if (lbuf != null)
      {
        lbuf.append( " Succ_12=\"" )
          .append(obj.getSucc_12()).append( "\"" );
      }
    }
    if ((nMembers & 0x100000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_13());
      if (lbuf != null)
      {
        lbuf.append( " Succ_13=\"" )
          .append(obj.getSucc_13()).append( "\"" );
      }
    }
    if ((nMembers & 0x200000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_14());
      if (lbuf != null)
      {
        lbuf.append( " Succ_14=\"" )
          .append(obj.getSucc_14()).append( "\"" );
      }
    }
    if ((nMembers & 0x400000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_15());
      if (lbuf != null)
      {
        lbuf.append( " Succ_15=\"" )
          .append(obj.getSucc_15()).append( "\"" );
      }
    }
    if ((nMembers & 0x800000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_16());
      if (lbuf != null)
      {
        lbuf.append( " Succ_16=\"" )
          .append(obj.getSucc_16()).append( "\"" );
      }
    }
    if ((nMembers & 0x1000000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_17());
      if (lbuf != null)
      {
        lbuf.append( " Succ_17=\"" )
          .append(obj.getSucc_17()).append( "\"" );
      }
    }
    if ((nMembers & 0x2000000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_18());
      if (lbuf != null)
      {
        lbuf.append( " Succ_18=\"" )
          .append(obj.getSucc_18()).append( "\"" );
      }
    }
    if ((nMembers & 0x4000000L) != 0)
    {
      pstmt.setInt( nCol++, obj.getSucc_19());
      if (lbuf != null)
      {
        lbuf.append( " Succ_19=\"" )
          .append(obj.getSucc_19()).append( "\"" );
      }
    }
    if (lbuf != null)
    {
      log.debug(lbuf.toString()); 
    }
    if (log.isDebugEnabled())
    {
      log.debug( ")prepareStatement" );
    }
    // With a zero mask nothing is bound and nStartCol comes back unchanged.
    return( nCol );
  }

  @Override
  public String toString()
  {
    return( "[DBHelper[" + _value + "]]" );
  }

  // --------------------------------------------------------------------------
  // Column lengths of the string members, read from the database.
  public int getLnHistGuid()
  {
    return lnHistGuid;
  }
  public int getLnFlowGuid()
  {
    return lnFlowGuid;
  }
  public int getLnUserName()
  {
    return lnUserName;
  }
  /**
   * Must run once per table layout before copyConstants, and before any prepareStatement call that
   * binds string members, because both read these static lengths. Later calls overwrite the values
   * for every instance.
   */
  public static void updateColumnSizes(DBConnection db)
    throws java.sql.SQLException
  {
    if (log.isDebugEnabled())
    {
      log.debug( "updateColumnSizes(" );
    }
    try
    {
      
      lnHistGuid =
        db.getColumnLength( "workflowhistory", "wfhistguid" );
      lnFlowGuid =
        db.getColumnLength( "workflowhistory", "wfguid" );
      lnUserName =
        db.getColumnLength( "workflowhistory", "wf_username" );
      
      if (log.isDebugEnabled())
      {
        log.debug( "lnHistGuid = " + lnHistGuid );
        log.debug( "lnFlowGuid = " + lnFlowGuid );
        log.debug( "lnUserName = " + lnUserName );
      }
    }
    catch (java.sql.SQLException e)
    {
      if (log.isDebugEnabled()) log.debug("SQLException: "+e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled())
      {
        log.debug( ")updateColumnSizes" );
      }
    }
  }
  
  public static void copyConstants(WFNodeHistoryC constObj)
  {
    // The state check fails only when all three lengths are zero; if at least one is nonzero the
    // copy goes ahead.
    if (0==lnHistGuid && 0==lnFlowGuid && 0==lnUserName)
    {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }
    constObj.setLnHistGuid( lnHistGuid );
    constObj.setLnFlowGuid( lnFlowGuid );
    constObj.setLnUserName( lnUserName );
  }
  
  /**
   * Compares this object with other using the members indicated in the
   * parameter nMembers. Only primitive types and strings are 
   * considered.
   * @param otherObj The other object to compare with.
   * @param nMembers The members to consider in bit mask manner.
   * @return A bit mask of changed members. I.e. the result of nMembers and 
   *         this mask contains all members that are considered changed.
   */
  public long getMembersDiff(WFNodeHistory otherObj, long nMembers)
  {
    // Starts empty and collects one bit for each compared member that differs.
    long membersDiff = 0;
    WFNodeHistory obj = getValue();
    // The same object is never different from itself, so 0 is returned without comparing.
    if (obj == otherObj)
    {
      return membersDiff;
    }
    if (otherObj == null)
    {
      // A missing other object counts as different in every requested member, custom bits
      // included, so the mask comes back as passed.
      return nMembers;
    }
    if ((nMembers & 0x1L) == 0x1L)
    {
      // A string bit is set only when this side is non-null and not equal to the other side. When
      // this side is null the bit stays clear even if the other side holds text.
      if (obj.getHistGuid() != null)
      {
        if (!obj.getHistGuid().equals(otherObj.getHistGuid()))
        {
          membersDiff |= 0x1L;
        }
      }
    }
    if ((nMembers & 0x2L) == 0x2L)
    {
      if (obj.getFlowGuid() != null)
      {
        if (!obj.getFlowGuid().equals(otherObj.getFlowGuid()))
        {
          membersDiff |= 0x2L;
        }
      }
    }
    if ((nMembers & 0x4L) == 0x4L)
    {
      if (obj.getNodeId() != otherObj.getNodeId())
      {
        membersDiff |= 0x4L;
      }
    }
    if ((nMembers & 0x8L) == 0x8L)
    {
      // fromValue on the other object gives that object's helper, creating and attaching a new one
      // if it had none. In that case its activate is the field default 0.
      if (getActivate() != fromValue(otherObj).getActivate())
      {
        membersDiff |= 0x8L;
      }
    }
    if ((nMembers & 0x10L) == 0x10L)
    {
      if (getTerminate() != fromValue(otherObj).getTerminate())
      {
        membersDiff |= 0x10L;
      }
    }
    if ((nMembers & 0x20L) == 0x20L)
    {
      if (obj.getUserId() != otherObj.getUserId())
      {
        membersDiff |= 0x20L;
      }
    }
    if ((nMembers & 0x40L) == 0x40L)
    {
      if (obj.getUserName() != null)
      {
        if (!obj.getUserName().equals(otherObj.getUserName()))
        {
          membersDiff |= 0x40L;
        }
      }
    }
    if ((nMembers & 0x80L) == 0x80L)
    {
      if (obj.getSucc_0() != otherObj.getSucc_0())
      {
        membersDiff |= 0x80L;
      }
    }
    if ((nMembers & 0x100L) == 0x100L)
    {
      if (obj.getSucc_1() != otherObj.getSucc_1())
      {
        membersDiff |= 0x100L;
      }
    }
    if ((nMembers & 0x200L) == 0x200L)
    {
      if (obj.getSucc_2() != otherObj.getSucc_2())
      {
        membersDiff |= 0x200L;
      }
    }
    if ((nMembers & 0x400L) == 0x400L)
    {
      if (obj.getSucc_3() != otherObj.getSucc_3())
      {
        membersDiff |= 0x400L;
      }
    }
    if ((nMembers & 0x800L) == 0x800L)
    {
      if (obj.getSucc_4() != otherObj.getSucc_4())
      {
        membersDiff |= 0x800L;
      }
    }
    if ((nMembers & 0x1000L) == 0x1000L)
    {
      if (obj.getSucc_5() != otherObj.getSucc_5())
      {
        membersDiff |= 0x1000L;
      }
    }
    if ((nMembers & 0x2000L) == 0x2000L)
    {
      if (obj.getSucc_6() != otherObj.getSucc_6())
      {
        membersDiff |= 0x2000L;
      }
    }
    if ((nMembers & 0x4000L) == 0x4000L)
    {
      if (obj.getSucc_7() != otherObj.getSucc_7())
      {
        membersDiff |= 0x4000L;
      }
    }
    if ((nMembers & 0x8000L) == 0x8000L)
    {
      if (obj.getSucc_8() != otherObj.getSucc_8())
      {
        membersDiff |= 0x8000L;
      }
    }
    if ((nMembers & 0x10000L) == 0x10000L)
    {
      if (obj.getSucc_9() != otherObj.getSucc_9())
      {
        membersDiff |= 0x10000L;
      }
    }
    if ((nMembers & 0x20000L) == 0x20000L)
    {
      if (obj.getSucc_10() != otherObj.getSucc_10())
      {
        membersDiff |= 0x20000L;
      }
    }
    if ((nMembers & 0x40000L) == 0x40000L)
    {
      if (obj.getSucc_11() != otherObj.getSucc_11())
      {
        membersDiff |= 0x40000L;
      }
    }
    if ((nMembers & 0x80000L) == 0x80000L)
    {
      if (obj.getSucc_12() != otherObj.getSucc_12())
      {
        membersDiff |= 0x80000L;
      }
    }
    if ((nMembers & 0x100000L) == 0x100000L)
    {
      if (obj.getSucc_13() != otherObj.getSucc_13())
      {
        membersDiff |= 0x100000L;
      }
    }
    if ((nMembers & 0x200000L) == 0x200000L)
    {
      if (obj.getSucc_14() != otherObj.getSucc_14())
      {
        membersDiff |= 0x200000L;
      }
    }
    if ((nMembers & 0x400000L) == 0x400000L)
    {
      if (obj.getSucc_15() != otherObj.getSucc_15())
      {
        membersDiff |= 0x400000L;
      }
    }
    if ((nMembers & 0x800000L) == 0x800000L)
    {
      if (obj.getSucc_16() != otherObj.getSucc_16())
      {
        membersDiff |= 0x800000L;
      }
    }
    if ((nMembers & 0x1000000L) == 0x1000000L)
    {
      if (obj.getSucc_17() != otherObj.getSucc_17())
      {
        membersDiff |= 0x1000000L;
      }
    }
    if ((nMembers & 0x2000000L) == 0x2000000L)
    {
      if (obj.getSucc_18() != otherObj.getSucc_18())
      {
        membersDiff |= 0x2000000L;
      }
    }
    if ((nMembers & 0x4000000L) == 0x4000000L)
    {
      if (obj.getSucc_19() != otherObj.getSucc_19())
      {
        membersDiff |= 0x4000000L;
      }
    }
    // Custom members are any bits above the 27 column bits; for example, a mask with 0x8000000 set
    // leaves customMembers = 0x8000000, which is passed to the override hook.
    long customMembers = (nMembers & (~0x7ffffffL));
    if (customMembers > 0)
    {
      long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
      long customMembersConsumed = customMembersDiffResult[0];
      // The hook must report back exactly the custom bits it was given. Any bit left unconsumed
      // throws, with the message listing the bits not compared.
      if ((customMembersConsumed & nMembers) != customMembers) // all members consumed?
      {
        throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));
      }
      // Index 1 of the hook's result holds the custom bits that differ, merged into the column
      // differences.
      membersDiff |= customMembersDiffResult[1];
    }
    return membersDiff;
  }

  /**
   * Computes the difference between this and other based on the 
   * provided custom members. The first element of the
   * result array contains all members that have been consumed.  
   * The second element
   * of the result array contains a member set where all members 
   * bits are set that make out the difference.
   * This is supposed to be re-implemented in the derived class.
   * The default implementation throws an UnsupportedOperationException.
   * @param otherObj The other object to compare with.
   * @param nMembers The members to compare.
   * @return The first element of the result array contains all members that has been consumed. Must not be null.
   *     The second array contains a member set where all 
   *     members bits are set that make out the difference.
   */
  protected long[] getMembersDiffConsumeCustomMembers(WFNodeHistory otherObj, long nMembers)
  {
    // Because this default always throws, any custom member bit in getMembersDiff reaches this
    // exception unless a subclass overrides the method. An override must return at least two
    // elements, since the caller reads indexes 0 and 1.
    throw new UnsupportedOperationException("Not implemented.");
  }
}
