/*
 * Maps WorkFlowNodeMatrix objects to rows of the table workflowactivedoc and back, with one helper
 * per wrapped value and a back link stored in the value's dbHelper field. Every column has a bit
 * in a long member mask: bit i (1L<<i) goes with c_arrColumnNames[i] and with the i-th block in
 * fromResultSet and prepareStatement, so wf_flowid is 1L and wf_version is 1L<<25. read, write,
 * insert and delete skip the database for a zero mask (except delete) and otherwise hand this
 * helper to DBConnection. Rows are keyed by wf_flowid plus wf_nodeid, and lock requests for write
 * and delete are raised to at least LockC.YES.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.WorkFlowNodeMatrix;
import de.brivetor.ix.client.WorkFlowNodeMatrixC;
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

public class WorkFlowNodeMatrixDBHelper implements DBRow,
                                            DBPersist,
                                            DBHelperClass<WorkFlowNodeMatrix>
{
	/**
	 * Shared logger; every debug message and debug-only buffer here is built only when
	 * isDebugEnabled() is true, so normal runs pay no string-building cost.
	 */
	private static final Log log = LogFactory
			.getLog(WorkFlowNodeMatrixDBHelper.class);
    /**
     * Column names ordered by member bit position, 26 entries for bits 0 to 25; for example index
     * 5 is wf_succ_0, which matches mask 32L (1L<<5) in fromResultSet and prepareStatement, so
     * inserting or moving a name shifts every later column against its bit.
     */
    private static final String[] c_arrColumnNames =
    {
        "wf_flowid",
        "wf_nodeid",
        "wf_is_next",
        "wf_terminate",
        "wf_succ_type",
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
        "wf_version",
    };

        /**
         * The wrapped value, whose dbHelper field points back at this helper; the constructors set
         * that link.
         */
        protected WorkFlowNodeMatrix _value;
        public WorkFlowNodeMatrix getValue()
        { return _value; }
        /**
         * Detaches helper and value by clearing both links and returns the value; after this
         * getValue returns null and any method here that reads _value throws NullPointerException,
         * so the helper must not be used again.
         */
        public WorkFlowNodeMatrix toValue()
        { WorkFlowNodeMatrix v = _value; _value.dbHelper = null; _value = null; return v; }
        /**
         * Returns the helper already stored in v.dbHelper, creating and linking one only when none
         * exists, so repeated calls for the same value yield the same helper; the cast throws
         * ClassCastException if dbHelper holds another class.
         */
        public static WorkFlowNodeMatrixDBHelper fromValue(WorkFlowNodeMatrix v)
        {
            if (null == v) throw new IllegalArgumentException("v must not be null");
            if (null == v.dbHelper) v.dbHelper = new WorkFlowNodeMatrixDBHelper(v);
            return (WorkFlowNodeMatrixDBHelper)v.dbHelper;
        }
        /**
         * The changed-members mask is kept on the value itself, so it survives creating or
         * dropping helpers for it.
         */
        public long getChangedMembers()
        { return _value.getChangedMembers(); }
        public void setChangedMembers(long v)
        { _value.setChangedMembers(v); }
        /**
         * Sets bits by OR; for example a mask of 0b001 with v = 0b100 becomes 0b101.
         */
        public void addChangedMembers(long v)
        { long m = _value.getChangedMembers(); _value.setChangedMembers(m|v); }
        /**
         * Clears bits by AND NOT; for example 0b101 with v = 0b100 becomes 0b001, and bits not set
         * stay unchanged.
         */
        public void subChangedMembers(long v)
        { long m = _value.getChangedMembers(); _value.setChangedMembers(m&~v); }

        // ctor
        public WorkFlowNodeMatrixDBHelper()
        { _value = new WorkFlowNodeMatrix(); _value.dbHelper = this; }
        /**
         * Adopts an existing value and overwrites its back link; fromValue calls this only when
         * the value has no helper yet.
         */
        protected WorkFlowNodeMatrixDBHelper(WorkFlowNodeMatrix value)
        { _value = value; _value.dbHelper = this; }
        /**
         * Wraps a new WorkFlowNodeMatrix built from rhs's value and links that new object to this
         * helper, so rhs keeps its own value and link.
         */
        public WorkFlowNodeMatrixDBHelper(WorkFlowNodeMatrixDBHelper rhs)
        { WorkFlowNodeMatrix _rhs_value = rhs.getValue(); _value = new WorkFlowNodeMatrix(_rhs_value);
          _value.dbHelper = this;
        }

    /**
     * Fixed table name used for every row this helper maps.
     */
    public String getTableName()
    { return "workflowactivedoc"; }

    /**
     * Index is a member bit position from 0 to 25; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getColumnName(int nMemberIdx)
    { return c_arrColumnNames[nMemberIdx]; }

    /**
     * 67108863 is 2^26 - 1, so all 26 bits are set and every column in c_arrColumnNames is
     * persisted.
     */
    public long getPersistMembers(DBConnection db)
    { return 67108863L; }

    /**
     * Builds the key clause ((wf_flowid=?) and (wf_nodeid=?)), binding the value's flow id and
     * node id; read, write and delete all address a row through this pair.
     */
    public DBWhere getWhereId(DBConnection db,LockZ lockZ)
    {
    	WorkFlowNodeMatrix obj = getValue();
        DBWhere buf = new DBWhere(db);
        // The outer parenthesis opened here is closed by the next add call, keeping the clause
        // grouped if the caller combines it with other conditions.
        buf.add("((").add("wf_flowid=?",obj.getFlowId()).add(") and (").add("wf_nodeid=?",obj.getNodeId()).add(")");
        buf.add(")"); //$NON-NLS-1$
        return buf;
    }

    /**
     * Reads the requested members of the row matching the current flow id and node id; the key
     * fields must already be set on the value before calling.
     */
    public boolean read(DBConnection db,long nMembers)
        throws java.sql.SQLException
    {
    	if(log.isDebugEnabled()){
    		log.debug("read(");
    	}
    	
        // Starts true so a zero mask reports success; after a query it holds selectP's result.
        boolean succ = true;
        try {

        	if(log.isDebugEnabled()){
        		log.debug("members=" + nMembers);
        	}
            // An empty mask means nothing to load, so no query runs and true is returned.
            if(nMembers == 0)
                return succ;

            // Reads always build the key with LockC.FORCE, independent of any caller lock setting.
            DBWhere sWhere = getWhereId(db,LockC.FORCE);
            if(log.isDebugEnabled()){
            	log.debug("where=" + sWhere);
            }
            // This helper is passed as the row object, so the values selectP reads end up on the
            // wrapped value.
            succ = db.selectP(this,null,null, sWhere, null, nMembers);

        } catch (java.sql.SQLException e) {
        	if(log.isDebugEnabled()){
        		log.debug("SQLException: "+ e);
        	}
        	throw e;
        } finally {
        	if(log.isDebugEnabled()){
        		log.debug(")read="+succ);
        	}
        }
    	return succ;
    }

    /**
     * Updates the requested members of the row keyed by the value's current flow id and node id.
     */
    public boolean write(DBConnection db,LockZ lockZ,long nMembers)
        throws java.sql.SQLException, LockException, SQLStringTooLong
    {
    	if(log.isDebugEnabled()){
    		log.debug("write(");
    	}
    	
    	boolean succ = true;
        // A missing or NO lock is raised to LockC.YES, so an update never runs with the weakest
        // lock level.
        if(lockZ==null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;

        try {

        	if(log.isDebugEnabled()){
        		log.debug("members=" + nMembers);
        	}
            // A zero mask skips the update and reports success without touching the database.
            if(nMembers == 0)
                return succ;

            DBWhere where = getWhereId(db,lockZ);
            if(log.isDebugEnabled()){
            	log.debug("where=" + (where.toString()));
            }
            // Since the key columns are bits 0 and 1, including them in nMembers also writes the
            // key values themselves.
            succ = db.updateP(this, where, nMembers);

        } catch (java.sql.SQLException e) {
        	if(log.isDebugEnabled()){
        		log.debug("SQLException: "+ e);
        	}
        	throw e;
        } finally {
        	if(log.isDebugEnabled()){
        		log.debug(")write="+succ);
        	}
        }
    	return succ;
    }

    /**
     * Inserts a new row with the requested members; no key clause is built, so the key columns
     * must be part of nMembers for them to be stored.
     */
    public boolean insert(DBConnection db,long nMembers)
        throws java.sql.SQLException, SQLStringTooLong
    {
    	if(log.isDebugEnabled()){
    		log.debug("insert(");
    	}

    	boolean succ = true;
    	
        try {

        	if(log.isDebugEnabled()){
        		log.debug("members=" + nMembers);
        	}
            // Zero mask means no columns, so no insert is attempted and true is returned.
            if(nMembers == 0)
                return succ;

            // This helper is passed as the row object, so insert works from the wrapped value's
            // fields.
            succ = db.insert(this,nMembers);

        } catch (java.sql.SQLException e) {
        	if(log.isDebugEnabled()){
        		log.debug("SQLException: "+ e);
        	}
        	throw e;
        } finally {
        	if(log.isDebugEnabled()){
        		log.debug(")insert="+succ);
        	}
        }
    	return succ;
    }


    /**
     * Deletes the row keyed by flow id and node id; it takes no member mask, so unlike the other
     * operations it always reaches the database.
     */
    public boolean delete(DBConnection db,LockZ lockZ)
        throws java.sql.SQLException, LockException
    {
    	if(log.isDebugEnabled()){
    		log.debug("delete(");
    	}
    	
    	boolean succ = true;

        // Same lock raising as write: null or LockC.NO becomes LockC.YES before the key clause is
        // built.
        if(lockZ==null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;

        try {

            DBWhere where = getWhereId(db,lockZ);
            if(log.isDebugEnabled()){
            	log.debug("where=" + (where.toString()));
            }
            succ = db.deleteP(this, where);

        } catch (java.sql.SQLException e) {
        	if(log.isDebugEnabled()){
        		log.debug("SQLException: "+ e);
        	}
        	throw e;
        } finally {
        	if(log.isDebugEnabled()){
        		log.debug(")delete="+succ);
        	}
        }
    	return succ;
    }

	/**
	 * Reads a string column and passes it through DBUtil.trimBlanks before returning it.
	 */
	protected static final String getStringFromResultSet(ResultSet rs, int nCol)
        throws SQLException
	{
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return s;
	}

    /**
     * Copies result-set columns into the value in ascending bit order, starting at nStartCol and
     * moving one column for each set bit only. For example nMembers = 35 (bits 0, 1, 5) with
     * nStartCol = 1 reads FlowId from column 1, NodeId from 2 and Succ_0 from 3, and returns 4, so
     * the select list must follow the same order.
     */
    public int fromResultSet(DBConnection db, ResultSet rs,long nMembers,int nStartCol)
        throws java.sql.SQLException, IllegalArgumentException
    {
    	if(log.isDebugEnabled()){
    		log.debug("fromResultSet(");
    	}

    	WorkFlowNodeMatrix obj = getValue();
    	// The debug buffer exists only when debug logging is on; each block checks it for null
    	// before appending.
    	StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

		int nCol = nStartCol;
        // JDBC column indexes are 1-based, so a start below 1 is rejected before any column is
        // read.
        if(nCol < 1)
            throw new IllegalArgumentException("nCol < 1");

        // Bits 0 to 4 hold the key pair and the IsNext, Terminate and SuccType fields, all read as
        // ints.
        if((nMembers&1L)!=0)
		{
            obj.setFlowId(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&2L)!=0)
		{
            obj.setNodeId(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" NodeId=\"").append(obj.getNodeId()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&4L)!=0)
		{
            obj.setIsNext(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" IsNext=\"").append(obj.getIsNext()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&8L)!=0)
		{
            obj.setTerminate(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Terminate=\"").append(obj.getTerminate()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&16L)!=0)
		{
            obj.setSuccType(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" SuccType=\"").append(obj.getSuccType()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Bits 5 to 24 map to the twenty successor slots Succ_0 to Succ_19, one bit per slot.
        if((nMembers&32L)!=0)
		{
            obj.setSucc_0(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_0=\"").append(obj.getSucc_0()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&64L)!=0)
		{
            obj.setSucc_1(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_1=\"").append(obj.getSucc_1()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&128L)!=0)
		{
            obj.setSucc_2(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_2=\"").append(obj.getSucc_2()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&256L)!=0)
		{
            obj.setSucc_3(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_3=\"").append(obj.getSucc_3()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&512L)!=0)
		{
            obj.setSucc_4(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_4=\"").append(obj.getSucc_4()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&1024L)!=0)
		{
            obj.setSucc_5(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_5=\"").append(obj.getSucc_5()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&2048L)!=0)
		{
            obj.setSucc_6(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_6=\"").append(obj.getSucc_6()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&4096L)!=0)
		{
            obj.setSucc_7(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_7=\"").append(obj.getSucc_7()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&8192L)!=0)
		{
            obj.setSucc_8(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_8=\"").append(obj.getSucc_8()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&16384L)!=0)
		{
            obj.setSucc_9(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_9=\"").append(obj.getSucc_9()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&32768L)!=0)
		{
            obj.setSucc_10(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_10=\"").append(obj.getSucc_10()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&65536L)!=0)
		{
            obj.setSucc_11(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_11=\"").append(obj.getSucc_11()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&131072L)!=0)
		{
            obj.setSucc_12(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_12=\"").append(obj.getSucc_12()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&262144L)!=0)
		{
            obj.setSucc_13(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_13=\"").append(obj.getSucc_13()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&524288L)!=0)
		{
            obj.setSucc_14(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_14=\"").append(obj.getSucc_14()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&1048576L)!=0)
		{
            obj.setSucc_15(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_15=\"").append(obj.getSucc_15()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&2097152L)!=0)
		{
            obj.setSucc_16(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_16=\"").append(obj.getSucc_16()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&4194304L)!=0)
		{
            obj.setSucc_17(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_17=\"").append(obj.getSucc_17()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&8388608L)!=0)
		{
            obj.setSucc_18(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_18=\"").append(obj.getSucc_18()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&16777216L)!=0)
		{
            obj.setSucc_19(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" Succ_19=\"").append(obj.getSucc_19()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Bit 25, the highest bit in the persist mask, holds VersionId from wf_version.
        if((nMembers&33554432L)!=0)
		{
            obj.setVersionId(rs.getInt(nCol++));
            if(null != lbuf) lbuf.append(" VersionId=\"").append(obj.getVersionId()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        if(null != lbuf) 
              log.debug(lbuf.toString());
        
        if(log.isDebugEnabled()){
        	log.debug(")fromResultSet");
        }
        // Returns the next unread column so a caller can continue reading further columns from the
        // same row.
        return nCol;
    }

    /**
     * Mirror of fromResultSet: binds the selected members as int parameters in the same bit order
     * from nStartCol and returns the next free parameter index. With the full mask from
     * getPersistMembers and nStartCol = 1 it binds parameters 1 to 26 and returns 27.
     */
    public int prepareStatement(DBConnection db,PreparedStatement pstmt,long nMembers,int nStartCol)
        throws java.sql.SQLException, SQLStringTooLong
    {
    	if(log.isDebugEnabled()){
    		log.debug("prepareStatement(");
    	}
    	
    	WorkFlowNodeMatrix obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

		int nCol = nStartCol;
        // Parameter indexes are 1-based as in JDBC, so a start below 1 throws
        // IllegalArgumentException before anything is bound.
        if(nCol < 1)
            throw new IllegalArgumentException("nCol < 1");

        // Each block below must stay in the same order as its counterpart in fromResultSet and as
        // c_arrColumnNames, or values land in the wrong columns.
        if((nMembers&1L)!=0)
		{
            pstmt.setInt(nCol++,obj.getFlowId());
            if(null != lbuf) lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&2L)!=0)
		{
            pstmt.setInt(nCol++,obj.getNodeId());
            if(null != lbuf) lbuf.append(" NodeId=\"").append(obj.getNodeId()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&4L)!=0)
		{
            pstmt.setInt(nCol++,obj.getIsNext());
            if(null != lbuf) lbuf.append(" IsNext=\"").append(obj.getIsNext()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&8L)!=0)
		{
            pstmt.setInt(nCol++,obj.getTerminate());
            if(null != lbuf) lbuf.append(" Terminate=\"").append(obj.getTerminate()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&16L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSuccType());
            if(null != lbuf) lbuf.append(" SuccType=\"").append(obj.getSuccType()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&32L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_0());
            if(null != lbuf) lbuf.append(" Succ_0=\"").append(obj.getSucc_0()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&64L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_1());
            if(null != lbuf) lbuf.append(" Succ_1=\"").append(obj.getSucc_1()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&128L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_2());
            if(null != lbuf) lbuf.append(" Succ_2=\"").append(obj.getSucc_2()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&256L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_3());
            if(null != lbuf) lbuf.append(" Succ_3=\"").append(obj.getSucc_3()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&512L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_4());
            if(null != lbuf) lbuf.append(" Succ_4=\"").append(obj.getSucc_4()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&1024L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_5());
            if(null != lbuf) lbuf.append(" Succ_5=\"").append(obj.getSucc_5()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&2048L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_6());
            if(null != lbuf) lbuf.append(" Succ_6=\"").append(obj.getSucc_6()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&4096L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_7());
            if(null != lbuf) lbuf.append(" Succ_7=\"").append(obj.getSucc_7()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&8192L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_8());
            if(null != lbuf) lbuf.append(" Succ_8=\"").append(obj.getSucc_8()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&16384L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_9());
            if(null != lbuf) lbuf.append(" Succ_9=\"").append(obj.getSucc_9()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&32768L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_10());
            if(null != lbuf) lbuf.append(" Succ_10=\"").append(obj.getSucc_10()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&65536L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_11());
            if(null != lbuf) lbuf.append(" Succ_11=\"").append(obj.getSucc_11()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&131072L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_12());
            if(null != lbuf) lbuf.append(" Succ_12=\"").append(obj.getSucc_12()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&262144L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_13());
            if(null != lbuf) lbuf.append(" Succ_13=\"").append(obj.getSucc_13()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&524288L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_14());
            if(null != lbuf) lbuf.append(" Succ_14=\"").append(obj.getSucc_14()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&1048576L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_15());
            if(null != lbuf) lbuf.append(" Succ_15=\"").append(obj.getSucc_15()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&2097152L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_16());
            if(null != lbuf) lbuf.append(" Succ_16=\"").append(obj.getSucc_16()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&4194304L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_17());
            if(null != lbuf) lbuf.append(" Succ_17=\"").append(obj.getSucc_17()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&8388608L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_18());
            if(null != lbuf) lbuf.append(" Succ_18=\"").append(obj.getSucc_18()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if((nMembers&16777216L)!=0)
		{
            pstmt.setInt(nCol++,obj.getSucc_19());
            if(null != lbuf) lbuf.append(" Succ_19=\"").append(obj.getSucc_19()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // VersionId is bound last because it has the highest bit.
        if((nMembers&33554432L)!=0)
		{
            pstmt.setInt(nCol++,obj.getVersionId());
            if(null != lbuf) lbuf.append(" VersionId=\"").append(obj.getVersionId()).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if(null != lbuf) 
              log.debug(lbuf.toString());
        
        if(log.isDebugEnabled()){
        	log.debug(")prepareStatement");
        }
        // The returned index lets a caller bind further parameters after these.
        return nCol;
    }

    /**
     * Wraps the value's own string form, so the output depends on WorkFlowNodeMatrix.toString and
     * shows null after toValue.
     */
    @Override
    public String toString()
    {
    	return "[DBHelper["+_value+"]]"; //$NON-NLS-1$ //$NON-NLS-2$

    }

    public static void copyConstants(WorkFlowNodeMatrixC constObj)
    {
    }

    /**
     * Writes a debug entry when debug logging is on and makes no call on db.
     */
    public static void updateColumnSizes(DBConnection db)
        throws SQLException
    {
        if(log.isDebugEnabled()){
    		log.debug("updateColumnSizes(");
    	}
    }




}
