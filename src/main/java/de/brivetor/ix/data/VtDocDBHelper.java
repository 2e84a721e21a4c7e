/*
 * Links a VtDoc to the vtdocs table through a helper that the VtDoc points back to through its
 * dbHelper field. Three members, chosen by bits 1, 2 and 4 of a member mask, map to the columns
 * objid, objdoc and vtcode. fromResultSet and prepareStatement walk the set bits in that order,
 * reading or binding one column per bit from a start index. Only insert and row mapping work;
 * read, write, delete and getWhereId throw UnsupportedOperationException, since the row has no id
 * column.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.VtDoc;
import de.brivetor.ix.client.VtDocC;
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

public class VtDocDBHelper implements DBRow,DBPersist,DBHelperClass<VtDoc>
{
    private static final Log log = LogFactory.getLog( VtDocDBHelper.class );
    
	// Member name as column names
	private static final String c_arrColumnNames[] = 
		{
		"objid",
		"objdoc",
		"vtcode",
		};

	/**
	 * The wrapped value; set to null by toValue.
	 */
	protected VtDoc _value;
	public VtDoc getValue() { return _value; }
	
	/**
	 * Detaches the value by clearing both links and returns it; afterwards every method that reads
	 * _value fails, and a second call throws NullPointerException.
	 */
	public VtDoc toValue()
	{
	    VtDoc v = _value;
	    _value.dbHelper = null;
	    _value = null;
	    return v;
	}
	
	/**
	 * Reuses the helper already stored in v, cast to VtDocDBHelper, so one value keeps one helper.
	 */
	public static VtDocDBHelper fromValue( VtDoc v )
	{
	    if ( v == null ) {
	        throw new IllegalArgumentException( "v must not be null" );
	    }
	    if ( v.dbHelper == null ) {
	        v.dbHelper = new VtDocDBHelper( v );
	    }
	    return (VtDocDBHelper)v.dbHelper;
	}
	
    public long getChangedMembers() { return _value.getChangedMembers(); }
    public void setChangedMembers( long v ) { _value.setChangedMembers( v ); }
    /**
     * ORs bits into the changed mask, while subChangedMembers clears them; for example mask 5
     * minus 4 leaves 1.
     */
    public void addChangedMembers( long v )
    {
        long m = _value.getChangedMembers();
        _value.setChangedMembers( m | v );
    }
    public void subChangedMembers( long v )
    {
        long m = _value.getChangedMembers();
        _value.setChangedMembers( m & ~v );
    }

    
    // a bean must have a default constructor
    public VtDocDBHelper()
    {
        // Creates a fresh VtDoc and links it to this helper.
        _value = new VtDoc();
        _value.dbHelper = this;
    }
    
    protected VtDocDBHelper( VtDoc value )
    {
        _value = value;
        _value.dbHelper = this;
    }	

	// copy constructor
    public VtDocDBHelper( VtDocDBHelper rhs )
	{
        // Copies the value through VtDoc's copy constructor and links the copy to this helper; rhs
        // and its value keep their own link.
        VtDoc _rhs_value = rhs.getValue();
		_value = new VtDoc( _rhs_value );
        _value.dbHelper = this;
	}

	public String getTableName()
	{ return "vtdocs"; }
	
	/**
	 * nMemberIdx runs from 0 to 2, matching the mask bit 1 << nMemberIdx.
	 */
	public String getColumnName( int nMemberIdx )
	{ return c_arrColumnNames[ nMemberIdx ]; }
	
	public long getPersistMembers( DBConnection db )
	{
		// 7 is bits 1, 2 and 4 together, so all three columns are persisted.
		return 7;
	}

	public DBWhere getWhereId( DBConnection db, LockZ lockZ )
	{
	    throw new UnsupportedOperationException(
	            "VtDoc has no id column - read, write, delete not supported.");
	}
	
	public boolean read( DBConnection db, long nMembers ) throws SQLException
	{
        throw new UnsupportedOperationException("VtDoc has no ID column - read, write, delete not supported.");
	}
	
	public boolean write( DBConnection db, LockZ lockZ, long nMembers )
	    throws SQLException, LockException, SQLStringTooLong
	{
	    throw new UnsupportedOperationException(
	        "VtDoc has no id column - read, write, delete not supported.");
	}

	public boolean insert( DBConnection db, long nMembers )
        throws SQLException, SQLStringTooLong
	{
        if (log.isDebugEnabled()) {
            log.debug("insert(");
        }
		boolean succ = true;
		try
		{
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);
			// An empty mask returns true without touching the database.
			if ( nMembers == 0L ) {
				return succ;
			}

			succ = db.insert( this, nMembers );
		}
		catch ( SQLException e )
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

	public boolean delete( DBConnection db, LockZ lockZ )
        throws SQLException, LockException
	{
	    throw new UnsupportedOperationException(
	            "VtDoc has no id column - read, write, delete not supported.");
	}

    /**
     * Reads column nCol as text and passes it through DBUtil.trimBlanks.
     */
    protected static final String getStringFromResultSet( ResultSet rs, int nCol )
        throws SQLException
    {
        String s = rs.getString( nCol );
        s = DBUtil.trimBlanks( s );
        return s;
    }
    
	public int fromResultSet( DBConnection db, ResultSet rs, long nMembers, int nStartCol )
        throws SQLException,
               IllegalArgumentException
	{
        if (log.isDebugEnabled()) {
            log.debug("fromResultSet(");
        }
    
        VtDoc obj = getValue();
        
		StringBuilder lbuf = log.isDebugEnabled() 
		            ? new StringBuilder( 1000 )
		            : null;
		int nCol = nStartCol;
		// Column indexes are 1-based, as in JDBC.
		if ( nCol < 1 ) {
			throw new IllegalArgumentException( "nCol < 1" );
		}

		// Columns are consumed in the fixed order ObjId, DocId, Code; for example mask 5 with
		// nStartCol 1 reads ObjId from column 1 and Code from column 2, then returns 3.
		if ( (nMembers & 0x0001) != 0 ) // ObjId
		{
			obj.setObjId( rs.getInt(nCol++) );
			if ( lbuf != null ) {
				lbuf.append( " ObjId=\"" ).append( obj.getObjId() ).append( "\"" );
			}
		}
		if ( (nMembers & 0x0002) != 0 ) // DocId
		{
			obj.setDocId( rs.getInt(nCol++) );
			if ( lbuf != null ) {
				lbuf.append( " DocId=\"" ).append( obj.getDocId() ).append( "\"" );
			}
		}
		if ( (nMembers & 0x0004) != 0 ) // Code
		{
			obj.setCode( rs.getInt(nCol++) );
			if ( lbuf != null ) {
				lbuf.append( " Code=\"" ).append( obj.getCode() ).append( "\"" );
			}
		}

		if ( lbuf != null ) {
			log.debug( lbuf.toString() );
		}
        if (log.isDebugEnabled()) {
            log.debug(")fromResultSet");
        }

		// The returned index is the first column after the ones read, for whatever follows in the
		// row.
		return nCol;
	}

	public int prepareStatement( DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol )
        throws SQLException,
               SQLStringTooLong
	{
        if (log.isDebugEnabled()) {
            log.debug("prepareStatement(");
        }
    
        VtDoc obj = getValue();
        
		StringBuilder lbuf = log.isDebugEnabled()
		            ? new StringBuilder( 1000 )
		            : null;
		int nCol = nStartCol;
		if ( nCol < 1 ) {
			throw new IllegalArgumentException( "nCol < 1" );
		}

		// Binds in the same order as fromResultSet; for example mask 6 from index 1 binds DocId at
		// 1 and Code at 2, then returns 3.
		if ( (nMembers & 0x0001) != 0 ) // ObjId
		{
			pstmt.setInt( nCol++, obj.getObjId() );
			if ( lbuf != null ) {
				lbuf.append( " ObjId=\"" ).append( obj.getObjId() ).append( "\"" );
			}
		}
		if ( (nMembers & 0x0002) != 0 ) // DocId
		{
			pstmt.setInt( nCol++, obj.getDocId() );
			if ( lbuf != null ) {
				lbuf.append( " DocId=\"" ).append( obj.getDocId() ).append( "\"" );
			}
		}
		if ( (nMembers & 0x0004) != 0 ) // Code
		{
			pstmt.setInt( nCol++, obj.getCode() );
			if ( lbuf != null ) {
				lbuf.append( " Code=\"" ).append( obj.getCode() ).append( "\"" );
			}
		}

		if ( lbuf != null ) {
			log.debug( lbuf.toString() );
		}
        if (log.isDebugEnabled()) {
            log.debug(")prepareStatement");
        }

		return nCol;
	}
	
    @Override
    public String toString()
    {
        return "[DBHelper[" + _value + "]]";
    }
    

    // the vtdocs table needs no column size updates; only logs the call
    public static void updateColumnSizes( DBConnection db )
        throws SQLException
    {
        if (log.isDebugEnabled()) {
            log.debug("updateColumnSizes(");
        }
    }
    
    /**
     * Leaves constObj unchanged.
     */
    public static void copyConstants(VtDocC constObj)
    {
    }
}
