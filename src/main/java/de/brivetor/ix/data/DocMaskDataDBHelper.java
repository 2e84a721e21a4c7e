package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskDataC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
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
 * Database helper class for DocMaskData.
 */

public class DocMaskDataDBHelper implements DBRow, DBPersist, DBHelperClass<DocMask>
{
	/**
	 * Log initialization. The rootlogger (log4j.properties or equivalent) describes
	 * the loglevel used at runtime.
	 */
	private static final Log log = LogFactory.getLog(DocMaskDataDBHelper.class);

	//--- Table column info --------------------------------------------------------------------------------------------

	/**
	 * All table column names in the order in which they are expected in the result set.
	 */
	private static final String[] c_arrColumnNames = {
		"maskno",			// 0x1L
		"maskname",			// 0x2L
		"maskindex",			// 0x4L
		"maskbarcode",			// 0x8L
		"maskkey",			// 0x10L
		"maskdpath",			// 0x20L
		"maskdkind",			// 0x40L
		"maskdkey",			// 0x80L
		"masklock",			// 0x100L
		"maskflags",			// 0x200L
		"maskflowid",			// 0x400L
		"maskdacl",			// 0x800L
		"lifetime",			// 0x1000L
		"masktext",			// 0x2000L
		"masktstamp",			// 0x4000L
		"maskposinfo",			// 0x8000L
		"maskguid",			// 0x10000L
		"maskstatus",			// 0x20000L
		"maskacl",			// 0x40000L
		"maskflowid2",			// 0x80000L
		};

		// member variable that are not visible to the outside

		protected int key;					// := mapped to key
		protected int dKey;					// := mapped to dKey
		protected int flags;					// := mapped to flags
		protected String rawPosInfo;					// := mapped to rawPosInfo
		protected int status;					// := mapped to status
		protected String internalAcl;					// := mapped to internalAcl

	//--- Member access methods -----------------------------------------------------------------------------------------
		/**
		 * Member variable getter method for member "key" (:= mapped to key).
		 * This method is used internally to access the member variable.
		 * 
		 * @return						the member variable value
		 */
		protected final int getKey()
		{
			return key;
		}

		/**
		 * Member variable setter method for member "key" (key).
		 * This method is used internally to set the member variable.
		 * 
		 * @param v the new value
		 */
		protected final void setKey (int v)
		{
			// Each setter ORs its column bit into the value object's changed set, even when the
			// value does not change.
			addChangedMembers(0x10L)	;
			key = v;
		}

		/**
		 * Member variable getter method for member "dKey" (:= mapped to dKey).
		 * This method is used internally to access the member variable.
		 * 
		 * @return						the member variable value
		 */
		protected final int getDKey()
		{
			return dKey;
		}

		/**
		 * Member variable setter method for member "dKey" (dKey).
		 * This method is used internally to set the member variable.
		 * 
		 * @param v the new value
		 */
		protected final void setDKey (int v)
		{
			addChangedMembers(0x80L)	;
			dKey = v;
		}

		/**
		 * Member variable getter method for member "flags" (:= mapped to flags).
		 * This method is used internally to access the member variable.
		 * 
		 * @return						the member variable value
		 */
		protected final int getFlags()
		{
			return flags;
		}

		/**
		 * Member variable setter method for member "flags" (flags).
		 * This method is used internally to set the member variable.
		 * 
		 * @param v the new value
		 */
		protected final void setFlags (int v)
		{
			addChangedMembers(0x200L)	;
			flags = v;
		}

		/**
		 * Member variable getter method for member "rawPosInfo" (:= mapped to rawPosInfo).
		 * This method is used internally to access the member variable.
		 * 
		 * @return						the member variable value
		 */
		protected final String getRawPosInfo()
		{
			return rawPosInfo;
		}

		/**
		 * Member variable setter method for member "rawPosInfo" (rawPosInfo).
		 * This method is used internally to set the member variable.
		 * 
		 * @param v the new value
		 */
		protected final void setRawPosInfo (String v)
		{
			addChangedMembers(0x8000L)	;
			// String members are stored with their blanks trimmed, so a value that is read back
			// may differ from the value that was passed in.
			rawPosInfo = DBUtil.trimBlanks(v);
		}

		/**
		 * Member variable getter method for member "status" (:= mapped to status).
		 * This method is used internally to access the member variable.
		 * 
		 * @return						the member variable value
		 */
		protected final int getStatus()
		{
			return status;
		}

		/**
		 * Member variable setter method for member "status" (status).
		 * This method is used internally to set the member variable.
		 * 
		 * @param v the new value
		 */
		protected final void setStatus (int v)
		{
			addChangedMembers(0x20000L)	;
			status = v;
		}

		/**
		 * Member variable getter method for member "internalAcl" (:= mapped to internalAcl).
		 * This method is used internally to access the member variable.
		 * 
		 * @return						the member variable value
		 */
		protected final String getInternalAcl()
		{
			return internalAcl;
		}

		/**
		 * Member variable setter method for member "internalAcl" (internalAcl).
		 * This method is used internally to set the member variable.
		 * 
		 * @param v the new value
		 */
		protected final void setInternalAcl (String v)
		{
			addChangedMembers(0x40000L)	;
			internalAcl = DBUtil.trimBlanks(v);
		}

	//--- Readable object ----------------------------------------------------------------------------------------------
		/**
		 * The value object associated with this helper object. This is the object that the in
		 * this context anonymous caller sees.
		 */
		protected DocMask _value;

		/** 
		 * Get the value object.
		 * {@link DBHelperClass#getValue()}  
		 */
		public DocMask getValue()
		{
			return _value;
		}

		/** 
		 * Get the value object of this helper. To protect the helper object from modifications
		 * remove it from DocMask.
		 */
		public DocMask toValue()
		{
			// After this call the helper has no value object, and any later call that goes through
			// _value fails with a NullPointerException.
			DocMask v = _value;
			// make sure that this helper cannot modify our data from now on
			_value.dbHelper = null;
			_value = null;
			return v;
		}

		/** 
		 * Get the helper class for given value object creating it if needed.
		 * {@link DocMask} 
		 */
		public static DocMaskDataDBHelper fromValue(DocMask v)
		{
			if (v == null)
				throw new IllegalArgumentException("v must not be null");
			// An existing helper is reused, so each DocMask has at most one helper attached
			// through this method.
			if (v.dbHelper == null)
				v.dbHelper = new DocMaskDataDBHelper(v);
			return (DocMaskDataDBHelper)v.dbHelper;
		}

		/**
		 * Set of set members. This can be used to determine which members of a
		 * table have been read in an incomplete database access.
		 */
		public long getChangedMembers()
		{
			return _value.getChangedMembers();
		}

		/**
		 * Set of set members. This can be used to determine which members of a
		 * table have been read in an incomplete database access.
		 */
		public void setChangedMembers(long v)
		{
			_value.setChangedMembers(v);
		}

		/**
		 * Add the changed members. This can be used to signal that a member
		 * <b>may have changed</b> even if it contains the same value as before.
		 * @param v the member id to add to the set of changed members
		 */
		public void addChangedMembers(long v)
		{
			// The changed set is kept on the value object and not on the helper, so it stays with
			// the DocMask when the helper is detached or replaced.
			long m = _value.getChangedMembers();
			_value.setChangedMembers(m | v);
		}

		/**
		 * Subtract from the changed members.
		 * @param v the member id to subtract from the set of changed members
		 */
		public void subChangedMembers(long v)
		{
			long m = _value.getChangedMembers();
			// This clears only the given bits and leaves every other changed bit as it was.
			_value.setChangedMembers(m & ~v);
		}
	//--- Construction -------------------------------------------------------------------------------------------------
		public DocMaskDataDBHelper() 
		{
			_value = new DocMask();
			// keep track of db helper in value object
			_value.dbHelper = this;
		}
		
		/**
		 * Construct a helper class with this value object. The value object must be managed
		 * exclusively through this class.
		 */
		protected DocMaskDataDBHelper(DocMask value) 
			{
				// The given value object is attached to this helper, replacing any helper it
				// referenced before.
				_value = value;
				// keep track of db helper in value object
				_value.dbHelper = this;
			}
		/**
		 * Copy constructor. This object will reference a copy of the value of rhs, not the same as rhs.
		 * @param rhs the object to copy from.
		 */
		public DocMaskDataDBHelper(DocMaskDataDBHelper rhs)
		{
			// copy the value of this object, not a reference
			DocMask _rhs_value = rhs.getValue();
			// The value object is copied instead of shared, so changes to the copy do not reach
			// rhs.
			_value = new DocMask(_rhs_value);
			// keep track of db helper in the value object
			_value.dbHelper = this;
			
			// Copying through the setters marks the key, dKey, flags, rawPosInfo, status and
			// internalAcl bits as changed in the new value object, in addition to whatever changed
			// set the copied DocMask already holds.
			setKey(rhs.getKey());
			setDKey(rhs.getDKey());
			setFlags(rhs.getFlags());
			setRawPosInfo(rhs.getRawPosInfo());
			setStatus(rhs.getStatus());
			setInternalAcl(rhs.getInternalAcl());
		}
		
	//--- DBRow implementation -----------------------------------------------------------------------------------------
		/**
		 * Return the name of this table. 
		 * @return the table name
		 */
		public String getTableName()
		{
			return "docmasks";
		}
		/**
		 * Return the name of a column corresponding to the member identified by nMember. 
		 * @param nMemberIdx the index of the member of interest
		 * @return the column name in that index if nMemberIdx is a valid member index
		 */
		public String getColumnName(int nMemberIdx)
		{
			// nMemberIdx is a bit position from 0 to 19, not a bit mask. An index outside that
			// range throws ArrayIndexOutOfBoundsException.
			return c_arrColumnNames[nMemberIdx];
		}
			
		public long getPersistMembers(DBConnection db)
		{
			// 0x10 is the bit of maskkey, the member kept only in this helper's own key field.
			final long transientMembers = 0x0L|0x10L;			
			// The persisted mask has one bit for each of the 20 columns, bit i matching
			// c_arrColumnNames[i], with the transient key bit 0x10 cleared. For example, (1<<20)-1
			// = 0xFFFFF, and clearing 0x10 gives 0xFFFEF, so maskkey is never part of the default
			// persisted set.
			return (((1L << 20)-1) & ~transientMembers);
		}	
		
	//--- Read, write, insert, delete ----------------------------------------------------------------------------------
		/**
		 * Get where clause to identify this data by it's id.
		 * @param db database connection that is used to access the database
		 * @param lockZ the lockZ flag that will determine which rows are identified successfully
		 * @throws IllegalArgumentException if lockZ is null.
		 * @return the where clause.
		 */
		public DBWhere getWhereId(DBConnection db, LockZ lockZ)
		{
			DocMask obj = getValue();
			DBWhere buf = new DBWhere(db);
			
			// The id test is wrapped in its own parentheses so that the lock clauses added below
			// are ANDed with the whole id condition. The outer parenthesis is closed at the end of
			// the method.
			buf.add("((");
				buf.add("maskno=?", obj.getId());
			buf.add(")");
				
			
			// A null lockZ is rejected here rather than treated as FORCE, because no lock
			// condition at all would have to be chosen silently.
			if (lockZ == null)
			{
				throw new IllegalArgumentException("Missing lockZ.");
			}
			else if (lockZ.equals(LockC.FORCE))
			{
			}
			else if (lockZ.equals(LockC.IF_FREE))
			{
				// IF_FREE matches only rows whose masklock is NULL or -1, which both count as
				// unlocked here.
				buf.add(" and (");
				buf.addIsNull("masklock");
				buf.add(" or masklock=?)", -1);
			}
			else
			{
				// Every other lock mode also matches rows locked with this connection's own lock
				// id, so the holder of a lock can still change or delete its row.
				buf.add(" and (");
				buf.addIsNull("masklock");
				buf.add(" or masklock=?", -1);
				buf.add(" or masklock=?)", db.getLockId());
			}
			
			buf.add(")");
			
			// end of where clause
			return buf;
		}
		
		/**
		 * Reads the data from the database corresponding to Id. This method assumes that an appropriate lock has been
		 * set to ensure that <code>Id</code> identifies a valid database row.
		 * @param db database connection to read from
		 * @param nMembers set specifying the members which must be updated from the db row
		 * @return true if a record has been read successfully.
		 */
		public boolean read(DBConnection db, long nMembers) throws SQLException
		{
			if (log.isDebugEnabled())
				log.debug("read(");
			// operation result
			boolean succ = true;
					
			try
			{
				if (log.isDebugEnabled())
					log.debug("members=" + nMembers);
				
				// An empty member set returns true without running any query, so callers cannot
				// tell it apart from a successful read.
				if (nMembers == 0L)
					return succ;
				
				// Reading uses FORCE, so rows locked by others are still readable. Any locking
				// needed must already be in place, as the method comment says.
				DBWhere sWhere = getWhereId(db, LockC.FORCE);
				if (log.isDebugEnabled())
					log.debug("where=" + sWhere);
				succ = db.selectP(this, null, null, sWhere, null, nMembers);
			}
			catch (SQLException e)	
			{
				if (log.isDebugEnabled())
					log.debug("SQLException: " + e);
				throw e;
			}
			finally 
			{ 
				if (log.isDebugEnabled())
					log.debug(")read=" + succ); 
			}
			return succ;
		}
	
	
		/**
		 * Write this row using an optimistic locking strategy.
		 * @param db database connection to write to
		 * @param lockZ the lockZ flag.
		 * @param nMembers bit mask specifying the columns to write, zero columns are ignored.
		 */
		public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
		{
			if (log.isDebugEnabled())
				log.debug("write(");
			// the operation result
			boolean succ = true;
			
			// A null or NO lock mode is raised to YES, so an update never overwrites a row that is
			// locked by another connection.
			if (lockZ == null || lockZ.equals(LockC.NO))
				lockZ = LockC.YES;
		
			try
			{
				if (log.isDebugEnabled())
					log.debug("members=" + nMembers);
				
				// An empty member set returns true without touching the database, and without
				// checking for a lock.
				if (nMembers == 0L)
				{
					// nothing to do...
					return succ;
				}
				
					DBWhere where = getWhereId(db, lockZ);
				if (log.isDebugEnabled())
					log.debug("where=" + where.toString());
				
				succ = db.updateP(this, where, nMembers);
				
				// The update matching no row is not by itself an error. Only when a lock condition
				// was applied is the row read again by id alone, to tell a foreign lock apart from
				// a missing or free row.
				if (!succ
					// an alternative where condition grants a free passage if we don't care about
					// the lock's value and the object isn't locked ...
					&& !lockZ.equals(LockC.FORCE))
				{
					// check whether a foreign lock prevented the update
					where = getWhereId(db, LockC.FORCE);
						// -1 is passed as the fallback value, so a result other than -1 means the
						// row holds a lock value that blocked the update, and a LockException is
						// thrown. Otherwise false is returned without an exception.
						int lockId = db.selectIntP("masklock", getTableName(), where, -1);
					if (lockId != -1)
						throw new LockException(db.getLockId(), lockId, getTableName(), "masklock", lockZ, where.toString());
				}				
			}
			catch (SQLException e)	
			{
				if (log.isDebugEnabled())
					log.debug("SQLException: " + e);
				throw e;
			}
			finally 
			{
				if (log.isDebugEnabled())
					log.debug(")write=" + succ); 
			}
			
			return succ;
		}
		
		/**
		 * Inserts this data into the database.
		 * @param db database connection to insert into
		 * @param nMembers bit mask specifying the columns to write, zero columns are ignored.
		 */
		public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
		{
			if (log.isDebugEnabled())
				log.debug("insert(");
			// the operation result
			boolean succ = true;
			
			try
			{
				if (log.isDebugEnabled())
					log.debug("members=" + nMembers);
				
				// An empty member set returns true and inserts nothing.
				if (nMembers == 0L)
				{
					// nothing to do...
					return succ;
				}
				
				succ = db.insert(this, nMembers);
			}
			catch (SQLException e)	
			{
				if (log.isDebugEnabled())
					log.debug("SQLException: " + e);
				throw e;
			}
			finally 
			{
				if (log.isDebugEnabled())
					log.debug(")insert=" + succ); 
			}
			
			return succ;
		}
			
		/**
		 * Deletes this row using an optimistic locking strategy. This deletion will only succeed if 
		 * there isn't a lock or it is owned by us.
		 * @param db database connection to write to
		 */
		public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
		{
			if (log.isDebugEnabled())
				log.debug("delete(");
			// the operation result
			boolean succ = true;
			
			// As in write, a null or NO lock mode is raised to YES before the where clause is
			// built.
			if (lockZ == null || lockZ.equals(LockC.NO))
				lockZ = LockC.YES;
			
			try
			{
				DBWhere where = getWhereId(db, lockZ);
				if (log.isDebugEnabled())
					log.debug("where=" + where.toString());
				
				// Try to delete the object.
				succ = db.deleteP(this, where);			
				// This works the same as in write: after a failed delete, the row is read again
				// with FORCE, and a masklock value other than -1 turns the failure into a
				// LockException.
				if (!succ
					// an alternative where condition grants a free passage if we don't care about 
					// the lock's value and the object isn't locked ...
					&& !lockZ.equals(LockC.FORCE))
				{
					// check whether a foreign lock prevented the deletion
					where = getWhereId(db, LockC.FORCE);
						int lockId = db.selectIntP("masklock", getTableName(), where, -1);
					if (lockId != -1)
						throw new LockException(db.getLockId(), lockId, getTableName(), "masklock", lockZ, where.toString());

				}				
			}
			catch (SQLException e)	
			{
				if (log.isDebugEnabled())
					log.debug("SQLException: " + e);
				throw e;
			}
			finally 
			{ 
				if (log.isDebugEnabled())
					log.debug(")delete=" + succ); 
			}
			
			return succ;
		}
		
	//--- Bulk interface -----------------------------------------------------------------------------------------------
			
		/**
		 * read a string value from the result set and trim blanks. 
		 * @param rs the result set.
		 * @param nCol the column to read.
		 */
		protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException 
		{
			// A NULL column is passed to trimBlanks unchanged, so how it ends up depends on
			// DBUtil.trimBlanks.
			String s = rs.getString(nCol);
			s = DBUtil.trimBlanks(s);
			return s;
		}	
		
		/**
		 * Fills this row with data read from a result set. The result set must
		 * be complete enough to provide all necessary data.
		 * @param rs the result set to read from
		 * @param nMembers the set members to bind
		 * @param nStartCol the first column to bind
		 * @throws IllegalArgumentException if nStartCol is less than 1
		 * @return the index of the last bound column plus 1.
		 */
		public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
			throws SQLException, IllegalArgumentException
		{				
			if (log.isDebugEnabled())
				log.debug("fromResultSet(");
			DocMask obj = getValue();
			// The buffer exists only when debug logging is enabled, so building the log text costs
			// nothing otherwise.
			final StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
			int nCol = nStartCol;
			// read everything from the result set into this
			if (nCol < 1)			
				throw new IllegalArgumentException("nCol < 1");	
			
			// Members are read in ascending bit order, and each set bit consumes the next column.
			// The select list must therefore follow the order of c_arrColumnNames. For example,
			// nMembers=0x5 with nStartCol=1 reads maskno from column 1 and maskindex from column
			// 2, and returns 3.
			if ((nMembers & 0x1L) != 0)
			{
				obj.setId(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" Id=\"").append(obj.getId()).append("\"");
			}		
			if ((nMembers & 0x2L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setName(s);
				if (lbuf != null)
					lbuf.append(" Name=\"").append(obj.getName()).append("\"");
			}		
			if ((nMembers & 0x4L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setIndex(s);
				if (lbuf != null)
					lbuf.append(" Index=\"").append(obj.getIndex()).append("\"");
			}		
			if ((nMembers & 0x8L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setBarcode(s);
				if (lbuf != null)
					lbuf.append(" Barcode=\"").append(obj.getBarcode()).append("\"");
			}		
			if ((nMembers & 0x10L) != 0)
			{
				// Key, DKey, Flags, RawPosInfo, Status and InternalAcl live in this helper and not
				// in the DocMask. Their setters also mark the matching changed bit.
				setKey(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" Key=\"").append(getKey()).append("\"");
			}		
			if ((nMembers & 0x20L) != 0)
			{
				obj.setDPath(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" DPath=\"").append(obj.getDPath()).append("\"");
			}		
			if ((nMembers & 0x40L) != 0)
			{
				obj.setDKind(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" DKind=\"").append(obj.getDKind()).append("\"");
			}		
			if ((nMembers & 0x80L) != 0)
			{
				setDKey(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" DKey=\"").append(getDKey()).append("\"");
			}		
			if ((nMembers & 0x100L) != 0)
			{
				obj.setLockId(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
			}		
			if ((nMembers & 0x200L) != 0)
			{
				setFlags(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" Flags=\"").append(getFlags()).append("\"");
			}		
			if ((nMembers & 0x400L) != 0)
			{
				obj.setFlowId(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\"");
			}		
			if ((nMembers & 0x800L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setDAcl(s);
				if (lbuf != null)
					lbuf.append(" DAcl=\"").append(obj.getDAcl()).append("\"");
			}		
			if ((nMembers & 0x1000L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setLifetime(s);
				if (lbuf != null)
					lbuf.append(" Lifetime=\"").append(obj.getLifetime()).append("\"");
			}		
			if ((nMembers & 0x2000L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setText(s);
				if (lbuf != null)
					lbuf.append(" Text=\"").append(obj.getText()).append("\"");
			}		
			if ((nMembers & 0x4000L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setTStamp(s);
				if (lbuf != null)
					lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
			}		
			if ((nMembers & 0x8000L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				setRawPosInfo(s);
				if (lbuf != null)
					lbuf.append(" RawPosInfo=\"").append(getRawPosInfo()).append("\"");
			}		
			if ((nMembers & 0x10000L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				obj.setGuid(s);
				if (lbuf != null)
					lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
			}		
			if ((nMembers & 0x20000L) != 0)
			{
				setStatus(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" Status=\"").append(getStatus()).append("\"");
			}		
			if ((nMembers & 0x40000L) != 0)
			{
				String s = getStringFromResultSet(rs, nCol++);		
				setInternalAcl(s);
				if (lbuf != null)
					lbuf.append(" InternalAcl=\"").append(getInternalAcl()).append("\"");
			}		
			if ((nMembers & 0x80000L) != 0)
			{
				obj.setFlowId2(rs.getInt(nCol++));
				if (lbuf != null)
					lbuf.append(" FlowId2=\"").append(obj.getFlowId2()).append("\"");
			}
			
			if (lbuf != null)
				log.debug(lbuf.toString());
			
			if (log.isDebugEnabled())
				log.debug(")fromResultSet");
			// The returned value is the next unused column, so several rows can be read from one
			// wide result set one after another.
			return nCol;
		}
		
		/**
		 * Prepare statement for this row. StartCol must be the first column that is bound, afterwards remaining columns
		 * are bound in order of appearance in nMembers.
		 * @param db database connection to checking maximum string lengths.
		 * @param pstmt the prepared statement
		 * @param nMembers set specifying the members which must be updated for this row
		 * @param nStartCol the first column to bind
		 * @return the index of the last bound column plus 1.
		 */
		public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
			throws SQLException, SQLStringTooLong
		{
			if (log.isDebugEnabled())
				log.debug("prepareStatement(");
			DocMask obj = getValue();
			final StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
			int nCol = nStartCol;
			if (nCol < 1)			
				throw new IllegalArgumentException("nCol < 1");	
			
			// Parameters are bound in the same ascending bit order as fromResultSet, and each set
			// bit uses one placeholder. The SQL text built for nMembers must list its columns in
			// the order of c_arrColumnNames.
			if ((nMembers & 0x1L) != 0)
			{
				pstmt.setInt(nCol++, obj.getId());
				if (lbuf != null)
					lbuf.append(" Id=\"").append(obj.getId()).append("\"");
			}		
			if ((nMembers & 0x2L) != 0)
			{
				String s = obj.getName();
				s = DBUtil.trimBlanks(s);
				// Values are trimmed before the length check. A result from truncate that is not
				// the identical instance is treated as too long, and SQLStringTooLong is thrown
				// instead of the value being stored cut short.
				if (s != db.truncate(s, lnName))
					throw new SQLStringTooLong("DocMask.Name", s, lnName);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" Name=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x4L) != 0)
			{
				String s = obj.getIndex();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnIndex))
					throw new SQLStringTooLong("DocMask.Index", s, lnIndex);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" Index=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x8L) != 0)
			{
				String s = obj.getBarcode();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnBarcode))
					throw new SQLStringTooLong("DocMask.Barcode", s, lnBarcode);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" Barcode=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x10L) != 0)
			{
				pstmt.setInt(nCol++, getKey());
				if (lbuf != null)
					lbuf.append(" Key=\"").append(getKey()).append("\"");
			}		
			if ((nMembers & 0x20L) != 0)
			{
				pstmt.setInt(nCol++, obj.getDPath());
				if (lbuf != null)
					lbuf.append(" DPath=\"").append(obj.getDPath()).append("\"");
			}		
			if ((nMembers & 0x40L) != 0)
			{
				pstmt.setInt(nCol++, obj.getDKind());
				if (lbuf != null)
					lbuf.append(" DKind=\"").append(obj.getDKind()).append("\"");
			}		
			if ((nMembers & 0x80L) != 0)
			{
				pstmt.setInt(nCol++, getDKey());
				if (lbuf != null)
					lbuf.append(" DKey=\"").append(getDKey()).append("\"");
			}		
			if ((nMembers & 0x100L) != 0)
			{
				pstmt.setInt(nCol++, obj.getLockId());
				if (lbuf != null)
					lbuf.append(" LockId=\"").append(obj.getLockId()).append("\"");
			}		
			if ((nMembers & 0x200L) != 0)
			{
				pstmt.setInt(nCol++, getFlags());
				if (lbuf != null)
					lbuf.append(" Flags=\"").append(getFlags()).append("\"");
			}		
			if ((nMembers & 0x400L) != 0)
			{
				pstmt.setInt(nCol++, obj.getFlowId());
				if (lbuf != null)
					lbuf.append(" FlowId=\"").append(obj.getFlowId()).append("\"");
			}		
			if ((nMembers & 0x800L) != 0)
			{
				String s = obj.getDAcl();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnDAcl))
					throw new SQLStringTooLong("DocMask.DAcl", s, lnDAcl);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" DAcl=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x1000L) != 0)
			{
				String s = obj.getLifetime();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnLifetime))
					throw new SQLStringTooLong("DocMask.Lifetime", s, lnLifetime);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" Lifetime=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x2000L) != 0)
			{
				String s = obj.getText();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnText))
					throw new SQLStringTooLong("DocMask.Text", s, lnText);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" Text=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x4000L) != 0)
			{
				String s = obj.getTStamp();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnTStamp))
					throw new SQLStringTooLong("DocMask.TStamp", s, lnTStamp);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" TStamp=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x8000L) != 0)
			{
				String s = getRawPosInfo();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnRawPosInfo))
					throw new SQLStringTooLong("DocMask.RawPosInfo", s, lnRawPosInfo);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" RawPosInfo=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x10000L) != 0)
			{
				String s = obj.getGuid();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnGuid))
					throw new SQLStringTooLong("DocMask.Guid", s, lnGuid);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" Guid=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x20000L) != 0)
			{
				pstmt.setInt(nCol++, getStatus());
				if (lbuf != null)
					lbuf.append(" Status=\"").append(getStatus()).append("\"");
			}		
			if ((nMembers & 0x40000L) != 0)
			{
				String s = getInternalAcl();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnInternalAcl))
					throw new SQLStringTooLong("DocMask.InternalAcl", s, lnInternalAcl);
				pstmt.setString(nCol++, s);
				if (lbuf != null)
					lbuf.append(" InternalAcl=\"").append(s).append("\"");
			}		
			if ((nMembers & 0x80000L) != 0)
			{
				pstmt.setInt(nCol++, obj.getFlowId2());
				if (lbuf != null)
					lbuf.append(" FlowId2=\"").append(obj.getFlowId2()).append("\"");
			}
				
			if (lbuf != null)
				log.debug(lbuf.toString());
				
			if (log.isDebugEnabled())
				log.debug(")prepareStatement");
			// As in fromResultSet, this returns the index after the last bound placeholder, so the
			// where clause parameters can be bound after it.
			return nCol;
		}
	//--- Object methods -----------------------------------------------------------------------------------------------
		/**
		 * Get the object's state as a string or "null".
		 * @return the object's state as a string.
		 */
		public String toString()
		{
			// _value is null after toValue, so the text then contains "null".
			return "[DBHelper[" + _value + "]]";
		}
	//--- Column sizes -------------------------------------------------------------------------------------------------
		/** Storage field for column size */
		protected static int lnName;
		/** Storage field for column size */
		protected static int lnIndex;
		/** Storage field for column size */
		protected static int lnBarcode;
		/** Storage field for column size */
		protected static int lnDAcl;
		/** Storage field for column size */
		protected static int lnLifetime;
		/** Storage field for column size */
		protected static int lnText;
		/** Storage field for column size */
		protected static int lnTStamp;
		/** Storage field for column size */
		protected static int lnRawPosInfo;
		/** Storage field for column size */
		protected static int lnGuid;
		/** Storage field for column size */
		protected static int lnInternalAcl;
		/** Maximum length of column Name */
		public int getLnName() { return lnName; }
		/** Maximum length of column Index */
		public int getLnIndex() { return lnIndex; }
		/** Maximum length of column Barcode */
		public int getLnBarcode() { return lnBarcode; }
		/** Maximum length of column DAcl */
		public int getLnDAcl() { return lnDAcl; }
		/** Maximum length of column Lifetime */
		public int getLnLifetime() { return lnLifetime; }
		/** Maximum length of column Text */
		public int getLnText() { return lnText; }
		/** Maximum length of column TStamp */
		public int getLnTStamp() { return lnTStamp; }
		/** Maximum length of column RawPosInfo */
		public int getLnRawPosInfo() { return lnRawPosInfo; }
		/** Maximum length of column Guid */
		public int getLnGuid() { return lnGuid; }
		/** Maximum length of column InternalAcl */
		public int getLnInternalAcl() { return lnInternalAcl; }
	
		/**
		 * The column sizes are static, so they are shared by all helpers. They stay at zero until
		 * this method runs, and prepareStatement checks string lengths against them.
		 */
		public static void updateColumnSizes(DBConnection db) throws SQLException
		{
			if (log.isDebugEnabled())
				log.debug("updateColumnSizes(");
			try
			{
				// The table and column names here must match c_arrColumnNames and getTableName, or
				// the length checks will apply to the wrong column.
				lnName =  db.getColumnLength("docmasks", "maskname");
				lnIndex =  db.getColumnLength("docmasks", "maskindex");
				lnBarcode =  db.getColumnLength("docmasks", "maskbarcode");
				lnDAcl =  db.getColumnLength("docmasks", "maskdacl");
				lnLifetime =  db.getColumnLength("docmasks", "lifetime");
				lnText =  db.getColumnLength("docmasks", "masktext");
				lnTStamp =  db.getColumnLength("docmasks", "masktstamp");
				lnRawPosInfo =  db.getColumnLength("docmasks", "maskposinfo");
				lnGuid =  db.getColumnLength("docmasks", "maskguid");
				lnInternalAcl =  db.getColumnLength("docmasks", "maskacl");
				
				if (log.isDebugEnabled())
				{
					log.debug("lnName = " + lnName);
					log.debug("lnIndex = " + lnIndex);
					log.debug("lnBarcode = " + lnBarcode);
					log.debug("lnDAcl = " + lnDAcl);
					log.debug("lnLifetime = " + lnLifetime);
					log.debug("lnText = " + lnText);
					log.debug("lnTStamp = " + lnTStamp);
					log.debug("lnRawPosInfo = " + lnRawPosInfo);
					log.debug("lnGuid = " + lnGuid);
					log.debug("lnInternalAcl = " + lnInternalAcl);
				}
			}
			catch (SQLException e)
			{
				if (log.isDebugEnabled())
					log.debug("SQLException: " + e);
				throw e;
			}
			finally
			{
				if (log.isDebugEnabled())
					log.debug(")updateColumnSizes");
			}
		}
		
		//--- copyConstants ------------------------------------------------------------------------------------------------
		public static void copyConstants(DocMaskDataC constObj)
		{
			// The exception is thrown only when all ten sizes are zero, which is how this method
			// detects that updateColumnSizes has not run.
			if (lnName == 0
				&& lnIndex == 0
				&& lnBarcode == 0
				&& lnDAcl == 0
				&& lnLifetime == 0
				&& lnText == 0
				&& lnTStamp == 0
				&& lnRawPosInfo == 0
				&& lnGuid == 0
				&& lnInternalAcl == 0 )
			{
				throw new IllegalStateException("updateColumnSizes was not called.");
			}
			// The sizes are copied into the constants object in the same order in which
			// updateColumnSizes read them.
			constObj.setLnName(lnName);
			constObj.setLnIndex(lnIndex);
			constObj.setLnBarcode(lnBarcode);
			constObj.setLnDAcl(lnDAcl);
			constObj.setLnLifetime(lnLifetime);
			constObj.setLnText(lnText);
			constObj.setLnTStamp(lnTStamp);
			constObj.setLnRawPosInfo(lnRawPosInfo);
			constObj.setLnGuid(lnGuid);
			constObj.setLnInternalAcl(lnInternalAcl);
		}
	}
