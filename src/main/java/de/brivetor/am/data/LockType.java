/*
 * Named lock categories, each pairing a lock name with the user flags required to take it; canLock
 * checks a user's flags against that requirement.
 */
package de.brivetor.am.data;

import de.brivetor.ix.client.AccessC;

public class LockType {

	//
	// key table specific lockTypes
	//
	public static final String		AM_LOCK_NAME_KEY				= "key";
	public static final String		AM_LOCK_NAME_REPORT				= "rep";
	/**
	 * KEY and USER share the same name and required flag, so they behave identically in canLock.
	 */
	public final static LockType	KEY								= new LockType( AM_LOCK_NAME_KEY, AccessC.FLAG_SUBADMIN);
	public final static LockType	USER							= new LockType( AM_LOCK_NAME_KEY, AccessC.FLAG_SUBADMIN);
	public final static LockType	PASSWORD						= new LockType( AM_LOCK_NAME_KEY, AccessC.FLAG_CHANGEPW);
	//
	public final static LockType	REPORT							= new LockType( "rep", AccessC.FLAG_EDITCONFIG);
	public final static LockType	REPLICATION						= new LockType( "rep", AccessC.FLAG_EDITREPL);
	public final static LockType	COLOR							= new LockType( "rep", AccessC.FLAG_EDITCONFIG);
	public final static LockType	SYSTEM_CONFIG_FILES				= new LockType( "rep", AccessC.FLAG_EDITCONFIG);
	public final static LockType	SORD_TYPES						= new LockType( "rep", AccessC.FLAG_EDITCONFIG);
	/**
	 * A required flag set of 0 lets every user take the lock.
	 */
	public final static LockType	SUBSTITUTES						= new LockType( AM_LOCK_NAME_KEY, 0);
	//
	public final static LockType	CRYPT_INFO						= new LockType( AM_LOCK_NAME_KEY, 0);

	//
	// path specific lockTypes
	//
	public static final String		DM_LOCK_NAME_PATH				= "path";
	public final static LockType	PATHS							= new LockType( DM_LOCK_NAME_PATH, AccessC.FLAG_ADMIN);

	public String				lockName;
	private int					userFlagsToLock;

	public LockType( String lockName, int userFlagsToLock) {
		this.lockName = lockName;
		this.userFlagsToLock = userFlagsToLock;
	}
	
	// bit 1 of userFlags grants every lock
	public boolean				canLock( int userFlags) {
		// Three ways to succeed: no flags required, the user holds FLAG_ADMIN, or the user shares
		// at least one bit with the required flags; a user holding only FLAG_CHANGEPW can take
		// PASSWORD but not REPORT.
		return userFlagsToLock == 0 || (userFlags & AccessC.FLAG_ADMIN) != 0 || (userFlagsToLock & userFlags) != 0;
	}
}
