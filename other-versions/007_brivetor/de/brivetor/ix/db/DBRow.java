/*
 * Contract for row objects that read themselves from a result set and bind themselves into a
 * prepared statement. Each call takes a long members value and a starting column nCol. DBResultSet
 * uses the value returned by fromResultSet as the next start column.
 */
package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface DBRow
{	
	public int fromResultSet(ResultSet rs, long members, int nCol) throws SQLException;
	
	public int prepareStatement(DBConnection con, PreparedStatement stmt, long nMembers, int nCol) throws SQLException, SQLStringTooLong;
	
	public String getTableName();
	
	public String getColumnName(int i);

	public long getPersistMembers(DBConnection db);
	
	/** return which members
	 * are changed (addition to
	 * persisteMembers) */
	public long getChangedMembers();
}
