/*
 * Checked exception raised when a record cannot be locked; it carries the user id, the current
 * lock id, the table, column and where clause, and the lock mode, and all of them appear in its
 * message.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.db.DBLock;

public class LockException extends Exception 
{
	private static final long serialVersionUID = 1L;
	protected String dbTable; 
	protected String lockColumn; 
	protected long lockC;
	protected int userId; 
	public int lockId;
	protected String where;
	
	public LockException( int userId, int lockId, String dbTable, String lockColumn, long lockC, String where )
	{
		this.userId = userId; 
		this.lockId = lockId;
		this.dbTable = dbTable;
		this.lockColumn = lockColumn;
		this.lockC = lockC;
		this.where = where;
	}
	
	public static String lockModeToString( long lockC )
	{
		return DBLock.toString( lockC );
	}
	
	/**
	 * Builds a one-line message in which the lock mode goes through DBLock.toString, so any value
	 * other than 0, 1, 2 or 4 shows as UNKNOWN.
	 */
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf  .append( "Record could not be locked for userId=").append( userId ) 
			  .append( ", current lockId=" ).append( lockId ) 
			  .append( ", table=" ).append( dbTable ) 
			  .append( ", column=" ).append( lockColumn )
			  .append( ", where=" ).append( where )
			  .append( ", lockMode=" ).append( lockModeToString( lockC ));
		return sbuf.toString();
	}
}
