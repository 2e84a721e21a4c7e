/*
 * Maps one Sord record to and from rows of the objekte table, with each of its 31 columns tied to
 * one bit of a long member mask: bit n stands for the column at index n of the column name array.
 * The wrapped Sord holds most values and the changed-member mask, while this helper holds eleven
 * further column values whose setters also set their bits in that mask. read, write, insert and
 * delete take a mask and a lock flag, build an id-and-lock WHERE clause through getWhereId, and
 * pass this helper to DBConnection. fromResultSet and prepareStatement move the selected columns
 * in ascending bit order. String length limits are kept in static fields that updateColumnSizes
 * fills from the database and copyConstants hands on.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjDataC;
import de.brivetor.ix.client.Sord;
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

public class ObjDataDBHelper implements DBRow, DBPersist, DBHelperClass<Sord>
{
	private static final Log log = LogFactory.getLog(ObjDataDBHelper.class);

	/**
	 * Order is the contract: the entry at index n names the column for mask bit 1L << n. For
	 * example, objflags at index 4 matches 0x10 in setFlags and objsdesc at index 30 matches
	 * 0x40000000, so inserting or moving an entry shifts every later bit mapping.
	 */
	private static final String[] c_arrColumnNames = 
	{
		"objid",
		"objguid",
		"objparent",
		"objtype",
		"objflags",
		"objshort",
		"objsreg",
		"objidate",
		"objxdate",
		"objkey",
		"objkind",
		"objpath",
		"objinfo",
		"objmask",
		"objdoc",
		"objakey1",
		"objattach",
		"objuser",
		"objlock",
		"objstatus",
		"objhistcount",
		"objdesc",
		"objchildcount",
		"objdeldate",
		"objsyncdateloc",
		"objsyncdaterem",
		"objvtrep",
		"objacl",
		"objtstamp",
		"objsdata",
		"objsdesc",
	};

	/**
	 * Columns with no member on Sord are held here. toValue does not carry them over to the Sord
	 * it returns, so read them before detaching.
	 */
	protected int flags;
	protected int iDate;
	protected int xDate;
	protected int sig;
	protected int status;
	protected String internalDesc;
	protected int delDate;
	protected int syncDateLoc;
	protected int syncDateRem;
	protected String sName;
	protected String sDesc;

	protected final int getFlags ()
	{
		return flags;
	}

	protected final void setFlags (int v)
	{
		// Each setter ORs its own column bit into the Sord's changed mask before assigning, even
		// when the value is the same. Here 0x10 is bit 4, objflags.
		addChangedMembers(0x0000000000000010L);
		flags = v;
	}

	protected final int getIDate ()
	{
		return iDate;
	}

	protected final void setIDate (int v)
	{
		addChangedMembers(0x0000000000000080L);
		iDate = v;
	}

	protected final int getXDate ()
	{
		return xDate;
	}

	protected final void setXDate (int v)
	{
		addChangedMembers(0x0000000000000100L);
		xDate = v;
	}

	protected final int getSig ()
	{
		return sig;
	}

	protected final void setSig (int v)
	{
		addChangedMembers(0x0000000000008000L);
		sig = v;
	}

	protected final int getStatus ()
	{
		return status;
	}

	protected final void setStatus (int v)
	{
		addChangedMembers(0x0000000000080000L);
		status = v;
	}

	protected final String getInternalDesc ()
	{
		return internalDesc;
	}

	protected final void setInternalDesc (String v)
	{
		addChangedMembers(0x0000000000200000L);
		// Trimmed on the way in, so getters, copies and prepareStatement all see the trimmed text.
		internalDesc = DBUtil.trimBlanks(v);
	}

	protected final int getDelDate ()
	{
		return delDate;
	}

	protected final void setDelDate (int v)
	{
		addChangedMembers(0x0000000000800000L);
		delDate = v;
	}

	protected final int getSyncDateLoc ()
	{
		return syncDateLoc;
	}

	protected final void setSyncDateLoc (int v)
	{
		addChangedMembers(0x0000000001000000L);
		syncDateLoc = v;
	}

	protected final int getSyncDateRem ()
	{
		return syncDateRem;
	}

	protected final void setSyncDateRem (int v)
	{
		addChangedMembers(0x0000000002000000L);
		syncDateRem = v;
	}

	protected final String getSName ()
	{
		return sName;
	}

	protected final void setSName (String v)
	{
		addChangedMembers(0x0000000020000000L);
		sName = DBUtil.trimBlanks(v);
	}

	protected final String getSDesc ()
	{
		return sDesc;
	}

	protected final void setSDesc (String v)
	{
		addChangedMembers(0x0000000040000000L);
		sDesc = DBUtil.trimBlanks(v);
	}

	/**
	 * Wrapped record. Its dbHelper points back to this helper; the constructors and fromValue set
	 * that link, and toValue clears it.
	 */
	protected Sord _value;

	public Sord getValue() {
		return _value;
	}

	/**
	 * Detaches and returns the record. Afterwards _value is null, so any method that touches it,
	 * including the mask methods and every setter, throws NullPointerException; do not reuse the
	 * helper.
	 */
	public Sord toValue() {
		Sord v = _value;
		_value.dbHelper = null;
		_value = null;
		return v;
	}

	/**
	 * Reuses the helper already attached to v, so repeated calls on one Sord share state. A
	 * dbHelper of another class makes the cast throw ClassCastException.
	 */
	public static ObjDataDBHelper fromValue(Sord v) {
		if(v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		if(v.dbHelper == null) {
			v.dbHelper = new ObjDataDBHelper(v);
		}
		return (ObjDataDBHelper) v.dbHelper;
	}

	public long getChangedMembers()
	{
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}

	/**
	 * OR-merges bits into the mask on the Sord: a mask of 0x10 plus 0x80 gives 0x90, and
	 * subChangedMembers(0x10) on 0x90 leaves 0x80.
	 */
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}

	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	/**
	 * 0x7fffffff sets bits 0 to 30, one for each of the 31 columns, so getPersistMembers always
	 * selects every column.
	 */
	protected static final long s_nPersistMembers = 0x7fffffffL;

	/**
	 * Constructor.<br>
	 */
	public ObjDataDBHelper()
	{
		// The fresh Sord is linked back to this helper so fromValue on it returns this instance.
		_value = new Sord();
		_value.dbHelper = this;
	}

	protected ObjDataDBHelper(Sord value)
	{
		// Takes over the given Sord rather than copying it; any helper previously in its dbHelper
		// is replaced.
		_value = value;
		_value.dbHelper = this;
	}

	/**
	 * Copy constructor for deep-copying.<br>
	 * 
	 * @param rhs	 Right hand side.
	 */
	public ObjDataDBHelper(ObjDataDBHelper rhs)
	{
		Sord _rhs_value = rhs.getValue();
		// The Sord part comes from the Sord copy constructor; the helper-only fields are then
		// copied through the setters.
		_value = new Sord(_rhs_value);
		_value.dbHelper = this;

		// Going through the setters marks these eleven bits as changed on the new Sord (0x10,
		// 0x80, 0x100, 0x8000, 0x80000, 0x200000, 0x800000, 0x1000000, 0x2000000, 0x20000000,
		// 0x40000000), on top of whatever mask the Sord copy carries.
		setFlags(rhs.getFlags());
		setIDate(rhs.getIDate());
		setXDate(rhs.getXDate());
		setSig(rhs.getSig());
		setStatus(rhs.getStatus());
		setInternalDesc(rhs.getInternalDesc());
		setDelDate(rhs.getDelDate());
		setSyncDateLoc(rhs.getSyncDateLoc());
		setSyncDateRem(rhs.getSyncDateRem());
		setSName(rhs.getSName());
		setSDesc(rhs.getSDesc());
	}

	// DBRow implementation

	/**
	 * Gets the table name.<br>
	 * 
	 * @return	Table name.
	 */
	public String getTableName()
	{
		return "objekte";
	}

	/**
	 * Gets the column name of the given member index.<br>
	 * 
	 * @param nMemberIdx Member index.
	 * @return Column name.
	 */
	public String getColumnName(int nMemberIdx)
	{
		// nMemberIdx is a bit position, 0 to 30; any other value throws
		// ArrayIndexOutOfBoundsException.
		return c_arrColumnNames[nMemberIdx];
	}

	// DBPersist implementation

	/**
	 * Gets the members that will be persisted to database.
	 * 
	 * @param db	 Database connection. It is not used in this implementation.
	 * @return long
	 */
	public long getPersistMembers(DBConnection db)
	{
		return s_nPersistMembers;
	}

	/**
	 * Creates a SQL expression for the object id.<br>
	 * For example: "objid=nnn".<br>
	 * A lockZ filter is added: " and (objlock is NULL ...etc.<br>
	 * 
	 * @param db				Database connection.
	 * @param lockZ			Lock filter flag.
	 * @return DBWhere
	 */
	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		Sord obj = this.getValue();
		DBWhere buf = new DBWhere(db);

		// The id clause is written before lockZ is checked, but the exception for null still
		// leaves nothing returned.
		buf.add("((").add("objid=?", obj.getId()).add(")");

		if(lockZ == null) {
			throw new IllegalArgumentException("Missing lockZ.");
		}

		// FORCE adds no lock condition, so the row matches by id alone whoever holds it.
		if(lockZ.equals(LockC.FORCE)) {	//  lock is ignored
		} else
		if(lockZ.equals(LockC.IF_FREE)) {	// update if free
			// IF_FREE accepts a row whose objlock is NULL or -1, both treated as free.
			buf.add(" and (");
			buf.addIsNull("objlock");
			buf.add(" or objlock=?)", -1);
		} else {	// update if mine or free
			// Any other flag also accepts the connection's own lock id. With a lock id of 7, a row
			// holding objlock 7 matches here but not under IF_FREE.
			buf.add(" and (");
			buf.addIsNull("objlock");
			buf.add(" or objlock=?", -1);
			buf.add(" or objlock=?)", db.getLockId());
		}
		buf.add(")");

		return buf;
	}

	/**
	 * Selects data from database.<br>
	 * 
	 * @param db				Database connection.
	 * @param nMembers	Bitmask of members to read.
	 * @return boolean 
	 * @throws SQLException
	 */
	public boolean read(DBConnection db, long nMembers)
		throws SQLException
	{
		if(log.isDebugEnabled()) log.debug("read(");
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			// An empty mask returns true without touching the database.
			if (nMembers == 0)
			{
				return succ;
			}
			// Reads use FORCE, so a row locked by someone else is still read.
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if(log.isDebugEnabled()) log.debug("where=" + sWhere);
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")read="+succ);
		}
		return succ;
	}

	/**
	 * Updates the data in database.<br>
	 * 
	 * @param db				Database connection.
	 * @param lockZ			Lock filter flag.
	 * @param nMembers	Bitmask of members to update.
	 * @return boolean 
	 * @throws SQLException
	 * @throws LockException
	 * @throws SQLStringTooLong
	 */
	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
		throws SQLException, LockException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("write(");
		boolean succ = true;

		// A missing or NO flag becomes YES before getWhereId, which rejects null, so updates
		// always carry a lock filter unless FORCE was asked for.
		if (lockZ == null 
			|| lockZ.equals(LockC.NO))
		{
			lockZ = LockC.YES;
		}

		try
		{
			if(log.isDebugEnabled()) log.debug("members=" + nMembers);
			if (nMembers == 0)
			{
				return succ;
			}

			DBWhere where = getWhereId(db, lockZ);
			if(log.isDebugEnabled()) log.debug("where=" + where.toString());

			// succ is the result of updateP. A false result under a lock filter can mean the row
			// is absent or locked by another id.
			succ = db.updateP(this, where, nMembers);

			// Tells those two cases apart by rereading objlock with the lock filter off. Example:
			// our lock id is 7 and the row holds 12, so the update matches nothing, the reread
			// yields 12 and a LockException is thrown.
			if (!succ 
				&& !lockZ.equals(LockC.FORCE))
			{
				where = getWhereId(db, LockC.FORCE);
				// -1 is passed as the fallback and is also the value the filters treat as free. A
				// result of -1 ends without an exception and write returns false.
				int lockId = db.selectIntP("objlock", getTableName(), where, -1);
				if (lockId != -1)
				{
					throw new LockException(db.getLockId(), lockId, getTableName(), "objlock", lockZ, where.toString());
				}
			}
		}
		catch (SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")write="+succ);
		}
		return succ;
	}

	/**
	 * Inserts the data into database.<br>
	 * 
	 * @param db				Database connection.
	 * @param nMembers	Bitmask of members to insert. 
	 * @return boolean
	 * @throws SQLException
	 * @throws SQLStringTooLong
	 */
	public boolean insert(DBConnection db, long nMembers)
		throws SQLException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("insert(");
		boolean succ = true;
		try
		{
			if (log.isDebugEnabled()) log.debug("members=" + nMembers);
			// As in read, an empty mask returns true and issues no statement.
			if (nMembers == 0)
			{
				return succ;
			}
			succ = db.insert(this, nMembers);
		}
		catch (SQLException e)
		{
			if (log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if (log.isDebugEnabled()) log.debug(")insert="+succ);
		}
		return succ;
	}

	/**
	 * Deletes the data in database.<br>
	 * 
	 * @param db				Database connection.
	 * @param lockZ			Lock filter flag.
	 * @return boolean
	 * @throws SQLException
	 * @throws LockException
	 */
	public boolean delete(DBConnection db, LockZ lockZ)
		throws SQLException, LockException
	{
		if(log.isDebugEnabled()) log.debug("delete(");
		boolean succ = true;
		// delete has no member mask, so it always runs. A missing or NO flag is raised to YES as
		// in write.
		if (lockZ == null || lockZ.equals(LockC.NO))
		{
			lockZ = LockC.YES;
		}
		try
		{
			DBWhere where= getWhereId(db, lockZ);
			if(log.isDebugEnabled()) log.debug("where=" + where.toString());
			succ = db.deleteP(this, where);
			// Same lock check as write: if the row still exists and holds a lock other than -1,
			// the failed delete becomes a LockException; otherwise false is returned.
			if (!succ && !lockZ.equals(LockC.FORCE))
			{
				where= getWhereId(db, LockC.FORCE);
				int lockId= db.selectIntP("objlock", getTableName(), where, -1);
				if (lockId != -1) {
					throw new LockException(db.getLockId(), lockId, getTableName(), "objlock", lockZ, where.toString());
				}
			}
		}
		catch (SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")delete="+succ);
		}
		return succ;
	}

	/**
	 * Retrieves a string value from result set and trims blanks.<br>
	 * 
	 * @param rs		Result set. 
	 * @param nCol	Column order. 
	 * @return String
	 * @throws SQLException 
	 */
	protected final static String getStringFromResultSet(ResultSet rs, int nCol) 
		throws SQLException
	{
		// Every string read goes through DBUtil.trimBlanks, so values match what the setters would
		// store.
		String s= rs.getString(nCol);
		s= DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Reads the members given by nMembers from the result set into 
	 * the wrapped object.<br>
	 * 
	 * @param rs								Result set.
	 * @param nMembers					Bitmask of members to be read.
	 * @param nStartCol					Column order of the first column.
	 * @return int							Column order of the first not selected column.
	 * @throws SQLException
	 * @throws IllegalArgumentException
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) 
		throws SQLException, IllegalArgumentException
	{
		if(log.isDebugEnabled()) log.debug("fromResultSet(");

		Sord obj = getValue();
		// The debug text is built only when debug logging is on, so the appends below cost nothing
		// otherwise.
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		String s;
		int nCol = nStartCol;

		// JDBC column indexes start at 1; a smaller start is rejected before any column is read.
		if (nCol < 1)
		{
			throw new IllegalArgumentException("nCol < 1");
		}

		// Columns are consumed one after another in ascending bit order, so the SELECT must list
		// them in that order. Example: nMembers 0x23 with nStartCol 1 reads Id from 1, Guid from 2
		// and Name from 3, and returns 4.
		if ((nMembers & 0x0000000000000001L) != 0)
		{
			obj.setId(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Id=\""+obj.getId()+ "\"");
		}
		if ((nMembers & 0x0000000000000002L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			obj.setGuid(s);
			if(lbuf != null) lbuf.append(" Guid=\""+obj.getGuid()+ "\"");
		}
		if ((nMembers & 0x0000000000000004L) != 0)
		{
			obj.setParentId(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" ParentId=\""+obj.getParentId()+ "\"");
		}
		if ((nMembers & 0x0000000000000008L) != 0)
		{
			obj.setType(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Type=\""+obj.getType()+ "\"");
		}
		if ((nMembers & 0x0000000000000010L) != 0)
		{
			// Values for the helper-only columns go through these setters, so loading them also
			// sets their bits in the changed mask.
			setFlags(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Flags=\""+getFlags()+ "\"");
		}
		if ((nMembers & 0x0000000000000020L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			obj.setName(s);
			if(lbuf != null) lbuf.append(" Name=\""+obj.getName()+ "\"");
		}
		if ((nMembers & 0x0000000000000040L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			obj.setSReg(s);
			if(lbuf != null) lbuf.append(" SReg=\""+obj.getSReg()+ "\"");
		}
		if ((nMembers & 0x0000000000000080L) != 0)
		{
			setIDate(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" IDate=\""+getIDate()+ "\"");
		}
		if ((nMembers & 0x0000000000000100L) != 0)
		{
			setXDate(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" XDate=\""+getXDate()+ "\"");
		}
		if ((nMembers & 0x0000000000000200L) != 0)
		{
			obj.setKey(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Key=\""+obj.getKey()+ "\"");
		}
		if ((nMembers & 0x0000000000000400L) != 0)
		{
			obj.setKind(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Kind=\""+obj.getKind()+ "\"");
		}
		if ((nMembers & 0x0000000000000800L) != 0)
		{
			obj.setPath(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Path=\""+obj.getPath()+ "\"");
		}
		if ((nMembers & 0x0000000000001000L) != 0)
		{
			obj.setInfo(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Info=\""+obj.getInfo()+ "\"");
		}
		if ((nMembers & 0x0000000000002000L) != 0)
		{
			obj.setMask(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Mask=\""+obj.getMask()+ "\"");
		}
		if ((nMembers & 0x0000000000004000L) != 0)
		{
			obj.setDoc(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Doc=\""+obj.getDoc()+ "\"");
		}
		if ((nMembers & 0x0000000000008000L) != 0)
		{
			setSig(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Sig=\""+getSig()+ "\"");
		}
		if ((nMembers & 0x0000000000010000L) != 0)
		{
			obj.setAtt(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Att=\""+obj.getAtt()+ "\"");
		}
		if ((nMembers & 0x0000000000020000L) != 0)
		{
			obj.setOwnerId(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" OwnerId=\""+obj.getOwnerId()+ "\"");
		}
		if ((nMembers & 0x0000000000040000L) != 0)
		{
			obj.setLockId(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" LockId=\""+obj.getLockId()+ "\"");
		}
		if ((nMembers & 0x0000000000080000L) != 0)
		{
			setStatus(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" Status=\""+getStatus()+ "\"");
		}
		if ((nMembers & 0x0000000000100000L) != 0)
		{
			obj.setHistCount(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" HistCount=\""+obj.getHistCount()+ "\"");
		}
		if ((nMembers & 0x0000000000200000L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			setInternalDesc(s);
			if(lbuf != null) lbuf.append(" InternalDesc=\""+getInternalDesc()+ "\"");
		}
		if ((nMembers & 0x0000000000400000L) != 0)
		{
			obj.setChildCount(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" ChildCount=\""+obj.getChildCount()+ "\"");
		}
		if ((nMembers & 0x0000000000800000L) != 0)
		{
			setDelDate(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" DelDate=\""+getDelDate()+ "\"");
		}
		if ((nMembers & 0x0000000001000000L) != 0)
		{
			setSyncDateLoc(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" SyncDateLoc=\""+getSyncDateLoc()+ "\"");
		}
		if ((nMembers & 0x0000000002000000L) != 0)
		{
			setSyncDateRem(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" SyncDateRem=\""+getSyncDateRem()+ "\"");
		}
		if ((nMembers & 0x0000000004000000L) != 0)
		{
			obj.setVtRep(rs.getInt(nCol++));
			if(lbuf != null) lbuf.append(" VtRep=\""+obj.getVtRep()+ "\"");
		}
		if ((nMembers & 0x0000000008000000L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			obj.setAcl(s);
			if(lbuf != null) lbuf.append(" Acl=\""+obj.getAcl()+ "\"");
		}
		if ((nMembers & 0x0000000010000000L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			obj.setTStamp(s);
			if(lbuf != null) lbuf.append(" TStamp=\""+obj.getTStamp()+ "\"");
		}
		if ((nMembers & 0x0000000020000000L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			setSName(s);
			if(lbuf != null) lbuf.append(" SName=\""+getSName()+ "\"");
		}
		if ((nMembers & 0x0000000040000000L) != 0)
		{
			s = getStringFromResultSet(rs, nCol++);
			setSDesc(s);
			if(lbuf != null) lbuf.append(" SDesc=\""+getSDesc()+ "\"");
		}

		if(lbuf != null) log.debug(lbuf.toString());
		if(log.isDebugEnabled()) log.debug(")fromResultSet");
		// Returns the next free column index, so the caller can continue the same row for other
		// columns.
		return nCol;
	}

	/**
	 * Assigns the members given by nMembers to the prepared statement.<br>
	 * 
	 * @param db									Database connection.
	 * @param pstmt								Prepared statement.
	 * @param nMembers						Bitmask of members to be prepared.
	 * @param nStartCol						Column order of the first column.
	 * @return int								Column order of the first not prepared column.
	 * @throws SQLException
	 * @throws SQLStringTooLong
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) 
		throws SQLException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("prepareStatement(");

		Sord obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		String s;
		int nCol = nStartCol;

		if (nCol < 1)
		{
			throw new IllegalArgumentException("nCol < 1");
		}

		if ((nMembers & 0x0000000000000001L) != 0)
		{
			pstmt.setInt(nCol++, obj.getId());
			if(lbuf != null) lbuf.append(" Id=\""+obj.getId()+ "\"");
		}
		// Parameters are bound in the same ascending bit order as fromResultSet reads them, so the
		// statement's placeholders must follow the column array order.
		if ((nMembers & 0x0000000000000002L) != 0)
		{
			s = obj.getGuid();
			s= DBUtil.trimBlanks(s);
			// The check is by reference: any result of db.truncate that is not the very same
			// String instance counts as too long and throws SQLStringTooLong before the value is
			// bound. lnGuid comes from updateColumnSizes.
			if(s != db.truncate(s, lnGuid))
			{
				throw new SQLStringTooLong("Sord.Guid", s, lnGuid);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" Guid=\""+s + "\"");
		}
		if ((nMembers & 0x0000000000000004L) != 0)
		{
			pstmt.setInt(nCol++, obj.getParentId());
			if(lbuf != null) lbuf.append(" ParentId=\""+obj.getParentId()+ "\"");
		}
		if ((nMembers & 0x0000000000000008L) != 0)
		{
			pstmt.setInt(nCol++, obj.getType());
			if(lbuf != null) lbuf.append(" Type=\""+obj.getType()+ "\"");
		}
		if ((nMembers & 0x0000000000000010L) != 0)
		{
			pstmt.setInt(nCol++, getFlags());
			if(lbuf != null) lbuf.append(" Flags=\""+getFlags()+ "\"");
		}
		if ((nMembers & 0x0000000000000020L) != 0)
		{
			s = obj.getName();
			s= DBUtil.trimBlanks(s);
			if(s != db.truncate(s, lnName))
			{
				throw new SQLStringTooLong("Sord.Name", s, lnName);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" Name=\""+s + "\"");
		}
		if ((nMembers & 0x0000000000000040L) != 0)
		{
			s = obj.getSReg();
			s= DBUtil.trimBlanks(s);
			if(s != db.truncate(s, lnSReg))
			{
				throw new SQLStringTooLong("Sord.SReg", s, lnSReg);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" SReg=\""+s + "\"");
		}
		if ((nMembers & 0x0000000000000080L) != 0)
		{
			pstmt.setInt(nCol++, getIDate());
			if(lbuf != null) lbuf.append(" IDate=\""+getIDate()+ "\"");
		}
		if ((nMembers & 0x0000000000000100L) != 0)
		{
			pstmt.setInt(nCol++, getXDate());
			if(lbuf != null) lbuf.append(" XDate=\""+getXDate()+ "\"");
		}
		if ((nMembers & 0x0000000000000200L) != 0)
		{
			pstmt.setInt(nCol++, obj.getKey());
			if(lbuf != null) lbuf.append(" Key=\""+obj.getKey()+ "\"");
		}
		if ((nMembers & 0x0000000000000400L) != 0)
		{
			pstmt.setInt(nCol++, obj.getKind());
			if(lbuf != null) lbuf.append(" Kind=\""+obj.getKind()+ "\"");
		}
		if ((nMembers & 0x0000000000000800L) != 0)
		{
			pstmt.setInt(nCol++, obj.getPath());
			if(lbuf != null) lbuf.append(" Path=\""+obj.getPath()+ "\"");
		}
		if ((nMembers & 0x0000000000001000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getInfo());
			if(lbuf != null) lbuf.append(" Info=\""+obj.getInfo()+ "\"");
		}
		if ((nMembers & 0x0000000000002000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getMask());
			if(lbuf != null) lbuf.append(" Mask=\""+obj.getMask()+ "\"");
		}
		if ((nMembers & 0x0000000000004000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getDoc());
			if(lbuf != null) lbuf.append(" Doc=\""+obj.getDoc()+ "\"");
		}
		if ((nMembers & 0x0000000000008000L) != 0)
		{
			pstmt.setInt(nCol++, getSig());
			if(lbuf != null) lbuf.append(" Sig=\""+getSig()+ "\"");
		}
		if ((nMembers & 0x0000000000010000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getAtt());
			if(lbuf != null) lbuf.append(" Att=\""+obj.getAtt()+ "\"");
		}
		if ((nMembers & 0x0000000000020000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getOwnerId());
			if(lbuf != null) lbuf.append(" OwnerId=\""+obj.getOwnerId()+ "\"");
		}
		if ((nMembers & 0x0000000000040000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getLockId());
			if(lbuf != null) lbuf.append(" LockId=\""+obj.getLockId()+ "\"");
		}
		if ((nMembers & 0x0000000000080000L) != 0)
		{
			pstmt.setInt(nCol++, getStatus());
			if(lbuf != null) lbuf.append(" Status=\""+getStatus()+ "\"");
		}
		if ((nMembers & 0x0000000000100000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getHistCount());
			if(lbuf != null) lbuf.append(" HistCount=\""+obj.getHistCount()+ "\"");
		}
		if ((nMembers & 0x0000000000200000L) != 0)
		{
			s = getInternalDesc();
			s= DBUtil.trimBlanks(s);
			if(s != db.truncate(s, lnInternalDesc))
			{
				throw new SQLStringTooLong("Sord.InternalDesc", s, lnInternalDesc);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" InternalDesc=\""+s + "\"");
		}
		if ((nMembers & 0x0000000000400000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getChildCount());
			if(lbuf != null) lbuf.append(" ChildCount=\""+obj.getChildCount()+ "\"");
		}
		if ((nMembers & 0x0000000000800000L) != 0)
		{
			pstmt.setInt(nCol++, getDelDate());
			if(lbuf != null) lbuf.append(" DelDate=\""+getDelDate()+ "\"");
		}
		if ((nMembers & 0x0000000001000000L) != 0)
		{
			pstmt.setInt(nCol++, getSyncDateLoc());
			if(lbuf != null) lbuf.append(" SyncDateLoc=\""+getSyncDateLoc()+ "\"");
		}
		if ((nMembers & 0x0000000002000000L) != 0)
		{
			pstmt.setInt(nCol++, getSyncDateRem());
			if(lbuf != null) lbuf.append(" SyncDateRem=\""+getSyncDateRem()+ "\"");
		}
		if ((nMembers & 0x0000000004000000L) != 0)
		{
			pstmt.setInt(nCol++, obj.getVtRep());
			if(lbuf != null) lbuf.append(" VtRep=\""+obj.getVtRep()+ "\"");
		}
		if ((nMembers & 0x0000000008000000L) != 0)
		{
			s = obj.getAcl();
			s= DBUtil.trimBlanks(s);
			if(s != db.truncate(s, lnAcl))
			{
				throw new SQLStringTooLong("Sord.Acl", s, lnAcl);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" Acl=\""+s + "\"");
		}
		if ((nMembers & 0x0000000010000000L) != 0)
		{
			s = obj.getTStamp();
			s= DBUtil.trimBlanks(s);
			if(s != db.truncate(s, lnTStamp))
			{
				throw new SQLStringTooLong("Sord.TStamp", s, lnTStamp);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" TStamp=\""+s + "\"");
		}
		if ((nMembers & 0x0000000020000000L) != 0)
		{
			s = getSName();
			s= DBUtil.trimBlanks(s);
			if(s != db.truncate(s, lnSName))
			{
				throw new SQLStringTooLong("Sord.SName", s, lnSName);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" SName=\""+s + "\"");
		}
		if ((nMembers & 0x0000000040000000L) != 0)
		{
			s = getSDesc();
			s= DBUtil.trimBlanks(s);
			if(s != db.truncate(s, lnSDesc))
			{
				throw new SQLStringTooLong("Sord.SDesc", s, lnSDesc);
			}
			pstmt.setString(nCol++, s);
			if(lbuf != null) lbuf.append(" SDesc=\""+s + "\"");
		}

		if(lbuf != null) log.debug(lbuf.toString());
		if(log.isDebugEnabled()) log.debug(")prepareStatement");
		// Returns the next unused parameter index, letting the caller bind the WHERE parameters
		// after these columns.
		return nCol;
	}

	@Override
	public String toString()
	{
		// Delegates to the Sord's own toString inside a fixed wrapper.
		return "[DBHelper["+_value+"]]";
	}

	/**
	 * Column length limits shared by every instance. They stay 0 until updateColumnSizes runs, and
	 * each later call overwrites them.
	 */
	protected static int lnGuid;
	protected static int lnName;
	protected static int lnSReg;
	protected static int lnInternalDesc;
	protected static int lnAcl;
	protected static int lnTStamp;
	protected static int lnSName;
	protected static int lnSDesc;

	public int getLnGuid() {
		return lnGuid;
	}

	public int getLnName() {
		return lnName;
	}

	public int getLnSReg() {
		return lnSReg;
	}

	public int getLnInternalDesc() {
		return lnInternalDesc;
	}

	public int getLnAcl() {
		return lnAcl;
	}

	public int getLnTStamp() {
		return lnTStamp;
	}

	public int getLnSName() {
		return lnSName;
	}

	public int getLnSDesc() {
		return lnSDesc;
	}

	/**
	 * Queries the length of each of the eight string columns checked in prepareStatement. Run it
	 * once on a live connection before writing strings.
	 */
	public static void updateColumnSizes(DBConnection db)
		throws SQLException
	{
		if(log.isDebugEnabled()) log.debug("updateColumnSizes(");

		try {
			// The column names here must match the entries in the column name array. An
			// SQLException stops the loop midway, leaving earlier limits updated and later ones as
			// they were.
			lnGuid = db.getColumnLength("objekte", "objguid");
			lnName = db.getColumnLength("objekte", "objshort");
			lnSReg = db.getColumnLength("objekte", "objsreg");
			lnInternalDesc = db.getColumnLength("objekte", "objdesc");
			lnAcl = db.getColumnLength("objekte", "objacl");
			lnTStamp = db.getColumnLength("objekte", "objtstamp");
			lnSName = db.getColumnLength("objekte", "objsdata");
			lnSDesc = db.getColumnLength("objekte", "objsdesc");
			if (log.isDebugEnabled())
			{
				log.debug("lnGuid = "+lnGuid);
				log.debug("lnName = "+lnName);
				log.debug("lnSReg = "+lnSReg);
				log.debug("lnInternalDesc = "+lnInternalDesc);
				log.debug("lnAcl = "+lnAcl);
				log.debug("lnTStamp = "+lnTStamp);
				log.debug("lnSName = "+lnSName);
				log.debug("lnSDesc = "+lnSDesc);
			}
		} catch(SQLException e) {
			if (log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		} finally {
			if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
		}
	}

	public static void copyConstants(ObjDataC constObj) {
		// Only the case where all eight limits are zero counts as uninitialised. If any one is
		// nonzero, the rest are copied as they are, zeros included.
		if (lnGuid == 0 
			&& lnName == 0 
			&& lnSReg == 0 
			&& lnInternalDesc == 0 
			&& lnAcl == 0 
			&& lnTStamp == 0 
			&& lnSName == 0 
			&& lnSDesc == 0 
			) {
			throw new IllegalStateException("updateColumnSizes was not called.");
		}
		// Copies each limit onto the given constants object, one setter per string column.
		constObj.setLnGuid(lnGuid);
		constObj.setLnName(lnName);
		constObj.setLnSReg(lnSReg);
		constObj.setLnInternalDesc(lnInternalDesc);
		constObj.setLnAcl(lnAcl);
		constObj.setLnTStamp(lnTStamp);
		constObj.setLnSName(lnSName);
		constObj.setLnSDesc(lnSDesc);
	}
}
