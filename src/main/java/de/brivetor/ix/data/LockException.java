package de.brivetor.ix.data;

import de.brivetor.ix.client.LockZ;

/**
 * A lock exception occurred.
 * 
 * The Exception makes it possible to know what caused the error as precisely as possible
 * by providing all the SQL parameters.
 */
public class LockException extends java.lang.Exception {

	private static final long serialVersionUID = 1L;

	protected String dbTable;
	protected String lockColumn;
	/**
	 * Transient, so lockZ is null after deserialization; lockModeToString handles that case.
	 */
	protected transient LockZ lockZ;
	protected int userId;
	/**
	 * Holds the swllock value found on the row, which is the current lock holder, not the caller.
	 * The caller's id is userId.
	 */
	public int lockId;
	protected String where;

	public
	LockException(int userId, int lockId, String dbTable, String lockColumn, LockZ lockZ, String where) {
		this.userId = userId;
		this.lockId = lockId;
		this.dbTable = dbTable;
		this.lockColumn = lockColumn;
		this.lockZ = lockZ;
		this.where = where;
	}
	
	public static String lockModeToString(LockZ lockZ) {
		if (lockZ == null)
			return("LOCK.null");
		return lockZ.toString();
	}

	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("Record could not be locked for userId=").append(this.userId)
			.append(", current lockId=").append(this.lockId)
			.append(", table=").append(this.dbTable)
			.append(", column=").append(this.lockColumn)
			.append(", where=").append(this.where)
			.append(", lockMode=").append(lockModeToString(lockZ));
		return sbuf.toString();
	}
	
}
