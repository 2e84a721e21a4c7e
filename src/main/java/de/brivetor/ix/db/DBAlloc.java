/*
 * Hands out a DBConnection for a caller and context, and takes it back through free.
 */
package de.brivetor.ix.db;

import java.sql.SQLException;

public interface DBAlloc
{
	public DBConnection allocate( String from,
								  DBConnectionContext dbctxt )
	throws SQLException, InterruptedException;
	
	public void free( DBConnection db )
	throws SQLException;
}
