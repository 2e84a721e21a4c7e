/*
 * Moves the id, key and value of a MapItem between the item table and JDBC, choosing columns with
 * a bit mask: bit 0 is mapid, bit 1 is mapkey and bit 2 is mapvalue. The helper and the item point
 * at each other; the constructors and fromValue set the item's dbHelper, and toValue breaks that
 * link. read, write, insert and delete build a where clause on mapid with getWhereId and pass this
 * helper to the DBConnection. The connection calls back fromResultSet or prepareStatement. The
 * maximum column lengths are static fields, shared with subclasses and filled by
 * updateColumnSizes.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.MapItem;
import de.brivetor.ix.client.MapItemC;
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

/** OR-Mapper for key and value in {@link MapItem}
 *
 */
public class MapItemDBHelper implements DBRow, DBPersist, DBHelperClass<MapItem>
{
	private static final Log log = LogFactory.getLog(MapItemDBHelper.class);
	
	/**
	 * Indexed by bit position, so getColumnName(i) names the column for the member bit 1 << i.
	 */
	private static final String[] c_arrColumnNames =
	{
		"mapid",
        "mapkey",
        "mapvalue",
	};
	
	/**
	 * @pre _value != null
	 */	
	protected MapItem _value;
	
	public MapItem getValue()
	{
		return (_value);
	}
	
	/**
	 * Detaches the item by clearing its back-reference and this helper's own reference. Afterwards
	 * getValue returns null and the helper holds no item.
	 */
	public MapItem toValue()
	{
		MapItem v = _value;
		_value.dbHelper = null;
		_value = null;
		return (v);
	}
	
	/**
	 * A helper is created only when the item has none, so repeated calls return the same instance.
	 */
	public static MapItemDBHelper fromValue(MapItem v)
	{
		if ( v == null )
		{
			throw new IllegalArgumentException( "v must not be null" );
		}
		
		if ( v.dbHelper == null )
		{
			v.dbHelper = new MapItemDBHelper( v );
		}
		
		return( (MapItemDBHelper)v.dbHelper );
	}
	
	public long getChangedMembers()
	{
		return(_value.getChangedMembers());
	}
	
	public void setChangedMembers(long v)
	{
		_value.setChangedMembers(v);
	}
	
	/**
	 * Sets the given bits and leaves the others as they are. Example: a mask of 0b001 with v =
	 * 0b100 becomes 0b101.
	 */
	public void addChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	
	/**
	 * Clears the given bits. Example: a mask of 0b101 with v = 0b100 becomes 0b001.
	 */
	public void subChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	
	// c'tors
	public MapItemDBHelper()
	{
		_value = new MapItem();
		_value.dbHelper = this;
	}
	
	protected MapItemDBHelper(MapItem value)
	{
		_value = value;
		_value.dbHelper = this;
	}
	
	// copy c'tor
	public MapItemDBHelper(MapItemDBHelper rhs)
	{
		MapItem _rhs_value = rhs.getValue( );	
		
		// The copy works on a new MapItem built from the other helper's item, so the two helpers
		// never share one item.
		_value = new MapItem( _rhs_value );
		
		_value.dbHelper = this;
	}
	
	// DBRow
	public String getTableName()
	{
		return( "mapitem" );
	}
	
	public String getColumnName(int nMemberIdx)
	{
		return c_arrColumnNames[ nMemberIdx ];
	}
		
	// DBPersist	
	public long getPersistMembers( DBConnection db )
	{
		// All three members are persisted: 1 | 2 | 4 = 7.
		return( (1 << 0) |
				(1 << 1) |
				(1 << 2) |
				0 );
	}
	
	public DBWhere getWhereId( DBConnection db, LockZ lockZ )
	{
		MapItem obj = getValue( );
		DBWhere buf = new DBWhere( db );
		
		// Builds "((mapid=?))" and binds the item's id as the only value.
		buf.add( "((" ).add( "mapid=?", new WString( getTableName( ), "mapid", obj.getId( ) ) ).add( ")" );
		buf.add( ")" );
		
		return (buf);
	}
	
	public boolean read( DBConnection db, long nMembers ) throws SQLException
	{
        if (log.isDebugEnabled()) {log.debug("read(");}
        boolean succ = true;
        
        try
        {
            if (log.isDebugEnabled()) {log.debug("members=" + nMembers);}
            // An empty mask means there is nothing to read, so the method returns true without
            // querying.
            if ( nMembers == 0 )
            {
                return(succ);
            }
                        
            // Reading always passes LockC.FORCE to getWhereId.
            DBWhere sWhere = getWhereId( db, LockC.FORCE );
            if (log.isDebugEnabled()) {log.debug("where=" + sWhere);}
            
            succ = db.selectP( this, null, null, sWhere, null, nMembers );

        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) {log.debug(")read=" + succ);}
        }
        return(succ);
	}
		
	public boolean write( DBConnection db, LockZ lockZ, long nMembers ) throws SQLException, LockException, SQLStringTooLong
	{
        if (log.isDebugEnabled()) {log.debug("write(");}
        boolean succ = true;
        
        // A missing lock or LockC.NO is replaced with LockC.YES, so getWhereId never receives null
        // or NO here.
        if ( lockZ == null || lockZ.equals( LockC.NO ) )
        {
            lockZ = LockC.YES;
        }
        
        try
        {
            if (log.isDebugEnabled()) {log.debug("members=" + nMembers);}
            
            if ( nMembers == 0 )
            {
                return(succ);
            }
            
            DBWhere where = getWhereId( db, lockZ );
            if (log.isDebugEnabled()) {log.debug("where=" + where.toString());}
            
            succ = db.updateP( this, where, nMembers );
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) {log.debug(")write=" + succ);}
        }
        return(succ);
	}
		
	public boolean insert( DBConnection db, long nMembers ) throws SQLException, SQLStringTooLong
	{
        if (log.isDebugEnabled()) {log.debug("insert(");}
        boolean succ = true;
        
        try
        {
            if (log.isDebugEnabled()) {log.debug("members=" + nMembers);}
            
            if ( nMembers == 0 )
            {
                return(succ);
            }
            
            succ = db.insert( this, nMembers );
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) {log.debug(")insert=" + succ);}
        }
        return(succ);
	}
		
	public boolean delete( DBConnection db, LockZ lockZ ) throws SQLException, LockException
	{
        if (log.isDebugEnabled()) {log.debug("delete(");}
        boolean succ = true;
        
        if ( lockZ == null || lockZ.equals( LockC.NO ) )
        {
            lockZ = LockC.YES;
        }
        
        try
        {
            // Unlike read, write and insert, this method takes no member mask and has no early
            // return, so every call reaches deleteP with the mapid clause.
            DBWhere where = getWhereId( db, lockZ );
            if (log.isDebugEnabled()) {log.debug("where=" + where.toString());}
            
            succ = db.deleteP( this, where );
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) {log.debug(")delete=" + succ);}
        }
        return(succ);
	}

	
	// ResultSet -> Value
	protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
	{
		// Values that are read back are trimmed with DBUtil.trimBlanks, the same step
		// prepareStatement applies before binding.
		String s = rs.getString(nCol);
		s = DBUtil.trimBlanks(s);
		return(s);
	}
	
	public int fromResultSet( DBConnection db, ResultSet rs, long nMembers, int nStartCol ) throws SQLException, IllegalArgumentException
	{
	    if (log.isDebugEnabled()) {log.debug("fromResultSet(");}

		MapItem obj = getValue( );
		StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder( 1000 ) : null;
		
		int nCol = nStartCol;
		// JDBC column indexes start at 1, so a start index below 1 is rejected before any column
		// is touched.
		if ( nCol < 1 )
		{
			throw new IllegalArgumentException( "nCol < 1" );
		}
		
		// Each set bit consumes the next column, in bit order. Example: mask 0b101 starting at
		// column 1 reads mapid from column 1 and mapvalue from column 2, then returns 3.
		if ( (nMembers & (1L << 0)) != 0 )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setId( s );
			
			if ( lbuf != null )
			{
				lbuf.append( " Id=\"" ).append( obj.getId( ) ).append( "\"" );
			}
		}
		if ( (nMembers & (1L << 1)) != 0 )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setKey( s );
			
			if ( lbuf != null )
			{
				lbuf.append( " Key=\"" ).append( obj.getKey( ) ).append( "\"" );
			}
		}
		if ( (nMembers & (1L << 2)) != 0 )
		{
			String s = getStringFromResultSet(rs, nCol++);
			obj.setValue( s );
			
			if ( lbuf != null )
			{
				lbuf.append( " Value=\"" ).append( obj.getValue( ) ).append( "\"" );
			}
		}
		
		if ( lbuf != null )
	    {
		    log.debug( lbuf.toString( ) );	
	    }
		
		if (log.isDebugEnabled()) {log.debug(")fromResultSet");}
		// Returns the first column this helper did not read, so a caller can continue reading from
		// there.
		return (nCol);
	}
		
	// Value -> PreparedStatement
	public int prepareStatement( DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol ) throws SQLException, SQLStringTooLong
	{
        if (log.isDebugEnabled()) {log.debug("prepareStatement(");}
        
		MapItem obj = getValue( );
		StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder( 1000 ) : null;
		
		int nCol = nStartCol;
		if ( nCol < 1 )
		{
			throw new IllegalArgumentException( "nCol < 1" );
		}
		
		// Parameters are bound in the same bit order that fromResultSet reads.
		if ( (nMembers & (1L << 0)) != 0 )
		{
			String s = obj.getId( );
			s = DBUtil.trimBlanks( s );
			// If db.truncate returns a different String instance, the value counts as too long.
			// The parameter is then left unbound and SQLStringTooLong reports the member and its
			// limit.
			if ( s != db.truncate( s, lnId ) )
			{
				throw new SQLStringTooLong( "MapItem.Id", s, lnId );
			}
			
			pstmt.setString( nCol++, s );
			
			if ( lbuf != null )
			{
				lbuf.append( " Id=\"" ).append( s ).append( "\"" );
			}
		}
		if ( (nMembers & (1L << 1)) != 0 )
		{
			String s = obj.getKey( );
			s = DBUtil.trimBlanks( s );
			if ( s != db.truncate( s, lnKey ) )
			{
				throw new SQLStringTooLong( "MapItem.Key", s, lnKey );
			}
			
			pstmt.setString( nCol++, s );
			
			if ( lbuf != null )
			{
				lbuf.append( " Key=\"" ).append( s ).append( "\"" );
			}
		}
		if ( (nMembers & (1L << 2)) != 0 )
		{
			String s = obj.getValue( );
			s = DBUtil.trimBlanks( s );
			if ( s != db.truncate( s, lnValue ) )
			{
				throw new SQLStringTooLong( "MapItem.Value", s, lnValue );
			}
			
			pstmt.setString( nCol++, s );
			
			if ( lbuf != null )
			{
				lbuf.append( " Value=\"" ).append( s ).append( "\"" );
			}
		}
		
		if ( lbuf != null )
	    {
		    log.debug( lbuf.toString( ) );	
	    }
		if (log.isDebugEnabled()) {log.debug(")prepareStatement");}
		return (nCol);
	}

	public String toString()
	{
		return ("[DBHelper[" + _value + "]]");
	}
	
	////////////////////////////////////////////////////
	protected static int lnId = 0;
	public int getLnId()
	{
	    return( lnId );
	}
	/**
	 * Like lnId and lnValue, this is static and shared by every instance. It is also shared by
	 * MapItemDBHelper2, whose updateColumnSizes overwrites these fields.
	 */
	protected static int lnKey = 0;
	public int getLnKey()
	{
	    return( lnKey );
	}
	protected static int lnValue = 0;
	public int getLnValue()
	{
	    return( lnValue );
	}
	
	public static void updateColumnSizes( DBConnection db ) throws SQLException
	{
		if (log.isDebugEnabled()) {log.debug("updateColumnSizes(");}
		
        try
        {
		    // The lengths are asked of the connection for the columns of the base "mapitem" table.
		    lnId = db.getColumnLength( "mapitem", "mapid" );
		    lnKey = db.getColumnLength( "mapitem", "mapkey" );
		    lnValue = db.getColumnLength( "mapitem", "mapvalue" );

		    if (log.isDebugEnabled()) {log.debug("lnId = " + lnId);}
		    if (log.isDebugEnabled()) {log.debug("lnKey = " + lnKey);}
		    if (log.isDebugEnabled()) {log.debug("lnValue = " + lnValue);}
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) {log.debug("SQLException: " + e);}
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) {log.debug(")updateColumnSizes");}
        }
	}

    public static void copyConstants(MapItemC constObj)
    {
        // The lengths count as unset only when all three are zero; one nonzero value lets the copy
        // go ahead.
        if ((lnId == 0) && (lnKey == 0) && (lnValue == 0))
        {
            throw new IllegalStateException("updateColumnSizes was not called.");
        }

        // Copies the current static lengths into the constants object.
        constObj.setLnId(lnId);
        constObj.setLnKey(lnKey);
        constObj.setLnValue(lnValue);
    }

}
