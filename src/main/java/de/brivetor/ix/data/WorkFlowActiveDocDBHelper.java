/*
 * Maps one WorkFlowActiveDoc object to one row of the workflowactivedoc table, found by the pair
 * wf_flowid and wf_nodeid, and reads, updates, inserts and deletes that row through a
 * DBConnection. A 48-bit member mask chooses which columns take part: bit i stands for
 * c_arrColumnNames[i]. fromResultSet and prepareStatement walk the set bits in ascending order, so
 * column and parameter positions follow that same order. The helper and its value point at each
 * other through the value's dbHelper field; fromValue reuses that link and toValue breaks it.
 * Update and delete are limited by the wf_locked_owner lock column, and a row blocked by another
 * owner becomes a LockException. String members are checked against column lengths kept in static
 * fields, which updateColumnSizes reads from the database and copyConstants needs.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.WorkFlowActiveDoc;
import de.brivetor.ix.client.WorkFlowActiveDocC;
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
 * WorkFlowActiveDocDBHelper.
 */
public class WorkFlowActiveDocDBHelper implements DBRow, DBPersist, DBHelperClass<WorkFlowActiveDoc> 
{
	// Logging
	private static final Log log = LogFactory.getLog(WorkFlowActiveDocDBHelper.class);
	
	/**	 
	 * Array of column names of table WORKFLOWACTIVEDOC. 
	 * Used for generating SQL statements
	 */
	private static final String c_arrColumnNames[] = 
	{ 
		"wf_flowid",
		"wf_nodeid",
		"wf_flow_name",
		"wf_name",
		"wf_node_type",
		"wf_department",
		"wf_alert_to",
		"wf_alert_from_begin",
		"wf_alert_wait",
		"wf_yesnocondition",
		"wf_condition",
		"wf_comment",
		"wf_locked",
		"pos_x",
		"pos_y",
		"wf_ev_on_activate",
		"wf_ev_on_terminate",
		"wf_nodeflags",
		"wf_eloobjid",
		"wf_locked_owner",
		"wf_is_next",
		"wf_activate",
		"wf_terminate",
		"wf_in_use_date",
		"wf_completion_date",
		"wf_template",
		"wf_userterminate",
		"wf_tag",
		"wf_designdepartment",
		"wf_dx",
		"wf_department2",
		"wf_delaydays",
		"wf_duedate",
		"wf_deleted",
		"wf_prio",
		"wf_user_delaydate",
		"wf_version",
		"wf_version_name",
		"wf_alert_to2",
		"wf_alert_wait2",
		"wf_alert_to3",
		"wf_alert_wait3",
		"nextserverid",
		"wf_version_tag",
		"wf_version_userid",
		"wf_version_createdate",
		"wf_icon_guid",
		"wf_form_spec",
	};

	/**
	 * The value: WorkFlowActiveDoc.
	 */
	protected WorkFlowActiveDoc _value;

	/**
	 * Length of columns from DB-Level.
	 */
	protected static int  lnFlowName;
	/**
	 * These static lengths are shared by every helper instance and stay 0 until updateColumnSizes
	 * fills them. prepareStatement checks each string member against its length, and copyConstants
	 * passes the lengths on.
	 */
	protected static int  lnName;
	protected static int  lnYNCondition;
	protected static int  lnCondition;
	protected static int  lnComment;
	protected static int  lnOnActivate;
	protected static int  lnOnTerminate;
	protected static int  lnUserTerminate;
	protected static int  lnVersionName;
	protected static int  lnNextServerId;
	protected static int  lnVersionTag;
	protected static int  lnIconId;
	protected static int  lnFormSpec;

	/**
	 * Get the value.
	 */
	public WorkFlowActiveDoc getValue()
	{
        return _value;
	}

	/**
	 * To get the value and reset this helper.
	 */
	public WorkFlowActiveDoc toValue()
	{
		// After this call the helper holds no value, so getValue returns null and any method that
		// reads members would fail. Clearing dbHelper makes the next fromValue on the returned
		// object create a new helper instead of reusing this one.
		WorkFlowActiveDoc v = _value;
		_value.dbHelper = null;
		_value = null;
		return v;
	}

	/**
	 * Converts a WorkFlowActiveDoc to a WorkFlowActiveDocDBHelper.
	 * @param v WorkFlowActiveDoc object, must not be <b>null</b>.
	 * @return WorkFlowActiveDocDBHelper.
	 */
	public static WorkFlowActiveDocDBHelper fromValue(WorkFlowActiveDoc v)
	{
		// The null check comes first because the next line reads v.dbHelper, and that read would
		// otherwise fail with a less clear error.
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		// The helper is created lazily and stored on the value, so repeated calls for the same
		// object return the same helper. The cast below assumes dbHelper was set by this class.
		if (v.dbHelper == null) {
			v.dbHelper = new WorkFlowActiveDocDBHelper(v);
		}
		return (WorkFlowActiveDocDBHelper) v.dbHelper;
	}
	
	/**
	 * Gets the changed members.
	 */
	public long getChangedMembers()
	{
		// The changed-members mask lives in the value, not the helper, and uses the same bit
		// layout as nMembers, where bit i is column c_arrColumnNames[i].
		return _value.getChangedMembers();
	}
	
	/**
	 * Sets the changed members.
	 */
	public void setChangedMembers(long v)
	{
		_value.setChangedMembers(v);
	}
	
	/**
	 * Add a member to the changed members.
	 */
	public void addChangedMembers(long v)
	{
		// Sets the given bits and keeps the others: with m = 5 (bits 0 and 2) and v = 2, the
		// stored mask becomes 7.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	
	/**
	 * Removes a member from the changed members.
	 */
	public void subChangedMembers(long v)
	{
		// Clears only the given bits: with m = 7 and v = 2, m & ~v gives 5, so bits 0 and 2 stay
		// set.
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}
		
	/**
	 * Creates a new helper object for WorkFlowActiveDoc.
	 */
	public WorkFlowActiveDocDBHelper()
	{
		// A fresh value is created and linked back to this helper, so fromValue on that value
		// returns this same instance.
		_value = new WorkFlowActiveDoc();
		_value.dbHelper = this;
	}

	/**
	 * Creates a new helper object for a given WorkFlowActiveDoc object.
	 */
	protected WorkFlowActiveDocDBHelper(WorkFlowActiveDoc value)
	{
		// Any helper already stored in value.dbHelper is replaced, and from then on fromValue
		// returns this helper.
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * Copy Constructor.
	 */
	public WorkFlowActiveDocDBHelper(WorkFlowActiveDocDBHelper rhs)
	{
		// The value is copied through the WorkFlowActiveDoc copy constructor, and the copy is
		// linked to the new helper. The helper of rhs keeps its own value.
		WorkFlowActiveDoc _rhs_value = rhs.getValue();
		_value = new WorkFlowActiveDoc(_rhs_value);
		_value.dbHelper = this;
	}

	/**
	 * Returns name of table WORKFLOWACTIVEDOC.
	 */
	public String getTableName()
	{
		// This lower-case name is the one the lock lookups in write and delete pass, and the one
		// updateColumnSizes uses.
		return "workflowactivedoc";
	}

	/**
	 * Returns the column name of a struct member.
	 * 
	 * @param nMemberIdx Index of a member.
	 */
	public String getColumnName(int nMemberIdx)
	{
		// nMemberIdx is a bit position in the member mask, so index 1 (mask bit 2) gives
		// "wf_nodeid". Any index outside 0 to 47 raises ArrayIndexOutOfBoundsException.
		return c_arrColumnNames[nMemberIdx];
	}

	/**
	 * Gets the members that must be stored in all cases.
	 */
	public long getPersistMembers(DBConnection db)
	{
		// 281474976710655 is 2^48 - 1, so all 48 member bits, from wf_flowid to wf_form_spec, are
		// set.
		return 281474976710655L;
	}

	/**
	 * Generates an <i>WHERE</i> clause from the ids 
	 * for WorkFlowActiveDoc.
	 * 
	 * @param db Database connection.
	 * @param lockZ How lock &quot;locked_owner&quot; should be checked.
	 */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		WorkFlowActiveDoc obj = getValue();				
		DBWhere buf = new DBWhere(db);
		// The id part renders as "((wf_flowid=?) and (wf_nodeid=?)", and each ? is paired with the
		// value passed beside it. The outer parenthesis stays open so the lock condition added
		// below sits inside it, and the last add closes it.
		buf.add("((").add("wf_flowid=?", obj.getFlowId())
			.add(") and (").add("wf_nodeid=?", obj.getNodeId())
			.add(")");
		// A null lockZ is rejected here, after the id part is built. read, write and delete never
		// pass null, because write and delete first replace a null lockZ with LockC.YES.
		if (lockZ == null) {
			throw new IllegalArgumentException("Missing lockZ.");
		}
		else {
			// FORCE adds no lock condition, so only the id pair selects the row, whoever holds its
			// lock.
			if (lockZ.equals(LockC.FORCE)) {
				// write without checking
			}
			else if (lockZ.equals(LockC.IF_FREE)) {
				// IF_FREE matches only rows whose lock owner is NULL or -1, which the code treats
				// as "not locked". Result: "((wf_flowid=?) and (wf_nodeid=?) and (<null test> or
				// wf_locked_owner=?))".
				buf.add(" and (").addIsNull("wf_locked_owner").add(" or wf_locked_owner=?)", -1);
			}
			else {
				// Any other mode, such as YES, also accepts a row locked by this connection's own
				// lock id from db.getLockId(), so a caller can change rows it has locked itself.
				buf.add(" and (").addIsNull("wf_locked_owner").add(" or wf_locked_owner=?", -1)
					.add(" or wf_locked_owner=?)", db.getLockId());
			}		
		}
		// Closes the outer parenthesis opened by "((" above, so the id and lock conditions form
		// one grouped condition.
		buf.add(")");
		return buf;
	}

	/**
	 * Reads the selected members from table WORKFLOWACTIVEDOC.
	 * 
	 * @param db Database connection.
	 * @param nMembers Bit mask with set members which should be read.
	 * @throws SQLException
	 */
	public boolean read(DBConnection db, long nMembers) throws SQLException
	{
		if (log.isDebugEnabled()) {
			log.debug("read(");
		}
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) {
				log.debug("members=" + nMembers);
			}
			// An empty mask needs no query and counts as success. The finally block still logs the
			// result.
			if (nMembers == 0) {
				return succ;
			}
			// Reading uses FORCE, so a lock held by anyone never stops the row from being read.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if (log.isDebugEnabled()) {
				log.debug("where=" + sWhere);
			}

			// The result comes from db.selectP, which fills this helper's value, through
			// fromResultSet, with the masked columns of the matching row.
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		}
		catch(SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally {
			if (log.isDebugEnabled()) {
				log.debug(")read=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Writes some members to the table WORKFLOWACTIVEDOC.
	 * 
	 * @param nMembers Bit mask with set members which should be written.
	 * @param lockZ How lock &quot;locked_owner&quot; should be checked.
	 * @throws SQLException
	 */
	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) {
			log.debug("write(");
		}
		boolean succ = true;
		// A null or NO lock mode is raised to YES, so an update changes only a row that is free or
		// locked by this connection. Only FORCE skips the lock test.
		if (lockZ == null || lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			if (log.isDebugEnabled()) {
				log.debug("members=" + nMembers);
			}
			// With no members to write, no SQL runs and true is returned at once.
			if (nMembers == 0) {
				return succ;
			}
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled()) {
				log.debug("where=" + where.toString());
			}
			// nMembers picks the columns to set, and the where clause limits the update to this id
			// pair under the chosen lock mode.
			succ = db.updateP(this, where, nMembers);
			// A failed update may mean the row is missing or that another owner locks it. Running
			// the id-only FORCE query tells the two apart; under FORCE there is no lock to blame,
			// so false is returned as is.
			if (succ == false && lockZ.equals(LockC.FORCE) == false) {
				where = getWhereId(db, LockC.FORCE);
				// -1 is the default that selectIntP returns when it yields no value, and it equals
				// the "free" lock value. If the result is -1, write returns false without an
				// exception.
				int lockId = db.selectIntP("wf_locked_owner", getTableName(), where, -1);
				// Any other owner id means the row exists but is locked by someone else. The
				// exception carries both this connection's lock id and the owner found.
				if (lockId != -1) {
					throw new LockException(db.getLockId(), lockId, getTableName(), "wf_locked_owner", lockZ, where.toString());
				}
			}
		}
		catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally {
			if (log.isDebugEnabled()) {
				log.debug(")write=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Inserts some members to the table WORKFLOWACTIVEDOC.
	 * 
	 * @param nMembers Bit mask with set members which should
	 * be written.
	 * @throws SQLException
	 */
	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) {
			log.debug("insert(");
		}
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) {
				log.debug("members=" + nMembers);
			}
			if (nMembers == 0) {
				return succ;
			}
			// Insert adds no where clause and makes no lock check. The row's id and lock columns
			// are written only if their bits are set in nMembers.
			succ = db.insert(this, nMembers);
		}
		catch(SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally {
			if (log.isDebugEnabled()) {
				log.debug(")insert=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Deletes this helper values from the table WORKFLOWACTIVEDOC.
	 * 
	 * @param db Database connection.
	 * @param lockZ How lock &quot;locked_owner&quot; should be checked.
	 * @throws SQLException
	 */
	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
	{
		if (log.isDebugEnabled()) {
			log.debug("delete(");
		}
		boolean succ = true;
		// Same promotion as in write: null or NO becomes YES, so only a free row or one locked by
		// this connection is deleted.
		if (lockZ == null || lockZ.equals(LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			// Unlike read, write and insert, delete does not look at any member mask; the row is
			// chosen only by the id pair and the lock condition.
			DBWhere where = getWhereId(db, lockZ);
			if (log.isDebugEnabled()) {
				log.debug("where=" + where.toString());
			}
			succ = db.deleteP(this, where);
			// The fallback matches write: a failed delete is checked again with FORCE, and a lock
			// owner other than -1 turns into a LockException.
			if (succ == false && lockZ.equals(LockC.FORCE) == false) {
				where = getWhereId(db, LockC.FORCE);
				int lockId = db.selectIntP("wf_locked_owner", getTableName(), where, -1);
				if (lockId != -1) {
					throw new LockException(db.getLockId(), lockId, getTableName(), "wf_locked_owner", lockZ, where.toString());
				}
			}
		}
		catch(SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		}
		finally {
			if (log.isDebugEnabled()) {
				log.debug(")delete=" + succ);
			}
		}
		return succ;
	}

	/**
	 * Reads a string column from the resultset with trailing blanks trimmed.
	 */
	protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
	{
		String s = rs.getString(nCol);
		// Every string read from the database goes through DBUtil.trimBlanks, so values stored in
		// padded columns come back with their trailing blanks removed.
		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Transfers the values from a JDBC resultset to a WorkFlowActiveDoc.
	 * Exceptions are not caught but passed back,
	 * including <i>SQLException</i> when retrieving the values.
	 * 
	 * @param rs			JDBC resultset.
	 * @param nMembers		Bit mask showing which members should be transferred.
	 * @param nStartCol		1 based index of column containing first value.
	 * @return Index of first column not read.
	 * @throws SQLException
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) {
			log.debug("fromResultSet(");
		}

		WorkFlowActiveDoc obj = getValue();
		// The debug text buffer is created only when debug logging is on; each block tests it
		// against null instead of asking the logger again.
		StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
		int nCol = nStartCol;
		// Column indexes in JDBC start at 1, so a start below 1 is rejected before any column is
		// read.
		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}

		// Each set bit takes the next column and advances nCol, so the result set must list the
		// selected columns in ascending bit order with no gaps. Clear bits take no column.
		if( (nMembers & 1L) != 0L )
		{
			// ResultSet.getInt returns 0 for SQL NULL, so a NULL integer column arrives as 0 in
			// the value.
			obj.setFlowId(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\"");
		}
		if( (nMembers & 2L) != 0L )
		{
			obj.setNodeId(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" NodeId=\"").append(obj.getNodeId()).append("\"");
		}
		if( (nMembers & 4L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setFlowName(s);
			if (lbuf != null) lbuf.append(" FlowName=\"").append(obj.getFlowName()).append("\"");
		}
		if( (nMembers & 8L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setName(s);
			if (lbuf != null) lbuf.append(" Name=\"").append(obj.getName()).append("\"");
		}
		if( (nMembers & 16L) != 0L )
		{
			obj.setNodeType(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" NodeType=\"").append(obj.getNodeType()).append("\"");
		}
		if( (nMembers & 32L) != 0L )
		{
			obj.setDepartment(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Department=\"").append(obj.getDepartment()).append("\"");
		}
		if( (nMembers & 64L) != 0L )
		{
			obj.setAlertTo(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" AlertTo=\"").append(obj.getAlertTo()).append("\"");
		}
		if( (nMembers & 128L) != 0L )
		{
			obj.setAlertFromBegin(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" AlertFromBegin=\"").append(obj.getAlertFromBegin()).append("\"");
		}
		if( (nMembers & 256L) != 0L )
		{
			obj.setAlertWait(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" AlertWait=\"").append(obj.getAlertWait()).append("\"");
		}
		if( (nMembers & 512L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setYNCondition(s);
			if (lbuf != null) lbuf.append(" YNCondition=\"").append(obj.getYNCondition()).append("\"");
		}
		if( (nMembers & 1024L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setCondition(s);
			if (lbuf != null) lbuf.append(" Condition=\"").append(obj.getCondition()).append("\"");
		}
		if( (nMembers & 2048L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setComment(s);
			if (lbuf != null) lbuf.append(" Comment=\"").append(obj.getComment()).append("\"");
		}
		if( (nMembers & 4096L) != 0L )
		{
			obj.setLocked(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Locked=\"").append(obj.getLocked()).append("\"");
		}
		if( (nMembers & 8192L) != 0L )
		{
			obj.setPosX(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" PosX=\"").append(obj.getPosX()).append("\"");
		}
		if( (nMembers & 16384L) != 0L )
		{
			obj.setPosY(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" PosY=\"").append(obj.getPosY()).append("\"");
		}
		if( (nMembers & 32768L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setOnActivate(s);
			if (lbuf != null) lbuf.append(" OnActivate=\"").append(obj.getOnActivate()).append("\"");
		}
		if( (nMembers & 65536L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setOnTerminate(s);
			if (lbuf != null) lbuf.append(" OnTerminate=\"").append(obj.getOnTerminate()).append("\"");
		}
		if( (nMembers & 131072L) != 0L )
		{
			obj.setNodeFlags(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" NodeFlags=\"").append(obj.getNodeFlags()).append("\"");
		}
		if( (nMembers & 262144L) != 0L )
		{
			obj.setEloObjId(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" EloObjId=\"").append(obj.getEloObjId()).append("\"");
		}
		if( (nMembers & 524288L) != 0L )
		{
			// Bit 19 is column wf_locked_owner and fills the member LockId, the same column that
			// getWhereId tests.
			obj.setLockId(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
		}
		if( (nMembers & 1048576L) != 0L )
		{
			obj.setIsNext(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" IsNext=\"").append(obj.getIsNext()).append("\"");
		}
		if( (nMembers & 2097152L) != 0L )
		{
			obj.setActivate(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Activate=\"").append(obj.getActivate()).append("\"");
		}
		if( (nMembers & 4194304L) != 0L )
		{
			obj.setTerminate(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Terminate=\"").append(obj.getTerminate()).append("\"");
		}
		if( (nMembers & 8388608L) != 0L )
		{
			obj.setInUseDate(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" InUseDate=\"").append(obj.getInUseDate()).append("\"");
		}
		if( (nMembers & 16777216L) != 0L )
		{
			obj.setCompletionDate(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" CompletionDate=\"").append(obj.getCompletionDate()).append("\"");
		}
		if( (nMembers & 33554432L) != 0L )
		{
			obj.setTemplateId(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" TemplateId=\"").append(obj.getTemplateId()).append("\"");
		}
		if( (nMembers & 67108864L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setUserTerminate(s);
			if (lbuf != null) lbuf.append(" UserTerminate=\"").append(obj.getUserTerminate()).append("\"");
		}
		if( (nMembers & 134217728L) != 0L )
		{
			obj.setTag(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Tag=\"").append(obj.getTag()).append("\"");
		}
		if( (nMembers & 268435456L) != 0L )
		{
			obj.setDesignDepartment(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" DesignDepartment=\"").append(obj.getDesignDepartment()).append("\"");
		}
		if( (nMembers & 536870912L) != 0L )
		{
			// Bit 29 is column wf_dx and fills the member MoveCyclePosX.
			obj.setMoveCyclePosX(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" MoveCyclePosX=\"").append(obj.getMoveCyclePosX()).append("\"");
		}
		if( (nMembers & 1073741824L) != 0L )
		{
			obj.setDepartment2(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Department2=\"").append(obj.getDepartment2()).append("\"");
		}
		if( (nMembers & 2147483648L) != 0L )
		{
			obj.setDelayDays(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" DelayDays=\"").append(obj.getDelayDays()).append("\"");
		}
		if( (nMembers & 4294967296L) != 0L )
		{
			// Bit 32 is column wf_duedate and fills the member DelayDate.
			obj.setDelayDate(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" DelayDate=\"").append(obj.getDelayDate()).append("\"");
		}
		if( (nMembers & 8589934592L) != 0L )
		{
			obj.setDeleted(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Deleted=\"").append(obj.getDeleted()).append("\"");
		}
		if( (nMembers & 17179869184L) != 0L )
		{
			obj.setPrio(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
		}
		if( (nMembers & 34359738368L) != 0L )
		{
			obj.setUserDelayDate(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" UserDelayDate=\"").append(obj.getUserDelayDate()).append("\"");
		}
		if( (nMembers & 68719476736L) != 0L )
		{
			// Bit 36 is column wf_version and fills the member VersionId.
			obj.setVersionId(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" VersionId=\"").append(obj.getVersionId()).append("\"");
		}
		if( (nMembers & 137438953472L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setVersionName(s);
			if (lbuf != null) lbuf.append(" VersionName=\"").append(obj.getVersionName()).append("\"");
		}
		if( (nMembers & 274877906944L) != 0L )
		{
			obj.setAlertTo2(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" AlertTo2=\"").append(obj.getAlertTo2()).append("\"");
		}
		if( (nMembers & 549755813888L) != 0L )
		{
			obj.setAlertWait2(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" AlertWait2=\"").append(obj.getAlertWait2()).append("\"");
		}
		if( (nMembers & 1099511627776L) != 0L )
		{
			obj.setAlertTo3(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" AlertTo3=\"").append(obj.getAlertTo3()).append("\"");
		}
		if( (nMembers & 2199023255552L) != 0L )
		{
			obj.setAlertWait3(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" AlertWait3=\"").append(obj.getAlertWait3()).append("\"");
		}
		if( (nMembers & 4398046511104L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setNextServerId(s);
			if (lbuf != null) lbuf.append(" NextServerId=\"").append(obj.getNextServerId()).append("\"");
		}
		if( (nMembers & 8796093022208L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setVersionTag(s);
			if (lbuf != null) lbuf.append(" VersionTag=\"").append(obj.getVersionTag()).append("\"");
		}
		if( (nMembers & 17592186044416L) != 0L )
		{
			obj.setVersionUserId(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" VersionUserId=\"").append(obj.getVersionUserId()).append("\"");
		}
		if( (nMembers & 35184372088832L) != 0L )
		{
			obj.setVersionCreateDate(rs.getInt(nCol++));
			if (lbuf != null) lbuf.append(" VersionCreateDate=\"").append(obj.getVersionCreateDate()).append("\"");
		}
		if( (nMembers & 70368744177664L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setIconId(s);
			if (lbuf != null) lbuf.append(" IconId=\"").append(obj.getIconId()).append("\"");
		}
		if( (nMembers & 140737488355328L) != 0L )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setFormSpec(s);
			if (lbuf != null) lbuf.append(" FormSpec=\"").append(obj.getFormSpec()).append("\"");
		}
		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled()) {
			log.debug(")fromResultSet");
		}
		// Returns the first column not read. Example: nMembers = 13 (bits 0, 2, 3) with nStartCol
		// = 1 reads FlowId at 1, FlowName at 2 and Name at 3, and returns 4.
		return nCol;
	}
	
	/**
	 * Transfers the values from a WorkFlowActiveDoc to a 
	 * JDBC PreparedStatement.
	 * 
	 * @param db Database connection.
	 * @param pstmt
	 * @param nMembers			Members which should be used.
	 * @param nStartCol
	 * @throws SQLException
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled()) {
			log.debug("prepareStatement(");
		}
		WorkFlowActiveDoc obj = getValue();
		// As in fromResultSet, the log text is built only when debug logging is on. For string
		// members it holds the trimmed value that is bound.
		StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);		
		int nCol = nStartCol;
		// PreparedStatement parameter indexes also start at 1, so a start below 1 is rejected
		// before anything is bound.
		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}
		{
			if( (nMembers & 1L) != 0L )
			{
				// Parameters are bound in the same ascending bit order as fromResultSet. The SQL
				// the statement was built from must list the masked columns in that order too.
				pstmt.setInt(nCol++, obj.getFlowId());
				if (lbuf != null) lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\"");
			}
			if( (nMembers & 2L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getNodeId());
				if (lbuf != null) lbuf.append(" NodeId=\"").append(obj.getNodeId()).append("\"");
			}
			if( (nMembers & 4L) != 0L )
			{
				String s = obj.getFlowName();
				s = DBUtil.trimBlanks(s);
				// The check depends on db.truncate returning the same String instance when s fits
				// in lnFlowName; a different instance means s is too long. The exception is then
				// thrown before any truncated value is bound.
				if( s != db.truncate(s, lnFlowName))
				throw new SQLStringTooLong("WorkFlowActiveDoc.FlowName", s, lnFlowName);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" FlowName=\"").append(s).append("\"");
			}
			if( (nMembers & 8L) != 0L )
			{
				String s = obj.getName();
				s = DBUtil.trimBlanks(s);
				// Same length check as for FlowName, against lnName. An exception here leaves the
				// parameters bound so far in place on pstmt.
				if( s != db.truncate(s, lnName))
				throw new SQLStringTooLong("WorkFlowActiveDoc.Name", s, lnName);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" Name=\"").append(s).append("\"");
			}
			if( (nMembers & 16L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getNodeType());
				if (lbuf != null) lbuf.append(" NodeType=\"").append(obj.getNodeType()).append("\"");
			}
			if( (nMembers & 32L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getDepartment());
				if (lbuf != null) lbuf.append(" Department=\"").append(obj.getDepartment()).append("\"");
			}
			if( (nMembers & 64L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getAlertTo());
				if (lbuf != null) lbuf.append(" AlertTo=\"").append(obj.getAlertTo()).append("\"");
			}
			if( (nMembers & 128L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getAlertFromBegin());
				if (lbuf != null) lbuf.append(" AlertFromBegin=\"").append(obj.getAlertFromBegin()).append("\"");
			}
			if( (nMembers & 256L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getAlertWait());
				if (lbuf != null) lbuf.append(" AlertWait=\"").append(obj.getAlertWait()).append("\"");
			}
			if( (nMembers & 512L) != 0L )
			{
				String s = obj.getYNCondition();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnYNCondition))
				throw new SQLStringTooLong("WorkFlowActiveDoc.YNCondition", s, lnYNCondition);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" YNCondition=\"").append(s).append("\"");
			}
			if( (nMembers & 1024L) != 0L )
			{
				String s = obj.getCondition();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnCondition))
				throw new SQLStringTooLong("WorkFlowActiveDoc.Condition", s, lnCondition);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" Condition=\"").append(s).append("\"");
			}
			if( (nMembers & 2048L) != 0L )
			{
				String s = obj.getComment();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnComment))
				throw new SQLStringTooLong("WorkFlowActiveDoc.Comment", s, lnComment);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" Comment=\"").append(s).append("\"");
			}
			if( (nMembers & 4096L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getLocked());
				if (lbuf != null) lbuf.append(" Locked=\"").append(obj.getLocked()).append("\"");
			}
			if( (nMembers & 8192L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getPosX());
				if (lbuf != null) lbuf.append(" PosX=\"").append(obj.getPosX()).append("\"");
			}
			if( (nMembers & 16384L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getPosY());
				if (lbuf != null) lbuf.append(" PosY=\"").append(obj.getPosY()).append("\"");
			}
			if( (nMembers & 32768L) != 0L )
			{
				String s = obj.getOnActivate();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnOnActivate))
				throw new SQLStringTooLong("WorkFlowActiveDoc.OnActivate", s, lnOnActivate);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" OnActivate=\"").append(s).append("\"");
			}
			if( (nMembers & 65536L) != 0L )
			{
				String s = obj.getOnTerminate();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnOnTerminate))
				throw new SQLStringTooLong("WorkFlowActiveDoc.OnTerminate", s, lnOnTerminate);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" OnTerminate=\"").append(s).append("\"");
			}
			if( (nMembers & 131072L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getNodeFlags());
				if (lbuf != null) lbuf.append(" NodeFlags=\"").append(obj.getNodeFlags()).append("\"");
			}
			if( (nMembers & 262144L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getEloObjId());
				if (lbuf != null) lbuf.append(" EloObjId=\"").append(obj.getEloObjId()).append("\"");
			}
			if( (nMembers & 524288L) != 0L )
			{
				// Binding bit 19 writes the lock owner column directly from the value's LockId
				// member, with no lock test of its own.
				pstmt.setInt(nCol++, obj.getLockId());
				if (lbuf != null) lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
			}
			if( (nMembers & 1048576L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getIsNext());
				if (lbuf != null) lbuf.append(" IsNext=\"").append(obj.getIsNext()).append("\"");
			}
			if( (nMembers & 2097152L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getActivate());
				if (lbuf != null) lbuf.append(" Activate=\"").append(obj.getActivate()).append("\"");
			}
			if( (nMembers & 4194304L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getTerminate());
				if (lbuf != null) lbuf.append(" Terminate=\"").append(obj.getTerminate()).append("\"");
			}
			if( (nMembers & 8388608L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getInUseDate());
				if (lbuf != null) lbuf.append(" InUseDate=\"").append(obj.getInUseDate()).append("\"");
			}
			if( (nMembers & 16777216L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getCompletionDate());
				if (lbuf != null) lbuf.append(" CompletionDate=\"").append(obj.getCompletionDate()).append("\"");
			}
			if( (nMembers & 33554432L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getTemplateId());
				if (lbuf != null) lbuf.append(" TemplateId=\"").append(obj.getTemplateId()).append("\"");
			}
			if( (nMembers & 67108864L) != 0L )
			{
				String s = obj.getUserTerminate();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnUserTerminate))
				throw new SQLStringTooLong("WorkFlowActiveDoc.UserTerminate", s, lnUserTerminate);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" UserTerminate=\"").append(s).append("\"");
			}
			if( (nMembers & 134217728L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getTag());
				if (lbuf != null) lbuf.append(" Tag=\"").append(obj.getTag()).append("\"");
			}
			if( (nMembers & 268435456L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getDesignDepartment());
				if (lbuf != null) lbuf.append(" DesignDepartment=\"").append(obj.getDesignDepartment()).append("\"");
			}
			if( (nMembers & 536870912L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getMoveCyclePosX());
				if (lbuf != null) lbuf.append(" MoveCyclePosX=\"").append(obj.getMoveCyclePosX()).append("\"");
			}
			if( (nMembers & 1073741824L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getDepartment2());
				if (lbuf != null) lbuf.append(" Department2=\"").append(obj.getDepartment2()).append("\"");
			}
			if( (nMembers & 2147483648L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getDelayDays());
				if (lbuf != null) lbuf.append(" DelayDays=\"").append(obj.getDelayDays()).append("\"");
			}
			if( (nMembers & 4294967296L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getDelayDate());
				if (lbuf != null) lbuf.append(" DelayDate=\"").append(obj.getDelayDate()).append("\"");
			}
			if( (nMembers & 8589934592L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getDeleted());
				if (lbuf != null) lbuf.append(" Deleted=\"").append(obj.getDeleted()).append("\"");
			}
			if( (nMembers & 17179869184L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getPrio());
				if (lbuf != null) lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
			}
			if( (nMembers & 34359738368L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getUserDelayDate());
				if (lbuf != null) lbuf.append(" UserDelayDate=\"").append(obj.getUserDelayDate()).append("\"");
			}
			if( (nMembers & 68719476736L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getVersionId());
				if (lbuf != null) lbuf.append(" VersionId=\"").append(obj.getVersionId()).append("\"");
			}
			if( (nMembers & 137438953472L) != 0L )
			{
				String s = obj.getVersionName();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnVersionName))
				throw new SQLStringTooLong("WorkFlowActiveDoc.VersionName", s, lnVersionName);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" VersionName=\"").append(s).append("\"");
			}
			if( (nMembers & 274877906944L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getAlertTo2());
				if (lbuf != null) lbuf.append(" AlertTo2=\"").append(obj.getAlertTo2()).append("\"");
			}
			if( (nMembers & 549755813888L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getAlertWait2());
				if (lbuf != null) lbuf.append(" AlertWait2=\"").append(obj.getAlertWait2()).append("\"");
			}
			if( (nMembers & 1099511627776L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getAlertTo3());
				if (lbuf != null) lbuf.append(" AlertTo3=\"").append(obj.getAlertTo3()).append("\"");
			}
			if( (nMembers & 2199023255552L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getAlertWait3());
				if (lbuf != null) lbuf.append(" AlertWait3=\"").append(obj.getAlertWait3()).append("\"");
			}
			if( (nMembers & 4398046511104L) != 0L )
			{
				String s = obj.getNextServerId();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnNextServerId))
				throw new SQLStringTooLong("WorkFlowActiveDoc.NextServerId", s, lnNextServerId);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" NextServerId=\"").append(s).append("\"");
			}
			if( (nMembers & 8796093022208L) != 0L )
			{
				String s = obj.getVersionTag();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnVersionTag))
				throw new SQLStringTooLong("WorkFlowActiveDoc.VersionTag", s, lnVersionTag);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" VersionTag=\"").append(s).append("\"");
			}
			if( (nMembers & 17592186044416L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getVersionUserId());
				if (lbuf != null) lbuf.append(" VersionUserId=\"").append(obj.getVersionUserId()).append("\"");
			}
			if( (nMembers & 35184372088832L) != 0L )
			{
				pstmt.setInt(nCol++, obj.getVersionCreateDate());
				if (lbuf != null) lbuf.append(" VersionCreateDate=\"").append(obj.getVersionCreateDate()).append("\"");
			}
			if( (nMembers & 70368744177664L) != 0L )
			{
				String s = obj.getIconId();
				s = DBUtil.trimBlanks(s);
				if( s != db.truncate(s, lnIconId))
				throw new SQLStringTooLong("WorkFlowActiveDoc.IconId", s, lnIconId);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" IconId=\"").append(s).append("\"");
			}
			if( (nMembers & 140737488355328L) != 0L )
			{
				String s = obj.getFormSpec();
				s = DBUtil.trimBlanks(s);
				// The last member, bit 47, uses the same trim-and-check sequence against
				// lnFormSpec as every other string member.
				if( s != db.truncate(s, lnFormSpec))
				throw new SQLStringTooLong("WorkFlowActiveDoc.FormSpec", s, lnFormSpec);
				pstmt.setString(nCol++, s);
				if (lbuf != null) lbuf.append(" FormSpec=\"").append(s).append("\"");
			}
		}
		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled()) {
			log.debug(")prepareStatement");
		}
		// Returns the next free parameter index, so further parameters of the same statement can
		// be bound after the member values.
		return nCol;
	}

	/**
	 * Returns a description of the helper object.
	 */
	public String toString()
	{
		// The text uses the value's own toString and shows "null" after toValue has detached the
		// value.
		return "[DBHelper[" + _value + "]]";
	}
	

	/**
	 * Returns FlowName member length.
	 *
	 * @return FlowName length
	 */	 
	public int  getLnFlowName()
	{
		// Each of these getters returns a static length shared by all helpers, so every instance
		// reports the same number, and 0 before updateColumnSizes has run.
		return lnFlowName;
	}

	/**
	 * Returns Name member length.
	 *
	 * @return Name length
	 */	 
	public int  getLnName()
	{
		return lnName;
	}

	/**
	 * Returns YNCondition member length.
	 *
	 * @return YNCondition length
	 */	 
	public int  getLnYNCondition()
	{
		return lnYNCondition;
	}

	/**
	 * Returns Condition member length.
	 *
	 * @return Condition length
	 */	 
	public int  getLnCondition()
	{
		return lnCondition;
	}

	/**
	 * Returns Comment member length.
	 *
	 * @return Comment length
	 */	 
	public int  getLnComment()
	{
		return lnComment;
	}

	/**
	 * Returns OnActivate member length.
	 *
	 * @return OnActivate length
	 */	 
	public int  getLnOnActivate()
	{
		return lnOnActivate;
	}

	/**
	 * Returns OnTerminate member length.
	 *
	 * @return OnTerminate length
	 */	 
	public int  getLnOnTerminate()
	{
		return lnOnTerminate;
	}

	/**
	 * Returns UserTerminate member length.
	 *
	 * @return UserTerminate length
	 */	 
	public int  getLnUserTerminate()
	{
		return lnUserTerminate;
	}

	/**
	 * Returns VersionName member length.
	 *
	 * @return VersionName length
	 */	 
	public int  getLnVersionName()
	{
		return lnVersionName;
	}

	/**
	 * Returns NextServerId member length.
	 *
	 * @return NextServerId length
	 */	 
	public int  getLnNextServerId()
	{
		return lnNextServerId;
	}

	/**
	 * Returns VersionTag member length.
	 *
	 * @return VersionTag length
	 */	 
	public int  getLnVersionTag()
	{
		return lnVersionTag;
	}

	/**
	 * Returns IconId member length.
	 *
	 * @return IconId length
	 */	 
	public int  getLnIconId()
	{
		return lnIconId;
	}

	/**
	 * Returns FormSpec member length.
	 *
	 * @return FormSpec length
	 */	 
	public int  getLnFormSpec()
	{
		return lnFormSpec;
	}

	/**
	 * Gets the length of the columns from DB.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException
	{
		if (log.isDebugEnabled()) {
			log.debug("updateColumnSizes(");
		}
		try {
			// The column names here must match the entries in c_arrColumnNames, and the table name
			// must match getTableName.
			lnFlowName     = db.getColumnLength("workflowactivedoc", "wf_flow_name");
            // Each length is stored in a static field as soon as it is read, so all helper
            // instances see it at once.
            lnName         = db.getColumnLength("workflowactivedoc", "wf_name");
            lnYNCondition  = db.getColumnLength("workflowactivedoc", "wf_yesnocondition");
            lnCondition    = db.getColumnLength("workflowactivedoc", "wf_condition");
            lnComment      = db.getColumnLength("workflowactivedoc", "wf_comment");
            lnOnActivate   = db.getColumnLength("workflowactivedoc", "wf_ev_on_activate");
            lnOnTerminate  = db.getColumnLength("workflowactivedoc", "wf_ev_on_terminate");
            lnUserTerminate = db.getColumnLength("workflowactivedoc", "wf_userterminate");
            lnVersionName   = db.getColumnLength("workflowactivedoc", "wf_version_name");
            lnNextServerId  = db.getColumnLength("workflowactivedoc", "nextserverid");
            lnVersionTag    = db.getColumnLength("workflowactivedoc", "wf_version_tag");
            lnIconId        = db.getColumnLength("workflowactivedoc", "wf_icon_guid");
            lnFormSpec      = db.getColumnLength("workflowactivedoc", "wf_form_spec");

			// The values are logged only after all thirteen lengths have been read without error.
			if (log.isDebugEnabled()) {
				log.debug("lnFlowName = " + lnFlowName);
				log.debug("lnName = " + lnName);
				log.debug("lnYNCondition = " + lnYNCondition);
				log.debug("lnCondition = " + lnCondition);
				log.debug("lnComment = " + lnComment);
				log.debug("lnOnActivate = " + lnOnActivate);
				log.debug("lnOnTerminate = " + lnOnTerminate);
				log.debug("lnUserTerminate = " + lnUserTerminate);
				log.debug("lnVersionName = " + lnVersionName);
				log.debug("lnNextServerId = " + lnNextServerId);
				log.debug("lnVersionTag = " + lnVersionTag);
				log.debug("lnIconId = " + lnIconId);
				log.debug("lnFormSpec = " + lnFormSpec);
			}
		}
		catch(SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			// If any lookup throws, the fields already assigned keep their new values and the rest
			// keep their old ones. The exception is logged and passed on unchanged.
			throw e;
		}
		finally {
			if (log.isDebugEnabled()) {
				log.debug(")updateColumnSizes");
			}
		}
	}

	/**
	 * Static data constants FlowName member length, Name member length, YNCondition member length, Condition member length, Comment member length, OnActivate member length, OnTerminate member length, UserTerminate member length, VersionName member length, NextServerId member length, VersionTag member length, IconId member length, FormSpec member length are copied to const object
	 *
	 * @param constObj const object
	 */	 
	public static void copyConstants(WorkFlowActiveDocC constObj)
	{
		// Only the case where all thirteen lengths are 0 counts as "not initialized"; if even one
		// length is non-zero, the copy goes ahead.
		if (	lnFlowName == 0 && lnName == 0 && lnYNCondition == 0 && lnCondition == 0 && lnComment == 0 && lnOnActivate == 0 && lnOnTerminate == 0 && lnUserTerminate == 0 && lnVersionName == 0 && lnNextServerId == 0 && lnVersionTag == 0 && lnIconId == 0 && lnFormSpec == 0 ) {
			throw new IllegalStateException("updateColumnSizes was not called.");
		}
		// Each static length is copied into the constant object through its setter, so the
		// constant object holds a snapshot of the lengths as they are now.
		constObj.setLnFlowName(lnFlowName);
		constObj.setLnName(lnName);
		constObj.setLnYNCondition(lnYNCondition);
		constObj.setLnCondition(lnCondition);
		constObj.setLnComment(lnComment);
		constObj.setLnOnActivate(lnOnActivate);
		constObj.setLnOnTerminate(lnOnTerminate);
		constObj.setLnUserTerminate(lnUserTerminate);
		constObj.setLnVersionName(lnVersionName);
		constObj.setLnNextServerId(lnNextServerId);
		constObj.setLnVersionTag(lnVersionTag);
		constObj.setLnIconId(lnIconId);
		constObj.setLnFormSpec(lnFormSpec);
	}
	
}
