package de.brivetor.ix.data;

import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DBHelper class for KeywordList where the status information should be read 
 * into the value object's deleted flag.
 *
 */
public class KeywordListDBHelper2 extends KeywordListDBHelper {
	
	/**
	 * Constructor. 
	 * @param value
	 */
	protected
	KeywordListDBHelper2(KeywordList value) {
		super(value);
	}
	
	/**
	 * Constructor. 
	 */
	public
	KeywordListDBHelper2() {
		super();
	}
	
	/**
	 * Method override. (as opposed to forwarding)
	 * The status flags are read from the database and written into the deleted 
	 * flag of the associated value object.
	 */
	@Override
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
	throws SQLException, IllegalArgumentException
	{
		int col = super.fromResultSet(db, rs, nMembers, nStartCol);
		// Only meaningful when bit 1 was read; otherwise the status left over from earlier is
		// converted.
		getValue().setDeleted(getStatus()!=0);	// convert Status to Boolean
		return col;
	}
	
	/**
	 * Method override. (as opposed to forwarding)
	 * The deleted flags of the associated value object are saved into the 
	 * status field of the database.
	 */
	@Override
	public int prepareStatement(DBConnection db, PreparedStatement pstmt,
			long nMembers, int nStartCol) throws SQLException, SQLStringTooLong 
	{
		// Runs before the superclass binds parameters so the status column reflects the deleted
		// flag. This also marks bit 1 as changed on every call.
		setStatus(getValue().isDeleted() ? 1 : 0); // convert Boolean to Status
		return super.prepareStatement(db, pstmt, nMembers, nStartCol);
	}
	
	/**
	 * Associate with a value object.
	 * Attaches this DBHelper to an existing object and vice versa so they both can be identified
	 * from either one.
	 * @param v
	 */
	public static KeywordListDBHelper2 fromValue(KeywordList v) {
		if (v==null) {
			throw new IllegalArgumentException("v must not be null");
		}
		if (v.dbHelper==null) {
			// Creates this subclass only when no helper is attached yet; an existing plain
			// KeywordListDBHelper fails the cast below with ClassCastException.
			v.dbHelper = new KeywordListDBHelper2(v);
		}
		return (KeywordListDBHelper2)v.dbHelper;
	}
	
}
