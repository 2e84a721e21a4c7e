package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.WorkFlowHead;
import de.brivetor.ix.client.WorkFlowHeadC;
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

@SuppressWarnings("unused")
public class WorkFlowHeadDBHelper implements DBRow, DBPersist, DBHelperClass<WorkFlowHead>
{
    private static final Log log = LogFactory.getLog(WorkFlowHeadDBHelper.class);
    //
    //**************************************************************************
    //*
    //*     Column names
    //*
    private static final String c_arrColumnNames[] =
    {
        "wfflowid",                 //  0      FlowId
        "wftstamp",                 //  1      TStamp
        "wfguid",                   //  2      Guid
        "wfstatus",                 //  3      Status
        "wftype",                   //  4      Type
        "actserverid",              //  5      ActServerId
    };
    //
    //**************************************************************************
    //*
    //*    Member variables
    //*
    //*    (The static column lengths contain configuration data).
    //*
    protected WorkFlowHead _value;
    
    /**
     * Shared by all instances and zero until updateColumnSizes() reads the real column lengths
     * from the database.
     */
    protected static int lnTStamp;
    protected static int lnGuid;
    protected static int lnActServerId;
    
    
    //
    //**************************************************************************
    //*
    //*     Helper methods
    //*
    //**************************************************************************
    //*
    //*     Return the IX data object
    //*
    /**
     @return    The associated IX object
     */
    public WorkFlowHead getValue()
    {
        return _value;
    }
    //
    //**************************************************************************
    //*
    //*     Detach a Value
    //*
    //*     Return the value object after detaching it from this helper object.
    //*
    public WorkFlowHead toValue()
    {
        // After this call the helper holds no value; any later method that reads _value will throw
        // NullPointerException.
        WorkFlowHead     v = _value;

        _value.dbHelper = null;
        _value          = null;
        
        return v;
    }
    //
    //**************************************************************************
    //*
    //*     Attach an IX object to a helper object
    //*
    /**
     If the specified object already has a helper object associated with it, the helper
     object is returned.\n
     If not, a new helper object is attached.
     @param       v      The value object.
     @return      The associated helper object
     */
    public static WorkFlowHeadDBHelper fromValue(WorkFlowHead v)
    {
        if (v == null) {
            throw new IllegalArgumentException("v must not be null");
        }

        // Reuses an existing helper so one value never has two helpers whose member masks could
        // diverge.
        if (v.dbHelper == null) {
            v.dbHelper = new WorkFlowHeadDBHelper(v);
        }

        // The cast fails if the value already carries a helper of another class.
        return (WorkFlowHeadDBHelper) v.dbHelper;
    }
    //
    //**************************************************************************
    //*
    //*     Changed members
    //*
    public long getChangedMembers()
    {
        return _value.getChangedMembers();
    }
    //**************************************************************************
    //*
    //*     Changed members
    //*
    public void setChangedMembers(long v)
    {
        _value.setChangedMembers(v);
    }
    //**************************************************************************
    //*
    //*     Changed members
    //*
    public void addChangedMembers(long v)
    {
        // Sets the bits in v without clearing others; e.g. mask 0x5 with v 0x2 gives 0x7.
        long     m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }
    //**************************************************************************
    //*
    //*     Changed members
    //*
    public void subChangedMembers(long v)
    {
        // Clears the bits in v; e.g. mask 0x7 with v 0x2 gives 0x5.
        long     m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }
    //
    //**************************************************************************
    //**************************************************************************
    //*
    //*     Construction
    //*
    //*     - Constructor WorkFlowHeadDBHelper()
    //*     - Constructor WorkFlowHeadDBHelper(WorkFlowHead)
    //*     - Constructor WorkFlowHeadDBHelper(WorkFlowHeadDBHelper)
    //*
    //**************************************************************************
    //*
    //*     Construct from nothing
    //*
    /**
     Standard construction from nothing.
     Called when constructing a helper object attached to a new data object.
     */
    public WorkFlowHeadDBHelper()
    {
        _value    = new WorkFlowHead();
        _value.dbHelper = this;
    }
    //
    //**************************************************************************
    //*
    //*     Construct from a data object
    //*
    /**
     Construction from an IX data object.
     Called when constructing a helper object attached to an existing data object.
     @param         value      The data object.
     */
    protected WorkFlowHeadDBHelper(WorkFlowHead value)
    {
        _value    = value;
        _value.dbHelper = this;
    }
    //
    //**************************************************************************
    //*
    //*     Construct from another helper object
    //*
    /**
     Copy construction.
     Called when constructing a helper object attached to Value data object that is a
     copy from the Value data object of another helper object.
     @param         rhs        The source helper object.
     */
    public WorkFlowHeadDBHelper(WorkFlowHeadDBHelper rhs)
    {
        WorkFlowHead     _rhs_value = rhs.getValue();

        // The copy gets its own helper, so the source value stays attached to rhs.
        _value    = new WorkFlowHead(_rhs_value);
        _value.dbHelper = this;
    }
    //
    //**************************************************************************
    //**************************************************************************
    //*
    //*     DBRow interface
    //*
    //*     - getTableName()
    //*     - getColumnName()
    //*
    //**************************************************************************
    //*
    //*     Get the table name
    //*
    public String getTableName()
    {
        return "workflowhead";
    }
    //
    //**************************************************************************
    //*
    //*     Get the name of a particular column
    //*
    /**
     @param     nMemberIdx  The column
     @return    The name of that column.
     */
    public String getColumnName(int nMemberIdx)
    {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..5.
        return c_arrColumnNames[nMemberIdx];
    }
    //
    //**************************************************************************
    //**************************************************************************
    //*
    //*     DBPersist interface
    //*
	//*     - getPersistMembers()
    //*     - getWhereId()
    //*     - read()
    //*     - write()
    //*     - insert()
    //*     - delete()
    //*     - fromResultSet()
    //*     - prepareStatement()
    //*
    //**************************************************************************
    //*
	//*     Get the persistent members
	//*
	public long getPersistMembers(DBConnection db)
	{
		//
		//*************************************************************************
		//*
		//*	All six columns are persistent
		//*
		long     nMembers = 63L;
        // 63 is 0x3F, bits 0 through 5, one per entry of c_arrColumnNames.
        return nMembers;
	}
	//
    //**************************************************************************
    //*
    //*     Get the "where-clause" for a "where id is" expression on this object.
    //*
    /**
     Return the "where-clause" for a "where id is ..." expression.
     @param         db         The DBConnection
     @param         lockZ      A Lock object
     @return        The created "where-clause".
     We do not check the id for validity.
     */
    public DBWhere getWhereId(DBConnection db, LockZ lockZ)
    {
        // Rows are identified by wfguid alone; lockZ is not used in building the clause.
        WorkFlowHead     obj = getValue();

        DBWhere  buf = new DBWhere(db);
        // The doubled parentheses keep the clause self-contained when it is combined with other
        // conditions.
        buf.
            add("((");

        buf.
            add("wfguid=?", new WString(getTableName(), "wfguid", obj.getGuid()));

        buf.
            add(")");

        buf.
            add(")");

        return buf;
    }
    //
    //**************************************************************************
    //*
    //*     Read the value from the database (table)
    //*
    /**
     @param       db           The DBConnection
     @param       nMembers     Which members shall be read from the table
     @return      true         If the operation succeeded. false, if the object was not found.
     */
    public boolean read(DBConnection db, long nMembers) throws SQLException
    {
        if (log.isDebugEnabled()) log.debug("read(");
        //
        //**************************************************************************
        //*
        //*     Local variables
        //*
        boolean  succ = true;      //  Did the operation succeed ?
        try                         //  try ... finally
        {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);

            //**************************************************************************
            //*
            //*     Nothing to do ?
            //*
            if (nMembers == 0)
            {
                return succ;
            }
            //**************************************************************************
            //*
            //*     Where id is
            //*
            {
                // Reads always use LockC.FORCE, whatever locking the caller may want for later
                // writes.
                DBWhere sWhere = getWhereId(db, LockC.FORCE);
                if (log.isDebugEnabled()) log.debug("where=" + sWhere);
                succ = db.selectP(this, null, null, sWhere, null, nMembers);
            }
        }
        //**************************************************************************
        //*
        //*     catch (SQLException)
        //*
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        //**************************************************************************
        //*
        //*     finally
        //*
        finally
        {
            if (log.isDebugEnabled()) log.debug(")read=" + succ);
        }

        return succ;
    }
    //
    //**************************************************************************
    //*
    //*     Write the value to the database (table)
    //*
    /**
     @param         db         The DBConnection
     @param         lockZ      A Lock object
     @param       nMembers     Which members shall be written to the table
     @return      true         If the operation succeeded. false, if none of the members was set.
     */
    public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("write(");
        //
        //**************************************************************************
        //*
        //*     Local variables
        //*
        boolean  succ = true;      //  Did the operation succeed ?
        // A missing or NO lock is promoted to YES, so updates always run with a lock.
        if (lockZ == null || lockZ.equals(LockC.NO))    //  Lock ?
        {
            lockZ = LockC.YES;          //  Yes
        } //  Lock ?

        try                         //  try ... finally
        {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);

            //**************************************************************************
            //*
            //*     Nothing to do ?
            //*
            if (nMembers == 0)
            {
                return succ;
            }
            //**************************************************************************
            //*
            //*     Update table (for sure no rowversion !!!)
            //*
            {
                // The update matches on wfguid only, with no row-version check, so concurrent
                // writers are not detected here.
                DBWhere     where = getWhereId(db, lockZ);
                if (log.isDebugEnabled()) log.debug("where=" + where.toString());
                succ = db.updateP(this, where, nMembers);
            }
        }
        //**************************************************************************
        //*
        //*     catch (SQLException)
        //*
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        //**************************************************************************
        //*
        //*     finally
        //*
        finally
        {
            if (log.isDebugEnabled()) log.debug(")write=" + succ);
        }

        return succ;
    }
    //
    //**************************************************************************
    //*
    //*     Insert the value as a new row into the database (table)
    //*
    /**
     @param       db           The DBConnection
     @param       nMembers     Which members shall be inserted into the table
     @return      true         If the operation succeeded. false, if none of the members was set.
     */
    public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("insert(");
        //
        //**************************************************************************
        //*
        //*     Local variables
        //*
        boolean  succ = true;      //  Did the operation succeed ?
        try                         //  try...finally
        {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);

            //**************************************************************************
            //*
            //*     Nothing to do ?
            //*
            if (nMembers == 0)
            {
                return succ;
            }
            //**************************************************************************
            //*
            //*     Insert into table
            //*
            succ = db.insert(this, nMembers);
        }
        //**************************************************************************
        //*
        //*     catch (SQLException)
        //*
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        //**************************************************************************
        //*
        //*     finally
        //*
        finally
        {
            if (log.isDebugEnabled()) log.debug(")insert=" + succ);
        }

        return succ;
    }
    //
    //**************************************************************************
    //*
    //*     Delete the value from the database (table)
    //*
    /**
     @param         db         The DBConnection
     @param         lockZ      A Lock object
     @return      true         If the operation succeeded.
     false, if the object was not found.
     */
    public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
    {
        if (log.isDebugEnabled()) log.debug("delete(");
        //
        //**************************************************************************
        //*
        //*     Local variables
        //*
        boolean  succ = true;       //  Did the operation succeed ?
        // As in write(), deletes never run without a lock.
        if (lockZ == null || lockZ.equals(LockC.NO))    //  Lock ?
        {
            lockZ = LockC.YES;          //  Yes
        } //  Lock ?

        try                         //  try ... finally
        {
            //**************************************************************************
            //*
            //*     Delete from table for sure no rowversion !!!
            //*
            {
                DBWhere where = getWhereId(db, lockZ);
                if (log.isDebugEnabled()) log.debug("where=" + where.toString());
                succ = db.deleteP(this, where);
            }
        }
        //**************************************************************************
        //*
        //*     catch (SQLException)
        //*
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        //**************************************************************************
        //*
        //*     finally
        //*
        finally
        {
            if (log.isDebugEnabled()) log.debug(")delete=" + succ);
        }

        return succ;
    }
    //
    //**************************************************************************
    //*
    //*      Read a string column with trailing blanks removed
    //*
    protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
    {
        String s;
        // Trailing blanks from fixed-width columns are removed so values match those written by
        // prepareStatement().
        s = rs.getString(nCol);
        s = DBUtil.trimBlanks(s);
        return s;
    }
    //
    //**************************************************************************
    //*
    //*      Create the object from a result set
    //*
    /**
     @param         rs         The result set
     @param         nMembers   The members
     @param         nStartCol  The column to start with
     @return        The first column that was not handled
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException
    {
        if (log.isDebugEnabled()) log.debug("fromResultSet(");

        WorkFlowHead     obj  = getValue();
        StringBuilder        lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

        // JDBC columns are 1-based, so a start column below 1 is rejected.
        int      nCol = nStartCol;      //  The column to handle
        if (nCol < 1)
        {
            throw new IllegalArgumentException("nCol < 1");
        }
        //**************************************************************************
        //*
        //*     0      The members
        //*
        if ((nMembers & 1L) != 0)
        {
            obj.setFlowId(rs.getInt(nCol++));
            if (lbuf != null)
            {
                lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     1      The members
        //*
        if ((nMembers & 2L) != 0)
        {
            String            s;

            s = getStringFromResultSet(rs, nCol++);
            obj.setTStamp(s);
            if (lbuf != null)
            {
                lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     2      The members
        //*
        if ((nMembers & 4L) != 0)
        {
            String            s;

            s = getStringFromResultSet(rs, nCol++);
            obj.setGuid(s);
            if (lbuf != null)
            {
                lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     3      The members
        //*
        if ((nMembers & 8L) != 0)
        {
            obj.setStatus(rs.getInt(nCol++));
            if (lbuf != null)
            {
                lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     4      The members
        //*
        if ((nMembers & 0x10L) != 0)
        {
            obj.setType(rs.getInt(nCol++));
            if (lbuf != null)
            {
                lbuf.append(" Type=\"").append(obj.getType()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     5      The members
        //*
        if ((nMembers & 0x20L) != 0)
        {
            String            s;

            s = getStringFromResultSet(rs, nCol++);
            obj.setActServerId(s);
            if (lbuf != null)
            {
                lbuf.append(" ActServerId=\"").append(obj.getActServerId()).append("\"");
            }
        }

        if (lbuf != null)
        {
            log.debug(lbuf.toString());
        }

        if (log.isDebugEnabled()) log.debug(")fromResultSet");

        // The next free column lets a caller continue reading other objects from the same row.
        return nCol;
    }
    //
    //**************************************************************************
    //*
    //*     Prepare the statement
    //*
    /**
     @param         db         The DBConnection
     @param         pstmt      The statement
     @param         nMembers   The members to be used
     @param         nStartCol  The column to start with
     @return        The first column that was not set
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("prepareStatement(");

        WorkFlowHead     obj  = getValue();
        StringBuilder         lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

        int      nCol = nStartCol;      //  The column to handle
        if (nCol < 1)
        {
            throw new IllegalArgumentException("nCol < 1");
        }
        //**************************************************************************
        //*
        //*     0      The members
        //*
        if ((nMembers & 1L) != 0)
        {
            pstmt.setInt(nCol++, obj.getFlowId());
            if (lbuf != null)
            {
                lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     1      The members
        //*
        if ((nMembers & 2L) != 0)
        {
            String           s = obj.getTStamp();

            s = DBUtil.trimBlanks(s);

            // Identity comparison relies on truncate returning the same instance when the string
            // fits; any other instance means it was cut, and the value is rejected rather than
            // silently shortened.
            if (s != db.truncate(s, lnTStamp))
            {
                throw new SQLStringTooLong("WorkFlowHead.TStamp", s, lnTStamp);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" TStamp=\"").append(s).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     2      The members
        //*
        if ((nMembers & 4L) != 0)
        {
            String           s = obj.getGuid();

            s = DBUtil.trimBlanks(s);

            if (s != db.truncate(s, lnGuid))
            {
                throw new SQLStringTooLong("WorkFlowHead.Guid", s, lnGuid);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" Guid=\"").append(s).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     3      The members
        //*
        if ((nMembers & 8L) != 0)
        {
            pstmt.setInt(nCol++, obj.getStatus());
            if (lbuf != null)
            {
                lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     4      The members
        //*
        if ((nMembers & 0x10L) != 0)
        {
            pstmt.setInt(nCol++, obj.getType());
            if (lbuf != null)
            {
                lbuf.append(" Type=\"").append(obj.getType()).append("\"");
            }
        }
        //**************************************************************************
        //*
        //*     5      The members
        //*
        if ((nMembers & 0x20L) != 0)
        {
            String           s = obj.getActServerId();

            s = DBUtil.trimBlanks(s);

            if (s != db.truncate(s, lnActServerId))
            {
                throw new SQLStringTooLong("WorkFlowHead.ActServerId", s, lnActServerId);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" ActServerId=\"").append(s).append("\"");
            }
        }

        if (lbuf != null)
        {
            log.debug(lbuf.toString());
        }

        if (log.isDebugEnabled()) log.debug(")prepareStatement");

        return nCol;
    }
    
    
    @Override
    public String toString() 
    {
    	return "[DBHelper[" + this._value + "]]";
    }
    
    public int getLnTStamp() {
        return lnTStamp;
    }
    
    
    public int getLnGuid() {
        return lnGuid;
    }
    
    
    public int getLnActServerId() {
        return lnActServerId;
    }
    
    
    /**
     * Must run once before any prepareStatement() call with string members; until then the limits
     * are zero.
     */
    public static void updateColumnSizes(DBConnection db) throws SQLException
    {
        if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
        
        try
        {
			lnTStamp = db.getColumnLength("workflowhead", "wftstamp");
			lnGuid = db.getColumnLength("workflowhead", "wfguid");
			lnActServerId = db.getColumnLength("workflowhead", "actserverid");
       
            if (log.isDebugEnabled())
            {
                log.debug("lnTStamp = " + lnTStamp);
                log.debug("lnGuid = " + lnGuid);
                log.debug("lnActServerId = " + lnActServerId);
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
    
    public static void copyConstants(WorkFlowHeadC constObj)
    {
        // Only throws when all three lengths are zero; a single nonzero length is taken as proof
        // that updateColumnSizes() has run.
        if (lnTStamp == 0 &&
            lnGuid == 0 &&
            lnActServerId == 0)
        {
            throw new IllegalStateException("updateColumnSizes was not called.");
        }
        
        constObj.setLnTStamp(lnTStamp);
        constObj.setLnGuid(lnGuid);
        constObj.setLnActServerId(lnActServerId);
    } 
}
