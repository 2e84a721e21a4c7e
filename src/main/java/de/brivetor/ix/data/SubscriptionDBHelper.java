package de.brivetor.ix.data;

import de.brivetor.ix.client.Subscription;
import de.brivetor.ix.client.SubscriptionDataC;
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
import java.util.ArrayList;

/**
 * DBHelper class for Subscription.<br>
 */
public class SubscriptionDBHelper implements DBRow, DBPersist, DBHelperClass<Subscription>
{
	private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(SubscriptionDBHelper.class);

	/**
	 * Column order matches the member bits: index 0 is bit 1L, 1 is 2L, 2 is 4L, so
	 * getColumnName(i) names the column for bit 1L << i.
	 */
	private static final String[] c_arrColumnNames = {
		"userguid",
		"watchguid",
		"createdateiso"
	};
   
	protected Subscription _value;
	 
   	protected Subscription _shadowValue;
 
	/**
	 * Column lengths shared by all instances; they stay 0 until updateColumnSizes runs, and
	 * prepareStatement truncates against them.
	 */
	protected static int lnUserGuid;
	protected static int lnWatchGuid;
	protected static int lnCreateDateIso;

	public Subscription getValue()
	{
		return _value;
	}

	/**
	 * Hands the value out and detaches it, so this helper must not be used afterwards; getValue
	 * then returns null and most methods would fail.
	 */
	public Subscription toValue()
	{
		Subscription v = _value;
		_value.setDbHelper(null);
		_value = null;
		return v;
	}
	
	/**
	 * Reuses the helper already attached to the value, so repeated calls for one object return the
	 * same helper.
	 */
	public static SubscriptionDBHelper fromValue(Subscription v)
	{
		if(v == null)
		{
			throw new IllegalArgumentException("v must not be null");
		}
		
		SubscriptionDBHelper h = (SubscriptionDBHelper)v.getDbHelper();
		
		if (h == null)
		{
			v.setDbHelper(h = new SubscriptionDBHelper(v));
		}
		
		return h;
	}

	public static ArrayList<SubscriptionDBHelper> fromArray(Iterable<Subscription> v)
	{
		if(v == null)
		{
			throw new IllegalArgumentException("v must not be null");
		}
		
		ArrayList<SubscriptionDBHelper> ret = new ArrayList<SubscriptionDBHelper>();
		for(Subscription elm : v)
		{
			ret.add(fromValue(elm));
		}
		
		return ret;
	}

  
 	public long getChangedMembers()
    {
        return _value.getChangedMembers();
    }

    public void setChangedMembers(long v)
    {
        _value.setChangedMembers(v);
    }

    public void addChangedMembers(long v)
    {
        long m = _value.getChangedMembers();
        // Sets the given bits without clearing others, e.g. 1 | 4 = 5.
        _value.setChangedMembers(m | v);
    }
    public void subChangedMembers(long v)
    {
        long m = _value.getChangedMembers();
        // Clears only the given bits, e.g. 7 & ~2 = 5.
        _value.setChangedMembers(m & (~v));
    }

	/**
	 * Saves a copy of the specified object as shadow copy.
	 * @param value The object to save
	 */
	public void createShadowCopyFrom(Subscription value)
	{
		// The shadow keeps its own copy, so later edits to value do not change it; the attached
		// helper is copied too.
		Subscription _value = new Subscription(value);
		

        if(value.getDbHelper() != null)
		{
			_value.setDbHelper(new SubscriptionDBHelper((SubscriptionDBHelper)value.getDbHelper()));
		}
		
		setShadowCopyFrom(_value);
	}

	/**
	 * Saves the specified object as shadow copy.
	 * @param value The object to save.
	 */
	public void setShadowCopyFrom(Subscription value)
	{
   	    _shadowValue = value;
	}


	public SubscriptionDBHelper clone()
	{
		return new SubscriptionDBHelper(this);
	}

	public SubscriptionDBHelper()
	{
		_value = new Subscription();
		_value.setDbHelper(this);
	}
  
	/**
	 * The helper is attached before it is read back, so h is always this helper and the shadow
	 * copy is assigned to itself.
	 */
	protected SubscriptionDBHelper(Subscription value)
	{
		_value = value;
		_value.setDbHelper(this);
		
  		SubscriptionDBHelper h = (SubscriptionDBHelper) (value.getDbHelper());
  		
  		if (h != null)
  		{
			_shadowValue = h._shadowValue;
		}

	}

	/**
	 * Deep-copies the value and the shadow, so the clone and the source can be changed
	 * independently.
	 */
	public SubscriptionDBHelper(SubscriptionDBHelper rhs)
	{
		Subscription _rhs_value = rhs.getValue();
		_value = new Subscription(_rhs_value);
		_value.setDbHelper(this);
		

		if (rhs._shadowValue != null)
		{
			_shadowValue = new Subscription(rhs._shadowValue);
		}
	}

  
	///////////////////////////////////////////////////////
	// DBRow methods
	///////////////////////////////////////////////////////
	 
	/**
	 * Gets the name of the table this class maps its value
	 * @return
	 */
	public String getTableName()
	{
		return "subscription";
	}

	/**
	 * Gets the names of the column this class maps its value
	 * @return
	 */
	public String getColumnName(int nMemberIdx)
	{
		return c_arrColumnNames[ nMemberIdx ];
	}

	/**
	 * Gets the flags that define which members should be persisted for an
	 * insert operation.
	 * @param db The database connection.
	 * @return The bitmask that contains 1 bits for all members that should be persisted.
	 */
	public long getPersistMembers(DBConnection db)
	{
	    long mask = 0;

		// Bits 1L, 2L and 4L are userguid, watchguid and createdateiso; all three are always
		// inserted.
		mask |= 1L;
		mask |= 2L;
		mask |= 4L;

		return mask;
	}

	/**
	 * Creates a where clause to find the Subscription by
	 * its user GUID and watch GUID.
	 */
 	public DBWhere getWhereId(DBConnection db, long lockC)
	{
		Subscription obj = getValue();

		DBWhere buf = new DBWhere(db);

		buf.add("((")
		.add( "userguid=?", new WString(getTableName(), "userguid", obj.getUserGuid()) ).add(") and (")
		.add( "watchguid=?", new WString(getTableName(), "watchguid", obj.getWatchGuid()) ).add(")");
		 
    
		buf.add(")");

		return buf;
	}

	@Override
	public boolean read(DBConnection db, long nMembers)
			throws java.sql.SQLException
	{
		if(log.isDebugEnabled()) log.debug("read(");
		boolean succ = true;

		try
		{
			if(log.isDebugEnabled()) log.debug("members="+nMembers);
			// A member mask of 0 selects nothing, so true is returned without touching the
			// database; the same holds for write and insert.
			if(nMembers == 0)
				return succ;

			DBWhere sWhere = getWhereId(db, 2);
			if(log.isDebugEnabled()) log.debug("where="+sWhere);

			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		}
		catch(java.sql.SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")read="+succ);
		}
		return succ;
	}

	@Override
	public boolean write(DBConnection db, long lockC, long nMembers)
			throws java.sql.SQLException, LockException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("write(");
		boolean succ = true;
		// A lock value of 0 becomes 1 before the where clause is built; getWhereId does not use
		// it.
		if(lockC == 0)
			lockC = 1;

        try
		{
			if(log.isDebugEnabled()) log.debug("members="+nMembers);
			if(nMembers == 0)
				return succ;

			DBWhere where = getWhereId(db, lockC);
			if(log.isDebugEnabled()) log.debug("where="+where.toString());
			succ = db.updateP(this, where, nMembers);
		}
		catch(java.sql.SQLException e)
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

	@Override
	public boolean insert(DBConnection db, long nMembers)
			throws SQLException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("insert(");
		boolean succ = true;
		try
		{
			if(log.isDebugEnabled()) log.debug("members="+nMembers);
			if(nMembers == 0)
				return succ;
			succ = db.insert(this, nMembers);
		}
		catch(java.sql.SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")insert="+succ);
		}
		return succ;
	}

	/**
	 * Deletes by key only; there is no member mask, so the call always reaches the database.
	 */
	@Override
	public boolean delete(DBConnection db, long lockC)
			throws SQLException, LockException
	{
		if(log.isDebugEnabled()) log.debug("delete(");
		boolean succ = true;

		if(lockC == 0)
			lockC = 1;

		try 
		{
			DBWhere where = getWhereId(db, lockC);
			if(log.isDebugEnabled()) log.debug("where="+where.toString());
			succ = db.deleteP(this, where);
		}
		catch(java.sql.SQLException e)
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
	 * Reads a persistent member from a ResultSet.
	 */
	protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
	{
		String s = rs.getString( nCol );
		s = DBUtil.trimBlanks( s );
		return s;
	}

	@Override
	public int fromResultSet(DBConnection db, ResultSet rs
			,long nMembers, int nStartCol)
			throws java.sql.SQLException, java.lang.IllegalArgumentException
	{
		if(log.isDebugEnabled()) log.debug("fromResultSet(");
		final Subscription obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
   		int nCol = nStartCol;

		// JDBC columns start at 1.
		if(nCol < 1)
			throw new IllegalArgumentException("nCol < 1");


			
		// Columns are read in bit order and nCol moves only for set bits, so the result set must
		// list the selected columns in that order; the returned index is the next free column.
		if((nMembers & 1L) != 0)
		{
			String s = getStringFromResultSet( rs, nCol++ );  
			obj.setUserGuid(s);
			if(lbuf != null) lbuf.append(" UserGuid=\"").append(obj.getUserGuid()).append("\"");
		}

			
		if((nMembers & 2L) != 0)
		{
			String s = getStringFromResultSet( rs, nCol++ );  
			obj.setWatchGuid(s);
			if(lbuf != null) lbuf.append(" WatchGuid=\"").append(obj.getWatchGuid()).append("\"");
		}

			
		if((nMembers & 4L) != 0)
		{
			String s = getStringFromResultSet( rs, nCol++ );  
			obj.setCreateDateIso(s);
			if(lbuf != null) lbuf.append(" CreateDateIso=\"").append(obj.getCreateDateIso()).append("\"");
		}


		if(lbuf != null) log.debug(lbuf.toString());
		if(log.isDebugEnabled()) log.debug(")fromResultSet");
		return nCol;
	}

	@Override
	public int prepareStatement(DBConnection db, PreparedStatement pstmt
			,long nMembers, int nStartCol)
			throws java.sql.SQLException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("prepareStatement(");

		final Subscription obj = getValue();
		
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
   		int nCol = nStartCol;
		String s, truncStr;

		if(nCol < 1)
			throw new IllegalArgumentException("nCol < 1");

			
		// Parameters are bound in the same bit order as fromResultSet reads them, starting at
		// nStartCol.
		if((nMembers & 1L) != 0)
		{
			s = obj.getUserGuid();
			s = DBUtil.trimBlanks(s);
			truncStr = db.truncate( s, lnUserGuid );
			// Identity comparison: truncate is taken to return the same String instance when
			// nothing was cut, so a new instance means the value is longer than the column and is
			// rejected.
			if(s != truncStr)
				throw new SQLStringTooLong("Subscription.UserGuid",truncStr,lnUserGuid);
			
			pstmt.setString(nCol++,s);

			if(lbuf != null) lbuf.append(" UserGuid=\"").append(s).append("\"");
		}
  
			
		if((nMembers & 2L) != 0)
		{
			s = obj.getWatchGuid();
			s = DBUtil.trimBlanks(s);
			truncStr = db.truncate( s, lnWatchGuid );
			if(s != truncStr)
				throw new SQLStringTooLong("Subscription.WatchGuid",truncStr,lnWatchGuid);
			
			pstmt.setString(nCol++,s);

			if(lbuf != null) lbuf.append(" WatchGuid=\"").append(s).append("\"");
		}
  
			
		if((nMembers & 4L) != 0)
		{
			s = obj.getCreateDateIso();
			s = DBUtil.trimBlanks(s);
			truncStr = db.truncate( s, lnCreateDateIso );
			if(s != truncStr)
				throw new SQLStringTooLong("Subscription.CreateDateIso",truncStr,lnCreateDateIso);
			
			pstmt.setString(nCol++,s);

			if(lbuf != null) lbuf.append(" CreateDateIso=\"").append(s).append("\"");
		}
  
		

		if(lbuf != null) log.debug(lbuf.toString());
		if(log.isDebugEnabled()) log.debug(")prepareStatement");
		return nCol;
	}

	public String toString()
	{
		return "[DBHelper["+_value+"]]";
	}

		

	public int getLnUserGuid()
	{
		return lnUserGuid;
	}

		

	public int getLnWatchGuid()
	{
		return lnWatchGuid;
	}

		

	public int getLnCreateDateIso()
	{
		return lnCreateDateIso;
	}


	/**
	 * Asks the database for the string length for some members.
	 * @param db The database connection
	 * @throws SQLException If the database access fails.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException
	{
		if(log.isDebugEnabled()) log.debug("updateColumnSizes(");
		try
		{
			lnUserGuid = db.getColumnLength("subscription","userguid");
			lnWatchGuid = db.getColumnLength("subscription","watchguid");
			lnCreateDateIso = db.getColumnLength("subscription","createdateiso");
			if(log.isDebugEnabled())
			{
				log.debug("lnUserGuid = "+lnUserGuid);
				log.debug("lnWatchGuid = "+lnWatchGuid);
				log.debug("lnCreateDateIso = "+lnCreateDateIso);
			}
		}
		catch(java.sql.SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: "+e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")updateColumnSizes");
		}
	}

	/**
	 * Copies the e.g. lnStringValue members into the SubscriptionDataC object.
	 * @param constObj The SubscriptionDataC object the constants should be written to.
	 * @throws IllegalStateException If updateColumnSizes was not called before.
	 **/
	public static void copyConstants(SubscriptionDataC constObj)
	{
		// Only when all three lengths are still 0 is the state treated as never initialised.
		if((lnUserGuid == 0) && (lnWatchGuid == 0) && (lnCreateDateIso == 0))
			throw new IllegalStateException("updateColumnSizes was not called.");
		
		constObj.setLnUserGuid(lnUserGuid);
		constObj.setLnWatchGuid(lnWatchGuid);
		constObj.setLnCreateDateIso(lnCreateDateIso);
	}

								

	/**
	 * Compare two Subscription objects and find out if a member has changed.
	 * @param otherObj The other object to compare to.
	 * @param nMembers Set of members to check for. may be combined with bit operator OR.
	 * @return nMembers with the bits set for the members that have changed.
	 **/
	public long getMembersDiff(Subscription otherObj, long nMembers)
	{
		long membersDiff = 0;
		Subscription obj = getValue();
		
		// An object compared with itself has no differences.
		if(obj == otherObj)
			return membersDiff;

		// With no object to compare against, every requested member counts as changed.
		if(otherObj == null) {
			return nMembers;
		}

		if( (nMembers & 1L) == 1L) 
		{
			// A null member on this side never counts as changed, even when the other side is
			// non-null.
			if( obj.getUserGuid() != null ) 
			{
				if( !obj.getUserGuid().equals(otherObj.getUserGuid()) )
				{
					membersDiff |= 1L;
				}
			}
		}
		if( (nMembers & 2L) == 2L) 
		{
			if( obj.getWatchGuid() != null ) 
			{
				if( !obj.getWatchGuid().equals(otherObj.getWatchGuid()) )
				{
					membersDiff |= 2L;
				}
			}
		}
		if( (nMembers & 4L) == 4L) 
		{
			if( obj.getCreateDateIso() != null ) 
			{
				if( !obj.getCreateDateIso().equals(otherObj.getCreateDateIso()) )
				{
					membersDiff |= 4L;
				}
			}
		}
		
		// Members beyond the three default ones are compared by the subclass.
		long customMembers = nMembers & ( ~ 7L);
		// Any bit above the lowest three goes to the subclass hook; the base hook throws, so such
		// bits need an override.
		if(customMembers > 0)
		{
			long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
			long customMembersConsumed = customMembersDiffResult[0];
			// The hook must report every custom bit as consumed in element 0; otherwise the
			// missing bits are named in the exception. Element 1 holds the changed bits.
			if((customMembersConsumed & nMembers) != customMembers)
			{
				throw new RuntimeException("Uncompared members detected. Members="+(customMembers & (~customMembersConsumed)));
			}
			membersDiff |= customMembersDiffResult[1];
		}
		return membersDiff;
	}
	
	/**
	 * This method is intended to be implemented by a subclass.
	 * It compares members defined by individual fields but does not apply to the
	 * default members defined by this class.
	 * Returns an array of the consumed member flags and the changed member flags.
	 * @param otherObj The other object to compare to.
	 * @param nMembers Set of members to check for. may be combined with bit operator OR.
	 */
	protected long[] getMembersDiffConsumeCustomMembers(Subscription otherObj, long nMembers)
	{
		throw new UnsupportedOperationException("Not implemented.");
	}
							
}
