/*
 * Extends the mapdomain helper so the flags column carries three booleans of MapDomain as bits:
 * copy 0x01, replicate 0x02, history 0x04. Reading decodes them after the base class has loaded
 * the column. Writing encodes them into the flags before the base class binds that column, so
 * callers set the booleans rather than the raw flags.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.MapDomain;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

// -----------------------------------------------------------------------------
public class MapDomainDBHelper2 extends MapDomainDBHelper {
// -----------------------------------------------------------------------------
	public MapDomainDBHelper2() {
	}
	public MapDomainDBHelper2( MapDomain value) {
		super( value);
	}
	public static MapDomainDBHelper2 fromValue( MapDomain v) {
		if (v == null)
			throw new IllegalArgumentException( "v must not be null");
		// Reuses any attached helper; one of the plain base type makes the cast throw
		// ClassCastException.
		if (v.dbHelper == null)
			v.dbHelper = new MapDomainDBHelper2( v);
		return ((MapDomainDBHelper2)v.dbHelper);
	}
// -----------------------------------------------------------------------------
	private static final int FLAG_COPY = 0x01;
	private static final int FLAG_REPLICATE = 0x02;
	private static final int FLAG_HISTORY = 0x04;
// -----------------------------------------------------------------------------
	@Override
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) 
		throws SQLException, IllegalArgumentException 
	{
		int ret = super.fromResultSet(db, rs, nMembers, nStartCol);
		// Decodes only when the flags column was read; e.g. flags 5 sets copy and history and
		// clears replicate.
		if ((nMembers &0x01) != 0) {
			MapDomain value = getValue();
			int flags = getFlags();
			value.setCopy( (flags & FLAG_COPY) != 0);
			value.setReplicate( (flags & FLAG_REPLICATE) != 0);
			value.setHistory( (flags & FLAG_HISTORY) != 0);
		}
		return ret;
	}
// -----------------------------------------------------------------------------
	@Override
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
				throws SQLException, SQLStringTooLong 
	{
		if ((nMembers &0x01) != 0) {
			MapDomain value = getValue();
			// Starts from zero, so bits other than the three known ones are dropped on write; e.g.
			// copy plus history gives 5.
			int flags = 0;
			if (value.isCopy())
				flags |= FLAG_COPY;
			if (value.isReplicate())
				flags |= FLAG_REPLICATE;
			if (value.isHistory())
				flags |= FLAG_HISTORY;
			setFlags( flags);
		}
		return super.prepareStatement( db, pstmt, nMembers, nStartCol);
	}
// -----------------------------------------------------------------------------
}
