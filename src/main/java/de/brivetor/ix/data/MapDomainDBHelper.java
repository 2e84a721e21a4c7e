/*
 * Maps a MapDomain object to rows of the mapdomain table. The helper attaches itself to the object
 * and reads, updates, inserts and deletes it through a DBConnection, using the name as the row
 * key. Each column has one bit in a member mask: 0x1 is flags and 0x2 is name, so 3 means both.
 * fromResultSet and prepareStatement walk the columns in that bit order while advancing a JDBC
 * column index. Change bits live on the wrapped object itself. The name width is a static shared
 * by all helpers and must be loaded by updateColumnSizes before names are written or constants
 * copied.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.MapDomain;
import de.brivetor.ix.client.MapDomainDataC;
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

// -----------------------------------------------------------------------------
public class MapDomainDBHelper implements DBRow, DBPersist, DBHelperClass<MapDomain> 
// -----------------------------------------------------------------------------
{
	private final static Log log = LogFactory.getLog( MapDomainDBHelper.class);
//  ---------------------------------------------------------------------------
	private static final String[] c_arrColumnNames = {
		"mapdflags", // 1
		"mapdname", // 2
	};
//	---------------------------------------------------------------------------
	protected int flags;
	/**
	 * The wrapped object; its dbHelper field points back to this helper, which is what lets
	 * fromValue reuse it.
	 */
	protected MapDomain _value;
//  ---------------------------------------------------------------------------
	protected final int getFlags() { 
		return flags; 
	}
	protected final void setFlags( int v) { 
		// Marks bit 0x1 as changed before storing, so loading flags from a result set or through
		// the copy constructor also sets this bit.
		addChangedMembers( 0x1); 
		flags = v; 
	}
//  ---------------------------------------------------------------------------
	public MapDomain getValue() { 
		return _value; 
	}
	/**
	 * Hands back the wrapped object and clears its back link, so a later fromValue builds a fresh
	 * helper; this helper is left without a value and must not be used afterwards.
	 */
	public MapDomain toValue() { 
		MapDomain v = _value; 
		_value.dbHelper = null; 
		_value = null; 
		return v; 
	}
	public static MapDomainDBHelper fromValue( MapDomain v) { 
		if (v == null) {
			throw new IllegalArgumentException( "v must not be null"); 
		}
		// Reuses a helper already attached to v; the cast assumes it is a MapDomainDBHelper.
		if (v.dbHelper == null) {
			v.dbHelper = new MapDomainDBHelper( v); 
		} 
		return ((MapDomainDBHelper)v.dbHelper); 
	}
	public long getChangedMembers() { 
		return _value.getChangedMembers(); 
	}
	public void setChangedMembers( long v) { 
		_value.setChangedMembers( v); 
	}
	public void addChangedMembers( long v) { 
		// Bits are added with OR, e.g. mask 0x2 plus 0x1 gives 0x3.
		long m = _value.getChangedMembers(); 
		_value.setChangedMembers( m | v); 
	}
	public void subChangedMembers( long v) { 
		long m = _value.getChangedMembers(); 
		// Bits are removed with AND NOT, e.g. 0x3 minus 0x1 leaves 0x2.
		_value.setChangedMembers( m & ~v); 
	}
//  ---------------------------------------------------------------------------
	public MapDomainDBHelper() {
		// Links the new empty object back to this helper so fromValue on it returns this instance.
		_value = new MapDomain();
		_value.dbHelper = this; 
	}
	protected MapDomainDBHelper( MapDomain value) {
		_value = value;
		_value.dbHelper = this; 
	}
	public MapDomainDBHelper( MapDomainDBHelper rhs) {
		MapDomain _rhs_value = rhs.getValue();
		// The other value is copied into a new object rather than shared; the following setFlags
		// also marks bit 0x1 as changed.
		_value = new MapDomain( _rhs_value);
		_value.dbHelper = this; 
		setFlags( rhs.getFlags()); 
	}
//  ---------------------------------------------------------------------------
	public String getTableName() {
		return "mapdomain"; 
	}
	public String getColumnName( int nMemberIdx) {
		return c_arrColumnNames[nMemberIdx]; 
	}
	public long getPersistMembers( DBConnection db) {
		// Both columns are persisted: 0x1 | 0x2.
		return 3L; 
	}
//  ---------------------------------------------------------------------------
	public DBWhere getWhereId( DBConnection db, LockZ lockZ) {
		MapDomain obj = getValue(); 
		DBWhere buf = new DBWhere( db);
		buf.add( "((");
		// The name is bound as a parameter, giving ((mapdname=?)), so the name alone identifies
		// the row.
		buf.add( "mapdname=?", new WString( getTableName(), "mapdname", obj.getName()));
		buf.add( ")");
		buf.add( ")");
		return buf;
	}
//  ---------------------------------------------------------------------------
	public boolean read( DBConnection db, long nMembers) throws SQLException { 
		if (log.isDebugEnabled()) {
			log.debug( "read(");
		}
		boolean succ = true; 
		try {
			if (log.isDebugEnabled()) {
				log.debug( "members="+nMembers);
			}
			// A zero mask selects no columns, so the call reports success without touching the
			// database.
			if (nMembers == 0L) {
				return succ; 
			}
			DBWhere sWhere = getWhereId( db, LockC.FORCE); 
			if (log.isDebugEnabled()) {
				log.debug( "where="+sWhere);
			}
			// Only the columns in nMembers are selected into this helper, located by name under
			// the FORCE lock mode.
			succ = db.selectP( this, null, null, sWhere, null, nMembers); 
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug( "SQLException: " + e);
			}
			// Rethrown after logging; the finally block still logs the outcome.
			throw (e); 
		} finally {
			if (log.isDebugEnabled()) {
				log.debug( ")read="+succ);
			}
		} 
		return succ; 
	}
	public boolean write( DBConnection db, LockZ lockZ, long nMembers) 
	throws SQLException, LockException, SQLStringTooLong 
	{
		if (log.isDebugEnabled()) {
			log.debug( "write(");
		}
		boolean succ = true; 
		// A missing or NO lock mode is raised to YES before the WHERE clause is built.
		if ((lockZ == null) || lockZ.equals( LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			if (log.isDebugEnabled()) {
				log.debug( "members="+nMembers);
			}
			if (nMembers == 0L) {
				return succ; 
			}

			DBWhere where = getWhereId( db, lockZ); 
			if (log.isDebugEnabled()) {
				log.debug( "where="+where.toString());
			}
			// Updates only the columns in nMembers for the row with this name.
			succ = db.updateP( this, where, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug( "SQLException: " + e);
			}
			throw (e); 
		} finally {
			if (log.isDebugEnabled()) {
				log.debug( ")write="+succ);
			}
		} 
		return succ; 
	}
	public boolean insert( DBConnection db, long nMembers) 
	throws SQLException, SQLStringTooLong 
	{
		if (log.isDebugEnabled()) {
			log.debug( "insert(");
		}
		boolean succ = true; 
		try {
			if (log.isDebugEnabled()) {
				log.debug( "members="+nMembers);
			}
			if (nMembers == 0L) {
				return succ; 
			}
			// Insert needs no WHERE clause; nMembers picks the columns written.
			succ = db.insert( this, nMembers); 
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug( "SQLException: " + e);
			}
			throw (e); 
		} finally {
			if (log.isDebugEnabled()) {
				log.debug( ")insert="+succ);
			}
		} 
		return succ; 
	}
	public boolean delete( DBConnection db, LockZ lockZ) 
	throws SQLException, LockException 
	{
		if (log.isDebugEnabled()) {
			log.debug( "delete(");
		}
		boolean succ = true; 
		if ((lockZ == null) || lockZ.equals( LockC.NO)) {
			lockZ = LockC.YES;
		}
		try {
			// There is no member-mask check here, unlike read, write and insert, so every call
			// reaches the database.
			DBWhere where = getWhereId( db, lockZ); 
			if (log.isDebugEnabled()) {
				log.debug( "where="+where.toString());
			}
			succ = db.deleteP( this, where); 
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug( "SQLException: " + e);
			}
			throw (e); 
		} finally {
			if (log.isDebugEnabled()) {
				log.debug( ")delete="+succ);
			}
		} 
		return succ; 
	}
//  ---------------------------------------------------------------------------
	protected final static String getStringFromResultSet( ResultSet rs, int nCol) 
	throws SQLException {
		String s = rs.getString( nCol); 
		// Blanks are trimmed so names read back match what prepareStatement stores, since it trims
		// before binding too.
		s = DBUtil.trimBlanks( s); 
		return s; 
	}
///  ---------------------------------------------------------------------------
	public int fromResultSet( DBConnection db, ResultSet rs, long nMembers, int nStartCol)
	throws SQLException, IllegalArgumentException {
		if (log.isDebugEnabled()) {
			log.debug( "fromResultSet(");
		}
			MapDomain obj = getValue();
		// Built only when debug logging is on, so all values are gathered into one log line at no
		// cost otherwise.
		StringBuilder lbuf = (log.isDebugEnabled() ? (new StringBuilder( 1000)) : null); 
		int nCol = nStartCol; 
		// JDBC column indexes start at 1.
		if (nCol < 1) {
			throw new IllegalArgumentException( "nCol < 1"); 
		}
		// Columns are read in bit order, each taking the next index: with nMembers 3 and start 1,
		// flags come from column 1, the name from column 2, and 3 is returned for the next reader.
		if ((nMembers & 0x01) != 0) {
			setFlags( rs.getInt( nCol++)); 
			if (lbuf != null) {
				lbuf.append( " Flags=\"").append( getFlags()).append( "\"");
		}
		}
		if ((nMembers & 0x02) != 0) {
			String s = getStringFromResultSet( rs, nCol++); 
			obj.setName( s); 
			if (lbuf != null) {
				lbuf.append( " Name=\"").append( obj.getName()).append( "\"");
		}
		}
		if (lbuf != null) {
			log.debug( lbuf.toString()); 
		}
		if (log.isDebugEnabled()) {
			log.debug( ")fromResultSet");
		}
		return nCol; 
	}
//  ---------------------------------------------------------------------------
	public int prepareStatement( DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
	throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled()) {
			log.debug( "prepareStatement(");
		}
			MapDomain obj = getValue();
		StringBuilder lbuf = (log.isDebugEnabled() ? (new StringBuilder( 1000)) : null); 
		int nCol = nStartCol; 
		if (nCol < 1) {
			throw new IllegalArgumentException( "nCol < 1"); 
		}
		if ((nMembers & 0x01) != 0) {
			pstmt.setInt( nCol++, getFlags()); 
			if (lbuf != null) {
				lbuf.append( " Flags=\"").append( getFlags()).append( "\"");
		}
		}
		if ((nMembers & 0x02) != 0) {
			String s = obj.getName(); 
			s = DBUtil.trimBlanks( s); 
			// The identity comparison treats any truncate result other than the very same string
			// object as too long, so an oversized name stops the write with SQLStringTooLong
			// instead of being stored cut.
			if (s != db.truncate( s, lnName)) {
				throw new SQLStringTooLong( "MapDomain.Name", s, lnName); 
			}
			pstmt.setString( nCol++, s); 
			if (lbuf != null) {
				lbuf.append( " Name=\"").append( s).append( "\"");
		}
		}
		if (lbuf != null) {
			log.debug( lbuf.toString()); 
		}
		if (log.isDebugEnabled()) {
			log.debug( ")prepareStatement");
		}
		// The returned index is the next free parameter position, e.g. 3 after binding both
		// columns from position 1.
		return nCol; 
	}
	// ---------------------------------------------------------------------------
	public String toString() {
		return "[DBHelper["+_value+"]]";
	}
	//---------------------------------------------------------------------------
	protected static int lnName;
	public int getLnName() {
		return lnName;
	}
	public static void updateColumnSizes( DBConnection db) 
		throws SQLException 
	{
		if (log.isDebugEnabled()) {
			log.debug( "updateColumnSizes(");
		}
		try {
			// Loaded from the database so prepareStatement and copyConstants can use it.
			lnName = db.getColumnLength( "mapdomain", "mapdname"); 
			if (log.isDebugEnabled()) {
				log.debug( "lnName = " + lnName); 
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw (e);			
		} finally {
			if (log.isDebugEnabled()) {
				log.debug( ")updateColumnSizes");
			}
		}
	}	
	public static void copyConstants( MapDomainDataC constObj) {
		// Zero means the width was never loaded.
		if (lnName == 0) {
			throw new IllegalStateException( "updateColumnSizes was not called."); 
		}
		constObj.setLnName( lnName);
	}
	//--------------------------------------------------------------------------
}
